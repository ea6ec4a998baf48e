/*
 * Concrete data binding for the client details layout. It locates the layout's views once, then
 * wires seven of them to click handlers on a ClientDetailViewModel. Setting the view model or
 * invalidating sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads and
 * clears those bits under the object lock and, when either bit is set, points each clickable view
 * at a cached listener holding the current view model. Five nested listener classes each forward a
 * click to one view model method and are reused across rebinds.
 */
package com.app.io.rezo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.io.rezo.R;

public class ActivityClientDetailsBindingImpl extends ActivityClientDetailsBinding  {

    /**
     * The layout has no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 8 to 39 are found
     * by id, while slots 0 to 7 are the tagged views whose tags the constructor clears. For
     * example, R.id.toolbar maps to 8, and the constructor then passes bindings[8] as toolbar.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.back, 9);
        sViewsWithIds.put(R.id.tv_back, 10);
        sViewsWithIds.put(R.id.TitleTextView, 11);
        sViewsWithIds.put(R.id.viewmain, 12);
        sViewsWithIds.put(R.id.card_view, 13);
        sViewsWithIds.put(R.id.fl_image, 14);
        sViewsWithIds.put(R.id.viewPagerDetail, 15);
        sViewsWithIds.put(R.id.img_online, 16);
        sViewsWithIds.put(R.id.pager_indicatorDetails, 17);
        sViewsWithIds.put(R.id.title, 18);
        sViewsWithIds.put(R.id.type, 19);
        sViewsWithIds.put(R.id.address, 20);
        sViewsWithIds.put(R.id.rl_rating, 21);
        sViewsWithIds.put(R.id.ratings, 22);
        sViewsWithIds.put(R.id.totalUsers, 23);
        sViewsWithIds.put(R.id.rlCall, 24);
        sViewsWithIds.put(R.id.rlShare, 25);
        sViewsWithIds.put(R.id.rlMessingIcon, 26);
        sViewsWithIds.put(R.id.distance, 27);
        sViewsWithIds.put(R.id.type_des, 28);
        sViewsWithIds.put(R.id.timing, 29);
        sViewsWithIds.put(R.id.nxt, 30);
        sViewsWithIds.put(R.id.rl_favourite, 31);
        sViewsWithIds.put(R.id.imageview_active, 32);
        sViewsWithIds.put(R.id.imageview_inactive, 33);
        sViewsWithIds.put(R.id.rl_edit, 34);
        sViewsWithIds.put(R.id.rl_fav, 35);
        sViewsWithIds.put(R.id.fav_image, 36);
        sViewsWithIds.put(R.id.ed_type, 37);
        sViewsWithIds.put(R.id.tv_desc, 38);
        sViewsWithIds.put(R.id.ed_web, 39);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    // variables
    private com.app.io.rezo.databinding.ActivityClientDetailsBindingImpl.OnClickListenerImpl mShareClickListener;
    private com.app.io.rezo.databinding.ActivityClientDetailsBindingImpl.OnClickListenerImpl1 mMessageClickListener;
    private com.app.io.rezo.databinding.ActivityClientDetailsBindingImpl.OnClickListenerImpl2 mStarClickListener;
    private com.app.io.rezo.databinding.ActivityClientDetailsBindingImpl.OnClickListenerImpl3 mCallClickListener;
    private com.app.io.rezo.databinding.ActivityClientDetailsBindingImpl.OnClickListenerImpl4 mAddressClickListener;

    /**
     * The public entry point: mapBindings walks root and returns a 40-element array, one slot for
     * each index 0 to 39, which the private constructor unpacks.
     */
    public ActivityClientDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast slot must line up with the superclass constructor's parameter order. Slot 0 is the
     * root, passed as mainLl, and bindings[6] becomes edAddress, for example. The local field
     * count is 0 because no observable objects are tracked.
     */
    private ActivityClientDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (com.ravindu1024.indicatorlib.ViewPagerIndicator) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[22]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Clears the tags on the tagged views once they have been mapped.
        this.edAddress.setTag(null);
        this.mainLl.setTag(null);
        // Slots 1 to 3 hold image views with no id, so they exist only as these private fields;
        // executeBindings gives them the call, share and message listeners in that order.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.phnNo.setTag(null);
        this.tvReview.setTag(null);
        this.tvViewOnMap.setTag(null);
        // Tags the root with this binding so DataBindingUtil can look the binding up from the root
        // view.
        setRootTag(root);
        // Schedules the first bind; until a view model is set, that bind runs with a null view
        // model and leaves every listener null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns bit 0x2, which the flag map labels null, rather than ORing it in, and it
        // overwrites the all-ones starting value of mDirtyFlags. Because executeBindings tests
        // mask 0x3, this bit alone forces the listeners to be reapplied.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only pending dirty bits count here; there are no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 2 is recognised. Any other id returns false and leaves the binding
        // unchanged, so callers can tell the variable does not belong to this layout.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.app.io.rezo.clientUI.detail.ClientDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. It sets bit 0x1 under the lock, notifies observers of property 2, then
     * requests a rebind, so listeners change on the next executeBindings rather than at once.
     */
    public void setViewModel(@Nullable com.app.io.rezo.clientUI.detail.ClientDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and zeroed together under the lock, so a setViewModel that races with
        // this bind sets a fresh dirty bit and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.io.rezo.clientUI.detail.ClientDetailViewModel viewModel = mViewModel;
        com.app.io.rezo.databinding.ActivityClientDetailsBindingImpl.OnClickListenerImpl viewModelShareClickAndroidViewViewOnClickListener = null;
        com.app.io.rezo.databinding.ActivityClientDetailsBindingImpl.OnClickListenerImpl1 viewModelMessageClickAndroidViewViewOnClickListener = null;
        com.app.io.rezo.databinding.ActivityClientDetailsBindingImpl.OnClickListenerImpl2 viewModelStarClickAndroidViewViewOnClickListener = null;
        com.app.io.rezo.databinding.ActivityClientDetailsBindingImpl.OnClickListenerImpl3 viewModelCallClickAndroidViewViewOnClickListener = null;
        com.app.io.rezo.databinding.ActivityClientDetailsBindingImpl.OnClickListenerImpl4 viewModelAddressClickAndroidViewViewOnClickListener = null;

        // Listeners are built lazily, once, then reused, and setValue repoints them at the current
        // view model. If viewModel is null, every local here stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    if (mShareClickListener == null) {
                        mShareClickListener = new OnClickListenerImpl();
                    }
                    viewModelShareClickAndroidViewViewOnClickListener = mShareClickListener.setValue(viewModel);

                    if (mMessageClickListener == null) {
                        mMessageClickListener = new OnClickListenerImpl1();
                    }
                    viewModelMessageClickAndroidViewViewOnClickListener = mMessageClickListener.setValue(viewModel);

                    if (mStarClickListener == null) {
                        mStarClickListener = new OnClickListenerImpl2();
                    }
                    viewModelStarClickAndroidViewViewOnClickListener = mStarClickListener.setValue(viewModel);

                    if (mCallClickListener == null) {
                        mCallClickListener = new OnClickListenerImpl3();
                    }
                    viewModelCallClickAndroidViewViewOnClickListener = mCallClickListener.setValue(viewModel);

                    if (mAddressClickListener == null) {
                        mAddressClickListener = new OnClickListenerImpl4();
                    }
                    viewModelAddressClickAndroidViewViewOnClickListener = mAddressClickListener.setValue(viewModel);
                }
        }
        // This block runs whenever bit 0x1 or 0x2 is set. For example, setViewModel(null) sets
        // 0x1, the block above is skipped, and all seven views get a null click listener, which
        // removes earlier handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.edAddress.setOnClickListener(viewModelAddressClickAndroidViewViewOnClickListener);
            // This image and phnNo share the call listener, and edAddress and tvViewOnMap share
            // the address listener, so one view model method serves both views in each pair.
            this.mboundView1.setOnClickListener(viewModelCallClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelShareClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelMessageClickAndroidViewViewOnClickListener);
            this.phnNo.setOnClickListener(viewModelCallClickAndroidViewViewOnClickListener);
            this.tvReview.setOnClickListener(viewModelStarClickAndroidViewViewOnClickListener);
            this.tvViewOnMap.setOnClickListener(viewModelAddressClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; each setValue call replaces it.
         */
        private com.app.io.rezo.clientUI.detail.ClientDetailViewModel value;
        /**
         * Returns null for a null view model, so the view gets no listener instead of one whose
         * click would dereference null.
         */
        public OnClickListenerImpl4 setValue(com.app.io.rezo.clientUI.detail.ClientDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's address handler.
            this.value.onAddressClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.app.io.rezo.clientUI.detail.ClientDetailViewModel value;
        public OnClickListenerImpl3 setValue(com.app.io.rezo.clientUI.detail.ClientDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's call handler.
            this.value.onCallClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.app.io.rezo.clientUI.detail.ClientDetailViewModel value;
        public OnClickListenerImpl2 setValue(com.app.io.rezo.clientUI.detail.ClientDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's star handler.
            this.value.onStarClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.app.io.rezo.clientUI.detail.ClientDetailViewModel value;
        public OnClickListenerImpl1 setValue(com.app.io.rezo.clientUI.detail.ClientDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's message handler.
            this.value.onMessageClick(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.app.io.rezo.clientUI.detail.ClientDetailViewModel value;
        public OnClickListenerImpl setValue(com.app.io.rezo.clientUI.detail.ClientDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's share handler.
            this.value.onShareCLick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
