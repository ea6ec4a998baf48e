package com.app.io.rezo.api.retrofit_pojo.supplier;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the advert status response.
 */
public class ChangeStatus {
    /** 1 on success, 0 on failure. */
    @SerializedName("status")
    @Expose
    private int status;

    public int getStatus() {
        return status;
    }
}
