package com.app.io.rezo.datamodal;

import androidx.databinding.BaseObservable;

/**
 * Bound as the delete-account layout's modal, which shows the e-mail. It is set before binding,
 * so the setter does not notify.
 */
public class DeleteAccountModal extends BaseObservable {
    String email;

    public DeleteAccountModal() {
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
