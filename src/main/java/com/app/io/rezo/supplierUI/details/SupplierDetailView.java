/*
 * Declares the screen actions that the supplier detail view model forwards, on top of BaseView.
 */
package com.app.io.rezo.supplierUI.details;

import com.app.io.rezo.base.BaseView;

public interface SupplierDetailView extends BaseView{
    void onAddressEdit();
    void onImageClick();
    void onUpdateClick();
    void onBackClick();
    void onEditClick();

}
