/*
 * Maps the supplier profile reply, whose body holds the provider's email, name, phone and image.
 * There is no status field, so only a null body shows that the profile data is missing.
 */
package com.app.io.rezo.api.retrofit_pojo.supplier;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the supplier profile response.
 */
public class SupplierprofilePojo {
    /**
     * Null when the reply has no "body" key.
     */
    @SerializedName("body")
    @Expose
    private Body body;

    public Body getBody() {
        return body;
    }

    public static class Body {
        @SerializedName("provider_email")
        @Expose
        private String providerEmail;
        @SerializedName("provider_name")
        @Expose
        private String providerName;
        @SerializedName("provider_phone")
        @Expose
        private String providerPhone;
        /** Profile image name; empty or "/images/" when there is none. */
        @SerializedName("image")
        @Expose
        private String image;

        public String getProviderEmail() {
            return providerEmail;
        }

        public String getProviderName() {
            return providerName;
        }

        public String getProviderPhone() {
            return providerPhone;
        }

        /**
         * Returned raw: a caller must treat both the empty string and "/images/" as no image, and
         * gets null when the key is missing.
         */
        public String getImage() {
            return image;
        }
    }
}
