package com.app.io.rezo.supplierUI.map;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;

import androidx.databinding.DataBindingUtil;

import com.app.io.rezo.R;
import com.app.io.rezo.base.BaseActivity;
import com.app.io.rezo.databinding.ActivityMapBinding;

/**
 * Picks the advert's address for the post and edit forms. No map library is served here, so it
 * offers the device's position and its address, or an address typed in the search field; "Done"
 * returns "ADDRESS" and "LAT_LNG" ("lat,lng").
 */
public class MapActivity extends BaseActivity implements MapView {

    ActivityMapBinding binding;
    MapViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map);
        activity = this;
        hideActionBar();
        viewModel = new MapViewModel(this, this);
        binding.setViewModel(viewModel);
        binding.imgBack.setOnClickListener(v -> onBackPressed());
        binding.tvBack.setOnClickListener(v -> onBackPressed());
        binding.autocompletePlaces.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        viewModel.locate();
    }

    @Override
    public String getTypedAddress() {
        return binding.autocompletePlaces.getText().toString().trim();
    }

    @Override
    public void showAddress(String address) {
        binding.autocompletePlaces.setText(address);
    }

    @Override
    public void onDone(String address, String latLng) {
        setResult(Activity.RESULT_OK, new Intent().putExtra("ADDRESS", address).putExtra("LAT_LNG", latLng));
        finish();
    }
}
