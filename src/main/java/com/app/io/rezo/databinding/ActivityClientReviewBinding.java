/*
 * Declares the binding type for the review layout: final references to nine of its views, such as
 * the rating bar, description field and toolbar, plus the bindable ClientReviewViewModel. Every
 * inflate and bind factory resolves to R.layout.activity_client__review through ViewDataBinding.
 * The overloads without a component use the default from DataBindingUtil. A subclass implements
 * setViewModel.
 */
package com.app.io.rezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.io.rezo.R;
import com.app.io.rezo.clientUI.review.ClientReviewViewModel;

/**
 * Abstract so a generated subclass can map the views and apply the view model.
 */
public abstract class ActivityClientReviewBinding extends ViewDataBinding {
  public final AppCompatImageView back;

  public final AppCompatEditText desc;

  public final LinearLayout llR;

  public final LinearLayout mainLl;

  public final RatingBar rBar;

  public final AppCompatTextView reviewSubmit;

  public final AppCompatTextView reviewTitle;

  public final Toolbar toolbar;

  public final AppCompatTextView tvBack;

  /**
   * Protected so the subclass's setViewModel can write it; getViewModel only reads it back.
   */
  @Bindable
  protected ClientReviewViewModel mViewModel;

  /**
   * Stores each view as given; the subclass decides which mapped slot supplies each parameter.
   */
  protected ActivityClientReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView back, AppCompatEditText desc, LinearLayout llR,
      LinearLayout mainLl, RatingBar rBar, AppCompatTextView reviewSubmit,
      AppCompatTextView reviewTitle, Toolbar toolbar, AppCompatTextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.desc = desc;
    this.llR = llR;
    this.mainLl = mainLl;
    this.rBar = rBar;
    this.reviewSubmit = reviewSubmit;
    this.reviewTitle = reviewTitle;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
  }

  /**
   * The subclass stores the view model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ClientReviewViewModel viewModel);

  @Nullable
  public ClientReviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityClientReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClientReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the review layout; the inflated root is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityClientReviewBinding>inflateInternal(inflater, R.layout.activity_client__review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClientReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClientReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, leaving the caller to add the root view.
    return ViewDataBinding.<ActivityClientReviewBinding>inflateInternal(inflater, R.layout.activity_client__review, null, false, component);
  }

  public static ActivityClientReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClientReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view is the root of the review layout, whose id selects the
    // binding type created.
    return (ActivityClientReviewBinding)bind(component, view, R.layout.activity_client__review);
  }
}
