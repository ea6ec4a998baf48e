/*
 * Wires the forgot-password layout to a ForgotViewModel. The email field gets the view model's
 * number text watcher, the submit text gets its submit click handler, and tapping the rlMain
 * layout hides the keypad. Setting the view model or invalidating raises a bit in mDirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears the bits, reads the watcher and two
 * cached click listeners from the view model, and attaches them. The two nested listener classes
 * are created once, retargeted with setValue on each bind, and forward clicks to hideKeypad and
 * onSubmitClicked.
 */
package com.app.io.rezo.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.io.rezo.R;

public class ActivityForgotPassBindingImpl extends ActivityForgotPassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three views are found by id into slots 4 to 6 of the 7-slot array, which the constructor
        // passes on as tvTitle, tvLabel and tvNoteForgot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_label, 5);
        sViewsWithIds.put(R.id.tv_noteForgot, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // OnClickListener
    private com.app.io.rezo.databinding.ActivityForgotPassBindingImpl.OnClickListenerImpl mViewModelHideKeypadAndroidViewViewOnClickListener;
    /**
     * Both listener caches stay null until the first bind with a non-null view model.
     */
    private com.app.io.rezo.databinding.ActivityForgotPassBindingImpl.OnClickListenerImpl1 mViewModelOnSubmitClickedAndroidViewViewOnClickListener;

    public ActivityForgotPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 6 from the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags on the views that executeBindings writes to and on the ScrollView, then
        // tags the root with this binding.
        this.forgotEmail.setTag(null);
        this.forgotSubmit.setTag(null);
        // Slot 0 holds the ScrollView, which has no field in the base class, so it is kept here;
        // slots 1 to 6 were passed to the base constructor.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rlMain.setTag(null);
        setRootTag(root);
        // Starts with only bit 0x2 set, so the first executeBindings attaches listeners even if no
        // view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits instead of merging them, so 0x1 becomes 0x2. Both
                // values fall inside mask 0x3, so a full rebind follows.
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
        // Variable id 2 is the only one handled; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.app.io.rezo.supplierUI.forgot_pass.ForgotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.io.rezo.supplierUI.forgot_pass.ForgotViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Raises bit 0x1 (for example 0x0 becomes 0x1), so 0x1 & 0x3 is non-zero when the
            // rebind requested below runs.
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
            // Snapshot and reset happen together under the lock, so a setter that runs during
            // binding leaves a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.io.rezo.supplierUI.forgot_pass.ForgotViewModel viewModel = mViewModel;
        TextWatcher viewModelNumber = null;
        com.app.io.rezo.databinding.ActivityForgotPassBindingImpl.OnClickListenerImpl viewModelHideKeypadAndroidViewViewOnClickListener = null;
        com.app.io.rezo.databinding.ActivityForgotPassBindingImpl.OnClickListenerImpl1 viewModelOnSubmitClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null view model, all three locals stay null and the views receive null
            // listeners.
            if (viewModel != null) {
                // read viewModel.hideKeypad(android.view.View)
                if (mViewModelHideKeypadAndroidViewViewOnClickListener == null) {
                    viewModelHideKeypadAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mViewModelHideKeypadAndroidViewViewOnClickListener = viewModelHideKeypadAndroidViewViewOnClickListener;
                }
                // setValue returns the listener itself here because viewModel is non-null.
                viewModelHideKeypadAndroidViewViewOnClickListener = mViewModelHideKeypadAndroidViewViewOnClickListener.setValue(viewModel);
                // read viewModel.onSubmitClicked(android.view.View)
                if (mViewModelOnSubmitClickedAndroidViewViewOnClickListener == null) {
                    viewModelOnSubmitClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    mViewModelOnSubmitClickedAndroidViewViewOnClickListener = viewModelOnSubmitClickedAndroidViewViewOnClickListener;
                }
                viewModelOnSubmitClickedAndroidViewViewOnClickListener = mViewModelOnSubmitClickedAndroidViewViewOnClickListener.setValue(viewModel);
                // read viewModel::getNumber()
                viewModelNumber = viewModel.getNumber();
            }


        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The watcher is added with addTextChangedListener, while the two click listeners
            // replace whatever listener the view already had.
            this.forgotEmail.addTextChangedListener(viewModelNumber);
            this.forgotSubmit.setOnClickListener(viewModelOnSubmitClickedAndroidViewViewOnClickListener);
            this.rlMain.setOnClickListener(viewModelHideKeypadAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The target view model, replaced on each bind with a non-null view model.
         */
        private com.app.io.rezo.supplierUI.forgot_pass.ForgotViewModel value;
        public OnClickListenerImpl setValue(com.app.io.rezo.supplierUI.forgot_pass.ForgotViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to hideKeypad.
            value.hideKeypad(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.app.io.rezo.supplierUI.forgot_pass.ForgotViewModel value;
        public OnClickListenerImpl1 setValue(com.app.io.rezo.supplierUI.forgot_pass.ForgotViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onSubmitClicked.
            value.onSubmitClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
