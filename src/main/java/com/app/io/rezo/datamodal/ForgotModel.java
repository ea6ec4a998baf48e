package com.app.io.rezo.datamodal;

/**
 * The e-mail or phone number typed on the forgot password screen; its view model validates it.
 */
public class ForgotModel {
    String number;

    public ForgotModel(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
