/*
 * Fetches the client's favourites for the current position and hands them to a FavouriteView.
 * getLocation reads the last-known network location, or falls back to "0.0,0.0", formats it as
 * "lat,lng" and passes it to getFavList. getFavList posts that string to favouriteList with the
 * stored access token. It reports the answer through setAdapter, together with the first item's
 * advert id and coordinates. The refresh spinner and the view's progress indicator are switched on
 * before each request and off on every path out of the callback. Building the model also hides
 * several toolbar icons on ClientHomeActivity.
 */
package com.app.io.rezo.clientUI.favourite;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModel;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.io.rezo.api.retrofit.RetroClient;
import com.app.io.rezo.api.retrofit.RetroInterface;
import com.app.io.rezo.api.retrofit_pojo.client.ClientGetFavlistPojo;
import com.app.io.rezo.clientUI.navigation.ClientHomeActivity;
import com.app.io.rezo.utils.session.SessionManager;
import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements LocationListener so that a Location can be fed to onLocationChanged, which turns it
 * into the query string.
 */
public class FavViewModel extends ViewModel implements LocationListener {


    FavouriteView mDataListener;
    private List<ClientGetFavlistPojo.Body> list = new ArrayList<>();
    Context context;
    /**
     * Refresh control owned by the fragment; this class toggles its spinner directly.
     */
    SwipeRefreshLayout swiperefresh;
    LocationManager locationManager;
    String provider;

    /**
     * The icons are hidden right away, so every new model clears them, and the fragment builds one
     * in each onCreateView.
     */
    public FavViewModel(Context context, FavouriteView favouriteView, SwipeRefreshLayout swiperefresh) {
        this.context = context;
        this.mDataListener = favouriteView;
        this.swiperefresh = swiperefresh;
        hideToolbarIcons();
    }


    @Override
    public void onLocationChanged(Location location) {
        String lat_lng = "";
        // For example, latitude 12.5 and longitude 77.25 give "12.5,77.25", the format getFavList
        // sends.
        lat_lng = location.getLatitude() + "," + location.getLongitude();
        getFavList(lat_lng);

    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

    /**
     * Drives one reload. The spinner goes on, goes off again once a location or the fallback is
     * chosen, and getFavList switches it back on for the request itself.
     */
    void getLocation() {

        try {
            swiperefresh.setRefreshing(true);
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            }
            // Only the cached network-provider fix is read and no new fix is requested, so an old
            // fix is used as it is. Without location permission this call throws
            // SecurityException, which the catch below turns into the settings prompt.
            Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location != null) {
                swiperefresh.setRefreshing(false);
                System.out.println("Provider " + provider + " has been selected");
                onLocationChanged(location);
            } else {
                swiperefresh.setRefreshing(false);
                // With no cached fix the list is still fetched, using coordinates 0.0,0.0.
                String lat_lng = "0.0,0.0";
                getFavList(lat_lng);

            }

        } catch (Throwable e) {
            // Any Throwable from the block above lands here and shows the same permission prompt.
            swiperefresh.setRefreshing(false);
            new AlertDialog.Builder(context).setTitle("Permissions Required").setMessage("You have forcefully denied some of the required permissions " + "for this action. Please open settings, go to permissions and allow them.").setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Opens this app's details page in system settings, using the package name of
                    // the application context held by the Facebook SDK; NEW_TASK lets the activity
                    // start even when context is not an Activity.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", FacebookSdk.getApplicationContext().getPackageName(), null));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    dialog.dismiss();
                }
            }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            }).setCancelable(false).create().show();
        }

    }


    /**
     * Sends lat_lng, such as "12.5,77.25", to favouriteList with the stored access token as its
     * header. When the view reports no connection, nothing is sent and no indicator changes.
     */
    public void getFavList(String lat_lng) {
        String access_token = SessionManager.getInstance().getString("rodar_user_access_token");
        if (mDataListener.isConnected()) {
            // Both the custom progress and the refresh spinner stay on until the callback answers.
            mDataListener.showCustomprogress("Please Wait");
            swiperefresh.setRefreshing(true);
            RetroInterface anInterface = RetroClient.callInstanceHeader(access_token).create(RetroInterface.class);

            anInterface.favouriteList(lat_lng).enqueue(new Callback<ClientGetFavlistPojo>() {
                @Override
                public void onResponse(Call<ClientGetFavlistPojo> call, Response<ClientGetFavlistPojo> response) {
                    // Retrofit gives a null body for non-2xx replies; then the indicators are only
                    // cleared.
                    if (response.body() != null) {
                        // Data is shown only for an HTTP success with status 1. An empty list
                        // reaches setAdapter too, so no favourite removed since stays listed.
                        if (response.isSuccessful() && response.body().getStatus() == 1) {
                            mDataListener.hideCprogress();
                            swiperefresh.setRefreshing(false);
                            try {
                                list = response.body().getBody();
                                // advert_id and advertLatLng always come from the first favourite.
                                // For example, a first item with advert id 42 at 10.0,20.0 gives
                                // "42" and "10.0,20.0".
                                if (list.size() > 0) {
                                    String advert_id = String.valueOf(response.body().getBody().get(0).getAdvertId());
                                    String advertLatLng = response.body().getBody().get(0).getLatitude() + "," + response.body().getBody().get(0).getLongitude();
                                    mDataListener.setAdapter(list, advert_id, advertLatLng);
                                } else {
                                    mDataListener.setAdapter(list, "", "");
                                }
                            } catch (Exception e) {
                                // An exception while reading the body, such as a null list failing
                                // on size(), is only logged, and the indicators are cleared
                                // without calling setAdapter.
                                Log.e("getexception", e.getLocalizedMessage());
                                mDataListener.hideCprogress();
                                swiperefresh.setRefreshing(false);
                            }
                        } else {
                            // A non-success reply or a status other than 1 empties the held list
                            // and clears the indicators without calling setAdapter.
                            list.clear();
                            mDataListener.hideCprogress();
                            swiperefresh.setRefreshing(false);
                        }
                    } else {
                        mDataListener.hideCprogress();
                        swiperefresh.setRefreshing(false);
                    }
                }

                @Override
                public void onFailure(Call<ClientGetFavlistPojo> call, Throwable t) {
                    // A transport failure shows a "Connection Error" snackbar and clears both
                    // indicators.
                    mDataListener.showSnackBar("Connection Error");
                    mDataListener.hideCprogress();
                    swiperefresh.setRefreshing(false);

                }
            });
        }
    }


    /**
     * Works through static views on ClientHomeActivity, which must be non-null whenever a model is
     * built.
     */
    public void hideToolbarIcons() {
        ClientHomeActivity.iv_fillter.setVisibility(View.GONE);
        ClientHomeActivity.img_category.setVisibility(View.GONE);
        ClientHomeActivity.iv_search.setVisibility(View.GONE);
        ClientHomeActivity.iv_search_cancel.setVisibility(View.GONE);
        ClientHomeActivity.img_back.setVisibility(View.GONE);


    }
}
