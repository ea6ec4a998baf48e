package com.app.io.rezo.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.io.rezo.supplierUI.login.LoginViewModel;

/**
 * Holds the views of the supplier activity_login layout that the activity uses, plus the bound LoginViewModel.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bottomText;

  @NonNull
  public final AppCompatTextView forgotPass;

  @NonNull
  public final RelativeLayout inpulRl;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final AppCompatTextView singup;

  @NonNull
  public final AppCompatTextView suplierLoginTxt;

  @Bindable
  protected LoginViewModel mViewModel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bottomText, AppCompatTextView forgotPass, RelativeLayout inpulRl,
      RelativeLayout mainView, AppCompatTextView singup, AppCompatTextView suplierLoginTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomText = bottomText;
    this.forgotPass = forgotPass;
    this.inpulRl = inpulRl;
    this.mainView = mainView;
    this.singup = singup;
    this.suplierLoginTxt = suplierLoginTxt;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }
}
