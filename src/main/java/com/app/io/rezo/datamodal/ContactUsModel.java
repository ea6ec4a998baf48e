/*
 * Holds the contact form's message. isInputDataValid throws RequiredFieldExceptions when the
 * message is null or empty, while a message of only spaces passes.
 */
package com.app.io.rezo.datamodal;

import android.text.TextUtils;

import com.app.io.rezo.supplierUI.exception.RequiredFieldExceptions;

public class ContactUsModel {
    String message;

    public ContactUsModel() {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void isInputDataValid() throws RequiredFieldExceptions {
        if (TextUtils.isEmpty(getMessage())) {
            throw new RequiredFieldExceptions("Please Enter Message");
        }
    }
}
