/*
 * Runs the data-binding cycle for the eight clickable rows of fragment_supplier_setting. It uses
 * the SettingViewModel from the supplierUI.setting package, a different class from the clientUI
 * one of the same simple name. The constructor moves the root and rows from mapBindings into final
 * fields, clears their tags, registers on the root and marks itself dirty. setViewModel stores the
 * model and adds its own bit. A requested rebind runs executeBindings, which takes and clears the
 * flags under the lock and, if either bit is set, gives each row a cached stub listener aimed at
 * the current model.
 */
package com.app.io.rezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.io.rezo.supplierUI.setting.SettingViewModel;

/**
 * Binds the rows of fragment_supplier_setting: each row, found by its binding tag, forwards its clicks to one
 * SettingViewModel handler.
 */
public class FragmentSupplierSettingBindingImpl extends FragmentSupplierSettingBinding {

    /**
     * No included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view carries a binding tag; no view is located by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Rows 1 to 8, kept for the lifetime of the binding; executeBindings sets their click
     * listeners and nothing else.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnAccountClickedAndroidViewViewOnClickListener;
    /**
     * Each stub field starts null and is filled on the first pass, then reused; setValue retargets
     * the same object whenever the model changes.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelPurchaseClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelOnTermClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mViewModelOnContactClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mViewModelOnOpenChatAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mViewModelOnShareClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl6 mViewModelOnSwitchToClientAccountAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl7 mViewModelOnLogoutClickedAndroidViewViewOnClickListener;

    public FragmentSupplierSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root and 8 tagged rows, slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Private; receives the array the public constructor builds and moves each slot into a final
     * field, with a LinearLayout or AppCompatTextView cast.
     */
    private FragmentSupplierSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view is held; mapBindings needed the tags only to find the
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        // Makes this binding retrievable from its root view.
        setRootTag(root);
        // Leaves bit 0x2 set and a pass requested, so the rows are bound once even with no model;
        // in that case none gets a listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the word with 0x2, replacing the all-ones starting value; 0x2 falls
                // inside the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from a setViewModel or invalidateAll until executeBindings zeroes the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is known: the id setViewModel reports through notifyPropertyChanged. Other ids
        // return false. Passing an object that is not this package's SettingViewModel makes the
        // cast throw ClassCastException.
        if (2 == variableId) {
            setViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        // Written before the bit is set, so the triggered pass sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR preserves pending bits; right after construction 0x2 | 0x1 = 0x3, and one pass
            // serves both.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 2 are told, then a rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing can change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset in one locked step: a bit set by a later setViewModel stays in the
            // fresh word for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all eight rows in this pass forward to one model.
        SettingViewModel viewModel = mViewModel;
        // Either bit rebinds all rows; with only the model bit set, 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {
            // setValue(null) yields no listener, so a null view model clears the clicks.
            this.mboundView1.setOnClickListener(((mViewModelOnAccountClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnAccountClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnAccountClickedAndroidViewViewOnClickListener).setValue(viewModel));
            // Row 2 forwards to PurchaseClick through its own cached stub.
            this.mboundView2.setOnClickListener(((mViewModelPurchaseClickAndroidViewViewOnClickListener == null) ? (mViewModelPurchaseClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelPurchaseClickAndroidViewViewOnClickListener).setValue(viewModel));
            // Rows 3 to 8 map in order to onTermClicked, onContactClicked, onOpenChat,
            // onShareClick, onSwitchToClientAccount and onLogoutClicked.
            this.mboundView3.setOnClickListener(((mViewModelOnTermClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnTermClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnTermClickedAndroidViewViewOnClickListener).setValue(viewModel));
            this.mboundView4.setOnClickListener(((mViewModelOnContactClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnContactClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnContactClickedAndroidViewViewOnClickListener).setValue(viewModel));
            this.mboundView5.setOnClickListener(((mViewModelOnOpenChatAndroidViewViewOnClickListener == null) ? (mViewModelOnOpenChatAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnOpenChatAndroidViewViewOnClickListener).setValue(viewModel));
            this.mboundView6.setOnClickListener(((mViewModelOnShareClickAndroidViewViewOnClickListener == null) ? (mViewModelOnShareClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelOnShareClickAndroidViewViewOnClickListener).setValue(viewModel));
            this.mboundView7.setOnClickListener(((mViewModelOnSwitchToClientAccountAndroidViewViewOnClickListener == null) ? (mViewModelOnSwitchToClientAccountAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewModelOnSwitchToClientAccountAndroidViewViewOnClickListener).setValue(viewModel));
            this.mboundView8.setOnClickListener(((mViewModelOnLogoutClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnLogoutClickedAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mViewModelOnLogoutClickedAndroidViewViewOnClickListener).setValue(viewModel));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model targeted by this stub, rewritten on every setValue.
         */
        private SettingViewModel value;
        public OnClickListenerImpl setValue(SettingViewModel value) {
            this.value = value;
            // Returning null rather than the stub is what makes setOnClickListener remove the
            // row's listener when there is no model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever a row holds this stub after a pass, as setValue hands the
            // stub out only then.
            value.onAccountClicked(arg0);
        }
    }
    /**
     * Same shape as OnClickListenerImpl, for row 2 and PurchaseClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public OnClickListenerImpl1 setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.PurchaseClick(arg0);
        }
    }
    /**
     * Same shape, forwarding row 3 to onTermClicked.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public OnClickListenerImpl2 setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onTermClicked(arg0);
        }
    }
    /**
     * Same shape, forwarding row 4 to onContactClicked.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public OnClickListenerImpl3 setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onContactClicked(arg0);
        }
    }
    /**
     * Same shape, forwarding row 5 to onOpenChat.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public OnClickListenerImpl4 setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onOpenChat(arg0);
        }
    }
    /**
     * Same shape, forwarding row 6 to onShareClick.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public OnClickListenerImpl5 setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onShareClick(arg0);
        }
    }
    /**
     * Same shape, forwarding row 7 to onSwitchToClientAccount.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public OnClickListenerImpl6 setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onSwitchToClientAccount(arg0);
        }
    }
    /**
     * Same shape, forwarding row 8 to onLogoutClicked.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public OnClickListenerImpl7 setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onLogoutClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
