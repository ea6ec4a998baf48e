/*
 * Holds the change password reply: a status code plus a body with the server's message.
 */
package com.app.io.rezo.api.retrofit_pojo.client;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the client change password response.
 */
public class ChangePassword {
    @SerializedName("body")
    @Expose
    private Body body;
    /** 1 on success, 0 on failure. */
    @SerializedName("status")
    @Expose
    private int status;

    public Body getBody() {
        return body;
    }

    /**
     * A missing status also reads 0, the failure value, because the field is a primitive int.
     */
    public int getStatus() {
        return status;
    }

    public static class Body {
        @SerializedName("message")
        @Expose
        private String message;

        public String getMessage() {
            return message;
        }
    }
}
