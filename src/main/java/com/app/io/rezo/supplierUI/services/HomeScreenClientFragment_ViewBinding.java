/*
 * Finds the fragment's swipe-refresh view by id, stores it in the fragment, and clears that field
 * again on unbind.
 */
package com.app.io.rezo.supplierUI.services;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.io.rezo.R;

public class HomeScreenClientFragment_ViewBinding implements Unbinder {
  private HomeScreenClientFragment target;

  public HomeScreenClientFragment_ViewBinding(HomeScreenClientFragment target, View source) {
    this.target = target;

    // Throws if the view has no R.id.swiperefresh or if that view is not a SwipeRefreshLayout.
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeScreenClientFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiperefresh = null;
  }
}
