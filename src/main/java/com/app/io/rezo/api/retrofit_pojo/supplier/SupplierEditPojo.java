/*
 * Maps one advert record between JSON and Java, binding each field to a snake_case key through
 * @SerializedName. Text, contact details, coordinates and the creation date are all held as
 * Strings exactly as exchanged, so nothing here validates or parses them. Images appear under two
 * keys: "multiple_images" holds one string and "advert_image" holds a list of strings. Callers
 * read and write the record only through its getters and setters, which copy nothing and add no
 * logic.
 */
package com.app.io.rezo.api.retrofit_pojo.supplier;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SupplierEditPojo {

    @SerializedName("advert_id")
    @Expose
    private Integer advertId;
    @SerializedName("advert_title")
    @Expose
    private String advertTitle;
    @SerializedName("advert_category")
    @Expose
    private String advertCategory;
    @SerializedName("advert_address")
    @Expose
    private String advertAddress;
    @SerializedName("advert_website")
    @Expose
    private String advertWebsite;
    @SerializedName("advert_phone")
    @Expose
    private String advertPhone;
    @SerializedName("advert_description")
    @Expose
    private String advertDescription;
    /**
     * Latitude and longitude are Strings; they must be parsed to numbers before any map or
     * distance use, and a malformed value only fails at that point.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("multiple_images")
    @Expose
    private String multiple_images;

    @SerializedName("advert_image")
    @Expose
    private List<String> advert_image = null;

    public List<String> getAdvert_image() {
        return advert_image;
    }

    public void setAdvert_image(List<String> advert_image) {
        this.advert_image = advert_image;
    }

    public String getMultiple_images() {
        return multiple_images;
    }

    public void setMultiple_images(String multiple_images) {
        this.multiple_images = multiple_images;
    }

    public Integer getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Integer advertId) {
        this.advertId = advertId;
    }

    public String getAdvertTitle() {
        return advertTitle;
    }

    public void setAdvertTitle(String advertTitle) {
        this.advertTitle = advertTitle;
    }

    public String getAdvertCategory() {
        return advertCategory;
    }

    public void setAdvertCategory(String advertCategory) {
        this.advertCategory = advertCategory;
    }

    public String getAdvertAddress() {
        return advertAddress;
    }

    public void setAdvertAddress(String advertAddress) {
        this.advertAddress = advertAddress;
    }

    public String getAdvertWebsite() {
        return advertWebsite;
    }

    public void setAdvertWebsite(String advertWebsite) {
        this.advertWebsite = advertWebsite;
    }

    public String getAdvertPhone() {
        return advertPhone;
    }

    public void setAdvertPhone(String advertPhone) {
        this.advertPhone = advertPhone;
    }

    public String getAdvertDescription() {
        return advertDescription;
    }

    public void setAdvertDescription(String advertDescription) {
        this.advertDescription = advertDescription;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }
}
