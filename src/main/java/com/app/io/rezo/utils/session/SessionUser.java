package com.app.io.rezo.utils.session;

public class SessionUser {

    public static boolean IS_USER_LOGIN() {
        return SessionManager.getInstance().getBoolean(Keys.USER_IS_LOGIN);
    }

    public static String LOGIN_TYPE() {
        return SessionManager.getInstance().getString(Keys.TYPE);
    }

    /**
     * Matching ignores case, so "Supplier" also counts; any type other than supplier or client
     * makes both checks false.
     */
    public static boolean IS_LOGIN_SUPPLIER() {
        return LOGIN_TYPE().equalsIgnoreCase("supplier");
    }

    public static boolean IS_LOGIN_CLIENT() {
        return LOGIN_TYPE().equalsIgnoreCase("client");
    }


    public static String USER_ACCESS_TOKEN() {
        return SessionManager.getInstance().getString(Keys.USER_ACCESS_TOKEN);
    }
}
