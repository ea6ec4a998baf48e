/*
 * Drives the client login screen under Robolectric through its data binding. Each test launches
 * ClientLoginActivity, with or without a "roday_login_type" extra, fills and clicks bound views,
 * then uses await to wait for the asynchronous server answer. It then checks the session kept by
 * SessionManager and SessionUser, or the next intent the screen started. The helpers client, call,
 * launch, follow, snackbar and PASSWORD are inherited from ClientTestBase. logIn is public and
 * static so that other screen tests can sign in the same way a user does.
 */
package com.app.io.rezo.clientUI.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.app.io.rezo.clientUI.ClientTestBase;
import com.app.io.rezo.clientUI.client_register.ClientRegisterActivity;
import com.app.io.rezo.clientUI.navigation.ClientHomeActivity;
import com.app.io.rezo.supplierUI.forgot_pass.ForgotPasswordActivity;
import com.app.io.rezo.utils.session.SessionManager;
import com.app.io.rezo.utils.session.SessionUser;

import org.junit.Test;

public class ClientLoginActivityTest extends ClientTestBase {

    private ClientLoginActivity login(String type) {
        Intent intent = new Intent();
        // A null type leaves the extra out entirely, which reproduces a launch with no side, as
        // after a password change.
        if (type != null) intent.putExtra("roday_login_type", type);
        return launch(ClientLoginActivity.class, intent);
    }

    /** Types the e-mail and password and taps login, as a user does. */
    public static void logIn(ClientLoginActivity login, String email, String password) {
        login.binding.loginNumber.setText(email);
        login.binding.loginPass.setText(password);
        login.binding.llClientLogin.performClick();
    }

    /** Job 1: the Firebase token fails offline and the fallback token is used. */
    @Test
    public void emailLoginOpensTheClientHome_anEmptyPasswordIsRefused() throws Exception {
        // Two clients are registered, so the login has to find the account by its e-mail rather
        // than by being the only one.
        client("ravi");
        client("amal");
        ClientLoginActivity login = login("client");
        login.binding.loginNumber.setText("amal@mail.example");
        // This first click has an e-mail but no password. The refusal shows only as a snackbar and
        // must start no activity, which the assertNull below checks.
        login.binding.llClientLogin.performClick();
        await(() -> "Please Enter Password".equals(snackbar(login)));
        assertNull(shadowOf(login).getNextStartedActivity());

        login.binding.loginPass.setText(PASSWORD);
        login.binding.llClientLogin.performClick();
        await(() -> SessionUser.isUserLoggedIn());
        assertTrue(SessionUser.isClient());
        assertEquals("amal@mail.example", SessionManager.getInstance().getString("rodar_user_email"));
        // "qwerty" is the value saved as Firebase_token when no token can be fetched, so this
        // proves the fallback path ran.
        assertEquals("qwerty", SessionManager.getInstance().getString("Firebase_token"));
        follow(login, ClientHomeActivity.class);
    }

    /** Job 2, from where the Facebook SDK hands back: a new user signs up as a client, a known one is in. */
    @Test
    public void facebookNewUserGoesToSignUp_aKnownOneToTheClientHome() throws Exception {
        ClientLoginActivity login = login("client");
        // the button hands over to the Facebook SDK, whose sign-in service can't be reached here
        login.binding.clintFbLogin.performClick();
        // Only the package prefix is checked, because the activity started here belongs to the
        // Facebook SDK.
        assertTrue(shadowOf(login).getNextStartedActivity().getComponent().getClassName().startsWith("com.facebook."));
        // Facebook_Response is called directly with what the SDK hands back. No account has fb-77
        // yet, so it leads to the register screen tagged with the client side and the facebook
        // sign-up type.
        login.Facebook_Response("fb-77", "new@mail.example", "Neha", "client");
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent signUp = shadowOf(login).getNextStartedActivity();
        assertEquals(ClientRegisterActivity.class.getName(), signUp.getComponent().getClassName());
        assertEquals("client", signUp.getStringExtra("roday_login_type"));
        assertEquals("facebook", signUp.getStringExtra("roday_signup_type"));

        // Registering fb-77 on the server makes the same response a known user the second time, so
        // it signs in instead of signing up.
        call("register", null, "name", "Neha", "email", "new@mail.example", "password", PASSWORD, "facebook_id", "fb-77");
        login.Facebook_Response("fb-77", "new@mail.example", "Neha", "client");
        await(SessionUser::isUserLoggedIn);
        assertTrue(SessionUser.isClient());
        follow(login, ClientHomeActivity.class);
    }

    /** Jobs 4 and 3: started with no side (after a password change), forgot password still knows it; the support number. */
    @Test
    public void forgotPasswordFromASidelessLoginIsTheClients_supportNumberDials() {
        ClientLoginActivity login = login(null);
        CharSequence support = login.binding.bottomTextClient.getText();
        ((Spanned) support).getSpans(0, support.length(), ClickableSpan.class)[0].onClick(login.binding.bottomTextClient);
        Intent dial = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The space in the number appears percent-encoded as %20 in the tel: URI.
        assertEquals("tel:5%205550100", dial.getData().toString());
        login.binding.forgotPass.performClick();
        Intent forgot = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgotPasswordActivity.class.getName(), forgot.getComponent().getClassName());
        // Even though the intent carried no login type, the forgot-password screen receives
        // "client".
        assertEquals("client", forgot.getStringExtra("roday_login_type"));
    }
}
