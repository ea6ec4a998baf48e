/*
 * Collects phone and password from text fields into a LoginModel. On a login click it fetches a
 * Firebase instance id token, validates the input and posts the model to the supplier login
 * endpoint. Every visible effect goes back through the LoginView listener given at construction,
 * including progress, snackbars and navigation. On success the server's token, id, email, phone,
 * name and image are written to SessionManager, and a temporary password flag chooses between
 * account management and the supplier home. The token field is shared between the Firebase
 * callbacks and the request, so it is set before supplierLoginWithEmail runs.
 */
package com.app.io.rezo.supplierUI.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModel;

import com.app.io.rezo.api.retrofit.RetroClient;
import com.app.io.rezo.api.retrofit.RetroInterface;
import com.app.io.rezo.api.retrofit_pojo.supplier.SupplierLoginPojo;
import com.app.io.rezo.datamodal.LoginModel;
import com.app.io.rezo.supplierUI.exception.RequiredFieldExceptions;
import com.app.io.rezo.utils.session.SessionManager;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginViewModel extends ViewModel {

    /**
     * Holds the phone, password and device fields that are sent as the request body; the text
     * watchers below fill it as the user types.
     */
    public LoginModel loginModel;

    /**
     * Screen callbacks, set once in the constructor and used for every message and navigation
     * step.
     */
    private LoginView mDataListener;
    /**
     * Device token from the latest Firebase lookup, or the fallback string when the lookup fails;
     * supplierLoginWithEmail also saves it to the session as Firebase_token.
     */
    String token;

    /**
     * Package-private, so only code in this package can build it with a listener; each instance
     * starts with a fresh, empty LoginModel.
     */
    LoginViewModel(final LoginView loginDataListener) {
        this.mDataListener = loginDataListener;
        this.loginModel = new LoginModel();
    }

    /**
     * Returns a new watcher on each call. Only afterTextChanged acts, so the model holds the
     * field's final trimmed text; for example ' 12345 ' is stored as '12345'.
     */
    public TextWatcher getNumber() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                loginModel.setPhone(s.toString().trim());
            }
        };
    }

    /**
     * Same pattern as getNumber for the password field; because of the trim, leading or trailing
     * spaces in a password are never sent.
     */
    public TextWatcher getPassword() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                loginModel.setPassword(s.toString().trim());
            }
        };
    }


    /**
     * Method is used for login button
     */
    public void onLoginButtonClick(final View view) {

        // Validation runs only inside these Firebase callbacks, so an invalid form still waits for
        // the token lookup before its snackbar appears.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        // Set before supplierLoginWithEmail is called, because that method saves
                        // this field to the session.
                        token = instanceIdResult.getToken();
                        loginModel.setDevice_token(token);
                        loginModel.setDevice_type("android");
                        try {
                            // Throws RequiredFieldExceptions when a required field is missing; the
                            // request is then skipped and the exception's message is shown to the
                            // user.
                            loginModel.isInputSupplierDataValid();
                            supplierLoginWithEmail();
                        } catch (RequiredFieldExceptions requiredFieldExceptions) {
                            requiredFieldExceptions.printStackTrace();
                            mDataListener.showSnackBar(requiredFieldExceptions.getLocalizedMessage());
                        }
                    }
                });

        // Without an instance id token the login still goes on with a fallback device token
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        token="qwerty";
                        loginModel.setDevice_token(token);
                        loginModel.setDevice_type("android");
                        try {
                            loginModel.isInputSupplierDataValid();
                            supplierLoginWithEmail();
                        } catch (RequiredFieldExceptions requiredFieldExceptions) {
                            requiredFieldExceptions.printStackTrace();
                            mDataListener.showSnackBar(requiredFieldExceptions.getLocalizedMessage());
                        }
                    }
                });

    }


    /**
     * These click handlers only forward to the view, which owns the navigation and keyboard logic.
     */
    public void onFogotClick(final View view) {
        mDataListener.onFogotClick();
    }

    public void onSingupClick(final View view) {
        mDataListener.onSingUp();
    }

    public void onFacebookClick(View view) {
        mDataListener.onFacebookClick(view);
    }

    public void onKeypadHide(final View view) {
        mDataListener.onKeypadHide();
    }


    /**
     * Logs the supplier in at the server, stores the session & opens the next screen.
     */
    private void supplierLoginWithEmail() {

        // Without a connection no request is made and no progress is shown; the user only gets the
        // snackbar in the else branch.
        if (mDataListener.isConnected()) {

            // Saved before the call, so the token is stored even if the login later fails.
            SessionManager.getInstance().save("Firebase_token",token);
            mDataListener.showCustomprogress("Please wait");
            RetroInterface apiInterface = RetroClient.getApiServices();

            if(!getNumber().toString().isEmpty()) {
                Call<SupplierLoginPojo> call = apiInterface.supplierLogin(loginModel);
                call.enqueue(new Callback<SupplierLoginPojo>() {
                    @Override
                    public void onResponse(Call<SupplierLoginPojo> call, Response<SupplierLoginPojo> response) {
                        mDataListener.hideCprogress();
                        try {
                            mDataListener.showCustomprogress("please wait");

                            // A null status counts as a failure, and only status 1 stores the
                            // session and navigates. A null body throws a NullPointerException
                            // that lands in the catch, which shows the generic message.
                            if (response.body().getStatus() != null && response.body().getStatus() == 1) {

                                mDataListener.showSnackBar(response.body().getBody().getMessage());
                                SessionManager.getInstance().save("rodar_is_user_login", true);
                                SessionManager.getInstance().save("rodar_user_access_token", response.body().getBody().getToken());
                                // intValue unboxes the provider id; a null id throws here and is
                                // handled by the catch block.
                                SessionManager.getInstance().save("rodar_userid", response.body().getBody().getProviderId().intValue());
                                SessionManager.getInstance().save("savedEmail", response.body().getBody().getProviderEmail()+" "+response.body().getBody().getProviderPhone());
                                SessionManager.getInstance().save("rodar_user_email", response.body().getBody().getProviderEmail());
                                SessionManager.getInstance().save("rodar_user_phone", response.body().getBody().getProviderPhone());
                                SessionManager.getInstance().save("roday_login_type", "supplier");
                                SessionManager.getInstance().save("user_name", response.body().getBody().getProviderName());
                                SessionManager.getInstance().save("user_image", response.body().getBody().getImage());

                                // A flag of 1 means the account still has a temporary password, so
                                // the user goes to account management instead of the home screen.
                                if (response.body().getBody().getTemporaryPassword() == 1) {
                                    mDataListener.openAccountManagement();
                                } else {
                                    mDataListener.openSupplierHome(response.body().getBody().getProviderEmail()+" "+response.body().getBody().getProviderPhone());
                                }

                            } else {
                                mDataListener.hideCprogress();
                                mDataListener.showSnackBar(response.body().getBody().getMessage());
                            }
                        } catch (Exception e) {
                            mDataListener.hideCprogress();
                            mDataListener.showSnackBar("Something went wrong");
                            SupplierLoginPojo loginModal = response.body();
                            GsonBuilder gsonBuilder = new GsonBuilder();
                            Gson gson = gsonBuilder.create();
                            String pJson = gson.toJson(loginModal);
                        }
                    }

                    @Override
                    public void onFailure(Call<SupplierLoginPojo> call, Throwable t) {
                        // Network or parsing failures hide the progress and pass the throwable's
                        // message to showError.
                        mDataListener.hideCprogress();
                        Log.e("failure:", String.valueOf(t.getLocalizedMessage()));
                        mDataListener.showError(t.getLocalizedMessage());
                    }
                });
            }

        } else {
            mDataListener.showSnackBar("Please check your internet connection");
        }
    }

}
