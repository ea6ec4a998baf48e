/*
 * Shows the supplier contact form: onCreate binds the layout, creates SupplierContactViewModel
 * with this activity as its ContactUsView and with the counter text view, and hands it to the
 * binding so layout expressions reach it. The view model calls clearText to empty the message
 * field once a reply arrives. Both the back icon and its label close the screen.
 */
package com.app.io.rezo.supplierUI.contacts;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.app.io.rezo.R;
import com.app.io.rezo.base.BaseActivity;
import com.app.io.rezo.clientUI.client_contact_us.ContactUsView;
import com.app.io.rezo.databinding.SupplierActivityContactUsBinding;

public class SupplierContactActivity extends BaseActivity implements ContactUsView, View.OnClickListener {

    SupplierActivityContactUsBinding binding;
    SupplierContactViewModel contactViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       binding = DataBindingUtil.setContentView(this, R.layout.supplier_activity_contact_us);
        setupUI(this,binding.sView);
        contactViewModel = new SupplierContactViewModel(this,binding.txtCount);
        binding.setViewModel(contactViewModel);
        binding.back.setOnClickListener(this);
        binding.tvBack.setOnClickListener(this);
    }



    @Override
    public void clearText() {
        binding.desc.setText("");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back || view.getId() == R.id.tv_back) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
