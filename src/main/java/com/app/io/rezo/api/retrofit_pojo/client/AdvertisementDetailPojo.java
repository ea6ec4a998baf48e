/*
 * Holds the parsed reply to a single advert's detail request. Gson fills the outer object and its
 * nested BodyBean reflectively, setting each field from the JSON key in its @SerializedName, and
 * the getters hand those values back. Keys absent from the JSON leave their field at the Java
 * default, so an int reads 0 and a string or list reads null. With the plain Gson that
 * GsonConverterFactory.create() builds, @Expose changes nothing; it only matters to a Gson built
 * to exclude fields that lack it.
 */
package com.app.io.rezo.api.retrofit_pojo.client;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one advert's details; the Java names equal the JSON keys.
 */
public class AdvertisementDetailPojo {
    /**
     * Null when the reply has no "body" key, so callers have to check it before reaching any
     * advert field.
     */
    @SerializedName("body")
    @Expose
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        /** 0 when the advert was not found, which is also what a missing key reads as. */
        @SerializedName("advert_id")
        @Expose
        private int advert_id;
        /** Favourite flag of this advert for the signed-in user: 1 favourite, 0 not. */
        @SerializedName("status")
        @Expose
        private int status;
        /**
         * Null when the key is absent and empty for an empty JSON array; each entry carries only a
         * name.
         */
        @SerializedName("sub_category_name")
        @Expose
        private List<SubCategoryNameBean> sub_category_name;
        @SerializedName("advert_website")
        @Expose
        private String advert_website;
        @SerializedName("advert_description")
        @Expose
        private String advert_description;
        /** Average rating as decimal text, "0" when nobody rated yet. */
        @SerializedName("ratings")
        @Expose
        private String ratings;
        @SerializedName("advert_title")
        @Expose
        private String advert_title;
        @SerializedName("advert_phone")
        @Expose
        private String advert_phone;
        @SerializedName("advert_address")
        @Expose
        private String advert_address;
        /**
         * Image names in the server's order; null when the key is missing, so index 0 needs a null
         * and size check first.
         */
        @SerializedName("advert_image")
        @Expose
        private List<String> advert_image;
        /**
         * Coordinates are kept as text, so a caller needing numbers has to parse them and handle
         * null or malformed values.
         */
        @SerializedName("latitude")
        @Expose
        private String latitude;
        @SerializedName("longitude")
        @Expose
        private String longitude;
        /**
         * A JSON null or a missing key both leave this at 0, because Gson never sets a primitive
         * field to null.
         */
        @SerializedName("provider_id")
        @Expose
        private int provider_id;
        @SerializedName("provider_name")
        @Expose
        private String provider_name;
        @SerializedName("provider_email")
        @Expose
        private String provider_email;
        @SerializedName("provider_phone")
        @Expose
        private String provider_phone;
        /** The provider's profile image name. */
        @SerializedName("image")
        @Expose
        private String image;

        public int getAdvert_id() {
            return advert_id;
        }

        public int getStatus() {
            return status;
        }

        /**
         * This is the only setter in the model, so the favourite flag is the one value that can
         * change after parsing; every other field stays as Gson set it.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public List<SubCategoryNameBean> getSub_category_name() {
            return sub_category_name;
        }

        public String getAdvert_website() {
            return advert_website;
        }

        public String getAdvert_description() {
            return advert_description;
        }

        public String getRatings() {
            return ratings;
        }

        public String getAdvert_title() {
            return advert_title;
        }

        public String getAdvert_phone() {
            return advert_phone;
        }

        public String getAdvert_address() {
            return advert_address;
        }

        public List<String> getAdvert_image() {
            return advert_image;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public int getProvider_id() {
            return provider_id;
        }

        public String getProvider_name() {
            return provider_name;
        }

        public String getProvider_email() {
            return provider_email;
        }

        public String getProvider_phone() {
            return provider_phone;
        }

        public String getImage() {
            return image;
        }

        public static class SubCategoryNameBean {
            @SerializedName("name")
            @Expose
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
