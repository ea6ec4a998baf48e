/*
 * Defines the change-password dialog binding: five views passed in once by the constructor, the
 * bound PasswordViewmodal, and static factories. The inflate overloads inflate
 * R.layout.dialog_changepaasword through inflateInternal and return its binding, while bind
 * attaches a binding to an already inflated root of that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.app.io.rezo.clientUI.dialog_Password.PasswordViewmodal;

public abstract class DialogChangepaaswordBinding extends ViewDataBinding {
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
  protected PasswordViewmodal mViewModel;

  protected DialogChangepaaswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView cancel, AppCompatEditText currentpass,
      AppCompatEditText newPass, AppCompatTextView submit, AppCompatEditText varifyPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.currentpass = currentpass;
    this.newPass = newPass;
    this.submit = submit;
    this.varifyPass = varifyPass;
  }

  /**
   * The shown subclass stores the model, sets dirty bit 0x1 and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PasswordViewmodal viewModel);

  @Nullable
  public PasswordViewmodal getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogChangepaaswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangepaaswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root and attached to it only when attachToRoot is true. The
    // result is the binding created for that layout.
    return ViewDataBinding.<DialogChangepaaswordBinding>inflateInternal(inflater, R.layout.dialog_changepaasword, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangepaaswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangepaaswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not added to any view group,
    // so the caller must add it.
    return ViewDataBinding.<DialogChangepaaswordBinding>inflateInternal(inflater, R.layout.dialog_changepaasword, null, false, component);
  }

  public static DialogChangepaaswordBinding bind(@NonNull View view) {
    // Uses the default component, and the view must still be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangepaaswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_changepaasword, because the result is cast to this
    // type.
    return (DialogChangepaaswordBinding)bind(component, view, R.layout.dialog_changepaasword);
  }
}
