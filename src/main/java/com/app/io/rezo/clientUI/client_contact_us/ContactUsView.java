/*
 * Adds a clear-message callback to the base view contract for contact.
 */
package com.app.io.rezo.clientUI.client_contact_us;

import com.app.io.rezo.base.BaseView;

public interface ContactUsView extends BaseView {

    void clearText();
}
