/*
 * Binds one review row whose layout declares a ListViewModal variable that no view reads. The
 * constructor maps the LinearLayout root and four id-only views into a five-slot array, hands the
 * four to the base class and marks the binding dirty. Each executeBindings pass then only clears
 * mDirtyFlags, and setViewModel only stores the model.
 */
package com.app.io.rezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.io.rezo.R;

public class CustomReviewListBindingImpl extends CustomReviewListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the LinearLayout root, and slots 1-4 are id-only views, for 5 slots in total.
        sViewsWithIds.put(R.id.viewer_name, 1);
        sViewsWithIds.put(R.id.custom_rating, 2);
        sViewsWithIds.put(R.id.date_time, 3);
        sViewsWithIds.put(R.id.viewer_comment, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public CustomReviewListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomReviewListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments pass slots 2, 3, 4 and 1 (custom_rating, date_time, viewer_comment and
        // viewer_name) in the order the base constructor takes. The 0 means nothing is observed,
        // so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root was found by its tag, so only its tag is cleared here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a pass as pending on its own; in this class setViewModel never sets
                // 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 goes to setViewModel; false tells the caller that no other id is handled.
        if (2 == variableId) {
            setViewModel((com.app.io.rezo.clientUI.ratinglist.adapter.customlist.ListViewModal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.io.rezo.clientUI.ratinglist.adapter.customlist.ListViewModal ViewModel) {
        // No flag is set and no rebind is requested, since a pass would change no view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings report false after the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
