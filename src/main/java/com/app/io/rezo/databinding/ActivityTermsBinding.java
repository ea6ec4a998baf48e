/*
 * Declares the typed handle for the terms layout: one LinearLayout reference plus a bindable
 * TermsViewModal slot, with static factories for R.layout.activity_terms. The inflate and bind
 * overloads without a component forward to those taking DataBindingUtil's default component. Those
 * in turn call into ViewDataBinding with the fixed layout id. Subclasses supply setViewModel, and
 * getViewModel returns whatever was last stored.
 */
package com.app.io.rezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.io.rezo.R;
import com.app.io.rezo.clientUI.terms.TermsViewModal;

public abstract class ActivityTermsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearlayout;


    @Bindable
    protected TermsViewModal mViewModel;

    protected ActivityTermsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearlayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearlayout = linearlayout;
    }
    public abstract void setViewModel(@Nullable TermsViewModal viewModel);

    @Nullable
    public TermsViewModal getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; when attachToRoot is true the inflated tree is added to root, and the
        // binding is returned either way.
        return androidx.databinding.ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null root and attachToRoot false, so the layout is inflated with no parent layout
        // parameters applied.
        return androidx.databinding.ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, null, false, component);
    }
    @NonNull
    public static ActivityTermsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTermsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps an already-inflated view tree; the layout id lets the library choose the matching
        // implementation, and the cast assumes the view came from activity_terms.
        return (ActivityTermsBinding)bind(component, view, R.layout.activity_terms);
    }
}
