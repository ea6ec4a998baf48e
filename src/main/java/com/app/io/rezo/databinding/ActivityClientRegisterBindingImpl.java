/*
 * Binds the registration screen's views to a RegisterViewModel. Five edit fields get TextWatchers
 * taken from the view model, and five clickable views get listeners that forward clicks to
 * view-model methods. setViewModel and invalidateAll only set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, reads the view model
 * and applies the watchers and listeners. A null view model leaves every watcher and listener
 * null, which strips whatever an earlier pass installed.
 */
package com.app.io.rezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.io.rezo.R;

/**
 * Concrete binding for the registration layout; the abstract superclass holds the view fields and
 * mViewModel, and this class fills them and keeps them in step with the view model.
 */
@SuppressWarnings("unchecked")
public class ActivityClientRegisterBindingImpl extends ActivityClientRegisterBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; only slots 10 to 14 are found by id, while
     * slots 0 to 9 hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_capture_user_profile_image, 10);
        sViewsWithIds.put(R.id.rl_mobile_no, 11);
        sViewsWithIds.put(R.id.country_code_picker, 12);
        sViewsWithIds.put(R.id.FrameLayout1, 13);
        sViewsWithIds.put(R.id.login_button, 14);
    }

    /**
     * Listener objects are created on first bind and cached, so each later pass only re-points
     * them at the current view model.
     */
    private OnClickListenerImpl mViewModelOnSubmitClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnFacebookClientClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnLoginClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnLayoutClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnImageClickedAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full invalidate; the all-ones start
     * value is replaced by 0x2 as soon as the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityClientRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 15 slots because the highest index used, the login button, is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its field type in the superclass constructor's parameter order, so a slot
     * number must stay in step with the id map above.
     */
    private ActivityClientRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.rilixtech.CountryCodePicker) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.facebook.login.widget.LoginButton) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the tag of each view in slots 0 to 9 before the root is tagged with this binding.
        this.edConfirmPass.setTag(null);
        this.edEmail.setTag(null);
        this.edName.setTag(null);
        this.edNo.setTag(null);
        this.edPass.setTag(null);
        this.fbLoginClient.setTag(null);
        this.img.setTag(null);
        this.mainLl.setTag(null);
        this.submit.setTag(null);
        this.tvHere.setTag(null);
        setRootTag(root);
        // Forces a first pass even before any view model is set; that pass installs null watchers
        // and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still passes
                // the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set means executeBindings has not yet consumed a change; only that method
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; for any other id nothing is stored and false is returned
        // so the caller knows it was not applied.
        if (2 == variableId) {
            setViewModel((com.app.io.rezo.clientUI.client_register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.io.rezo.clientUI.client_register.RegisterViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the next executeBindings reads this
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x1 so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the binding observes no fields (the local field count passed up is
        // 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them in one locked step; a setViewModel arriving during the
        // pass sets a fresh bit and asks for another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null so that, with no view model, the apply step below clears the
        // views.
        android.text.TextWatcher viewModelNumber = null;
        android.text.TextWatcher viewModelConfirmPassword = null;
        com.app.io.rezo.clientUI.client_register.RegisterViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnSubmitClickedAndroidViewViewOnClickListener = null;
        android.text.TextWatcher viewModelPassword = null;
        android.text.TextWatcher viewModelEmail = null;
        OnClickListenerImpl1 viewModelOnFacebookClientClickAndroidViewViewOnClickListener = null;
        android.text.TextWatcher viewModelName = null;
        OnClickListenerImpl2 viewModelOnLoginClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelOnLayoutClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelOnImageClickedAndroidViewViewOnClickListener = null;

        // Mask 0x3 matches either bit; for example after setViewModel alone the flags are 0x1 and
        // 0x1 & 0x3 = 1, so the reads run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the reads are skipped and all ten locals stay null.
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                    // read (viewModel::onSubmitClicked)
                    viewModelOnSubmitClickedAndroidViewViewOnClickListener = (((mViewModelOnSubmitClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnSubmitClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnSubmitClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read (viewModel::onFacebookClientClick)
                    viewModelOnFacebookClientClickAndroidViewViewOnClickListener = (((mViewModelOnFacebookClientClickAndroidViewViewOnClickListener == null) ? (mViewModelOnFacebookClientClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnFacebookClientClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.number
                    viewModelNumber = viewModel.getNumber();
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                    // read viewModel.confirmPassword
                    viewModelConfirmPassword = viewModel.getConfirmPassword();
                    // read (viewModel::onLoginClicked)
                    viewModelOnLoginClickedAndroidViewViewOnClickListener = (((mViewModelOnLoginClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnLoginClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnLoginClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read (viewModel::onLayoutClicked)
                    viewModelOnLayoutClickedAndroidViewViewOnClickListener = (((mViewModelOnLayoutClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnLayoutClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnLayoutClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read (viewModel::onImageClicked)
                    viewModelOnImageClickedAndroidViewViewOnClickListener = (((mViewModelOnImageClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnImageClickedAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnImageClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Same mask as the read step, so the views are updated exactly when new values were
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each call swaps in the field's watcher through setTextWatcher rather than adding
            // one, so repeated binds leave one watcher per field.
            setTextWatcher(this.edConfirmPass, viewModelConfirmPassword);
            setTextWatcher(this.edEmail, viewModelEmail);
            setTextWatcher(this.edName, viewModelName);
            setTextWatcher(this.edNo, viewModelNumber);
            setTextWatcher(this.edPass, viewModelPassword);
            // A null listener here replaces the previous one, so clearing the view model stops
            // clicks reaching the old one.
            this.fbLoginClient.setOnClickListener(viewModelOnFacebookClientClickAndroidViewViewOnClickListener);
            this.img.setOnClickListener(viewModelOnImageClickedAndroidViewViewOnClickListener);
            this.mainLl.setOnClickListener(viewModelOnLayoutClickedAndroidViewViewOnClickListener);
            this.submit.setOnClickListener(viewModelOnSubmitClickedAndroidViewViewOnClickListener);
            this.tvHere.setOnClickListener(viewModelOnLoginClickedAndroidViewViewOnClickListener);
        }
    }
    /** Replaces the watcher the view got in an earlier pass, so a rebind does not add another. */
    private static void setTextWatcher(android.widget.TextView view, android.text.TextWatcher watcher) {
        // trackListener records the new watcher under the R.id.textWatcher tag and returns the one
        // stored before; on the first bind it returns null, so nothing is removed.
        android.text.TextWatcher old = androidx.databinding.adapters.ListenerUtil.trackListener(view, watcher, R.id.textWatcher);
        // The old watcher is removed first so a rebind with the same or a new watcher never leaves
        // two attached.
        if (old != null) view.removeTextChangedListener(old);
        // A null watcher only removes, which is how a null view model detaches the field.
        if (watcher != null) view.addTextChangedListener(watcher);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model clicks are forwarded to; replaced on each bind by setValue.
         */
        private com.app.io.rezo.clientUI.client_register.RegisterViewModel value;
        /**
         * Returns null for a null view model, so the view gets no listener instead of one that
         * would dereference null in onClick.
         */
        public OnClickListenerImpl setValue(com.app.io.rezo.clientUI.client_register.RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here whenever this instance is installed, because setValue hands
            // back this only for a non-null view model.
            this.value.onSubmitClicked(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onFacebookClientClick; installed on
     * fbLoginClient.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.app.io.rezo.clientUI.client_register.RegisterViewModel value;
        public OnClickListenerImpl1 setValue(com.app.io.rezo.clientUI.client_register.RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFacebookClientClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onLoginClicked; installed on tvHere.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.app.io.rezo.clientUI.client_register.RegisterViewModel value;
        public OnClickListenerImpl2 setValue(com.app.io.rezo.clientUI.client_register.RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoginClicked(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onLayoutClicked; installed on mainLl, the root layout.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.app.io.rezo.clientUI.client_register.RegisterViewModel value;
        public OnClickListenerImpl3 setValue(com.app.io.rezo.clientUI.client_register.RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLayoutClicked(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onImageClicked; installed on img.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.app.io.rezo.clientUI.client_register.RegisterViewModel value;
        public OnClickListenerImpl4 setValue(com.app.io.rezo.clientUI.client_register.RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onImageClicked(arg0); 
        }
    }
}
