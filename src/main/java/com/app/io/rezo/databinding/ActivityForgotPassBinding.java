/*
 * Declares the forgot-password screen's binding type. It holds final references to six views of
 * R.layout.activity_forgot_pass and to the bindable ForgotViewModel, and offers static factories
 * that either inflate that layout or bind an existing view tree. Each factory without a component
 * argument supplies DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload
 * that takes one. That overload calls into ViewDataBinding and casts the result to this type.
 * Writing the view model is left to a subclass through the abstract setViewModel.
 */
package com.app.io.rezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.io.rezo.R;

@SuppressWarnings("unchecked")
public abstract class ActivityForgotPassBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText forgotEmail;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView forgotSubmit;
    @NonNull
    public final android.widget.RelativeLayout rlMain;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNoteForgot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
     * view model is set.
     */
    @Bindable
    protected com.app.io.rezo.supplierUI.forgot_pass.ForgotViewModel mViewModel;

    /**
     * The subclass passes each view already cast from its bindings array; because the references
     * are final, they stay fixed for the binding's lifetime.
     */
    protected ActivityForgotPassBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText forgotEmail
        , androidx.appcompat.widget.AppCompatTextView forgotSubmit
        , android.widget.RelativeLayout rlMain
        , androidx.appcompat.widget.AppCompatTextView tvLabel
        , androidx.appcompat.widget.AppCompatTextView tvNoteForgot
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forgotEmail = forgotEmail;
        this.forgotSubmit = forgotSubmit;
        this.rlMain = rlMain;
        this.tvLabel = tvLabel;
        this.tvNoteForgot = tvNoteForgot;
        this.tvTitle = tvTitle;
    }
    public abstract void setViewModel(@Nullable com.app.io.rezo.supplierUI.forgot_pass.ForgotViewModel viewModel);
    @Nullable
    public com.app.io.rezo.supplierUI.forgot_pass.ForgotViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityForgotPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgotPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityForgotPassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_forgot_pass, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityForgotPassBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, returning the binding for a detached view
        // tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgotPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityForgotPassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_forgot_pass, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityForgotPassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgotPassBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityForgotPassBinding)bind(bindingComponent, view, R.layout.activity_forgot_pass);
    }
}
