package com.app.io.rezo.api.retrofit_pojo.client;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the remove favourite response.
 */
public class RomeveFromFavPojo {
    /** The server's message text. */
    @SerializedName("body")
    @Expose
    private String body;
    /** 1 on success, 0 on failure. */
    @SerializedName("status")
    @Expose
    private int status;

    public String getBody() {
        return body;
    }

    public int getStatus() {
        return status;
    }
}
