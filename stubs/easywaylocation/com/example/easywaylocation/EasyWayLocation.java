// Stand-in for EasyWayLocation (com.github.prabhat1707:EasyWayLocation, not served here): reads
// the platform LocationManager. startLocation() reports locationOn() and then each position through
// currentLocation(); with location off it opens the location settings once (request code 5), and
// onActivityResult reports locationOn() or locationCancelled(). Without a location permission it
// reports locationCancelled().
package com.example.easywaylocation;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

public class EasyWayLocation {
    private static final int LOCATION_SETTING_REQUEST_CODE = 5;
    private static final long INTERVAL_MS = 10000;

    private final Context context;
    private final boolean onlyOnce;
    private final Listener listener;
    private final LocationManager locationManager;
    private boolean settingsAsked;
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            listener.currentLocation(location);
            if (onlyOnce) {
                endUpdates();
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /** With onlyOnce, updates stop after the first position; else they go on until endUpdates(). */
    public EasyWayLocation(Context context, boolean onlyOnce, Listener listener) {
        this.context = context;
        this.onlyOnce = onlyOnce;
        this.listener = listener;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void startLocation() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            listener.locationCancelled();
            return;
        }
        String provider = enabledProvider();
        if (provider != null) {
            listener.locationOn();
            requestUpdates(provider);
        } else if (!settingsAsked && context instanceof Activity) {
            settingsAsked = true;
            ((Activity) context).startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                    LOCATION_SETTING_REQUEST_CODE);
        } else {
            listener.locationCancelled();
        }
    }

    /** Called with the result of the location settings screen: location is on now, or not. */
    public void onActivityResult(int resultCode) {
        String provider = enabledProvider();
        if (provider == null) {
            listener.locationCancelled();
            return;
        }
        listener.locationOn();
        requestUpdates(provider);
    }

    public void endUpdates() {
        locationManager.removeUpdates(locationListener);
    }

    /**
     * This stub tries only the platform GPS and network providers, where the library reads
     * positions through the fused location provider of Google Play services.
     */
    private String enabledProvider() {
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.getAllProviders().contains(provider) && locationManager.isProviderEnabled(provider)) {
                return provider;
            }
        }
        return null;
    }

    @SuppressWarnings("MissingPermission")
    private void requestUpdates(String provider) {
        try {
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null) {
                listener.currentLocation(last);
                if (onlyOnce) {
                    return;
                }
            }
            locationManager.requestLocationUpdates(provider, INTERVAL_MS, 0, locationListener, Looper.getMainLooper());
        } catch (SecurityException e) {
            listener.locationCancelled();
        }
    }
}
