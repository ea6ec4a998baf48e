/*
 * Collects the sign-up form and checks it in isInputDataValid. isMobileLogin decides which contact
 * field counts. When it is true, the number is required and must match Patterns.PHONE, and the
 * e-mail is ignored. When it is false, the e-mail is required and must match
 * Patterns.EMAIL_ADDRESS. The country code, id, typeRegister and imagePath are carried but never
 * checked.
 */
package com.app.io.rezo.datamodal;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;

import com.app.io.rezo.supplierUI.exception.RequiredFieldExceptions;

/**
 * The sign-up form. A mobile sign-up asks for a number instead of an e-mail address.
 */
public class ClientRegisterModel {
    /**
     * Public, and also set through setMobileLogin. It defaults to false, so the e-mail rules apply
     * until it is set.
     */
    public boolean isMobileLogin;
    String name;
    String email;
    String password;
    String confirmPassword;
    String number;
    String countryCode;
    /** The Facebook id, for a Facebook sign-up. */
    String id;
    String typeRegister;
    Uri imagePath;

    public ClientRegisterModel() {
    }

    public void setMobileLogin(boolean mobileLogin) {
        isMobileLogin = mobileLogin;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTypeRegister() {
        return typeRegister;
    }

    public void setTypeRegister(String typeRegister) {
        this.typeRegister = typeRegister;
    }

    public Uri getImagePath() {
        return imagePath;
    }

    public void setImagePath(Uri imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * Throws on the first failed rule, in the order of the form's fields.
     */
    public void isInputDataValid() throws RequiredFieldExceptions {
        // Each empty test comes before the pattern test for the same field, because matcher(null)
        // would throw NullPointerException and TextUtils.isEmpty catches null first.
        if (TextUtils.isEmpty(getName())) {
            throw new RequiredFieldExceptions("Please Enter Name");
        } else if (isMobileLogin && TextUtils.isEmpty(getNumber())) {
            throw new RequiredFieldExceptions("Please Enter Mobile Number");
        } else if (isMobileLogin && !Patterns.PHONE.matcher(getNumber()).matches()) {
            throw new RequiredFieldExceptions("Please Enter Valid Number");
        } else if (!isMobileLogin && TextUtils.isEmpty(getEmail())) {
            throw new RequiredFieldExceptions("Please Enter Email");
        } else if (!isMobileLogin && !Patterns.EMAIL_ADDRESS.matcher(getEmail()).matches()) {
            // The pattern must match the whole string, so an address with a leading or trailing
            // space is refused here.
            throw new RequiredFieldExceptions("Please Enter Valid Email");
        } else if (TextUtils.isEmpty(getPassword())) {
            throw new RequiredFieldExceptions("Please Enter Password");
        } else if (getPassword().length() <= 5) {
            // A length of five or less fails: "abc12" is refused and "abc123" passes.
            throw new RequiredFieldExceptions("Password length should be greater than five...");
        } else if (TextUtils.isEmpty(getConfirmPassword())) {
            throw new RequiredFieldExceptions("Please Enter Confirm Password");
        } else if (!getPassword().equals(getConfirmPassword())) {
            // equals is case-sensitive, so "Secret1" against "secret1" fails. This check runs
            // last, when both passwords are already known to be non-empty.
            throw new RequiredFieldExceptions("Password Does not Match");
        }
    }
}
