/*
 * Presents a change-password dialog for a supplier and acts as the view that
 * SupplierPasswordViewmodal reports back to. onCreateView inflates the layout and hands it a new
 * view model that holds this fragment as its listener. It also locks the dialog so that it closes
 * through the view model's cancel or submit callbacks. After a confirmed change, submit clears the
 * whole session and restarts at the supplier login screen. Validation and server errors arrive
 * through showPasswordAlertBox as a separate small alert.
 */
package com.app.io.rezo.supplierUI.dialog_Password;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.app.io.rezo.R;
import com.app.io.rezo.animation.Animatoo;
import com.app.io.rezo.base.BaseDialogFragment;
import com.app.io.rezo.databinding.SupplierDialogPaaswordBinding;
import com.app.io.rezo.supplierUI.login.SupplierLoginActivity;
import com.app.io.rezo.utils.session.SessionManager;

public class DialogChangeSupplierPassword extends BaseDialogFragment implements SupplierPasswordView {

    /**
     * Shared by newInstance and reset in onDestroy, so that the next newInstance call after
     * destruction builds a fresh fragment.
     */
    static DialogChangeSupplierPassword mInstance;
    SupplierDialogPaaswordBinding binding;
    SupplierPasswordViewmodal viewmodal;

    /**
     * Keeps one static instance, created on the first call and returned on every later call until
     * it is destroyed, so all callers share the same fragment.
     */
    public static DialogChangeSupplierPassword newInstance() {
        if (mInstance == null) {
            mInstance = new DialogChangeSupplierPassword();
        }
        return mInstance;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this reset, newInstance would keep returning a fragment that has already been
        // destroyed.
        mInstance = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.supplier_dialog_paasword, container, false);
        // A fresh view model is built for each view, with this fragment as its callback target.
        // Anything the layout binds to through setViewModel therefore writes into a new password
        // model.
        viewmodal = new SupplierPasswordViewmodal(getContext(), this);
        binding.setViewModel(viewmodal);
        View view = binding.getRoot();
        // Touches outside the dialog and (further down) the back key are both disabled, so the
        // dialog is closed through cancel() or submit().
        getDialog().setCanceledOnTouchOutside(false);
        // This must run after the binding is inflated, because clearText writes to the binding's
        // three password fields.
        clearText();
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setWindowAnimations(R.style.dialog_animation);
        getDialog().setCancelable(false);
        return view;
    }

    @Override
    public void submit() {
        Toast.makeText(context, "Successfully Changed Password", Toast.LENGTH_SHORT).show();
        // Ends the session after a successful change. Every stored session value is cleared, and
        // the login activity is started with NEW_TASK and CLEAR_TASK, which drops the existing
        // back stack. The supplier must then sign in again with the new password, and the host
        // activity is finished as well.
        SessionManager.getInstance().clearAll();
        Intent intent = new Intent(getContext(), SupplierLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Animatoo.animateSlideRight(getContext());
        dismiss();
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void cancel() {
        // Blanks all three fields before the dialog is closed.
        clearText();
        getDialog().dismiss();
    }

    @Override
    public void showPasswordAlertBox(String message, int image) {
        // Builds a second, standalone alert from custom_dialog_bar that shows the message and the
        // drawable resource passed as image. It cannot be cancelled by touch or back, so the OK
        // listener below is the way to close it.
        Dialog mDialog = new Dialog(getContext());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.custom_dialog_bar);
        TextView txtString = mDialog.findViewById(R.id.txt_string);
        TextView txtOk = mDialog.findViewById(R.id.txt_ok);
        ImageView imgDialog = mDialog.findViewById(R.id.img_dialog);

        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.getWindow().setWindowAnimations(R.style.dialog_animation);
        txtString.setText(message);
        imgDialog.setImageResource(image);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        mDialog.show();
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                mDialog.dismiss();
            }
        });
    }

    /**
     * Sets the current, new and confirm fields to empty text. It needs binding to be set, so it
     * can run only after onCreateView has inflated the layout.
     */
    void clearText() {
        binding.currentpass.setText("");
        binding.newPass.setText("");
        binding.varifyPass.setText("");
    }
}
