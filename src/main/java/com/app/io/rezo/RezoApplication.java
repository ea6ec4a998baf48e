package com.app.io.rezo;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.app.io.rezo.utils.RodarConstants;
import com.app.io.rezo.utils.session.SessionManager;
import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

/**
 * Application subclass; the work in onCreate runs once per process, before any activity.
 */
public class RezoApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);

        // Creates the session singleton from the application context, so screens can use it from
        // their first launch.
        SessionManager.sharedInstance(this);

        // Every inflated view gets the default font; a fontPath attribute on a view overrides it.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath(RodarConstants.FONT_NAME)
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());

        // On a device the libraries' init providers do this first; Robolectric starts no
        // content provider at launch, and both calls are no-ops once done.
        FirebaseApp.initializeApp(this);
        FacebookSdk.sdkInitialize(this);
    }
}
