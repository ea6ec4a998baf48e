/*
 * Holds the profile reply: Gson fills the body with the user's email, name and image name from the
 * keys in @SerializedName.
 */
package com.app.io.rezo.api.retrofit_pojo.client;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the client profile response.
 */
public class ClientprofilePojo {
    @SerializedName("body")
    @Expose
    private Body body;

    /**
     * Null when the reply has no "body" key, so callers check it before reading any field.
     */
    public Body getBody() {
        return body;
    }

    public static class Body {
        @SerializedName("user_email")
        @Expose
        private String userEmail;
        @SerializedName("user_name")
        @Expose
        private String userName;
        /** Profile image name; empty or "/images/" when there is none. */
        @SerializedName("image")
        @Expose
        private String image;

        /**
         * Null when the key is absent.
         */
        public String getUserEmail() {
            return userEmail;
        }

        public String getUserName() {
            return userName;
        }

        public String getImage() {
            return image;
        }
    }
}
