/*
 * Callbacks that RegisterViewModel calls to drive the sign-up screen: navigation, image picking,
 * Facebook login and the OTP hand-off.
 */
package com.app.io.rezo.supplierUI.register;

import android.view.View;

import com.app.io.rezo.base.BaseView;

public interface RegisterView extends BaseView {

    void onLoginClicked();

    void onLayoutClicked();

    @Override
    void initializeUI();

    void onRegisterClick();

    void facebookLoginClick(View v);

    void pickImage();

    void isRegister(String number);
}
