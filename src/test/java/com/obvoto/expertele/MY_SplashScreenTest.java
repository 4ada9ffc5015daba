/*
 * Robolectric tests of the splash screen. It asks for storage permission, fetches config rows into
 * MY_SplashScreen.configs and AppConfig, and runs the ad chosen by the first row's splashmode
 * (off, admob, fb or openapp). It then opens MY_Start_Activity exactly once, even when the answer
 * fails, arrives late or the 7 s timeout fires first. Each test serves its own data before
 * building the activity.
 */
package com.obvoto.expertele;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MY_SplashScreenTest {
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * With both storage permissions granted up front, the splash skips the permission request and
     * goes straight to loading. The denial test below relies on not calling this.
     */
    private ShadowApplication grantedApp() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return app;
    }

    /**
     * getNextStartedActivity consumes the intent it returns, so each call sees only activities
     * started since the last call. It gives null after runUntil's 20 s limit, and the assertion on
     * it then fails.
     */
    private static Intent runUntilStarted(ShadowApplication app) throws InterruptedException {
        Intent[] started = new Intent[1];
        ConfigServerSupport.runUntil(() -> (started[0] = app.getNextStartedActivity()) != null);
        return started[0];
    }

    private static void assertOpensStart(Intent started) {
        assertEquals(MY_Start_Activity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void offModeLoadsBothRowsAndOpensStart() throws Exception {
        server = ConfigServerSupport.serveSample("off");
        ShadowApplication app = grantedApp();
        MY_SplashScreen splash = Robolectric.buildActivity(MY_SplashScreen.class).setup().get();

        assertOpensStart(runUntilStarted(app));
        assertTrue(splash.isFinishing());
        // Both sample rows are kept in order; get(1) is the second row, while AppConfig holds the
        // first row's ids.
        assertEquals(2, MY_SplashScreen.configs.size());
        assertEquals("sample-admob-inter-2", MY_SplashScreen.configs.get(1).interId);
        assertEquals("sample-admob-inter-1", AppConfig.admobInterId);
        assertEquals("sample-admob-openad-1", AppConfig.admobOpenAdId);
        assertEquals("sample-onesignal-1", AppConfig.oneSignalId);
        assertTrue(AppConfig.configLoaded);
    }

    @Test
    public void adModesOpenStartAfterTheirAd() throws Exception {
        ShadowApplication app = grantedApp();
        // One ShadowApplication serves all modes. Each pass consumes its own start intent, so the
        // next pass sees only the screen its splash opened.
        for (String mode : new String[]{"admob", "fb", "openapp"}) {
            server = ConfigServerSupport.serveSample(mode);
            MY_SplashScreen splash = Robolectric.buildActivity(MY_SplashScreen.class).setup().get();
            if (mode.equals("admob")) {
                View adContainer = splash.findViewById(R.id.admob_showing);
                // The ad container must appear. After 2 s more of looper time, the splash has
                // hidden it again.
                assertTrue(ConfigServerSupport.runUntil(() -> adContainer.getVisibility() == View.VISIBLE));
                shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                assertEquals(View.GONE, adContainer.getVisibility());
            }
            assertOpensStart(runUntilStarted(app));
            assertEquals(mode, MY_SplashScreen.configs.get(0).splashMode);
            // Stopped before the next mode replaces the field; @After stops the last server.
            server.stop(0);
        }
        // an app-open ad that fails to load (empty ad unit id) opens the start screen too
        server = ConfigServerSupport.serveSample("openapp", "admob_openadid", "");
        Robolectric.buildActivity(MY_SplashScreen.class).setup();
        assertOpensStart(runUntilStarted(app));
    }

    @Test
    public void answerThatIsNotJsonAddsBlankRowAndOpensStart() throws Exception {
        server = ConfigServerSupport.serve(ConfigServerSupport.SAMPLE);
        AppConfig.configUrl = AppConfig.configUrl.replace("/api/config.php", "/missing");
        ShadowApplication app = grantedApp();
        Robolectric.buildActivity(MY_SplashScreen.class).setup();

        assertOpensStart(runUntilStarted(app));
        assertEquals(1, MY_SplashScreen.configs.size());
        // A failed answer still adds one row, with empty ids.
        assertEquals("", MY_SplashScreen.configs.get(0).interId);
        // the 7 s timeout opens no second start screen
        long end = System.currentTimeMillis() + 7500;
        // Waits 7.5 s, past the 7 s timeout, to show the timeout starts nothing once the start
        // screen has opened.
        ConfigServerSupport.runUntil(() -> System.currentTimeMillis() > end);
        assertNull(app.getNextStartedActivity());

        // an error page that comes after the 7 s timeout opens no second one either
        server.createContext("/slow", exchange -> {
            try {
                // The 8 s delay makes the 502 page arrive after the splash's 7 s timeout. The
                // timeout opens the start screen, the late page adds one blank row, and no second
                // start screen follows.
                Thread.sleep(8000);
            } catch (InterruptedException ignored) {
            }
            exchange.sendResponseHeaders(502, 0);
            exchange.getResponseBody().write("Bad Gateway".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        AppConfig.configUrl = AppConfig.configUrl.replace("/missing", "/slow");
        // Emptied so that a size of 1 counts only the row from the late answer.
        MY_SplashScreen.configs.clear();
        Robolectric.buildActivity(MY_SplashScreen.class).setup();
        assertOpensStart(runUntilStarted(app));
        assertTrue(ConfigServerSupport.runUntil(() -> MY_SplashScreen.configs.size() == 1));
        assertNull(app.getNextStartedActivity());
    }

    @Test
    public void deniedStoragePermissionFinishesAndOpensNothing() throws Exception {
        server = ConfigServerSupport.serve(ConfigServerSupport.SAMPLE);
        MY_SplashScreen splash = Robolectric.buildActivity(MY_SplashScreen.class).setup().get();
        // No permission was granted, so the splash asks with request code 1, which the shadow
        // records as a REQUEST_PERMISSIONS activity start.
        assertEquals(1, shadowOf(splash).getLastRequestedPermission().requestCode);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(splash).getNextStartedActivity().getAction());

        splash.onRequestPermissionsResult(1,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});

        // With both permissions denied, the splash finishes without fetching anything.
        assertTrue(splash.isFinishing());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(MY_SplashScreen.configs.isEmpty());

        // write denied and read allowed, as on newer Android: the splash goes on
        splash = Robolectric.buildActivity(MY_SplashScreen.class).setup().get();
        // Drops the recorded permission-request start.
        shadowOf(splash).getNextStartedActivity();
        splash.onRequestPermissionsResult(1,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        // Read granted is enough for the splash to go on, even with write denied.
        assertOpensStart(runUntilStarted(shadowOf(RuntimeEnvironment.getApplication())));
    }
}
