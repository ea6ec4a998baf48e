/*
 * Holds the gif view passed in by a concrete binding's constructor and leaves setViewModel to
 * subclasses. getViewModel only reads the protected field, so it returns null until a subclass
 * assigns it.
 */
package com.app.io.rezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.io.rezo.supplierUI.splash.SplashViewModel;
import pl.droidsonroids.gif.GifImageView;

/**
 * Exposes the splash_screen layout's gif view and a SplashViewModel variable.
 */
public abstract class SplashScreenBinding extends ViewDataBinding {
  @NonNull
  public final GifImageView gif;

  @Bindable
  protected SplashViewModel mViewModel;

  protected SplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView gif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gif = gif;
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }
}
