/*
 * Declares the binding type for the registration-options layout: final references to its six views
 * plus the bindable RegisterOptionsViewModel. The static inflate and bind factories all end in
 * ViewDataBinding calls on R.layout.activity_client_register_options; the overloads without a
 * component pass the default one from DataBindingUtil. A subclass supplies setViewModel and does
 * the actual binding.
 */
package com.app.io.rezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.io.rezo.R;
import com.app.io.rezo.clientUI.client_register_option.RegisterOptionsViewModel;
import com.facebook.login.widget.LoginButton;

/**
 * Abstract so that the generated subclass, not this type, decides how the view model reaches the
 * views.
 */
public abstract class ActivityClientRegisterOptionsBinding extends ViewDataBinding {
  public final FrameLayout FrameLayout1;

  public final AppCompatTextView clintFbLogin;

  public final LoginButton loginButton;

  public final RelativeLayout mainLl;

  public final AppCompatTextView phone;

  public final AppCompatTextView submit;

  /**
   * Protected so the subclass's setViewModel can store it; reading it through getViewModel
   * triggers no rebind.
   */
  @Bindable
  protected RegisterOptionsViewModel mViewModel;

  /**
   * Stores the views exactly as passed; the subclass constructor chooses which mapped slot feeds
   * each parameter.
   */
  protected ActivityClientRegisterOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout FrameLayout1, AppCompatTextView clintFbLogin,
      LoginButton loginButton, RelativeLayout mainLl, AppCompatTextView phone,
      AppCompatTextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrameLayout1 = FrameLayout1;
    this.clintFbLogin = clintFbLogin;
    this.loginButton = loginButton;
    this.mainLl = mainLl;
    this.phone = phone;
    this.submit = submit;
  }

  /**
   * The implementation stores the view model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable RegisterOptionsViewModel viewModel);

  @Nullable
  public RegisterOptionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityClientRegisterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClientRegisterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; attachToRoot decides whether the inflated view
    // is added to root.
    return ViewDataBinding.<ActivityClientRegisterOptionsBinding>inflateInternal(inflater, R.layout.activity_client_register_options, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClientRegisterOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClientRegisterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityClientRegisterOptionsBinding>inflateInternal(inflater, R.layout.activity_client_register_options, null, false, component);
  }

  public static ActivityClientRegisterOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClientRegisterOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout, since the id passed selects the
    // binding to create.
    return (ActivityClientRegisterOptionsBinding)bind(component, view, R.layout.activity_client_register_options);
  }
}
