/*
 * Wires the contact-us layout to SupplierContactViewModel: the constructor resolves ten binding
 * slots, seven views by id and the root, message field and submit button by binding tag, then
 * calls invalidateAll. setViewModel marks bit 0 dirty and requests a rebind. executeBindings then
 * copies and clears the flags under the lock and, if bit 0 or bit 1 was set, attaches the model's
 * message TextWatcher to desc and a click listener that calls submitMsg to reviewSubmit. The
 * listener object is kept in a field and reused across rebinds.
 */
package com.app.io.rezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.io.rezo.R;
import com.app.io.rezo.supplierUI.contacts.SupplierContactViewModel;

public class SupplierActivityContactUsBindingImpl extends SupplierActivityContactUsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the bindings[] indexes read in the constructor; slots 0 to
        // 2 are absent because those views are found by tag.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.tv_back, 5);
        sViewsWithIds.put(R.id.TitleTextView, 6);
        sViewsWithIds.put(R.id.sView, 7);
        sViewsWithIds.put(R.id.ll, 8);
        sViewsWithIds.put(R.id.txt_count, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelSubmitMsgAndroidViewViewOnClickListener;

    public SupplierActivityContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SupplierActivityContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor: title, back, desc, ll,
        // reviewSubmit, sView, toolbar, tvBack, txtCount.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ScrollView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clears the binding tags on the three tag-located views once they are resolved.
        this.desc.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reviewSubmit.setTag(null);
        setRootTag(root);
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
        if (2 == variableId) {
            setViewModel((com.app.io.rezo.supplierUI.contacts.SupplierContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.io.rezo.supplierUI.contacts.SupplierContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0 (0x1) so the next executeBindings re-reads the message watcher and click
            // target; 2 is the same variable id accepted by setVariable.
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
        // Copies and clears the flags under the lock, so a setViewModel arriving during the pass
        // sets a new bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.io.rezo.supplierUI.contacts.SupplierContactViewModel viewModel = mViewModel;
        android.text.TextWatcher viewModelMessage = null;
        com.app.io.rezo.databinding.SupplierActivityContactUsBindingImpl.OnClickListenerImpl viewModelSubmitMsgAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers the view-model bit and the full-rebind bit: after setViewModel the flags
        // are 0x1 and 0x1 & 0x3 = 1; after invalidateAll they are 0x2 and 0x2 & 0x3 = 2; both
        // enter. With a null view model both locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel::message
                    viewModelMessage = viewModel.getMessage();
                    // read (viewModel::submitMsg)::(viewModel)
                    viewModelSubmitMsgAndroidViewViewOnClickListener = (mViewModelSubmitMsgAndroidViewViewOnClickListener == null) ? (mViewModelSubmitMsgAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSubmitMsgAndroidViewViewOnClickListener;
                    viewModelSubmitMsgAndroidViewViewOnClickListener = viewModelSubmitMsgAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.desc.addTextChangedListener(viewModelMessage);
            this.reviewSubmit.setOnClickListener(viewModelSubmitMsgAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SupplierContactViewModel value;
        public OnClickListenerImpl setValue(SupplierContactViewModel value) {
            this.value = value;
            // Returns null for a null model, so reviewSubmit receives a null listener rather than
            // one whose onClick would dereference a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submitMsg(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
