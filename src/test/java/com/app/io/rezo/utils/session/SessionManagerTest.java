/*
 * Checks that the application class named in the manifest creates the SessionManager singleton,
 * and that a saved value reads back through sharedInstance as well. It then checks that an empty
 * session gives empty or zero defaults, and that clearAll removes the login but keeps the intro
 * flag.
 */
package com.app.io.rezo.utils.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.app.io.rezo.RezoApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {

    @Test
    public void applicationFromTheManifestStartsTheSession() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof RezoApplication);
        SessionManager session = SessionManager.getInstance();
        // getInstance returns the object held in the static instance field, not a new one.
        assertSame(SessionManager.instance, session);

        session.save("user_name", "Amal");
        assertEquals("Amal", SessionManager.sharedInstance(RuntimeEnvironment.getApplication()).getString("user_name"));
    }

    @Test
    public void emptySessionHasDefaultsAndLogoutClearsTheLogin() {
        SessionManager session = SessionManager.getInstance();
        assertEquals("", session.getString("rodar_user_access_token"));
        assertEquals(0, session.getInt("rodar_userid"));
        assertFalse(session.getBoolean("rodar_is_user_login"));

        session.save("rodar_app_intro", true);
        // One call stores the token, the user id 42 and the signed-in state that
        // SessionUser.isUserLoggedIn reports.
        session.saveFacebookAccessToken("tok", 42, "amal@example.com", "client", true);
        assertEquals(42, session.getInt("rodar_userid"));
        assertTrue(SessionUser.isUserLoggedIn());

        session.clearAll();
        assertEquals("", session.getString("rodar_user_access_token"));
        assertEquals(0, session.getInt("rodar_userid"));
        assertFalse(SessionUser.isUserLoggedIn());
        // clearAll keeps rodar_app_intro, so signing out does not bring the intro back.
        assertTrue(session.getBoolean("rodar_app_intro"));
    }
}
