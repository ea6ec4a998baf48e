/*
 * Runs the data-binding cycle for the six clickable rows of fragment_setting. The constructor
 * moves the root and rows from mapBindings into final fields, clears their tags, registers on the
 * root and marks itself dirty. setViewModel stores a SettingViewModel from the clientUI.setting
 * package and sets its own dirty bit. The rebind that follows runs executeBindings, which takes
 * and clears the flags under the lock; when either bit is set, it gives each row a cached stub
 * retargeted at the current model. No field is observed, so within this class passes are requested
 * by setViewModel and invalidateAll.
 */
package com.app.io.rezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.io.rezo.clientUI.setting.SettingViewModel;

/**
 * Binds the rows of fragment_setting: each row, found by its binding tag, forwards its clicks to one
 * SettingViewModel handler.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    /**
     * No included layouts, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because each bound view is reached through its binding tag; none is looked up by id
     * alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Rows 1 to 6 are held here for the life of the binding and get their click listeners in
     * executeBindings.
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
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnAccountClickedAndroidViewViewOnClickListener;
    /**
     * Stub fields start null. executeBindings creates each one on first use and reuses it
     * afterwards, so a row keeps the same stub object across passes while the model is non-null.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelOnTermClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelOnContactClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mViewModelOnShareClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mViewModelOnSwitchToSuppliertAccountAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mViewModelOnLogoutClickedAndroidViewViewOnClickListener;

    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root and 6 tagged rows, slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Private; receives the array the public constructor builds and moves each slot into a final
     * field, with a LinearLayout or AppCompatTextView cast.
     */
    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, matching onFieldChange below.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag after capture frees it; mapBindings needed it only to find the view.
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
        // Stores this binding on the root view for later lookup by the library.
        setRootTag(root);
        // Sets bit 0x2 and asks for a pass, so the rows are bound once before any model arrives.
        // With no model, that pass leaves every row without a listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, dropping the all-ones starting value; 0x2 lies inside the
                // 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a setViewModel or invalidateAll and the executeBindings that consumes
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the one setViewModel passes to notifyPropertyChanged. Any other id is refused
        // with false, and an object that is not a SettingViewModel fails the cast.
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
        // Stored before the bit is set, so the pass this call triggers reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending bit; just after construction, 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 2 hear of the change, then a rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting in one locked step means a bit set by a setViewModel after this
            // read is kept for the next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single local read, so all six rows in this pass get the same model.
        SettingViewModel viewModel = mViewModel;
        // Either bit rebinds every row; after a model change alone, 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {
            // setValue(null) yields no listener, so a null view model clears the clicks.
            this.mboundView1.setOnClickListener(((mViewModelOnAccountClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnAccountClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnAccountClickedAndroidViewViewOnClickListener).setValue(viewModel));
            // Rows 2 to 6 map in order to onTermClicked, onContactClicked, onShareClick,
            // onSwitchToSuppliertAccount and onLogoutClicked, each through its own stub type and
            // field.
            this.mboundView2.setOnClickListener(((mViewModelOnTermClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnTermClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnTermClickedAndroidViewViewOnClickListener).setValue(viewModel));
            this.mboundView3.setOnClickListener(((mViewModelOnContactClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnContactClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnContactClickedAndroidViewViewOnClickListener).setValue(viewModel));
            this.mboundView4.setOnClickListener(((mViewModelOnShareClickAndroidViewViewOnClickListener == null) ? (mViewModelOnShareClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnShareClickAndroidViewViewOnClickListener).setValue(viewModel));
            this.mboundView5.setOnClickListener(((mViewModelOnSwitchToSuppliertAccountAndroidViewViewOnClickListener == null) ? (mViewModelOnSwitchToSuppliertAccountAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnSwitchToSuppliertAccountAndroidViewViewOnClickListener).setValue(viewModel));
            this.mboundView6.setOnClickListener(((mViewModelOnLogoutClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnLogoutClickedAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelOnLogoutClickedAndroidViewViewOnClickListener).setValue(viewModel));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model this stub forwards to; each setValue overwrites it.
         */
        private SettingViewModel value;
        public OnClickListenerImpl setValue(SettingViewModel value) {
            this.value = value;
            // Returning null rather than the stub is what makes setOnClickListener drop the row's
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // After a pass, value is non-null whenever a row holds this stub, since setValue
            // returns the stub only then.
            value.onAccountClicked(arg0);
        }
    }
    /**
     * Same shape, forwarding row 2 to onTermClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public OnClickListenerImpl1 setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onTermClicked(arg0);
        }
    }
    /**
     * Same shape, forwarding row 3 to onContactClicked.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public OnClickListenerImpl2 setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onContactClicked(arg0);
        }
    }
    /**
     * Same shape, forwarding row 4 to onShareClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public OnClickListenerImpl3 setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onShareClick(arg0);
        }
    }
    /**
     * Same shape, forwarding row 5 to onSwitchToSuppliertAccount.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public OnClickListenerImpl4 setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onSwitchToSuppliertAccount(arg0);
        }
    }
    /**
     * Same shape, forwarding row 6 to onLogoutClicked.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public OnClickListenerImpl5 setValue(SettingViewModel value) {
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
