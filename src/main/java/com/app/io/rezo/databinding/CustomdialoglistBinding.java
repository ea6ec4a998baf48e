package com.app.io.rezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the subcategory text of one customdialoglist row; the layout has no variables.
 */
public abstract class CustomdialoglistBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtSubcategory;

  protected CustomdialoglistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView txtSubcategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtSubcategory = txtSubcategory;
  }
}
