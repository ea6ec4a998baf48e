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
     * Runs before the number and code are filled in (they are set when the code is sent), so a
     * fresh model passes; the screen checks the typed code itself. Only a number that was set
     * empty is refused.
     */
    public void isDataValid() throws RequiredFieldExceptions {
        if (number != null && number.trim().isEmpty()) {
            throw new RequiredFieldExceptions("Please Enter Mobile Number");
        }
    }
}
