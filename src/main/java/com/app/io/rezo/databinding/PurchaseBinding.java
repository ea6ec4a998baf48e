package com.app.io.rezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the purchase layout: it has no variables and no views with ids.
 */
public abstract class PurchaseBinding extends ViewDataBinding {
  protected PurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
