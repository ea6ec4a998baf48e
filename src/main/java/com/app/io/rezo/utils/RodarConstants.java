package com.app.io.rezo.utils;

public class RodarConstants {

    /** Default font of every view, relative to assets/. */
    public static final String FONT_NAME = "fonts/DejaVuSans.ttf";

    /** Intent-extra keys. */
    public static final String ID = "id",
            CATEGORY_ID = "category_id",
            CATEGORY_NAME = "category_name";

    /** What the last Facebook Graph request returned. */
    public static String FACEBOOK_ID, FACEBOOK_EMAIL, USER;
}
