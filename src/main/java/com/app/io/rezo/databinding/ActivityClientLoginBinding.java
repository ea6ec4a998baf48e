/*
 * Gives typed access to the views of the client login layout and to the login view model attached
 * to it. Callers get an instance from one of the inflate overloads, which inflate the layout, or
 * from bind, which wraps a view that is already inflated. Every overload without a component
 * argument passes DataBindingUtil's default component on to the overload that does the work. The
 * view fields are fixed at construction, while the view model is set later through the abstract
 * setViewModel and read back with getViewModel.
 */
package com.app.io.rezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.io.rezo.R;
import com.app.io.rezo.clientUI.login.ClientLoginViewModel;
import com.facebook.login.widget.LoginButton;

/**
 * Abstract because setViewModel, and the work of pushing the view model into the views, are left
 * to a subclass.
 */
public abstract class ActivityClientLoginBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FrameLayout1;

  @NonNull
  public final AppCompatTextView bottomTextClient;

  @NonNull
  public final AppCompatTextView clintFbLogin;

  @NonNull
  public final AppCompatTextView forgotPass;

  @NonNull
  public final ImageView imvLoginCLient;

  @NonNull
  public final LinearLayout llClientLogin;

  @NonNull
  public final AppCompatTextView loginBtn;

  @NonNull
  public final LoginButton loginClient;

  @NonNull
  public final AppCompatEditText loginNumber;

  @NonNull
  public final AppCompatEditText loginPass;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final RelativeLayout rlFb;

  @NonNull
  public final AppCompatTextView singup;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvNote;

  /**
   * Starts as null and is written only by a subclass's setViewModel, so getViewModel returns null
   * until that call.
   */
  @Bindable
  protected ClientLoginViewModel mViewModel;

  /**
   * Stores views that a subclass has already found in the inflated layout; each argument must be
   * the view for the field of the same name, and _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected ActivityClientLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FrameLayout1, AppCompatTextView bottomTextClient,
      AppCompatTextView clintFbLogin, AppCompatTextView forgotPass, ImageView imvLoginCLient,
      LinearLayout llClientLogin, AppCompatTextView loginBtn, LoginButton loginClient,
      AppCompatEditText loginNumber, AppCompatEditText loginPass, RelativeLayout mainView,
      RelativeLayout rlFb, AppCompatTextView singup, AppCompatTextView tvLabel,
      AppCompatTextView tvNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrameLayout1 = FrameLayout1;
    this.bottomTextClient = bottomTextClient;
    this.clintFbLogin = clintFbLogin;
    this.forgotPass = forgotPass;
    this.imvLoginCLient = imvLoginCLient;
    this.llClientLogin = llClientLogin;
    this.loginBtn = loginBtn;
    this.loginClient = loginClient;
    this.loginNumber = loginNumber;
    this.loginPass = loginPass;
    this.mainView = mainView;
    this.rlFb = rlFb;
    this.singup = singup;
    this.tvLabel = tvLabel;
    this.tvNote = tvNote;
  }

  /**
   * Declared nullable, so implementations must accept null to detach the current model.
   */
  public abstract void setViewModel(@Nullable ClientLoginViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if it was never called.
   */
  @Nullable
  public ClientLoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a standalone layout with no parent, through the two-argument component overload
   * below.
   */
  @NonNull
  public static ActivityClientLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose a parent; with attachToRoot true the layout is added to root, and with
   * false root only supplies layout parameters.
   */
  @NonNull
  public static ActivityClientLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the inflation of activity_client_login and returns its binding; component may be
   * null.
   */
  @NonNull
  @Deprecated
  public static ActivityClientLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClientLoginBinding>inflateInternal(inflater, R.layout.activity_client_login, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root view stays detached until
   * the caller adds it to a hierarchy.
   */
  @NonNull
  @Deprecated
  public static ActivityClientLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClientLoginBinding>inflateInternal(inflater, R.layout.activity_client_login, null, false, component);
  }

  /**
   * Wraps a view that already holds the activity_client_login layout instead of inflating a new
   * one.
   */
  public static ActivityClientLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_client_login, because the base bind looks
   * the binding up by that layout id.
   */
  @Deprecated
  public static ActivityClientLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClientLoginBinding)bind(component, view, R.layout.activity_client_login);
  }
}
