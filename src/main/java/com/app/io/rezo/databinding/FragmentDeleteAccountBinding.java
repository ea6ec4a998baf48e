/*
 * Base binding for the fragment_delete_account layout: it keeps the five views with ids as final
 * fields and two bindable variables, a DeleteAccountModal and a DeleteAccountViewModal. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and bind ends in
 * ViewDataBinding's bind with the same id; the overloads without a component pass
 * DataBindingUtil's default one. The two setters are abstract, while the getters read the
 * protected fields directly.
 */
package com.app.io.rezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.io.rezo.R;
import com.app.io.rezo.datamodal.DeleteAccountModal;
import com.app.io.rezo.clientUI.deleteaccount.DeleteAccountViewModal;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final EditText emailId;

  @NonNull
  public final TextInputLayout inputCurrentpass;

  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final AppCompatTextView text;

  /**
   * getModal returns this field as it stands, so it is null until a value is set.
   */
  @Bindable
  protected DeleteAccountModal mModal;

  @Bindable
  protected DeleteAccountViewModal mViewModel;

  /**
   * The local field count goes straight to ViewDataBinding; the five views arrive already found,
   * in the order the fields are declared.
   */
  protected FragmentDeleteAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView cancel, EditText emailId,
      TextInputLayout inputCurrentpass, AppCompatTextView submit, AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.emailId = emailId;
    this.inputCurrentpass = inputCurrentpass;
    this.submit = submit;
    this.text = text;
  }

  public abstract void setModal(@Nullable DeleteAccountModal modal);

  @Nullable
  public DeleteAccountModal getModal() {
    return mModal;
  }

  public abstract void setViewModel(@Nullable DeleteAccountViewModal viewModel);

  @Nullable
  public DeleteAccountViewModal getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_delete_account under root, adding it to root only when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the root is not added to any view group, and the
    // parent's layout params are not applied to it.
    return ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_account, null, false, component);
  }

  public static FragmentDeleteAccountBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeleteAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_delete_account, because the result is cast to
    // this type.
    return (FragmentDeleteAccountBinding)bind(component, view, R.layout.fragment_delete_account);
  }
}
