/*
 * Screen where a client or service provider asks for a new password. The launching intent's
 * roday_login_type extra picks the mode and sets the action bar title. It is also passed to
 * ForgotViewModel, which uses it to choose the supplier or client endpoint. The activity
 * implements ForgotView so that the view model can clear the input field and hide the keyboard.
 */
package com.app.io.rezo.supplierUI.forgot_pass;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.app.io.rezo.R;
import com.app.io.rezo.base.BaseActivity;
import com.app.io.rezo.databinding.ActivityForgotPassBinding;

public class ForgotPasswordActivity extends BaseActivity implements ForgotView {

    ActivityForgotPassBinding binding;
    ForgotViewModel forgotViewModel;
    String type;
    static Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_pass);
        // The extra must be present, because a null type would throw at the equalsIgnoreCase check
        // below and in initializeUI.
        type = getIntent().getStringExtra("roday_login_type");
        forgotViewModel = new ForgotViewModel(this, type);
        binding.setViewModel(forgotViewModel);
        activity = this;
        context = this;

        if (type.equalsIgnoreCase("supplier")) {
            binding.tvLabel.setText("Enter your registered email address or phone number to receive the new password");
            binding.forgotEmail.setHint("Enter Email or Phone number");
        } else {
            binding.tvLabel.setText("Enter your registered email address or phone number to receive the new password");
            binding.forgotEmail.setHint("Enter Email or Phone number");
        }
        bind();
        initializeUI();
    }

    @Override
    public void initializeUI() {
        // Matched case-sensitively, so only an exact "client" or "supplier" sets a title; any
        // other value leaves the title unset. The view model, by contrast, ignores case when it
        // checks for "supplier".
        if (type.equals("client")) {
            setActionBarTitle("Client", false, false);
        } else if (type.equals("supplier")) {
            setActionBarTitle("Service Provider", false, false);
        }
    }

    @Override
    public void hideKeypad() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the root layout's window token to close the soft keyboard.
        imm.hideSoftInputFromWindow(binding.rlMain.getWindowToken(), 0);
    }

    @Override
    public void clearText() {
        binding.forgotEmail.setText("");
    }

}
