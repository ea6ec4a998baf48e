/*
 * Finds the device's last known network location and loads nearby adverts for it. showLatln reads
 * the location and either passes it to onLocationChanged, which formats "lat,lng" and calls
 * setData, or asks the view for its no-location alert. If anything on that path throws, it shows a
 * dialog leading to the app's settings page. setData sends the token-carrying nearby-adverts
 * request and passes the returned list to the view's setAdapter. onLocationChanged is called
 * directly from showLatln; the other listener methods are empty.
 */
package com.app.io.rezo.clientUI.nearby;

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
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModel;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.io.rezo.R;
import com.app.io.rezo.api.retrofit.RetroClient;
import com.app.io.rezo.api.retrofit.RetroInterface;
import com.app.io.rezo.api.retrofit_pojo.client.ClientNearAdvertpojo;
import com.app.io.rezo.clientUI.navigation.ClientHomeActivity;
import com.app.io.rezo.utils.session.SessionManager;
import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NearViewModel extends ViewModel implements  LocationListener {
    private NearView mDataListener;
    SwipeRefreshLayout swiperefresh;
    Context context;
    LocationManager locationManager;

    public NearViewModel(Context context, NearView mDataListener, SwipeRefreshLayout swiperefresh) {
        this.context = context;
        this.mDataListener = mDataListener;
        this.swiperefresh = swiperefresh;
    }

    /**
     * Holds the list from the last successful response; each response replaces it rather than
     * appending.
     */
    List<ClientNearAdvertpojo.Body>list = new ArrayList<>();
    public void showLatln(){
        try{
            // The spinner shows while the location is read and is turned off right after either
            // outcome below.
            swiperefresh.setRefreshing(true);
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            }
            // Only the network provider's cached fix is used and no new fix is requested, so when
            // nothing is cached this returns null and the alert path runs.
            Location lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (lastKnownLocation != null) {
                swiperefresh.setRefreshing(false);
                // Called directly with the cached fix rather than through a registered location
                // update.
                onLocationChanged(lastKnownLocation);
            }else {
                swiperefresh.setRefreshing(false);
                mDataListener.showOkAlert();
                Log.e("tag", "Location not found");
            }
        }
        catch (Throwable throwable){
            swiperefresh.setRefreshing(false);
            new AlertDialog.Builder(context)
                    .setTitle("Permissions Required")
                    .setMessage("You have forcefully denied some of the required permissions for this action. Please open settings, go to permissions and allow them.")
                    .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Opens the system details screen for this app's package, where
                            // permissions can be granted.
                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", FacebookSdk.getApplicationContext().getPackageName(), null));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setCancelable(false)
                    .create()
                    .show();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        double currentLatitude = location.getLatitude();
        double currentLongitude = location.getLongitude();
        Log.e("currentLat", ""+currentLatitude);
        Log.e("currentLng", ""+currentLongitude);
        // Example: latitude 12.5 and longitude 77.25 give "12.5,77.25", using Java's default
        // double-to-text form.
        String lat_lng = currentLatitude + "," + currentLongitude;
        Log.e("lat_lngis:", lat_lng);
        setData(lat_lng);
    }
    private void setData(String lat_lng) {
        swiperefresh.setRefreshing(true);
        // The saved access token is passed to RetroClient.callInstanceHeader for the request
        // below.
        String token = SessionManager.getInstance().getString("rodar_user_access_token");
        // A request is sent only when the listener reports a connection; otherwise the spinner
        // stops and the connection message shows.
        if (mDataListener.isConnected()){
            // Both the progress dialog and the swipe spinner are shown until the callback hides
            // them.
            mDataListener.showCustomprogress("Please Wait");
            swiperefresh.setRefreshing(true);
            RetroInterface retroInterface = RetroClient.callInstanceHeader(token).create(RetroInterface.class);
            // The "lat,lng" string is the request's only argument.
            Call<ClientNearAdvertpojo> nearAdvertpojoCall = retroInterface.nearbyAdverts(lat_lng);
            Log.e("lat" ,""+lat_lng);
            nearAdvertpojoCall.enqueue(new Callback<ClientNearAdvertpojo>() {
                @Override
                public void onResponse(Call<ClientNearAdvertpojo> call, Response<ClientNearAdvertpojo> response) {
                    // Progress is hidden whatever the answer; the list is passed on only when the
                    // response is successful.
                    if (response.body() != null){
                        mDataListener.hideCprogress();
                        try{
                            if (response.isSuccessful()){
                                swiperefresh.setRefreshing(false);
                                Log.e("Hit", "hit" + response.body().getBody());
                                Log.e("Hit2", "hit" + response.body().getStatus());
                                Log.e("ListHomeScrren", "");
                                // The same lat_lng goes to the view, so later favourite calls send
                                // the position used for this search.
                                list = response.body().getBody();
                                mDataListener.setAdapter(list,lat_lng);
                            }
                        }
                        catch (NullPointerException e){
                            e.printStackTrace();
                            swiperefresh.setRefreshing(false);
                        }
                    } else {
                        mDataListener.hideCprogress();
                        swiperefresh.setRefreshing(false);
                    }
                }
                @Override
                public void onFailure(Call<ClientNearAdvertpojo> call, Throwable t) {
                    Log.e("GRAZIA", "" + t);
                    // Failures show a fixed "Connection Error" text, while the offline branch
                    // below uses the string resource.
                    mDataListener.showSnackBar("Connection Error");
                    mDataListener.hideCprogress();
                    swiperefresh.setRefreshing(false);
                }
            });
        } else {
            swiperefresh.setRefreshing(false);
            mDataListener.showSnackBar(context.getString(R.string.connection_error));
        }
    }
    public void hideToolbarIcons() {
        // These are static views on ClientHomeActivity; they must already be set when the
        // fragment's onCreateView calls this.
        ClientHomeActivity.iv_fillter.setVisibility(View.GONE);
        ClientHomeActivity.img_category.setVisibility(View.GONE);
        ClientHomeActivity.iv_search.setVisibility(View.GONE);
        ClientHomeActivity.iv_search_cancel.setVisibility(View.GONE);
    }
    /**
     * Part of the LocationListener contract; nothing here needs provider or status changes.
     */
    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }
    @Override
    public void onProviderEnabled(String s) {

    }
    @Override
    public void onProviderDisabled(String s) {

    }
}
