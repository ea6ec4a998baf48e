/*
 * Loads the supplier's home ads for the device location, and the supplier's subscription status,
 * through Retrofit, and reports each result to a SupplierHomeView. A location lookup reads the
 * last known network location, turns it into a "lat,lng" string and starts the home request with
 * it; when there is no location it sends "0.0,0.0" instead. Both requests send the access token
 * stored in SessionManager, show a progress dialog first and hide it in their callbacks. The
 * context, view and swipe layout come from the fragment and are shared by all calls, and the
 * refresh spinner is switched by both the location step and the home request.
 */
package com.app.io.rezo.supplierUI.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModel;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.io.rezo.api.retrofit.RetroClient;
import com.app.io.rezo.api.retrofit.RetroInterface;
import com.app.io.rezo.api.retrofit_pojo.supplier.MySubscriptionsResponse;
import com.app.io.rezo.api.retrofit_pojo.supplier.SupplierHomePojo;
import com.app.io.rezo.utils.session.SessionManager;
import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SupplierHomeViewModel extends ViewModel implements LocationListener {

    private static final String TAG = "SUPPLIERHOMEMODAL";
    Context context;
    SupplierHomeView homeView;

    SwipeRefreshLayout swiperefresh;
   /**
    * Replaced by the ad list from each successful home answer.
    */
   private List<SupplierHomePojo.Body> list = new ArrayList<>();
    private int REQUEST_CHECK_SETTINGS = 101;
    Runnable runnable;
    LocationManager locationManager;
    String provider;


    public SupplierHomeViewModel(Context context, SupplierHomeView homeView, SwipeRefreshLayout swiperefresh) {

        this.context = context;
        this.homeView = homeView;
        this.swiperefresh = swiperefresh;

    }

    /*Home Api*/
    void supplierHome(String latlng) {
        // Offline, nothing is requested, and the user sees a connection message.
        if (homeView.isConnected()) {
            // The spinner and progress dialog start here. They are cleared in onResponse on
            // success, on an error answer or on exception, and in onFailure.
            swiperefresh.setRefreshing(true);
            homeView.showCustomprogress("Please Wait");
            RetroClient.callInstanceHeader(SessionManager.getInstance().getString("rodar_user_access_token"))
                    .create(RetroInterface.class)
                    .supplierHomeAdverts(latlng)
                    .enqueue(new Callback<SupplierHomePojo>() {
                        @Override
                        public void onResponse(Call<SupplierHomePojo> call, Response<SupplierHomePojo> response) {
                            if (response.body() != null)
                                try {
                                    if (response.isSuccessful()) {
                                        homeView.hideCprogress();
                                        swiperefresh.setRefreshing(false);
                                        // After this assignment the field holds the latest server
                                        // list, which is passed to the view below.
                                        list = response.body().getBody();

                                        // The ad id passed along is that of the first item.
                                        String adId = list.isEmpty() ? null : String.valueOf(list.get(0).getAdvertId());
                                        homeView.setAdapter(list, latlng, adId);
                                        // The coordinates are stored in the session only after a
                                        // successful load, so the saved value is always one the
                                        // server has answered for.
                                        SessionManager.getInstance().save("rodar_user_lat_lng", latlng);


                                    }
                                } catch (Exception e) {
                                    swiperefresh.setRefreshing(false);
                                    homeView.hideCprogress();
                                    homeView.showSnackBar("Something went wrong");
                                }
                            else {
                                // An error status (e.g. an expired token) has no body.
                                swiperefresh.setRefreshing(false);
                                homeView.hideCprogress();
                                homeView.showSnackBar("Something went wrong");
                            }
                        }

                        @Override
                        public void onFailure(Call<SupplierHomePojo> call, Throwable t) {
                            // Network or conversion failures end here; the message comes from the
                            // throwable.
                            homeView.showSnackBar(t.getLocalizedMessage());
                            homeView.hideCprogress();
                            swiperefresh.setRefreshing(false);
                        }
                    });

        } else {
            // No dialog has been shown on this path, and the spinner was already stopped by
            // getLocation before this call.
            homeView.hideCprogress();
            homeView.showSnackBar("Please Check your Internet Connection");
        }
    }

    /**
     * Data-binding click handlers forward to the view; the View argument is not used.
     */
    public void postNewAd(View view) {
        homeView.postAd();
    }

    public void onPost(View view) {
        homeView.addImage();

    }


    public void onSetting(View view) {
        homeView.onSettingClick();
    }


    /**
     * Uses only the network provider's last known fix and requests no live updates, so each call
     * gives at most one result.
     */
    void getLocation() {
        Log.e("ONRESUme2", "call");
        try {
            swiperefresh.setRefreshing(true);
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            }

            // getLastKnownLocation throws SecurityException when location permission is missing,
            // which sends control to the catch block below.
            if (locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) != null) {
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                swiperefresh.setRefreshing(false);

                System.out.println("Provider " + provider + " has been selected");
                // Goes through onLocationChanged so the "lat,lng" string is built in one place,
                // for example 12.5 and 77.25 become "12.5,77.25".
                onLocationChanged(location);

            } else {
                swiperefresh.setRefreshing(false);
                // Without a fix the list still loads, using the fixed coordinates "0.0,0.0".
                supplierHome("0.0,0.0");
            }
        } catch (Throwable e1) {
            Log.e("ONRESUme", "call3");
            swiperefresh.setRefreshing(false);
       new AlertDialog.Builder(context)
           .setTitle("Permissions Required")
           .setMessage("You have forcefully denied some of the required permissions " +
                   "for this action. Please open settings, go to permissions and allow them.")

           .setPositiveButton("Settings", new DialogInterface.OnClickListener()
           {
                public void onClick(final DialogInterface dialog, final int which)
                {
                    final Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", FacebookSdk.getApplicationContext().getPackageName(), null));
                    // The new-task flag lets the settings screen start even when the context is
                    // not an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    dialog.dismiss();
                 }})
           .setNegativeButton("Cancel", new DialogInterface.OnClickListener()
        {
            // Cancel only closes the dialog; the list stays as it was.
            public void onClick(final DialogInterface dialog, final int which)
            {
            }})
           .setCancelable(false)
           .create()
           .show();
        }
    }

    @Override
    public void onLocationChanged(Location location) {

        // Coordinates are joined with a comma and no space, using Java's default double-to-string
        // form.
        supplierHome(location.getLatitude() + "," + location.getLongitude());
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

    /**
     * Unlike supplierHome, this does not touch the refresh spinner; only the progress dialog is
     * shown and hidden.
     */
    void mySubscriptions() {
        if (homeView.isConnected()) {
            homeView.showCustomprogress("Please Wait");
            RetroClient.callInstanceHeader(SessionManager.getInstance().getString("rodar_user_access_token"))
                    .create(RetroInterface.class).mySubscription().enqueue(new Callback<MySubscriptionsResponse>() {
                @Override
                public void onResponse(Call<MySubscriptionsResponse> call, Response<MySubscriptionsResponse> response) {
                    if (response.body() != null)
                        try {
                            if (response.isSuccessful()) {
                                homeView.hideCprogress();
                                // Exceptions thrown while the view applies the answer, such as a
                                // non-numeric plan type, are caught below.
                                homeView.mySubscription(response.body().getBody());

                             }
                        } catch (Exception e) {
                            homeView.hideCprogress();
                            homeView.showSnackBar(response.errorBody().toString());

                        }
                }

                @Override
                public void onFailure(Call<MySubscriptionsResponse> call, Throwable t) {
                    // On a network failure the dialog is hidden and the throwable's message is
                    // shown.
                    homeView.showSnackBar(t.getLocalizedMessage());
                    homeView.hideCprogress();
                }
            });

        } else {
            homeView.hideCprogress();
            homeView.showSnackBar("Please Check your Internet Connection");
        }
    }

}
