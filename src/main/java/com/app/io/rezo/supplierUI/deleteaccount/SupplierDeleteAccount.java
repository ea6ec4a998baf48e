/*
 * Shows the supplier delete-account dialog and acts on the outcomes reported by
 * SupplierDeleteAccountViewModal. onCreateView binds the view model and makes the dialog untitled,
 * transparent and closable only through its own buttons. The view model opens a password prompt
 * through showDeleteAlertBox. A non-empty password goes to deleteAccount, whose reply calls submit
 * on success or showDeleteAlert with the server message. One static instance is reused until it is
 * destroyed.
 */
package com.app.io.rezo.supplierUI.deleteaccount;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.app.io.rezo.R;
import com.app.io.rezo.animation.Animatoo;
import com.app.io.rezo.base.BaseDialogFragment;
import com.app.io.rezo.databinding.SupplierFragmentDeleteAccountBinding;
import com.app.io.rezo.supplierUI.login.SupplierLoginActivity;
import com.app.io.rezo.utils.session.SessionManager;

public class SupplierDeleteAccount extends BaseDialogFragment implements SupplierDeleteAccountView {

    /**
     * Cleared in onDestroy so the next newInstance call after the dialog is gone builds a fresh
     * fragment.
     */
    static SupplierDeleteAccount mInstance;
    SupplierDeleteAccountViewModal viewmodal;
    SupplierFragmentDeleteAccountBinding binding;

    /**
     * Hands back the same instance on every call until it is destroyed, creating it only the first
     * time.
     */
    public static SupplierDeleteAccount newInstance() {
        if (mInstance == null) {
            mInstance = new SupplierDeleteAccount();
        }
        return mInstance;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mInstance = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.supplier_fragment_delete_account, container, false);
        // The view model gets this fragment as its callback and the binding's emailId field, whose
        // hint and input type it sets from the session.
        viewmodal = new SupplierDeleteAccountViewModal(getContext(), this, binding.emailId);
        binding.setViewModel(viewmodal);
        binding.setModal(viewmodal.modal);
        View view = binding.getRoot();
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setWindowAnimations(R.style.dialog_animation);
        // With cancelling off, back presses and outside taps leave the dialog open; it closes
        // through cancel or submit.
        getDialog().setCancelable(false);
        return view;
    }

    @Override
    public void submit() {
        // Session data is wiped first, so the login screen starts with no stored token or user
        // details.
        SessionManager.getInstance().clearAll();
        Intent i = new Intent(getContext(), SupplierLoginActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // NEW_TASK with CLEAR_TASK drops the current back stack, leaving the login screen as the
        // only activity; the host activity is also finished below.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Animatoo.animateSlideRight(getContext());
        dismiss();
        startActivity(i);
        getActivity().finish();
    }

    @Override
    public void cancel() {
        // Closes this fragment's dialog without touching the session.
        getDialog().dismiss();
    }

    @Override
    public void showDeleteAlertBox() {
        // A new dialog is built on each call; in custom_delete_alert the password field has the id
        // email_id.
        Dialog mDialog = new Dialog(getContext());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.custom_delete_alert);
        EditText ed_pass = mDialog.findViewById(R.id.email_id);
        TextView agree = mDialog.findViewById(R.id.ok);
        TextView cancel = mDialog.findViewById(R.id.txt_cancel);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.getWindow().setWindowAnimations(R.style.dialog_animation);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        mDialog.show();
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ed_pass.getText().toString().isEmpty()) {
                    // An empty password shows a warning on top and leaves the prompt open for
                    // another try.
                    showDeleteAlert("Please Enter password", R.drawable.ic_warning_black_24dp);
                } else {
                    // deleteAccount reads the field text synchronously before the request is
                    // queued, so clearing it on the next line does not change what is sent.
                    viewmodal.deleteAccount(ed_pass);
                    ed_pass.setText("");
                    mDialog.dismiss();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
    }

    @Override
    public void showDeleteAlert(String msg, int image) {
        // Generic message box with an icon; since it cannot be cancelled, only OK closes it.
        Dialog mDialog = new Dialog(getContext());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.custom_dialog_bar);
        TextView txtString = mDialog.findViewById(R.id.txt_string);
        TextView txtOk = mDialog.findViewById(R.id.txt_ok);
        ImageView img = mDialog.findViewById(R.id.img_dialog);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.getWindow().setWindowAnimations(R.style.dialog_animation);
        txtString.setText(msg);
        img.setImageResource(image);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        mDialog.show();
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
    }
}
