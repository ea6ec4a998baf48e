/*
 * Key strings for values held by SessionManager, which SessionUser reads for the login flag, login
 * type and access token.
 */
package com.app.io.rezo.utils.session;

public class Keys {
    /**
     * Lookups use these exact strings, so changing one hides entries stored under the old value.
     */
    public static final String
            USER_IS_LOGIN = "rodar_is_user_login",
            USER_ID = "rodar_userid",
            USER_ACCESS_TOKEN = "rodar_user_access_token",
            PREF_NAME = "com.app.io.rezo",
            USER_EMAIL = "rodar_user_email",
            USER_PHONE = "rodar_user_phone",
            APP_INTRO = "rodar_app_intro",
            LAT_LNG = "rodar_user_lat_lng",
            TYPE = "roday_login_type",
            SIGN_UP_TYPE = "roday_signup_type",
            SAVED_EMAIL = "savedEmail",
            CHAT_ACTIVITY_OPEN = "ChatActivity_Open",
            FIREBASE_TOKEN = "Firebase_token",
            USER_NAME = "user_name",
            USER_IMAGE = "user_image";
}
