/*
 * Declares the typed handle for the custom_home item layout: seventeen final view references plus
 * a bindable HomeListViewModel slot. The views include a card, text views, images, a rating bar, a
 * pager with its indicator, and containers. The protected constructor stores each view in the
 * order the subclass passes them. The static inflate and bind overloads load or attach
 * R.layout.custom_home through ViewDataBinding, and those without a component forward to the ones
 * taking DataBindingUtil's default component.
 */
package com.app.io.rezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.io.rezo.R;
import com.app.io.rezo.supplierUI.home.customlist.HomeListViewModel;
import com.ravindu1024.indicatorlib.ViewPagerIndicator;

public abstract class CustomHomeBinding extends ViewDataBinding {
    /**
     * Each view field is assigned exactly once, in the constructor, from a slot of the subclass's
     * mapped array.
     */
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatTextView distance;
    @NonNull
    public final RelativeLayout flImage;
    @NonNull
    public final AppCompatTextView heading;
    @NonNull
    public final AppCompatImageView imgCall;
    @NonNull
    public final AppCompatImageView imgOnline;
    @NonNull
    public final ViewPagerIndicator pagerIndicatorFrag;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final LinearLayout rlCalling;
    @NonNull
    public final RelativeLayout rlDelete;
    @NonNull
    public final AppCompatTextView timingAdd;
    @NonNull
    public final AppCompatTextView tvEdit;
    @NonNull
    public final AppCompatTextView type;
    @NonNull
    public final AppCompatTextView typeAddress;
    @NonNull
    public final AppCompatTextView typeDes;
    @NonNull
    public final ViewPager viewPagerFrag;
    @NonNull
    public final LinearLayout viewmain;


    @Bindable
    protected HomeListViewModel mViewModel;

    /**
     * Parameter order must match the order in which the subclass passes its array slots; the seven
     * text views share one type, so swapping two would still compile but store the wrong view.
     */
    protected CustomHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , AppCompatTextView distance
        , RelativeLayout flImage
        , AppCompatTextView heading
        , AppCompatImageView imgCall
        , AppCompatImageView imgOnline
        , ViewPagerIndicator pagerIndicatorFrag
        , RatingBar ratingBar
        , LinearLayout rlCalling
        , RelativeLayout rlDelete
        , AppCompatTextView timingAdd
        , AppCompatTextView tvEdit
        , AppCompatTextView type
        , AppCompatTextView typeAddress
        , AppCompatTextView typeDes
        , ViewPager viewPagerFrag
        , LinearLayout viewmain
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.distance = distance;
        this.flImage = flImage;
        this.heading = heading;
        this.imgCall = imgCall;
        this.imgOnline = imgOnline;
        this.pagerIndicatorFrag = pagerIndicatorFrag;
        this.ratingBar = ratingBar;
        this.rlCalling = rlCalling;
        this.rlDelete = rlDelete;
        this.timingAdd = timingAdd;
        this.tvEdit = tvEdit;
        this.type = type;
        this.typeAddress = typeAddress;
        this.typeDes = typeDes;
        this.viewPagerFrag = viewPagerFrag;
        this.viewmain = viewmain;
    }
    /**
     * Abstract, so each implementation decides whether storing a model triggers any rebind.
     */
    public abstract void setViewModel(@Nullable HomeListViewModel viewModel);

    @Nullable
    public HomeListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CustomHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters even when attachToRoot is false; when it is true, the
        // inflated item is also added to root.
        return androidx.databinding.ViewDataBinding.<CustomHomeBinding>inflateInternal(inflater, R.layout.custom_home, root, attachToRoot, component);
    }
    @NonNull
    public static CustomHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false: the item is inflated without parent layout parameters until it is
        // added to a parent.
        return androidx.databinding.ViewDataBinding.<CustomHomeBinding>inflateInternal(inflater, R.layout.custom_home, null, false, component);
    }
    @NonNull
    public static CustomHomeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomHomeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps an existing view tree from custom_home; the layout id selects the implementation
        // class, and the cast relies on that match.
        return (CustomHomeBinding)bind(component, view, R.layout.custom_home);
    }
}
