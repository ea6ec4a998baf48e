/*
 * Holds the delete-account screen's state and sends the deletion request. The constructor takes a
 * context for the connectivity check and the DeleteAccountView to report to. It also fills a
 * DeleteAccountModal with the email saved in the session. DeleteAccountClick and onClearClick only
 * forward to the view, which either opens a password prompt or closes. deleteAccount posts the
 * password with the saved access token and, depending on the answer, calls submit or
 * showDeleteAlert. Each path ends with hideCprogress.
 */
package com.app.io.rezo.clientUI.deleteaccount;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModel;

import com.app.io.rezo.R;
import com.app.io.rezo.api.retrofit.RetroClient;
import com.app.io.rezo.api.retrofit.RetroInterface;
import com.app.io.rezo.api.retrofit_pojo.client.DeleteAccountPojo;
import com.app.io.rezo.datamodal.DeleteAccountModal;
import com.app.io.rezo.utils.session.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeleteAccountViewModal extends ViewModel {

    /**
     * Exposed to the layout through binding.setModal, and starts with the session's saved email.
     */
    DeleteAccountModal modal;
    Context context;
    DeleteAccountView mDataListener;


    public DeleteAccountViewModal(Context context, DeleteAccountView view) {
        this.context = context;
        mDataListener = view;
        modal =new DeleteAccountModal();
        modal.setEmail(SessionManager.getInstance().getString("rodar_user_email"));

    }



    /**
     * Sends the password to clientDeleteAccount with the saved access token. Status 1 leads to
     * submit(), and any other answer shows a warning.
     */
    void deleteAccount(EditText ed_text){
        // When offline, no request is made and a warning is shown instead.
        if (mDataListener.isConnected(context)){
            String token = SessionManager.getInstance().getString("rodar_user_access_token");
            try {
                // Progress is shown before the request is built, so each path below, including the
                // catch, hides it again.
                mDataListener.showCustomprogress("Please Wait");
                RetroInterface apiService = RetroClient.callInstanceHeader(token).create(RetroInterface.class);
                // The password text is sent as typed, without trimming.
                Call<DeleteAccountPojo> call = apiService.clientDeleteAccount(ed_text.getText().toString());
                call.enqueue(new Callback<DeleteAccountPojo>() {
                    @Override
                    public void onResponse(Call<DeleteAccountPojo> call, Response<DeleteAccountPojo> response) {
                        // A status other than 1 shows the server's body text; a response that is
                        // not 2xx or has no body, a general warning.
                        if (response.body() !=null && response.isSuccessful()){
                            if (response.body().getStatus() ==1){
                                mDataListener.hideCprogress();
                                mDataListener.submit();
                            }else {
                                mDataListener.hideCprogress();
                                mDataListener.showDeleteAlert(response.body().getBody(), R.drawable.ic_warning_black_24dp);
                            }
                        } else {
                            mDataListener.hideCprogress();
                            mDataListener.showDeleteAlert("Something Went Wrong!", R.drawable.ic_warning_black_24dp);
                        }

                    }

                    @Override
                    public void onFailure(Call<DeleteAccountPojo> call, Throwable t) {
                        // A network failure only hides the progress; the user sees no message.
                        Log.e("Apinothit",""+t);
                        mDataListener.hideCprogress();

                    }
                });
            }catch (Throwable e){
                // Reached when building the client or the call throws, so a setup error hides the
                // progress instead of escaping.
                mDataListener.hideCprogress();
                Log.e("Condition","Else"+e.getLocalizedMessage());
            }

        }else{
            mDataListener.hideCprogress();
            mDataListener.showDeleteAlert("Please check Internet connectivity", R.drawable.ic_warning_black_24dp);
            Log.e("Condition","Else");
        }
    }


    /**
     * Opens the password prompt. The deletion request is sent only from that prompt's OK action.
     */
    public void DeleteAccountClick( View view){
        mDataListener.showDeleteAlertBox();
    }

    /**
     * Closes the dialog without contacting the server.
     */
    public void onClearClick(View view){
        mDataListener.cancel();
    }

}
