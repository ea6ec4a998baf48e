/*
 * Declares the binding for the contact-us layout: it holds the five views mapped from
 * R.layout.activity_contact_us and a bindable ContactUsViewModel, and offers static inflate and
 * bind entry points. The non-deprecated overloads pass DataBindingUtil's default component to the
 * deprecated ones, which call ViewDataBinding.inflateInternal or bind with this layout id. A
 * concrete subclass supplies setViewModel and does the actual view wiring.
 */
package com.app.io.rezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.io.rezo.R;
import com.app.io.rezo.clientUI.client_contact_us.ContactUsViewModel;

public abstract class ActivityContactUsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText desc;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final AppCompatTextView reviewSubmit;
    @NonNull
    public final ScrollView sView;
    @NonNull
    public final AppCompatTextView txtCount;
    @Bindable
    protected ContactUsViewModel mViewModel;
    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches; the
     * views arrive already cast and are stored once as final fields.
     */
    protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText desc
        , LinearLayout ll
        , AppCompatTextView reviewSubmit
        , ScrollView sView
        , AppCompatTextView txtCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desc = desc;
        this.ll = ll;
        this.reviewSubmit = reviewSubmit;
        this.sView = sView;
        this.txtCount = txtCount;
    }
    public abstract void setViewModel(@Nullable ContactUsViewModel viewModel);
    @Nullable
    public ContactUsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the result is a detached view tree.
        return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
    }
    @NonNull
    public static ActivityContactUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
    }
}
