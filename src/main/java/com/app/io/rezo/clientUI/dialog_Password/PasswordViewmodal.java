/*
 * Holds the change-password form and sends the change to the server. Three TextWatchers from the
 * getters copy each field's trimmed text into a PasswordModal as the user types.
 * ChangePasswordClick first has the modal check its input. A RequiredFieldExceptions message
 * becomes a warning alert; otherwise changePassword posts the current and new passwords with the
 * saved access token. The reply becomes calls on the PasswordView: status 1 ends in submit and
 * status 0 in a warning alert.
 */
package com.app.io.rezo.clientUI.dialog_Password;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import com.app.io.rezo.R;
import com.app.io.rezo.api.retrofit.RetroClient;
import com.app.io.rezo.api.retrofit.RetroInterface;
import com.app.io.rezo.api.retrofit_pojo.client.ChangePassword;
import com.app.io.rezo.datamodal.PasswordModal;
import com.app.io.rezo.supplierUI.exception.RequiredFieldExceptions;
import com.app.io.rezo.utils.session.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PasswordViewmodal extends ViewModel {

    private final ObservableInt mErrorText = new ObservableInt(R.string.connection_error);
PasswordView mDataListener;
/**
 * Filled only by the three watchers below.
 */
PasswordModal modal;
Context context;
public PasswordViewmodal(Context context,PasswordView fragmentView) {
    this.context =context;
    mDataListener = fragmentView;
    modal =new PasswordModal();
}


    public TextWatcher getCurrentPassword(){
    return new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit, so the modal tracks the field in trimmed form: typing " abc "
            // stores "abc".
            modal.setCurrentPassword(s.toString().trim());
        }
    };
    }

 public TextWatcher getNewPassword(){
     return new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {

         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {

         }

         @Override
         public void afterTextChanged(Editable s) {
             // Same as above, for the new password.
             modal.setNewPassword(s.toString().trim());
         }
     };
 }

 public TextWatcher getVarifyPassword(){
     return new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {

         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {

         }

         @Override
         public void afterTextChanged(Editable s) {
             // Same as above, for the confirmation field.
             modal.setConfirmPassword(s.toString().trim());
         }
     };
 }

public void CancelClick(View view){
    mDataListener.cancel();
}



public void ChangePasswordClick(View view){
    try {
        // If this throws RequiredFieldExceptions, changePassword is skipped and the exception's
        // message is shown with a warning icon.
        modal.isInputPasswordValid();

        changePassword();


    }catch (RequiredFieldExceptions e){
            mDataListener.showPasswordAlertBox(e.getLocalizedMessage(), R.drawable.ic_warning_black_24dp);
      }



}

    public void changePassword() {
        if (mDataListener.isConnected(context)) {
            String token = SessionManager.getInstance().getString("rodar_user_access_token");
            try {
                mDataListener.showCustomprogress("Please Wait");
                RetroInterface apiService = RetroClient.callInstanceHeader(token).create(RetroInterface.class);
                // Only the current and new passwords are sent; the confirmation value is not part
                // of the request.
                Call<ChangePassword> call = apiService.changePassword(modal.getCurrentPassword(), modal.getNewPassword());
                call.enqueue(new Callback<ChangePassword>() {
                    @Override
                    public void onResponse(Call<ChangePassword> call, Response<ChangePassword> response) {
                        // Progress is hidden at once for every response, and the later
                        // hideCprogress calls repeat it.
                        mDataListener.hideCprogress();
                        // With a null body, nothing is shown beyond hiding the progress.
                        if (response.body() != null) {
                            if (response.isSuccessful()) {
                                // On status 1 the message is shown twice, as a snack bar and as an
                                // alert without an icon. submit() then closes the alert, clears
                                // the session and opens login.
                                if (response.body().getStatus() == 1) {
                                    mDataListener.showSnackBar(response.body().getBody().getMessage());
                                    mDataListener.showPasswordAlertBox(response.body().getBody().getMessage(), 0);
                                    mDataListener.submit();

                                } else if (response.body().getStatus() == 0) {
                                    mDataListener.hideCprogress();
                                    mDataListener.showPasswordAlertBox(response.body().getBody().getMessage(), R.drawable.ic_warning_black_24dp);
                                }
                            } else {
                                mDataListener.hideCprogress();
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<ChangePassword> call, Throwable t) {
                        // A network failure hides the progress and shows no message.
                        Log.e("Apinothit", "" + t);
                        mDataListener.hideCprogress();

                    }
                });
            } catch (Throwable e) {
                // Anything thrown while building the client or enqueueing the call is logged, and
                // the progress is hidden.
                mDataListener.hideCprogress();
                Log.e("Condition", "Else" + e.getLocalizedMessage());
            }

        } else {
            // When offline, no request is sent and a warning alert is shown instead.
            mDataListener.hideCprogress();
            mDataListener.showPasswordAlertBox("Please check Internet connectivity", R.drawable.ic_warning_black_24dp);
            Log.e("Condition", "Else");
        }


    }

}
