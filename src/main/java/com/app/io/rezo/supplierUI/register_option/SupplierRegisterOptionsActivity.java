/*
 * Shows the supplier sign-up choices and either opens the register screen for email or mobile, or
 * runs a Facebook login whose result decides between signing in and registering. Clicks arrive
 * through RegisterOptionsViewModel, which calls back into this activity through
 * RegisterOptionsView. A Facebook tap goes from the LoginButton to a Graph "me" request, then to
 * the backend facebook call with a Firebase instance-id token, and the backend's status, exists
 * and verified flags pick the next screen. The login type read from the launching Intent is passed
 * into every register screen and the saved session. Register screens start with request code 2,
 * and a RESULT_OK for that code closes this screen as well.
 */
package com.app.io.rezo.supplierUI.register_option;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.app.io.rezo.R;
import com.app.io.rezo.animation.Animatoo;
import com.app.io.rezo.api.retrofit.RetroClient;
import com.app.io.rezo.api.retrofit_pojo.supplier.SupplierFacebookPojo;
import com.app.io.rezo.base.BaseActivity;
import com.app.io.rezo.supplierUI.navigation.SupplierDashboardActivity;
import com.app.io.rezo.databinding.ActivitySupplierRegisterOptionsBinding;
import com.app.io.rezo.supplierUI.register.SupplierRegisterActivity;
import com.app.io.rezo.utils.RodarConstants;
import com.app.io.rezo.utils.session.SessionManager;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.util.Arrays;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SupplierRegisterOptionsActivity extends BaseActivity implements RegisterOptionsView
{


    ActivitySupplierRegisterOptionsBinding binding;
    RegisterOptionsViewModel viewModel;
    CallbackManager callbackManager;
    String type;
    static Context context;


    LoginButton loginButton;
    String accessToken;

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The SDK is initialized before the layout is inflated, because that layout contains the
        // Facebook LoginButton that fbClick looks up.
        FacebookSdk.sdkInitialize(getApplicationContext());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_supplier_register_options);
        // The view model gets this activity as its listener and is then handed to the binding, so
        // its click methods come back to the overrides below.
        viewModel = new RegisterOptionsViewModel(this);
        binding.setViewModel(viewModel);
        // Must exist before fbClick registers the login callback with it and before
        // onActivityResult forwards results to it.
        callbackManager = CallbackManager.Factory.create();
        init();
        fbClick();
    }


    private void init()
    {
        setActionBarTitle("Service Provider", false, false);
        activity = this;
        context = this;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Null if the launching Intent lacks the extra; it is passed on unchanged to the register
        // screens and the session.
        type = getIntent().getStringExtra("roday_login_type");
    }

    @Override
    public void emailIdClick(final View view)
    {
        Log.e("Clicked", "Click");
        // Request code 2 links this register screen's result to the close-through handling in
        // onActivityResult, and the signup type tells it which choice was made.
        startActivityForResult(new Intent(this, SupplierRegisterActivity.class).putExtra("roday_login_type", type).putExtra("roday_signup_type", "email"), 2);
        Animatoo.animateSlideLeft(this);
    }

    @Override
    public void mobileNoClick(final View view)
    {
        startActivityForResult(new Intent(this, SupplierRegisterActivity.class).putExtra("roday_login_type", type).putExtra("roday_signup_type", "mobile_no"), 2);
        Animatoo.animateSlideLeft(this);
    }

    @Override
    public void facebookLoginClick(View view)
    {
        // Only the view bound as clintFbLogin starts the login; it clicks the SDK LoginButton, so
        // the callback registered in fbClick receives the outcome.
        if (view == binding.clintFbLogin)
        {
            loginButton.performClick();
        }
    }


    void fbClick()
    {
        loginButton = findViewById(R.id.login_button);
        // Only the email permission is requested, and the user can still withhold it, so
        // onCompleted treats email as optional.
        loginButton.setReadPermissions(Arrays.asList("email"));
        loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>()
        {
            @Override
            public void onSuccess(LoginResult loginResult)
            {
                accessToken = loginResult.getAccessToken().getToken();
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback()
                {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response)
                    {
                        try
                        {
                            // Reads response.getJSONObject() rather than the object argument; a
                            // missing id or name makes get throw, and the catch below only logs
                            // and shows a toast.
                            RodarConstants.FACEBOOK_ID = (String) response.getJSONObject().get("id");
                            RodarConstants.USER = (String) response.getJSONObject().get("name");
                            // Cleared first so an email from an earlier login is not reused when
                            // this account returns none.
                            RodarConstants.FACEBOOK_EMAIL = null;
                            if (response.getJSONObject().has("email"))
                            {
                                RodarConstants.FACEBOOK_EMAIL = (String) response.getJSONObject().get("email");
                            }
                            Log.i("profile_pic", RodarConstants.FACEBOOK_ID + "\n" + RodarConstants.USER + "\nemail is : " + RodarConstants.FACEBOOK_EMAIL);
                            // The values are kept in the static RodarConstants fields and also
                            // passed directly to the backend check.
                            Facebook_Response(RodarConstants.FACEBOOK_ID, RodarConstants.FACEBOOK_EMAIL, RodarConstants.USER, type);
                        }
                        catch (Exception e)
                        {
                            Log.e("Exception is :  ", "\n" + e);
                            Toast.makeText(SupplierRegisterOptionsActivity.this, "FacebookResponse...../" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                Bundle parameters = new Bundle();
                // The Graph "me" request returns only the fields named here.
                parameters.putString("fields", "id,name,email");
                request.setParameters(parameters);
                // onCompleted runs once the Graph response arrives, after onSuccess has already
                // returned.
                request.executeAsync();
            }

            @Override
            public void onCancel()
            {

            }

            @Override
            public void onError(FacebookException error)
            {
                // Errors are only printed to standard output; the user sees nothing.
                System.out.println("onError");
            }
        });
    }


    /**
     * Asks the backend whether this Facebook id has a supplier account and routes on the answer.
     * It returns silently when offline, and the work runs in two chained async callbacks: the
     * Firebase token lookup, then the Retrofit call.
     */
    public void Facebook_Response(String id, String mail, String name, String type)
    {
        if (!isConnected())
            return;
        // Without a Firebase token (offline) the fallback "qwertyy" is sent, as on the login screen.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>()
        {
            @Override
            public void onComplete(Task<InstanceIdResult> task)
            {
                String token = task.isSuccessful() ? task.getResult().getToken() : "qwertyy";
                // Only the Facebook id, the push token and the platform string are sent; mail,
                // name and type stay local for the session or the register screen.
                RetroClient.getFacebookApiServices().supplierFacebook(id, token, "android").enqueue(new Callback<SupplierFacebookPojo>()
                {
                    @Override
                    public void onResponse(Call<SupplierFacebookPojo> call, Response<SupplierFacebookPojo> response)
                    {

                        try
                        {
                            // Status 1 with exists 1 and isVerified 1 signs in; status 1 with
                            // exists 1 but another isVerified shows the server message; status 1
                            // with any other exists opens registration; status 0 shows the
                            // message; any other non-null status does nothing.
                            if (response.body().getStatus() != null && response.body().getStatus() == 1)
                            {
                                if (response.body().getBody().getExists() == 1)
                                {
                                    if (response.body().getBody().getIsVerified() == 1)
                                    {
                                        // The session is written before the dashboard starts, and
                                        // finish() then closes this screen.
                                        SessionManager.getInstance().saveFacebookAccessToken(response.body().getBody().getToken(), response.body().getBody().getProviderId(), mail, type, true);
                                        SessionManager.getInstance().save("roday_login_type", type);
                                        SessionManager.getInstance().save("rodar_user_email", mail);
                                        SessionManager.getInstance().save("user_name", name);
                                        startNewIntent(new Intent(SupplierRegisterOptionsActivity.this.activity, SupplierDashboardActivity.class));
                                        Animatoo.animateSlideLeft(SupplierRegisterOptionsActivity.this.activity);
                                        finish();
                                    }
                                    else
                                    {
                                        // Each path other than sign-in logs out of the Facebook
                                        // SDK, so the next tap starts a new login instead of
                                        // reusing this session.
                                        LoginManager.getInstance().logOut();
                                        showSnackBar(response.body().getBody().getMessage());

                                    }
                                }
                                else
                                {
                                    LoginManager.getInstance().logOut();
                                    showSnackBar(response.body().getBody().getMessage());
                                    // Passes the Facebook id, mail and name to the register screen
                                    // with signup type "facebook"; request code 2 lets a completed
                                    // registration close this screen too.
                                    Intent intent = new Intent(SupplierRegisterOptionsActivity.this.activity, SupplierRegisterActivity.class).putExtra("mail", mail).putExtra("facebook_id", id).putExtra("name", name).putExtra("roday_login_type", type).putExtra("roday_signup_type", "facebook");
                                    startActivityForResult(intent, 2);
                                }
                            }
                            else if (response.body().getStatus() == 0)
                            {
                                // Reached for status 0. A null status reaches the test above as
                                // well, where unboxing it throws, so that case ends in the catch
                                // below.
                                LoginManager.getInstance().logOut();
                                showSnackBar(response.body().getBody().getMessage());
                            }
                        }
                        catch (Throwable err)
                        {
                            // Any exception here, such as a null body, is logged and the Facebook
                            // session is cleared, with no message shown to the user.
                            LoginManager.getInstance().logOut();
                            Log.e("Throwable", err.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onFailure(final Call<SupplierFacebookPojo> call, final Throwable t)
                    {
                        // Retrofit calls this on network or conversion failure; the Facebook
                        // session is cleared before the error is shown.
                        LoginManager.getInstance().logOut();
                        showError(t.getLocalizedMessage());
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Facebook CallbackManager first, so a login started by the
        // LoginButton reaches the callback from fbClick.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        // A register screen started with code 2 that ended with RESULT_OK closes this screen too,
        // after setting RESULT_OK for its caller.
        if (resultCode == RESULT_OK && requestCode == 2)
        {
            setResult(RESULT_OK);
            onBackPressed();
        }

        // Request code 1 is only logged.
        if (requestCode == 1)
        {
            Log.e("Success", "Good");
        }
    }

    @Override
    public void onBackPressed()
    {
        // Sets RESULT_OK with an empty Intent after the default back handling, whether the press
        // came from the user or from onActivityResult.
        super.onBackPressed();
        setResult(RESULT_OK, new Intent());
    }

}
