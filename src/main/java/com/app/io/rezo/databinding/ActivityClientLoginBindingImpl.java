/*
 * Concrete login binding: it maps the inflated views into slots, then on each rebind wires the
 * login view model's click handlers and text watchers onto those views. Setting the view model or
 * calling invalidateAll marks bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock and, if bit 0 or bit 1 is set, reapplies every
 * listener from the current model. Five small listener classes each hold a view model reference
 * and forward one click to one of its methods. Each is created on first use and reused on later
 * rebinds. No observable fields are watched, so changes reach the views only through setViewModel.
 */
package com.app.io.rezo.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.io.rezo.R;
import com.app.io.rezo.clientUI.login.ClientLoginViewModel;
import com.facebook.login.widget.LoginButton;

public class ActivityClientLoginBindingImpl extends ActivityClientLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout includes no other layouts, so there is nothing to register here.
    sIncludes = null;
    // Maps views that carry no binding expression to slots 7 to 14, after slots 0 to 6, which hold
    // the seven views wired in executeBindings; 7 + 8 = 15, the slot count passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_label, 7);
    sViewsWithIds.put(R.id.imvLoginCLient, 8);
    sViewsWithIds.put(R.id.tv_note, 9);
    sViewsWithIds.put(R.id.login_btn, 10);
    sViewsWithIds.put(R.id.rl_fb, 11);
    sViewsWithIds.put(R.id.FrameLayout1, 12);
    sViewsWithIds.put(R.id.login_client, 13);
    sViewsWithIds.put(R.id.bottomTextClient, 14);
  }
  // variables
  @Nullable
  private OnClickListenerImpl mViewModelOnFogotClickAndroidViewViewOnClickListener;
  /**
   * Like the field above, starts null, is filled on the first rebind that has a view model, and is
   * then reused.
   */
  @Nullable
  private OnClickListenerImpl1 mViewModelOnKeypadHideAndroidViewViewOnClickListener;
  @Nullable
  private OnClickListenerImpl2 mViewModelOnFacebookClickAndroidViewViewOnClickListener;
  @Nullable
  private OnClickListenerImpl3 mViewModelOnSingupClickAndroidViewViewOnClickListener;
  @Nullable
  private OnClickListenerImpl4 mViewModelOnLoginButtonClickAndroidViewViewOnClickListener;

  /**
   * Walks the view tree once with mapBindings to fill the 15-slot array, then hands that array to
   * the private constructor.
   */
  public ActivityClientLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  /**
   * Each index must match the slot given to that view during mapping; for example slot 0 is the
   * root mainView and slot 1 is loginNumber. Passing 0 as the local field count means no
   * observable fields are tracked.
   */
  private ActivityClientLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (com.facebook.login.widget.LoginButton) bindings[13]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
    // Resets the tags on the seven views in slots 0 to 6, which mapping found by tag, so no
    // mapping tag is left on them.
    this.clintFbLogin.setTag(null);
    this.forgotPass.setTag(null);
    this.llClientLogin.setTag(null);
    this.loginNumber.setTag(null);
    this.loginPass.setTag(null);
    this.mainView.setTag(null);
    this.singup.setTag(null);
    // Marks the root view so that a later bind call on it can find this binding.
    setRootTag(root);
    // Forces the first full bind; the field initializer set every flag bit before this body ran,
    // and invalidateAll narrows that to bit 1 before requesting a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Bit 1 (0x2) means "rebind everything"; assigning instead of OR-ing drops other pending bits,
    // which loses nothing because bit 1 alone passes the 0x3 mask in executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings still has work to do; reading under the lock keeps
        // this in step with writers.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the view model variable, id 2, is handled; any other id returns false and changes
    // nothing.
    if (2 == variableId) {
      setViewModel((com.app.io.rezo.clientUI.login.ClientLoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.app.io.rezo.clientUI.login.ClientLoginViewModel ViewModel) {
    // The field is written before the flag, so the rebind requested below reads the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // OR keeps a pending bit 1 from invalidateAll; for example, flags of 0x2 become 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the view model property, using the same id 2 that setVariable handles.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since the count passed to the base constructor registers no observable fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a setViewModel call made during binding sets
    // a fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TextWatcher viewModelPassword = null;
    TextWatcher viewModelNumber = null;
    com.app.io.rezo.clientUI.login.ClientLoginViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model both watchers stay null.
        if (viewModel != null) {
            // read viewModel.password
            viewModelPassword = viewModel.getPassword();
            // read viewModel.number
            viewModelNumber = viewModel.getNumber();
        }
    }
    // Each stub's setValue returns null for a null model, so the views' click listeners are
    // cleared rather than pointed at a stub with no model.
    if ((dirtyFlags & 0x3L) != 0) {

        this.clintFbLogin.setOnClickListener(((mViewModelOnFacebookClickAndroidViewViewOnClickListener == null) ? (mViewModelOnFacebookClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnFacebookClickAndroidViewViewOnClickListener).setValue(viewModel));
        this.forgotPass.setOnClickListener(((mViewModelOnFogotClickAndroidViewViewOnClickListener == null) ? (mViewModelOnFogotClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnFogotClickAndroidViewViewOnClickListener).setValue(viewModel));
        this.llClientLogin.setOnClickListener(((mViewModelOnLoginButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnLoginButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnLoginButtonClickAndroidViewViewOnClickListener).setValue(viewModel));
        this.loginNumber.addTextChangedListener(viewModelNumber);
        this.loginPass.addTextChangedListener(viewModelPassword);
        this.mainView.setOnClickListener(((mViewModelOnKeypadHideAndroidViewViewOnClickListener == null) ? (mViewModelOnKeypadHideAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnKeypadHideAndroidViewViewOnClickListener).setValue(viewModel));
        this.singup.setOnClickListener(((mViewModelOnSingupClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSingupClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnSingupClickAndroidViewViewOnClickListener).setValue(viewModel));
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The model this stub forwards to; onClick relies on it being non-null, because setValue
     * returns null for a null model and the stub is then not installed.
     */
    private ClientLoginViewModel value;
    /**
     * Returns the stub itself only for a non-null model, so the result can go straight into
     * setOnClickListener.
     */
    public OnClickListenerImpl setValue(ClientLoginViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the model's onFogotClick; this stub is installed on
      // forgotPass.
      value.onFogotClick(arg0);
    }
  }
  /**
   * Same pattern as OnClickListenerImpl, but forwards to onKeypadHide; it is installed on the root
   * mainView.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private ClientLoginViewModel value;
    public OnClickListenerImpl1 setValue(ClientLoginViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      value.onKeypadHide(arg0);
    }
  }
  /**
   * Same pattern, forwarding to onFacebookClick; it is installed on clintFbLogin.
   */
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private ClientLoginViewModel value;
    public OnClickListenerImpl2 setValue(ClientLoginViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      value.onFacebookClick(arg0);
    }
  }
  /**
   * Same pattern, forwarding to onSingupClick; it is installed on singup.
   */
  public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
    private ClientLoginViewModel value;
    public OnClickListenerImpl3 setValue(ClientLoginViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      value.onSingupClick(arg0);
    }
  }
  /**
   * Same pattern, forwarding to onLoginButtonClick; it is installed on llClientLogin.
   */
  public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
    private ClientLoginViewModel value;
    public OnClickListenerImpl4 setValue(ClientLoginViewModel value) {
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
