/*
 * Extra callbacks the forgot-password view model needs from its screen.
 */
package com.app.io.rezo.supplierUI.forgot_pass;

import com.app.io.rezo.base.BaseView;

public interface ForgotView extends BaseView {
    void clearText();

    void hideKeypad();
}
