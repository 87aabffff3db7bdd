/*
 * Checks that the tools screen opens SwipeCardMagneticFragment, which first shows its empty state.
 * It then checks that a card string handed to the shared AppSession session is taken off the
 * session while that screen is shown.
 */
package com.melvavex.vireo.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.display.AppSession;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.ToolsActivity;
import com.melvavex.vireo.fragment.SwipeCardMagneticFragment;
import testsupport.PrintingFixture;

@RunWith(RobolectricTestRunner.class)
public class SwipeCardTest {
    @Test
    public void swipedCardIsReadByTheSwipeScreen() throws Exception {
        PrintingFixture.enableClicks();
        ToolsActivity tools = Robolectric.buildActivity(ToolsActivity.class).setup().visible().get();
        tools.findViewById(R.id.tools_pax_swipe).performClick();
        // Idling the main looper commits the fragment swap before flFragment is read.
        shadowOf(Looper.getMainLooper()).idle();
        SwipeCardMagneticFragment swipe = (SwipeCardMagneticFragment) tools.getSupportFragmentManager().findFragmentById(R.id.flFragment);
        assertEquals(View.VISIBLE, swipe.mEmptyData.getVisibility());
        AppSession.getInstance().session.giveCard("%B4111111111111111^TEST/CARD^2912101?");
        // Polls up to 100 times, 50 ms apart (about 5 s), idling the main looper each time, until
        // the session no longer holds data. The assert below fails if the data was never taken.
        for (int i = 0; i < 100 && AppSession.getInstance().session.hasData(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertFalse(AppSession.getInstance().session.hasData());
    }
}
