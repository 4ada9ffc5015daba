/*
 * A runner rather than an assertion test. It serves a config data file, builds the splash and
 * grants the storage permission as a user would. For 10 s it then builds each activity the app
 * starts, from the intents the application records. For each one it prints the simple name, the
 * first config row's splash mode and the row count. Screens are printed in the order the app
 * started them.
 */
package com.obvoto.expertele;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/**
 * Starts the app as its user would, with Robolectric as the phone: mvn -q test -Dtest=StartApp
 * (-Dconfig.data=FILE serves another data file than stubs/config.json). Prints each screen that opens.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The config.data system property picks the data file; without it the sample is served.
        HttpServer server = ConfigServerSupport.serve(new File(System.getProperty("config.data", "stubs/config.json")));
        Application app = RuntimeEnvironment.getApplication();
        try {
            System.out.println("screen: MY_SplashScreen");
            MY_SplashScreen splash = Robolectric.buildActivity(MY_SplashScreen.class).setup().get();

            // the splash asks for storage access and the user allows it
            ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
            // Drops the permission-request start so it is not printed as a screen.
            shadowOf(app).getNextStartedActivity();
            // The grant is recorded in the shadow so later permission checks pass. The result
            // array holds two grants, matching the two storage permissions the splash asks for.
            shadowOf(app).grantPermissions(request.requestedPermissions);
            splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

            // 10 s: past the splash's 7 s timeout
            long end = System.currentTimeMillis() + 10000;
            // The condition only turns true at the 10 s mark, so every screen started before then
            // is opened; runUntil's 20 s limit is never reached.
            ConfigServerSupport.runUntil(() -> {
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null) {
                    open(next);
                }
                return System.currentTimeMillis() > end;
            });
        } finally {
            // The server is stopped even when opening a screen throws.
            server.stop(0);
        }
    }

    private static void open(Intent intent) {
        String name = intent.getComponent().getClassName();
        // Cuts the package off the class name, so com.obvoto.expertele.MY_Start_Activity prints as
        // MY_Start_Activity. It prints none when no config row has loaded yet.
        System.out.println("screen: " + name.substring(name.lastIndexOf('.') + 1) + " (splash mode: "
                + (MY_SplashScreen.configs.isEmpty() ? "none" : MY_SplashScreen.configs.get(0).splashMode)
                + ", config rows: " + MY_SplashScreen.configs.size() + ")");
        try {
            // The app's own intent is passed, so its extras reach the activity; setup runs it up
            // to resumed.
            Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
