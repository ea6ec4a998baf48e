/*
 * Screen that lists the client's favourites. On each onResume it hides the chat and asks its
 * FavViewModel for a location-based reload. The model calls back setAdapter, which rebuilds the
 * RecyclerView adapter and toggles the no-data view. Pull-to-refresh goes through onRefresh back
 * into onResume, so it reloads the same way. The model is created in onCreateView, before onResume
 * can use it.
 */
package com.app.io.rezo.clientUI.favourite;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.io.rezo.R;
import com.app.io.rezo.api.retrofit_pojo.client.ClientGetFavlistPojo;
import com.app.io.rezo.base.BaseFragment;
import com.app.io.rezo.clientUI.favourite.adapter.ClientFavAdapter;
import com.app.io.rezo.clientUI.navigation.ClientHomeActivity;
import com.app.io.rezo.databinding.FragmentFavouriteBinding;
import com.app.io.rezo.utils.CommonUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;
import java.util.Objects;

public class FavouriteFragment extends BaseFragment implements FavouriteView, SwipeRefreshLayout.OnRefreshListener {

    FragmentFavouriteBinding binding;
    /**
     * newInstance hands out one shared fragment until it is destroyed.
     */
    static FavouriteFragment mInstance;
    ClientFavAdapter adapter;
    FavViewModel modal;
    RecyclerView rv;
    /**
     * Analytics handle, set in onActivityCreated.
     */
    @Nullable
    private FirebaseAnalytics mFirebaseAnalytics;


    public FavouriteFragment() {
    }

    public static FavouriteFragment newInstance() {
        if (mInstance == null) {
            mInstance = new FavouriteFragment();
        }

        return mInstance;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite, container, false);
        // The permission request is asynchronous, so the first load in onResume can run before the
        // user answers it.
        CommonUtils.requestLocationPermission(getActivity());
        // The model gets this fragment as its FavouriteView and the binding's refresh layout,
        // which it toggles directly.
        modal = new FavViewModel(getContext(), this, binding.swiperefresh);
        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((ClientHomeActivity) getContext()).hideChat();


        // Each onActivityCreated logs one "FavoriteEvent" with user_type "Client".
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        Bundle bundle = new Bundle();
        bundle.putString("user_type", "Client");
        mFirebaseAnalytics.logEvent("FavoriteEvent", bundle);

    }

    @Override
    public void setAdapter(List<ClientGetFavlistPojo.Body> body, String advert_id, String lat_lng) {
        // The no-data view shows only for an empty list.
        if (body != null && body.size() > 0) {
            showNoDataMessage(false);
        } else {
            showNoDataMessage(true);
        }
        // Each call builds a fresh layout manager and adapter, replacing the previous ones;
        // advert_id and lat_lng are passed to ClientFavAdapter unchanged.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerview.setLayoutManager(mLayoutManager);
        binding.recyclerview.setItemAnimator(new DefaultItemAnimator());
        adapter = new ClientFavAdapter(body, this, advert_id, lat_lng);
        binding.recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The refresh listener is attached only here, so pull-to-refresh reloads only after a
        // first response has reached setAdapter.
        binding.swiperefresh.setOnRefreshListener(this);

    }

    public void showNoDataMessage(boolean visible) {
        if (visible) {
            binding.llNoDataFound.setVisibility(View.VISIBLE);
        } else {
            binding.llNoDataFound.setVisibility(View.GONE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        ((ClientHomeActivity) getContext()).hideChat();

        // Every resume, including one triggered by onRefresh, starts a new location lookup and a
        // new favourites request.
        modal.getLocation();


    }

    @Override
    public void showokAlert() {
        // Builds a dialog from custom_dialog_ok with no title, a transparent background and
        // cancelling turned off; only the txt_ok view closes it.
        final Dialog mDialog = new Dialog(Objects.requireNonNull(getContext()));
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.custom_dialog_ok);
        TextView txt_ok = mDialog.findViewById(R.id.txt_ok);

        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.getWindow().setWindowAnimations(R.style.dialog_animation);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);

        mDialog.show();

        txt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Reuses the resume path, so a swipe reloads exactly as returning to the screen does.
        onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the shared instance makes the next newInstance build a fresh fragment.
        mInstance = null;
    }
}
