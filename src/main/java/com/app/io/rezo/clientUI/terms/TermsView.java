/*
 * An empty view contract that TermsActivity implements so TermsViewModal can hold it.
 */
package com.app.io.rezo.clientUI.terms;

import com.app.io.rezo.base.BaseView;

public interface TermsView extends BaseView{
}
