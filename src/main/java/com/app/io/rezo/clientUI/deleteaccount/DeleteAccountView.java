/*
 * Callbacks the delete-account view model uses to drive its dialog, beside BaseView's progress and
 * connectivity calls.
 */
package com.app.io.rezo.clientUI.deleteaccount;

import com.app.io.rezo.base.BaseView;

public interface DeleteAccountView extends BaseView {

    void submit();
    void cancel();
    void showDeleteAlertBox();
    void showDeleteAlert(String msg,int image);

}
