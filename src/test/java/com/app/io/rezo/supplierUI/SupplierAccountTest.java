/*
 * Drives the supplier account screens through login, Facebook login and sign-up, forgot password,
 * and sign-up by email or by mobile number confirmed with an OTP, using Robolectric shadows. Each
 * test launches a screen, fills its fields, calls the view model's click handler directly with a
 * null view, waits for the resulting snackbar text or for the screen to finish, and then follows
 * the started activity to the next screen. Codes the app asks to be sent are read back with
 * RezoServer.lastCodeSentTo. State carried between steps lives in SessionManager and in
 * RetroClient.BASE_URL, which one test changes and restores. Accounts are created either through
 * base-class helpers or by calling supplierRegister on RetroClient's API services directly.
 */
package com.app.io.rezo.supplierUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.app.io.rezo.R;
import com.app.io.rezo.api.retrofit.RetroClient;
import com.app.io.rezo.databinding.ActivityForgotPassBinding;
import com.app.io.rezo.databinding.ActivityLoginBinding;
import com.app.io.rezo.databinding.ActivityOtpScreenBinding;
import com.app.io.rezo.databinding.ActivityRegisterBinding;
import com.app.io.rezo.databinding.ActivitySupplierRegisterOptionsBinding;
import com.app.io.rezo.supplierUI.forgot_pass.ForgotPasswordActivity;
import com.app.io.rezo.supplierUI.login.SupplierLoginActivity;
import com.app.io.rezo.supplierUI.lprofile.SupplierLoginProfileActivity;
import com.app.io.rezo.supplierUI.navigation.SupplierDashboardActivity;
import com.app.io.rezo.supplierUI.otp.OtpScreenActivity;
import com.app.io.rezo.supplierUI.register.SupplierRegisterActivity;
import com.app.io.rezo.supplierUI.register_option.SupplierRegisterOptionsActivity;
import com.app.io.rezo.utils.session.SessionManager;

import gun0912.tedbottompicker.TedBottomPicker;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubs.server.RezoServer;

/**
 * Launching, waiting, following and binding lookups come from SupplierTestBase.
 */
public class SupplierAccountTest extends SupplierTestBase {

    /** The login screen, started without a login type as the OTP screen and the account dialogs start it. */
    SupplierLoginActivity loginScreen() {
        return launch(SupplierLoginActivity.class, new Intent());
    }

    /**
     * Fills in the credentials and submits them through the view model, then returns the screen so
     * that callers can wait on its snackbar or on its finishing.
     */
    SupplierLoginActivity login(String user, String password) {
        SupplierLoginActivity login = loginScreen();
        // The fields are found by position: the first EditText on the screen takes the user and
        // the second takes the password.
        nth(login, EditText.class, 0).setText(user);
        nth(login, EditText.class, 1).setText(password);
        ((ActivityLoginBinding) binding(login)).getViewModel().onLoginButtonClick(null);
        return login;
    }

    @Test
    public void loginOpensTheDashboardAndAnEmptyPasswordIsRefused() throws Exception {
        // The account is created first so that the later login with PASSWORD has something to
        // match.
        supplier("sam");
        SupplierLoginActivity refused = login("sam@mail.example", "");
        // An empty password is refused on the screen before any request is made.
        await(() -> "Please Enter Password".equals(snackbar(refused)));
        String server = RetroClient.BASE_URL;
        // Appending a path segment to the base URL sends the login to an address the server does
        // not serve, which yields the generic failure snackbar.
        RetroClient.BASE_URL = server + "gone/";
        SupplierLoginActivity failed = login("sam@mail.example", PASSWORD);
        await(() -> "Something went wrong".equals(snackbar(failed)));
        // The base URL is put back here so that the successful login that follows, and later
        // requests, reach the server again.
        RetroClient.BASE_URL = server;

        SupplierLoginActivity login = login("sam@mail.example", PASSWORD);
        await(login::isFinishing);
        // A successful login finishes the screen and records the login type in the session.
        assertEquals("supplier", SessionManager.getInstance().getString("roday_login_type"));
        follow(login, SupplierDashboardActivity.class);
    }

    @Test
    public void facebookLoginOpensTheDashboardForAKnownAccountAndTheSignUpFormForANewOne() throws Exception {
        // Registering Facebook id fb-7 through the API makes it a known account, while fb-8 stays
        // unknown.
        RetroClient.getApiServices().supplierRegister("Fay", "fay@mail.example", PASSWORD, "", "", "fb-7").execute();
        SupplierLoginActivity login = loginScreen();
        // For the unknown id, the login screen opens the sign-up form with the Facebook email
        // already filled in.
        login.Facebook_Response("fb-8", "neil@mail.example", "Neil", "supplier");
        // The next screen only starts once the reply arrives, so the test waits for it before
        // following.
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        SupplierRegisterActivity form = follow(login, SupplierRegisterActivity.class);
        assertEquals("neil@mail.example", ((ActivityRegisterBinding) binding(form)).edEmail.getText().toString());

        // The same login screen, given the registered id, finishes and opens the dashboard
        // instead.
        login.Facebook_Response("fb-7", "fay@mail.example", "Fay", "supplier");
        await(login::isFinishing);
        follow(login, SupplierDashboardActivity.class);
        assertEquals("supplier", SessionManager.getInstance().getString("roday_login_type"));
    }

    @Test
    public void forgotPasswordLeadsToAccountManagementAndOnToTheDashboard() throws Exception {
        supplier("sam");
        SupplierLoginActivity start = loginScreen();
        ((ActivityLoginBinding) binding(start)).getViewModel().onFogotClick(null);
        ForgotPasswordActivity forgot = follow(start, ForgotPasswordActivity.class);
        ActivityForgotPassBinding form = binding(forgot);
        // The forgot-password field takes an email or a number; this plus-prefixed number is
        // refused with the invalid mobile message.
        form.forgotEmail.setText("+2305551234");
        form.getViewModel().onSubmitClicked(null);
        await(() -> "Please enter valid mobile number".equals(snackbar(forgot)));
        form.forgotEmail.setText("sam@mail.example");
        form.getViewModel().onSubmitClicked(null);
        // The email is accepted once the server has recorded a code for it.
        await(() -> RezoServer.lastCodeSentTo("sam@mail.example") != null);

        // The code that was sent is used as the password, and this login leads to the login
        // profile screen rather than straight to the dashboard.
        SupplierLoginActivity login = login("sam@mail.example", RezoServer.lastCodeSentTo("sam@mail.example"));
        await(login::isFinishing);
        SupplierLoginProfileActivity profile = follow(login, SupplierLoginProfileActivity.class);
        // The profile screen loads the account's email into its field, so the test waits for it to
        // appear.
        await(() -> "sam@mail.example".equals(((EditText) profile.findViewById(R.id.c_email)).getText().toString()));
        // Leaving the profile screen with its back view opens the dashboard.
        profile.findViewById(R.id.back).performClick();
        follow(profile, SupplierDashboardActivity.class);
    }

    @Test
    public void signUpByEmailReturnsToLoginAndAnEmptyNameIsRefused() throws Exception {
        SupplierLoginActivity login = loginScreen();
        ((ActivityLoginBinding) binding(login)).getViewModel().onSingupClick(null);
        // Choosing the email option on the sign-up options screen opens the register form.
        SupplierRegisterOptionsActivity options = follow(login, SupplierRegisterOptionsActivity.class);
        ((ActivitySupplierRegisterOptionsBinding) binding(options)).getViewModel().emailIdClick(null);
        SupplierRegisterActivity register = follow(options, SupplierRegisterActivity.class);
        ActivityRegisterBinding form = binding(register);
        // the profile picture is picked without the location permission
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Only the camera and storage permissions are granted, which shows that the picture picker
        // opens without location access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        form.getViewModel().onImageClicked(null);
        // Idling the main looper lets the picker fragment's transaction commit, so the lookup by
        // tag finds it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(register.getSupportFragmentManager().findFragmentByTag("TedBottomPicker") instanceof TedBottomPicker);
        form.edEmail.setText("eve@mail.example");
        form.edPass.setText(PASSWORD);
        form.edConfirmPass.setText(PASSWORD);
        form.getViewModel().onSubmitClicked(null);
        // With the email and both passwords filled but no name, the form is refused with the name
        // message.
        await(() -> "Please Enter Name".equals(snackbar(register)));

        form.edName.setText("Eve");
        form.getViewModel().onSubmitClicked(null);
        awaitDelayed(register::isFinishing);
        // A successful email sign-up finishes the form with RESULT_OK, and loginStatus reports 1
        // for the new credentials.
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        assertEquals(1, loginStatus("eve@mail.example", PASSWORD));
    }

    @Test
    public void signUpByMobileIsVerifiedByOtp() throws Exception {
        // The sign-up type and the login type come in as extras, as the options screen would pass
        // them.
        SupplierRegisterActivity register = launch(SupplierRegisterActivity.class,
                new Intent().putExtra("roday_signup_type", "mobile_no").putExtra("roday_login_type", "supplier"));
        ActivityRegisterBinding form = binding(register);
        form.edName.setText("Moe");
        form.edNo.setText("5551234");
        form.edPass.setText(PASSWORD);
        form.edConfirmPass.setText(PASSWORD);
        form.getViewModel().onSubmitClicked(null);
        // The server keys the account and its code by the country code picked on the form joined
        // to the local number; for example, a selected code of 230 gives 2305551234.
        String phone = form.countryCodePicker.getSelectedCountryCode() + "5551234";
        awaitDelayed(register::isFinishing);
        // A mobile sign-up goes on to the OTP screen instead of returning to login.
        OtpScreenActivity otp = follow(register, OtpScreenActivity.class);
        ActivityOtpScreenBinding code = binding(otp);
        code.getViewModel().submitotp(null);
        // Submitting with no code entered is refused before any request is made.
        await(() -> "Please insert otp".equals(snackbar(otp)));
        code.otp.setText(RezoServer.lastCodeSentTo(phone));
        code.getViewModel().submitotp(null);
        awaitDelayed(otp::isFinishing);
        // A correct code finishes the OTP screen and returns to login, and the number with
        // PASSWORD then logs in.
        follow(otp, SupplierLoginActivity.class);
        assertEquals(1, loginStatus(phone, PASSWORD));
    }

    @Test
    public void facebookSignUpOptionOpensTheSupplierDashboardOrTheForm() throws Exception {
        RetroClient.getApiServices().supplierRegister("Fay", "fay@mail.example", PASSWORD, "", "", "fb-7").execute();
        // The options screen is told it serves the supplier login type through its extra.
        SupplierRegisterOptionsActivity options = launch(SupplierRegisterOptionsActivity.class, new Intent().putExtra("roday_login_type", "supplier"));
        options.Facebook_Response("fb-8", "neil@mail.example", "Neil", "supplier");
        await(() -> shadowOf(options).peekNextStartedActivity() != null);
        SupplierRegisterActivity form = follow(options, SupplierRegisterActivity.class);
        // For an unknown Facebook id, the options screen opens the form with the Facebook name
        // filled in.
        assertEquals("Neil", ((ActivityRegisterBinding) binding(form)).edName.getText().toString());

        options.Facebook_Response("fb-7", "fay@mail.example", "Fay", "supplier");
        await(options::isFinishing);
        follow(options, SupplierDashboardActivity.class);
        // For the known id fb-7, the session keeps the account's email after the dashboard opens.
        assertEquals("fay@mail.example", SessionManager.getInstance().getString("rodar_user_email"));
    }

    @Test
    public void facebookOnTheSignUpFormFillsItForANewAccountAndLogsAKnownOneIn() throws Exception {
        RetroClient.getApiServices().supplierRegister("Fay", "fay@mail.example", PASSWORD, "", "", "fb-7").execute();
        SupplierRegisterActivity register = launch(SupplierRegisterActivity.class, new Intent().putExtra("roday_signup_type", "email"));
        ActivityRegisterBinding form = binding(register);
        // The register screen's Facebook_Response receives the login type before the name, the
        // reverse of the order these tests pass to the login and options screens.
        register.Facebook_Response("fb-8", "neil@mail.example", "supplier", "Neil");
        // The Facebook email arrives in the form's email field, so only the passwords still need
        // filling before submitting.
        await(() -> "neil@mail.example".equals(form.edEmail.getText().toString()));
        form.edPass.setText(PASSWORD);
        form.edConfirmPass.setText(PASSWORD);
        form.getViewModel().onSubmitClicked(null);
        // Once this submit finishes the form, fb-8 is a registered account.
        awaitDelayed(register::isFinishing);

        SupplierRegisterActivity again = launch(SupplierRegisterActivity.class, new Intent().putExtra("roday_signup_type", "email"));
        // A fresh form given the now-registered fb-8 skips the form and logs the account in
        // directly.
        again.Facebook_Response("fb-8", "neil@mail.example", "supplier", "Neil");
        await(again::isFinishing);
        follow(again, SupplierDashboardActivity.class);
        assertEquals("neil@mail.example", SessionManager.getInstance().getString("rodar_user_email"));
        assertEquals("supplier", SessionManager.getInstance().getString("roday_login_type"));
    }
}
