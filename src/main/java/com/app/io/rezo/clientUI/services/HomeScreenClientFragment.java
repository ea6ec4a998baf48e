/*
 * Shows the adverts for one service, fetched from the server for the device's last known network
 * location, and lets the user narrow them by subcategory or title and sort them by rating or
 * distance. The first resume of each view calls getLocation, which calls onLocationChanged and
 * then clientHomeScreen; the Retrofit callback fills the adapter and re-applies the remembered
 * sort. The field list keeps the last full server result, while adapter.list holds what is on
 * screen, so sorting, the subcategory filter (setId) and the title search all work on adapter.list
 * and restore from list. The arguments must carry "service_id", and "fillter" decides whether the
 * filter, sort and search controls show.
 */
package com.app.io.rezo.clientUI.services;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.io.rezo.R;
import com.app.io.rezo.api.retrofit.RetroClient;
import com.app.io.rezo.api.retrofit.RetroInterface;
import com.app.io.rezo.api.retrofit_pojo.client.ClientGetAdvert;
import com.app.io.rezo.base.BaseFragment;
import com.app.io.rezo.clientUI.dialogfragment.ServicesFragmentDialog;
import com.app.io.rezo.clientUI.home.HomeClientFragment;
import com.app.io.rezo.clientUI.navigation.ClientHomeActivity;
import com.app.io.rezo.clientUI.services.adapter.ClientHomeAdapter;
import com.app.io.rezo.utils.session.SessionManager;
import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeScreenClientFragment extends BaseFragment implements View.OnClickListener, LocationListener,
        ServicesFragmentDialog.loadfragment, SwipeRefreshLayout.OnRefreshListener {

    RecyclerView recyclerview_home;
    ClientHomeAdapter adapter;
    /**
     * Last list received from the server; setId(-1) and an empty search put it back on screen
     * after filtering.
     */
    List<ClientGetAdvert.Body> list = new ArrayList<>();
    String token = "";
    String fillter;

    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;

    Bundle extras;
    EditText ed_search;
    ImageView cancel;
    //--variables for GPS tracker
    LocationManager locationManager;
    String lat_lng;
    private TextView tvFilter;
    private TextView tvSort;
    String provider;
    RelativeLayout main_rl;
    /**
     * Remembered sort, re-applied after each reload and before each search: 0 is none, 1 is by
     * rating and 2 is by distance.
     */
    int sortOrder = 0;

    /**
     * Cleared in onDestroy, so the next newInstance call builds a new fragment.
     */
    static HomeScreenClientFragment mInstance;

    public HomeScreenClientFragment() {

    }

    /**
     * Returns one shared instance until it is destroyed. Every call meanwhile reuses it instead of
     * creating a new fragment.
     */
    public static HomeScreenClientFragment newInstance() {
        if (mInstance == null)
            mInstance = new HomeScreenClientFragment();
        return mInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_home_scrren, container, false);
        ((ClientHomeActivity) getContext()).hideChat();
        ButterKnife.bind(this, view);
        main_rl = view.findViewById(R.id.main_rl);
        recyclerview_home = view.findViewById(R.id.rv_home);
        tvFilter = view.findViewById(R.id.tv_filter);
        tvSort = view.findViewById(R.id.tv_sort);
        ed_search = view.findViewById(R.id.ed_search);
        cancel = view.findViewById(R.id.img_cancel);

        //-====get advert id and get list on the basis of id======
        extras = getArguments();
        // Published through a static field that clientHomeScreen reads when it requests adverts.
        HomeClientFragment.service_id = extras.getInt("service_id");
        LinearLayoutManager manager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        recyclerview_home.setLayoutManager(manager);
        recyclerview_home.setItemAnimator(new DefaultItemAnimator());
        //hide the search field
        ed_search.setVisibility(View.GONE);
        //set swipe refresh lisnter
        swiperefresh.setOnRefreshListener(this::onRefresh);
        ClientHomeActivity.img_back.setVisibility(View.VISIBLE);
        ClientHomeActivity.tv_back.setVisibility(View.VISIBLE);
        try {
            if (extras != null) {
                fillter = extras.getString("fillter");
            }
            // Only the value "fillter" (any case) shows the sort, filter and search controls; any
            // other value hides them and shows the cancel icon. A null value throws here and is
            // logged, leaving the visibilities already set.
            if (fillter.equalsIgnoreCase("fillter")) {
                tvFilter.setVisibility(View.VISIBLE);
                tvSort.setVisibility(View.VISIBLE);
                ed_search.setVisibility(View.VISIBLE);
                cancel.setVisibility(View.GONE);

            } else {
                tvSort.setVisibility(View.GONE);
                tvFilter.setVisibility(View.GONE);
                ed_search.setVisibility(View.GONE);
                cancel.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException ex) {
            Log.e("Exception", ex.getLocalizedMessage());
        }
        tvFilter.setOnClickListener(this::onClick);
        tvSort.setOnClickListener(this::onCategoryClick);
        ed_search.setOnClickListener(this::onSearchClick);
        cancel.setOnClickListener(this::onCancelClick);

        //write edit text changed listener
        ed_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The cancel icon shows only while the query has non-blank text, so a query of
                // spaces alone keeps it hidden.
                if (s.toString().trim().length() == 0) {
                    cancel.setVisibility(View.GONE);
                } else {
                    cancel.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering runs after every edit, including the setText("") calls in the click
                // handlers and onRefresh, which restore the full list.
                searchFilterList(s.toString());
            }
        });
        return view;
    }

    /**
     * Hides the search field and clears it; the clear itself fires the watcher, which restores the
     * full list.
     */
    public void onClearClick(View view) {
        ed_search.setVisibility(View.GONE);
        ed_search.setText("");
        cancel.setVisibility(View.GONE);
    }

    private void onCancelClick(View view) {
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setText("");
        cancel.setVisibility(View.GONE);

    }

    private void onSearchClick(View view) {
        ed_search.setVisibility(View.VISIBLE);
        ed_search.requestFocus();
        ed_search.setText("");
        cancel.setVisibility(View.VISIBLE);
    }

    private void onCategoryClick(View view) {
        setDialog();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_filter:
                // An earlier dialog with the same tag is removed in the same transaction before
                // the new one is shown, so only one copy appears; its choice comes back through
                // setId.
                FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                if (getChildFragmentManager().findFragmentByTag("dialog") != null) {
                    transaction.remove(getChildFragmentManager().findFragmentByTag("dialog"));
                }
                ServicesFragmentDialog.newInstance(false).show(transaction, "dialog");
                break;
        }
    }

    /**
     * Popup with two options. Each sorts the adapter's current list and closes the popup; outside
     * touches and back also close it.
     */
    private void setDialog() {
        Dialog mDialog = new Dialog(Objects.requireNonNull(getActivity()));
        // no title for the dialog
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.custom_menu_item);
        TextView rate_sppiner = mDialog.findViewById(R.id.rate_sppiner);
        TextView dis_sppiner = mDialog.findViewById(R.id.dis_sppiner);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.getWindow().setWindowAnimations(R.style.dialog_animation); // for animation
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        mDialog.show();
        rate_sppiner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortByRating();
                mDialog.dismiss();
            }
        });
        dis_sppiner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //sort by distance
                sortByDistance();
                mDialog.dismiss();
            }
        });

    }

    private void clientHomeScreen(final String lat_lng) throws NullPointerException {
        // Nothing happens offline, including no progress or refresh indicator, so a swipe made
        // offline only clears the search.
        if (isConnected()) {
            token = SessionManager.getInstance().getString("rodar_user_access_token");
            showCustomprogress("Please Wait");
            swiperefresh.setRefreshing(true);
            // The token saved in the session is sent as a header, and the location text and the
            // chosen service id are the query values.
            Call<ClientGetAdvert> call = RetroClient.callInstanceHeader(token).create(RetroInterface.class).getAdvert(lat_lng, HomeClientFragment.service_id);
            call.enqueue(new Callback<ClientGetAdvert>() {
                @Override
                public void onResponse(Call<ClientGetAdvert> call, Response<ClientGetAdvert> response) {
                    // The loading ends whatever the answer. Only a successful response with a body
                    // replaces the data. An empty result empties the previous adapter, and the
                    // location is saved only when at least one advert came back.
                    hideCprogress();
                    swiperefresh.setRefreshing(false);
                    if (response.body() != null && response.isSuccessful()) {
                        list = response.body().getBody();
                        if (list.size() > 0) {
                            adapter = new ClientHomeAdapter(list, context, lat_lng);
                            recyclerview_home.setAdapter(adapter);
                            SessionManager.getInstance().save("rodar_user_lat_lng", lat_lng);
                            if (sortOrder == 2)
                                sortByDistance();
                            else if (sortOrder == 1)
                                sortByRating();
                        } else if (adapter != null) {
                            adapter.list = list;
                            adapter.notifyDataSetChanged();
                        }
                    }
                    if (list.size() != 0) {
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(Call<ClientGetAdvert> call, Throwable t) {
                    showSnackBar("Internet Connection Error");
                    hideCprogress();
                    swiperefresh.setRefreshing(false);
                }
            });
        }
    }

    /**
     * Uses only the network provider's last known fix, with no live updates requested. With no fix
     * it falls back to "0.0,0.0", so the list still loads.
     */
    void getLocation() {
        try {
            swiperefresh.setRefreshing(true);
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            }
            if (locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) != null) {
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                swiperefresh.setRefreshing(false);
                System.out.println("Provider " + provider + " has been selected");
                onLocationChanged(location);
            } else {
                swiperefresh.setRefreshing(false);
                clientHomeScreen("0.0,0.0");
            }
        } catch (Throwable t) {
            swiperefresh.setRefreshing(false);
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Permissions Required")
                    .setMessage("You have forcefully denied some of the required permissions " +
                            "for this action. Please open settings, go to permissions and allow them.")
                    .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", FacebookSdk.getApplicationContext().getPackageName(), null));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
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

    /**
     * Builds the "lat,lng" text the server expects, for example latitude 12.5 and longitude 77.25
     * give "12.5,77.25", then reloads the adverts.
     */
    @Override
    public void onLocationChanged(Location location) {
        lat_lng = location.getLatitude() + "," + location.getLongitude();
        clientHomeScreen(lat_lng);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {
        Toast.makeText(getActivity(), "Enabled new provider " + provider,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onProviderDisabled(String provider) {
        Toast.makeText(getActivity(), "Disabled provider " + provider,
                Toast.LENGTH_SHORT).show();
    }

    /**
     * The comparator compares the second item's rating with the first's, so the highest rating
     * comes first. sortOrder becomes 1 inside the comparator, so it changes only when at least two
     * items are compared. With no adapter yet, the NullPointerException shows a message.
     */
    public void sortByRating() {
        try {
            Collections.sort(adapter.list, new Comparator<ClientGetAdvert.Body>() {
                @Override
                public int compare(ClientGetAdvert.Body data1, ClientGetAdvert.Body data2) {
                    sortOrder = 1;
                    return data2.getRatings().compareTo(data1.getRatings());
                }
            });
            adapter.notifyDataSetChanged();
        } catch (NullPointerException ex) {
            showSnackBar("No Adverts in the list");
        }
    }

    /**
     * Ascending by distance: nearest first, with equal distances returning 0 so they keep their
     * relative order in the stable Collections.sort.
     */
    public void sortByDistance() {
        try {
            Collections.sort(adapter.list, new Comparator<ClientGetAdvert.Body>() {
                @Override
                public int compare(ClientGetAdvert.Body data1, ClientGetAdvert.Body data2) {
                    if (data1.getDistance() > data2.getDistance()) {
                        return 1;
                    } else if (data1.getDistance() < data2.getDistance()) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            });
            sortOrder = 2;
            adapter.notifyDataSetChanged();
        } catch (NullPointerException ex) {
            Log.e("Exception", ex.getLocalizedMessage());
            showSnackBar("No Adverts in the list");
        }
    }

    /**
     * Called back with a chosen subcategory id; -1 shows the full list again. Otherwise an advert
     * is kept for each of its subcategory entries whose trimmed id parses to the given number. A
     * non-numeric id or a null list throws, and the catch shows "No Adverts found".
     */
    @Override
    public void setId(int id) {
        try {
            if (id == -1) {
                adapter.list = list;
            } else {
                List<ClientGetAdvert.Body> filtered = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    List<ClientGetAdvert.SubCategoryName> subCategories = list.get(i).getSubCategoryName();
                    // An advert listing the same id twice is added twice, once per matching entry.
                    for (int j = 0; j < subCategories.size(); j++) {
                        if (Integer.valueOf(subCategories.get(j).getId().trim()) == id) {
                            filtered.add(list.get(i));
                        }
                    }
                }
                adapter.list = filtered;
            }
            adapter.notifyDataSetChanged();
        } catch (Throwable t) {
            showSnackBar("No Adverts found");
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        ((ClientHomeActivity) getContext()).hideChat();
        // isResume stays true until onDestroyView, so coming back to the same view does not
        // reload; a new view loads again.
        if (isResume) {
            return;
        }
        // A fresh layout manager is set before loading; a RecyclerView does not share a manager
        // with another view.
        LinearLayoutManager manager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        recyclerview_home.setLayoutManager(manager);
        getLocation();
        isResume = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isResume = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mInstance = null;
    }

    /**
     * Clearing the search first restores the full list before the reload replaces it.
     */
    @Override
    public void onRefresh() {
        ed_search.setText("");
        getLocation();
    }

    /**
     * Sorts first, then keeps the displayed adverts whose title contains the query, ignoring case;
     * for example "CAR" keeps "Car Wash" and "Carpet", and "wash" keeps only "Car Wash". Adverts
     * with a null title are skipped. An empty query shows the full list again, and a null adapter
     * or other error is silently ignored.
     */
    void searchFilterList(String s) {
        try {
            if (sortOrder == 2)
                sortByDistance();
            else if (sortOrder == 1)
                sortByRating();
            // Local list shadows the field; this.list below still names the full server result.
            List<ClientGetAdvert.Body> list = new ArrayList<>();
            for (int i =0 ; i< adapter.list.size();i++){
                try {
                    if (adapter.list.get(i).getAdvertTitle().toLowerCase().contains(s.toLowerCase()) || adapter.list.get(i).getAdvertTitle().toLowerCase().contains(s.toLowerCase()))
                        list.add(adapter.list.get(i));
                }catch (NullPointerException ex){
                }
            }
            if (s.equalsIgnoreCase("")){
                adapter.list = this.list;
            }else{
                adapter.list=list;
            }
            adapter.notifyDataSetChanged();
        }catch (Throwable t)
        {

        }
    }



}
