/*
 * Binds SupplierProfileActivity's views from a root view in the pattern of ButterKnife's generated
 * binders. The constructor looks up each required view, stores it in the activity's field and
 * attaches debouncing click listeners that call the activity's handlers. It keeps its own
 * references to the clickable views, so unbind can detach their listeners after clearing the
 * activity's fields.
 */
package com.app.io.rezo.supplierUI.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.io.rezo.R;

public class SupplierProfileActivity_ViewBinding implements Unbinder{

    private SupplierProfileActivity target;

    private View changePassView;

    private View deleteAccountView;

    private View backView;

    private View tvBackView;

    /**
     * Uses the activity window's decor view as the root, so the activity's content must already be
     * set.
     */
    public SupplierProfileActivity_ViewBinding(SupplierProfileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SupplierProfileActivity_ViewBinding(final SupplierProfileActivity target, View source) {
        this.target = target;


        // The description string names the field, and the method where there is one, in the error
        // raised when the view is absent or has the wrong type.
        target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", ImageView.class);
        target.c_name = Utils.findRequiredViewAsType(source, R.id.c_name, "field 'c_name'", EditText.class);
        target.c_emaill = Utils.findRequiredViewAsType(source, R.id.c_email, "field 'c_emaill'", EditText.class);
        target.c_mobile = Utils.findRequiredViewAsType(source, R.id.c_mobile, "field 'c_mobile'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.rl_Changepass, "field 'txt_change' and method 'onChangePasswordClick'");
        target.txt_change = Utils.castView(view, R.id.rl_Changepass, "field 'txt_change'", RelativeLayout.class);
        changePassView = view;
        // The debouncing listener suppresses rapid repeated clicks before calling
        // onChangePasswordClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangePasswordClick();
            }
        });
        View deleteView = Utils.findRequiredView(source, R.id.rl_deleteaccount, "field 'deleteAccount' and method 'onDeleteAccountClick'");
        target.deleteAccount = Utils.castView(deleteView, R.id.rl_deleteaccount, "field 'deleteAccount'", RelativeLayout.class);
        deleteAccountView = deleteView;
        deleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDeleteAccountClick();
            }
        });
        View backButtonView = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClick'");
        target.back = Utils.castView(backButtonView, R.id.back, "field 'back'", ImageView.class);
        backView = backButtonView;
        backButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
        // Both back and tv_back route to onBackClick, so either one finishes the activity.
        tvBackView = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onBackClick'");
        target.tvBack = Utils.castView(tvBackView, R.id.tv_back, "field 'tvBack'", TextView.class);

        tvBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
        
    }

    /**
     * A second call throws IllegalStateException, because target is set to null on the first call.
     */
    @Override
    public void unbind() {
        SupplierProfileActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.fab = null;
        target.c_name = null;
        target.c_emaill = null;
        target.c_mobile = null;
        target.txt_change = null;
        target.deleteAccount = null;
        target.back = null;
        target.tvBack = null;

      // Clearing the listeners stops the views from calling back into the unbound activity.
      changePassView.setOnClickListener(null);
      changePassView = null;
        deleteAccountView.setOnClickListener(null);
        deleteAccountView = null;
        backView.setOnClickListener(null);
        backView = null;
        tvBackView.setOnClickListener(null);
        tvBackView = null;
    }
}
