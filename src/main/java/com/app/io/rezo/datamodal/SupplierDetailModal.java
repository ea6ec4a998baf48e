package com.app.io.rezo.datamodal;

import com.app.io.rezo.supplierUI.exception.RequiredFieldExceptions;

/**
 * The advert being edited: the same form as a new advert, with the same rules.
 */
public class SupplierDetailModal extends AdvertModel {

    public void isSupplierDetailValid() throws RequiredFieldExceptions {
        isSupplierPostDataValid();
    }
}
