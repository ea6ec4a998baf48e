/*
 * Declares the typed handle for the custom_review_list layout: a rating bar, three text views and
 * a bindable ListViewModal slot. The protected constructor stores the views in parameter order.
 * The static inflate and bind overloads load or attach R.layout.custom_review_list. Calls without
 * a component are forwarded to DataBindingUtil's default component.
 */
package com.app.io.rezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.io.rezo.R;
import com.app.io.rezo.clientUI.ratinglist.adapter.customlist.ListViewModal;

public abstract class CustomReviewListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatRatingBar customRating;
    @NonNull
    public final AppCompatTextView dateTime;
    @NonNull
    public final AppCompatTextView viewerComment;
    @NonNull
    public final AppCompatTextView viewerName;


    /**
     * Holds the model last given to the subclass's setViewModel; getViewModel returns it as
     * stored, possibly null.
     */
    @Bindable
    protected ListViewModal mViewModel;

    /**
     * The three text views share one type, so swapping the dateTime, viewerComment and viewerName
     * arguments would compile but store the wrong views.
     */
    protected CustomReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatRatingBar customRating
        , AppCompatTextView dateTime
        , AppCompatTextView viewerComment
        , AppCompatTextView viewerName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customRating = customRating;
        this.dateTime = dateTime;
        this.viewerComment = viewerComment;
        this.viewerName = viewerName;
    }
    /**
     * Abstract, so each implementation decides how storing a model affects the views.
     */
    public abstract void setViewModel(@Nullable ListViewModal viewModel);

    @Nullable
    public ListViewModal getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CustomReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated row is added to root; the binding is returned in
        // both cases.
        return androidx.databinding.ViewDataBinding.<CustomReviewListBinding>inflateInternal(inflater, R.layout.custom_review_list, root, attachToRoot, component);
    }
    @NonNull
    public static CustomReviewListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row carries no parent layout parameters until it is
        // attached.
        return androidx.databinding.ViewDataBinding.<CustomReviewListBinding>inflateInternal(inflater, R.layout.custom_review_list, null, false, component);
    }
    @NonNull
    public static CustomReviewListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomReviewListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps an already-inflated view tree; the layout id picks the implementation, and the
        // cast assumes the view came from custom_review_list.
        return (CustomReviewListBinding)bind(component, view, R.layout.custom_review_list);
    }
}
