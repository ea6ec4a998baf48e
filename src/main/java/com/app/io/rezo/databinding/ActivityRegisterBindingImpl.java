/*
 * Connects the supplier registration layout to a RegisterViewModel. The constructor maps the view
 * tree into a 17-slot array, hands the views to ActivityRegisterBinding and clears tags on ten of
 * them. setViewModel and invalidateAll set bits in mDirtyFlags and schedule a rebind.
 * executeBindings then reads five TextWatcher objects from the view model and adds them to the
 * five edit fields. It also wires five click listeners, on the image, root layout, submit, login
 * text and Facebook text, to the matching view-model methods. Each listener object is created once
 * and pointed at the current view model on later binds.
 */
package com.app.io.rezo.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.io.rezo.R;
import com.app.io.rezo.supplierUI.register.RegisterViewModel;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids start at slot 10: slot 0 is the root and slots 1 to 9 are views found by tag, so 17
        // slots cover 0 through 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_reg, 10);
        sViewsWithIds.put(R.id.inpul_Rl, 11);
        sViewsWithIds.put(R.id.cl_capture_user_profile_image, 12);
        sViewsWithIds.put(R.id.rl_mobile_no, 13);
        sViewsWithIds.put(R.id.country_code_picker, 14);
        sViewsWithIds.put(R.id.FrameLayout1, 15);
        sViewsWithIds.put(R.id.login_button, 16);
    }
    /**
     * One cached listener per click handler; each is created lazily in executeBindings and reused
     * on later binds.
     */
    private OnClickListenerImpl mViewModelOnSubmitClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnFacebookClieckedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnLoginClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnLayoutClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnImageClickedAndroidViewViewOnClickListener;
    // bit 0x1: viewModel changed, bit 0x2: rebind everything
    private long mDirtyFlags = -1L;

    public ActivityRegisterBindingImpl( @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The library fills 17 slots, placing the seven views with ids by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Views are passed by slot: for example, bindings[14] is the R.id.country_code_picker view
        // and bindings[16] is R.id.login_button. The 0 means no observable local fields are
        // tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (com.rilixtech.CountryCodePicker) bindings[14]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[11]
                , (com.facebook.login.widget.LoginButton) bindings[16]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (android.widget.ScrollView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                );
        // Clears tags on the ten views that receive watchers or listeners, including the root
        // layout mainLl.
        this.edConfirmPass.setTag(null);
        this.edEmail.setTag(null);
        this.edName.setTag(null);
        this.edNo.setTag(null);
        this.edPass.setTag(null);
        this.img.setTag(null);
        this.mainLl.setTag(null);
        this.submit.setTag(null);
        this.tvHere.setTag(null);
        this.txtFbLogin.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first scheduled pass covers every view.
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
        // Other ids return false. A value of the wrong type fails the cast.
        if (2 == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegisterViewModel ViewModel) {
        // The flag bit set next is what makes executeBindings read this new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces that variable 2 changed, then schedules the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this path never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under one lock means updates made during a bind set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextWatcher viewModelEmail = null;
        TextWatcher viewModelName = null;
        TextWatcher viewModelNumber = null;
        TextWatcher viewModelConfirmPassword = null;
        // Read once, so every watcher and listener in this pass comes from the same view model.
        com.app.io.rezo.supplierUI.register.RegisterViewModel viewModel = mViewModel;
        TextWatcher viewModelPassword = null;
        ActivityRegisterBindingImpl.OnClickListenerImpl viewModelOnSubmitClickedAndroidViewViewOnClickListener = null;
        ActivityRegisterBindingImpl.OnClickListenerImpl1 viewModelOnFacebookClieckedAndroidViewViewOnClickListener = null;
        ActivityRegisterBindingImpl.OnClickListenerImpl2 viewModelOnLoginClickedAndroidViewViewOnClickListener = null;
        ActivityRegisterBindingImpl.OnClickListenerImpl3 viewModelOnLayoutClickedAndroidViewViewOnClickListener = null;
        ActivityRegisterBindingImpl.OnClickListenerImpl4 viewModelOnImageClickedAndroidViewViewOnClickListener = null;

        // Either bit triggers work. After setViewModel the flags are 0x1 and 0x1 & 0x3 = 0x1;
        // after invalidateAll they are 0x2 and 0x2 & 0x3 = 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, every watcher and listener below stays null.
                if (viewModel != null) {
                    // read viewModel.getEmail()
                    viewModelEmail = viewModel.getEmail();
                    // read viewModel::onSubmitClicked
                    viewModelOnSubmitClickedAndroidViewViewOnClickListener = (((mViewModelOnSubmitClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnSubmitClickedAndroidViewViewOnClickListener = new ActivityRegisterBindingImpl.OnClickListenerImpl()) : mViewModelOnSubmitClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.getName()
                    viewModelName = viewModel.getName();
                    // read viewModel.getNumber()
                    viewModelNumber = viewModel.getNumber();
                    // read viewModel.getPassword()
                    viewModelPassword = viewModel.getPassword();
                    // read viewModel::onFacebookCliecked
                    viewModelOnFacebookClieckedAndroidViewViewOnClickListener = (((mViewModelOnFacebookClieckedAndroidViewViewOnClickListener == null) ? (mViewModelOnFacebookClieckedAndroidViewViewOnClickListener = new ActivityRegisterBindingImpl.OnClickListenerImpl1()) : mViewModelOnFacebookClieckedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.getConfirmPassword()
                    viewModelConfirmPassword = viewModel.getConfirmPassword();
                    // read viewModel::onLoginClicked
                    viewModelOnLoginClickedAndroidViewViewOnClickListener = (((mViewModelOnLoginClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnLoginClickedAndroidViewViewOnClickListener = new ActivityRegisterBindingImpl.OnClickListenerImpl2()) : mViewModelOnLoginClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onLayoutClicked
                    viewModelOnLayoutClickedAndroidViewViewOnClickListener = (((mViewModelOnLayoutClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnLayoutClickedAndroidViewViewOnClickListener = new ActivityRegisterBindingImpl.OnClickListenerImpl3()) : mViewModelOnLayoutClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onImageClicked
                    viewModelOnImageClickedAndroidViewViewOnClickListener = (((mViewModelOnImageClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnImageClickedAndroidViewViewOnClickListener = new ActivityRegisterBindingImpl.OnClickListenerImpl4()) : mViewModelOnImageClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // The same 0x3 test as above, so views are touched only in a pass where the values were
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            this.edConfirmPass.addTextChangedListener(viewModelConfirmPassword);
            this.edEmail.addTextChangedListener(viewModelEmail);
            this.edName.addTextChangedListener(viewModelName);
            this.edNo.addTextChangedListener(viewModelNumber);
            this.edPass.addTextChangedListener(viewModelPassword);
            // setOnClickListener replaces the previous listener, so a null from an unset view
            // model turns click handling off for that view.
            this.img.setOnClickListener(viewModelOnImageClickedAndroidViewViewOnClickListener);
            // The root layout is clickable too, and its clicks go to onLayoutClicked.
            this.mainLl.setOnClickListener(viewModelOnLayoutClickedAndroidViewViewOnClickListener);
            this.submit.setOnClickListener(viewModelOnSubmitClickedAndroidViewViewOnClickListener);
            this.tvHere.setOnClickListener(viewModelOnLoginClickedAndroidViewViewOnClickListener);
            this.txtFbLogin.setOnClickListener(viewModelOnFacebookClieckedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that submit clicks forward to; it is replaced on each bind.
         */
        private RegisterViewModel value;
        public OnClickListenerImpl setValue(RegisterViewModel value) {
            this.value = value;
            // Returning null for a null view model makes executeBindings install no listener, so
            // onClick never runs with a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to onSubmitClicked.
            this.value.onSubmitClicked(arg0); 
        }
    }
    /**
     * Same pattern as the submit listener, forwarding to onFacebookCliecked for the Facebook text
     * view.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private RegisterViewModel value;
        public OnClickListenerImpl1 setValue(RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFacebookCliecked(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onLoginClicked for tvHere.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private RegisterViewModel value;
        public OnClickListenerImpl2 setValue(RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoginClicked(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onLayoutClicked for the root layout.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private RegisterViewModel value;
        public OnClickListenerImpl3 setValue(RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLayoutClicked(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onImageClicked for the image view.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private RegisterViewModel value;
        public OnClickListenerImpl4 setValue(RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onImageClicked(arg0); 
        }
    }


}
