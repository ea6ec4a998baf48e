/*
 * Binds the delete-account card layout to a modal object and a view model. The modal's email fills
 * emailId, and the view model's two click handlers are attached to submit and cancel. Setters and
 * observable-change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits, clears them, and updates only the views whose bits are set. Bit
 * 0x1 covers the modal, 0x2 the view model, and 0x4, set by invalidateAll, refreshes every view.
 * Each of the two listener objects is created once and then reused, pointing at whatever view
 * model was last bound.
 */
package com.app.io.rezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.io.rezo.R;
import com.app.io.rezo.clientUI.deleteaccount.DeleteAccountViewModal;

public class FragmentDeleteAccountBindingImpl extends FragmentDeleteAccountBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slots in the bindings
     * array. Slots 4 and 5 go to text and input_currentpass, after the root at 0 and the bound
     * views at 1 to 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.input_currentpass, 5);
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelDeleteAccountClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnClearClickAndroidViewViewOnClickListener;

    public FragmentDeleteAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree into a 6-slot array, placing each view by its
        // binding tag or by the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single registration slot the
        // modal takes in setModal.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The views are now held in fields, so the tags used to locate them are reset to null.
        this.cancel.setTag(null);
        this.emailId.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x4, so the first executeBindings writes
        // the email and both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x4 alone passes both the 0x5 and
                // the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Id 1 selects the modal and id 2 the view model; any other id is not handled and is
        // reported as false.
        if (1 == variableId) {
            setModal((com.app.io.rezo.datamodal.DeleteAccountModal) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.app.io.rezo.clientUI.deleteaccount.DeleteAccountViewModal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModal(@Nullable com.app.io.rezo.datamodal.DeleteAccountModal Modal) {
        // Registering under local field 0 routes later change notifications from this modal to
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Modal);
        this.mModal = Modal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.app.io.rezo.clientUI.deleteaccount.DeleteAccountViewModal ViewModel) {
        // No observer is registered here, unlike setModal, so only another call to this setter
        // refreshes the click listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModal((com.app.io.rezo.datamodal.DeleteAccountModal) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModal(com.app.io.rezo.datamodal.DeleteAccountModal Modal, int fieldId) {
        // Only field id 0 marks the email dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter running meanwhile sets fresh
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.io.rezo.datamodal.DeleteAccountModal modal = mModal;
        java.lang.String modalEmail = null;
        com.app.io.rezo.clientUI.deleteaccount.DeleteAccountViewModal viewModel = mViewModel;
        OnClickListenerImpl viewModelDeleteAccountClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnClearClickAndroidViewViewOnClickListener = null;

        // Example: after only setModal, dirtyFlags is 0x1. 0x1 & 0x5 is nonzero, so the email is
        // read, while 0x1 & 0x6 is zero, so the listeners stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {


                if (modal != null) {
                    // read modal.email
                    modalEmail = modal.getEmail();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model both listener locals remain null, so the buttons below
                // are given null listeners.
                if (viewModel != null) {
                    // read viewModel::DeleteAccountClick
                    viewModelDeleteAccountClickAndroidViewViewOnClickListener = (((mViewModelDeleteAccountClickAndroidViewViewOnClickListener == null) ? (mViewModelDeleteAccountClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelDeleteAccountClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onClearClick
                    viewModelOnClearClickAndroidViewViewOnClickListener = (((mViewModelOnClearClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClearClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClearClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.cancel.setOnClickListener(viewModelOnClearClickAndroidViewViewOnClickListener);
            this.submit.setOnClickListener(viewModelDeleteAccountClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailId, modalEmail);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private DeleteAccountViewModal value;
        public OnClickListenerImpl1 setValue(DeleteAccountViewModal value) {
            this.value = value;
            // Returning null for a null value lets the caller install no listener at all, instead
            // of one whose onClick would call through a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClearClick(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DeleteAccountViewModal value;
        public OnClickListenerImpl setValue(DeleteAccountViewModal value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.DeleteAccountClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modal
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
