/*
 * Screen callbacks for forgot password, login, sign-up and keyboard hiding, plus BaseView's UI
 * setup.
 */
package com.app.io.rezo.clientUI.login;

import com.app.io.rezo.base.BaseView;

public interface ClientLoginView extends BaseView {
    void onFogotClick();

    void onLoginCilick();

    void onSingUp();

    void onKeypadHide();

    @Override
    void initializeUI();

}
