/*
 * Drives client sign-up through the real screens against the server the base class starts for each
 * test. The first test follows the login screen's link to the options screen and then to the form,
 * and checks that a missing name is refused and that the new account can log in afterwards. The
 * second points the base URL at a path that answers 404 at chosen moments, so errors are shown
 * either as a snackbar or as a toast, and the progress dialog must be gone after each. The last
 * test enters the Facebook path at its callback and checks the extras handed to the form.
 */
package com.app.io.rezo.clientUI.client_register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.app.io.rezo.api.retrofit.RetroClient;
import com.app.io.rezo.clientUI.ClientTestBase;
import com.app.io.rezo.clientUI.client_register_option.ClientRegisterOptionsActivity;
import com.app.io.rezo.clientUI.login.ClientLoginActivity;

import com.facebook.internal.CallbackManagerImpl;

import gun0912.tedbottompicker.TedBottomPicker;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ClientRegisterActivityTest extends ClientTestBase {

    /** Jobs 5 and 6: the login's sign-up link, the e-mail method, then the form. */
    @Test
    public void signUpByEmailCreatesTheAccount_aMissingNameIsRefused() throws Exception {
        // Registers and logs in an account on the server only; the session cleared before each
        // test is left untouched, so the login screen opens signed out.
        client("ravi");
        ClientLoginActivity login = launch(ClientLoginActivity.class, new Intent().putExtra("roday_login_type", "client"));
        clickText(login, "New to Rezo ? Sign up");
        ClientRegisterOptionsActivity options = follow(login, ClientRegisterOptionsActivity.class);
        clickText(options, "Register with email");
        ClientRegisterActivity register = follow(options, ClientRegisterActivity.class);
        assertEquals("email", register.getIntent().getStringExtra("roday_signup_type"));
        assertEquals("Already have an account? Login here", register.binding.tvHere.getText().toString());
        // the profile picture is picked without the location permission
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With camera and storage granted, the click on the picture reaches the picker; idling the
        // main looper lets the fragment transaction run before the lookup by tag.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        register.binding.img.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(register.getSupportFragmentManager().findFragmentByTag("TedBottomPicker") instanceof TedBottomPicker);
        register.binding.edEmail.setText("neha@mail.example");
        register.binding.edPass.setText(PASSWORD);
        register.binding.edConfirmPass.setText(PASSWORD);
        // The name is still empty, so the submit ends in the snackbar; await keeps idling the
        // looper until its text appears.
        register.binding.submit.performClick();
        await(() -> "Please Enter Name".equals(snackbar(register)));

        register.binding.edName.setText("Neha");
        register.binding.submit.performClick();
        // With a name, the activity finishing marks a completed sign-up; the direct login call
        // then checks that the server stored the account with this password, expecting status 1.
        await(register::isFinishing);
        assertEquals(1, call("login", null, "email", "neha@mail.example", "password", PASSWORD).get("status").getAsInt());
    }

    /** Job 6 when the server answers an error, to the image upload and then to the sign-up itself; job 5 when Facebook does. */
    @Test
    public void serverErrorsDuringSignUpAreShown_aFacebookErrorDoesNotCrash() {
        ClientRegisterActivity register = launch(ClientRegisterActivity.class,
                new Intent().putExtra("roday_signup_type", "email").putExtra("roday_login_type", "client"));
        register.binding.edName.setText("Neha");
        register.binding.edEmail.setText("neha@mail.example");
        register.binding.edPass.setText(PASSWORD);
        register.binding.edConfirmPass.setText(PASSWORD);
        String server = RetroClient.BASE_URL;
        RetroClient.BASE_URL = server + "gone/"; // every path there answers 404
        register.binding.submit.performClick();
        await(() -> "Something Went Wrong!".equals(snackbar(register)));
        // A failed request must also take down the progress dialog, or the screen would stay
        // blocked.
        assertFalse(progressShown());

        RetroClient.BASE_URL = server;
        // Only this click runs with the working address, so the first request reaches the server;
        // the reply then expected is a toast, not the snackbar.
        register.binding.submit.performClick();
        RetroClient.BASE_URL = server + "gone/"; // the upload is under way; the sign-up after it fails
        await(() -> "Something Went Wrong!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(progressShown());
        // a Facebook sign-in that ends in an error without a cause
        register.onActivityResult(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), Activity.RESULT_OK, null);
    }

    /** Job 5's Facebook method, from where the SDK hands back: offline, the fallback token is sent. */
    @Test
    public void facebookSignUpWithoutAFirebaseTokenGoesOnToTheForm() {
        ClientRegisterOptionsActivity options = launch(ClientRegisterOptionsActivity.class, new Intent().putExtra("roday_login_type", "client"));
        // The method the Facebook SDK answers into is called directly, with an id, an e-mail, a
        // name and the login type.
        options.Facebook_Response("fb-9", "neha@mail.example", "Neha", "client");
        // peekNextStartedActivity leaves the intent queued, so the next line can still take it
        // once the start has happened.
        await(() -> shadowOf(options).peekNextStartedActivity() != null);
        Intent form = shadowOf(options).getNextStartedActivity();
        assertEquals(ClientRegisterActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("facebook", form.getStringExtra("roday_signup_type"));
        assertEquals("fb-9", form.getStringExtra("facebook_id"));
    }
}
