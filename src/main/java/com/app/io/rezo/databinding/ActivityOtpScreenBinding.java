/*
 * Declares the view references and static factories for the activity_otp_screen layout: an image,
 * a Pinview, submit and resend text views, a label, and the bindable OtpViewModal. The binding
 * work is left to a concrete subclass that implements setViewModel. The factories inflate or bind
 * the layout and return that subclass typed as this class.
 */
package com.app.io.rezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.io.rezo.R;
import com.app.io.rezo.supplierUI.otp.OtpViewModal;
import com.goodiebag.pinview.Pinview;

public abstract class ActivityOtpScreenBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView img;
    @NonNull
    public final Pinview otp;
    @NonNull
    public final AppCompatTextView otpSubmit;
    @NonNull
    public final AppCompatTextView tvLabel;
    @NonNull
    public final AppCompatTextView tvResentOtp;
    /**
     * Held here so getViewModel can read it. Within this document, only the subclass's
     * setViewModel writes it, and it also schedules the rebind.
     */
    @Bindable
    protected OtpViewModal mViewModel;
    protected ActivityOtpScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView img, Pinview otp, AppCompatTextView otpSubmit, AppCompatTextView tvLabel, AppCompatTextView tvResentOtp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.otp = otp;
        this.otpSubmit = otpSubmit;
        this.tvLabel = tvLabel;
        this.tvResentOtp = tvResentOtp;
    }
    public abstract void setViewModel(@Nullable OtpViewModal viewModel);
    @Nullable
    public OtpViewModal getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityOtpScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default binding component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOtpScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by resource id. With attachToRoot false, the new views are not added to root,
        // and root only supplies layout parameters.
        return ViewDataBinding.<ActivityOtpScreenBinding>inflateInternal(inflater, R.layout.activity_otp_screen, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOtpScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOtpScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller must add the binding's root view to a container
        // itself.
        return ViewDataBinding.<ActivityOtpScreenBinding>inflateInternal(inflater, R.layout.activity_otp_screen, null, false, component);
    }
    public static ActivityOtpScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOtpScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds views already inflated from activity_otp_screen; the cast relies on the view
        // coming from that layout.
        return (ActivityOtpScreenBinding)bind(component, view, R.layout.activity_otp_screen);
    }
}
