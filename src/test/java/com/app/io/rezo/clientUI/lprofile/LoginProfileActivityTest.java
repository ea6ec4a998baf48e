/*
 * Covers the client's account screen, LoginProfileActivity, which is reached by signing in with a
 * temporary password. signInWithTemporaryPassword resets amal's password on the stub server and
 * logs in with the code RezoServer last sent. It follows the started activity to the profile and
 * waits until the profile request has filled the e-mail field. dialog opens one of the screen's
 * dialog fragments, which is found under the "dialog" tag. The tests then fill its fields, submit,
 * and check the outcome on the server through call.
 */
package com.app.io.rezo.clientUI.lprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import androidx.fragment.app.DialogFragment;

import com.app.io.rezo.R;
import com.app.io.rezo.clientUI.ClientTestBase;
import com.app.io.rezo.clientUI.login.ClientLoginActivity;
import com.app.io.rezo.clientUI.login.ClientLoginActivityTest;
import com.app.io.rezo.utils.session.SessionManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.RezoServer;

public class LoginProfileActivityTest extends ClientTestBase {

    private LoginProfileActivity signInWithTemporaryPassword() throws Exception {
        client("amal");
        // forgot_password makes the server issue a code for this e-mail. lastCodeSentTo reads it
        // back so that the login can use it as the password.
        call("forgot_password", null, "email", "amal@mail.example");
        ClientLoginActivity login = launch(ClientLoginActivity.class, new Intent().putExtra("roday_login_type", "client"));
        ClientLoginActivityTest.logIn(login, "amal@mail.example", RezoServer.lastCodeSentTo("amal@mail.example"));
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        LoginProfileActivity profile = follow(login, LoginProfileActivity.class);
        // The e-mail field is filled only once the profile request answers, so waiting for it
        // keeps later clicks from running before the load ends.
        await(() -> "amal@mail.example".equals(((TextView) profile.findViewById(R.id.c_email)).getText().toString()));
        return profile;
    }

    private static Dialog dialog(LoginProfileActivity profile, int button) {
        profile.findViewById(button).performClick();
        // Idling the main looper runs the pending fragment transaction, so the fragment can be
        // found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
    }

    /** Jobs 7 and 8: a temporary password leads to the account screen, where it is changed. */
    @Test
    public void temporaryPasswordLeadsToTheAccount_passwordIsChanged_aMismatchIsRefused() throws Exception {
        LoginProfileActivity profile = signInWithTemporaryPassword();
        String temporary = RezoServer.lastCodeSentTo("amal@mail.example");
        Dialog change = dialog(profile, R.id.rl_Changepass);
        // The three EditTexts come in layout order: the current password, the new one, and its
        // confirmation.
        List<EditText> fields = all(change.getWindow().getDecorView(), EditText.class);
        fields.get(0).setText(temporary);
        fields.get(1).setText("better1");
        fields.get(2).setText("better2");
        clickText(change.getWindow().getDecorView(), "Submit");
        // The mismatch opens a new dialog on top of the change dialog, so the wait ends as soon as
        // the latest dialog is a different one.
        await(() -> ShadowDialog.getLatestDialog() != change);
        assertEquals("Password Does not Match", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_string)).getText().toString());

        fields.get(2).setText("better1");
        clickText(change.getWindow().getDecorView(), "Submit");
        // Success is proved on the server itself, by polling login with the new password until its
        // status is 1.
        await(() -> call("login", null, "email", "amal@mail.example", "password", "better1").get("status").getAsInt() == 1);
        follow(profile, ClientLoginActivity.class);
    }

    /** Jobs 7 and 9 once the session has expired: the refused profile ends the progress, the refused delete says so. */
    @Test
    public void anExpiredSessionEndsTheProgress_deletingSaysItFailed() throws Exception {
        signInClient("amal");
        // Replacing the saved access token with "expired" makes the server refuse every later
        // authenticated request.
        SessionManager.getInstance().save("rodar_user_access_token", "expired");
        LoginProfileActivity profile = launch(LoginProfileActivity.class, new Intent());
        // The profile request is refused here; the test needs only the progress to be dismissed
        // rather than left showing.
        await(() -> !progressShown());
        Dialog delete = dialog(profile, R.id.rl_deleteaccount);
        clickText(delete.getWindow().getDecorView(), "Delete");
        // Clicking Delete opens a second dialog asking for the password, and that dialog is now
        // the latest one.
        Dialog prompt = ShadowDialog.getLatestDialog();
        ((EditText) prompt.findViewById(R.id.email_id)).setText(PASSWORD);
        prompt.findViewById(R.id.ok).performClick();
        // Waits until the latest dialog is the message dialog, recognised by its txt_string view.
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txt_string) != null);
        assertEquals("Something Went Wrong!", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_string)).getText().toString());
        assertFalse(progressShown());
    }

    /** Job 9: deleting the account asks for the password and removes the account. */
    @Test
    public void deleteAccountRemovesTheAccount() throws Exception {
        LoginProfileActivity profile = signInWithTemporaryPassword();
        Dialog delete = dialog(profile, R.id.rl_deleteaccount);
        clickText(delete.getWindow().getDecorView(), "Delete");
        Dialog prompt = ShadowDialog.getLatestDialog();
        ((EditText) prompt.findViewById(R.id.email_id)).setText(RezoServer.lastCodeSentTo("amal@mail.example"));
        prompt.findViewById(R.id.ok).performClick();
        await(() -> shadowOf(profile).peekNextStartedActivity() != null);
        follow(profile, ClientLoginActivity.class);
        // A login with the same temporary password now fails with the server's invalid-login
        // message, which shows the account is gone.
        assertEquals("Invalid login details", call("login", null, "email", "amal@mail.example", "password",
                RezoServer.lastCodeSentTo("amal@mail.example")).getAsJsonObject("body").get("message").getAsString());
    }
}
