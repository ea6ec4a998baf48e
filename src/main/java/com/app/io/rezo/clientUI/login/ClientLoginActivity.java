/*
 * Runs the client login screen, which mainly handles Facebook sign-in. onCreate binds the layout
 * to a ClientLoginViewModel, sets up the sign-up and phone links, registers the Facebook callback
 * and creates a location helper. Location fixes are stored in fields and passed to the view model.
 * After a Facebook login, a Graph request reads id, name and email into RodarConstants, and
 * Facebook_Response gets a Firebase instance-id token and posts the id, token, platform and
 * coordinates to the backend. The reply either saves the session and opens the client home, shows
 * a message, or opens registration prefilled with the Facebook details. Location updates run only
 * between onResume and onPause.
 */
package com.app.io.rezo.clientUI.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.app.io.rezo.R;
import com.app.io.rezo.animation.Animatoo;
import com.app.io.rezo.api.retrofit.RetroClient;
import com.app.io.rezo.api.retrofit.RetroInterface;
import com.app.io.rezo.api.retrofit_pojo.client.ClientFacebookPojo;
import com.app.io.rezo.base.BaseActivity;
import com.app.io.rezo.clientUI.client_register.ClientRegisterActivity;
import com.app.io.rezo.clientUI.client_register_option.ClientRegisterOptionsActivity;
import com.app.io.rezo.clientUI.lprofile.LoginProfileActivity;
import com.app.io.rezo.clientUI.navigation.ClientHomeActivity;
import com.app.io.rezo.databinding.ActivityClientLoginBinding;
import com.app.io.rezo.supplierUI.forgot_pass.ForgotPasswordActivity;
import com.app.io.rezo.supplierUI.login.LoginView;
import com.app.io.rezo.utils.CommonUtils;
import com.app.io.rezo.utils.RodarConstants;
import com.app.io.rezo.utils.interfacee.CreateLinkCallback;
import com.app.io.rezo.utils.session.SessionManager;
import com.example.easywaylocation.EasyWayLocation;
import com.example.easywaylocation.Listener;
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
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.util.Arrays;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClientLoginActivity extends BaseActivity implements LoginView, Listener {
    /**
     * Static, and set to this activity in intial.
     */
    static Context context;
    LoginButton loginButton;
    /**
     * Created in onCreate before fbClick registers with it; onActivityResult must forward results
     * here or the Facebook callbacks never fire.
     */
    CallbackManager callbackManager;
    String accessToken;
    /**
     * The login side, passed on to every screen this activity opens and saved in the session after
     * a Facebook login.
     */
    String type;
    ActivityClientLoginBinding binding;
    ClientLoginViewModel loginViewModel;
    EasyWayLocation easyWayLocation;
    String name;
    /**
     * Both stay null until the first location fix, and Facebook_Response sends a fixed coordinate
     * pair until then.
     */
    private Double lati, longi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_client_login);
        loginViewModel = new ClientLoginViewModel(this);
        binding.setViewModel(loginViewModel);
        callbackManager = CallbackManager.Factory.create();
        // intial runs before fbClick because it sets activity and type, which the Facebook
        // callbacks read later.
        intial();
        fbClick();
        // Created here so that it already exists when onResume starts it.
        easyWayLocation = new EasyWayLocation(this, false, this);
    }

    private void intial() {
        setActionBarTitle("client", false, false);
        // The inherited activity field is what the navigation methods and Facebook callbacks start
        // intents from.
        activity = this;
        context = this;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        type = getIntent().getStringExtra("roday_login_type");
        // Screens that return here after a password change or an account deletion give no side.
        if (type == null) type = "client";
        // LinkMovementMethod lets the clickable span in the text receive taps.
        binding.singup.setMovementMethod(LinkMovementMethod.getInstance());
        // The last argument is the part of the text that becomes the link; tapping it runs the
        // same path as the sign-up button.
        binding.singup.setText(CommonUtils.createLink(new CreateLinkCallback() {
            @Override
            public void onClickableText(String mainText) {
                onSingUp();
            }

        }, ContextCompat.getColor(this, R.color.white), "New to Rezo ? Sign up", "Sign up"), TextView.BufferType.SPANNABLE);
        binding.bottomTextClient.setMovementMethod(LinkMovementMethod.getInstance());
        binding.bottomTextClient.setText(CommonUtils.createLink(new CreateLinkCallback() {
            @Override
            public void onClickableText(String mainText) {

                // ACTION_DIAL only opens the dialer with the number filled in and places no call,
                // so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts(
                        "tel", "5 5550100", null));
                startActivity(intent);
            }

        }, ContextCompat.getColor(this, R.color.colorLink), "Please contact us on 5 5550100 for any issues", "5 5550100"), TextView.BufferType.SPANNABLE);
    }

    @Override
    public void onFogotClick() {
        // Stays disabled until onResume enables it again, so repeated taps cannot open a second
        // screen.
        binding.forgotPass.setEnabled(false);
        startActivity(new Intent(this, ForgotPasswordActivity.class)
                .putExtra("roday_login_type", type));
        Animatoo.animateSlideLeft(ClientLoginActivity.this);
    }

    @Override
    public void onSingUp() {
        // Disabled for the same reason as the forgot link, and enabled again in onResume.
        binding.singup.setEnabled(false);
        Log.e("Clicked", "Click");
        Intent intent = new Intent(ClientLoginActivity.this, ClientRegisterOptionsActivity.class)
                .putExtra("roday_login_type", type);
        intent.putExtra("roday_login_type", type);
        // Request code 1 is ignored by onActivityResult apart from the Facebook forwarding.
        startActivityForResult(intent, 1);
        Animatoo.animateSlideLeft(ClientLoginActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Location updates run only while the screen is in the foreground and stop in onPause.
        easyWayLocation.startLocation();
        binding.forgotPass.setEnabled(true);
        binding.singup.setEnabled(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        easyWayLocation.endUpdates();
    }

    @Override
    public void onKeypadHide() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.mainView.getWindowToken(), 0);
    }

    @Override
    public void onFacebookClick(View view) {
        // The visible custom button just clicks the hidden LoginButton, so every Facebook login
        // goes through the callback registered in fbClick.
        if (view == binding.clintFbLogin) {
            binding.loginClient.performClick();
        }

    }

    @Override
    public void openSupplierHome(String email) {
        // Opens ClientHomeActivity whatever the name says, and finish means back does not return
        // to this screen.
        startActivityForResult(new Intent(activity, ClientHomeActivity.class)
                        .putExtra("client", type),
                1);
        Animatoo.animateSlideLeft(activity);
        finish();
    }

    @Override
    public void openAccountManagement() {
        startActivityForResult(new Intent(activity, LoginProfileActivity.class)
                        .putExtra("client", type),
                1);
        Animatoo.animateSlideLeft(activity);
        finish();
    }

    void fbClick() {
        // Clears any earlier Facebook session so each attempt begins with a fresh login.
        LoginManager.getInstance().logOut();
        loginButton = findViewById(R.id.login_client);
        // The email permission lets the Graph reply include an email field.
        loginButton.setReadPermissions(Arrays.asList("email"));
        loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Kept in the field only; the backend call below sends the Facebook id, not this
                // token.
                accessToken = loginResult.getAccessToken().getToken();

                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        try {

                            // org.json's get throws for a missing key, so a reply without id, name
                            // or email goes to the catch below, shows a toast and sends nothing to
                            // the backend.
                            if (response.getJSONObject().get("id") != null) {
                                RodarConstants.FACEBOOK_ID = (String) response.getJSONObject().get("id");
                            }

                            if (response.getJSONObject().get("name") != null) {
                                RodarConstants.USER = (String) response.getJSONObject().get("name");
                            }

                            if (response.getJSONObject().get("email") != null) {
                                RodarConstants.FACEBOOK_EMAIL = (String) response.getJSONObject().get("email");
                            }

                            Log.i("profile_pic", RodarConstants.FACEBOOK_ID + "" + "\n" + RodarConstants.USER + "" + "\nemail is : " + RodarConstants.FACEBOOK_EMAIL);
                            // Reads the values back from the static RodarConstants fields, so they
                            // stay set after this screen closes.
                            Facebook_Response(RodarConstants.FACEBOOK_ID, RodarConstants.FACEBOOK_EMAIL, RodarConstants.USER, type);
                        } catch (Exception e) {
                            Log.e("Exception is :  ", "" + "\n" + e);
                            Toast.makeText(ClientLoginActivity.this, "FacebookResponse...../" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                        }


                    }
                });
                Bundle parameters = new Bundle();
                // Limits the Graph reply to the three fields read above.
                parameters.putString("fields", "id,name,email");
                request.setParameters(parameters);
                // Runs in the background; onCompleted is called later with the reply.
                request.executeAsync();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {

                System.out.println("onError");


            }
        });
    }

    public void Facebook_Response(final String id, final String mail, String name, final String type) {
        // When isConnected returns false, nothing is sent and no message is shown.
        if (isConnected()) {
            // Token success and token failure are handled by separate listeners; both send the
            // same request and differ only in the token value.
            FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                @Override
                public void onSuccess(InstanceIdResult instanceIdResult) {
                    final String firebase_token = instanceIdResult.getToken();
                    SessionManager.getInstance().save("Firebase_token", firebase_token);
                    RetroInterface retroInterface = RetroClient.getFacebookApiServices();
                    Call<ClientFacebookPojo> call;
                    // Uses the latest fix if there is one, otherwise the fixed pair.
                    if (lati != null && longi != null)
                        call = retroInterface.clientFacebook(id, firebase_token, "android", lati.toString(), longi.toString());
                    else
                        call = retroInterface.clientFacebook(id, firebase_token, "android", "-20.1836217", "57.4805821");
                    call.enqueue(new Callback<ClientFacebookPojo>() {
                        @Override
                        public void onResponse(Call<ClientFacebookPojo> call, Response<ClientFacebookPojo> response) {
                            try {
                                // Three nested checks decide the outcome: status 1, exists 1 and
                                // verified 1 saves the session and opens home; an existing but
                                // unverified account logs out and shows the server message; a
                                // missing account also opens registration. E.g. status 1 with
                                // exists 0 leads to ClientRegisterActivity with mail, Facebook id
                                // and name filled in.
                                if (response.body().getStatus() != null && response.body().getStatus() == 1) {
                                    if (response.body().getBody().getExists() == 1) {
                                        if (response.body().getBody().getIsVerified() == 1) {
                                            // Saves the server's token and user id with the email
                                            // and side, then the side, email and name under their
                                            // own keys.
                                            SessionManager.getInstance().saveFacebookAccessToken(response.body().getBody().getToken(), response.body().getBody().getUserId(), mail, type, true);
                                            SessionManager.getInstance().save("roday_login_type", type);
                                            SessionManager.getInstance().save("rodar_user_email", mail);
                                            SessionManager.getInstance().save("user_name", name);
                                            startNewIntent(new Intent(activity, ClientHomeActivity.class)
                                                    .putExtra("client", type));
                                            Animatoo.animateSlideLeft(activity);
                                            // Finishing removes the login screen from the back
                                            // stack before home is shown.
                                            finish();
                                        } else {
                                            // Signs out of Facebook so the next tap on the button
                                            // starts a new login rather than reusing the rejected
                                            // one.
                                            LoginManager.getInstance().logOut();
                                            showSnackBar(response.body().getBody().getMessage());
                                        }
                                    } else {
                                        LoginManager.getInstance().logOut();
                                        showSnackBar(response.body().getBody().getMessage());
                                        // The signup type "facebook" and the Facebook id tell the
                                        // registration screen this account comes from a Facebook
                                        // login.
                                        startNewIntent(new Intent(activity, ClientRegisterActivity.class)
                                                .putExtra("mail", mail)
                                                .putExtra("facebook_id", id)
                                                .putExtra("name", name)
                                                .putExtra("roday_signup_type", "facebook")
                                                .putExtra("roday_login_type", type));
                                    }

                                } else if (response.body().getStatus() == 0) {
                                    LoginManager.getInstance().logOut();
                                    showSnackBar(response.body().getBody().getMessage());
                                }
                            } catch (Throwable e) {
                                // Any exception while reading the reply signs out of Facebook and
                                // is only logged, so the user sees no message.
                                LoginManager.getInstance().logOut();
                                Log.e("Throwable", e.getLocalizedMessage());

                            }
                        }

                        @Override
                        public void onFailure(Call<ClientFacebookPojo> call, Throwable t) {
                            // A network failure signs out of Facebook and shows the error text.
                            LoginManager.getInstance().logOut();
                            showError(t.getLocalizedMessage());
                        }
                    });
                }
            });
            FirebaseInstanceId.getInstance().getInstanceId().addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    // Saves the same fixed string that is then sent as the token, so the session
                    // and the backend get the same value.
                    SessionManager.getInstance().save("Firebase_token", "qwerty");
                    RetroInterface retroInterface = RetroClient.getFacebookApiServices();
                    Call<ClientFacebookPojo> call;
                    if (lati != null && longi != null)
                        call = retroInterface.clientFacebook(id, "qwerty", "android", lati.toString(), longi.toString());
                    else
                        call = retroInterface.clientFacebook(id, "qwerty", "android", "-20.1836217", "57.4805821");
                    call.enqueue(new Callback<ClientFacebookPojo>() {
                        @Override
                        public void onResponse(Call<ClientFacebookPojo> call, Response<ClientFacebookPojo> response) {
                            try {
                                // Same decision as in the success listener: home, message, or
                                // registration prefilled with the Facebook details.
                                if (response.body().getStatus() != null && response.body().getStatus() == 1) {
                                    if (response.body().getBody().getExists() == 1) {
                                        if (response.body().getBody().getIsVerified() == 1) {
                                            SessionManager.getInstance().saveFacebookAccessToken(response.body().getBody().getToken(), response.body().getBody().getUserId(), mail, type, true);
                                            SessionManager.getInstance().save("roday_login_type", type);
                                            SessionManager.getInstance().save("rodar_user_email", mail);
                                            SessionManager.getInstance().save("user_name", name);
                                            startNewIntent(new Intent(activity, ClientHomeActivity.class)
                                                    .putExtra("client", type));
                                            Animatoo.animateSlideLeft(activity);
                                            finish();
                                        } else {
                                            LoginManager.getInstance().logOut();
                                            showSnackBar(response.body().getBody().getMessage());
                                        }
                                    } else {
                                        LoginManager.getInstance().logOut();
                                        showSnackBar(response.body().getBody().getMessage());
                                        startNewIntent(new Intent(activity, ClientRegisterActivity.class)
                                                .putExtra("mail", mail)
                                                .putExtra("facebook_id", id)
                                                .putExtra("name", name)
                                                .putExtra("roday_signup_type", "facebook")
                                                .putExtra("roday_login_type", type));
                                    }

                                } else if (response.body().getStatus() == 0) {
                                    LoginManager.getInstance().logOut();
                                    showSnackBar(response.body().getBody().getMessage());
                                }
                            } catch (Throwable e) {
                                // As in the success listener, failures here are logged with no
                                // message shown.
                                LoginManager.getInstance().logOut();
                                Log.e("Throwable", e.getLocalizedMessage());

                            }
                        }

                        @Override
                        public void onFailure(Call<ClientFacebookPojo> call, Throwable t) {
                            LoginManager.getInstance().logOut();
                            showError(t.getLocalizedMessage());
                        }
                    });
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 5 goes to the location helper; every result also goes to the Facebook
        // callback manager, which the LoginButton flow needs.
        if (requestCode == 5)
            easyWayLocation.onActivityResult(resultCode);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Gives a caller that started this screen for a result RESULT_OK with an empty intent.
        setResult(Activity.RESULT_OK,
                new Intent()
        );
        super.onBackPressed();
    }

    @Override
    public void currentLocation(Location location) {
        // Kept here for Facebook_Response and passed to the view model as strings.
        lati = location.getLatitude();
        longi = location.getLongitude();
        loginViewModel.setLocation(lati.toString(), longi.toString());
    }

    @Override
    public void locationCancelled() {

    }

    @Override
    public void locationOn() {

    }
}
