package com.app.io.rezo.supplierUI.main;

import android.content.Intent;
import android.os.Bundle;

import com.app.io.rezo.R;
import com.app.io.rezo.animation.Animatoo;
import com.app.io.rezo.base.BaseActivity;
import com.app.io.rezo.clientUI.login.ClientLoginActivity;
import com.app.io.rezo.supplierUI.login.SupplierLoginActivity;

/**
 * The side chooser: a client or a service provider goes on to the login screen of that side,
 * which reads the side from "roday_login_type". Back from a login screen returns here.
 */
public class WelcomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideActionBar();
        setContentView(R.layout.activity_welcome);
        activity = this;
        findViewById(R.id.tv_welcome_client).setOnClickListener(v -> openLogin(ClientLoginActivity.class, "client"));
        findViewById(R.id.tv_welcome_supplier).setOnClickListener(v -> openLogin(SupplierLoginActivity.class, "supplier"));
    }

    private void openLogin(Class<?> login, String type) {
        startNewIntent(new Intent(activity, login).putExtra("roday_login_type", type));
        Animatoo.animateSlideLeft(activity);
    }
}
