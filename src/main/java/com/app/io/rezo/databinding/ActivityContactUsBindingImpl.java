/*
 * Wires the contact-us screen's layout to its ContactUsViewModel. The constructor maps five views
 * from the root, clears the tags of the three bound ones and marks the binding dirty so a first
 * rebind runs. setViewModel, or setVariable with id 2, stores the model, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then snapshots and clears the flags under the lock, attaches
 * the model's message TextWatcher to the description field and sends submit clicks to submitMsg
 * through one reused listener.
 */
package com.app.io.rezo.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.io.rezo.R;
import com.app.io.rezo.clientUI.client_contact_us.ContactUsViewModel;

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only ll and txt_count are listed, at slots 3 and 4; slots 0 to 2 are the scroll view
        // root, desc and reviewSubmit, which carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 3);
        sViewsWithIds.put(R.id.txt_count, 4);
    }
    // variables
    private OnClickListenerImpl mViewModelSubmitMsgAndroidViewViewOnClickListener;

    public ActivityContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array length, slots 0 to 4, matching the highest listed index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself sits at bindings[0] and is cast to the ScrollView sView.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[1]
            , (LinearLayout) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (ScrollView) bindings[0]
            , (AppCompatTextView) bindings[4]
            );
        this.desc.setTag(null);
        this.reviewSubmit.setTag(null);
        this.sView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, the "rebind everything" flag from the
                // mapping below.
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
        // Only id 2 (viewModel) is accepted; other ids return false with no state change.
        if (2 == variableId) {
            setViewModel((com.app.io.rezo.clientUI.client_contact_us.ContactUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.io.rezo.clientUI.client_contact_us.ContactUsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting the bit under the same lock executeBindings uses keeps the update from being
            // cleared unseen.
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
            // Taking a copy and zeroing in one locked step lets a later setViewModel schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.io.rezo.clientUI.client_contact_us.ContactUsViewModel viewModel = mViewModel;
        TextWatcher viewModelMessage = null;
        com.app.io.rezo.databinding.ActivityContactUsBindingImpl.OnClickListenerImpl viewModelSubmitMsgAndroidViewViewOnClickListener = null;

        // 0x3 = 0x1 | 0x2, so either a new model or invalidateAll triggers the update; e.g.
        // setViewModel after the first pass leaves flags 0x1, and 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();


                    // Created lazily on the first non-null model, then only rebound to each new
                    // model.
                    if (mViewModelSubmitMsgAndroidViewViewOnClickListener == null) {
                        mViewModelSubmitMsgAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    mViewModelSubmitMsgAndroidViewViewOnClickListener.setValue(viewModel);
                        viewModelSubmitMsgAndroidViewViewOnClickListener = mViewModelSubmitMsgAndroidViewViewOnClickListener;
                }
        }
        // With a null model both locals are still null here, and those null values are what reach
        // the views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.desc.addTextChangedListener(viewModelMessage);
            this.reviewSubmit.setOnClickListener(viewModelSubmitMsgAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ContactUsViewModel value;
        public OnClickListenerImpl setValue(ContactUsViewModel value) {
            this.value = value;
            // Returns this for a non-null model and null otherwise; the caller ignores the result.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Requires value to have been set by setValue before any click arrives.
            this.value.submitMsg(arg0);
        }
    }
}
