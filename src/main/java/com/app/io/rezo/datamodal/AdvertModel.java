/*
 * Holds the fields of a supplier's advert-posting form and checks them with
 * isSupplierPostDataValid, which throws a RequiredFieldExceptions carrying the message of the
 * first rule that fails. It extends BaseObservable, but only the SupplierPostAdvtPojo constructor
 * calls notifyChange, and none of the setters notify bound views. The address event object exists
 * from construction, and the image list is null until setImageUri is called.
 */
package com.app.io.rezo.datamodal;

import android.text.TextUtils;
import android.util.Patterns;

import androidx.databinding.BaseObservable;

import com.app.io.rezo.api.retrofit_pojo.supplier.ImageAdapterPojo;
import com.app.io.rezo.api.retrofit_pojo.supplier.SupplierPostAdvtPojo;
import com.app.io.rezo.supplierUI.exception.RequiredFieldExceptions;
import com.app.io.rezo.utils.AddressEvent;

import java.util.ArrayList;

public class AdvertModel extends BaseObservable {
    private  String title;
    private   String website;
    private String phone;
    private String address;
    private  String category;
    private  String description;
    private String lat_lng;
    /**
     * Created with the object, so getAddressEvent returns a non-null value unless setAddressEvent
     * is given null.
     */
    AddressEvent addressEvent=new AddressEvent();
    /**
     * Set only by the SupplierPostAdvtPojo constructor; the no-arg constructor leaves it null.
     */
    SupplierPostAdvtPojo pojo;

    private String id;
    private String countryCode;

    ArrayList<ImageAdapterPojo> imageUri;

    public ArrayList<ImageAdapterPojo> getImageUri() {
        return imageUri;
    }

    public void setImageUri(ArrayList<ImageAdapterPojo> imageUri) {
        this.imageUri = imageUri;
    }

    public AdvertModel() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;

    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;

    }


    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;

    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;

    }
    public String getLat_lng() {
        return lat_lng;
    }

    /**
     * Only the pojo is stored, and every form field stays null, so validating this object right
     * away fails at the title check.
     */
    public AdvertModel(SupplierPostAdvtPojo postAdvert) {
        pojo = postAdvert;
        notifyChange();
    }

    public AddressEvent getAddressEvent() {
        return addressEvent;
    }

    public void setAddressEvent(AddressEvent addressEvent) {
        this.addressEvent = addressEvent;
    }

    public void setLat_lng(String lat_lng) {
        this.lat_lng = lat_lng;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * The checks run in this order: title, category, address, phone present, phone format,
     * description. Website, lat_lng, id, countryCode and images are never checked, and the method
     * returns normally when all checks pass.
     */
    public void isSupplierPostDataValid() throws RequiredFieldExceptions {
        if (TextUtils.isEmpty(getTitle())) {
            throw new RequiredFieldExceptions("Please Enter Business name");
        }else if (TextUtils.isEmpty(getCategory())) {
            throw new RequiredFieldExceptions("Please Enter Category");
        }
        else if(TextUtils.isEmpty(getAddress())){
            throw new RequiredFieldExceptions("Address not found, please select again");
        }
        else if (TextUtils.isEmpty(getPhone())) {
            throw new RequiredFieldExceptions("Please Enter Office Number");
        }
        else if (!(Patterns.PHONE.matcher(getPhone()).matches())) {
            throw new RequiredFieldExceptions("Please Enter  Valid Number");
        }
        else if (TextUtils.isEmpty(getDescription())) {
            throw new RequiredFieldExceptions("Please Enter  Description");
        }
    }
}
