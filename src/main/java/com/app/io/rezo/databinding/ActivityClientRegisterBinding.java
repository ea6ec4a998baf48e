/*
 * Gives typed access to the views of the client registration layout and to its registration view
 * model. Instances come from the inflate overloads, which inflate activity_client_register, or
 * from bind, which wraps an existing view. Overloads without a component argument pass
 * DataBindingUtil's default component along. The view fields are fixed at construction, and the
 * view model is stored by a subclass's setViewModel and read back with getViewModel. Besides edit
 * texts and text views, the fields include a country code picker and a third-party login button.
 */
package com.app.io.rezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.io.rezo.R;
import com.app.io.rezo.clientUI.client_register.RegisterViewModel;
import com.facebook.login.widget.LoginButton;
import com.rilixtech.CountryCodePicker;

/**
 * Abstract because setViewModel, and applying the model to the views, belong to a subclass.
 */
public abstract class ActivityClientRegisterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FrameLayout1;

  @NonNull
  public final ConstraintLayout clCaptureUserProfileImage;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final AppCompatEditText edConfirmPass;

  @NonNull
  public final AppCompatEditText edEmail;

  @NonNull
  public final AppCompatEditText edName;

  @NonNull
  public final AppCompatEditText edNo;

  @NonNull
  public final AppCompatEditText edPass;

  @NonNull
  public final AppCompatTextView fbLoginClient;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final RelativeLayout mainLl;

  @NonNull
  public final RelativeLayout rlMobileNo;

  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final AppCompatTextView tvHere;

  /**
   * Starts as null and is written only by a subclass's setViewModel; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * Receives views already found in the inflated layout; each argument must be the view for the
   * field of the same name, and _localFieldCount is passed to the base class for observable field
   * tracking.
   */
  protected ActivityClientRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout FrameLayout1, ConstraintLayout clCaptureUserProfileImage,
      CountryCodePicker countryCodePicker, AppCompatEditText edConfirmPass,
      AppCompatEditText edEmail, AppCompatEditText edName, AppCompatEditText edNo,
      AppCompatEditText edPass, AppCompatTextView fbLoginClient, AppCompatImageView img,
      LoginButton loginButton, RelativeLayout mainLl, RelativeLayout rlMobileNo,
      AppCompatTextView submit, AppCompatTextView tvHere) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrameLayout1 = FrameLayout1;
    this.clCaptureUserProfileImage = clCaptureUserProfileImage;
    this.countryCodePicker = countryCodePicker;
    this.edConfirmPass = edConfirmPass;
    this.edEmail = edEmail;
    this.edName = edName;
    this.edNo = edNo;
    this.edPass = edPass;
    this.fbLoginClient = fbLoginClient;
    this.img = img;
    this.loginButton = loginButton;
    this.mainLl = mainLl;
    this.rlMobileNo = rlMobileNo;
    this.submit = submit;
    this.tvHere = tvHere;
  }

  /**
   * Declared nullable, so an implementation must accept null to detach the model.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  /**
   * Returns the last model stored by setViewModel, or null if none was set.
   */
  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, through the component overload below.
   */
  @NonNull
  public static ActivityClientRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If root is given, it supplies layout parameters; with attachToRoot true the inflated layout is
   * also added to it.
   */
  @NonNull
  public static ActivityClientRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the inflation of activity_client_register and returns its binding; component may be
   * null.
   */
  @NonNull
  @Deprecated
  public static ActivityClientRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClientRegisterBinding>inflateInternal(inflater, R.layout.activity_client_register, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the result is not attached to any view hierarchy.
   */
  @NonNull
  @Deprecated
  public static ActivityClientRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClientRegisterBinding>inflateInternal(inflater, R.layout.activity_client_register, null, false, component);
  }

  /**
   * Binds a view that already holds this layout instead of inflating a new one.
   */
  public static ActivityClientRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from activity_client_register, since the base
   * bind looks the binding up by that layout id.
   */
  @Deprecated
  public static ActivityClientRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClientRegisterBinding)bind(component, view, R.layout.activity_client_register);
  }
}
