package com.app.io.rezo.datamodal;

import android.text.TextUtils;

import com.app.io.rezo.supplierUI.exception.RequiredFieldExceptions;

/**
 * The supplier's login, sent as the JSON body of provider/login: the field names are its keys.
 */
public class LoginModel {
    /** What was typed in the login field: an e-mail or a phone number. */
    String phone;
    String password;
    String device_token;
    String device_type;

    public LoginModel() {
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public void isInputSupplierDataValid() throws RequiredFieldExceptions {
        if (TextUtils.isEmpty(getPhone())) {
            throw new RequiredFieldExceptions("Please Enter Email or Phone Number");
        } else if (TextUtils.isEmpty(getPassword())) {
            throw new RequiredFieldExceptions("Please Enter Password");
        }
    }
}
