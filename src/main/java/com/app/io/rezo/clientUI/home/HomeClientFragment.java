/*
 * Builds the home screen as a two-column grid of services that it fetches from the server when its
 * view is created. The request uses the stored access token, and the result is handed to
 * HomeAdapter together with a supplier flag. The login type stored in the session decides that
 * flag and whether the supplier dashboard's chat is shown. newInstance hands out one shared
 * instance, and onDestroy clears it and, for clients, hides the chat in ClientHomeActivity. Of the
 * slider callbacks, only page selection does anything, and it only logs.
 */
package com.app.io.rezo.clientUI.home;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.io.rezo.R;
import com.app.io.rezo.api.retrofit.RetroClient;
import com.app.io.rezo.api.retrofit.RetroInterface;
import com.app.io.rezo.api.retrofit_pojo.client.ClientHomePojo;
import com.app.io.rezo.base.BaseFragment;
import com.app.io.rezo.clientUI.home.adapter.HomeAdapter;
import com.app.io.rezo.clientUI.navigation.ClientHomeActivity;
import com.app.io.rezo.supplierUI.navigation.SupplierDashboardActivity;
import com.app.io.rezo.utils.session.SessionManager;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.facebook.FacebookSdk;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeClientFragment extends BaseFragment implements BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener {

    RecyclerView gridview;
    /**
     * The shared instance returned by newInstance; onDestroy sets it back to null.
     */
    static HomeClientFragment mInstance;
    RecyclerView.LayoutManager gridLayoutManager;
   /**
    * Static, so a single value is shared by every instance of this fragment.
    */
   public static int service_id;
    String access_token;
    boolean isSupplier;

    /**
     * Returns one shared instance once created. Later calls get the same fragment with its fields,
     * until it is destroyed.
     */
    public static HomeClientFragment newInstance() {
        if (mInstance == null)
            mInstance = new HomeClientFragment();
        return mInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_client, container, false);
        // Any login type other than "client", compared without case, means the host is cast to
        // SupplierDashboardActivity and its chat is shown.
        if (!SessionManager.getInstance().getString("roday_login_type").equalsIgnoreCase("client")) {
            ((SupplierDashboardActivity) getContext()).showChat();
        }

        gridview = view.findViewById(R.id.grid_view);
        // Called after gridview is looked up, because the response callback installs the adapter
        // on it.
        clientHomeListData();
        return view;

    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onSliderClick(BaseSliderView slider) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        Log.d("Slider ", "Page Changed: " + position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void clientHomeListData() throws NullPointerException {
        // When offline the method returns without a progress dialog or message, and the grid stays
        // empty.
        if (isConnected()) {
            access_token = SessionManager.getInstance().getString("rodar_user_access_token");
            // The progress dialog opened here is closed first thing in both onResponse and
            // onFailure.
            showCustomprogress("Please wait");
            RetroInterface ri = RetroClient.callInstanceHeader(access_token).create(RetroInterface.class);
            ri.clientHomeList().enqueue(new Callback<ClientHomePojo>() {
                @Override
                public void onResponse(Call<ClientHomePojo> call, Response<ClientHomePojo> response) {
                    hideCprogress();
                    if (response.body() != null && response.isSuccessful()) {
                        Log.e("Response", "hit" + response.body().getBody());
                        for (ClientHomePojo.Body service : response.body().getBody()) {
                            Log.e("Data", service.getCreatedDate() + "\n" + service.getServiceName());
                        }

                        // isSupplier is false only when the login type equals "client" ignoring
                        // case; any other value counts as a supplier.
                        if (SessionManager.getInstance().getString("roday_login_type").equalsIgnoreCase("client")) {
                            isSupplier = false;
                        } else {
                            isSupplier = true;
                        }
                        // The adapter receives the application context from FacebookSdk rather
                        // than the fragment's own context.
                        HomeAdapter categoryAdapter = new HomeAdapter(response.body().getBody(), FacebookSdk.getApplicationContext(), isSupplier);
                        // The grid has two columns.
                        gridLayoutManager = new GridLayoutManager(getContext(), 2);
                        gridview.setLayoutManager(gridLayoutManager);
                        gridview.setItemAnimator(new DefaultItemAnimator());
                        gridview.setAdapter(categoryAdapter);
                        categoryAdapter.notifyDataSetChanged();
                    } else {
                        // A null body or a non-2xx response shows a generic snackbar and leaves
                        // the grid unset.
                        showSnackBar("Something went wrong");
                    }
                }

                @Override
                public void onFailure(Call<ClientHomePojo> call, Throwable t) {
                    Log.e("Apinothit", "");
                    showSnackBar("Connection Error");
                    hideCprogress();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the shared instance makes the next newInstance call build a fresh fragment.
        mInstance = null;
        // Here the login type must equal "client" exactly; the host is then cast to
        // ClientHomeActivity to hide its chat.
        if (SessionManager.getInstance().getString("roday_login_type").equals("client")) {
            ((ClientHomeActivity) getContext()).hideChat();
        }
    }


}
