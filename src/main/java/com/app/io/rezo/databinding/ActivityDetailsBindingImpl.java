/*
 * Connects the supplier details screen's views to a SupplierDetailViewModal. Setting a view model,
 * or invalidating everything, raises a bit in mDirtyFlags and requests a rebind. executeBindings
 * later reads those bits, pulls text watchers and click handlers from the view model and attaches
 * them to the edit fields, images and buttons. Four small listener classes, each cached in a field
 * and reused, forward clicks to the view model's image, back, update and edit handlers.
 * mDirtyFlags is the state shared between the setters and executeBindings, and every read and
 * write of it outside its initializer happens while synchronized on this binding.
 */
package com.app.io.rezo.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.io.rezo.R;

/**
 * The view model is the only layout variable, so setVariable accepts only id 2 and onFieldChange
 * never reports a change.
 */
public class ActivityDetailsBindingImpl extends ActivityDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, so mapBindings puts the toolbar, the title
        // texts, the image list, the rating bar and the other listed views at indices 14 to 24 of
        // the 25-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.TitleTextView, 15);
        sViewsWithIds.put(R.id.title_txt, 16);
        sViewsWithIds.put(R.id.selectImageLayout, 17);
        sViewsWithIds.put(R.id.rl_image, 18);
        sViewsWithIds.put(R.id.imagesList, 19);
        sViewsWithIds.put(R.id.txt_time, 20);
        sViewsWithIds.put(R.id.rl, 21);
        sViewsWithIds.put(R.id.rl_address, 22);
        sViewsWithIds.put(R.id.txt_count, 23);
        sViewsWithIds.put(R.id.rating_bar, 24);
    }
    // OnClickListener
    private com.app.io.rezo.databinding.ActivityDetailsBindingImpl.OnClickListenerImpl mViewModelOnImageClickAndroidViewViewOnClickListener;
    /**
     * These listener fields and the one above stay null until the first bind with a non-null view
     * model. After that the same instances are reused, and only their target view model is
     * replaced through setValue.
     */
    private com.app.io.rezo.databinding.ActivityDetailsBindingImpl.OnClickListenerImpl1 mViewModelOnBackClickAndroidViewViewOnClickListener;
    private com.app.io.rezo.databinding.ActivityDetailsBindingImpl.OnClickListenerImpl2 mViewModelOnUpadateClickAndroidViewViewOnClickListener;
    private com.app.io.rezo.databinding.ActivityDetailsBindingImpl.OnClickListenerImpl3 mViewModelOnEditClickAndroidViewViewOnClickListener;

    /**
     * Collects the layout's views with mapBindings into an array of 25 slots, then hands that
     * array to the private constructor, which pulls each typed view out by index.
     */
    public ActivityDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, matching onFieldChange, which always returns false; each
        // cast assumes its slot holds the stated widget type.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RatingBar) bindings[24]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            );
        // Clears the tag on the root layout and on each view that executeBindings later writes to;
        // setRootTag then marks the root as belonging to this binding.
        this.backImgg.setTag(null);
        this.cam.setTag(null);
        this.edAddress.setTag(null);
        this.edCat.setTag(null);
        this.edPhone.setTag(null);
        this.edTitle.setTag(null);
        this.edWeb.setTag(null);
        this.editImg.setTag(null);
        this.editUpdateBtn.setTag(null);
        this.imgProfile.setTag(null);
        this.ivAddImage.setTag(null);
        this.mainRl.setTag(null);
        this.tvBack.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        // Requests the first rebind so every listener is attached even before a view model is set;
        // with no view model they are all attached as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits, including the all-ones value the field starts with,
                // leaving only 0x2. Since 0x2 & 0x3 is non-zero, the next executeBindings rebinds
                // everything.
                mDirtyFlags = 0x2L;
        }
        // Only schedules the pass; the listeners are attached in executeBindings, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled, and its value is cast to the view model type; any other
        // id returns false so the caller can tell it was ignored.
        if (2 == variableId) {
            setViewModel((com.app.io.rezo.supplierUI.details.SupplierDetailViewModal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.io.rezo.supplierUI.details.SupplierDetailViewModal ViewModel) {
        // Stores the view model, raises bit 0x1 (for example 0 becomes 0x1), announces property 2
        // to observers, and then schedules the rebind that reads the field.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in this layout is observed field by field, so no change can trigger a rebind
        // through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the bits and resets them in one synchronized step, so a change made
        // while binding raises a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextWatcher viewModelDesc = null;
        com.app.io.rezo.supplierUI.details.SupplierDetailViewModal viewModel = mViewModel;
        com.app.io.rezo.databinding.ActivityDetailsBindingImpl.OnClickListenerImpl viewModelOnImageClickAndroidViewViewOnClickListener = null;
        TextWatcher viewModelWebsite = null;
        com.app.io.rezo.databinding.ActivityDetailsBindingImpl.OnClickListenerImpl2 viewModelOnUpadateClickAndroidViewViewOnClickListener = null;
        TextWatcher viewModelAddress = null;
        TextWatcher viewModelCategory = null;
        com.app.io.rezo.databinding.ActivityDetailsBindingImpl.OnClickListenerImpl1 viewModelOnBackClickAndroidViewViewOnClickListener = null;
        TextWatcher viewModelTitle = null;
        TextWatcher viewModelContact = null;
        com.app.io.rezo.databinding.ActivityDetailsBindingImpl.OnClickListenerImpl3 viewModelOnEditClickAndroidViewViewOnClickListener = null;

        // Bit 0x1 (new view model) or bit 0x2 (invalidate all) triggers the reads; when both are
        // clear, as with flags 0, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves every watcher and listener local as null, so the views
                // below receive null listeners.
                if (viewModel != null) {
                    // read viewModel::getDesc()
                    viewModelDesc = viewModel.getDesc();
                    // read viewModel.onImageClick(android.view.View)
                    if (mViewModelOnImageClickAndroidViewViewOnClickListener == null) {
                        viewModelOnImageClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mViewModelOnImageClickAndroidViewViewOnClickListener = viewModelOnImageClickAndroidViewViewOnClickListener;
                    }
                    // setValue retargets the cached listener and returns it, or returns null for a
                    // null view model; the view model is non-null here, so the listener itself
                    // comes back.
                    viewModelOnImageClickAndroidViewViewOnClickListener = mViewModelOnImageClickAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::getWebsite()
                    viewModelWebsite = viewModel.getWebsite();
                    // read viewModel.onUpadateClick(android.view.View)
                    if (mViewModelOnUpadateClickAndroidViewViewOnClickListener == null) {
                        viewModelOnUpadateClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        mViewModelOnUpadateClickAndroidViewViewOnClickListener = viewModelOnUpadateClickAndroidViewViewOnClickListener;
                    }
                    viewModelOnUpadateClickAndroidViewViewOnClickListener = mViewModelOnUpadateClickAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::getAddress()
                    viewModelAddress = viewModel.getAddress();
                    // read viewModel::getCategory()
                    viewModelCategory = viewModel.getCategory();
                    // read viewModel.onBackClick(android.view.View)
                    if (mViewModelOnBackClickAndroidViewViewOnClickListener == null) {
                        viewModelOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        mViewModelOnBackClickAndroidViewViewOnClickListener = viewModelOnBackClickAndroidViewViewOnClickListener;
                    }
                    viewModelOnBackClickAndroidViewViewOnClickListener = mViewModelOnBackClickAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::getTitle()
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel::getContact()
                    viewModelContact = viewModel.getContact();
                    // read viewModel.onEditClick(android.view.View)
                    if (mViewModelOnEditClickAndroidViewViewOnClickListener == null) {
                        viewModelOnEditClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                        mViewModelOnEditClickAndroidViewViewOnClickListener = viewModelOnEditClickAndroidViewViewOnClickListener;
                    }
                    viewModelOnEditClickAndroidViewViewOnClickListener = mViewModelOnEditClickAndroidViewViewOnClickListener.setValue(viewModel);
                }


        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The image-click listener goes to cam, imgProfile and ivAddImage, and the back
            // listener goes to both backImgg and tvBack, so one view model method serves several
            // views.
            this.backImgg.setOnClickListener(viewModelOnBackClickAndroidViewViewOnClickListener);
            this.cam.setOnClickListener(viewModelOnImageClickAndroidViewViewOnClickListener);
            // Each field's watcher comes from the matching getter (address, category, contact,
            // title, website, and desc for tvDesc) and is added with addTextChangedListener rather
            // than set.
            this.edAddress.addTextChangedListener(viewModelAddress);
            this.edCat.addTextChangedListener(viewModelCategory);
            this.edPhone.addTextChangedListener(viewModelContact);
            this.edTitle.addTextChangedListener(viewModelTitle);
            this.edWeb.addTextChangedListener(viewModelWebsite);
            this.editImg.setOnClickListener(viewModelOnEditClickAndroidViewViewOnClickListener);
            this.editUpdateBtn.setOnClickListener(viewModelOnUpadateClickAndroidViewViewOnClickListener);
            this.imgProfile.setOnClickListener(viewModelOnImageClickAndroidViewViewOnClickListener);
            this.ivAddImage.setOnClickListener(viewModelOnImageClickAndroidViewViewOnClickListener);
            this.tvBack.setOnClickListener(viewModelOnBackClickAndroidViewViewOnClickListener);
            this.tvDesc.addTextChangedListener(viewModelDesc);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; executeBindings replaces it on every bind
         * that has a non-null view model.
         */
        private com.app.io.rezo.supplierUI.details.SupplierDetailViewModal value;
        public OnClickListenerImpl setValue(com.app.io.rezo.supplierUI.details.SupplierDetailViewModal value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged to onImageClick. The listener is attached only
            // after setValue has returned it, which happens only for a non-null view model.
            value.onImageClick(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl, forwarding clicks on backImgg and tvBack to onBackClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.app.io.rezo.supplierUI.details.SupplierDetailViewModal value;
        public OnClickListenerImpl1 setValue(com.app.io.rezo.supplierUI.details.SupplierDetailViewModal value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onBackClick(arg0); 
        }
    }
    /**
     * Forwards clicks on editUpdateBtn to onUpadateClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.app.io.rezo.supplierUI.details.SupplierDetailViewModal value;
        public OnClickListenerImpl2 setValue(com.app.io.rezo.supplierUI.details.SupplierDetailViewModal value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onUpadateClick(arg0); 
        }
    }
    /**
     * Forwards clicks on editImg to onEditClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.app.io.rezo.supplierUI.details.SupplierDetailViewModal value;
        public OnClickListenerImpl3 setValue(com.app.io.rezo.supplierUI.details.SupplierDetailViewModal value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onEditClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
