/*
 * Signs in fully through SignIn.owner, opens the account screen from the home navigation and taps
 * sign out, then checks the sign-out request, the removed session id and where a fresh launch
 * goes. There is no @After hook here, so the finally block stops the session's backend even when
 * an assertion fails.
 */
package com.melvavex.vireo.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.db.migration.Preferences;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.AccountActivity;
import com.melvavex.vireo.activity.SignInActivity;
import model2.PreferenceKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import testsupport.SignIn;

/** Sign out from the account screen of the home navigation. */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {
    @Test
    public void signOutEndsTheSessionAndReturnsToSignIn() throws Exception {
        SignIn session = SignIn.owner();
        try {
            session.home.onNavigationItemSelected(new RoboMenuItem(R.id.mniAccount));
            AccountActivity account = SignIn.next(session.home);
            account.findViewById(R.id.btnSignOut).performClick();

            // The one-element array lets the lambda keep the intent it saw, since captured locals
            // must be effectively final; the wait holds until a started intent names
            // SignInActivity.
            Intent[] next = new Intent[1];
            SignIn.await(() -> (next[0] = shadowOf(account).getNextStartedActivity()) != null
                    && next[0].getComponent() != null && SignInActivity.class.getName().equals(next[0].getComponent().getClassName()));
            assertNotNull(session.backend.last("v6/sign-out"));
            assertFalse(Preferences.contains(PreferenceKey.SESSION_ID));
            assertEquals(SignInActivity.class.getName(), SignIn.launch().getComponent().getClassName());
        } finally {
            session.stop();
        }
    }
}
