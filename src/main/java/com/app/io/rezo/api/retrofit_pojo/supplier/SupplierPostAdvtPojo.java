package com.app.io.rezo.api.retrofit_pojo.supplier;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the post advert response.
 */
public class SupplierPostAdvtPojo {
    /**
     * An array on success. When the plan's advert limit is reached the server sends an object
     * here instead, and the failed parse ("Expected BEGIN_ARRAY but was BEGIN_OBJECT") is how the
     * caller learns of it.
     */
    @SerializedName("body")
    @Expose
    private List<Object> body;
    /** 1 on success, 0 on failure. */
    @SerializedName("status")
    @Expose
    private int status;

    public int getStatus() {
        return status;
    }
}
