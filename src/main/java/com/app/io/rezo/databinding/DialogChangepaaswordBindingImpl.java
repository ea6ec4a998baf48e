/*
 * Connects the change-password dialog to a PasswordViewmodal. Setting the model raises dirty bit
 * 0x1 and schedules a pass. executeBindings then reads three TextWatchers and prepares two click
 * listeners that call CancelClick and ChangePasswordClick, all inside one null check, and attaches
 * the results to the five views. With a null model every value stays null, so both click listeners
 * are cleared.
 */
package com.app.io.rezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.io.rezo.clientUI.dialog_Password.PasswordViewmodal;

public class DialogChangepaaswordBindingImpl extends DialogChangepaaswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelCancelClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelChangePasswordClickAndroidViewViewOnClickListener;

    public DialogChangepaaswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All six views carry binding tags, so the id table is null. The array holds six slots:
        // the root in 0, the edit texts in 1 to 3, submit in 4 and cancel in 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogChangepaaswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            );
        // Each tagged view has its tag cleared. mboundView0 is assigned here because the base
        // constructor does not take the root.
        this.cancel.setTag(null);
        this.currentpass.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.newPass.setTag(null);
        this.submit.setTag(null);
        this.varifyPass.setTag(null);
        setRootTag(root);
        // Marks the binding dirty only after every view field is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 2 is the only variable handled; other ids return false.
        if (2 == variableId) {
            setViewModel((com.app.io.rezo.clientUI.dialog_Password.PasswordViewmodal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then ORs in 0x1 under the lock so a pass clearing the flags on another
     * thread cannot drop it. It then reports property id 2 and schedules a rebind.
     */
    public void setViewModel(@Nullable com.app.io.rezo.clientUI.dialog_Password.PasswordViewmodal ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // Copies and zeroes the flags in one locked step, so a later change is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.io.rezo.clientUI.dialog_Password.PasswordViewmodal viewModel = mViewModel;
        android.text.TextWatcher viewModelCurrentPassword = null;
        android.text.TextWatcher viewModelNewPassword = null;
        android.text.TextWatcher viewModelVarifyPassword = null;
        // These locals start as null, so anything not assigned inside the null check reaches the
        // views as null.
        com.app.io.rezo.databinding.DialogChangepaaswordBindingImpl.OnClickListenerImpl viewModelCancelClickAndroidViewViewOnClickListener = null;
        com.app.io.rezo.databinding.DialogChangepaaswordBindingImpl.OnClickListenerImpl1 viewModelChangePasswordClickAndroidViewViewOnClickListener = null;

        // After invalidateAll the flags are 0x2, and after setViewModel they include 0x1. Either
        // way, AND-ing with 0x3 is non-zero and the model is read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel::currentPassword
                    viewModelCurrentPassword = viewModel.getCurrentPassword();
                    // read viewModel::newPassword
                    viewModelNewPassword = viewModel.getNewPassword();
                    // read viewModel::varifyPassword
                    viewModelVarifyPassword = viewModel.getVarifyPassword();
                    // read (viewModel::CancelClick)::(viewModel)
                    viewModelCancelClickAndroidViewViewOnClickListener = (mViewModelCancelClickAndroidViewViewOnClickListener == null) ? (mViewModelCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelCancelClickAndroidViewViewOnClickListener;
                    // The cached listener is reused across passes. setValue points it at the
                    // current model and, since the model is non-null here, returns it.
                    viewModelCancelClickAndroidViewViewOnClickListener = viewModelCancelClickAndroidViewViewOnClickListener.setValue(viewModel);
                    // read (viewModel::ChangePasswordClick)::(viewModel)
                    viewModelChangePasswordClickAndroidViewViewOnClickListener = (mViewModelChangePasswordClickAndroidViewViewOnClickListener == null) ? (mViewModelChangePasswordClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelChangePasswordClickAndroidViewViewOnClickListener;
                    // Same reuse for the submit listener, pointed at the same model.
                    viewModelChangePasswordClickAndroidViewViewOnClickListener = viewModelChangePasswordClickAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        // This block also runs when the model is null, so the views then get null listeners and
        // null watchers.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cancel.setOnClickListener(viewModelCancelClickAndroidViewViewOnClickListener);
            // The watchers are the model's own objects, added to each edit text as they are.
            this.currentpass.addTextChangedListener(viewModelCurrentPassword);
            this.newPass.addTextChangedListener(viewModelNewPassword);
            this.submit.setOnClickListener(viewModelChangePasswordClickAndroidViewViewOnClickListener);
            this.varifyPass.addTextChangedListener(viewModelVarifyPassword);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the model that onClick forwards to, set by setValue before the listener is
         * attached.
         */
        private PasswordViewmodal value;
        public OnClickListenerImpl setValue(PasswordViewmodal value) {
            this.value = value;
            // Returns this for a non-null model and null otherwise, so the result can go straight
            // to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on the cancel view to the model's CancelClick.
            this.value.CancelClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, wired to submit.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PasswordViewmodal value;
        public OnClickListenerImpl1 setValue(PasswordViewmodal value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on submit to the model's ChangePasswordClick.
            this.value.ChangePasswordClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
