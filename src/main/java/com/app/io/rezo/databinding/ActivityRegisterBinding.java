/*
 * Gives the supplier registration screen typed references to its form: several edit texts, a
 * country code picker, a Facebook LoginButton, an image area, and submit and link texts. A
 * concrete subclass finds each view and passes all seventeen to the protected constructor. The
 * constructor stores them in final fields that never change afterwards. The RegisterViewModel
 * variable is written only through the abstract setViewModel and read back through getViewModel.
 * Any view refresh on a new model is left to the subclass.
 */
package com.app.io.rezo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.io.rezo.supplierUI.register.RegisterViewModel;
import com.facebook.login.widget.LoginButton;
import com.rilixtech.CountryCodePicker;

/**
 * Holds the views of the supplier activity_register layout, plus the bound RegisterViewModel.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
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
  public final AppCompatImageView img;

  @NonNull
  public final RelativeLayout inpulRl;

  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final RelativeLayout mainLl;

  @NonNull
  public final RelativeLayout rlMobileNo;

  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final ScrollView svReg;

  @NonNull
  public final AppCompatTextView tvHere;

  @NonNull
  public final AppCompatTextView txtFbLogin;

  /**
   * Null until setViewModel stores a model, and getViewModel returns it unchecked, so callers must
   * handle null.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * View arguments come in the ASCII order of their field names, not in layout order. Swapping two
   * of the same type, such as the five edit texts, would still compile but wire the wrong views.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FrameLayout1, ConstraintLayout clCaptureUserProfileImage,
      CountryCodePicker countryCodePicker, AppCompatEditText edConfirmPass,
      AppCompatEditText edEmail, AppCompatEditText edName, AppCompatEditText edNo,
      AppCompatEditText edPass, AppCompatImageView img, RelativeLayout inpulRl,
      LoginButton loginButton, RelativeLayout mainLl, RelativeLayout rlMobileNo,
      AppCompatTextView submit, ScrollView svReg, AppCompatTextView tvHere,
      AppCompatTextView txtFbLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrameLayout1 = FrameLayout1;
    this.clCaptureUserProfileImage = clCaptureUserProfileImage;
    this.countryCodePicker = countryCodePicker;
    this.edConfirmPass = edConfirmPass;
    this.edEmail = edEmail;
    this.edName = edName;
    this.edNo = edNo;
    this.edPass = edPass;
    this.img = img;
    this.inpulRl = inpulRl;
    this.loginButton = loginButton;
    this.mainLl = mainLl;
    this.rlMobileNo = rlMobileNo;
    this.submit = submit;
    this.svReg = svReg;
    this.tvHere = tvHere;
    this.txtFbLogin = txtFbLogin;
  }

  /**
   * Abstract, so whether setting a model marks bindings dirty and rebinds depends on the subclass.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }
}
