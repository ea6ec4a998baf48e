/*
 * Connects the rating-list layout to a RatingViewModal. The constructor maps the inflated view
 * tree into a 27-slot array, passes the views that have ids to ActivityRatingListBinding, and
 * keeps the text view in slot 1 for itself. setViewModel and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits and gives that text view
 * a click listener that forwards to the view model's onReviewClick. Each method reads or writes
 * mDirtyFlags only while holding the instance lock.
 */
package com.app.io.rezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.io.rezo.R;
import com.app.io.rezo.clientUI.ratinglist.adapter.RatingViewModal;

public class ActivityRatingListBindingImpl extends ActivityRatingListBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 is
        // the text view found by tag, so ids start at slot 2, and 27 slots cover 0 through 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.tv_back, 4);
        sViewsWithIds.put(R.id.reviewTitle, 5);
        sViewsWithIds.put(R.id.ratingReviews, 6);
        sViewsWithIds.put(R.id.tv_ratings, 7);
        sViewsWithIds.put(R.id.avg_ratings, 8);
        sViewsWithIds.put(R.id.ratingBar, 9);
        sViewsWithIds.put(R.id.totalRecords, 10);
        sViewsWithIds.put(R.id.tv_excellent, 11);
        sViewsWithIds.put(R.id.pb_excellent, 12);
        sViewsWithIds.put(R.id.Excellent, 13);
        sViewsWithIds.put(R.id.tv_good, 14);
        sViewsWithIds.put(R.id.pb_good, 15);
        sViewsWithIds.put(R.id.Good, 16);
        sViewsWithIds.put(R.id.tv_average, 17);
        sViewsWithIds.put(R.id.pb_average, 18);
        sViewsWithIds.put(R.id.Avg, 19);
        sViewsWithIds.put(R.id.tvPoor, 20);
        sViewsWithIds.put(R.id.pb_poor, 21);
        sViewsWithIds.put(R.id.Poor, 22);
        sViewsWithIds.put(R.id.tv_bad, 23);
        sViewsWithIds.put(R.id.pb_bad, 24);
        sViewsWithIds.put(R.id.Bad, 25);
        sViewsWithIds.put(R.id.rv_review, 26);
    }
    /**
     * The slot-1 view has no entry in sViewsWithIds, so this binding keeps its own reference to
     * it; it is the only view that gets a listener here.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * Created on the first bind that has a view model, then reused; later binds only change which
     * view model it forwards to.
     */
    private OnClickListenerImpl mViewModelOnReviewClickAndroidViewViewOnClickListener;
    // bit 0x1: viewModel changed, bit 0x2: rebind everything
    private long mDirtyFlags = -1L;

    public ActivityRatingListBindingImpl( @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The library walks root and fills a 27-entry array, placing views with ids by
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ActivityRatingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Views are passed by slot index: for example, bindings[3] is the R.id.back view and
        // bindings[26] is R.id.rv_review. The 0 is the number of observable local fields, which
        // matches onFieldChange watching nothing.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ProgressBar) bindings[18]
                , (android.widget.ProgressBar) bindings[24]
                , (android.widget.ProgressBar) bindings[12]
                , (android.widget.ProgressBar) bindings[15]
                , (android.widget.ProgressBar) bindings[21]
                , (android.widget.RatingBar) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[26]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[7]
                );
        this.mainLl.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first scheduled pass runs even if no view model is ever
        // set; in that case it leaves the text view without a listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 alone already passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable accepted, and it is the same id announced in setViewModel.
        // Other ids return false so the caller knows the value was ignored. A value of the wrong
        // type fails the cast.
        if (2 == variableId) {
            setViewModel((RatingViewModal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RatingViewModal ViewModel) {
        // The field is written outside the lock; the flag bit set next is what makes the next
        // executeBindings pick up the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing dirties this binding through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setViewModel call arriving
            // during a bind sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RatingViewModal viewModel = mViewModel;
        OnClickListenerImpl viewModelOnReviewClickAndroidViewViewOnClickListener = null;

        // Either bit triggers work. After setViewModel the flags are 0x1, and 0x1 & 0x3 = 0x1;
        // after invalidateAll they are 0x2, and 0x2 & 0x3 = 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the listener stays null, so the setOnClickListener call
                // below removes any earlier click handling.
                if (viewModel != null) {
                    // read viewModel::onReviewClick
                    viewModelOnReviewClickAndroidViewViewOnClickListener = (((mViewModelOnReviewClickAndroidViewViewOnClickListener == null) ? (mViewModelOnReviewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnReviewClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnReviewClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks forward to; it is replaced on each bind.
         */
        private RatingViewModal value;
        public OnClickListenerImpl setValue(RatingViewModal value) {
            this.value = value;
            // Returning null for a null view model lets executeBindings install no listener, so
            // onClick never runs with a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReviewClick(arg0); 
        }
    }


}
