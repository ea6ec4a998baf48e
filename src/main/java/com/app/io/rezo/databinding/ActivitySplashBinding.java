/*
 * A concrete subclass finds the GifTextView and passes it to the protected constructor, which
 * fixes it in a final field. The SplashViewModel is written through the abstract setViewModel and
 * read back through getViewModel.
 */
package com.app.io.rezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.io.rezo.supplierUI.splash.SplashViewModel;
import pl.droidsonroids.gif.GifTextView;

/**
 * Exposes the splash layout's gif view and a SplashViewModel variable.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final GifTextView gif;

  /**
   * Null until setViewModel stores a model.
   */
  @Bindable
  protected SplashViewModel mViewModel;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifTextView gif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gif = gif;
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }
}
