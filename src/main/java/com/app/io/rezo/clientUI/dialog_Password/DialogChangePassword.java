/*
 * Shows the change-password screen as a non-cancellable dialog fragment and acts as the
 * PasswordView for a PasswordViewmodal built in onCreateView. The view model checks the three
 * fields, sends the change and reports back through showPasswordAlertBox or submit. submit clears
 * the fields and the session, closes the last alert and this dialog, and restarts the app at the
 * login screen with a cleared task. A static field keeps one fragment object for newInstance until
 * onDestroy. The mDialog field holds the latest alert so that submit can close it.
 */
package com.app.io.rezo.clientUI.dialog_Password;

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
import com.app.io.rezo.clientUI.login.ClientLoginActivity;
import com.app.io.rezo.databinding.DialogChangepaaswordBinding;
import com.app.io.rezo.utils.session.SessionManager;

public class DialogChangePassword extends BaseDialogFragment implements PasswordView {

    DialogChangepaaswordBinding binding;
    PasswordViewmodal viewmodal;
    /**
     * Points to the alert built most recently; each showPasswordAlertBox call replaces it.
     */
    Dialog mDialog;
    static DialogChangePassword mInstance;



    public DialogChangePassword() {
    }

    /**
     * Returns one instance shared through a static field. Every call hands back that same fragment
     * object until it is destroyed.
     */
    public static DialogChangePassword newInstance() {
        if (mInstance == null) {
            mInstance = new DialogChangePassword();
        }
        return mInstance;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the static reference lets newInstance build a fresh fragment next time.
        mInstance = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_changepaasword, container, false);
        // A new view model, with this fragment as its listener, is made for each created view.
        viewmodal = new PasswordViewmodal(getContext(),this);
        binding.setViewModel(viewmodal);
        View v = binding.getRoot();
        getDialog().setCanceledOnTouchOutside(false);
        // clearText writes into binding, so it has to run after the inflate above has assigned
        // binding.
        clearText();
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setWindowAnimations(R.style.dialog_animation);
        getDialog().setCancelable(false);
        return v;
    }

    @Override
    public void submit() {

        // Reached only after the server answers with status 1. The fields are emptied before the
        // screen goes away.
        clearText();
        Toast.makeText(context, "Successfully Changed Password", Toast.LENGTH_SHORT).show();
        SessionManager.getInstance().clearAll();
        Intent intent = new Intent(getContext(), ClientLoginActivity.class);
        // NEW_TASK with CLEAR_TASK leaves login as the only activity, so pressing back cannot
        // return to the signed-out screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Animatoo.animateSlideRight(getContext());
        // The success alert goes with the screen rather than outliving it.
        if (mDialog != null) mDialog.dismiss();
        dismiss();
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void cancel() {
        // Closes without sending any request, wiping the typed passwords first.
        clearText();
        getDialog().dismiss();
    }

    @Override
    public void showPasswordAlertBox(String  msg , int image) {
                // Each call makes a new non-cancellable alert. An older alert stays open but can
                // no longer be reached through mDialog.
                mDialog = new Dialog(getContext());
                mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                mDialog.setContentView(R.layout.custom_dialog_bar);
                final TextView messageText = mDialog.findViewById(R.id.txt_string);
                final ImageView imageView = mDialog.findViewById(R.id.img_dialog);
                final TextView okText = mDialog.findViewById(R.id.txt_ok);
                mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                mDialog.getWindow().setWindowAnimations(R.style.dialog_animation);
                messageText.setText(msg);
                // An image id of 0, as passed on success, shows no icon.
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

void     clearText(){
    binding.currentpass.setText("");
    binding.newPass.setText("");
    binding.varifyPass.setText("");
}

}
