/*
 * Shows the OTP entry screen for a phone number, for either a client or a service provider.
 * onCreate reads the "phone" and "isFromClient" extras from the launching intent and passes them,
 * with the pin view, to an OtpViewModal bound to the layout. It also builds the two-colour resend
 * prompt. The view model does the network work and reports back through OtpView; on a verified
 * code it calls isLogin, which waits and then opens the matching login screen.
 */
package com.app.io.rezo.supplierUI.otp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.app.io.rezo.R;
import com.app.io.rezo.animation.Animatoo;
import com.app.io.rezo.base.BaseActivity;
import com.app.io.rezo.clientUI.login.ClientLoginActivity;
import com.app.io.rezo.databinding.ActivityOtpScreenBinding;
import com.app.io.rezo.supplierUI.login.SupplierLoginActivity;

public class OtpScreenActivity extends BaseActivity implements OtpView {

    /**
     * Delay in milliseconds before isLogin leaves this screen, so 3600 gives the success message
     * about 3.6 seconds to show.
     */
    private static int TIME_OUT = 3600;
    ActivityOtpScreenBinding binding;
    OtpViewModal viewModal;
    String number;
    boolean isFromClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp_screen);
        activity = this;
        number = getIntent().getStringExtra("phone");
        // Defaults to false, so a launch without this extra follows the service provider flow.
        isFromClient = getIntent().getBooleanExtra("isFromClient", false);
        viewModal = new OtpViewModal(this, this, number,
                binding.otp, isFromClient);
        binding.setViewModel(viewModal);
        if (isFromClient) {
            setActionBarTitle("Client", false, false);
        } else {
            setActionBarTitle("Service Provider", false, false);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString question = new SpannableString("If you haven’t receive a code?");
        // The range 0 to 30 covers the whole 30-character question, and 0 to 7 below covers all of
        // " Resend" including its leading space; changing either text needs these ends changed
        // too.
        question.setSpan(
                new ForegroundColorSpan(this.getResources().getColor(R.color.colorAccent)),
                0, 30, 0);
        builder.append(question);

        SpannableString resend = new SpannableString(" Resend");
        resend.setSpan(
                new ForegroundColorSpan(this.getResources().getColor(R.color.colorLink)),
                0, 7, 0);
        builder.append(resend);

        binding.tvResentOtp.setText(builder, TextView.BufferType.SPANNABLE);
        Log.e("input", number);
    }

    @Override
    public void isLogin() {
        // Posted on a Handler for the current thread's looper; calling finish() after the new
        // screen starts keeps back navigation from returning to the OTP entry.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFromClient) {
                    Intent intent = new Intent(OtpScreenActivity.this, ClientLoginActivity.class);
                    startActivity(intent);
                    Animatoo.animateSlideLeft(OtpScreenActivity.this);
                    finish();
                } else {
                    Intent intent = new Intent(OtpScreenActivity.this, SupplierLoginActivity.class);
                    startActivity(intent);
                    Animatoo.animateSlideLeft(OtpScreenActivity.this);
                    finish();
                }

            }
        }, TIME_OUT);

    }


}
