/*
 * Binds the activity_otp_screen layout to an OtpViewModal by attaching two click listeners:
 * tvResentOtp forwards to sendotp and otpSubmit forwards to submitotp. The constructor maps six
 * view slots, keeps the root LinearLayout in mboundView0, clears binding tags and calls
 * invalidateAll to queue the first bind. setViewModel and invalidateAll record changes as bits in
 * mDirtyFlags under a lock. executeBindings consumes those bits and sets both listeners in one
 * pass.
 */
package com.app.io.rezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.io.rezo.R;

public class ActivityOtpScreenBindingImpl extends ActivityOtpScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slots 3 to 5 are looked up by id. Slots 0 to 2 hold the root and the two clickable
        // views that executeBindings updates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.tv_label, 4);
        sViewsWithIds.put(R.id.otp, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelSendotpAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelSubmitotpAndroidViewViewOnClickListener;

    public ActivityOtpScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, matching the highest index in the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityOtpScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.goodiebag.pinview.Pinview) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The superclass has no field for the root LinearLayout, so it is kept here. Its tag is
        // cleared along with those of the two listener targets.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otpSubmit.setTag(null);
        this.tvResentOtp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; it replaces the constructor-time all-ones
                // value.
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
        // 2 is the view-model variable id; any other id returns false and has no effect.
        if (2 == variableId) {
            setViewModel((com.app.io.rezo.supplierUI.otp.OtpViewModal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.io.rezo.supplierUI.otp.OtpViewModal ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The listener update is deferred to executeBindings: bit 0x1 is set, observers are told,
        // and a rebind is requested.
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
            // Snapshot and reset under the lock, so a setViewModel arriving mid-bind sets new bits
            // and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.io.rezo.supplierUI.otp.OtpViewModal viewModel = mViewModel;
        android.view.View.OnClickListener viewModelSendotpAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelSubmitotpAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Both listeners are cached in fields and reused across rebinds. A null view model
                // leaves both locals null, which detaches both click handlers.
                if (viewModel != null) {
                    // read viewModel::sendotp
                    viewModelSendotpAndroidViewViewOnClickListener = (((mViewModelSendotpAndroidViewViewOnClickListener == null) ? (mViewModelSendotpAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSendotpAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::submitotp
                    viewModelSubmitotpAndroidViewViewOnClickListener = (((mViewModelSubmitotpAndroidViewViewOnClickListener == null) ? (mViewModelSubmitotpAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSubmitotpAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.otpSubmit.setOnClickListener(viewModelSubmitotpAndroidViewViewOnClickListener);
            this.tvResentOtp.setOnClickListener(viewModelSendotpAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.io.rezo.supplierUI.otp.OtpViewModal value;
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue returns null
            // for a null model and that null is what gets set.
            this.value.sendotp(arg0);
        }

        public OnClickListenerImpl setValue(com.app.io.rezo.supplierUI.otp.OtpViewModal value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.app.io.rezo.supplierUI.otp.OtpViewModal value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submitotp(arg0);
        }

        public OnClickListenerImpl1 setValue(com.app.io.rezo.supplierUI.otp.OtpViewModal value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
