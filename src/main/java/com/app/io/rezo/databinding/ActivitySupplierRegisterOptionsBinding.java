/*
 * Declares the view fields and factory methods for the supplier register-options layout, and
 * leaves setViewModel to a subclass. The constructor stores six views handed in by the subclass.
 * mViewModel holds the current RegisterOptionsViewModel for getViewModel and for the subclass's
 * bindings. The static inflate methods build the layout through ViewDataBinding.inflateInternal,
 * and bind attaches to a view that is already inflated. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.app.io.rezo.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySupplierRegisterOptionsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout FrameLayout1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView clintFbLogin;
    @NonNull
    public final com.facebook.login.widget.LoginButton loginButton;
    @NonNull
    public final android.widget.RelativeLayout mainLl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView phone;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView submit;
    @Bindable
    protected com.app.io.rezo.supplierUI.register_option.RegisterOptionsViewModel mViewModel;

    protected ActivitySupplierRegisterOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout FrameLayout1, androidx.appcompat.widget.AppCompatTextView clintFbLogin
        , com.facebook.login.widget.LoginButton loginButton, android.widget.RelativeLayout mainLl
        , androidx.appcompat.widget.AppCompatTextView phone, androidx.appcompat.widget.AppCompatTextView submit
    ) {
        // The superclass keeps the binding component, the root view and the number of observable
        // local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.FrameLayout1 = FrameLayout1;
        this.clintFbLogin = clintFbLogin;
        this.loginButton = loginButton;
        this.mainLl = mainLl;
        this.phone = phone;
        this.submit = submit;
    }

    /**
     * A subclass stores the view model and decides whether a rebind is needed.
     */
    public abstract void setViewModel(@Nullable com.app.io.rezo.supplierUI.register_option.RegisterOptionsViewModel ViewModel);

    @Nullable
    public com.app.io.rezo.supplierUI.register_option.RegisterOptionsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySupplierRegisterOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root may be null; when attachToRoot is true, the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySupplierRegisterOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySupplierRegisterOptionsBinding)ViewDataBinding.inflateInternal(inflater, com.app.io.rezo.R.layout.activity_supplier_register_options, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySupplierRegisterOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySupplierRegisterOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so no parent layout params are applied.
        return (ActivitySupplierRegisterOptionsBinding)ViewDataBinding.inflateInternal(inflater, com.app.io.rezo.R.layout.activity_supplier_register_options, null, false, component);
    }

    public static ActivitySupplierRegisterOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySupplierRegisterOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for view using the activity_supplier_register_options
        // layout id, then casts it to this type.
        return (ActivitySupplierRegisterOptionsBinding)bind(component, view, com.app.io.rezo.R.layout.activity_supplier_register_options);
    }
}
