/*
 * Screen callbacks for client sign-up beyond BaseView: login link, keyboard, delayed exits,
 * Facebook click, image picking and OTP hand-off.
 */
package com.app.io.rezo.clientUI.client_register;

import android.view.View;

import com.app.io.rezo.base.BaseView;

public interface RegisterView extends BaseView {



    void onLoginClicked();

    void onLayoutClicked();

    @Override
    void initializeUI();


    void checkuser();

    void facebookLoginClick(View v);

    void pickImage();
    void isRegister(String number);
}
