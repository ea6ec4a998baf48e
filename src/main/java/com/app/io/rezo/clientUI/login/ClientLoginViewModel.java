/*
 * Holds the client login form state and runs the login request. The two TextWatchers copy the
 * trimmed email and password into one shared ClientLoginModal as the user types, and setLocation
 * adds coordinates to it. A login click first asks Firebase for an instance id token, using a
 * fixed token when that task fails, then validates the model and calls clientLogin, which posts
 * the form with Retrofit. On a status of 1 the returned user data goes into SessionManager and the
 * view opens account management or the home screen. Other outcomes are reported through the
 * LoginView listener as snack bars or a toast.
 */
package com.app.io.rezo.clientUI.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModel;

import com.app.io.rezo.api.retrofit.RetroClient;
import com.app.io.rezo.api.retrofit.RetroInterface;
import com.app.io.rezo.api.retrofit_pojo.client.ClientLoginPojo;
import com.app.io.rezo.datamodal.ClientLoginModal;
import com.app.io.rezo.supplierUI.exception.RequiredFieldExceptions;
import com.app.io.rezo.supplierUI.login.LoginView;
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

public class ClientLoginViewModel extends ViewModel {
    /**
     * lati and longitude hold what setLocation was given; token holds the last device token so
     * clientLogin can save it in the session.
     */
    String lati = "", longitude = "", token;

    LoginView mDataListener;
    /**
     * A single model instance is shared by both watchers, setLocation and the login request, so at
     * click time it holds the latest typed values.
     */
    ClientLoginModal loginModel;

    ClientLoginViewModel(final LoginView loginDataListener) {

        mDataListener = loginDataListener;

        loginModel = new ClientLoginModal();

    }

    /**
     * The model's longitude is copied from the field just assigned, so the model gets the same
     * values as the arguments. clientLogin sends them only when the longitude is non-empty.
     */
    void setLocation(String lat, String longi) {
        this.lati = lat;
        this.longitude = longi;
        loginModel.setLatitude(lat);
        loginModel.setLongitude(longitude);

    }


    /**
     * This watcher fills the model's email field. Only afterTextChanged acts, and it stores the
     * trimmed text, so surrounding spaces never reach the request.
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
            public void afterTextChanged(Editable editable) {

                loginModel.setEmail(editable.toString().trim());
            }
        };
    }

    /**
     * Stores the trimmed password after each edit; typing " abc " leaves "abc" in the model.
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
            public void afterTextChanged(Editable editable) {

                loginModel.setPassword(editable.toString().trim());
            }
        };
    }

    /**
     * The token lookup is asynchronous, so this method returns at once and login happens later
     * inside a listener. The success and failure listeners are attached to two separate
     * getInstanceId calls. Whichever fires sets the token and device type, then validates before
     * any network call.
     */
    public void onLoginButtonClick(final View view) {



        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        token = instanceIdResult.getToken();


                        loginModel.setDevice_token(token);
                        loginModel.setDevice_type("android");



                        // Validation throws RequiredFieldExceptions for bad input. Its message
                        // goes to a snack bar and clientLogin is skipped, so no request is sent.
                        try {
                            loginModel.isInputLoginDataValid();

                            clientLogin();

                        } catch (RequiredFieldExceptions e) {
                            mDataListener.showSnackBar(e.getLocalizedMessage());

                            e.printStackTrace();
                        }

                    }
                });
        // This follows the success path step for step, so validation and the request behave the
        // same with either token.
        FirebaseInstanceId.getInstance().getInstanceId().addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {

                // Fallback device token when no Firebase instance id is available
                token = "qwerty";


                loginModel.setDevice_token(token);
                loginModel.setDevice_type("android");


                try {
                    loginModel.isInputLoginDataValid();

                    clientLogin();

                } catch (RequiredFieldExceptions e1) {
                    mDataListener.showSnackBar(e1.getLocalizedMessage());

                    e1.printStackTrace();
                }
            }
        });


    }

    public void onFogotClick(final View view) {
        mDataListener.onFogotClick();
    }

    public void onSingupClick(final View view) {
        mDataListener.onSingUp();
    }

    public void onFacebookClick(final View view) {
        mDataListener.onFacebookClick(view);
    }


    public void onKeypadHide(final View view) {
        mDataListener.onKeypadHide();
    }


    /**
     * Needs token and the model to be filled first by onLoginButtonClick. Without connectivity it
     * only shows a snack bar. Otherwise it stores the token, shows progress, builds the Retrofit
     * call and enqueues it, and the result arrives in the callback.
     */
    private void clientLogin() {
        if (mDataListener.isConnected()) {





            SessionManager.getInstance().save("Firebase_token",token);


            mDataListener.showCustomprogress("please wait");

            RetroInterface apiServices = RetroClient.getApiServices();
            Call<ClientLoginPojo> call = null;


            // Use default coordinates when no location is known
            if (loginModel.getLongitude() != null && !loginModel.getLongitude().isEmpty()) {
                // The choice rests on longitude alone. When longitude is set, the model's latitude
                // is sent as it stands.
                call = apiServices.clientLogin(loginModel.getEmail(),
                        loginModel.getPassword(),
                        loginModel.getDevice_token(),
                        loginModel.getDevice_type(),
                        loginModel.getLatitude(),
                        loginModel.getLongitude());
            } else {
                call = apiServices.clientLogin(loginModel.getEmail(),
                        loginModel.getPassword(),
                        loginModel.getDevice_token(),
                        loginModel.getDevice_type(),
                        "-20.1836217",
                        "57.4805821");
            }

            call.enqueue(new Callback<ClientLoginPojo>() {
                @Override
                public void onResponse(Call<ClientLoginPojo> call, Response<ClientLoginPojo> response) {

                    // Any exception here, such as from a null body or a missing nested field,
                    // falls to the catch below. That catch hides progress and shows the body as
                    // JSON in a toast.
                    try {

                        mDataListener.showCustomprogress("Please Wait");

                        // Only a non-null status equal to 1 counts as success. Any other status
                        // shows the server's message from the body.
                        if (response.body().getStatus() != null && response.body().getStatus().intValue() == 1) {
                            mDataListener.hideCprogress();
                            Log.e("Client API Hit", "" + response.body().getStatus());
                            mDataListener.showSnackBar("Success");

                            // The server's token, id, email, name and image become the logged-in
                            // session. The login type "client" and the logged-in flag are stored
                            // alongside it.
                            SessionManager.getInstance().saveAccessToken(
                                    response.body().getBody().getToken(),
                                    response.body().getBody().getUserId(),
                                    response.body().getBody().getUserEmail(),
                                    response.body().getBody().getUserName(),
                                    response.body().getBody().getImage()
                            );
                            SessionManager.getInstance().save(
                                    "roday_login_type",
                                    "client"

                            );

                            SessionManager.getInstance().save("rodar_is_user_login", true);

                            SessionManager.getInstance().save("savedEmail", loginModel.getEmail());

                            SessionManager.getInstance().save("savedEmail", loginModel.getEmail());

                            // The phone is saved only when the server returns one; otherwise no
                            // save call is made for it.
                            if (response.body().getBody().getUser_phone() != null)

                                SessionManager.getInstance().save("rodar_user_phone", response.body().getBody().getUser_phone());

                            // A temporary-password value of 1 routes to account management.
                            // Anything else opens the home screen through openSupplierHome with
                            // the typed email.
                            if (response.body().getBody().getTemporaryPassword().intValue() == 1) {
                                mDataListener.openAccountManagement();
                            } else mDataListener.openSupplierHome(loginModel.getEmail());


                        } else {
                            mDataListener.hideCprogress();
                            mDataListener.showSnackBar(response.body().getBody().getMessage());
                        }
                    } catch (Exception e) {

                        mDataListener.hideCprogress();
                        ClientLoginPojo pojo = response.body();
                        Gson gson = new GsonBuilder().create();
                        String json = gson.toJson(pojo);

                        mDataListener.showNewToast("Exception :" + json);
                    }

                }

                // Transport errors hide progress and show a generic message; the cause goes only
                // to the log.
                @Override
                public void onFailure(Call<ClientLoginPojo> call, Throwable t) {
                    mDataListener.hideCprogress();

                    Log.e("failure:", "" + t.getLocalizedMessage());
                    mDataListener.showSnackBar("Can not Connect to Server ");


                }
            });
        } else {
            mDataListener.showSnackBar("Please Check your internet Connection");
        }
    }

}
