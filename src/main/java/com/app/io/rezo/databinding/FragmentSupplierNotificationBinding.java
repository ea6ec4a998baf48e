/*
 * Declares the typed handle for the fragment_supplier_notification layout, exposing four views and
 * a bindable SupplierHomeViewModel slot. The inflate overloads create the tree from
 * R.layout.fragment_supplier_notification, and the bind overloads wrap an already inflated one.
 * Calls without a component fall through to the deprecated overloads with
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setViewModel.
 */
package com.app.io.rezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.io.rezo.R;
import com.app.io.rezo.supplierUI.home.SupplierHomeViewModel;

public abstract class FragmentSupplierNotificationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoAdsFound;

  @NonNull
  public final RelativeLayout mainRl;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Typed as SupplierHomeViewModel, the same model class the home layout's binding uses; null
   * until a subclass stores one.
   */
  @Bindable
  protected SupplierHomeViewModel mViewModel;

  /**
   * Views are passed in already cast by the subclass and are never reassigned.
   */
  protected FragmentSupplierNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llNoAdsFound, RelativeLayout mainRl,
      RecyclerView rvNotification, SwipeRefreshLayout swiperefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoAdsFound = llNoAdsFound;
    this.mainRl = mainRl;
    this.rvNotification = rvNotification;
    this.swiperefresh = swiperefresh;
  }

  public abstract void setViewModel(@Nullable SupplierHomeViewModel viewModel);

  @Nullable
  public SupplierHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSupplierNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot go on to LayoutInflater; with attachToRoot true the new view is
    // added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupplierNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSupplierNotificationBinding>inflateInternal(inflater, R.layout.fragment_supplier_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupplierNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupplierNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentSupplierNotificationBinding>inflateInternal(inflater, R.layout.fragment_supplier_notification, null, false, component);
  }

  public static FragmentSupplierNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupplierNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_supplier_notification.
    return (FragmentSupplierNotificationBinding)bind(component, view, R.layout.fragment_supplier_notification);
  }
}
