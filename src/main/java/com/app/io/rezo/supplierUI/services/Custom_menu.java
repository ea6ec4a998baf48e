/*
 * Shows the custom_menu_item layout and adds no behavior beyond BaseActivity's own setup.
 */
package com.app.io.rezo.supplierUI.services;

import android.os.Bundle;

import com.app.io.rezo.R;
import com.app.io.rezo.base.BaseActivity;

public class Custom_menu extends BaseActivity {
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_menu_item);
    }
}
