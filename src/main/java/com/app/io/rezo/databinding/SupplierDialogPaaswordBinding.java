/*
 * Declares the password-dialog binding type: public final references to the current, new and
 * verify password fields and the cancel and submit buttons of supplier_dialog_paasword, a bindable
 * view model slot, and static factories. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated overloads, which inflate or bind the
 * layout resource. The subclass implements setViewModel.
 */
package com.app.io.rezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.io.rezo.R;
import com.app.io.rezo.supplierUI.dialog_Password.SupplierPasswordViewmodal;

public abstract class SupplierDialogPaaswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatEditText currentpass;

  @NonNull
  public final AppCompatEditText newPass;

  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final AppCompatEditText varifyPass;

  @Bindable
  protected SupplierPasswordViewmodal mViewModel;

  /**
   * Only stores the resolved views; the subclass decides which binding slot each one comes from.
   */
  protected SupplierDialogPaaswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView cancel, AppCompatEditText currentpass,
      AppCompatEditText newPass, AppCompatTextView submit, AppCompatEditText varifyPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.currentpass = currentpass;
    this.newPass = newPass;
    this.submit = submit;
    this.varifyPass = varifyPass;
  }

  public abstract void setViewModel(@Nullable SupplierPasswordViewmodal viewModel);

  @Nullable
  public SupplierPasswordViewmodal getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SupplierDialogPaaswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupplierDialogPaaswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null the layout is inflated without parent layout parameters, and attachToRoot
    // has no effect.
    return ViewDataBinding.<SupplierDialogPaaswordBinding>inflateInternal(inflater, R.layout.supplier_dialog_paasword, root, attachToRoot, component);
  }

  @NonNull
  public static SupplierDialogPaaswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupplierDialogPaaswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the returned root itself.
    return ViewDataBinding.<SupplierDialogPaaswordBinding>inflateInternal(inflater, R.layout.supplier_dialog_paasword, null, false, component);
  }

  public static SupplierDialogPaaswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupplierDialogPaaswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches the binding to an already inflated view of this layout instead of inflating a new
    // one.
    return (SupplierDialogPaaswordBinding)bind(component, view, R.layout.supplier_dialog_paasword);
  }
}
