/*
 * Checks where the splash screen leads for each stored session state. A first run goes through the
 * intro, a seen intro without sign-in goes to the welcome choice, and a signed-in client or
 * supplier goes to their home screen. splashShown launches the splash, advances the main looper by
 * SplashActivity.SPLASH_TIME so its delayed step runs, and asserts that it finished before follow
 * checks the next screen.
 */
package com.app.io.rezo.supplierUI.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.app.io.rezo.R;
import com.app.io.rezo.clientUI.ClientTestBase;
import com.app.io.rezo.clientUI.login.ClientLoginActivity;
import com.app.io.rezo.clientUI.navigation.ClientHomeActivity;
import com.app.io.rezo.supplierUI.intro.IntroActivity;
import com.app.io.rezo.supplierUI.main.WelcomeActivity;
import com.app.io.rezo.supplierUI.navigation.SupplierDashboardActivity;
import com.app.io.rezo.utils.session.SessionManager;

import org.junit.Test;

import java.time.Duration;

public class SplashActivityTest extends ClientTestBase {

    private SplashActivity splashShown() {
        SplashActivity splash = launch(SplashActivity.class, new Intent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_TIME));
        assertTrue(splash.isFinishing());
        return splash;
    }

    @Test
    public void firstRunShowsTheIntroThenTheWelcomeChoiceThenTheClientLogin() {
        IntroActivity intro = follow(splashShown(), IntroActivity.class);
        // Three taps on Next page through the intro and leave it, which stores the rodar_app_intro
        // flag checked next.
        for (int page = 0; page < 3; page++) intro.findViewById(R.id.tv_next).performClick();
        assertTrue(SessionManager.getInstance().getBoolean("rodar_app_intro"));
        WelcomeActivity welcome = follow(intro, WelcomeActivity.class);
        welcome.findViewById(R.id.tv_welcome_client).performClick();
        ClientLoginActivity login = follow(welcome, ClientLoginActivity.class);
        assertEquals("client", login.getIntent().getStringExtra("roday_login_type"));
    }

    @Test
    public void introSeen_signedOutGoesToWelcome_aSignedInClientOrSupplierToTheirHome() throws Exception {
        SessionManager.getInstance().save("rodar_app_intro", true);
        follow(splashShown(), WelcomeActivity.class);
        signInClient("amal");
        follow(splashShown(), ClientHomeActivity.class);
        // Only the token and roday_login_type are written for the supplier, and these are enough
        // for the splash to pick the supplier dashboard.
        SessionManager.getInstance().save("rodar_user_access_token", supplier("sunil"));
        SessionManager.getInstance().save("roday_login_type", "supplier");
        follow(splashShown(), SupplierDashboardActivity.class);
    }
}
