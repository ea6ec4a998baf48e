/*
 * Implements the custom_home binding without expressions. It locates seventeen id-bearing views
 * plus the ConstraintLayout root in an eighteen-slot array and passes them to the superclass in
 * its parameter order. The dirty-flag methods keep the usual protocol of setting bits and
 * requesting a rebind. However, executeBindings only clears the flags and setViewModel only stores
 * the model, so HomeListViewModel never updates the views here.
 */
package com.app.io.rezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.io.rezo.R;

public class CustomHomeBindingImpl extends CustomHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 17; slot 0 is the root, which has no entry here.
        sViewsWithIds.put(R.id.viewmain, 1);
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.fl_image, 3);
        sViewsWithIds.put(R.id.viewPagerFrag, 4);
        sViewsWithIds.put(R.id.img_online, 5);
        sViewsWithIds.put(R.id.pager_indicatorFrag, 6);
        sViewsWithIds.put(R.id.heading, 7);
        sViewsWithIds.put(R.id.type, 8);
        sViewsWithIds.put(R.id.type_address, 9);
        sViewsWithIds.put(R.id.rl_calling, 10);
        sViewsWithIds.put(R.id.timing_add, 11);
        sViewsWithIds.put(R.id.distance, 12);
        sViewsWithIds.put(R.id.tv_edit, 13);
        sViewsWithIds.put(R.id.type_des, 14);
        sViewsWithIds.put(R.id.img_call, 15);
        sViewsWithIds.put(R.id.ratingBar, 16);
        sViewsWithIds.put(R.id.rl_delete, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CustomHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: the root in slot 0 plus seventeen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CustomHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices follow the superclass parameter order, not the id order above; for example
        // bindings[2] is the CardView and bindings[12] the distance text view.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.ravindu1024.indicatorlib.ViewPagerIndicator) bindings[6]
            , (android.widget.RatingBar) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root slot's tag is reset before setRootTag stores this binding on root; the
        // id-located views keep their tags.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass, which clears the initial all-ones flags so hasPendingBindings
        // then reports false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit; nothing reads it except hasPendingBindings,
                // which checks for any nonzero value.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 2, the viewModel; other ids return false.
        if (2 == variableId) {
            setViewModel((com.app.io.rezo.supplierUI.home.customlist.HomeListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.io.rezo.supplierUI.home.customlist.HomeListViewModel ViewModel) {
        // No dirty bit or rebind is requested; getViewModel returns this value unchanged.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing depends on the model, so the pass only resets pending flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 passed up), so this never asks for a
        // rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
