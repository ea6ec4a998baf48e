package com.app.io.rezo.api.network;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class InternetConnection {
    private static Snackbar snackbar;

    /**
     * Returns true when the system reports an active network that is connected, and false otherwise.
     */
    public static boolean checkConnection(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This is null when no network is active.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
    /**
     * Shows a long snackbar on the given view when there is no connection, and dismisses it once
     * there is one.
     */
    public static void showSnack(boolean isConnected, Activity activity, View view) {
        // Any exception here is printed and swallowed, so callers never see a failure.
        try {
            if (!isConnected) {
                snackbar = Snackbar
                        .make(view, "Sorry! Not connected to internet", Snackbar.LENGTH_LONG);
                snackbar.show();

            } else if (snackbar != null) {
                snackbar.dismiss();
                snackbar = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
