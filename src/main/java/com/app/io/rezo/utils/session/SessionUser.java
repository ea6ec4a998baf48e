/*
 * Static shortcuts that read the current user's login state, role and access token from the
 * SessionManager singleton on each call, without caching.
 */
package com.app.io.rezo.utils.session;

public class SessionUser {

    public static boolean isUserLoggedIn() {
        return SessionManager.getInstance().getBoolean(Keys.USER_IS_LOGIN);
    }

    public static String loginType() {
        return SessionManager.getInstance().getString(Keys.TYPE);
    }

    /**
     * Case-insensitive, so a stored type of "Supplier" also counts as supplier.
     */
    public static boolean isSupplier() {
        return loginType().equalsIgnoreCase("supplier");
    }

    public static boolean isClient() {
        return loginType().equalsIgnoreCase("client");
    }


    public static String accessToken() {
        return SessionManager.getInstance().getString(Keys.USER_ACCESS_TOKEN);
    }
}
