/*
 * Declares the screen contract shared by screens: navigation, toasts and alerts, action-bar setup,
 * two progress displays and network checks. The two base fragments implement it mostly by passing
 * calls on to BaseActivity.
 */
package com.app.io.rezo.base;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public interface BaseView {


    void initializeUI();


    void openLogin();

    void openOTP();

    void openProfile();

    void openHome();

    void backFinish();

    void startNewIntent(Intent intent);

    void showToast(String text);

    void showSuccessAlert(String text);


    void showError(String text);

    void setActionBarTitle(String text, Boolean showAddIcon, Boolean showLogout);

    void showActionBar();

    void hideActionBar();

    void showProgress(String message);

    void hideProgress();

    void openWelcome();

    void onLogout();

    void setClientActionBar(Boolean show_back);

    void setActionBarTitle_Service(String text, Boolean showFilter, LinearLayout linearLayout, RecyclerView recyclerView);

    void showCustomprogress(String message);

    void setActionBarTitle_WithOutBack(String centerTitle);

    void addIcon();

    /**
     * There are two connectivity checks: the base fragments answer the no-argument form through
     * the host activity and the Context form without it.
     */
    boolean isConnected();

    boolean isConnected(Context context);

    void showNetworkSnackBar(View rootView);

    void hideCprogress();

    void showNewToast(String msg);

    void showSnackBar(String msg);
}
