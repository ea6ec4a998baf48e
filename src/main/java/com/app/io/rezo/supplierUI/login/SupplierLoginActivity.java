/*
 * Hosts the supplier login screen. It binds the layout to a LoginViewModel and implements
 * LoginView, so the model's results become navigation, keyboard hiding and an analytics event. It
 * also runs a separate Facebook login: the Facebook button is clicked through onFacebookClick, a
 * Graph request returns id, name and email, and Facebook_Response sends the id with a Firebase
 * device token to the server. The server's exists and verified flags then send the user to the
 * dashboard, keep them here with a message, or open registration with the Facebook details. The
 * login type read from the launching intent travels in extras to the screens opened from here.
 */
package com.app.io.rezo.supplierUI.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.app.io.rezo.R;
import com.app.io.rezo.animation.Animatoo;
import com.app.io.rezo.api.retrofit.RetroClient;
import com.app.io.rezo.api.retrofit_pojo.supplier.SupplierFacebookPojo;
import com.app.io.rezo.base.BaseActivity;
import com.app.io.rezo.databinding.ActivityLoginBinding;
import com.app.io.rezo.supplierUI.forgot_pass.ForgotPasswordActivity;
import com.app.io.rezo.supplierUI.lprofile.SupplierLoginProfileActivity;
import com.app.io.rezo.supplierUI.navigation.SupplierDashboardActivity;
import com.app.io.rezo.supplierUI.register.SupplierRegisterActivity;
import com.app.io.rezo.supplierUI.register_option.SupplierRegisterOptionsActivity;
import com.app.io.rezo.utils.CommonUtils;
import com.app.io.rezo.utils.RodarConstants;
import com.app.io.rezo.utils.interfacee.CreateLinkCallback;
import com.app.io.rezo.utils.session.SessionManager;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SupplierLoginActivity extends BaseActivity implements LoginView {

    ActivityLoginBinding binding;
    LoginViewModel loginViewModel;
    /**
     * type falls back to 'supplier' when the intent has none. name is filled from the Graph
     * response and read later inside the Facebook server callbacks.
     */
    String type,name;
    /**
     * Routes Facebook login results to the callback registered in fbClick; it only receives them
     * because onActivityResult forwards to it.
     */
    CallbackManager callbackManager;

    LoginButton loginButton;
    private static final int PICK_CONTACT_REQUEST = 100;

    static Context context;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        setupUI(SupplierLoginActivity.this, binding.inpulRl);

        // The model is built with this activity as its listener, so every LoginView callback below
        // runs on this instance.
        loginViewModel = new LoginViewModel(this);


        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        binding.setViewModel(loginViewModel);

        // Created before fbClick, which registers the Facebook callback on it.
        callbackManager = CallbackManager.Factory.create();
        init();
        fbClick();
    }

    private void init() {
        setActionBarTitle("Service Provider", false, false);
        // activity is assigned here; the navigation methods and Facebook callbacks below use it to
        // start screens and animations.
        activity = this;
        context = this;

        type = getIntent().getStringExtra("roday_login_type");
        if (type == null) type = "supplier";

        // LinkMovementMethod is needed for the clickable span set below to receive taps.
        binding.singup.setMovementMethod(LinkMovementMethod.getInstance());

        // Only the 'Sign up' part of the sentence is made clickable, coloured white, and it starts
        // the same flow as onSingUp.
        binding.singup.setText(CommonUtils.createLink(new CreateLinkCallback() {
            @Override
            public void onClickableText(String text) {
                onSingUp();
            }
        }, ContextCompat.getColor(this, R.color.white), "New to Rezo ? Sign up", "Sign up"), TextView.BufferType.SPANNABLE);

        binding.bottomText.setMovementMethod(LinkMovementMethod.getInstance());

        binding.bottomText.setText(CommonUtils.createLink(new CreateLinkCallback() {
            @Override
            public void onClickableText(String text) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call itself.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "5 5550123", null));
                startActivity(intent);
            }
        }, ContextCompat.getColor(this, R.color.colorLink), "Please contact us on 5 5550123 for any issues.", "5 5550123"), TextView.BufferType.SPANNABLE);
    }

    @Override
    public void onFogotClick() {
        // Disabled here and re-enabled in onResume, which blocks repeated taps while the next
        // screen opens.
        binding.forgotPass.setEnabled(false);
        startActivity(new Intent(SupplierLoginActivity.this, ForgotPasswordActivity.class).putExtra("roday_login_type", type));
        Animatoo.animateSlideLeft(this);
    }

    @Override
    public void onSingUp() {
        binding.singup.setEnabled(false);
        // Request code 1 matches the check in onActivityResult, which only logs it.
        startActivityForResult(new Intent(this, SupplierRegisterOptionsActivity.class).putExtra("roday_login_type", type), 1);
        Animatoo.animateSlideLeft(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables the links that onFogotClick and onSingUp disabled once the user comes back to
        // this screen.
        binding.singup.setEnabled(true);
        binding.forgotPass.setEnabled(true);
    }

    @Override
    public void onKeypadHide() {
        // Hides the soft keyboard using the window token of mainView.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.mainView.getWindowToken(), 0);

    }

    @Override
    public void onFacebookClick(View view) {
        // Only the custom text view triggers the Facebook button, and clicks from other views are
        // ignored. loginButton is assigned in fbClick during onCreate, so this depends on that
        // having run.
        if (view == binding.suplierLoginTxt) {
            loginButton.performClick();
        }
    }


    @Override
    public void openSupplierHome(String email) {

        // Logs a Firebase Analytics 'login' event carrying the email-and-phone string passed by
        // the view model and the user type.
        Bundle bundle = new Bundle();
        bundle.putString("email", email);
        bundle.putString("user_type", "Service Provider");
        mFirebaseAnalytics.logEvent("login", bundle);

        // Passes the login type to the dashboard; finish removes this screen, so back does not
        // return to the login form.
        startNewIntent(new Intent(activity, SupplierDashboardActivity.class).putExtra("supplier", type));
        Animatoo.animateSlideLeft(activity);
        finish();
    }


    @Override
    public void openAccountManagement() {
        // finish closes the login screen right after the profile screen starts, so that screen
        // takes its place.
        startActivityForResult(new Intent(activity, SupplierLoginProfileActivity.class), 1);
        Animatoo.animateSlideLeft(activity);
        finish();
    }

    void fbClick() {
        // Logs out any earlier Facebook session first, so a Facebook click starts a new login
        // rather than reusing an old one.
        LoginManager.getInstance().logOut();
        loginButton = findViewById(R.id.login_button);
        List<String> permissions = Arrays.asList("user_photos", "user_birthday", "public_profile", "AccessToken");
        // Only the email permission is requested from Facebook; the permissions list above is only
        // logged.
        loginButton.setReadPermissions(Arrays.asList("email"));
        Log.e("accesstoken_permission", "" + permissions);
        loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {

                String token = loginResult.getAccessToken().getToken();

                // The Graph 'me' request uses the access token from this login and runs
                // asynchronously; its callback starts the server login.
                GraphRequest request = GraphRequest.newMeRequest(
                        loginResult.getAccessToken(),
                        new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject object, GraphResponse response) {
                                Log.i("LoginActivity", response.toString());

                                // Get facebook data from login
                                try {
                                    // FACEBOOK_ID and FACEBOOK_EMAIL are static fields on
                                    // RodarConstants, so they keep their values across screens and
                                    // logins.
                                    RodarConstants.FACEBOOK_ID = String.valueOf(response.getJSONObject().get("id"));
                                    name = (String) response.getJSONObject().get("name");

                                    // Reset first because the response may lack an email; without
                                    // the reset, an earlier login's email would carry over.
                                    RodarConstants.FACEBOOK_EMAIL = null;
                                    if (response.getJSONObject().has("email"))
                                        RodarConstants.FACEBOOK_EMAIL = (String) response.getJSONObject().get("email");

                                    Log.e("profile_pic", RodarConstants.FACEBOOK_ID + "\n" + name + "\nemail is : " + RodarConstants.FACEBOOK_EMAIL);

                                    Facebook_Response(RodarConstants.FACEBOOK_ID, RodarConstants.FACEBOOK_EMAIL, name,type);
                                } catch (Exception e) {
                                    Log.e("Exception is :  ", "\n" + e.toString());
                                }

                            }
                        });
                Bundle parameters = new Bundle();
                // Asks only for the three fields that the callback reads.
                parameters.putString("fields", "id,name,email");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                // Cancelled or failed Facebook logins only print to standard output; the user sees
                // no message.
                System.out.println("onCancel");
            }

            @Override
            public void onError(FacebookException error) {
                System.out.println("onError");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from onSingUp and openAccountManagement and is only logged.
        if (requestCode == 1) {
            Log.e("Success", "Good");
        }
        // Needed so the Facebook SDK delivers login results to the callback registered in fbClick.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void backFinish() {
        super.backFinish();
    }


    /**
     * Runs only when connected; offline nothing happens and no message is shown. The two listeners
     * sit on separate getInstanceId tasks. Both paths make the same server call and handle the
     * result the same way, differing only in the device token.
     */
    public void Facebook_Response(String id, String mail, String name,String type) {

        if (isConnected()) {

            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                        @Override
                        public void onSuccess(InstanceIdResult instanceIdResult) {
                            String token = instanceIdResult.getToken();
                            // Saved before the call, so the token is stored even if the server
                            // later rejects the login.
                            SessionManager.getInstance().save("Firebase_token", token);

                            try {
                                // Sends the Facebook id, not the email, together with the device
                                // token and the platform string.
                                RetroClient.getFacebookApiServices().supplierFacebook(id, token, "android").enqueue(new Callback<SupplierFacebookPojo>() {
                                    @Override
                                    public void onResponse(Call<SupplierFacebookPojo> call, Response<SupplierFacebookPojo> response) {

                                        // A null body or a status other than 1 logs out of
                                        // Facebook and shows a generic message.
                                        if (response.body() != null && response.body().getStatus() == 1) {

                                            // exists equal to 1 means the server has an account
                                            // linked to this Facebook id.
                                            if (response.body().getBody().getExists() == 1) {

                                                // Only verified accounts are logged in; otherwise
                                                // the Facebook session is closed and the server's
                                                // message is shown.
                                                if (response.body().getBody().getIsVerified() == 1) {
                                                    Log.e("SuplierLogin API Hit", "" + response.body().getStatus());
                                                    Log.e("Hii", "" + mail);

                                                    String token = response.body().getBody().getToken();
                                                    Intent intent = new Intent(SupplierLoginActivity.this, SupplierDashboardActivity.class);
                                                    intent.putExtra("supplier", type);
                                                    // Stores the server token, provider id, Facebook
                                                    // email, type and a logged-in flag before the
                                                    // dashboard opens; mail may be null when Facebook
                                                    // returned no email.
                                                    SessionManager.getInstance().saveFacebookAccessToken(token, response.body().getBody().getProviderId(), mail, type, true);
                                                    SessionManager.getInstance().save("savedEmail", mail);
                                                    SessionManager.getInstance().save("roday_login_type", type);
                                                    SessionManager.getInstance().save("user_name", name);

                                                    startActivity(intent);
                                                    Animatoo.animateSlideLeft(activity);
                                                    finish();

                                                } else {
                                                    LoginManager.getInstance().logOut();
                                                    showSnackBar(response.body().getBody().getMessage());
                                                }

                                            } else {
                                                // Unknown Facebook id: logs out and opens
                                                // registration with the Facebook mail, id and name,
                                                // marked with the 'facebook' signup type.
                                                LoginManager.getInstance().logOut();

                                                showSnackBar(response.body().getBody().getMessage());
                                                startNewIntent(new Intent(activity, SupplierRegisterActivity.class).putExtra("mail", mail).putExtra("facebook_id", id)
                                                        .putExtra("name", name).putExtra("roday_signup_type", "facebook"));
                                                Log.e("id", id);
                                            }
                                        } else {
                                            LoginManager.getInstance().logOut();

                                            showSnackBar("Something went wrong");
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<SupplierFacebookPojo> call, Throwable t) {
                                        Log.e("apifailure", "" + t.getLocalizedMessage());
                                        LoginManager.getInstance().logOut();

                                    }
                                });

                            } catch (Exception e) {
                                // Exceptions thrown while building or queuing the call are only
                                // logged.
                                Log.e("exception", e.getLocalizedMessage());

                            }
                        }
                    });

            // Without an instance id token the facebook login goes on with a fallback device token
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {

                            // The fallback token is saved and sent in place of a Firebase token,
                            // so the server still receives a device token.
                            SessionManager.getInstance().save("Firebase_token", "qwertyy");

                            try {
                                RetroClient.getFacebookApiServices().supplierFacebook(id, "qwertyy", "android").enqueue(new Callback<SupplierFacebookPojo>() {
                                    @Override
                                    public void onResponse(Call<SupplierFacebookPojo> call, Response<SupplierFacebookPojo> response) {

                                        // Same handling as the success path above: dashboard,
                                        // message or registration, by status, exists and verified.
                                        if (response.body() != null && response.body().getStatus() == 1) {

                                            if (response.body().getBody().getExists() == 1) {

                                                if (response.body().getBody().getIsVerified() == 1) {
                                                    Log.e("SuplierLogin API Hit", "" + response.body().getStatus());
                                                    Log.e("Hii", "" + mail);

                                                    String token = response.body().getBody().getToken();
                                                    Intent intent = new Intent(SupplierLoginActivity.this, SupplierDashboardActivity.class);
                                                    intent.putExtra("supplier", type);
                                                    SessionManager.getInstance().saveFacebookAccessToken(token, response.body().getBody().getProviderId(), mail, type, true);
                                                    SessionManager.getInstance().save("savedEmail", mail);
                                                    SessionManager.getInstance().save("roday_login_type", type);
                                                    SessionManager.getInstance().save("user_name", name);

                                                    startActivity(intent);
                                                    Animatoo.animateSlideLeft(activity);
                                                    finish();

                                                } else {
                                                    LoginManager.getInstance().logOut();
                                                    showSnackBar(response.body().getBody().getMessage());
                                                }

                                            } else {
                                                LoginManager.getInstance().logOut();

                                                showSnackBar(response.body().getBody().getMessage());
                                                startNewIntent(new Intent(activity, SupplierRegisterActivity.class).putExtra("mail", mail).putExtra("facebook_id", id)
                                                        .putExtra("name", name).putExtra("roday_signup_type", "facebook"));
                                                Log.e("id", id);
                                            }
                                        } else {
                                            LoginManager.getInstance().logOut();

                                            showSnackBar("Something went wrong");
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<SupplierFacebookPojo> call, Throwable t) {
                                        Log.e("apifailure", "" + t.getLocalizedMessage());
                                        LoginManager.getInstance().logOut();

                                    }
                                });

                            } catch (Exception e1) {
                                // As on the success path, exceptions while building or queuing the
                                // call are only logged.
                                Log.e("exception", e1.getLocalizedMessage());

                            }

                        }
                    });
        }

    }
}
