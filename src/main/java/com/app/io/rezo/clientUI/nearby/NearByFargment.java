/*
 * Shows the client's nearby adverts in a pull-to-refresh list. When the view is created it asks
 * for location permission, builds a NearViewModel with this fragment as its NearView and with the
 * swipe layout, and hides toolbar icons. Each resume, and each pull (onRefresh calls onResume),
 * hides chat on the host activity and asks the view model to read the location. The view model
 * later calls back setAdapter with the fetched list, or showOkAlert when no location is found. A
 * static field shares one instance between newInstance and onDestroy.
 */
package com.app.io.rezo.clientUI.nearby;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.io.rezo.R;
import com.app.io.rezo.api.retrofit_pojo.client.ClientNearAdvertpojo;
import com.app.io.rezo.base.BaseFragment;
import com.app.io.rezo.clientUI.navigation.ClientHomeActivity;
import com.app.io.rezo.clientUI.nearby.adapter.NearByAdapter;
import com.app.io.rezo.databinding.FragmentNearByBinding;
import com.app.io.rezo.utils.CommonUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;
import java.util.Objects;

public class NearByFargment extends BaseFragment implements
        NearView,SwipeRefreshLayout.OnRefreshListener{
    /**
     * Set by newInstance and cleared in onDestroy, so the next newInstance after destruction
     * builds a fresh fragment.
     */
    static NearByFargment mInstance;
    FragmentNearByBinding binding;
    NearViewModel viewModel;
    NearByAdapter adapter;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Keeps one shared instance in a static field, so every call until that fragment is destroyed
     * returns the same fragment object.
     */
    public static NearByFargment newInstance(){
        if(mInstance==null)
            mInstance = new NearByFargment();
        return mInstance;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_near_by, container, false);
        // This only prompts; the location is read later, in onResume, through the view model.
        CommonUtils.requestLocationPermission(getActivity());
        // The view model keeps this fragment as its listener and drives the swipe spinner, so it
        // must exist before onResume calls showLatln.
        viewModel =new NearViewModel(getContext(),this,binding.swiperefresh);
        binding.setViewModel(viewModel);
        viewModel.hideToolbarIcons();
        binding.swiperefresh.setOnRefreshListener(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Logs a "NearByEvent" tagged with user_type "Client" each time the host activity is
        // created.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        Bundle params = new Bundle();
        params.putString("user_type", "Client");
        mFirebaseAnalytics.logEvent("NearByEvent", params);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((ClientHomeActivity)getContext()).hideChat();
        // Starts the location read and, if a location is found, the network fetch; setAdapter
        // arrives later from the response callback.
        viewModel.showLatln();
    }

    @Override
    public void setAdapter(List<ClientNearAdvertpojo.Body> list, String lat_lng) {
        // The no-data view is hidden only for a non-empty list; this method never makes it visible
        // again.
        if(list!=null&&list.size()>0){
            binding.llNoDataFound.setVisibility(View.GONE);
        }
        // A new layout manager and adapter are built on every call, replacing the previous ones.
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        binding.recyclerview.setLayoutManager(llm);
        binding.recyclerview.setItemAnimator(new DefaultItemAnimator());
        // lat_lng is handed on so the adapter can send it with its favourite requests.
        adapter = new NearByAdapter(list, getActivity(),lat_lng);
        binding.recyclerview.setAdapter(adapter);
    }

    @Override
    public void showOkAlert() {
        Context context = getContext();
        // Throws if the fragment has no context, for example when it is detached.
        Dialog mDialog = new Dialog(Objects.requireNonNull(context));
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.custom_dialog_ok);
        TextView txt_ok = mDialog.findViewById(R.id.txt_ok);
        TextView txt_string = mDialog.findViewById(R.id.txt_string);
        txt_string.setText(this.context.getResources().getString(R.string.custom_text));
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.getWindow().setWindowAnimations(R.style.dialog_animation);
        // With both cancel routes off, the OK button is the only way to close the dialog.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        mDialog.show();
        txt_ok.setOnClickListener(new View.OnClickListener()
        { @Override
        public void onClick(View view) {
            mDialog.dismiss(); }
        });
    }

    @Override
    public void onRefresh() {
        // A pull repeats exactly what a return to the screen does.
        onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mInstance = null;
    }
}
