/*
 * Declares the binding for the post-advert form. Every view the form exposes is a final field, set
 * once by the constructor: image views, edit texts, text views, a CountryCodePicker, a
 * RecyclerView, and several containers including a ScrollView. A PostViewModel slot is kept for
 * subclasses to fill. Static inflate and bind factories produce an instance for
 * R.layout.fragment_post_ad through ViewDataBinding.inflateInternal or the generic bind. Callers
 * reach the views through these fields instead of looking them up by id.
 */
package com.app.io.rezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.io.rezo.R;
import com.app.io.rezo.supplierUI.post_ad.PostViewModel;
import com.rilixtech.CountryCodePicker;

public abstract class FragmentPostAdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView advertImg;

  @NonNull
  public final AppCompatTextView advertSubmit;

  @NonNull
  public final AppCompatImageView cam;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final AppCompatEditText desc;

  @NonNull
  public final AppCompatTextView edAddress;

  @NonNull
  public final AppCompatTextView edCat;

  @NonNull
  public final AppCompatEditText edOfficePhone;

  @NonNull
  public final AppCompatEditText edTitle;

  @NonNull
  public final AppCompatEditText edWww;

  @NonNull
  public final RecyclerView imagesList;

  @NonNull
  public final LinearLayout mainLlPost;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlMobileNo;

  @NonNull
  public final ConstraintLayout selectImageLayout;

  @NonNull
  public final ScrollView svPost;

  @NonNull
  public final AppCompatTextView txtCount;

  @Bindable
  protected PostViewModel mViewModel;

  /**
   * The arguments arrive in the alphabetical order of the field names, so a subclass must pass its
   * views in exactly this order or the fields receive the wrong views.
   */
  protected FragmentPostAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView advertImg, AppCompatTextView advertSubmit, AppCompatImageView cam,
      CountryCodePicker countryCodePicker, AppCompatEditText desc, AppCompatTextView edAddress,
      AppCompatTextView edCat, AppCompatEditText edOfficePhone, AppCompatEditText edTitle,
      AppCompatEditText edWww, RecyclerView imagesList, LinearLayout mainLlPost, RelativeLayout rl,
      RelativeLayout rlMobileNo, ConstraintLayout selectImageLayout, ScrollView svPost,
      AppCompatTextView txtCount) {
    // The base class is given the component, root and observed-field count before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.advertImg = advertImg;
    this.advertSubmit = advertSubmit;
    this.cam = cam;
    this.countryCodePicker = countryCodePicker;
    this.desc = desc;
    this.edAddress = edAddress;
    this.edCat = edCat;
    this.edOfficePhone = edOfficePhone;
    this.edTitle = edTitle;
    this.edWww = edWww;
    this.imagesList = imagesList;
    this.mainLlPost = mainLlPost;
    this.rl = rl;
    this.rlMobileNo = rlMobileNo;
    this.selectImageLayout = selectImageLayout;
    this.svPost = svPost;
    this.txtCount = txtCount;
  }

  public abstract void setViewModel(@Nullable PostViewModel viewModel);

  @Nullable
  public PostViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPostAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, the default DataBindingComponent from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<FragmentPostAdBinding>inflateInternal(inflater, R.layout.fragment_post_ad, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostAdBinding inflate(@NonNull LayoutInflater inflater) {
    // This path inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the new root is returned detached, for the caller to place.
    return ViewDataBinding.<FragmentPostAdBinding>inflateInternal(inflater, R.layout.fragment_post_ad, null, false, component);
  }

  public static FragmentPostAdBinding bind(@NonNull View view) {
    // The default component is used when binding a view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on fragment_post_ad, so view must come from that layout for the cast to
    // succeed.
    return (FragmentPostAdBinding)bind(component, view, R.layout.fragment_post_ad);
  }
}
