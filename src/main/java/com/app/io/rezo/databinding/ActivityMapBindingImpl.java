/*
 * Binds the activity_map layout to a MapViewModel and wires one thing: a click listener on title
 * that forwards to the view model's onDoneClick. The constructor maps the inflated views into an
 * 11-slot array using sViewsWithIds and hands them to the superclass. It then calls invalidateAll
 * so a first bind is queued. setViewModel and invalidateAll set bits in mDirtyFlags under a lock
 * and request a rebind, and executeBindings later reads and clears those bits and reattaches the
 * listener.
 */
package com.app.io.rezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.io.rezo.R;

public class ActivityMapBindingImpl extends ActivityMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the bindings array. Slots 0 and 1 have no entry here,
        // so mapBindings does not find them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_bar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.tv_back, 5);
        sViewsWithIds.put(R.id.TitleTextView, 6);
        sViewsWithIds.put(R.id.rl_map, 7);
        sViewsWithIds.put(R.id.pinImageView, 8);
        sViewsWithIds.put(R.id.relative_search_address, 9);
        sViewsWithIds.put(R.id.autocomplete_places, 10);
    }
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnDoneClickAndroidViewViewOnClickListener;

    public ActivityMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, covering indices 0 to 10; the highest index is autocomplete_places
        // at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags on the two views the binding updates, then setRootTag links the root
        // back to this binding.
        this.rlRezomap.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the initial all-ones value. Bit 0x2
                // alone still passes the 0x3 test in executeBindings.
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
        // Variable id 2 is the only id this binding accepts. For example, setVariable(5, x)
        // returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((com.app.io.rezo.supplierUI.map.MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.io.rezo.supplierUI.map.MapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed. Observers are then notified before the
            // rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and clearing under the lock means a change made while binding sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.io.rezo.supplierUI.map.MapViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnDoneClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model the listener stays null, so title's click handler is
                // removed. Otherwise the single cached OnClickListenerImpl is reused and pointed
                // at the new view model.
                if (viewModel != null) {
                    // read viewModel::onDoneClick
                    viewModelOnDoneClickAndroidViewViewOnClickListener = (((mViewModelOnDoneClickAndroidViewViewOnClickListener == null) ? (mViewModelOnDoneClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnDoneClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.title.setOnClickListener(viewModelOnDoneClickAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.io.rezo.supplierUI.map.MapViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDoneClick(arg0);
        }

        public OnClickListenerImpl setValue(com.app.io.rezo.supplierUI.map.MapViewModel value) {
            this.value = value;
            // Returning null for a null model makes the caller set no listener, instead of one
            // whose onClick would call through a null value.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
