/*
 * Actions a settings screen implements; SettingViewModel forwards each click to one of them.
 */
package com.app.io.rezo.supplierUI.setting;

import com.app.io.rezo.base.BaseView;

public interface SettingView extends BaseView {
    void onTermClicked();
    void openChat();
    void onShareClicked();
    void onSwitchToClientAccount();
    void onContactClicked();
    void onAccountClicked();
    void onLogoutClicked();
    void purchaseClick();
}
