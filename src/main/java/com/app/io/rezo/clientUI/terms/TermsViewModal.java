/*
 * A ViewModel that stores the TermsView its creator passes in and exposes no members.
 */
package com.app.io.rezo.clientUI.terms;

import androidx.lifecycle.ViewModel;

public class TermsViewModal extends ViewModel {

    TermsView termsView;

    public TermsViewModal(TermsView termsView){
        this.termsView = termsView;

    }

}
