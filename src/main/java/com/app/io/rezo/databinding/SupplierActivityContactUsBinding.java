/*
 * Declares the contact-us binding type: public final references to the nine views of
 * supplier_activity_contact_us, a bindable view model slot, and static factories that inflate or
 * attach that layout. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated overload, which calls
 * ViewDataBinding.inflateInternal or bind with the layout resource. Subclasses supply setViewModel
 * and decide which views are wired to the model.
 */
package com.app.io.rezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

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
import com.app.io.rezo.supplierUI.contacts.SupplierContactViewModel;

public abstract class SupplierActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView TitleTextView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatEditText desc;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final AppCompatTextView reviewSubmit;

  @NonNull
  public final ScrollView sView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView txtCount;

  @Bindable
  protected SupplierContactViewModel mViewModel;

  /**
   * Stores the views resolved by the subclass in the given argument order; _localFieldCount is
   * passed straight to ViewDataBinding.
   */
  protected SupplierActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView TitleTextView, AppCompatImageView back, AppCompatEditText desc,
      LinearLayout ll, AppCompatTextView reviewSubmit, ScrollView sView, Toolbar toolbar,
      AppCompatTextView tvBack, AppCompatTextView txtCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TitleTextView = TitleTextView;
    this.back = back;
    this.desc = desc;
    this.ll = ll;
    this.reviewSubmit = reviewSubmit;
    this.sView = sView;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.txtCount = txtCount;
  }

  public abstract void setViewModel(@Nullable SupplierContactViewModel viewModel);

  @Nullable
  public SupplierContactViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SupplierActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupplierActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SupplierActivityContactUsBinding>inflateInternal(inflater, R.layout.supplier_activity_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static SupplierActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupplierActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<SupplierActivityContactUsBinding>inflateInternal(inflater, R.layout.supplier_activity_contact_us, null, false, component);
  }

  public static SupplierActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupplierActivityContactUsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated root of supplier_activity_contact_us instead of inflating a new
    // one; the cast assumes the binding found for that layout is of this type.
    return (SupplierActivityContactUsBinding)bind(component, view, R.layout.supplier_activity_contact_us);
  }
}
