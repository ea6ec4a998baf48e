/*
 * Fills the fragment's swipe-refresh field from the inflated view when ButterKnife binds it, and
 * fails at once if the layout lacks that view. Unbinding clears the field and drops the target, so
 * a second unbind throws IllegalStateException.
 */
package com.app.io.rezo.clientUI.services;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.io.rezo.R;

public class HomeScreenClientFragment_ViewBinding implements Unbinder {
  private HomeScreenClientFragment target;

  public HomeScreenClientFragment_ViewBinding(HomeScreenClientFragment target, View source) {
    this.target = target;

    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeScreenClientFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiperefresh = null;
  }
}
