/*
 * Test helpers for the local config server. serve starts ConfigServer on a free port with a JSON
 * data file and points AppConfig.configUrl at it. serveSample first rewrites every row of the
 * sample file. runUntil pumps the Robolectric main looper until a condition holds. Call serve
 * before building the splash or starting the application, because those read the URL from
 * AppConfig. Callers stop the returned server themselves.
 */
package com.obvoto.expertele;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** Starts the config stand-in server for a run, and lets the main looper and the clock run. */
final class ConfigServerSupport {
    /**
     * A relative path, so it is resolved against the working directory the tests run in.
     */
    static final File SAMPLE = new File("stubs/config.json");

    /** Serves the given data file and points AppConfig at it; the lists that the app fills start empty. */
    static HttpServer serve(File dataFile) throws Exception {
        // These lists are static, so they are emptied here; otherwise the row counts a test checks
        // would include rows from earlier runs.
        MY_SplashScreen.configs.clear();
        MY_MyApplication.appList.clear();
        // Port 0 lets the system pick a free port, and the URL is built from the port the server
        // actually got.
        HttpServer server = ConfigServer.start(0, dataFile);
        AppConfig.configUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/config.php";
        return server;
    }

    /** Serves the sample data with every row in the given splash mode. */
    static HttpServer serveSample(String splashMode) throws Exception {
        return serveSample(splashMode, "splashmode", splashMode);
    }

    /** Serves the sample data with every row in the given splash mode and the given key set to value. */
    static HttpServer serveSample(String splashMode, String key, String value) throws Exception {
        // The rows sit under the package name as key. Each row is changed in place, and put
        // returns the row, so the calls chain. With the one-argument overload the second put
        // writes splashmode again with the same value. For example, serveSample("fb") gives every
        // row splashmode "fb".
        JSONObject data = new JSONObject(new String(Files.readAllBytes(SAMPLE.toPath()), StandardCharsets.UTF_8));
        JSONArray rows = data.getJSONArray("com.obvoto.expertele");
        for (int i = 0; i < rows.length(); i++) {
            rows.getJSONObject(i).put("splashmode", splashMode).put(key, value);
        }
        // The rewritten data goes to a temporary file, removed when the JVM exits.
        File file = File.createTempFile("config", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        return serve(file);
    }

    /** Runs the main looper, its clock following real time, until done holds or 20 s have passed. */
    static boolean runUntil(BooleanSupplier done) throws InterruptedException {
        // The 20 s limit is wall-clock time. Each round moves Robolectric's looper clock forward
        // 50 ms and runs what fell due, then sleeps 50 ms. The sleep gives the server and the
        // network threads real time, so a delay posted by the app, such as a 7 s timeout, passes
        // about as fast as real time. On timeout it returns false rather than throwing, and
        // callers assert on the result.
        long deadline = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
        return true;
    }

    private ConfigServerSupport() {
    }
}
