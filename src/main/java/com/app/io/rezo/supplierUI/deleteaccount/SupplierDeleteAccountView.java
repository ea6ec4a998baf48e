/*
 * Callbacks the delete-account view model makes on its dialog, alongside BaseView's.
 */
package com.app.io.rezo.supplierUI.deleteaccount;

import com.app.io.rezo.base.BaseView;

public interface SupplierDeleteAccountView extends BaseView {
    void submit();
    void cancel();
    void showDeleteAlert(String msg, int image);
    void showDeleteAlertBox();
}
