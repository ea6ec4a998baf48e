/*
 * Click callbacks for the client settings screen, called by SettingViewModel and implemented by
 * SettingFragment.
 */
package com.app.io.rezo.clientUI.setting;

import com.app.io.rezo.base.BaseView;

public interface SettingView extends BaseView {


    void onTermClicked();

    void onLogoutClicked();

    void onContactClicked();


    void onAccountClicked();

    void onSwitchToSuppliertAccount();

    void onShareClicked();
}
