/*
 * Wires the client review screen's layout to its ClientReviewViewModel. The constructor maps nine
 * views from the inflated root into the parent's fields, clears their tags and marks the binding
 * dirty so a first rebind runs. setViewModel, or setVariable with id 2, stores the model, sets
 * dirty bit 0x1 and requests a rebind. executeBindings later snapshots and clears the flags under
 * the lock, then hands the model's review TextWatcher to the description field and routes submit
 * clicks to onGiveReview through one reused listener. All access to mDirtyFlags is synchronized on
 * this binding.
 */
package com.app.io.rezo.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.io.rezo.R;
import com.app.io.rezo.clientUI.review.ClientReviewViewModel;

public class ActivityClientReviewBindingImpl extends ActivityClientReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Lists the views with an id but no binding expression, each with its fixed slot in the
        // bindings array; slots 0 to 2 (mainLl, desc, reviewSubmit) are not listed and are the
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.tv_back, 5);
        sViewsWithIds.put(R.id.reviewTitle, 6);
        sViewsWithIds.put(R.id.ll_r, 7);
        sViewsWithIds.put(R.id.rBar, 8);
    }
    // variables
    private OnClickListenerImpl mViewModelOnGiveReviewAndroidViewViewOnClickListener;

    public ActivityClientReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array length, slots 0 to 8, so the highest index used (8, rBar) fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityClientReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false; each cast takes the slot fixed by sViewsWithIds or
        // the layout, e.g. bindings[4] is the back image.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (AppCompatEditText) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[0]
            , (RatingBar) bindings[8]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (Toolbar) bindings[3]
            , (AppCompatTextView) bindings[5]
            );
        this.desc.setTag(null);
        this.mainLl.setTag(null);
        this.reviewSubmit.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings pass runs even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the single "rebind
                // everything" bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 from setViewModel or 0x2 from invalidateAll, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the viewModel variable id; any other id leaves the binding unchanged and returns
        // false so the caller knows it was not taken.
        if (2 == variableId) {
            setViewModel((com.app.io.rezo.clientUI.review.ClientReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.io.rezo.clientUI.review.ClientReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 2 changed, before the rebind is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a setViewModel call that lands after this
            // point sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.io.rezo.clientUI.review.ClientReviewViewModel viewModel = mViewModel;
        TextWatcher viewModelReview = null;
        com.app.io.rezo.databinding.ActivityClientReviewBindingImpl.OnClickListenerImpl viewModelOnGiveReviewAndroidViewViewOnClickListener = null;

        // 0x3 covers both bits. Example: right after construction flags are 0x2, 0x2 & 0x3 = 2, so
        // the block runs; with no model set, both locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // The listener is created once and reused; each pass only points it at the
                    // current model.
                    if (mViewModelOnGiveReviewAndroidViewViewOnClickListener == null) {
                        mViewModelOnGiveReviewAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    mViewModelOnGiveReviewAndroidViewViewOnClickListener.setValue(viewModel);
                        viewModelOnGiveReviewAndroidViewViewOnClickListener = mViewModelOnGiveReviewAndroidViewViewOnClickListener;
                    // read viewModel.review
                    viewModelReview = viewModel.getReview();
                }
        }
        // Views are touched only on a dirty pass, with null values when the model is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.desc.addTextChangedListener(viewModelReview);
            this.reviewSubmit.setOnClickListener(viewModelOnGiveReviewAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ClientReviewViewModel value;
        public OnClickListenerImpl setValue(ClientReviewViewModel value) {
            this.value = value;
            // Returns this for a non-null model and null otherwise; executeBindings ignores the
            // result.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to onGiveReview; value must already have been set by
            // setValue when a click arrives.
            this.value.onGiveReview(arg0);
        }
    }
}
