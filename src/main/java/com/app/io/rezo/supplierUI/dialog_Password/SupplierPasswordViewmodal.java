/*
 * Holds the state and actions behind the supplier change-password dialog. Three TextWatchers copy
 * the trimmed text of the current, new and confirm fields into a SupplierPasswordModal as the user
 * types. The change click asks that model to validate itself and, if it does not throw, sends the
 * current and new passwords to the server with the stored access token. Outcomes are reported back
 * through the SupplierPasswordView listener: showing and hiding progress, an alert for errors, and
 * submit on success.
 */
package com.app.io.rezo.supplierUI.dialog_Password;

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
import com.app.io.rezo.api.retrofit_pojo.supplier.SupplierPasswordPojo;
import com.app.io.rezo.datamodal.SupplierPasswordModal;
import com.app.io.rezo.supplierUI.exception.RequiredFieldExceptions;
import com.app.io.rezo.utils.session.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SupplierPasswordViewmodal extends ViewModel {

    /**
     * Used for the connectivity check made before the request.
     */
    Context context;
    SupplierPasswordView mDataListener;
    /**
     * Receives each edit from the watchers below, so it holds the latest trimmed field values when
     * a click arrives.
     */
    SupplierPasswordModal modal;
    private final ObservableInt mErrorText = new ObservableInt(R.string.connection_error);

    public SupplierPasswordViewmodal(Context context, SupplierPasswordView fragmentView) {
        this.context = context;
        this.mDataListener = fragmentView;
        modal = new SupplierPasswordModal();
    }

    public TextWatcher getCurrentPassword() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming keeps leading and trailing spaces out of the stored value; for example,
                // typing " abc1 " stores "abc1".
                modal.setCurrentPassword(s.toString().trim());
            }
        };
    }

    public TextWatcher getNewPassword() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                modal.setNewPassword(s.toString().trim());
            }
        };
    }

    public TextWatcher getVarifyPassword() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                modal.setConfirmPassword(s.toString().trim());
            }
        };
    }

    /**
     * Delegates to the view. With DialogChangeSupplierPassword as the view, that clears the fields
     * and dismisses the dialog.
     */
    public void SupplierCancelClick(View view) {
        mDataListener.cancel();
    }

    /**
     * The exception chains validation and sending. If isInputPasswordValid throws
     * RequiredFieldExceptions, changePassword is skipped and the exception's message is shown in a
     * warning alert instead.
     */
    public void SupplierChangePasswordClick(View view) {
        try {
            modal.isInputPasswordValid();
            changePassword();
        } catch (RequiredFieldExceptions e) {
            mDataListener.showPasswordAlertBox(e.getLocalizedMessage(), R.drawable.ic_warning_black_24dp);
        }
    }

    public void changePassword() {
        // The request is sent only when the view reports a connection. The token is read from the
        // session and passed to the header-carrying client, and the result comes back
        // asynchronously on the callback.
        if (mDataListener.isConnected(context)) {
            String token = SessionManager.getInstance().getString("rodar_user_access_token");
            try {
                mDataListener.showCustomprogress("Please Wait");
                RetroClient.callInstanceHeader(token)
                        .create(RetroInterface.class)
                        .supplierChangePassword(modal.getCurrentPassword(), modal.getNewPassword())
                        .enqueue(new Callback<SupplierPasswordPojo>() {
                            @Override
                            public void onResponse(Call<SupplierPasswordPojo> call, Response<SupplierPasswordPojo> response) {
                                mDataListener.hideCprogress();
                                // A null body (an error HTTP status) says the change failed. Status
                                // 1 closes the dialog through submit(), status 0 shows the server
                                // message, and any other status shows nothing.
                                if (response.body() != null) {
                                    if (response.isSuccessful()) {
                                        if (response.body().getStatus() == 1) {
                                            mDataListener.submit();
                                        } else if (response.body().getStatus() == 0) {
                                            mDataListener.showPasswordAlertBox(response.body().getBody().getMessage(), R.drawable.ic_warning_black_24dp);
                                        }
                                    } else {
                                        mDataListener.hideCprogress();
                                        mDataListener.showPasswordAlertBox(response.body().getBody().getMessage(), R.drawable.ic_warning_black_24dp);
                                    }
                                } else {
                                    mDataListener.showPasswordAlertBox("Something went wrong", R.drawable.ic_warning_black_24dp);
                                }
                            }

                            @Override
                            public void onFailure(Call<SupplierPasswordPojo> call, Throwable t) {
                                // A transport failure is logged and the progress hidden, with no
                                // alert shown to the user.
                                Log.e("Apinothit", "" + t);
                                mDataListener.hideCprogress();
                            }
                        });
            } catch (Throwable e) {
                mDataListener.hideCprogress();
                Log.e("Condition", "Else" + e.getLocalizedMessage());
            }
        } else {
            // When offline, nothing is sent, and a warning alert asks the user to check the
            // connection.
            mDataListener.hideCprogress();
            mDataListener.showPasswordAlertBox("Please check your intenret connection", R.drawable.ic_warning_black_24dp);
            Log.e("Condition", "Else");
        }
    }
}
