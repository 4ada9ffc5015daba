/*
 * Robolectric tests of leaving the app. Back on the start screen opens MY_ThankyouActivity. On the
 * thank-you screen Back is ignored, while its ok button finishes the screen and broadcasts
 * ACTION_CLOSE.
 */
package com.obvoto.expertele;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MY_Start_ActivityTest {

    @Test
    public void backOpensThankyou() {
        MY_Start_Activity start = Robolectric.buildActivity(MY_Start_Activity.class).setup().get();
        start.onBackPressed();

        assertEquals(MY_ThankyouActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thankyouOkClosesTheAppAndBackDoesNothing() {
        MY_ThankyouActivity thankyou = Robolectric.buildActivity(MY_ThankyouActivity.class).setup().get();
        thankyou.onBackPressed();
        // Not finishing shows that Back was swallowed.
        assertFalse(thankyou.isFinishing());

        thankyou.findViewById(R.id.ok).performClick();
        assertTrue(thankyou.isFinishing());
        // The first broadcast this test's application sent.
        assertEquals("ACTION_CLOSE", shadowOf(RuntimeEnvironment.getApplication())
                .getBroadcastIntents().get(0).getAction());
    }
}
