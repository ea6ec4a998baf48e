/*
 * Holds the home screen's services: Gson turns the "body" array into Body beans, one per service,
 * each filled from the keys in @SerializedName.
 */
package com.app.io.rezo.api.retrofit_pojo.client;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the services list shown on the home screen.
 */
public class ClientHomePojo {
    /**
     * Null when the key is missing, so a caller has to check it before iterating.
     */
    @SerializedName("body")
    @Expose
    private List<Body> body;

    public List<Body> getBody() {
        return body;
    }

    public static class Body {
        /**
         * Reads 0 when the key is missing or null, because the field is a primitive.
         */
        @SerializedName("service_id")
        @Expose
        private int serviceId;
        @SerializedName("service_name")
        @Expose
        private String serviceName;
        /**
         * Image name as the server sent it; null when absent.
         */
        @SerializedName("service_image")
        @Expose
        private String serviceImage;
        @SerializedName("created_date")
        @Expose
        private String createdDate;

        public int getServiceId() {
            return serviceId;
        }

        public String getServiceName() {
            return serviceName;
        }

        public String getServiceImage() {
            return serviceImage;
        }

        public String getCreatedDate() {
            return createdDate;
        }
    }
}
