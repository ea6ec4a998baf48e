package com.app.io.rezo.api.retrofit_pojo.supplier;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the clear notification responses.
 */
public class ClearNotificationResponse {
    /** The server's message text, shown as is. */
    @SerializedName("body")
    @Expose
    private String body;

    public String getBody() {
        return body;
    }
}
