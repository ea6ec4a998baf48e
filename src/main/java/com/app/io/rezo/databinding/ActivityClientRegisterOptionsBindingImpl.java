/*
 * Binds the registration-options screen to a RegisterOptionsViewModel by giving three text views
 * click listeners that forward to the view model. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock,
 * builds or reuses the cached listeners and installs them. A null view model installs null
 * listeners, removing earlier ones.
 */
package com.app.io.rezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.io.rezo.R;

/**
 * Concrete binding that maps the layout's views into the superclass fields and installs the click
 * listeners.
 */
@SuppressWarnings("unchecked")
public class ActivityClientRegisterOptionsBindingImpl extends ActivityClientRegisterOptionsBinding  {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only FrameLayout1 (slot 4) and the login button (slot 5) are found by id; slots 0 to 3 hold
     * the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.FrameLayout1, 4);
        sViewsWithIds.put(R.id.login_button, 5);
    }

    /**
     * Cached listeners, each created on first bind and re-pointed at the current view model on
     * later passes.
     */
    private OnClickListenerImpl mViewModelEmailIdClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelMobileNoClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnFacebookClientClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidate; the constructor's
     * invalidateAll replaces the all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityClientRegisterOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots because the highest index used is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order must match the superclass parameters: FrameLayout1 4, clintFbLogin 3, loginButton
     * 5, mainLl 0, phone 2, submit 1.
     */
    private ActivityClientRegisterOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.facebook.login.widget.LoginButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags on the four views in slots 0 to 3; mainLl is among them even though it
        // gets no listener.
        this.clintFbLogin.setTag(null);
        this.mainLl.setTag(null);
        this.phone.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // Schedules a first pass so listeners are applied, null ones if no view model has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, so any pending 0x1 is dropped, yet 0x2 alone still satisfies
                // the 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings consumes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 2; other ids return false and store nothing.
        if (2 == variableId) {
            setViewModel((com.app.io.rezo.clientUI.client_register_option.RegisterOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.io.rezo.clientUI.client_register_option.RegisterOptionsViewModel ViewModel) {
        // Stored before the bit is set so the coming pass reads this value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x1 so a pending invalidate bit survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step; a change during the pass sets new bits and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelEmailIdClickAndroidViewViewOnClickListener = null;
        com.app.io.rezo.clientUI.client_register_option.RegisterOptionsViewModel viewModel = mViewModel;
        OnClickListenerImpl1 viewModelMobileNoClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnFacebookClientClickAndroidViewViewOnClickListener = null;

        // Either bit passes; for example flags of 0x2 after invalidateAll give 0x2 & 0x3 = 2, so
        // listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // Skipped for a null view model, leaving all three listeners null.
                if (viewModel != null) {
                    // read (viewModel::emailIdClick)
                    viewModelEmailIdClickAndroidViewViewOnClickListener = (((mViewModelEmailIdClickAndroidViewViewOnClickListener == null) ? (mViewModelEmailIdClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelEmailIdClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read (viewModel::mobileNoClick)
                    viewModelMobileNoClickAndroidViewViewOnClickListener = (((mViewModelMobileNoClickAndroidViewViewOnClickListener == null) ? (mViewModelMobileNoClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelMobileNoClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read (viewModel::onFacebookClientClick)
                    viewModelOnFacebookClientClickAndroidViewViewOnClickListener = (((mViewModelOnFacebookClientClickAndroidViewViewOnClickListener == null) ? (mViewModelOnFacebookClientClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnFacebookClientClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // clintFbLogin forwards to onFacebookClientClick, phone to mobileNoClick and submit to
            // emailIdClick; a null argument removes the previous listener.
            this.clintFbLogin.setOnClickListener(viewModelOnFacebookClientClickAndroidViewViewOnClickListener);
            this.phone.setOnClickListener(viewModelMobileNoClickAndroidViewViewOnClickListener);
            this.submit.setOnClickListener(viewModelEmailIdClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.io.rezo.clientUI.client_register_option.RegisterOptionsViewModel value;
        public OnClickListenerImpl setValue(com.app.io.rezo.clientUI.client_register_option.RegisterOptionsViewModel value) {
            this.value = value;
            // Null for a null view model, so no listener is installed that would fail in onClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs only while installed, and it is installed only after setValue got a non-null
            // view model.
            this.value.emailIdClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to mobileNoClick; installed on phone.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.app.io.rezo.clientUI.client_register_option.RegisterOptionsViewModel value;
        public OnClickListenerImpl1 setValue(com.app.io.rezo.clientUI.client_register_option.RegisterOptionsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.mobileNoClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onFacebookClientClick; installed on clintFbLogin.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.app.io.rezo.clientUI.client_register_option.RegisterOptionsViewModel value;
        public OnClickListenerImpl2 setValue(com.app.io.rezo.clientUI.client_register_option.RegisterOptionsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFacebookClientClick(arg0); 
        }
    }
}
