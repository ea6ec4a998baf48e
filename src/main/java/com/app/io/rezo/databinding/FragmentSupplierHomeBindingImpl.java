/*
 * Concrete binding for fragment_supplier_home. It locates the views and tracks changed inputs in a
 * dirty-flag word. On each rebind it attaches a click listener to llNoAdsFound that calls the view
 * model's postNewAd. setViewModel and invalidateAll set bits and request a rebind. executeBindings
 * then reads and clears the bits under the instance lock and reapplies the listener.
 */
package com.app.io.rezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.io.rezo.R;

public class FragmentSupplierHomeBindingImpl extends FragmentSupplierHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array that mapBindings fills. Slots 0 to 2
        // (mainRl, llNoAdsFound, liMenu) are absent because those views are found through binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activeSubscription, 3);
        sViewsWithIds.put(R.id.sub_valid_text, 4);
        sViewsWithIds.put(R.id.expirtDate, 5);
        sViewsWithIds.put(R.id.tv_no_ads_found, 6);
        sViewsWithIds.put(R.id.ed_search, 7);
        sViewsWithIds.put(R.id.img_cancel, 8);
        sViewsWithIds.put(R.id.swiperefresh, 9);
        sViewsWithIds.put(R.id.rv_home, 10);
    }
    @Nullable
    private OnClickListenerImpl mViewModelPostNewAdAndroidViewViewOnClickListener;

    public FragmentSupplierHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, one for each index 0 to 10 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSupplierHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.liMenu.setTag(null);
        this.llNoAdsFound.setTag(null);
        this.mainRl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass; executeBindings tests the mask 0x3, so this bit
                // alone is enough to reapply the listener.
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
        // Only id 2 is accepted, the same id setViewModel reports through notifyPropertyChanged;
        // any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((com.app.io.rezo.supplierUI.home.SupplierHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.io.rezo.supplierUI.home.SupplierHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, flags at 0 become 0x1, and 0x1 & 0x3 is non-zero, so the next
            // executeBindings reattaches the listener.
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
            // Copying and zeroing under the lock means a setViewModel arriving mid-pass sets fresh
            // bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.io.rezo.supplierUI.home.SupplierHomeViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelPostNewAdAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the local stays null, so the click listener on
                // llNoAdsFound is removed.
                if (viewModel != null) {
                    // read viewModel::postNewAd
                    viewModelPostNewAdAndroidViewViewOnClickListener = (mViewModelPostNewAdAndroidViewViewOnClickListener == null) ? (mViewModelPostNewAdAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelPostNewAdAndroidViewViewOnClickListener;
                    viewModelPostNewAdAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.llNoAdsFound.setOnClickListener(viewModelPostNewAdAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.io.rezo.supplierUI.home.SupplierHomeViewModel value;
        /**
         * Returns null for a null model so the result can clear a listener directly; here only
         * non-null values are passed.
         */
        public OnClickListenerImpl setValue(com.app.io.rezo.supplierUI.home.SupplierHomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to postNewAd on the model last given to setValue.
            this.value.postNewAd(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x3L): viewModel.postNewAd()
    flag mapping end*/
}
