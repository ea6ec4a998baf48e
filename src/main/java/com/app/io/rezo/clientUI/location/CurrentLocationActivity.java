package com.app.io.rezo.clientUI.location;

import android.os.Bundle;
import android.widget.TextView;

import com.app.io.rezo.R;
import com.app.io.rezo.base.BaseActivity;

/**
 * Where an advert is: its address and its position ("LATITUDE", "LONGITUDE", "ADDRESS" from the
 * details screen). No map library is available, so the position is shown as coordinates.
 */
public class CurrentLocationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_location);
        activity = this;
        setClientActionBar(true);
        Bundle extras = getIntent().getExtras();
        ((TextView) findViewById(R.id.tv_location_address)).setText(extras.getString("ADDRESS"));
        ((TextView) findViewById(R.id.tv_location_position)).setText(extras.get("LATITUDE") + ", " + extras.get("LONGITUDE"));
    }
}
