/*
 * Extends ClientTestBase with helpers for supplier tests. signInSupplier writes the session keys
 * that a supplier sign-in leaves. After that, dashboard launches the dashboard, tab and binding
 * return the data binding of the shown screen, and api, adverts and loginStatus ask the server
 * directly. api reads the access token from SessionManager on every call, so a test that
 * overwrites the token changes who every later api request is made as.
 */
package com.app.io.rezo.supplierUI;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.io.rezo.R;
import com.app.io.rezo.api.retrofit.RetroClient;
import com.app.io.rezo.api.retrofit.RetroInterface;
import com.app.io.rezo.api.retrofit_pojo.supplier.SupplierHomePojo;
import com.app.io.rezo.clientUI.ClientTestBase;
import com.app.io.rezo.datamodal.LoginModel;
import com.app.io.rezo.supplierUI.navigation.SupplierDashboardActivity;
import com.app.io.rezo.utils.session.SessionManager;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** The supplier's screens against the stand-in server, signed in as the supplier's login saves it. */
public abstract class SupplierTestBase extends ClientTestBase {

    /** A supplier (NAME@mail.example) signed in on this device; its token. */
    protected static String signInSupplier(String name) throws IOException {
        // Keys are written exactly as spelled, including "roday_login_type"; a different spelling
        // would be a different key.
        String token = supplier(name);
        SessionManager session = SessionManager.getInstance();
        session.save("rodar_is_user_login", true);
        session.save("rodar_user_access_token", token);
        session.save("roday_login_type", "supplier");
        session.save("savedEmail", name + "@mail.example");
        session.save("rodar_user_email", name + "@mail.example");
        return token;
    }

    /** The app's API with the signed-in supplier's token. */
    protected static RetroInterface api() {
        return RetroClient.callInstanceHeader(SessionManager.getInstance().getString("rodar_user_access_token")).create(RetroInterface.class);
    }

    /** As await, letting time pass for the screens that move on after a delay. */
    protected static void awaitDelayed(BooleanSupplier done) {
        // Each check first advances the main looper's clock by 500 ms, so work posted with a delay
        // runs before the condition is tested. For example, a step delayed by 2000 ms has run by
        // the fourth check.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return done.getAsBoolean();
        });
    }

    /**
     * Logs in through the client without a token and returns the status field of the reply. A
     * reply that has no body, as on an HTTP error, makes body() null and throws a
     * NullPointerException here.
     */
    protected static int loginStatus(String user, String password) throws IOException {
        LoginModel login = new LoginModel();
        login.setPhone(user);
        login.setPassword(password);
        return RetroClient.getApiServices().supplierLogin(login).execute().body().getStatus();
    }

    /** The supplier's own adverts, newest first. */
    protected static List<SupplierHomePojo.Body> adverts() {
        // The IOException is rethrown as an unchecked one, so that callers such as await
        // conditions, which cannot throw checked exceptions, can use this.
        try {
            return api().supplierHomeAdverts("0.0,0.0").execute().body().getBody();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    protected SupplierDashboardActivity dashboard() {
        // Both location permissions are granted before launch, so the dashboard starts as if the
        // user had already allowed location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        return launch(SupplierDashboardActivity.class, new Intent());
    }

    /** Opens a tab of the dashboard; the binding of the fragment it shows. */
    protected static <B extends ViewDataBinding> B tab(SupplierDashboardActivity dashboard, int tab) {
        dashboard.findViewById(tab).performClick();
        // Idles the main looper so the fragment transaction started by the click commits before
        // the container is read.
        shadowOf(Looper.getMainLooper()).idle();
        return DataBindingUtil.getBinding(dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboard_container).getView());
    }

    protected static <B extends ViewDataBinding> B binding(Activity activity) {
        // The first child of android.R.id.content is the layout set as content.
        // DataBindingUtil.getBinding gives null when that view was not inflated through data
        // binding.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The n-th view of a type on the activity's screen, depth first. */
    protected static <V extends View> V nth(Activity activity, Class<V> type, int n) {
        // The counter is passed in a one-element array so that every level of the recursion
        // decrements the same count.
        return nth(activity.getWindow().getDecorView(), type, new int[]{n});
    }

    private static <V extends View> V nth(View view, Class<V> type, int[] n) {
        // Tests a view before its children, and counts only views of the wanted type. So n = 0
        // returns the first match and n = 1 the second, and null comes back when there are fewer
        // than n + 1 matches.
        if (type.isInstance(view) && n[0]-- == 0) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = nth(((ViewGroup) view).getChildAt(i), type, n);
            if (found != null) return found;
        }
        return null;
    }
}
