package com.app.io.rezo.supplierUI.map;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * Finds the advert's address: the device's last known position and the address the Geocoder gives
 * for it, or the position of an address the supplier types instead.
 */
public class MapViewModel extends ViewModel {

    Context context;
    MapView view;
    String address, latLng;

    public MapViewModel(Context context, MapView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Shows the address of the device's position, when the device has one and may tell it.
     */
    void locate() {
        try {
            Location location = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                    .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location != null) {
                latLng = location.getLatitude() + "," + location.getLongitude();
                List<Address> found = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                address = found.isEmpty() ? latLng : found.get(0).getAddressLine(0);
                view.showAddress(address);
            }
        } catch (Exception e) {
            view.showSnackBar("Location not found, please type the address");
        }
    }

    /**
     * A typed address gets its own position; one the Geocoder can't place comes back without it.
     */
    public void onDoneClick(View v) {
        String typed = view.getTypedAddress();
        if (!typed.equals(address)) {
            latLng = null;
            try {
                List<Address> found = new Geocoder(context).getFromLocationName(typed, 1);
                if (!found.isEmpty()) {
                    latLng = found.get(0).getLatitude() + "," + found.get(0).getLongitude();
                }
            } catch (Exception e) {
                // no geocoding here: the address is sent back without a position
            }
        }
        view.onDone(typed, latLng);
    }
}
