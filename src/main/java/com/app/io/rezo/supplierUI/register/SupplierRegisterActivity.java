/*
 * Registration screen for service providers. It reads the sign-up data from the launching intent,
 * binds it to a RegisterViewModel, and switches the form between an email/Facebook layout and a
 * mobile-number layout. The view model reports back through the RegisterView methods:
 * onRegisterClick closes the screen after a delay, and isRegister opens OTP entry for the given
 * number. Facebook sign-in goes through the bound LoginButton, whose callback fetches id, name and
 * email with a Graph request and passes them to Facebook_Response. Facebook_Response sends the id
 * and a Firebase device token to the supplier Facebook endpoint, then either opens the dashboard
 * or prefills the form. onActivityResult must forward every result to callbackManager, or the
 * Facebook callback never fires.
 */
package com.app.io.rezo.supplierUI.register;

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

import com.app.io.rezo.R;
import com.app.io.rezo.animation.Animatoo;
import com.app.io.rezo.api.retrofit.RetroClient;
import com.app.io.rezo.api.retrofit_pojo.supplier.SupplierFacebookPojo;
import com.app.io.rezo.base.BaseActivity;
import com.app.io.rezo.databinding.ActivityRegisterBinding;
import com.app.io.rezo.supplierUI.navigation.SupplierDashboardActivity;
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
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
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

/**
 * Acts as the RegisterView for RegisterViewModel, which calls the navigation and picker methods
 * below.
 */
public class SupplierRegisterActivity extends BaseActivity implements RegisterView {

    ActivityRegisterBinding binding;
    String name,fb_id;
    /**
     * Collects the styled "account exists" and "login here" parts appended in initializeUI; it is
     * a field, so each call to initializeUI appends to the same text.
     */
    SpannableStringBuilder builder = new SpannableStringBuilder();

    RegisterViewModel viewModel;
    /**
     * signUpType picks the form layout; type is the login type stored in the session after a
     * Facebook login and defaults to "supplier".
     */
    String signUpType,type;
    CallbackManager callbackManager;
    String email;
    String profile;
    static Context context;
    /**
     * Delay in milliseconds (3600 ms, about 3.6 s) before the screen closes or moves on after a
     * register or OTP response.
     */
    private static int TIME_OUT = 3600;

    /**
     * Order matters here: the binding must exist before the view model is bound, the view model
     * and signUpType must be set before initializeUI reads them, and callbackManager must exist
     * before onfbClick registers the Facebook callback on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        setupUI(this, binding.inpulRl);

        email = getIntent().getStringExtra("mail");
        fb_id = getIntent().getStringExtra("facebook_id");
        name = getIntent().getStringExtra("name");
        // The view model gets the intent's name and email, so its registerModel starts with them
        // and initializeUI copies them into the text fields.
        viewModel = new RegisterViewModel(this, this, name, email);
        // fb_id is null when the screen is not opened from a Facebook login. It can be replaced
        // later by the id set in Facebook_Response.
        viewModel.registerModel.setId(fb_id);
        binding.setViewModel(viewModel);
        signUpType = getIntent().getStringExtra("roday_signup_type");
        type = getIntent().getStringExtra("roday_login_type");
        if (type == null) type = "supplier";
        activity = SupplierRegisterActivity.this;
        context = SupplierRegisterActivity.this;
        initializeUI();
        callbackManager = CallbackManager.Factory.create();
        bind();
        onfbClick();

    }

    /**
     * Builds the two-part login link, wires the country picker, fills the fields from the model
     * and chooses the layout from signUpType.
     */
    @Override
    public void initializeUI() {

        // Toolbar init
        setActionBarTitle("Service Provider", false, false);

        /********Existing account text**********/
        String text = getString(R.string.accountexist_text);
        SpannableString existingAccount = new SpannableString(text);
        // The whole first string gets the accent color; the span covers index 0 to its length.
        existingAccount.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)), 0, text.length(), 0);
        builder.append(existingAccount);

        /********Login link****/
        String loginText = getString(R.string.loginhere_text);
        SpannableString loginLink = new SpannableString(loginText);
        // The login part gets the link color and an underline over its full length, so it reads as
        // a link after the plain text.
        loginLink.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorLink)), 0, loginText.length(), 0);
        loginLink.setSpan(new UnderlineSpan(), 0, loginText.length(), 0);
        builder.append(loginLink);

        binding.tvHere.setText(builder, TextView.BufferType.SPANNABLE);
        countrycodePicker();
        binding.edEmail.setText(viewModel.registerModel.getEmail());
        binding.edName.setText(viewModel.registerModel.getName());
        // Stores the sign-up type on the model so the view model knows which fields to submit.
        viewModel.registerModel.setTypeRegister(signUpType);

        // signUpType must be non-null here because equals is called on it. "email" and "facebook"
        // share one layout, "mobile_no" switches to phone entry, and any other value leaves the
        // layout as inflated.
        if (signUpType.equals("email") || signUpType.equals("facebook")) {
            binding.edEmail.setVisibility(View.VISIBLE);
            binding.rlMobileNo.setVisibility(View.GONE);
            binding.countryCodePicker.setVisibility(View.GONE);
            binding.submit.setText(getString(R.string.sign_up));

        } else if (signUpType.equals("mobile_no")) {

            binding.edEmail.setVisibility(View.GONE);
            // The email text was filled from the intent in onCreate. It is cleared here so the hidden
            // field carries no leftover value on the mobile path.
            binding.edEmail.getText().clear();
            binding.rlMobileNo.setVisibility(View.VISIBLE);
            binding.submit.setText(getString(R.string.btn_send_otp));

        }

    }


    /**
     * Returns RESULT_OK with an empty intent and closes, so the calling screen resumes for login.
     */
    @Override
    public void onLoginClicked() {
        setResult(Activity.RESULT_OK, new Intent());
        Animatoo.animateSlideLeft(this);
        finish();
    }

    @Override
    public void onLayoutClicked() {
        // Hides the soft keyboard using the main layout's window token when the background is
        // tapped.
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.mainLl.getWindowToken(), 0);
    }

    @Override
    public void facebookLoginClick(View view) {

        // The visible text view only forwards the click to the LoginButton, so the callback
        // registered in onfbClick handles the login.
        if (view == binding.txtFbLogin)
            binding.loginButton.performClick();

    }

    @Override
    public void onRegisterClick() {
        // The Handler is created on the main thread, so the delayed runnable runs there after
        // TIME_OUT.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setResult(Activity.RESULT_OK);
                Animatoo.animateSlideLeft(SupplierRegisterActivity.this);
                finish();
            }
        }, TIME_OUT);
    }

    @Override
    public void isRegister(String number) {

        // The result is set at once, but the OTP screen opens only after the delay, with the
        // number and isFromClient false.
        setResult(Activity.RESULT_OK);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent openOtp = new Intent(SupplierRegisterActivity.this, OtpScreenActivity.class).putExtra("phone", number)
                        .putExtra("isFromClient", false);
                startActivity(openOtp);
                Animatoo.animateSlideLeft(SupplierRegisterActivity.this);
                finish();
            }
        }, TIME_OUT);
    }

    @Override
    public void onBackPressed() {
        // Back gives RESULT_CANCELED, which the caller can tell apart from the RESULT_OK paths.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    /**
     * Requests camera and storage permissions through TedPermission before showing the bottom
     * image picker. On denial, a toast lists the denied permissions.
     */
    @Override
    public void pickImage() {

        PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {

                new TedBottomPicker.Builder(SupplierRegisterActivity.this)
                        .setOnImageSelectedListener(new TedBottomPicker.OnImageSelectedListener() {
                            @Override
                            public void onImageSelected(Uri uri) {

                                // The picked image is shown circle-cropped, and its Uri is kept on
                                // the model for submission.
                                Glide.with(SupplierRegisterActivity.this).load(uri).apply(RequestOptions.circleCropTransform()).into(binding.img);
                                viewModel.registerModel.setImageUri(uri);


                            }
                        }).create().show(getSupportFragmentManager());

            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                Toast.makeText(SupplierRegisterActivity.this, "Permission Denied\n" + deniedPermissions.toString(), Toast.LENGTH_SHORT).show();
            }

        };

        TedPermission.with(this)
                .setPermissionListener(permissionlistener)
                .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                .setPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .check();
    }

    /**
     * Runs only when isConnected returns true; otherwise nothing happens. The backend call starts
     * only after the asynchronous Firebase token request completes.
     */
    public void Facebook_Response(final String id, final String mail, final String type, final String name) {


        if (isConnected()) {

            FirebaseInstanceId.getInstance().getInstanceId()
                    // Without a Firebase token (offline) the fallback "qwertyy" is sent, as on the login screen.
                    .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                        @Override
                        public void onComplete(Task<InstanceIdResult> task) {
                            String deviceToken = task.isSuccessful() ? task.getResult().getToken() : "qwertyy";
                            try {

                                RetroClient.getFacebookApiServices().supplierFacebook(id,deviceToken,"android").enqueue(new Callback<SupplierFacebookPojo>() {
                                    @Override
                                    public void onResponse(Call<SupplierFacebookPojo> call, Response<SupplierFacebookPojo> response) {


                                        // A null body or a status other than 1 falls through with
                                        // no action.
                                        if (response.body() != null && response.body().getStatus()==1) {

                                            if (response.body().getBody().getExists()==1){

                                                // Only an existing and verified account is logged
                                                // in. An existing but unverified account only gets
                                                // the server message.
                                                if (response.body().getBody().getIsVerified()==1){

                                                    Log.e("SuplierLogin API Hit",""+response.body().getStatus());

                                                    String token = response.body().getBody().getToken();

                                                    Intent facebookintent = new Intent(SupplierRegisterActivity.this, SupplierDashboardActivity.class);
                                                    // Saves the server token, provider id, email and
                                                    // login type so later screens see a Facebook
                                                    // supplier session.
                                                    SessionManager.getInstance().saveFacebookAccessToken(token,response.body().getBody().getProviderId(),mail,type,true);
                                                    SessionManager.getInstance().save("roday_login_type", type);
                                                    SessionManager.getInstance().save("rodar_user_email", mail);
                                                    SessionManager.getInstance().save("user_name", name);

                                                    startActivity(facebookintent);
                                                    Animatoo.animateSlideLeft(activity);
                                                    finish();
                                                    setResult(Activity.RESULT_OK);
                                                } else {

                                                    showSnackBar(response.body().getBody().getMessage());


                                                }

                                            }else {

                                                showSnackBar(response.body().getBody().getMessage());

                                                // Logging out of Facebook lets the next button press
                                                // start a fresh login. The form is then prefilled,
                                                // and the Facebook id is kept on the model for
                                                // registration.
                                                LoginManager.getInstance().logOut();
                                                showSnackBar(response.body().getBody().getMessage());
                                                binding.edEmail.setText(mail);
                                                binding.edName.setText(name);
                                                viewModel.registerModel.setId(id);




                                            }


                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<SupplierFacebookPojo> call, Throwable t) {

                                    }
                                });
                            }
                            catch (Exception e){

                                // Only exceptions thrown while building or enqueuing the call
                                // reach here; errors inside the callbacks do not.
                                Log.e("exception",e.getLocalizedMessage());
                            }
                         }
                    });
        }
    }

    /**
     * Asks Facebook only for the "email" read permission; the permission list is used only in the
     * log line.
     */
    void onfbClick() {

        List<String> permission = Arrays.asList(
                "user_photos", "user_birthday", "public_profile", "AccessToken");

        binding.loginButton.setReadPermissions(Arrays.asList("email"));
        Log.e("accesstoken_permission", "" + permission);

        binding.loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {

            @Override
            public void onSuccess(LoginResult loginResult) {

                loginResult.getAccessToken().getToken();

                // The request's fields are set just below, before executeAsync; that sets what the
                // response holds.
                GraphRequest request = GraphRequest.newMeRequest(
                        loginResult.getAccessToken(),
                        new GraphRequest.GraphJSONObjectCallback() {

                            @Override
                            public void onCompleted(
                                    JSONObject object,
                                    GraphResponse response) {

                                Log.i("LoginActivity",
                                        response.toString());

                                try {
                                    // A missing "id" or "name" makes get throw, so the catch below
                                    // runs and Facebook_Response is not called.
                                    RodarConstants.FACEBOOK_ID = String.valueOf(response.getJSONObject().get("id"));
                                    RodarConstants.USER = (String) response.getJSONObject().get("name");

                                    // Email is requested but may be absent from the response;
                                    // FACEBOOK_EMAIL is then null, not an earlier login's email.
                                    RodarConstants.FACEBOOK_EMAIL = null;
                                    if (response.getJSONObject().has("email")) {
                                        RodarConstants.FACEBOOK_EMAIL = (String) response.getJSONObject().get("email");
                                    }

                                    String profile_pic = "http://graph.facebook.com/" + RodarConstants.FACEBOOK_ID + "/picture?type=large";
                                    Log.i("profile_pic", profile_pic + "");
                                    Log.e("profile_pic", RodarConstants.FACEBOOK_ID + "\n" + RodarConstants.USER + "\n" + "email is : " + RodarConstants.FACEBOOK_EMAIL);
                                    // Passes this screen's login type, not signUpType, along with
                                    // the values just stored in RodarConstants.
                                    Facebook_Response(RodarConstants.FACEBOOK_ID, RodarConstants.FACEBOOK_EMAIL, type, RodarConstants.USER);
                                } catch (Exception e) {
                                    Log.e("Exception is :  ", "\n" + e);
                                }
                            }
                        });

                Bundle parameters = new Bundle();
                parameters.putString("fields", "id,name,email");
                request.setParameters(parameters);
                request.executeAsync();

            }

            // Cancel and error only print to stdout; the screen state is unchanged.
            @Override
            public void onCancel() {
                System.out.println("onCancel");
            }

            @Override
            public void onError(FacebookException exception) {
                System.out.println("onError");
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Required so the LoginButton's result reaches the FacebookCallback registered in
        // onfbClick.
        callbackManager.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Keeps the model's country code in sync with the picker: the listener updates it on each
     * change, and the call after it stores the default before any selection.
     */
    public void countrycodePicker() {

        binding.countryCodePicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected(Country selectedCountry) {

                viewModel.registerModel.setCountryCode(binding.countryCodePicker.getSelectedCountryCode());
            }
        });
        viewModel.registerModel.setCountryCode(binding.countryCodePicker.getSelectedCountryCode());
    }

}
