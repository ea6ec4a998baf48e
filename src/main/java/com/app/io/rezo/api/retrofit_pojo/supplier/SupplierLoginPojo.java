/*
 * Maps the supplier login reply: a boxed status plus a body with the message, session token,
 * provider id, the provider's email, phone, name and image, and a temporary password flag. Gson
 * fills the fields by reflection and the class has no setters, so a parsed instance only holds
 * what the server sent; missing keys leave objects null and ints 0.
 */
package com.app.io.rezo.api.retrofit_pojo.supplier;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the supplier login response.
 */
public class SupplierLoginPojo {
    /**
     * Null when the reply has no body, so check it before reading the token or profile fields.
     */
    @SerializedName("body")
    @Expose
    private Body body;
    /** Boxed, because callers null-check it before comparing it with 1 (success). */
    @SerializedName("status")
    @Expose
    private Integer status;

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
        @SerializedName("token")
        @Expose
        private String token;
        /**
         * Boxed, so a missing id reads as null, not 0.
         */
        @SerializedName("provider_id")
        @Expose
        private Integer providerId;
        @SerializedName("provider_email")
        @Expose
        private String providerEmail;
        @SerializedName("provider_phone")
        @Expose
        private String providerPhone;
        @SerializedName("provider_name")
        @Expose
        private String providerName;
        /**
         * Image name or path as sent; nothing here turns it into a URL.
         */
        @SerializedName("image")
        @Expose
        private String image;
        /** 1 when the supplier logged in with a temporary password and must change it. */
        @SerializedName("temporary_password")
        @Expose
        private int temporaryPassword;

        public String getMessage() {
            return message;
        }

        public String getToken() {
            return token;
        }

        public Integer getProviderId() {
            return providerId;
        }

        public String getProviderEmail() {
            return providerEmail;
        }

        public String getProviderPhone() {
            return providerPhone;
        }

        public String getProviderName() {
            return providerName;
        }

        public String getImage() {
            return image;
        }

        /**
         * Reads 0 when the key is missing, the same as a normal password.
         */
        public int getTemporaryPassword() {
            return temporaryPassword;
        }
    }
}
