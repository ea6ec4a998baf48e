/*
 * Holds the client's login form together with the device and position values.
 * isInputLoginDataValid checks only the login field and the password, so the device token, device
 * type, latitude and longitude may still be null when it passes.
 */
package com.app.io.rezo.datamodal;

import android.text.TextUtils;

import com.app.io.rezo.supplierUI.exception.RequiredFieldExceptions;

public class ClientLoginModal {
    /** What was typed in the login field: an e-mail or a phone number. */
    String email;
    String password;
    String device_token;
    String device_type;
    String latitude;
    String longitude;

    public ClientLoginModal() {
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDevice_token() {
        return device_token;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }

    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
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

    /**
     * Reports only the first missing value, the login field before the password, as a
     * RequiredFieldExceptions. TextUtils.isEmpty treats null and "" alike, so a field that was
     * never set fails too, while a value of only spaces passes. With both values filled in, the
     * method returns normally.
     */
    public void isInputLoginDataValid() throws RequiredFieldExceptions {
        if (TextUtils.isEmpty(getEmail())) {
            throw new RequiredFieldExceptions("Please Enter Email or Phone Number");
        } else if (TextUtils.isEmpty(getPassword())) {
            throw new RequiredFieldExceptions("Please Enter Password");
        }
    }
}
