/*
 * Wraps one SharedPreferences file named Keys.PREF_NAME behind a static instance: sharedInstance
 * creates it and getInstance returns it, so sharedInstance must run before any caller of
 * getInstance. Reads return defaults for absent keys, and writes go through apply.
 */
package com.app.io.rezo.utils.session;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's session, kept in the app's shared preferences under the keys of {@link Keys}.
 */
public class SessionManager {

    public static SessionManager instance;

    private final SharedPreferences preferences;

    private SessionManager(Context context) {
        preferences = context.getSharedPreferences(Keys.PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Each call replaces the instance with a new one; because it holds the application context,
     * the static field keeps no activity alive.
     */
    public static SessionManager sharedInstance(Context context) {
        instance = new SessionManager(context.getApplicationContext());
        return instance;
    }

    /**
     * Returns null until sharedInstance has run.
     */
    public static SessionManager getInstance() {
        return instance;
    }

    /**
     * Absent keys read as an empty string, 0 or false in the three getters.
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void save(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void save(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void save(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * A null userId is stored as 0, the same value getInt returns for a missing id.
     */
    public void saveAccessToken(String token, Integer userId, String email, String name, String image) {
        preferences.edit()
                .putString(Keys.USER_ACCESS_TOKEN, token)
                .putInt(Keys.USER_ID, userId == null ? 0 : userId)
                .putString(Keys.USER_EMAIL, email)
                .putString(Keys.USER_NAME, name)
                .putString(Keys.USER_IMAGE, image)
                .apply();
    }

    /**
     * Also stores the type and the login flag, but stores no name or image.
     */
    public void saveFacebookAccessToken(String token, Integer id, String mail, String type, boolean isLogin) {
        preferences.edit()
                .putString(Keys.USER_ACCESS_TOKEN, token)
                .putInt(Keys.USER_ID, id == null ? 0 : id)
                .putString(Keys.USER_EMAIL, mail)
                .putString(Keys.TYPE, type)
                .putBoolean(Keys.USER_IS_LOGIN, isLogin)
                .apply();
    }

    /** Logout: forgets everything the session holds but the finished intro. */
    public void clearAll() {
        // Read before clear, since clear wipes this key too; a true value before logout stays true
        // after it.
        boolean introDone = getBoolean(Keys.APP_INTRO);
        preferences.edit().clear().putBoolean(Keys.APP_INTRO, introDone).apply();
    }
}
