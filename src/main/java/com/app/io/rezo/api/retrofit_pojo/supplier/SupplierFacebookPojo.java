/*
 * Maps the Facebook login reply: a status and a body that says whether an account is linked to the
 * Facebook id, whether it is verified, and carries the session token and provider id. Everything
 * except the status sits in the nested Body, so a caller reads getStatus and then the fields of
 * getBody.
 */
package com.app.io.rezo.api.retrofit_pojo.supplier;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the supplier Facebook login response.
 */
public class SupplierFacebookPojo {
    @SerializedName("body")
    @Expose
    private Body body;
    /** 1 on success, 0 on failure. */
    @SerializedName("status")
    @Expose
    private Integer status;

    public Body getBody() {
        return body;
    }

    /**
     * Boxed, so it returns null rather than 0 when the JSON has no status.
     */
    public Integer getStatus() {
        return status;
    }

    public static class Body {
        @SerializedName("message")
        @Expose
        private String message;
        /** 1 when an account is linked to the Facebook id. */
        @SerializedName("exists")
        @Expose
        private int exists;
        /** 1 when that account is verified. */
        @SerializedName("is_verified")
        @Expose
        private int isVerified;
        /**
         * Null when the reply carries no token.
         */
        @SerializedName("token")
        @Expose
        private String token;
        /**
         * Boxed, so a missing or null provider_id reads as null rather than 0.
         */
        @SerializedName("provider_id")
        @Expose
        private Integer providerId;

        public String getMessage() {
            return message;
        }

        public int getExists() {
            return exists;
        }

        public int getIsVerified() {
            return isVerified;
        }

        public String getToken() {
            return token;
        }

        public Integer getProviderId() {
            return providerId;
        }
    }
}
