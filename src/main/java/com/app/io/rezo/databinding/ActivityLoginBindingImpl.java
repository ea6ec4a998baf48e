/*
 * Applies a LoginViewModel to the supplier login layout. The constructor maps nine views, clears
 * their binding tags and marks the binding dirty. setViewModel sets bit 0x1, and the next
 * executeBindings pass reads the model's number and password TextWatchers, adds them to the two
 * edit texts, and attaches five click listeners that forward to the model's handlers. Each
 * listener class wraps the model, is created once, and is reused on later passes with the current
 * model.
 */
package com.app.io.rezo.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.io.rezo.R;
import com.app.io.rezo.supplierUI.login.LoginViewModel;

/**
 * Applies the supplier LoginViewModel to the login views. Click handlers and text watchers are
 * reapplied whenever the view model is replaced or everything is invalidated.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These views are found by id rather than by binding tag. Each value is the view's slot in the
    // bindings array, 7 and 8; slots 0 to 6 hold the views that carry bindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.inpul_Rl, 7);
    sViewsWithIds.put(R.id.bottomText, 8);
  }
  // views
  @NonNull
  private final AppCompatEditText mboundView1;
  @NonNull
  private final AppCompatEditText mboundView2;
  @NonNull
  private final LinearLayout mboundView3;
  // variables
  @Nullable
  private OnClickListenerImpl mViewModelOnFogotClickAndroidViewViewOnClickListener;
  @Nullable
  private OnClickListenerImpl1 mViewModelOnKeypadHideAndroidViewViewOnClickListener;
  @Nullable
  private OnClickListenerImpl2 mViewModelOnFacebookClickAndroidViewViewOnClickListener;
  @Nullable
  private OnClickListenerImpl3 mViewModelOnSingupClickAndroidViewViewOnClickListener;
  @Nullable
  private OnClickListenerImpl4 mViewModelOnLoginButtonClickAndroidViewViewOnClickListener;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the size of the bindings array, covering slots 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, so slot 8 becomes bottomText and slot 0
    // becomes mainView. The 0 means no observable field is watched.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    // This clears the tags mapBindings used to find these views, leaving setTag free for other
    // use. bottomText and inpulRl are found by id, so their tags are left alone.
    this.forgotPass.setTag(null);
    this.mainView.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.singup.setTag(null);
    this.suplierLoginTxt.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // This runs last, after every view field is assigned, because the pass it schedules reads
    // those fields.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwriting instead of OR-ing loses nothing: executeBindings tests the mask 0x3, so a
        // pending 0x1 from setViewModel and this 0x2 trigger the same work.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reading under the lock ensures a bit set by setViewModel on another thread is seen.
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
    // Id 2 is routed to setViewModel, and the same id is passed to notifyPropertyChanged there;
    // any other id returns false.
    if (2 == variableId) {
      setViewModel((com.app.io.rezo.supplierUI.login.LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.app.io.rezo.supplierUI.login.LoginViewModel ViewModel) {
    this.mViewModel = ViewModel;
    // The bit is OR-ed in under the lock, so a pass that copies and clears the flags under the
    // same lock on another thread cannot drop it.
    synchronized(this) {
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
    // Copies and zeroes the flags in one locked step. A change made after this point sets a fresh
    // bit and is applied in the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TextWatcher viewModelPassword = null;
    TextWatcher viewModelNumber = null;
    com.app.io.rezo.supplierUI.login.LoginViewModel viewModel = mViewModel;

    // The mask 0x3 matches flags 0x1 (model set) or 0x2 (invalidated), and nothing runs when the
    // flags are 0. Both watchers stay null when the model is null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
            // read viewModel.password
            viewModelPassword = viewModel.getPassword();
            // read viewModel.number
            viewModelNumber = viewModel.getNumber();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Each listener is created on first use and cached in its field. setValue points it at the
        // current model and returns null for a null model, so setViewModel(null) leads to
        // setOnClickListener(null) on all five views.
        this.suplierLoginTxt.setOnClickListener(((mViewModelOnFacebookClickAndroidViewViewOnClickListener == null) ? (mViewModelOnFacebookClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnFacebookClickAndroidViewViewOnClickListener).setValue(viewModel));
        this.forgotPass.setOnClickListener(((mViewModelOnFogotClickAndroidViewViewOnClickListener == null) ? (mViewModelOnFogotClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnFogotClickAndroidViewViewOnClickListener).setValue(viewModel));
        this.mboundView3.setOnClickListener(((mViewModelOnLoginButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnLoginButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnLoginButtonClickAndroidViewViewOnClickListener).setValue(viewModel));
        // Unlike the click listeners, the watchers are the model's own objects. The number watcher
        // goes to mboundView1 and the password watcher to mboundView2.
        this.mboundView1.addTextChangedListener(viewModelNumber);
        this.mboundView2.addTextChangedListener(viewModelPassword);
        this.mainView.setOnClickListener(((mViewModelOnKeypadHideAndroidViewViewOnClickListener == null) ? (mViewModelOnKeypadHideAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnKeypadHideAndroidViewViewOnClickListener).setValue(viewModel));
        this.singup.setOnClickListener(((mViewModelOnSingupClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSingupClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnSingupClickAndroidViewViewOnClickListener).setValue(viewModel));
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * This is the model that onClick forwards to, replaced on each pass by setValue.
     */
    private LoginViewModel value;
    public OnClickListenerImpl setValue(LoginViewModel value) {
      this.value = value;
      // Returning null for a null model lets the caller pass the result straight to
      // setOnClickListener, which detaches the click handling.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // setValue returns this only for a non-null model, so an attached instance forwards the
      // clicked view to onFogotClick on a set model.
      value.onFogotClick(arg0);
    }
  }
  /**
   * Same pattern as OnClickListenerImpl, but forwarding to onKeypadHide; it is set on mainView,
   * the root.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private LoginViewModel value;
    public OnClickListenerImpl1 setValue(LoginViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      value.onKeypadHide(arg0);
    }
  }
  /**
   * Same pattern, forwarding to onFacebookClick; it is set on suplierLoginTxt.
   */
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private LoginViewModel value;
    public OnClickListenerImpl2 setValue(LoginViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      value.onFacebookClick(arg0);
    }
  }
  /**
   * Same pattern, forwarding to onSingupClick; it is set on singup.
   */
  public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
    private LoginViewModel value;
    public OnClickListenerImpl3 setValue(LoginViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      value.onSingupClick(arg0);
    }
  }
  /**
   * Same pattern, forwarding to onLoginButtonClick; it is set on the LinearLayout mboundView3.
   */
  public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
    private LoginViewModel value;
    public OnClickListenerImpl4 setValue(LoginViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      value.onLoginButtonClick(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
