package com.app.io.rezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the list and the subcategory view of the dialogfragment layout; it has no variables.
 */
public abstract class DialogfragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDialog;

  @NonNull
  public final AppCompatTextView txtSubcategory;

  protected DialogfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDialog, AppCompatTextView txtSubcategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDialog = rvDialog;
    this.txtSubcategory = txtSubcategory;
  }
}
