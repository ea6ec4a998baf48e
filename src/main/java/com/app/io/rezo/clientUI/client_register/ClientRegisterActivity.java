/*
 * Runs client sign-up by email, Facebook or mobile number. onCreate reads the intent extras,
 * builds a RegisterViewModel bound to the layout, then initializeUI shapes the form for the
 * sign-up type and fbClickClient hooks the hidden Facebook button; callbackManager must exist
 * before that hook and receives every activity result. A Facebook login fetches id, name and
 * email, and Facebook_Response sends the id with a push token to the server: a known, verified
 * user is saved to the session and sent to ClientHomeActivity, while an unknown one gets the form
 * prefilled. The RegisterView callbacks close the screen with a result, for mobile sign-up after
 * opening the OTP screen.
 */
package com.app.io.rezo.clientUI.client_register;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;

import com.app.io.rezo.R;
import com.app.io.rezo.animation.Animatoo;
import com.app.io.rezo.api.retrofit.RetroClient;
import com.app.io.rezo.api.retrofit_pojo.client.ClientFacebookPojo;
import com.app.io.rezo.base.BaseActivity;
import com.app.io.rezo.clientUI.navigation.ClientHomeActivity;
import com.app.io.rezo.databinding.ActivityClientRegisterBinding;
import com.app.io.rezo.supplierUI.otp.OtpScreenActivity;
import com.app.io.rezo.utils.RodarConstants;
import com.app.io.rezo.utils.session.SessionManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.rilixtech.Country;
import com.rilixtech.CountryCodePicker;

import gun0912.tedbottompicker.TedBottomPicker;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/********************************************************
 * This class is used for client registration
 * 1) Client Can register using this class
 * 2) Client Enter the personal details such as name,email address
 * 3) Client Can register using manual login
 * 4) Client can also login using facebook
 **********************************************************/
public class ClientRegisterActivity extends BaseActivity implements RegisterView {
    ActivityClientRegisterBinding binding;
    /**
     * Delay in milliseconds (3.6 s) that checkuser and isRegister wait before leaving the screen.
     */
    private static int TIME_OUT = 3600;
    private final ObservableInt mErrorText = new ObservableInt(R.string.connection_error);
    /**
     * Receives the two styled phrases in initializeUI; it is only appended to, so each call of
     * initializeUI adds the text again.
     */
    SpannableStringBuilder builder = new SpannableStringBuilder();
    RegisterViewModel model;
    //facebook
    CallbackManager callbackManager;
    /**
     * name and email come from the intent and seed the model; signUpType picks the form layout;
     * type is the login type passed to the server call and saved in the session.
     */
    public String name, email, profile, signUpType, type;
    /**
     * Facebook id from the intent, stored in the model as its id.
     */
    String fb_id;

    /**
     * Static, so it holds whichever instance ran onCreate last.
     */
    static Context context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_client_register);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        // getStringExtra gives null for an absent extra, so these fields and the model values may
        // be null.
        fb_id = getIntent().getStringExtra("facebook_id");
        Log.e("dbks", "" + fb_id);
        name = getIntent().getStringExtra("name");
        email = getIntent().getStringExtra("mail");
        // The model is built with name and email first, because initializeUI reads them back from
        // registerModel to fill the fields.
        model = new RegisterViewModel(this, this, name, email);
        model.registerModel.setId(fb_id);
        binding.setViewModel(model);
        // roday_signup_type must be present: it is dereferenced just below and again in
        // initializeUI.
        signUpType = getIntent().getStringExtra("roday_signup_type");
        model.registerModel.setTypeRegister(signUpType);
        // Case is ignored here, e.g. "MOBILE_NO" also marks a mobile login, while initializeUI
        // matches the type exactly.
        if (signUpType.equalsIgnoreCase("mobile_no")) {
            model.registerModel.setMobileLogin(true);
        }
        type = getIntent().getStringExtra("roday_login_type");
        // activity is used later by checkuser and the Facebook success path for the slide
        // animation and the home intent.
        activity = ClientRegisterActivity.this;
        context = ClientRegisterActivity.this;
        //facebook
        callbackManager = CallbackManager.Factory.create();
        bind();

        initializeUI();


        fbClickClient();

    }

    @Override
    public void initializeUI() {
        // Builds the account-exists text in the accent colour followed by the login-here text in
        // the link colour and underlined, as one spannable text.
        setActionBarTitle("Client",false, false);
        String text = getString(R.string.accountexist_text);
        SpannableString return_text = new SpannableString(text);
        ForegroundColorSpan fcs = new ForegroundColorSpan(getResources().getColor(R.color.colorAccent));
        return_text.setSpan(fcs, 0, text.length(), 0);
        builder.append(return_text);
        text = getString(R.string.loginhere_text);
        SpannableString login_text = new SpannableString(text);
        ForegroundColorSpan fgc_link = new ForegroundColorSpan(getResources().getColor(R.color.colorLink));
        login_text.setSpan(fgc_link, 0, text.length(), 0);
        login_text.setSpan(new UnderlineSpan(), 0, text.length(), 0);
        builder.append(login_text);
        binding.tvHere.setText(builder, TextView.BufferType.SPANNABLE);
        Log.e("iss", name + email + fb_id);
        // Seeds the country code before the form is shown, so a mobile sign-up starts with the
        // picker's default code.
        countrycodePicker();
        binding.edName.setText(model.registerModel.getName());
        binding.edEmail.setText(model.registerModel.getEmail());
        // Email and Facebook sign-ups show the email field and a sign-up button; mobile_no hides
        // and empties the email field so a passed-in address is not kept, and shows the number row
        // with a send-OTP button. Any other value leaves the layout as inflated.
        if (signUpType.equals("email") || signUpType.equals("facebook")) {
            binding.edEmail.setVisibility(View.VISIBLE);
            binding.rlMobileNo.setVisibility(View.GONE);
            binding.countryCodePicker.setVisibility(View.GONE);
            binding.submit.setText(getString(R.string.sign_up));
        } else if (signUpType.equals("mobile_no")) {
            binding.edEmail.setVisibility(View.GONE);
            binding.edEmail.getText().clear();
            binding.rlMobileNo.setVisibility(View.VISIBLE);
            binding.submit.setText(getString(R.string.btn_send_otp));
        }

    }

    @Override
    public void onLoginClicked() {
        // Reports RESULT_OK with an empty intent and closes with a slide animation.
        setResult(Activity.RESULT_OK, new Intent());
        Animatoo.animateSlideLeft(this);
        finish();
    }


    @Override
    public void onLayoutClicked() {
        // Hides the soft keyboard using the root layout's window token.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(binding.mainLl.getWindowToken(), 0);

    }

    @Override
    public void checkuser() {

        // After TIME_OUT (3600 ms) sets RESULT_OK and closes; the handler is created on the
        // calling thread's looper, here the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setResult(RESULT_OK);
                Animatoo.animateSlideLeft(activity);
                finish();

            }
        }, TIME_OUT);

    }

    // facebook dialogue
    @Override
    public void facebookLoginClick(View v) {
        // Only the custom Facebook view reacts; it clicks the SDK login button, whose result
        // arrives in the callback set in fbClickClient.
        if (v == binding.fbLoginClient) {
            binding.loginButton.performClick();
        }
    }

    @Override
    public void onBackPressed() {
        // Hides any progress and reports RESULT_CANCELED to the caller.
        super.onBackPressed();
        hideCprogress();
        setResult(Activity.RESULT_CANCELED);
        finish();

    }

    @Override
    public void pickImage() {
        // Image picking needs camera and storage permissions; the picker opens once they are
        // granted, and the chosen image is shown circle-cropped and kept in the model as a Uri.
        PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                new TedBottomPicker.Builder(ClientRegisterActivity.this)
                        .setOnImageSelectedListener(new TedBottomPicker.OnImageSelectedListener() {
                            @Override
                            public void onImageSelected(Uri uri) {
                                Glide.with(ClientRegisterActivity.this).load(uri).apply(RequestOptions.circleCropTransform()).into(binding.img);
                                model.registerModel.setImagePath(uri);
                            }
                        }).create().show(getSupportFragmentManager());


            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                // On denial the refused permissions are listed in a short toast and no image is
                // set.
                Toast.makeText(ClientRegisterActivity.this, "Permission Denied\n" + deniedPermissions.toString(), Toast.LENGTH_SHORT).show();
            }

        };
        TedPermission.with(this)
                .setPermissionListener(permissionlistener)
                .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                .setPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .check();
    }

    public void fbClickClient() {

        List<String> permissionNeeds = Arrays.asList("user_photos", "user_birthday", "public_profile", "AccessToken");
        // The button asks Facebook only for the email permission; the Graph request in onSuccess
        // then asks for id, name and email.
        binding.loginButton.setReadPermissions(Arrays.asList("email"));

        Log.e("accesstoken_permission", "" + permissionNeeds);

        binding.loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {

            @Override
            public void onSuccess(LoginResult loginResult) {


                // After login the access token is used for a /me request, whose answer fills the
                // static RodarConstants fields.
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                        new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject object, GraphResponse response) {
                                Log.i("LoginActivity", response.toString());

                                // Get facebook data from login
                                try {
                                    // id and name are required: a missing one throws, is caught
                                    // below, and no server call is made.
                                    RodarConstants.FACEBOOK_ID = String.valueOf(response.getJSONObject().get("id"));
                                    RodarConstants.USER = (String) response.getJSONObject().get("name");

                                    // email is optional; when absent FACEBOOK_EMAIL keeps whatever
                                    // value it already had, since it is a static field.
                                    if (response.getJSONObject().has("email")) {

                                        RodarConstants.FACEBOOK_EMAIL = (String) response.getJSONObject().get("email");
                                    }

                                    Log.e("Email is:", "" + RodarConstants.FACEBOOK_EMAIL);
                                    String profileImageUrl = "http://graph.facebook.com/" + RodarConstants.FACEBOOK_ID + "/picture?type=large";

                                    Log.i("profile_pic", "" + profileImageUrl);
                                    Log.e("profile_pic", RodarConstants.FACEBOOK_ID + "\n" + RodarConstants.USER + "\nemail is : " + RodarConstants.FACEBOOK_EMAIL);

                                    // Passes the Facebook values on with the login type read from
                                    // the intent.
                                    Facebook_Response(RodarConstants.FACEBOOK_ID, RodarConstants.FACEBOOK_EMAIL, RodarConstants.USER, type);

                                } catch (Exception e) {
                                    Log.e("Exception is :  ", "\n" + e);
                                }

                            }
                        });
                Bundle parameters = new Bundle();
                // Restricts the response to the three fields read above; the call runs
                // asynchronously and onCompleted receives the result.
                parameters.putString("fields", "id,name,email");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                // Cancel and error only log; the user sees no message.
                System.out.println("onCancel");
            }

            @Override
            public void onError(FacebookException exception) {
                System.out.println("onError");
                Log.v("LoginActivity", "" + exception.getCause());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding results to callbackManager lets the Facebook SDK finish the login; without it
        // the callback in fbClickClient never fires.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Nothing happens when offline. Otherwise the Firebase instance id is requested with a success
     * and a failure listener, and whichever fires sends the Facebook id, a push token and
     * "android" to the server; both branches handle the response the same way.
     */
    public void Facebook_Response(final String id, final String mail, final String name, final String type) {

        if (isConnected()) {
            FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                @Override
                public void onSuccess(InstanceIdResult instanceIdResult) {
                    String newToken = instanceIdResult.getToken();
                    RetroClient.getFacebookApiServices().clientFacebook(id, newToken, "android")
                            .enqueue(new Callback<ClientFacebookPojo>() {
                                @Override
                                public void onResponse(Call<ClientFacebookPojo> call, Response<ClientFacebookPojo> response) {

                                    try {
                                        // Status 1, exists 1 and verified 1 log the user in;
                                        // exists 1 but not verified logs out of Facebook and shows
                                        // the server message; exists other than 1 logs out, shows
                                        // the message and prefills name, email and id so the form
                                        // can finish registration. A status other than 1 shows
                                        // nothing.
                                        if (response.body().getStatus() != null) {
                                            if (response.body().getStatus() == 1) {
                                                if (response.body().getBody().getExists() == 1) {
                                                    if (response.body().getBody().getIsVerified() == 1) {

                                                        Toast.makeText(ClientRegisterActivity.this, response.body().getBody().getMessage(), Toast.LENGTH_SHORT).show();

                                                        // Stores the server token and user id with the
                                                        // Facebook email and login type, then the login type
                                                        // and name under their own keys.
                                                        SessionManager.getInstance().saveFacebookAccessToken(response.body().getBody().getToken(), response.body().getBody().getUserId(), mail, type, true);
                                                        SessionManager.getInstance().save("roday_login_type", type);
                                                        SessionManager.getInstance().save("user_name",name);

                                                        // Home is opened and this screen finishes with
                                                        // RESULT_OK, so the caller sees a successful
                                                        // sign-in.
                                                        ClientRegisterActivity.this.startNewIntent(new Intent(ClientRegisterActivity.this.activity, ClientHomeActivity.class));
                                                        Animatoo.animateSlideLeft(ClientRegisterActivity.this.activity);
                                                        setResult(RESULT_OK);
                                                        finish();
                                                    } else {
                                                        Toast.makeText(ClientRegisterActivity.this, response.body().getBody().getMessage(), Toast.LENGTH_SHORT).show();
                                                        LoginManager.getInstance().logOut();
                                                        showSnackBar(response.body().getBody().getMessage());
                                                    }
                                                } else {
                                                    Toast.makeText(ClientRegisterActivity.this, response.body().getBody().getMessage(), Toast.LENGTH_SHORT).show();
                                                    LoginManager.getInstance().logOut();
                                                    showSnackBar(response.body().getBody().getMessage());
                                                    binding.edEmail.setText(mail);
                                                    binding.edName.setText(name);
                                                    // The Facebook id is kept in the model alongside the
                                                    // prefilled name and email.
                                                    model.registerModel.setId(id);
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        // A missing body or field throws here; Facebook is logged
                                        // out and the body, serialized by Gson (the text null when
                                        // there is none), is passed to showNewToast.
                                        hideCprogress();
                                        LoginManager.getInstance().logOut();
                                        Toast.makeText(ClientRegisterActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                                        ClientFacebookPojo result = response.body();
                                        Gson gson = new GsonBuilder().create();
                                        String usersData = gson.toJson(result);
                                        showNewToast("Exception :" + usersData);
                                    }
                                }

                                @Override
                                public void onFailure(Call<ClientFacebookPojo> call, Throwable t) {
                                    Toast.makeText(ClientRegisterActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                                    showError(t.getLocalizedMessage());

                                }
                            });
                }

            });

            // Without a push token the request is sent with a fixed fallback token
            FirebaseInstanceId.getInstance().getInstanceId().addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    // Same call with the fixed token; its handling repeats the success branch
                    // above, so the two must change together to stay alike.
                    RetroClient.getFacebookApiServices().clientFacebook(id, "qwerty", "android")
                            .enqueue(new Callback<ClientFacebookPojo>() {
                                @Override
                                public void onResponse(Call<ClientFacebookPojo> call, Response<ClientFacebookPojo> response) {

                                    try {
                                        if (response.body().getStatus() != null) {
                                            if (response.body().getStatus() == 1) {
                                                if (response.body().getBody().getExists() == 1) {
                                                    if (response.body().getBody().getIsVerified() == 1) {
                                                        Toast.makeText(ClientRegisterActivity.this, response.body().getBody().getMessage(), Toast.LENGTH_SHORT).show();
                                                        SessionManager.getInstance().saveFacebookAccessToken(response.body().getBody().getToken(), response.body().getBody().getUserId(), mail, type, true);
                                                        SessionManager.getInstance().save("roday_login_type", type);
                                                        SessionManager.getInstance().save("user_name",name);
                                                        ClientRegisterActivity.this.startNewIntent(new Intent(ClientRegisterActivity.this.activity, ClientHomeActivity.class));
                                                        Animatoo.animateSlideLeft(ClientRegisterActivity.this.activity);
                                                        setResult(RESULT_OK);
                                                        finish();
                                                    } else {
                                                        Toast.makeText(ClientRegisterActivity.this, response.body().getBody().getMessage(), Toast.LENGTH_SHORT).show();
                                                        LoginManager.getInstance().logOut();
                                                        showSnackBar(response.body().getBody().getMessage());
                                                    }
                                                } else {
                                                    Toast.makeText(ClientRegisterActivity.this, response.body().getBody().getMessage(), Toast.LENGTH_SHORT).show();
                                                    LoginManager.getInstance().logOut();
                                                    showSnackBar(response.body().getBody().getMessage());
                                                    binding.edEmail.setText(mail);
                                                    binding.edName.setText(name);
                                                    model.registerModel.setId(id);
                                                }
                                            }
                                        }
                                    } catch (Exception e1) {
                                        hideCprogress();
                                        LoginManager.getInstance().logOut();
                                        Toast.makeText(ClientRegisterActivity.this, e1.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                                        ClientFacebookPojo result = response.body();
                                        Gson gson = new GsonBuilder().create();
                                        String usersData = gson.toJson(result);
                                        showNewToast("Exception :" + usersData);
                                    }
                                }

                                @Override
                                public void onFailure(Call<ClientFacebookPojo> call, Throwable t) {
                                    Toast.makeText(ClientRegisterActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                                    showError(t.getLocalizedMessage());

                                }
                            });
                }
            });
        }
    }

    /**
     * Sets the code once at once, so the model holds the picker's default, and again on each
     * country change.
     */
    public void countrycodePicker() {
        binding.countryCodePicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected(Country selectedCountry) {
                model.registerModel.setCountryCode(binding.countryCodePicker.getSelectedCountryCode());
            }
        });
        model.registerModel.setCountryCode(binding.countryCodePicker.getSelectedCountryCode());
    }

    @Override
    public void isRegister(String number) {

        // RESULT_OK is set at once; after TIME_OUT the OTP screen opens with the number and
        // isFromClient true, and this screen finishes.
        setResult(RESULT_OK);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(ClientRegisterActivity.this, OtpScreenActivity.class);
                intent.putExtra("phone", number).
                        putExtra("isFromClient", true);
                startActivity(intent);
                Animatoo.animateSlideLeft(ClientRegisterActivity.this);
                finish();

            }
        }, TIME_OUT);


    }
}
