package com.app.io.rezo.api.retrofit_pojo.supplier;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the resend OTP response.
 */
public class ResendOtp {
    /** The server's message text, shown as is. */
    @SerializedName("body")
    @Expose
    private String body;
    /** Boxed, because callers null-check it before comparing it with 1 (success). */
    @SerializedName("status")
    @Expose
    private Integer status;

    public String getBody() {
        return body;
    }

    public Integer getStatus() {
        return status;
    }
}
