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
        assertSame(SessionManager.mPreference, session);

        session.save("user_name", "Amal");
        assertEquals("Amal", SessionManager.sharedInstance(RuntimeEnvironment.getApplication()).getString("user_name"));
    }
}
