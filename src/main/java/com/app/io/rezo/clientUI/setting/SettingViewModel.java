/*
 * Receives click events bound from the settings layout and forwards each one to the SettingView
 * passed to the constructor, logging some clicks on the way; the View argument is never read. It
 * holds a plain reference to that listener, so it must be given a non-null SettingView before any
 * click arrives. onShareClick forwards to onShareClicked, while the other methods keep the same
 * name on both sides.
 */
package com.app.io.rezo.clientUI.setting;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModel;

public class SettingViewModel extends ViewModel {

    private SettingView mDataListener;

    public SettingViewModel(SettingView dataListener) {
        this.mDataListener = dataListener;
    }


    public void onTermClicked(final View view) {
        Log.e("img", "clicked");
        mDataListener.onTermClicked();
    }

    public void onShareClick(final View view) {
        mDataListener.onShareClicked();
    }

    public void onContactClicked(final View view) {
        Log.e("img", "clicked");
        mDataListener.onContactClicked();
    }

    public void onSwitchToSuppliertAccount(final View view) {
        Log.e("submit", "clicked");
        mDataListener.onSwitchToSuppliertAccount();
    }

    public void onAccountClicked(final View view) {
        Log.e("submit", "clicked");
        mDataListener.onAccountClicked();
    }

    public void onLogoutClicked(final View view) {
        Log.e("onLoginClicked", "clicked");
        mDataListener.onLogoutClicked();
    }


}
