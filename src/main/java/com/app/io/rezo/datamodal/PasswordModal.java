/*
 * Holds the current, new and confirm password fields of a change-password form and checks them in
 * isInputPasswordValid. The first rule that fails is thrown as a RequiredFieldExceptions with a
 * message for the user.
 */
package com.app.io.rezo.datamodal;

import android.text.TextUtils;

import com.app.io.rezo.supplierUI.exception.RequiredFieldExceptions;

public class PasswordModal {
    String currentPassword;
    String newPassword;
    String confirmPassword;

    public String getCurrentPassword() {
        return currentPassword;
    }

    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    /**
     * The checks run in this order: current password present, new password present, new password
     * longer than five characters, confirm password present, and confirm equal to new.
     */
    public void isInputPasswordValid() throws RequiredFieldExceptions {
        if (TextUtils.isEmpty(getCurrentPassword())) {
            throw new RequiredFieldExceptions("Please Enter Current Password...");
        } else if (TextUtils.isEmpty(getNewPassword())) {
            throw new RequiredFieldExceptions("Please Enter New Password");
        }
        else if (getNewPassword().length() <= 5) {
            throw new RequiredFieldExceptions("Password length should be greater than five...");
        }
        else if (TextUtils.isEmpty(getConfirmPassword())) {
            throw new RequiredFieldExceptions("Please Enter Confirm Password");
        }
        else if (!(getNewPassword().equals(getConfirmPassword()))) {
            throw new RequiredFieldExceptions("Password Does not Match" );
        }
    }
}
