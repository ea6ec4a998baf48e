/*
 * Abstract binding for the client details layout. It holds one public final reference per view,
 * each assigned once by the constructor from the array that ActivityClientDetailsBindingImpl
 * builds. The static inflate and bind overloads all end in the data binding framework, either
 * inflating activity_client__details or attaching to an existing view. The overloads without a
 * component pass DataBindingUtil's default component. The view model lives in a protected bindable
 * field that the subclass's setViewModel fills and getViewModel reads.
 */
package com.app.io.rezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.io.rezo.R;
import com.app.io.rezo.clientUI.detail.ClientDetailViewModel;
import com.ravindu1024.indicatorlib.ViewPagerIndicator;

public abstract class ActivityClientDetailsBinding extends ViewDataBinding {
  /**
   * Every view field here is annotated non-null and set exactly once in the constructor, from a
   * slot of the bindings array mapped in the subclass.
   */
  @NonNull
  public final AppCompatTextView TitleTextView;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView distance;

  /**
   * Once a view model is bound, clicks on this view and on tvViewOnMap both go to the view model's
   * address handler.
   */
  @NonNull
  public final AppCompatTextView edAddress;

  @NonNull
  public final AppCompatTextView edType;

  @NonNull
  public final AppCompatTextView edWeb;

  @NonNull
  public final ImageView favImage;

  @NonNull
  public final RelativeLayout flImage;

  @NonNull
  public final AppCompatImageView imageviewActive;

  @NonNull
  public final AppCompatImageView imageviewInactive;

  @NonNull
  public final AppCompatImageView imgOnline;

  /**
   * This is the layout's root: the subclass passes bindings[0], the root view, in this slot.
   */
  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final AppCompatImageView nxt;

  @NonNull
  public final ViewPagerIndicator pagerIndicatorDetails;

  /**
   * Shares the call click handler with an image view in the subclass that has no id.
   */
  @NonNull
  public final AppCompatTextView phnNo;

  @NonNull
  public final AppCompatRatingBar ratings;

  @NonNull
  public final RelativeLayout rlCall;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlFav;

  @NonNull
  public final RelativeLayout rlFavourite;

  @NonNull
  public final RelativeLayout rlMessingIcon;

  @NonNull
  public final RelativeLayout rlRating;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final AppCompatTextView timing;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalUsers;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvDesc;

  /**
   * Wired to the view model's star click handler.
   */
  @NonNull
  public final AppCompatTextView tvReview;

  @NonNull
  public final AppCompatTextView tvViewOnMap;

  @NonNull
  public final AppCompatTextView type;

  @NonNull
  public final AppCompatTextView typeDes;

  @NonNull
  public final ViewPager viewPagerDetail;

  @NonNull
  public final LinearLayout viewmain;

  /**
   * Written only by the subclass's setViewModel, and null until a view model is set.
   */
  @Bindable
  protected ClientDetailViewModel mViewModel;

  /**
   * The parameter order must match the casts in ActivityClientDetailsBindingImpl's private
   * constructor. A mismatch would assign views to the wrong fields or fail a cast.
   */
  protected ActivityClientDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView TitleTextView, AppCompatTextView address, AppCompatImageView back,
      CardView cardView, AppCompatTextView distance, AppCompatTextView edAddress,
      AppCompatTextView edType, AppCompatTextView edWeb, ImageView favImage,
      RelativeLayout flImage, AppCompatImageView imageviewActive, AppCompatImageView imageviewInactive,
      AppCompatImageView imgOnline, LinearLayout mainLl, AppCompatImageView nxt,
      ViewPagerIndicator pagerIndicatorDetails, AppCompatTextView phnNo,
      AppCompatRatingBar ratings, RelativeLayout rlCall, RelativeLayout rlEdit,
      RelativeLayout rlFav, RelativeLayout rlFavourite, RelativeLayout rlMessingIcon,
      RelativeLayout rlRating, RelativeLayout rlShare, AppCompatTextView timing,
      AppCompatTextView title, Toolbar toolbar, TextView totalUsers, AppCompatTextView tvBack,
      AppCompatTextView tvDesc, AppCompatTextView tvReview, AppCompatTextView tvViewOnMap,
      AppCompatTextView type, AppCompatTextView typeDes, ViewPager viewPagerDetail,
      LinearLayout viewmain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TitleTextView = TitleTextView;
    this.address = address;
    this.back = back;
    this.cardView = cardView;
    this.distance = distance;
    this.edAddress = edAddress;
    this.edType = edType;
    this.edWeb = edWeb;
    this.favImage = favImage;
    this.flImage = flImage;
    this.imageviewActive = imageviewActive;
    this.imageviewInactive = imageviewInactive;
    this.imgOnline = imgOnline;
    this.mainLl = mainLl;
    this.nxt = nxt;
    this.pagerIndicatorDetails = pagerIndicatorDetails;
    this.phnNo = phnNo;
    this.ratings = ratings;
    this.rlCall = rlCall;
    this.rlEdit = rlEdit;
    this.rlFav = rlFav;
    this.rlFavourite = rlFavourite;
    this.rlMessingIcon = rlMessingIcon;
    this.rlRating = rlRating;
    this.rlShare = rlShare;
    this.timing = timing;
    this.title = title;
    this.toolbar = toolbar;
    this.totalUsers = totalUsers;
    this.tvBack = tvBack;
    this.tvDesc = tvDesc;
    this.tvReview = tvReview;
    this.tvViewOnMap = tvViewOnMap;
    this.type = type;
    this.typeDes = typeDes;
    this.viewPagerDetail = viewPagerDetail;
    this.viewmain = viewmain;
  }

  /**
   * The subclass implements this and also marks the binding dirty so listeners are rewired on the
   * next bind; passing null clears every click handler.
   */
  public abstract void setViewModel(@Nullable ClientDetailViewModel viewModel);

  @Nullable
  public ClientDetailViewModel getViewModel() {
    // Returns the last value passed to setViewModel, or null if none has been passed.
    return mViewModel;
  }

  @NonNull
  public static ActivityClientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; when attachToRoot is
    // true, the new views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   * For use by the data binding framework.
   */
  @NonNull
  @Deprecated
  public static ActivityClientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the framework, which creates the concrete
    // binding, and the cast relies on this layout mapping to this binding class.
    return ((ActivityClientDetailsBinding)ViewDataBinding.<ActivityClientDetailsBinding>inflateInternal(inflater, R.layout.activity_client__details, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityClientDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   * For use by the data binding framework.
   */
  @NonNull
  @Deprecated
  public static ActivityClientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument overload with a null parent and attachToRoot false, so the
    // caller must add the returned root to a hierarchy.
    return ((ActivityClientDetailsBinding)ViewDataBinding.<ActivityClientDetailsBinding>inflateInternal(inflater, R.layout.activity_client__details, null, false, component));
  }

  public static ActivityClientDetailsBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   * For use by the data binding framework.
   */
  @Deprecated
  public static ActivityClientDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the framework knows which binding to create for the view.
    return (ActivityClientDetailsBinding)bind(component, view, R.layout.activity_client__details);
  }
}
