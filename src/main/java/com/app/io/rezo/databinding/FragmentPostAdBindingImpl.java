/*
 * Runs the data-binding cycle for the post-advert form. The constructor passes the views found by
 * mapBindings to the base class, clears their binding tags, registers itself on the root and marks
 * itself dirty. setViewModel stores a PostViewModel and adds its own dirty bit. A requested rebind
 * runs executeBindings, which takes and clears the bits under the lock. If either bit was set, it
 * reads the model's six watchers and retargets four cached click stubs at the model. With a null
 * model, every click listener set here is cleared.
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
import com.app.io.rezo.supplierUI.post_ad.PostViewModel;

/**
 * Binds the post-advert form to PostViewModel: the form fields get the view model's text watchers,
 * the images, category, address and submit views its click handlers.
 */
public class FragmentPostAdBindingImpl extends FragmentPostAdBinding {

    /**
     * No included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each id-only view a fixed slot, so mapBindings can place it in the array by its id
     * rather than by a tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0-9 hold the root and the views with expressions (binding tags); the id-only
        // views follow in 10-16, which gives the array size of 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_post, 10);
        sViewsWithIds.put(R.id.selectImageLayout, 11);
        sViewsWithIds.put(R.id.imagesList, 12);
        sViewsWithIds.put(R.id.rl, 13);
        sViewsWithIds.put(R.id.rl_mobile_no, 14);
        sViewsWithIds.put(R.id.country_code_picker, 15);
        sViewsWithIds.put(R.id.txt_count, 16);
    }
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnImageClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelOnCategoryClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelOnAddressClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mViewModelOnSubmitClickedAndroidViewViewOnClickListener;

    public FragmentPostAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views indexed by slot; the
        // private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPostAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes one slot, in the order the base constructor declares its view
        // fields; slot 15, for example, is cast to CountryCodePicker. The leading 0 is the number
        // of observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.rilixtech.CountryCodePicker) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ScrollView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // Only slots 0-9 came from binding tags, and each tag is cleared once its view is held.
        // The id-only views in slots 10-16 are left untouched.
        this.advertImg.setTag(null);
        this.advertSubmit.setTag(null);
        this.cam.setTag(null);
        this.desc.setTag(null);
        this.edAddress.setTag(null);
        this.edCat.setTag(null);
        this.edOfficePhone.setTag(null);
        this.edTitle.setTag(null);
        this.edWww.setTag(null);
        this.mainLlPost.setTag(null);
        // Records this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // Queues a first pass with bit 0x2 set, so the form is bound once even before any model is
        // set; that pass installs no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the field's all-ones starting value is replaced by
                // the single 0x2 bit that the 0x3 mask in executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setViewModel or invalidateAll until executeBindings has zeroed the
            // word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the id setViewModel reports through notifyPropertyChanged. Other ids return
        // false, so the caller knows this binding holds no such variable. An object of another
        // type makes the cast throw ClassCastException.
        if (2 == variableId) {
            setViewModel((PostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PostViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2: right after construction the word goes from 0x2 to 0x3, and
            // one pass serves both bits.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 2 are told first; the rebind request then leads to
        // executeBindings.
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
            // Taking and zeroing the flags in one locked step means a setViewModel that lands
            // after this point sets its bit in the fresh word and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextWatcher viewModelTitle = null;
        TextWatcher viewModelCategory = null;
        TextWatcher viewModelAddress = null;
        TextWatcher viewModelWebsite = null;
        TextWatcher viewModelPhone = null;
        TextWatcher viewModelDescription = null;
        // Read once, so every watcher and listener in this pass comes from the same model.
        PostViewModel viewModel = mViewModel;

        // The 0x3 mask covers both the model bit and the invalidate-all bit. After a model change
        // alone the word is 0x1, and 0x1 & 0x3 = 1, so the watchers are read again.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                    viewModelCategory = viewModel.getCategory();
                    viewModelAddress = viewModel.getAddress();
                    viewModelWebsite = viewModel.getWebsite();
                    viewModelPhone = viewModel.getPhone();
                    viewModelDescription = viewModel.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // One image listener serves advertImg and cam; setValue(null) yields no listener.
            OnClickListenerImpl onImage = ((mViewModelOnImageClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnImageClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnImageClickedAndroidViewViewOnClickListener).setValue(viewModel);
            this.advertImg.setOnClickListener(onImage);
            this.cam.setOnClickListener(onImage);
            // Edits in the title, category, address, website, phone and description fields reach
            // the model through these watchers.
            this.edTitle.addTextChangedListener(viewModelTitle);
            this.edCat.addTextChangedListener(viewModelCategory);
            // edCat and edAddress take both a watcher and a click listener. Each stub is created
            // on the first pass, kept in its field and reused, with setValue pointing it at the
            // current model.
            this.edCat.setOnClickListener(((mViewModelOnCategoryClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnCategoryClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnCategoryClickedAndroidViewViewOnClickListener).setValue(viewModel));
            this.edAddress.addTextChangedListener(viewModelAddress);
            this.edAddress.setOnClickListener(((mViewModelOnAddressClickAndroidViewViewOnClickListener == null) ? (mViewModelOnAddressClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnAddressClickAndroidViewViewOnClickListener).setValue(viewModel));
            this.edWww.addTextChangedListener(viewModelWebsite);
            this.edOfficePhone.addTextChangedListener(viewModelPhone);
            this.desc.addTextChangedListener(viewModelDescription);
            // Submit clicks reach onSubmitClicked through the fourth cached stub.
            this.advertSubmit.setOnClickListener(((mViewModelOnSubmitClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnSubmitClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnSubmitClickedAndroidViewViewOnClickListener).setValue(viewModel));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PostViewModel value;
        public OnClickListenerImpl setValue(PostViewModel value) {
            this.value = value;
            // Null in, null out: setOnClickListener then removes the view's listener instead of
            // installing a stub with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever a view holds this stub after a pass, because setValue
            // returns the stub only in that case.
            value.onImageClicked(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks on edCat to onCategoryClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PostViewModel value;
        public OnClickListenerImpl1 setValue(PostViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onCategoryClicked(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks on edAddress to onAddressClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private PostViewModel value;
        public OnClickListenerImpl2 setValue(PostViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onAddressClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks on advertSubmit to onSubmitClicked.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private PostViewModel value;
        public OnClickListenerImpl3 setValue(PostViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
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
