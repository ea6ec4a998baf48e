/*
 * Keeps the supplier's contact message in a ContactUsModel and sends it to the server. The
 * TextWatcher from getMessage copies each edit into the model and refreshes a remaining-characters
 * counter. submitMsg validates the model and only then calls sendMessage. Progress, snackbars, the
 * connectivity check and clearing the field all go through the ContactUsView listener passed in.
 */
package com.app.io.rezo.supplierUI.contacts;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;

import com.app.io.rezo.api.retrofit.RetroClient;
import com.app.io.rezo.api.retrofit.RetroInterface;
import com.app.io.rezo.api.retrofit_pojo.supplier.SupplierContactPojo;
import com.app.io.rezo.clientUI.client_contact_us.ContactUsView;
import com.app.io.rezo.datamodal.ContactUsModel;
import com.app.io.rezo.supplierUI.exception.RequiredFieldExceptions;
import com.app.io.rezo.utils.session.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SupplierContactViewModel extends ViewModel {
    ContactUsView mDataListener;
    ContactUsModel model;
    TextView tv;

    public SupplierContactViewModel(ContactUsView dataListener, TextView tv) {
        this.mDataListener = dataListener;
        this.model = new ContactUsModel();
        this.tv = tv;
    }

    public TextWatcher getMessage() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The model keeps trimmed text while the counter below uses the untrimmed length:
                // typing "hi " stores "hi" and shows 497/500.
                model.setMessage(editable.toString().trim());
                // Shows the number of characters left out of 500
                tv.setText((String.valueOf(500 - editable.length()) + "/500"));

            }
        };
    }

    public void submitMsg(View view) {
        try {
            // Throws RequiredFieldExceptions when the model rejects the input; its message goes to
            // a snackbar and no request is made.
            model.isInputDataValid();
            sendMessage();

        } catch (RequiredFieldExceptions e) {
            e.printStackTrace();
            mDataListener.showSnackBar(e.getLocalizedMessage());

        }

    }

    void sendMessage() {
        // When offline nothing is sent and no message is shown.
        if (mDataListener.isConnected()) {
            // The saved session email is appended, so "Hello" is sent as "Hello email or phone "
            // followed by that email.
            String msg = model.getMessage() + " email or phone " + SessionManager.getInstance().getString("savedEmail");
            mDataListener.showCustomprogress("   Wait");
            RetroInterface apiService = RetroClient.callInstanceHeader(SessionManager.getInstance().getString("rodar_user_access_token")).create(RetroInterface.class);
            apiService.supplierContact(msg).enqueue(new Callback<SupplierContactPojo>() {
                @Override
                public void onResponse(Call<SupplierContactPojo> call, Response<SupplierContactPojo> response) {
                    mDataListener.hideCprogress();
                    try {
                        // The field is cleared whichever status comes back.
                        if (response.body() != null && response.body().getStatus() == 1) {
                            mDataListener.clearText();
                        } else {
                            mDataListener.clearText();
                        }
                        mDataListener.hideCprogress();
                        // A null body throws here and lands in the catch below, which hides the
                        // progress.
                        mDataListener.showSnackBar(response.body().getBody());
                    } catch (Throwable e) {
                        mDataListener.hideCprogress();
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<SupplierContactPojo> call, Throwable t) {
                    // A failed call only hides the progress; the typed text stays in the field.
                    mDataListener.hideCprogress();
                    Log.e("Apinothit", "");
                }
            });
        }
    }
}
