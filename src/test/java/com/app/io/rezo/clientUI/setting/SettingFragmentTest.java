/*
 * Tests the client settings tab. settings signs amal in, launches ClientHomeActivity and switches
 * to the setting tab, then idles the looper so the fragment is shown. Each test then taps entries
 * by their visible text and follows the activity that was started. The logout test also reads back
 * the chat name written to Firebase under Users/SC followed by the user id.
 */
package com.app.io.rezo.clientUI.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.app.io.rezo.R;
import com.app.io.rezo.clientUI.ClientTestBase;
import com.app.io.rezo.clientUI.client_contact_us.ClientContactActivity;
import com.app.io.rezo.clientUI.lprofile.LoginProfileActivity;
import com.app.io.rezo.clientUI.navigation.ClientHomeActivity;
import com.app.io.rezo.clientUI.terms.TermsActivity;
import com.app.io.rezo.supplierUI.main.WelcomeActivity;
import com.app.io.rezo.utils.session.SessionManager;
import com.app.io.rezo.utils.session.SessionUser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SettingFragmentTest extends ClientTestBase {

    private ClientHomeActivity settings() throws Exception {
        signInClient("amal");
        ClientHomeActivity home = launch(ClientHomeActivity.class, new Intent());
        home.findViewById(R.id.tab_client_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Jobs 23 and 22: the account entry opens the client's profile; terms open as the client's. */
    @Test
    public void accountOpensTheProfile_termsAreTheClients() throws Exception {
        ClientHomeActivity home = settings();
        clickText(home, "Account");
        follow(home, LoginProfileActivity.class);
        clickText(home, "Terms and conditions");
        TermsActivity terms = follow(home, TermsActivity.class);
        assertEquals("client", terms.getIntent().getStringExtra("roday_login_type"));
        // The second TextView in the terms layout holds the terms text, and for the client side it
        // mentions adverts.
        assertTrue(all(terms.findViewById(R.id.linearlayout), TextView.class).get(1).getText().toString().contains("adverts"));
    }

    /** Job 21: a message reaches the server; an empty one is refused. */
    @Test
    public void contactUsSendsTheMessage_anEmptyOneIsRefused() throws Exception {
        ClientHomeActivity home = settings();
        clickText(home, "Contact us");
        ClientContactActivity contact = follow(home, ClientContactActivity.class);
        clickText(contact, "Send");
        // An empty message is refused with a snackbar before anything is sent.
        await(() -> "Please Enter Message".equals(snackbar(contact)));
        first(contact, EditText.class).setText("Please call me back");
        clickText(contact, "Send");
        await(() -> "Thank you, we will get back to you soon".equals(snackbar(contact)));
        // A message that was sent clears the field.
        assertEquals("", first(contact, EditText.class).getText().toString());

        // once the session has expired the server refuses it: the message stays to be sent again
        SessionManager.getInstance().save("rodar_user_access_token", "expired");
        first(contact, EditText.class).setText("Please call me back");
        clickText(contact, "Send");
        await(() -> "Something Went Wrong!".equals(snackbar(contact)));
        // When the server refuses, the field keeps the text so it can be sent again.
        assertEquals("Please call me back", first(contact, EditText.class).getText().toString());
    }

    /** Job 20: logout records the user for chat, clears the session and returns to the welcome choice. */
    @Test
    public void logoutClearsTheSessionAndShowsWelcome() throws Exception {
        ClientHomeActivity home = settings();
        clickText(home, "Logout");
        // The logout entry opens a confirm dialog, and its logout button does the actual work.
        ShadowDialog.getLatestDialog().findViewById(R.id.logout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SessionUser.isUserLoggedIn());
        // Logout finishes the home and starts the welcome screen.
        assertTrue(home.isFinishing());
        follow(home, WelcomeActivity.class);

        // the finished home goes; the next user, signed in without a name, is recorded for chat under the e-mail
        started.get(0).destroy();
        signInClient("ravi");
        // An empty user name makes logout record the e-mail as the chat name instead.
        SessionManager.getInstance().save("user_name", "");
        int id = SessionManager.getInstance().getInt("rodar_userid");
        ClientHomeActivity next = launch(ClientHomeActivity.class, new Intent());
        next.findViewById(R.id.tab_client_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        clickText(next, "Logout");
        ShadowDialog.getLatestDialog().findViewById(R.id.logout).performClick();
        // The chat entry's key is "SC" followed by the user id saved in the session.
        assertEquals("ravi@mail.example", firebaseValue("Users/SC" + id + "/name"));
    }
}
