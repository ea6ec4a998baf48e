/*
 * Binds the supplier registration-options layout to a RegisterOptionsViewModel by routing the
 * clicks of three views to its methods. The constructor maps the inflated hierarchy into a
 * six-slot array through sViewsWithIds and hands the typed views to the superclass. It then clears
 * their tags and calls invalidateAll to schedule the first pass. setViewModel and invalidateAll
 * set bits in mDirtyFlags and request a rebind; executeBindings then snapshots and clears those
 * bits under the object lock and attaches or detaches the listeners. Each listener object is
 * created once and reused, holding the current view model.
 */
package com.app.io.rezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.io.rezo.R;

public class ActivitySupplierRegisterOptionsBindingImpl extends ActivitySupplierRegisterOptionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only these two views are located by id, into slots 4 and 5; they carry no expressions,
        // while slots 0 to 3 are filled by mapBindings from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.FrameLayout1, 4);
        sViewsWithIds.put(R.id.login_button, 5);
    }
    // OnClickListener
    @Nullable
    private com.app.io.rezo.databinding.ActivitySupplierRegisterOptionsBindingImpl.OnClickListenerImpl mViewModelEmailIdClickAndroidViewViewOnClickListener;
    @Nullable
    private com.app.io.rezo.databinding.ActivitySupplierRegisterOptionsBindingImpl.OnClickListenerImpl1 mViewModelMobileNoClickAndroidViewViewOnClickListener;
    @Nullable
    private com.app.io.rezo.databinding.ActivitySupplierRegisterOptionsBindingImpl.OnClickListenerImpl2 mViewModelOnFacebookClientClickAndroidViewViewOnClickListener;

    public ActivitySupplierRegisterOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length, slots 0 to 5, matching the highest index cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySupplierRegisterOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, which is why onFieldChange
        // never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.facebook.login.widget.LoginButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Resets the tags of the four views that carry bindings (slots 0 to 3); the root then
        // receives this binding's tag from setRootTag.
        this.clintFbLogin.setTag(null);
        this.mainLl.setTag(null);
        this.phone.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings pass, so the three views get their listeners (or none)
        // even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than or-ing drops any pending bits; executeBindings tests 0x3,
                // so this bit alone still recomputes all three listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value seen before the constructor's
            // invalidateAll, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id used for the viewModel variable; any other id leaves state untouched and
        // returns false.
        if (2 == variableId) {
            // A non-null object of another type fails this cast with ClassCastException; null
            // passes through and detaches the listeners on the next pass.
            setViewModel((com.app.io.rezo.supplierUI.register_option.RegisterOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.io.rezo.supplierUI.register_option.RegisterOptionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the viewModel property (id 2) as changed before scheduling the rebind that
        // applies it.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock means a setViewModel arriving during this pass sets
        // fresh bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all three listeners are built from the same instance within this pass.
        com.app.io.rezo.supplierUI.register_option.RegisterOptionsViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelEmailIdClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelMobileNoClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnFacebookClientClickAndroidViewViewOnClickListener = null;

        // 0x3 covers the viewModel bit and the invalidate-all bit. Example: after setViewModel
        // alone dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so all three listeners are recomputed; with
        // 0 nothing changes.
        if ((dirtyFlags & 0x3L) != 0) {
            // read (viewModel != null) ? viewModel::emailIdClick : null
            viewModelEmailIdClickAndroidViewViewOnClickListener = (viewModel != null) ? (((mViewModelEmailIdClickAndroidViewViewOnClickListener == null) ? (mViewModelEmailIdClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelEmailIdClickAndroidViewViewOnClickListener).setValue(viewModel)) : null;
            // read (viewModel != null) ? viewModel::mobileNoClick : null
            viewModelMobileNoClickAndroidViewViewOnClickListener = (viewModel != null) ? (((mViewModelMobileNoClickAndroidViewViewOnClickListener == null) ? (mViewModelMobileNoClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelMobileNoClickAndroidViewViewOnClickListener).setValue(viewModel)) : null;
            // read (viewModel != null) ? viewModel::onFacebookClientClick : null
            viewModelOnFacebookClientClickAndroidViewViewOnClickListener = (viewModel != null) ? (((mViewModelOnFacebookClientClickAndroidViewViewOnClickListener == null) ? (mViewModelOnFacebookClientClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnFacebookClientClickAndroidViewViewOnClickListener).setValue(viewModel)) : null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener, when there is no view model, removes click handling; submit routes
            // to emailIdClick and phone to mobileNoClick.
            this.clintFbLogin.setOnClickListener(viewModelOnFacebookClientClickAndroidViewViewOnClickListener);
            this.phone.setOnClickListener(viewModelMobileNoClickAndroidViewViewOnClickListener);
            this.submit.setOnClickListener(viewModelEmailIdClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can request a rebind.
        return false;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.io.rezo.supplierUI.register_option.RegisterOptionsViewModel value;
        /**
         * Returns null for a null model, so the caller's expression yields no listener;
         * executeBindings calls this only inside its non-null branch.
         */
        public OnClickListenerImpl setValue(com.app.io.rezo.supplierUI.register_option.RegisterOptionsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Because executeBindings sets value to a non-null model before attaching this
            // listener, value is set whenever a click arrives here.
            this.value.emailIdClick(arg0);
        }
    }
    /**
     * Same reuse pattern as OnClickListenerImpl, but clicks forward to mobileNoClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.app.io.rezo.supplierUI.register_option.RegisterOptionsViewModel value;
        public OnClickListenerImpl1 setValue(com.app.io.rezo.supplierUI.register_option.RegisterOptionsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.mobileNoClick(arg0);
        }
    }
    /**
     * Same reuse pattern as OnClickListenerImpl, but clicks forward to onFacebookClientClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.app.io.rezo.supplierUI.register_option.RegisterOptionsViewModel value;
        public OnClickListenerImpl2 setValue(com.app.io.rezo.supplierUI.register_option.RegisterOptionsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFacebookClientClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
