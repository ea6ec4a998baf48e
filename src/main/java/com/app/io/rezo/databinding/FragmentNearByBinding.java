/*
 * Declares the binding for the nearby screen. It exposes the empty-state panel, the list and the
 * swipe-refresh wrapper as final fields, plus a NearViewModel slot. The static inflate and bind
 * factories all resolve R.layout.fragment_near_by through ViewDataBinding.inflateInternal or the
 * generic bind, which return the binding registered for that layout.
 */
package com.app.io.rezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.io.rezo.R;
import com.app.io.rezo.clientUI.nearby.NearViewModel;

public abstract class FragmentNearByBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoDataFound;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Subclasses write this in setViewModel, and getViewModel reads it back.
   */
  @Bindable
  protected NearViewModel mViewModel;

  /**
   * The view arguments arrive already cast from the bindings array that the subclass builds.
   */
  protected FragmentNearByBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNoDataFound, RecyclerView recyclerview,
      SwipeRefreshLayout swiperefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoDataFound = llNoDataFound;
    this.recyclerview = recyclerview;
    this.swiperefresh = swiperefresh;
  }

  public abstract void setViewModel(@Nullable NearViewModel viewModel);

  @Nullable
  public NearViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNearByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent supplies the component when the caller passes none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNearByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNearByBinding>inflateInternal(inflater, R.layout.fragment_near_by, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNearByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNearByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds the returned root itself.
    return ViewDataBinding.<FragmentNearByBinding>inflateInternal(inflater, R.layout.fragment_near_by, null, false, component);
  }

  public static FragmentNearByBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNearByBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_near_by, since the result is cast to this type.
    return (FragmentNearByBinding)bind(component, view, R.layout.fragment_near_by);
  }
}
