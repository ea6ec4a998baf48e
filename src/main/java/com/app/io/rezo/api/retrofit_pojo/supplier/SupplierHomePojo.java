/*
 * Maps the list of a supplier's adverts: each Body holds the advert's text fields, status,
 * distance, sub-category names and image paths. Body and SubCategoryName both implement
 * Serializable because serializing a Body also writes its list of SubCategoryName objects, and a
 * non-serializable element would make that fail. advertStatus is the only field with a setter, so
 * a screen can change the status on its local copy after a status change.
 */
package com.app.io.rezo.api.retrofit_pojo.supplier;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model of the supplier's own adverts.
 */
public class SupplierHomePojo {
    /**
     * Null when the key is absent.
     */
    @SerializedName("body")
    @Expose
    private List<Body> body;

    public List<Body> getBody() {
        return body;
    }

    /**
     * One of the supplier's own adverts. Serializable, because it is handed to the details screen in a Bundle.
     */
    public static class Body implements Serializable {
        @SerializedName("advert_id")
        @Expose
        private int advertId;
        @SerializedName("advert_title")
        @Expose
        private String advertTitle;
        @SerializedName("advert_description")
        @Expose
        private String advertDescription;
        @SerializedName("advert_address")
        @Expose
        private String advertAddress;
        @SerializedName("advert_phone")
        @Expose
        private String advertPhone;
        @SerializedName("advert_website")
        @Expose
        private String advertWebsite;
        /**
         * Server text, not parsed into a date.
         */
        @SerializedName("created_date")
        @Expose
        private String createdDate;
        /** 1 when the advert is active. */
        @SerializedName("advert_status")
        @Expose
        private int advertStatus;
        /** Distance in km from the lat_lng sent with the request. */
        @SerializedName("distance")
        @Expose
        private double distance;
        /**
         * A list of objects with a single "name" key rather than plain strings, which is why
         * SubCategoryName exists; its element type must stay Serializable.
         */
        @SerializedName("sub_category_name")
        @Expose
        private List<SubCategoryName> subCategoryName;
        /**
         * A list of strings; a missing key leaves it null rather than empty.
         */
        @SerializedName("advert_image")
        @Expose
        private List<String> advert_image;

        public int getAdvertId() {
            return advertId;
        }

        public String getAdvertTitle() {
            return advertTitle;
        }

        public String getAdvertDescription() {
            return advertDescription;
        }

        public String getAdvertAddress() {
            return advertAddress;
        }

        public String getAdvertPhone() {
            return advertPhone;
        }

        public String getAdvertWebsite() {
            return advertWebsite;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public int getAdvertStatus() {
            return advertStatus;
        }

        /**
         * Changes only this object; it sends nothing to the server.
         */
        public void setAdvertStatus(int advertStatus) {
            this.advertStatus = advertStatus;
        }

        public double getDistance() {
            return distance;
        }

        public List<SubCategoryName> getSubCategoryName() {
            return subCategoryName;
        }

        public List<String> getAdvert_image() {
            return advert_image;
        }
    }

    /**
     * A sub-category the advert is listed under.
     */
    public static class SubCategoryName implements Serializable {
        @SerializedName("name")
        @Expose
        private String name;

        public String getName() {
            return name;
        }
    }
}
