/*
 * Holds the login reply: a boxed status plus a body carrying the message, the session token and
 * the user's details, all filled by Gson from the keys in @SerializedName.
 */
package com.app.io.rezo.api.retrofit_pojo.client;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the client login response.
 */
public class ClientLoginPojo {
    @SerializedName("body")
    @Expose
    private Body body;
    /** Boxed, because callers null-check it before comparing it with 1 (success). */
    @SerializedName("status")
    @Expose
    private Integer status;

    /**
     * Null when the reply has no body, so check it before reading the token or message.
     */
    public Body getBody() {
        return body;
    }

    public Integer getStatus() {
        return status;
    }

    public static class Body {
        @SerializedName("message")
        @Expose
        private String message;
        /**
         * Null when the reply carries no "token" key.
         */
        @SerializedName("token")
        @Expose
        private String token;
        /**
         * Boxed, so a missing id reads null, and unboxing it into an int throws
         * NullPointerException.
         */
        @SerializedName("user_id")
        @Expose
        private Integer userId;
        @SerializedName("user_email")
        @Expose
        private String userEmail;
        @SerializedName("user_name")
        @Expose
        private String userName;
        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("user_phone")
        @Expose
        private String user_phone;
        /** 1 when the user logged in with a temporary password and must change it. */
        @SerializedName("temporary_password")
        @Expose
        private Integer temporaryPassword;

        public String getMessage() {
            return message;
        }

        public String getToken() {
            return token;
        }

        public Integer getUserId() {
            return userId;
        }

        public String getUserEmail() {
            return userEmail;
        }

        public String getUserName() {
            return userName;
        }

        public String getImage() {
            return image;
        }

        public String getUser_phone() {
            return user_phone;
        }

        /**
         * Returns null when the key is missing; comparing it with == 1 unboxes it and then throws
         * NullPointerException.
         */
        public Integer getTemporaryPassword() {
            return temporaryPassword;
        }
    }
}
