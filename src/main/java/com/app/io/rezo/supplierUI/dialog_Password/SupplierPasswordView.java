/*
 * Callbacks that the supplier password view model uses to drive its dialog.
 */
package com.app.io.rezo.supplierUI.dialog_Password;

import com.app.io.rezo.base.BaseView;

public interface SupplierPasswordView extends BaseView{
    void submit();

    void cancel();

    void showPasswordAlertBox(String message, int image);
}
