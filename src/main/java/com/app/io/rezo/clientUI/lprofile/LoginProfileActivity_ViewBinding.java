/*
 * Wires LoginProfileActivity's views and click handlers for ButterKnife. The constructor looks up
 * each view by id in the given source view and assigns the activity's fields. It also attaches
 * debouncing click listeners that forward to the activity's handler methods. unbind undoes all of
 * it, and a second unbind throws.
 */
package com.app.io.rezo.clientUI.lprofile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.io.rezo.R;

public class LoginProfileActivity_ViewBinding implements Unbinder {
  private LoginProfileActivity target;

  private View viewChangePassword;

  private View viewDeleteAccount;

  private View viewBack;

  public LoginProfileActivity_ViewBinding(LoginProfileActivity target) {
    // The window's decor view is the search root, so this must run after setContentView; otherwise
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public LoginProfileActivity_ViewBinding(final LoginProfileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", ImageView.class);
    target.c_name = Utils.findRequiredViewAsType(source, R.id.c_name, "field 'c_name'", EditText.class);
    target.c_emaill = Utils.findRequiredViewAsType(source, R.id.c_email, "field 'c_emaill'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_Changepass, "field 'txt_change' and method 'onChangePasswordClick'");
    target.txt_change = Utils.castView(view, R.id.rl_Changepass, "field 'txt_change'", RelativeLayout.class);
    viewChangePassword = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not call
    // the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePasswordClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_deleteaccount, "field 'deleteAccount' and method 'onDeleteAccountClick'");
    target.deleteAccount = Utils.castView(view, R.id.rl_deleteaccount, "field 'deleteAccount'", RelativeLayout.class);
    viewDeleteAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteAccountClick(p0);
      }
    });
    // onBackClick has no field. The view is kept only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginProfileActivity target = this.target;
    // Clearing target first makes any later unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the activity stops holding these views once unbound.
    target.fab = null;
    target.c_name = null;
    target.c_emaill = null;
    target.txt_change = null;
    target.deleteAccount = null;

    // The listeners are removed so the views stop referencing this binding and, through it, the
    // activity.
    viewChangePassword.setOnClickListener(null);
    viewChangePassword = null;
    viewDeleteAccount.setOnClickListener(null);
    viewDeleteAccount = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
