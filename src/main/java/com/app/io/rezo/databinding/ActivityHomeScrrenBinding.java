/*
 * Declares the binding type for R.layout.activity_home_scrren. It holds final references to seven
 * views (an edit text, an image view, a RelativeLayout, a RecyclerView, a SwipeRefreshLayout and
 * two text views) plus the bindable SupplierHomeViewModel. The static inflate and bind factories
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those overloads call ViewDataBinding and cast the result to this type. Storing a view
 * model is delegated to a subclass through the abstract setViewModel, and getViewModel returns
 * whatever was stored, or null if nothing was.
 */
package com.app.io.rezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.io.rezo.R;

@SuppressWarnings("unchecked")
public abstract class ActivityHomeScrrenBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edSearch;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgCancel;
    @NonNull
    public final android.widget.RelativeLayout mainRl;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHome;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperefresh;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFilter;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSort;
    /**
     * Protected so that a subclass's setViewModel can assign it; getViewModel only reads it.
     */
    @Bindable
    protected com.app.io.rezo.supplierUI.home.SupplierHomeViewModel mViewModel;

    /**
     * Stores each view exactly as passed, and hands _localFieldCount to ViewDataBinding unchanged.
     */
    protected ActivityHomeScrrenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText edSearch
        , androidx.appcompat.widget.AppCompatImageView imgCancel
        , android.widget.RelativeLayout mainRl
        , androidx.recyclerview.widget.RecyclerView rvHome
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperefresh
        , androidx.appcompat.widget.AppCompatTextView tvFilter
        , androidx.appcompat.widget.AppCompatTextView tvSort
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edSearch = edSearch;
        this.imgCancel = imgCancel;
        this.mainRl = mainRl;
        this.rvHome = rvHome;
        this.swiperefresh = swiperefresh;
        this.tvFilter = tvFilter;
        this.tvSort = tvSort;
    }
    public abstract void setViewModel(@Nullable com.app.io.rezo.supplierUI.home.SupplierHomeViewModel viewModel);
    @Nullable
    public com.app.io.rezo.supplierUI.home.SupplierHomeViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityHomeScrrenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeScrrenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityHomeScrrenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_scrren, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHomeScrrenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeScrrenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches the result.
        return (ActivityHomeScrrenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_scrren, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityHomeScrrenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeScrrenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityHomeScrrenBinding)bind(bindingComponent, view, R.layout.activity_home_scrren);
    }
}
