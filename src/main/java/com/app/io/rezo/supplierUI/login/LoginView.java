/*
 * Callbacks through which the login view model drives the supplier login screen: navigation,
 * keyboard hiding and Facebook sign-in.
 */
package com.app.io.rezo.supplierUI.login;

import android.view.View;

import com.app.io.rezo.base.BaseView;

public interface LoginView extends BaseView {
    @Override
    void initializeUI();

    void openSupplierHome(String email);

    void onSingUp();

    void onKeypadHide();

    void onFogotClick();

    void openAccountManagement();

    void onFacebookClick(View view);
}
