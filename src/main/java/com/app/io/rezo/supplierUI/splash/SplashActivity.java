package com.app.io.rezo.supplierUI.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import com.app.io.rezo.R;
import com.app.io.rezo.animation.Animatoo;
import com.app.io.rezo.base.BaseActivity;
import com.app.io.rezo.clientUI.navigation.ClientHomeActivity;
import com.app.io.rezo.databinding.ActivitySplashBinding;
import com.app.io.rezo.supplierUI.intro.IntroActivity;
import com.app.io.rezo.supplierUI.main.WelcomeActivity;
import com.app.io.rezo.supplierUI.navigation.SupplierDashboardActivity;
import com.app.io.rezo.utils.session.Keys;
import com.app.io.rezo.utils.session.SessionManager;
import com.app.io.rezo.utils.session.SessionUser;

/**
 * The launcher. Shows the splash gif, then hands on: to the intro on the first run (the intro
 * records that it was seen), to the home of the signed-in side, or else to the welcome screen.
 */
public class SplashActivity extends BaseActivity {

    /** How long the splash stays, in milliseconds. */
    public static final long SPLASH_TIME = 3000;

    ActivitySplashBinding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = this::launchNextScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideActionBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        binding.setViewModel(new SplashViewModel());
        activity = this;
        handler.postDelayed(next, SPLASH_TIME);
    }

    private void launchNextScreen() {
        Intent intent;
        if (!SessionManager.getInstance().getBoolean(Keys.APP_INTRO)) {
            intent = new Intent(activity, IntroActivity.class);
        } else if (SessionUser.isUserLoggedIn() && SessionUser.isSupplier()) {
            intent = new Intent(activity, SupplierDashboardActivity.class);
        } else if (SessionUser.isUserLoggedIn() && SessionUser.isClient()) {
            intent = new Intent(activity, ClientHomeActivity.class);
        } else {
            intent = new Intent(activity, WelcomeActivity.class);
        }
        startNewIntent(intent);
        Animatoo.animateSlideLeft(activity);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash early (back) starts nothing.
        handler.removeCallbacks(next);
        super.onDestroy();
    }
}
