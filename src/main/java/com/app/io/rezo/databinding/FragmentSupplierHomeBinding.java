/*
 * Declares the typed handle for the fragment_supplier_home layout. It holds eleven view
 * references, each set once by the constructor, and a bindable SupplierHomeViewModel slot. The
 * inflate overloads build the view tree from R.layout.fragment_supplier_home through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree already inflated from that
 * layout. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones that take it. setViewModel is left abstract so a subclass can mark its bindings
 * dirty.
 */
package com.app.io.rezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.io.rezo.R;
import com.app.io.rezo.supplierUI.home.SupplierHomeViewModel;

public abstract class FragmentSupplierHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView activeSubscription;

  @NonNull
  public final AppCompatEditText edSearch;

  @NonNull
  public final TextView expirtDate;

  @NonNull
  public final AppCompatImageView imgCancel;

  @NonNull
  public final LinearLayout liMenu;

  @NonNull
  public final LinearLayout llNoAdsFound;

  @NonNull
  public final LinearLayout mainRl;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final TextView subValidText;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final AppCompatTextView tvNoAdsFound;

  /**
   * Written by a subclass's setViewModel and read back by getViewModel; null until one is stored.
   */
  @Bindable
  protected SupplierHomeViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass tracks; the views arrive already cast and are never reassigned.
   */
  protected FragmentSupplierHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activeSubscription, AppCompatEditText edSearch, TextView expirtDate,
      AppCompatImageView imgCancel, LinearLayout liMenu, LinearLayout llNoAdsFound,
      LinearLayout mainRl, RecyclerView rvHome, TextView subValidText, SwipeRefreshLayout swiperefresh,
      AppCompatTextView tvNoAdsFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeSubscription = activeSubscription;
    this.edSearch = edSearch;
    this.expirtDate = expirtDate;
    this.imgCancel = imgCancel;
    this.liMenu = liMenu;
    this.llNoAdsFound = llNoAdsFound;
    this.mainRl = mainRl;
    this.rvHome = rvHome;
    this.subValidText = subValidText;
    this.swiperefresh = swiperefresh;
    this.tvNoAdsFound = tvNoAdsFound;
  }

  public abstract void setViewModel(@Nullable SupplierHomeViewModel viewModel);

  @Nullable
  public SupplierHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSupplierHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupplierHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSupplierHomeBinding>inflateInternal(inflater, R.layout.fragment_supplier_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupplierHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupplierHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached from
    // any view group.
    return ViewDataBinding.<FragmentSupplierHomeBinding>inflateInternal(inflater, R.layout.fragment_supplier_home, null, false, component);
  }

  public static FragmentSupplierHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupplierHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_supplier_home.
    return (FragmentSupplierHomeBinding)bind(component, view, R.layout.fragment_supplier_home);
  }
}
