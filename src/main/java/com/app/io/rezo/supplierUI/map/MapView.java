/*
 * Lets MapViewModel read and fill the address field and hand back the chosen address.
 */
package com.app.io.rezo.supplierUI.map;

import com.app.io.rezo.base.BaseView;

public interface MapView extends BaseView {

    String getTypedAddress();

    void showAddress(String address);

    void onDone(String address, String latLng);
}
