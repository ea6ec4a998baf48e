package com.app.io.rezo.datamodal;

import com.app.io.rezo.supplierUI.exception.RequiredFieldExceptions;

public class OtpModal {
    String number;
    int otp;

    public OtpModal() {
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getOtp() {
        return otp;
    }

    public void setOtp(int otp) {
        this.otp = otp;
    }

    /**
     * Runs once the number is filled in, before the code is; the screen checks the typed code
     * itself. Only an empty number is refused (a screen opened without one passes).
     */
    public void isDataValid() throws RequiredFieldExceptions {
        if (number != null && number.trim().isEmpty()) {
            throw new RequiredFieldExceptions("Please Enter Mobile Number");
        }
    }
}
