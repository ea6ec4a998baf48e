package com.app.io.rezo.clientUI.client_contact_us;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.app.io.rezo.R;
import com.app.io.rezo.base.BaseActivity;
import com.app.io.rezo.databinding.ActivityContactUsBinding;

/********************************************************
 * This class is used to send message to the admin
 * 1) User has to enter the query
 * 2) Click the send button and the message will be sent to admin
 **********************************************************/
public class ClientContactActivity extends BaseActivity implements ContactUsView {
     ActivityContactUsBinding binding;
     ContactUsViewModel contactUsViewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us);
        contactUsViewModel = new ContactUsViewModel(this, binding.txtCount);
        binding.setViewModel(contactUsViewModel);
        setClientActionBar(true);

    }



    @Override
    public void clearText() {
        binding.desc.setText("");
    }
}
