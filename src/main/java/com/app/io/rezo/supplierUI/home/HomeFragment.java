/*
 * Shows a supplier's home screen: a list of nearby ads and the current subscription status. On
 * view creation it builds a SupplierHomeViewModel that reports back to this fragment and drives
 * the swipe layout, then requests the subscription details once. On every resume, and on every
 * pull-to-refresh through onResume, it asks the view model for the device location, which leads to
 * a home list load. The view model answers through setAdapter, which rebuilds the list, and
 * mySubscription, which fills the plan labels. One shared instance lives in a static field until
 * the fragment is destroyed.
 */
package com.app.io.rezo.supplierUI.home;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.io.rezo.R;
import com.app.io.rezo.api.retrofit_pojo.supplier.MySubscriptionsResponse;
import com.app.io.rezo.api.retrofit_pojo.supplier.SupplierHomePojo;
import com.app.io.rezo.base.BaseFragment;
import com.app.io.rezo.databinding.FragmentSupplierHomeBinding;
import com.app.io.rezo.supplierUI.home.adapter.HomeAdapter;
import com.app.io.rezo.supplierUI.navigation.SupplierDashboardActivity;

import java.util.List;

public class HomeFragment extends BaseFragment implements SupplierHomeView, SwipeRefreshLayout.OnRefreshListener {

    FragmentSupplierHomeBinding binding;
    public SupplierHomeViewModel viewModel;
    HomeAdapter adapter;

    /**
     * Shared instance handed out by newInstance; onDestroy sets it back to null.
     */
    static HomeFragment mInstance;
    String subscriptionType,type,expiry,amount,subscription_duration;
    /**
     * Both are copied from the latest subscription answer and stay 0 until one arrives.
     */
    int isActivePlan=0, subscriptionPlan=0;


    /**
     * Returns one shared instance until it is destroyed. It is created on the first call, and
     * later calls return that same object.
     */
    public static HomeFragment newInstance() {
        if (mInstance == null) {
            mInstance = new HomeFragment();
        }
        return mInstance;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the field makes the next newInstance build a fresh fragment instead of
        // returning one whose lifecycle has ended.
        mInstance = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_supplier_home, container, false);
        // The view model keeps this fragment as its callback view and holds the swipe layout, so
        // the binding must be inflated first.
        viewModel = new SupplierHomeViewModel(getContext(), this, binding.swiperefresh);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The binding and view model from onCreateView already exist here; subscriptions load once
        // per view creation and are not reloaded on refresh.
        binding.swiperefresh.setOnRefreshListener(this);
        ((SupplierDashboardActivity) getContext()).hideChat();
        viewModel.mySubscriptions();
        binding.activeSubscription.setTypeface(binding.activeSubscription.getTypeface(), Typeface.BOLD);
        binding.subValidText.setTypeface(binding.subValidText.getTypeface(), Typeface.ITALIC);
        binding.expirtDate.setTypeface(binding.subValidText.getTypeface(), Typeface.ITALIC);
    }


    @Override
    public void onResume() {
        super.onResume();
        viewModel.getLocation();
    }

    @Override
    public void setAdapter(List<SupplierHomePojo.Body> body, String lat, String adId) {
        // A null or empty list shows the no-ads panel and hides the refresh layout that holds the
        // list.
        showNoDataMessage(body == null || body.isEmpty());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.rvHome.setLayoutManager(layoutManager);
        binding.rvHome.setItemAnimator(new DefaultItemAnimator());
        // Each load builds a new adapter rather than updating the old one, passing along the
        // coordinates and the ad id chosen by the view model.
        adapter = new HomeAdapter(body, this, lat, adId);
        binding.rvHome.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackClick() {

    }

    @Override
    public void addImage() {

    }

    @Override
    public void onSettingClick() {

    }

    @Override
    public void postAd() {
        // Clicks the host's post-ad tab, so the normal tab switch runs as if the user had tapped
        // it.
        getActivity().findViewById(R.id.tab_post_ad).performClick();

    }

    /**
     * After each call exactly one of the no-ads panel and the refresh layout is visible.
     */
    public void showNoDataMessage(boolean showNoDataMessage) {
        if (showNoDataMessage) {
            binding.llNoAdsFound.setVisibility(View.VISIBLE);
            binding.swiperefresh.setVisibility(View.GONE);
        } else {
            binding.llNoAdsFound.setVisibility(View.GONE);
            binding.swiperefresh.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void mySubscription(MySubscriptionsResponse.BodyBean body) {
        isActivePlan=body.getIsPlanActive();
        // The subscription type must be a numeric string; otherwise parseInt throws
        // NumberFormatException before any label is set.
        subscriptionPlan=Integer.parseInt(body.getSubscription_type());
        expiry=body.getSubscription_expire_date();
        if (expiry!=null) { binding.expirtDate.setText(expiry + " "); }
        // Type "0" shows Active or Expired depending on the active flag and sets the validity
        // prefix; "1" shows Silver Plan; any other value shows Gold Plan. For example, type "2"
        // with an expiry date sets only the date text and "Gold Plan".
        if (body.getSubscription_type().equalsIgnoreCase("0")){
        if (body.getIsPlanActive()==0) {
            binding.activeSubscription.setText(body.getMessage());
        binding.activeSubscription.setText("Expired");
        binding.subValidText.setText("Subscription expired on: ");
        }else {
            binding.activeSubscription.setText("Active");
        binding.subValidText.setText("Subscription valid till: ");}
        } else  if (body.getSubscription_type().equalsIgnoreCase("1")){
            binding.activeSubscription.setText("Silver Plan");
        }else {
            binding.activeSubscription.setText("Gold Plan");

    }
   }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reruns the location lookup and home list load through onResume.
        onResume();
    }
}
