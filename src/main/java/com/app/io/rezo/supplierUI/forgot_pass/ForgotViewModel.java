/*
 * Validates the email or phone number entered on the forgot-password screen and asks the server to
 * send a new password. A TextWatcher keeps the trimmed input in a ForgotModel. onSubmitClicked
 * runs the same checks for both account types, then calls the supplier endpoint when type equals
 * "supplier" (ignoring case) and the client endpoint otherwise. Both requests report through
 * ForgotView: progress, a snackbar with the server message, and clearing the field on status 1.
 */
package com.app.io.rezo.supplierUI.forgot_pass;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModel;

import com.app.io.rezo.api.retrofit.RetroClient;
import com.app.io.rezo.api.retrofit_pojo.client.ClientForgetPasswordPojo;
import com.app.io.rezo.api.retrofit_pojo.supplier.SupplierForgotPasswordpojo;
import com.app.io.rezo.datamodal.ForgotModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotViewModel extends ViewModel {

    private ForgotView mDataListener;
    ForgotModel forgotModel;
    String type;

    ForgotViewModel(final ForgotView fragmentView, String type) {
        mDataListener = fragmentView;
        this.type = type;
        // Seeded with an empty string, so a submit before any typing reaches the empty-input
        // message.
        forgotModel = new ForgotModel("");
    }

    public TextWatcher getNumber()
    {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stored trimmed, so input made only of spaces counts as empty at submit.
                forgotModel.setNumber(s.toString().trim());
            }
        };
    }

    public void onSubmitClicked(final View view) {
        Log.e("submit", "clicked");
        if (type.equalsIgnoreCase("supplier")) {
            if (forgotModel.getNumber().isEmpty()) {
                mDataListener.showSnackBar("Please enter email or mobile number..");
            } else if (forgotModel.getNumber().startsWith("+")) {
                mDataListener.showSnackBar("Please enter valid mobile number");
            } else if (TextUtils.isDigitsOnly(forgotModel.getNumber())) {
                if (!Pattern.compile("^([0-9\\\\+]|\\\\(\\\\d{1,3}\\\\))[0-9\\\\-\\\\. ]{3,15}$").matcher(forgotModel.getNumber()).matches()) {
                    mDataListener.showSnackBar("Please enter valid mobile number..");
                } else {
                    supplierForgotPassword();
                }
            } else if (!Pattern.compile("^[a-zA-Z0-9+_.-]+@[a-zA-Z0-9.-]+$").matcher(forgotModel.getNumber()).matches()) {
                mDataListener.showSnackBar("Please enter valid email  ...");
            } else {
                supplierForgotPassword();
            }
        } else {
            if (forgotModel.getNumber().isEmpty()) {
                mDataListener.showSnackBar("Please enter email or mobile number..");
            } else if (forgotModel.getNumber().startsWith("+")) {
                mDataListener.showSnackBar("Please enter valid mobile number");
            } else if (TextUtils.isDigitsOnly(forgotModel.getNumber())) {
                if (!Pattern.compile("^([0-9\\\\+]|\\\\(\\\\d{1,3}\\\\))[0-9\\\\-\\\\. ]{3,15}$").matcher(forgotModel.getNumber()).matches()) {
                    mDataListener.showSnackBar("Please enter valid mobile number..");
                } else {
                    clientForgotPassword();
                }
            } else if (!Pattern.compile("^[a-zA-Z0-9+_.-]+@[a-zA-Z0-9.-]+$").matcher(forgotModel.getNumber()).matches()) {
                mDataListener.showSnackBar("Please enter valid mobile number ...");
            } else {
                clientForgotPassword();
            }
        }
    }


    public void hideKeypad(final View view) {
        Log.e("submit", "clicked");
        mDataListener.hideKeypad();
    }

    private void openOtp() {
        mDataListener.openOTP();
    }

    public void clientForgotPassword() {
        if (mDataListener.isConnected()) {
            mDataListener.showCustomprogress("Please Wait");
            RetroClient.getApiServices().clientForgetPassword(forgotModel.getNumber()).enqueue(new Callback<ClientForgetPasswordPojo>() {
                @Override
                public void onResponse(Call<ClientForgetPasswordPojo> call, Response<ClientForgetPasswordPojo> response) {
                    // Any exception while reading the response is caught, including a null body
                    // (which Retrofit returns for non-2xx replies). The progress is hidden, the
                    // user is told the request failed, and the body is logged as JSON, which Gson
                    // writes as "null" when the body is missing.
                    try {
                        mDataListener.hideCprogress();
                        // getStatus can be null, so it is checked before the comparison with 1. A
                        // null or any other status takes the else branch and shows the server
                        // message without clearing the field.
                        if (response.body().getStatus() != null && response.body().getStatus() == 1) {
                            mDataListener.showSnackBar(response.body().getBody().getMessage());
                            mDataListener.clearText();
                            Log.e(" API Hit", "" + response.body().getStatus());
                        } else {
                            mDataListener.showSnackBar(response.body().getBody().getMessage());
                        }
                    } catch (Exception e) {
                        mDataListener.hideCprogress();
                        mDataListener.showSnackBar("Something went wrong");
                        ClientForgetPasswordPojo clientForgetPasswordPojo = response.body();
                        GsonBuilder builder = new GsonBuilder();
                        Gson gson = builder.create();
                        String json = gson.toJson(clientForgetPasswordPojo);
                        Log.e("json", "" + json);
                    }
                }

                @Override
                public void onFailure(Call<ClientForgetPasswordPojo> call, Throwable t) {
                    mDataListener.hideCprogress();
                    Log.e("failure:", String.valueOf(t.getLocalizedMessage()));
                    // Unlike the supplier request, this callback also shows the failure message to
                    // the user.
                    mDataListener.showSnackBar(t.getLocalizedMessage());
                }
            });
        } else {
            mDataListener.showSnackBar("Sorry! Not connected to internet");
        }
    }

    /**
     * Follows the same flow as clientForgotPassword, but against the supplier endpoint with its
     * own response type.
     */
    public void supplierForgotPassword() {
        if (mDataListener.isConnected()) {
            mDataListener.showCustomprogress("Please Wait");
            RetroClient.getApiServices().forgotPassword(forgotModel.getNumber()).enqueue(new Callback<SupplierForgotPasswordpojo>() {
                @Override
                public void onResponse(Call<SupplierForgotPasswordpojo> call, Response<SupplierForgotPasswordpojo> response) {
                    // As in the client callback, a null body or missing message throws here and
                    // lands in the catch, which shows a generic error and logs the body as JSON.
                    try {
                        mDataListener.hideCprogress();
                        if (response.body().getStatus() != null && response.body().getStatus() == 1) {
                            Log.e(" API Hit", "" + response.body().getStatus());
                            mDataListener.showSnackBar(response.body().getBody().getMessage());
                            mDataListener.clearText();
                        } else {
                            mDataListener.hideCprogress();
                            mDataListener.showSnackBar(response.body().getBody().getMessage());
                        }
                    } catch (Exception e) {
                        mDataListener.hideCprogress();
                        mDataListener.showSnackBar("Something went wrong");
                        SupplierForgotPasswordpojo passwordpojo = response.body();
                        GsonBuilder builder = new GsonBuilder();
                        Gson gson = builder.create();
                        String json = gson.toJson(passwordpojo);
                        Log.e("json", "" + json);
                    }
                }

                @Override
                public void onFailure(Call<SupplierForgotPasswordpojo> call, Throwable t) {
                    // A transport failure only hides the progress and logs; no snackbar is shown.
                    mDataListener.hideCprogress();
                    Log.e("failure:", String.valueOf(t.getLocalizedMessage()));
                }
            });
        } else {
            mDataListener.showSnackBar("Sorry! Not connected to internet");
        }
    }
}
