/*
 * onCreate binds the bar views, makes every child of the tab strip call onClick, then opens My Ads
 * by passing its tab to onClick. onClick empties the back stack, resets the bar, marks only the
 * clicked tab selected and replaces the container. addFragment also replaces the container but
 * records the step, so onBackPressed pops added pages before it leaves the activity. The static
 * views are reassigned in each onCreate, so they point at the most recently created dashboard's
 * bar.
 */
package com.app.io.rezo.supplierUI.navigation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.io.rezo.R;
import com.app.io.rezo.base.BaseActivity;
import com.app.io.rezo.clientUI.chat.AllUsersActivity;
import com.app.io.rezo.clientUI.home.HomeClientFragment;
import com.app.io.rezo.supplierUI.home.HomeFragment;
import com.app.io.rezo.supplierUI.notification.NotificationFragment;
import com.app.io.rezo.supplierUI.post_ad.PostAdFragment;
import com.app.io.rezo.supplierUI.setting.SupplierSettingFragment;

/**
 * The supplier's home: one container for the tab fragments (My Ads first, Post, Services,
 * Notifications, Settings) under a bar whose back, clear-all and chat views the fragments show
 * and hide through the static fields and hideChat/showChat.
 */
public class SupplierDashboardActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Static and assigned in onCreate, these fields always hold the views of the last dashboard
     * created.
     */
    public static View img_back, tv_back, clearAll;
    View chat;
    TextView title;
    ViewGroup tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_dashboard);
        activity = this;
        hideActionBar();
        img_back = findViewById(R.id.dashboard_back);
        tv_back = findViewById(R.id.dashboard_tv_back);
        clearAll = findViewById(R.id.dashboard_clear_all);
        chat = findViewById(R.id.dashboard_chat);
        title = findViewById(R.id.dashboard_title);
        tabs = findViewById(R.id.dashboard_tabs);
        img_back.setOnClickListener(v -> onBackPressed());
        tv_back.setOnClickListener(v -> onBackPressed());
        chat.setOnClickListener(v -> startActivity(new Intent(this, AllUsersActivity.class)));
        // Every tab child gets this activity as its listener. onClick casts the clicked tab to
        // TextView for the title, so each child must be a TextView.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setOnClickListener(this);
        }
        showMyAdsFragment();
    }

    /**
     * A tab replaces the container's fragment and drops any pages added over it.
     */
    @Override
    public void onClick(View tab) {
        Fragment fragment;
        // Ids other than the four listed, including tab_my_ads, fall to the default and open
        // HomeFragment.
        switch (tab.getId()) {
            case R.id.tab_post_ad:
                fragment = PostAdFragment.newInstance();
                break;
            case R.id.tab_services:
                fragment = HomeClientFragment.newInstance();
                break;
            case R.id.tab_notifications:
                fragment = NotificationFragment.newInstance();
                break;
            case R.id.tab_settings:
                fragment = SupplierSettingFragment.newInstance();
                break;
            default:
                fragment = HomeFragment.newInstance();
        }
        // With a null name and POP_BACK_STACK_INCLUSIVE, the whole back stack is emptied. The pop
        // is queued, and the replace committed below runs after it.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        hideBack();
        clearAll.setVisibility(View.GONE);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setSelected(tabs.getChildAt(i) == tab);
        }
        title.setText(((TextView) tab).getText());
        getSupportFragmentManager().beginTransaction().replace(R.id.dashboard_container, fragment).commit();
    }

    public void showMyAdsFragment() {
        // Goes through onClick, so the My Ads tab is marked selected and sets the title like any
        // other tab.
        onClick(findViewById(R.id.tab_my_ads));
    }

    /**
     * Shows a page over the current tab; back returns to the tab.
     */
    public void addFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().replace(R.id.dashboard_container, fragment, tag)
                .addToBackStack(tag).commit();
    }

    @Override
    public void onBackPressed() {
        // When a page was added, back pops it and hides the back views, returning to the tab's
        // fragment. With an empty stack, back is handled by the activity as usual.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            hideBack();
        } else {
            super.onBackPressed();
        }
    }

    void hideBack() {
        img_back.setVisibility(View.GONE);
        tv_back.setVisibility(View.GONE);
    }

    public void hideChat() {
        chat.setVisibility(View.GONE);
    }

    public void showChat() {
        chat.setVisibility(View.VISIBLE);
    }
}
