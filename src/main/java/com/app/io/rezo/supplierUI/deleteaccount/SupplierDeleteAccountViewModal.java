/*
 * Backs the delete-account dialog. The constructor fills the modal's email value and sets the hint
 * and input type of the dialog's account field from the stored phone and email. deleteAccount
 * sends the text of the field it is given with the access token and reports back through the
 * SupplierDeleteAccountView listener. DeleteAccountClick and onClearClick relay button taps to
 * showDeleteAlertBox and cancel.
 */
package com.app.io.rezo.supplierUI.deleteaccount;

import android.content.Context;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModel;

import com.app.io.rezo.R;
import com.app.io.rezo.api.retrofit.RetroClient;
import com.app.io.rezo.api.retrofit.RetroInterface;
import com.app.io.rezo.api.retrofit_pojo.supplier.SupplierDeleteAccountPojo;
import com.app.io.rezo.datamodal.DeleteAccountModal;
import com.app.io.rezo.utils.session.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SupplierDeleteAccountViewModal extends ViewModel {
    Context context;
    SupplierDeleteAccountView mDataListener;
    DeleteAccountModal modal;
    EditText text;

    public SupplierDeleteAccountViewModal(Context context, SupplierDeleteAccountView mDataListener,EditText text) {
        this.context = context;
        this.mDataListener = mDataListener;
        modal = new DeleteAccountModal();
        this.text=text;
        // Prefill with the email if present, otherwise with the phone number
        if (SessionManager.getInstance().getString("rodar_user_phone").isEmpty()) {
            // Taken also when phone and email are both empty, leaving an empty email with the
            // email input type.
            modal.setEmail(SessionManager.getInstance().getString("rodar_user_email"));
            text.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            text.setHint("Email");
        } else if (SessionManager.getInstance().getString("rodar_user_email").isEmpty()) {
            modal.setEmail(SessionManager.getInstance().getString("rodar_user_phone"));
            text.setInputType(InputType.TYPE_CLASS_PHONE);
            text.setHint("phone number");
        } else if (!SessionManager.getInstance().getString("rodar_user_phone").isEmpty() && !SessionManager.getInstance().getString("rodar_user_email").isEmpty()) {
            // Reached only with both phone and email stored; the email is preferred.
            modal.setEmail(SessionManager.getInstance().getString("rodar_user_email"));
            text.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            text.setHint("Email");
        }
    }

    void deleteAccount(EditText ed_text) {
        // When offline, no request is made and a warning dialog is shown instead.
        if (mDataListener.isConnected(context)) {
            mDataListener.showCustomprogress("Please Wait");
            String token = SessionManager.getInstance().getString("rodar_user_access_token");
            try {
                RetroInterface apiService = RetroClient.callInstanceHeader(token).create(RetroInterface.class);
                // The field text is read here, before enqueue returns, so a caller may clear the
                // field right after the call.
                apiService.supplierDeleteAccount(ed_text.getText().toString()).enqueue(new Callback<SupplierDeleteAccountPojo>() {
                    @Override
                    public void onResponse(Call<SupplierDeleteAccountPojo> call, Response<SupplierDeleteAccountPojo> response) {
                        mDataListener.hideCprogress();
                        // A failed HTTP code, a missing body, or a status other than 0 or 1 only
                        // hides the progress.
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getStatus() == 1) {
                                // Status 1 hands off to submit, which wipes the session and opens
                                // login.
                                mDataListener.submit();
                            } else if (response.body().getStatus() == 0) {
                                mDataListener.hideCprogress();
                                // Status 0 shows the server's message text in a warning dialog.
                                mDataListener.showDeleteAlert(response.body().getBody(), R.drawable.ic_warning_black_24dp);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SupplierDeleteAccountPojo> call, Throwable t) {
                        Log.e("Apinothit", "" + t);
                        mDataListener.hideCprogress();
                    }
                });
            } catch (Throwable t) {
                // Errors while building the client or queuing the call end up here, so the
                // progress is hidden rather than left showing.
                mDataListener.hideCprogress();
                Log.e("Condition", "Else" + t.getLocalizedMessage());
            }
        } else {
            mDataListener.hideCprogress();
            mDataListener.showDeleteAlert("Please check Internet connectivity", R.drawable.ic_warning_black_24dp);
            Log.e("Condition", "Else");
        }
    }

    /**
     * Layout click handler; it only opens the password prompt, and the request is sent later from
     * that prompt.
     */
    public void DeleteAccountClick(View view) {
        mDataListener.showDeleteAlertBox();
    }

    public void onClearClick(View view) {
        mDataListener.cancel();
    }
}
