/*
 * Callbacks the change-password view model uses to drive its dialog, beside BaseView's.
 */
package com.app.io.rezo.clientUI.dialog_Password;

import com.app.io.rezo.base.BaseView;

public interface PasswordView extends BaseView {

    void submit();
    void cancel();
    void showPasswordAlertBox(String  msg , int image);
}
