package com.app.io.rezo.datamodal;

import android.net.Uri;

/**
 * The supplier's sign-up form: the client's, with the photo under another name. Its screen sets
 * only the sign-up type, which also decides whether a number or an e-mail is asked for.
 */
public class SupplierRegisterModel extends ClientRegisterModel {

    @Override
    public void setTypeRegister(String typeRegister) {
        super.setTypeRegister(typeRegister);
        setMobileLogin("mobile_no".equalsIgnoreCase(typeRegister));
    }

    public Uri getImageUri() {
        return getImagePath();
    }

    public void setImageUri(Uri imageUri) {
        setImagePath(imageUri);
    }
}
