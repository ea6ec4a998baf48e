/*
 * Declares the view references for the activity_rating_list layout and the static factories that
 * inflate or bind it. The views include a toolbar with back controls, a RatingBar with several
 * TextViews, and a RecyclerView. There are also five ProgressBars, each paired by name with
 * TextViews for the same level: excellent, good, average, poor and bad. The view model is a
 * RatingViewModal held in mViewModel. Setting it is left to a concrete subclass, while
 * getViewModel reads the stored value.
 */
package com.app.io.rezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.io.rezo.R;
import com.app.io.rezo.clientUI.ratinglist.adapter.RatingViewModal;

/**
 * Every view field is final and assigned once in the constructor, so the references stay fixed for
 * the life of the binding.
 */
public abstract class ActivityRatingListBinding extends ViewDataBinding {
    @NonNull
    public final TextView Avg;
    @NonNull
    public final TextView Bad;
    @NonNull
    public final TextView Excellent;
    @NonNull
    public final TextView Good;
    @NonNull
    public final TextView Poor;
    @NonNull
    public final TextView avgRatings;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final LinearLayout mainLl;
    @NonNull
    public final ProgressBar pbAverage;
    @NonNull
    public final ProgressBar pbBad;
    @NonNull
    public final ProgressBar pbExcellent;
    @NonNull
    public final ProgressBar pbGood;
    @NonNull
    public final ProgressBar pbPoor;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final ConstraintLayout ratingReviews;
    @NonNull
    public final AppCompatTextView reviewTitle;
    @NonNull
    public final RecyclerView rvReview;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView totalRecords;
    @NonNull
    public final TextView tvAverage;
    @NonNull
    public final AppCompatTextView tvBack;
    @NonNull
    public final TextView tvBad;
    @NonNull
    public final TextView tvExcellent;
    @NonNull
    public final TextView tvGood;
    @NonNull
    public final TextView tvPoor;
    @NonNull
    public final TextView tvRatings;
    @Bindable
    protected RatingViewModal mViewModel;
    /**
     * Arguments are assigned purely by position, so the subclass must pass views in this exact
     * order. For example, swapping tvGood and tvPoor, both TextViews, would still compile but wire
     * each field to the other view.
     */
    protected ActivityRatingListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView Avg, TextView Bad, TextView Excellent, TextView Good, TextView Poor, TextView avgRatings, AppCompatImageView back, LinearLayout mainLl, ProgressBar pbAverage, ProgressBar pbBad, ProgressBar pbExcellent, ProgressBar pbGood, ProgressBar pbPoor, RatingBar ratingBar, ConstraintLayout ratingReviews, AppCompatTextView reviewTitle, RecyclerView rvReview, Toolbar toolbar, TextView totalRecords, TextView tvAverage, AppCompatTextView tvBack, TextView tvBad, TextView tvExcellent, TextView tvGood, TextView tvPoor, TextView tvRatings) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Avg = Avg;
        this.Bad = Bad;
        this.Excellent = Excellent;
        this.Good = Good;
        this.Poor = Poor;
        this.avgRatings = avgRatings;
        this.back = back;
        this.mainLl = mainLl;
        this.pbAverage = pbAverage;
        this.pbBad = pbBad;
        this.pbExcellent = pbExcellent;
        this.pbGood = pbGood;
        this.pbPoor = pbPoor;
        this.ratingBar = ratingBar;
        this.ratingReviews = ratingReviews;
        this.reviewTitle = reviewTitle;
        this.rvReview = rvReview;
        this.toolbar = toolbar;
        this.totalRecords = totalRecords;
        this.tvAverage = tvAverage;
        this.tvBack = tvBack;
        this.tvBad = tvBad;
        this.tvExcellent = tvExcellent;
        this.tvGood = tvGood;
        this.tvPoor = tvPoor;
        this.tvRatings = tvRatings;
    }
    /**
     * Left abstract so the subclass can store the model, mark it dirty and schedule the rebind.
     */
    public abstract void setViewModel(@Nullable RatingViewModal viewModel);
    @Nullable
    public RatingViewModal getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityRatingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, which is null unless one has been set
        // app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRatingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityRatingListBinding>inflateInternal(inflater, R.layout.activity_rating_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRatingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRatingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the binding's root view to a container
        // itself.
        return ViewDataBinding.<ActivityRatingListBinding>inflateInternal(inflater, R.layout.activity_rating_list, null, false, component);
    }
    public static ActivityRatingListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRatingListBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns a binding for an already inflated view; the cast relies on that view having been
        // inflated from activity_rating_list.
        return (ActivityRatingListBinding)bind(component, view, R.layout.activity_rating_list);
    }
}
