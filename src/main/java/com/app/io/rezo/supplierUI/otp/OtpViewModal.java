/*
 * Handles OTP submission and resending for one phone number, choosing the client or service
 * provider API by isFromClient. submitotp validates the number and the pin, then verifyOtp sends
 * them; sendotp triggers resendOtp. Both requests show a progress indicator, run asynchronously
 * through Retrofit and report back only through the OtpView listener. That listener gets isLogin
 * when a code is verified. The number is copied into the OtpModal before each request, so modal
 * always holds the constructor's phone.
 */
package com.app.io.rezo.supplierUI.otp;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.app.io.rezo.api.retrofit.RetroClient;
import com.app.io.rezo.api.retrofit.RetroInterface;
import com.app.io.rezo.api.retrofit_pojo.supplier.OtpPojo;
import com.app.io.rezo.api.retrofit_pojo.supplier.ResendOtp;
import com.app.io.rezo.datamodal.OtpModal;
import com.app.io.rezo.supplierUI.exception.RequiredFieldExceptions;
import com.goodiebag.pinview.Pinview;
import com.google.gson.GsonBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpViewModal extends ViewModel {
    Context context;
    String phone;
    OtpView mDataListener;
    Pinview pinview;
    Toast toast;
    OtpModal modal;
    boolean isFromClient;


    public OtpViewModal(Context context, OtpView mDataListener, String number, Pinview pinview, boolean isFromClient) {
        this.context = context;
        this.mDataListener = mDataListener;
        this.phone = number;
        this.pinview = pinview;
        this.isFromClient = isFromClient;
        modal = new OtpModal();
    }

    /**
     * Takes a View so it can serve as a layout click handler. isDataValid throws
     * RequiredFieldExceptions for an invalid number, and that message is shown; an empty pin shows
     * a prompt and sends no request.
     */
    public void submitotp(final View view) {
        try {
            modal.setNumber(phone);
            modal.isDataValid();
            if (!pinview.getValue().toString().isEmpty()) {
                verifyOtp();
            } else {
                mDataListener.showSnackBar("Please insert otp");
            }

        } catch (RequiredFieldExceptions e) {
            e.printStackTrace();
            mDataListener.showSnackBar(e.getLocalizedMessage());
        }

    }

    public void sendotp(View view) {
        resendOtp();
    }


    /**
     * A status of 1 in the reply body counts as success; in both outcomes the server's body text
     * is shown.
     */
    private void resendOtp(){
        modal.setNumber(phone);
        if (mDataListener.isConnected()) {
            mDataListener.showCustomprogress("please wait");
            RetroInterface apiService = RetroClient.getApiServices();
            Call<ResendOtp> call;
            if (isFromClient) {
                call = apiService.resendOTPClient(modal.getNumber()
                );
            } else {
                call = apiService.resend(modal.getNumber()
                );
            }
            call.enqueue(new Callback<ResendOtp>() {
                @Override
                public void onResponse(Call<ResendOtp> call, Response<ResendOtp> response) {
                    try {
                        mDataListener.hideCprogress();
                        // For a non-2xx reply Retrofit's body() is null, so the getStatus call
                        // throws and the catch below shows that exception's message.
                        if (response.body().getStatus() != null && response.body().getStatus() == 1) {
                            mDataListener.showSnackBar(response.body().getBody());
                            Log.e("number", modal.getNumber() );
                        } else {
                            mDataListener.hideCprogress();
                            mDataListener.showSnackBar(response.body().getBody());
                        }
                    } catch (Exception e) {
                        mDataListener.hideCprogress();
                        mDataListener.showSnackBar(e.getLocalizedMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResendOtp> call, Throwable t) {
                    mDataListener.hideCprogress();
                    mDataListener.showSnackBar(t.getLocalizedMessage());
                    mDataListener.showError(t.getLocalizedMessage());
                    Log.e("failure:", String.valueOf(t.getLocalizedMessage()));
                }
            });
        } else {
            // Offline: no request is made, and a toast asks the user to check the connection.
            mDataListener.hideCprogress();
            mDataListener.showToast("Please check your internet connection");
        }
    }


    private void verifyOtp() {
        // parseInt turns the pin text into an int, so a pin typed as 0421 is sent as 421.
        modal.setOtp(Integer.parseInt(pinview.getValue()));
        Log.e("num", modal.getNumber());

        if (mDataListener.isConnected()) {
            mDataListener.showCustomprogress("please wait");
            RetroInterface apiService = RetroClient.getApiServices();
            Call<OtpPojo> call;
            if (isFromClient) {
                call = apiService.verifyOtpUser(modal.getNumber(),
                        modal.getOtp());
            } else {
                call = apiService.verifyOtp(modal.getNumber(),
                        modal.getOtp());
            }

            call.enqueue(new Callback<OtpPojo>() {
                @Override
                public void onResponse(Call<OtpPojo> call, Response<OtpPojo> response) {
                    try {
                        mDataListener.hideCprogress();
                        // Success shows the server message and calls isLogin, which leaves the
                        // screen after its delay; any other status only shows the message, so the
                        // user can try again.
                        if (response.body().getStatus() != null && response.body().getStatus() == 1) {
                            mDataListener.showSnackBar(response.body().getBody().getMessage());
                            mDataListener.isLogin();
                        } else {
                            mDataListener.hideCprogress();
                            mDataListener.showSnackBar(response.body().getBody().getMessage());
                        }

                    } catch (Exception e) {
                        // Any exception while handling the reply shows the body serialized back to
                        // JSON by Gson, or null if there was no body.
                        mDataListener.hideCprogress();
                        OtpPojo bodyResponse = response.body();
                        String jsonbody = new GsonBuilder().create().toJson(bodyResponse);
                        Toast.makeText(context, "Exception :" + jsonbody, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<OtpPojo> call, Throwable t) {
                    // Network and conversion failures arrive here; the message goes to both the
                    // snackbar and showError.
                    mDataListener.hideCprogress();
                    mDataListener.showSnackBar(t.getLocalizedMessage());
                    mDataListener.showError(t.getLocalizedMessage());
                    Log.e("failure:", String.valueOf(t.getLocalizedMessage()));
                }
            });
        } else {
            mDataListener.hideCprogress();
            mDataListener.showToast("Please check your internet connection");
        }
    }


}
