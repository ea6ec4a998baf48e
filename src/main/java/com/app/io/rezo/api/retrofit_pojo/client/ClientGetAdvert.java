/*
 * Holds the adverts listed for one service. Gson turns the "body" array into a list of Body beans,
 * each with its own list of SubCategoryName entries, and fills every field from the key in its
 * @SerializedName. Body and SubCategoryName are both Serializable, so a whole advert,
 * sub-categories included, can travel in a Bundle; the lists are the ArrayLists Gson builds for
 * JSON arrays. Missing keys leave the ints and the distance at 0 and the strings and lists at
 * null.
 */
package com.app.io.rezo.api.retrofit_pojo.client;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model of the adverts of one service (home_v2).
 */
public class ClientGetAdvert {
    /**
     * Null when the key is missing and empty for an empty JSON array; callers need both checks
     * before showing the list.
     */
    @SerializedName("body")
    @Expose
    private List<Body> body;

    public List<Body> getBody() {
        return body;
    }

    /**
     * One advert of the list. Serializable, because the adapters hand it to the details screen in a Bundle.
     */
    public static class Body implements Serializable {
        /**
         * 0 when the key is missing or null, since the field is a primitive.
         */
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
         * Kept as the server's text; nothing here parses it into a date.
         */
        @SerializedName("created_date")
        @Expose
        private String createdDate;
        /** Favourite flag of this advert for the signed-in user: 1 favourite, 0 not. */
        @SerializedName("status")
        @Expose
        private int status;
        /** 1 when the advert is active. */
        @SerializedName("advert_status")
        @Expose
        private int advertStatus;
        /** Average rating as decimal text, "0" when nobody rated yet. */
        @SerializedName("ratings")
        @Expose
        private String ratings;
        @SerializedName("total_users")
        @Expose
        private int totalUsers;
        /** Distance in km from the lat_lng sent with the request. */
        @SerializedName("distance")
        @Expose
        private double distance;
        /**
         * Nested beans have to stay Serializable; a non-serializable type here would make
         * serializing Body throw NotSerializableException.
         */
        @SerializedName("sub_category_name")
        @Expose
        private List<SubCategoryName> subCategoryName;
        /**
         * Image names; null when the key is missing, so check before reading index 0.
         */
        @SerializedName("advert_image")
        @Expose
        private List<String> advert_image;
        /**
         * Coordinates are kept as text; a caller needing numbers has to parse them and handle
         * null.
         */
        @SerializedName("latitude")
        @Expose
        private String latitude;
        @SerializedName("longitude")
        @Expose
        private String longitude;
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

        public int getStatus() {
            return status;
        }

        /**
         * This is the only setter, so the favourite flag is the one value callers can change after
         * parsing.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public int getAdvertStatus() {
            return advertStatus;
        }

        public String getRatings() {
            return ratings;
        }

        public int getTotalUsers() {
            return totalUsers;
        }

        /**
         * Returns 0.0 both for an advert at the request point and for a reply without the key.
         */
        public double getDistance() {
            return distance;
        }

        public List<SubCategoryName> getSubCategoryName() {
            return subCategoryName;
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
    }

    /**
     * A sub-category the advert is listed under.
     */
    public static class SubCategoryName implements Serializable {
        /** The sub-category id as decimal text. */
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;

        /**
         * Returns the id as text; a caller comparing it with an int id has to parse it first, so
         * "12" becomes 12.
         */
        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
