package com.app.io.rezo.supplierUI.lprofile;

import android.content.Intent;

import com.app.io.rezo.animation.Animatoo;
import com.app.io.rezo.supplierUI.navigation.SupplierDashboardActivity;
import com.app.io.rezo.supplierUI.profile.SupplierProfileActivity;

/**
 * The profile screen as opened after a login with a temporary password: back leads on to the
 * dashboard.
 */
public class SupplierLoginProfileActivity extends SupplierProfileActivity {

    @Override
    public void onBackPressed() {
        startNewIntent(new Intent(this, SupplierDashboardActivity.class));
        Animatoo.animateSlideLeft(this);
        finishAffinity();
    }
}
