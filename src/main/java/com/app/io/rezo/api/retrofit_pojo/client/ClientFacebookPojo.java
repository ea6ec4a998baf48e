package com.app.io.rezo.api.retrofit_pojo.client;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the client Facebook login response.
 */
public class ClientFacebookPojo {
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
        /** 1 when an account is linked to the Facebook id. */
        @SerializedName("exists")
        @Expose
        private int exists;
        /** 1 when that account is verified. */
        @SerializedName("is_verified")
        @Expose
        private int isVerified;
        @SerializedName("token")
        @Expose
        private String token;
        @SerializedName("user_id")
        @Expose
        private Integer userId;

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

        public Integer getUserId() {
            return userId;
        }
    }
}
