/*
 * Backs the contact form: a text watcher copies the typed message into a ContactUsModel and
 * updates a remaining-characters counter. submitMsg validates the model before sendMessage posts
 * the text with the session's saved email and access token. Results come back through
 * ContactUsView, which shows progress and snackbars and empties the field only when the server
 * reports success.
 */
package com.app.io.rezo.clientUI.client_contact_us;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;

import com.app.io.rezo.api.retrofit.RetroClient;
import com.app.io.rezo.api.retrofit.RetroInterface;
import com.app.io.rezo.api.retrofit_pojo.client.ClientContactPojo;
import com.app.io.rezo.datamodal.ContactUsModel;
import com.app.io.rezo.supplierUI.exception.RequiredFieldExceptions;
import com.app.io.rezo.utils.session.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactUsViewModel extends ViewModel {
    ContactUsView mDataListener;
    TextView txtCount;

    ContactUsModel model;

    public ContactUsViewModel(ContactUsView mDataListner, TextView txtCount) {
        mDataListener = mDataListner;
        this.txtCount = txtCount;
        model = new ContactUsModel();
    }

    /**
     * Returns a new watcher on each call; only afterTextChanged acts, so the model holds the
     * latest text after each edit.
     */
    public TextWatcher getMessage() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                model.setMessage(s.toString().trim());
                // The counter uses the untrimmed length, e.g. 20 typed characters give "480/500",
                // although the model stores the trimmed text.
                txtCount.setText(String.valueOf(500-s.length()+ "/500"));

            }
        };
    }

    /********************************
     * Data validation
     ***********************************/
    public void submitMsg(View view) {

        try {
            // isInputDataValid reports a problem by throwing RequiredFieldExceptions, so
            // sendMessage runs only when it returns normally; the exception's message goes to a
            // snackbar.
            model.isInputDataValid();
            sendMessage();
        } catch (RequiredFieldExceptions e) {
            e.printStackTrace();
            mDataListener.showSnackBar(e.getLocalizedMessage());
        }
    }

    void sendMessage() {

        String space = " ";
        String message = model.getMessage() + space + "email or phone" + space +SessionManager.getInstance().getString
                ("savedEmail");

        if (mDataListener.isConnected()) {
            mDataListener.showCustomprogress("   Wait");
            RetroInterface retroInterface = RetroClient.callInstanceHeader(SessionManager.getInstance().getString
                    ("rodar_user_access_token")).create(RetroInterface.class);

            retroInterface.clientContact(message).enqueue(new Callback<ClientContactPojo>() {
                @Override
                public void onResponse(Call<ClientContactPojo> call, Response<ClientContactPojo> response) {
                    mDataListener.hideCprogress();
                    try {

                        // Success needs a body with status 1; a missing body, as Retrofit gives
                        // for an unsuccessful HTTP status, falls back to a generic message.
                        if (response.body() == null || response.body().getStatus() != 1) {
                            // The message stays typed, so it can be sent again.
                            mDataListener.showSnackBar(response.body() == null ? "Something Went Wrong!" : response.body().getBody());
                        } else {
                            mDataListener.clearText();
                            mDataListener.showSnackBar(response.body().getBody());
                        }
                        mDataListener.hideCprogress();


                    } catch (Throwable throwable) {
                        mDataListener.hideCprogress();
                        throwable.printStackTrace();

                    }
                }

                @Override
                public void onFailure(Call<ClientContactPojo> call, Throwable t) {
                    // Transport failures only hide the progress; the user sees no message.
                    mDataListener.hideCprogress();
                    Log.e("Apinothit", "");
                }
            });
        } else {
            // Offline, nothing is sent and the user is asked to check the connection.
            mDataListener.hideCprogress();
            mDataListener.showSnackBar("Please check your Internet Connection");
        }

    }
}
