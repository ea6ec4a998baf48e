/*
 * Shows the delete-account screen as a non-cancellable dialog fragment and acts as the
 * DeleteAccountView that its DeleteAccountViewModal calls back into. onCreateView builds the view
 * model with this fragment as its listener and binds the view model and its modal to the layout.
 * The view model's DeleteAccountClick opens a password prompt through showDeleteAlertBox. A
 * non-empty password goes to deleteAccount, and a status 1 reply comes back as submit, which
 * clears the session and restarts the app at the login screen. A static field keeps one fragment
 * object for newInstance until onDestroy clears it.
 */
package com.app.io.rezo.clientUI.deleteaccount;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.app.io.rezo.R;
import com.app.io.rezo.animation.Animatoo;
import com.app.io.rezo.base.BaseDialogFragment;
import com.app.io.rezo.clientUI.login.ClientLoginActivity;
import com.app.io.rezo.databinding.FragmentDeleteAccountBinding;
import com.app.io.rezo.utils.session.SessionManager;

public class DeleteAccount extends BaseDialogFragment implements DeleteAccountView {


    FragmentDeleteAccountBinding binding;
    /**
     * Set in onCreateView. A new view model, with this fragment as its listener, is made each time
     * the view is created.
     */
    DeleteAccountViewModal viewmodal;
    static DeleteAccount mInstance;


    public DeleteAccount() {
        // Required empty public constructor
    }


    /**
     * Returns one instance shared through a static field. Every call hands back that same fragment
     * object until it is destroyed (dismissed), so an open dialog is not shown twice.
     */
    public static DeleteAccount newInstance() {
        if (mInstance == null) {
            mInstance = new DeleteAccount();
        }
        return mInstance;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delete_account, container, false);
        viewmodal = new DeleteAccountViewModal(getContext(), this);
        binding.setViewModel(viewmodal);
        binding.setModal(viewmodal.modal);
        View v = binding.getRoot();
        // With outside touches and cancel turned off, the user cannot close the dialog by tapping
        // outside it or pressing back. It closes through cancel or submit.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setWindowAnimations(R.style.dialog_animation);
        getDialog().setCancelable(false);
        return v;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the static reference lets the next newInstance create a new fragment instead of
        // returning a destroyed one.
        mInstance = null;
    }

    @Override
    public void submit() {
        // The view model calls this only after the server answers with status 1.
        SessionManager.getInstance().clearAll();
        Intent intent = new Intent(getContext(), ClientLoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes the existing activities from the task, so
        // pressing back on the login screen cannot return to the deleted account's screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Animatoo.animateSlideRight(getContext());
        // The dialog is dismissed and the host activity finished as login starts, so neither stays
        // behind the new task.
        dismiss();
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void cancel() {
        getDialog().dismiss();
    }

    @Override
    public void showDeleteAlertBox() {
        // Each call builds a new, non-cancellable prompt that only its OK and cancel texts close.
        final Dialog mDialog = new Dialog(getContext());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.custom_delete_alert);
        // The password is read from the field whose id is email_id in custom_delete_alert.
        final EditText ed_pass = mDialog.findViewById(R.id.email_id);
        final TextView okText = mDialog.findViewById(R.id.ok);
        final TextView cancelText = mDialog.findViewById(R.id.txt_cancel);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.getWindow().setWindowAnimations(R.style.dialog_animation);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        mDialog.show();


        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is refused. A field of spaces passes and is sent unchanged.
                // The prompt stays open behind the warning.
                if (ed_pass.getText().toString().isEmpty()) {
                    showDeleteAlert("Please Enter password", R.drawable.ic_warning_black_24dp);
                } else {
                    // The prompt closes as soon as the request starts. The result arrives later
                    // from the view model as submit or showDeleteAlert.
                    viewmodal.deleteAccount(ed_pass);
                    mDialog.dismiss();
                }
            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("dismiss" , "D");
                mDialog.dismiss();
            }
        });
    }

    @Override
    public void showDeleteAlert(String msg, int image) {
        // Shows a message and an icon resource id in a new non-cancellable dialog that only its OK
        // text closes. Overlapping calls stack separate dialogs.
        final Dialog mDialog = new Dialog(getContext());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.custom_dialog_bar);
        final TextView messageText = mDialog.findViewById(R.id.txt_string);
        final TextView okText = mDialog.findViewById(R.id.txt_ok);
        final ImageView imageView = mDialog.findViewById(R.id.img_dialog);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.getWindow().setWindowAnimations(R.style.dialog_animation);
        messageText.setText(msg);
        imageView.setImageResource(image);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        mDialog.show();
        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mDialog.dismiss();
            }
        });
    }


}
