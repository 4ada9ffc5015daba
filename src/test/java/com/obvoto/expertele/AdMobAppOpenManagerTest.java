/*
 * Robolectric test that an app-open ad is shown when a normal activity comes to the foreground
 * after the splash has stopped, but not over the splash itself. Shown ads are checked through
 * messages logged under the tag Ads.
 */
package com.obvoto.expertele;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdMobAppOpenManagerTest {

    @After
    public void resetConfig() {
        // The static flag would otherwise carry into later tests.
        AppConfig.configLoaded = false;
    }

    @Test
    public void activityBackInForegroundGetsAppOpenAdButSplashDoesNot() {
        AppConfig.configLoaded = true;
        AppConfig.admobOpenAdId = "open-ad-id";
        ActivityController<MY_SplashScreen> splash = Robolectric.buildActivity(MY_SplashScreen.class).setup();
        // Runs the callbacks the ad load posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("Ads").isEmpty());
        // Stopping the splash brings the started-activity count back to zero, so the next start
        // counts as a return to the foreground.
        splash.pause().stop();

        Robolectric.buildActivity(MY_Start_Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
        assertEquals("App open ad open-ad-id shown over MY_Start_Activity", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }
}
