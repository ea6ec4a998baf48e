/*
 * Binds a delete-account card layout to two inputs: a DeleteAccountModal whose email fills the
 * emailId text, and a SupplierDeleteAccountViewModal whose methods handle the cancel and submit
 * clicks. Each setter records which input changed as a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes those bits and updates only the views that depend on them. Bit 0x1
 * is the modal, 0x2 the view model and 0x4 means everything. The modal is also observed, so a
 * whole-object change on it sets 0x1 again.
 */
package com.app.io.rezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.io.rezo.BR;
import com.app.io.rezo.R;

public class SupplierFragmentDeleteAccountBindingImpl extends SupplierFragmentDeleteAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expression take slots 4 and 5 of the bindings array,
        // after the root card (0) and the three bound views (1 to 3).
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.input_currentpass, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    // variables
    private OnClickListenerImpl mViewModelDeleteAccountClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnClearClickAndroidViewViewOnClickListener;

    public SupplierFragmentDeleteAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a six-slot array, and the private
        // constructor reads views out of it by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SupplierFragmentDeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and only the modal (local field id 0) is
        // observed.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.cancel.setTag(null);
        this.emailId.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings fill the email text and attach
        // both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough, because the masks 0x5 and 0x6 used in
                // executeBindings both contain it.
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
        // Ids 1 and 2 are the modal and view-model variable ids; any other id returns false so the
        // caller knows nothing was bound.
        if (1 == variableId) {
            setModal((com.app.io.rezo.datamodal.DeleteAccountModal) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.app.io.rezo.supplierUI.deleteaccount.SupplierDeleteAccountViewModal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModal(@Nullable com.app.io.rezo.datamodal.DeleteAccountModal Modal) {
        // The modal is registered as local field 0 before it is stored, so onFieldChange hears
        // later changes on it.
        updateRegistration(0, Modal);
        this.mModal = Modal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.app.io.rezo.supplierUI.deleteaccount.SupplierDeleteAccountViewModal ViewModel) {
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
        // Only a whole-object change (BR._all) marks the modal dirty and returns true. A change to
        // a single property returns false and triggers no rebind.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // The bits are read and cleared together under the lock, so a setter that runs during
            // binding sets fresh bits and its change is handled in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modalEmail = null;
        com.app.io.rezo.supplierUI.deleteaccount.SupplierDeleteAccountViewModal viewModel = mViewModel;
        com.app.io.rezo.datamodal.DeleteAccountModal Modal = mModal;
        OnClickListenerImpl viewModelDeleteAccountClickAndroidViewViewOnClickListenerSetValue0 = null;
        OnClickListenerImpl1 viewModelOnClearClickAndroidViewViewOnClickListenerSetValue1 = null;
        java.lang.String modalEmail1 = null;

        // For example, after only setModal the flags are 0x1: 0x1 & 0x5 is non-zero, so the email
        // text updates, while 0x1 & 0x6 is zero, so the listeners are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null modal leaves modalEmail null, so the email text is set to null.
                if (Modal != null) {
                    // read Modal.email
                    modalEmail1 = Modal.getEmail();
                }
                modalEmail = modalEmail1;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel::DeleteAccountClick
                    OnClickListenerImpl viewModelDeleteAccountClickAndroidViewViewOnClickListener = mViewModelDeleteAccountClickAndroidViewViewOnClickListener;
                    // One listener object is created lazily and reused on later rebinds; setValue
                    // only points it at the current view model.
                    if (viewModelDeleteAccountClickAndroidViewViewOnClickListener == null) {
                        mViewModelDeleteAccountClickAndroidViewViewOnClickListener = viewModelDeleteAccountClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelDeleteAccountClickAndroidViewViewOnClickListenerSetValue0 = viewModelDeleteAccountClickAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::onClearClick
                    OnClickListenerImpl1 viewModelOnClearClickAndroidViewViewOnClickListener = mViewModelOnClearClickAndroidViewViewOnClickListener;
                    if (viewModelOnClearClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnClearClickAndroidViewViewOnClickListener = viewModelOnClearClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelOnClearClickAndroidViewViewOnClickListenerSetValue1 = viewModelOnClearClickAndroidViewViewOnClickListener.setValue(viewModel);
                }

                // If the view model is null, both listener values stay null, and these calls
                // remove any click handling from cancel and submit.
                this.cancel.setOnClickListener(viewModelOnClearClickAndroidViewViewOnClickListenerSetValue1);
                this.submit.setOnClickListener(viewModelDeleteAccountClickAndroidViewViewOnClickListenerSetValue0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailId, modalEmail);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model that onClick forwards to; it is set through setValue on each
         * rebind.
         */
        private com.app.io.rezo.supplierUI.deleteaccount.SupplierDeleteAccountViewModal value;
        public OnClickListenerImpl setValue(com.app.io.rezo.supplierUI.deleteaccount.SupplierDeleteAccountViewModal value) {
            this.value = value;
            // Returning null for a null view model lets executeBindings pass the result straight
            // to setOnClickListener, which clears the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null here, because a null value makes setValue return null and this
            // listener is then never attached.
            this.value.DeleteAccountClick(arg0); 
        }
    }
    /**
     * Works like OnClickListenerImpl but forwards clicks to onClearClick, and it is attached to
     * the cancel view.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.app.io.rezo.supplierUI.deleteaccount.SupplierDeleteAccountViewModal value;
        public OnClickListenerImpl1 setValue(com.app.io.rezo.supplierUI.deleteaccount.SupplierDeleteAccountViewModal value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClearClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Modal
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
