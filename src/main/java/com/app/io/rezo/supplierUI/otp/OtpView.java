/*
 * Callbacks the OTP view model uses to show messages and report a verified code.
 */
package com.app.io.rezo.supplierUI.otp;

import com.app.io.rezo.base.BaseView;

public interface OtpView extends BaseView {
    void showNewToast(String msg);

    public void isLogin();
}
