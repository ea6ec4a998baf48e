/*
 * Gives map screen code typed, final references to the toolbar, back controls, search card, pin
 * image and map containers of one inflated layout, plus a bindable MapViewModel slot. A concrete
 * subclass finds each view and hands them all to the protected constructor in one call. After that
 * call the references never change. The view model is written only through the abstract
 * setViewModel and read back through getViewModel.
 */
package com.app.io.rezo.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.io.rezo.supplierUI.map.MapViewModel;

/**
 * Holds the views of activity_map that have an id or a binding, plus the bound MapViewModel.
 */
public abstract class ActivityMapBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView TitleTextView;

  @NonNull
  public final RelativeLayout actionBarLayout;

  @NonNull
  public final AppCompatTextView autocompletePlaces;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView pinImageView;

  @NonNull
  public final CardView relativeSearchAddress;

  @NonNull
  public final RelativeLayout rlMap;

  @NonNull
  public final RelativeLayout rlRezomap;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvBack;

  /**
   * Stays null until setViewModel stores a model, and getViewModel returns it without any check,
   * so callers must handle null.
   */
  @Bindable
  protected MapViewModel mViewModel;

  /**
   * The three leading arguments go straight to ViewDataBinding. Every view argument must already
   * be found and cast, since each is stored once in a final field.
   */
  protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView TitleTextView, RelativeLayout actionBarLayout,
      AppCompatTextView autocompletePlaces, AppCompatImageView imgBack,
      AppCompatImageView pinImageView, CardView relativeSearchAddress, RelativeLayout rlMap,
      RelativeLayout rlRezomap, AppCompatTextView title, Toolbar toolbar, AppCompatTextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TitleTextView = TitleTextView;
    this.actionBarLayout = actionBarLayout;
    this.autocompletePlaces = autocompletePlaces;
    this.imgBack = imgBack;
    this.pinImageView = pinImageView;
    this.relativeSearchAddress = relativeSearchAddress;
    this.rlMap = rlMap;
    this.rlRezomap = rlRezomap;
    this.title = title;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
  }

  /**
   * Abstract, so the subclass decides whether a new model marks bindings dirty and triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable MapViewModel viewModel);

  @Nullable
  public MapViewModel getViewModel() {
    return mViewModel;
  }
}
