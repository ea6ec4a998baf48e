/*
 * Callbacks the register-options view model calls for the email, mobile and Facebook sign-up
 * choices.
 */
package com.app.io.rezo.supplierUI.register_option;

import android.view.View;

import com.app.io.rezo.base.BaseView;

public interface RegisterOptionsView extends BaseView
{
    void emailIdClick(View view);
    void mobileNoClick(View view);
    void facebookLoginClick(View view);
}
