/*
 * Declares the binding for the supplier details layout: twenty-five views mapped from
 * R.layout.activity_details, from text fields and images to a RecyclerView, a RatingBar and a
 * Toolbar, plus a bindable SupplierDetailViewModal. The constructor only stores the already-cast
 * views in final fields. Static inflate and bind overloads reach ViewDataBinding.inflateInternal
 * or bind with this layout id, the non-deprecated ones supplying DataBindingUtil's default
 * component. A concrete subclass must implement setViewModel.
 */
package com.app.io.rezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.io.rezo.R;
import com.app.io.rezo.supplierUI.details.SupplierDetailViewModal;

public abstract class ActivityDetailsBinding extends ViewDataBinding {
    /**
     * Every view field is final and non-null, set once in the constructor; names follow the layout
     * ids as they stand.
     */
    @NonNull
    public final AppCompatTextView TitleTextView;
    @NonNull
    public final AppCompatImageView backImgg;
    @NonNull
    public final AppCompatImageView cam;
    @NonNull
    public final AppCompatTextView edAddress;
    @NonNull
    public final AppCompatTextView edCat;
    @NonNull
    public final AppCompatEditText edPhone;
    @NonNull
    public final AppCompatEditText edTitle;
    @NonNull
    public final AppCompatEditText edWeb;
    @NonNull
    public final AppCompatImageView editImg;
    @NonNull
    public final AppCompatTextView editUpdateBtn;
    /**
     * Only the reference is held here; no adapter or layout manager is set in this class.
     */
    @NonNull
    public final RecyclerView imagesList;
    @NonNull
    public final AppCompatImageView imgProfile;
    @NonNull
    public final AppCompatImageView ivAddImage;
    @NonNull
    public final RelativeLayout mainRl;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final RelativeLayout rlAddress;
    @NonNull
    public final RelativeLayout rlImage;
    @NonNull
    public final ConstraintLayout selectImageLayout;
    @NonNull
    public final AppCompatTextView titleTxt;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView tvBack;
    @NonNull
    public final AppCompatEditText tvDesc;
    @NonNull
    public final AppCompatTextView txtCount;
    @NonNull
    public final AppCompatTextView txtTime;
    /**
     * Written by the subclass's setViewModel and read back through getViewModel; null until a
     * model is set.
     */
    @Bindable
    protected SupplierDetailViewModal mViewModel;
    /**
     * The parameter order must match the order the subclass passes its cast bindings, since each
     * argument goes straight into the field of the same name.
     */
    protected ActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView TitleTextView
        , AppCompatImageView backImgg
        , AppCompatImageView cam
        , AppCompatTextView edAddress
        , AppCompatTextView edCat
        , AppCompatEditText edPhone
        , AppCompatEditText edTitle
        , AppCompatEditText edWeb
        , AppCompatImageView editImg
        , AppCompatTextView editUpdateBtn
        , RecyclerView imagesList
        , AppCompatImageView imgProfile
        , AppCompatImageView ivAddImage
        , RelativeLayout mainRl
        , RatingBar ratingBar
        , RelativeLayout rl
        , RelativeLayout rlAddress
        , RelativeLayout rlImage
        , ConstraintLayout selectImageLayout
        , AppCompatTextView titleTxt
        , Toolbar toolbar
        , AppCompatTextView tvBack
        , AppCompatEditText tvDesc
        , AppCompatTextView txtCount
        , AppCompatTextView txtTime
    ) {
        // The base class receives the component, root and local field count before any view field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.TitleTextView = TitleTextView;
        this.backImgg = backImgg;
        this.cam = cam;
        this.edAddress = edAddress;
        this.edCat = edCat;
        this.edPhone = edPhone;
        this.edTitle = edTitle;
        this.edWeb = edWeb;
        this.editImg = editImg;
        this.editUpdateBtn = editUpdateBtn;
        this.imagesList = imagesList;
        this.imgProfile = imgProfile;
        this.ivAddImage = ivAddImage;
        this.mainRl = mainRl;
        this.ratingBar = ratingBar;
        this.rl = rl;
        this.rlAddress = rlAddress;
        this.rlImage = rlImage;
        this.selectImageLayout = selectImageLayout;
        this.titleTxt = titleTxt;
        this.toolbar = toolbar;
        this.tvBack = tvBack;
        this.tvDesc = tvDesc;
        this.txtCount = txtCount;
        this.txtTime = txtTime;
    }
    /**
     * Subclasses store the model, mark the binding dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable SupplierDetailViewModal viewModel);
    @Nullable
    public SupplierDetailViewModal getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the inflated tree is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_details and returns it typed as this binding.
        return ViewDataBinding.<ActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false yield a detached view tree.
        return ViewDataBinding.<ActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_details, null, false, component);
    }
    @NonNull
    public static ActivityDetailsBinding bind(@NonNull View view) {
        // Binds an existing view that must come from activity_details, as that layout id is passed
        // to bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_details.
        return (ActivityDetailsBinding)bind(component, view, R.layout.activity_details);
    }
}
