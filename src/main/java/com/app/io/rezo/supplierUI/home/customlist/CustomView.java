/*
 * Listener contract for a call-button click, extending BaseView.
 */
package com.app.io.rezo.supplierUI.home.customlist;

import android.view.View;

import com.app.io.rezo.base.BaseView;

public interface CustomView extends BaseView {
    void callClick(View view);
}
