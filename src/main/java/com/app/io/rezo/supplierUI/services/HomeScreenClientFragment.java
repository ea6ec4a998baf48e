/*
 * Shows the adverts for one service, loaded from the server for the device's last known network
 * location, and lets the user filter them by subcategory, sort them by rating or distance, and
 * search their titles. On the first resume of a view, or on a pull to refresh, getLocation builds
 * a "lat,lng" string and passes it to clientHomeScreen. clientHomeScreen enqueues the request and,
 * on a successful non-empty answer, installs a new adapter over the returned rows. The field list
 * keeps the full server answer, while adapter.list holds the rows on screen. Sorting reorders
 * adapter.list in place, while the subcategory filter and the search put new lists in its place
 * and can reset it back to list. sortOrder records the last sort so that it is applied again after
 * each reload and before each search.
 */
package com.app.io.rezo.supplierUI.services;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.app.io.rezo.supplierUI.navigation.SupplierDashboardActivity;
import com.app.io.rezo.supplierUI.services.adapter.ClientHomeAdapter;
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

/**
 * Serves as the click handler, location listener, filter dialog callback and refresh listener, and
 * all of these routes change the same list and adapter state.
 */
public class HomeScreenClientFragment extends BaseFragment implements View.OnClickListener, LocationListener, ServicesFragmentDialog.loadfragment, SwipeRefreshLayout.OnRefreshListener {
    static HomeScreenClientFragment mInstance;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    /**
     * Rows of the last successful answer; adapter.list is either this same list or a filtered copy
     * of it.
     */
    List<ClientGetAdvert.Body> list = new ArrayList<>();
    ClientHomeAdapter adapter;
    EditText ed_search;
    ImageView cancel;
    RecyclerView recyclerview_home;
    Bundle extras;
    LocationManager locationManager;
    String lat_lng;
    String token = "";
    String provider;
    RelativeLayout main_rl;
    /**
     * Last sort chosen: 0 for none, 1 for rating, 2 for distance.
     */
    int sortOrder = 0;
    /**
     * Value of the "fillter" argument; only the text "fillter", in any case, shows the sort,
     * filter and search controls.
     */
    String filter;
    private TextView tvFilter;
    private TextView tvSort;

    /**
     * Returns the cached fragment while one exists, so repeated calls share one fragment and its
     * state until onDestroy clears the cache.
     */
    public static HomeScreenClientFragment newInstance() {
        if (mInstance == null) {
            mInstance = new HomeScreenClientFragment();
        }
        return mInstance;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mInstance = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_home_scrren, container, false);
        ButterKnife.bind(this, view);
        main_rl = view.findViewById(R.id.main_rl);
        ((SupplierDashboardActivity) getContext()).hideChat();
        recyclerview_home = view.findViewById(R.id.rv_home);
        tvFilter = view.findViewById(R.id.tv_filter);
        tvSort = view.findViewById(R.id.tv_sort);
        ed_search = view.findViewById(R.id.ed_search);
        cancel = view.findViewById(R.id.img_cancel);

        extras = getArguments();
        // Stores the service id in a static field of HomeClientFragment, where clientHomeScreen
        // reads it for the request; if the key is absent, getInt gives 0.
        HomeClientFragment.service_id = extras.getInt("service_id");

        RecyclerView.LayoutManager manager = new LinearLayoutManager(FacebookSdk
                .getApplicationContext());
        recyclerview_home.setLayoutManager(manager);
        recyclerview_home.setItemAnimator(new DefaultItemAnimator());
        ed_search.setVisibility(View.GONE);
        swiperefresh.setOnRefreshListener(this);
        // The dashboard's back controls are static fields of the activity.
        SupplierDashboardActivity.img_back.setVisibility(View.VISIBLE);
        SupplierDashboardActivity.tv_back.setVisibility(View.VISIBLE);
        try {
            if (extras != null) {
                filter = extras.getString("fillter");
            }

            // If the argument is absent, filter stays null and this call throws; the catch only
            // logs it, and the search box stays hidden as set above.
            if (filter.equalsIgnoreCase("fillter")) {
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

        } catch (NullPointerException e) {
            Log.e("Exception", e.getLocalizedMessage());
        }


        // The filter label opens the subcategory dialog through onClick, and the sort label opens
        // the rating and distance menu.
        tvFilter.setOnClickListener(this::onClick);
        tvSort.setOnClickListener(v -> {
            onCategoryClick(v);
        });
        ed_search.setOnClickListener(v -> {
            onSearchClick(v);
        });

        cancel.setOnClickListener(v -> {
            onCancelClick(v);
        });

        ed_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // The clear icon shows only while the box holds non-blank text.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {
                    cancel.setVisibility(View.GONE);
                } else {
                    cancel.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reruns the search, including the setText("") calls in the click
                // handlers and in onRefresh.
                searchFilterList(s.toString());
            }
        });
        return view;
    }

    /**
     * Hides the search box as well as emptying it; setText("") still fires the watcher, which puts
     * the full list back once an adapter exists.
     */
    public void onClearClick(View v) {
        ed_search.setVisibility(View.GONE);
        ed_search.setText("");
        cancel.setVisibility(View.GONE);
    }

    private void onCancelClick(View view) {
        ed_search.setVisibility(View.VISIBLE);
        ed_search.setText("");
        cancel.setVisibility(View.GONE);
    }

    /**
     * Order matters here: setText("") runs the watcher, which hides the clear icon, so the icon is
     * made visible again only afterwards.
     */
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
    public void onClick(View v) {
        if (v.getId() == R.id.tv_filter) {
            FragmentTransaction transaction = (((FragmentActivity) context).getSupportFragmentManager()).beginTransaction();
            if (getChildFragmentManager().findFragmentByTag("dialog") != null) {
                transaction.remove(getChildFragmentManager().findFragmentByTag("dialog"));
            }
            // The transaction comes from the activity's fragment manager, so the dialog is
            // attached there under the tag "dialog".
            ServicesFragmentDialog.newInstance(true).show(transaction, "dialog");
        }
    }


    /**
     * Builds a menu with no title and two choices; each choice sorts the rows on screen, records
     * sortOrder and closes the menu.
     */
    private void setDialog() {
        final Dialog mDialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.DialogTheme);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.custom_menu_item);

        final TextView byRating = mDialog.findViewById(R.id.rate_sppiner);
        final TextView byDistance = mDialog.findViewById(R.id.dis_sppiner);

        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.getWindow().setWindowAnimations(R.style.dialog_animation);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        mDialog.show();


        byRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortByRating();
                mDialog.dismiss();
            }
        });

        byDistance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortByDistance();
                mDialog.dismiss();
            }
        });
    }


    /**
     * Requests adverts for latLng and the static service id, sending the saved access token as a
     * header; when offline it does nothing at all.
     */
    private void clientHomeScreen(String latLng) throws NullPointerException {
        if (isConnected()) {
            token = SessionManager.getInstance().getString("rodar_user_access_token");
            showCustomprogress("Please Wait");
            swiperefresh.setRefreshing(true);

            RetroInterface service = RetroClient.callInstanceHeader(token).create(RetroInterface.class);
            Call<ClientGetAdvert> call = service.getAdvert(latLng, HomeClientFragment.service_id);
            call.enqueue(new Callback<ClientGetAdvert>() {
                @Override
                public void onResponse(Call<ClientGetAdvert> call, Response<ClientGetAdvert> response) {
                    // Any answer ends the progress. Only a successful response with a body replaces
                    // the list. The location is saved only when at least one advert came back.
                    hideCprogress();
                    swiperefresh.setRefreshing(false);
                    if (response.body() != null && response.isSuccessful()) {
                        list = response.body().getBody();
                        if (list.size() > 0) {
                            // A new adapter is made for each non-empty answer, so the full list
                            // replaces any earlier filter or search result, and the last sort is
                            // then applied again.
                            adapter = new ClientHomeAdapter(list, context, latLng);
                            recyclerview_home.setAdapter(adapter);
                            SessionManager.getInstance().save("rodar_user_lat_lng", latLng);
                            if (sortOrder == 2) {
                                sortByDistance();
                            } else if (sortOrder == 1) {
                                sortByRating();
                            }
                        } else if (adapter != null) {
                            // No adverts here: the rows of the previous answer go.
                            adapter.list = list;
                            adapter.notifyDataSetChanged();
                        }
                    }


                    // This also runs after an unsuccessful response; list then still holds the
                    // rows of the earlier answer.
                    if (list.size() != 0) {
                        adapter.notifyDataSetChanged();

                    }

                }

                @Override
                public void onFailure(Call<ClientGetAdvert> call, Throwable t) {
                    // Called when no response arrives, for example when the network fails; the
                    // list and the adapter stay as they were.
                    showSnackBar("Internet Connection Error");
                    hideCprogress();
                    swiperefresh.setRefreshing(false);
                }
            });
        }
    }

    /**
     * Any Throwable raised in this block ends in the permissions dialog below, including one
     * raised from onLocationChanged or from setting up the request.
     */
    void getLocation() {
        try {
            swiperefresh.setRefreshing(true);
            Location location = null;
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Missing permissions surface as an exception from getLastKnownLocation below
            }

            // onLocationChanged is called directly here with the cached fix from the network
            // provider.
            if (locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) != null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                swiperefresh.setRefreshing(false);
                System.out.println("Provider " + provider + " has been selected");
                onLocationChanged(location);
            } else {
                swiperefresh.setRefreshing(false);
                // With no cached fix the request is still sent, using the coordinates 0.0,0.0.
                clientHomeScreen("0.0,0.0");
            }
        } catch (Throwable e) {
            swiperefresh.setRefreshing(false);
            new AlertDialog.Builder(getContext())
                    .setTitle("Permissions Required")
                    .setMessage("You have forcefully denied some of the required permissions " +
                            "for this action. Please open settings, go to permissions and allow them.")
                    .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(android.provider.Settings
                                    .ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package",
                                    FacebookSdk.getApplicationContext().getPackageName(), null));
                            // NEW_TASK makes the app's settings screen open as a task of its own.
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
     * Example: latitude 12.5 and longitude -3.25 give "12.5,-3.25"; that string is also saved as
     * the user's location if any adverts come back.
     */
    @Override
    public void onLocationChanged(Location location) {
        // Getting latitude of the current location
        double latitude = location.getLatitude();
        // Getting longitude of the current location
        double longitude = location.getLongitude();
        // Building a "lat,lng" string for the current location
        lat_lng = latitude + "," + longitude;
        clientHomeScreen(lat_lng);

    }

    @Override
    public void onProviderEnabled(String provider) {
        Toast.makeText(getActivity(), "Enabled new provider " + provider, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onProviderDisabled(String provider) {
        Toast.makeText(getActivity(), "Disabled provider " + provider, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }


    /**
     * Sorts the rows on screen in place, highest rating first, by reversing the compareTo order of
     * getRatings. If the adapter or a rating is null, a NullPointerException is reported as an
     * empty list and sortOrder stays unchanged. When adapter.list is list, the full list is
     * reordered too.
     */
    public void sortByRating() {
        try {
            Collections.sort(adapter.list, new Comparator<ClientGetAdvert.Body>() {
                @Override
                public int compare(ClientGetAdvert.Body data1, ClientGetAdvert.Body data2) {
                    return data2.getRatings().compareTo(data1.getRatings());
                }
            });
            sortOrder = 1;
            adapter.notifyDataSetChanged();
        } catch (NullPointerException e) {
            showSnackBar("No Adverts in the list");
        }

    }

    /**
     * Puts the nearest rows first. Example: distances 3.2, 0.5 and 3.2 become 0.5, 3.2, 3.2.
     */
    public void sortByDistance() {
        try {
            Collections.sort(adapter.list, new Comparator<ClientGetAdvert.Body>() {
                @Override
                public int compare(ClientGetAdvert.Body data1, ClientGetAdvert.Body data2) {

                    // Ascending by distance. Equal distances keep their order.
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
        } catch (NullPointerException e) {
            Log.e("Exception", e.getLocalizedMessage());
            showSnackBar("No Adverts in the list");
        }

    }

    /**
     * An id of -1 brings back the full list. Any other id keeps each advert that has a subcategory
     * whose trimmed id parses to that number, so " 7" matches 7. The search starts from list, not
     * from the rows on screen. An id that isn't a number, or a null adapter, lands in the catch
     * below.
     */
    @Override
    public void setId(int id) {
        try {
            if (id == -1) {
                adapter.list = list;
            } else {
                List<ClientGetAdvert.Body> filtered = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    List<ClientGetAdvert.SubCategoryName> subCategoryName = list.get(i).getSubCategoryName();
                    for (int j = 0; j < subCategoryName.size(); j++) {
                        if (Integer.valueOf(subCategoryName.get(j).getId().trim()) == id) {
                            filtered.add(list.get(i));
                        }

                    }
                }
                adapter.list = filtered;
            }
            adapter.notifyDataSetChanged();
        } catch (Throwable e) {
            showSnackBar("No Adverts found");

        }
    }

    /**
     * isResume is inherited and stays true after the first resume of a view, so location and
     * adverts load once per view; onDestroyView resets it, so a new view loads again.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((SupplierDashboardActivity) getContext()).hideChat();
        if (isResume) {
        } else {
            RecyclerView.LayoutManager manager = new LinearLayoutManager(FacebookSdk
                    .getApplicationContext());
            recyclerview_home.setLayoutManager(manager);
            getLocation();
            isResume = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isResume = false;
    }

    /**
     * Clearing the search first runs the watcher, which puts the full list back, and then a new
     * location fetch starts.
     */
    @Override
    public void onRefresh() {
        ed_search.setText("");
        getLocation();
    }

    /**
     * Applies the last sort again, then keeps the rows whose title contains query, ignoring case.
     * Example: the titles "Car Wash", "Carpet" and "Dog" with query "car" keep the first two. It
     * filters the rows on screen rather than list, and only an empty query brings list back.
     */
    void searchFilterList(String query) {
        try {
            if (sortOrder == 2) {
                sortByDistance();
            } else if (sortOrder == 1) {
                sortByRating();
            }
            List<ClientGetAdvert.Body> filtered = new ArrayList<>();

            for (int j = 0; j < adapter.list.size(); j++) {
                try {
                    // The inner catch skips any advert whose title is null.
                    if (adapter.list.get(j).getAdvertTitle().toLowerCase().contains(query.toLowerCase()) || adapter.list.get(j).getAdvertTitle().toLowerCase().contains(query.toLowerCase())) {
                        filtered.add(adapter.list.get(j));
                    }
                } catch (NullPointerException e) {

                }
            }
            if (query.equalsIgnoreCase("")) {
                adapter.list = list;
            } else {
                adapter.list = filtered;
            }
            adapter.notifyDataSetChanged();
        } catch (Throwable e) {

        }
    }
}
