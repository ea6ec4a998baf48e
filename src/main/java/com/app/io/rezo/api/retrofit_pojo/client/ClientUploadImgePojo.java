package com.app.io.rezo.api.retrofit_pojo.client;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the image upload response; it has no status wrapper.
 */
public class ClientUploadImgePojo {
    /** Name the server stored the uploaded image under. */
    @SerializedName("file_name")
    @Expose
    private String fileName;

    public String getFileName() {
        return fileName;
    }
}
