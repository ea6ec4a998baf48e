/*
 * Forwards clicks from a data-bound settings layout to a SettingView. Each handler ignores the
 * View it receives and calls one listener method.
 */
package com.app.io.rezo.supplierUI.setting;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModel;

public class SettingViewModel extends ViewModel {

    private SettingView mDataListener;

    /**
     * The listener is kept for the ViewModel's lifetime and must be non-null, since every handler
     * calls it.
     */
    public SettingViewModel(final SettingView dataListener) {
        this.mDataListener = dataListener;
    }


    public void onTermClicked(final View view) {
        Log.e("img","clicked");
        mDataListener.onTermClicked();
    }

    public void onShareClick(final View view) {
        mDataListener.onShareClicked();


    }

    public void onContactClicked(final View view) {
        mDataListener.onContactClicked();

    }
    public void onAccountClicked(final View view) {
        mDataListener.onAccountClicked();

    }

    public void onSwitchToClientAccount(final View view) {
        mDataListener.onSwitchToClientAccount();

    }

    /**
     * Binding expressions refer to handlers by name, so renaming this capitalised method means
     * updating the layout. It forwards to purchaseClick.
     */
    public void PurchaseClick(final View view) {
        mDataListener.purchaseClick();

    }

    public void onLogoutClicked(final View view) {
        mDataListener.onLogoutClicked();

    }

    public void onOpenChat(final View view) {
        mDataListener.openChat();

    }


}
