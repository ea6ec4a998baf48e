/*
 * Activity that only shows the custom menu item layout when it is created.
 */
package com.app.io.rezo.clientUI.services;

import android.os.Bundle;

import com.app.io.rezo.R;
import com.app.io.rezo.base.BaseActivity;

public class Custom_menu extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_menu_item);


    }
}
