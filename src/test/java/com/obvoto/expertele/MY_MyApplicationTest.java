/*
 * Robolectric tests of MY_MyApplication.start, which fetches the config and reports to an
 * InitListener. A good answer fills appList and AppConfig and sets OneSignal's app id. An answer
 * that is not JSON, or that has no rows for the package, is reported as a failure and adds
 * nothing.
 */
package com.obvoto.expertele;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.onesignal.OneSignal;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MY_MyApplicationTest {
    private HttpServer server;
    /**
     * Stays null until a listener callback fires; start waits for that.
     */
    private String result;

    @After
    public void stopServer() {
        // Every test assigns the server before it can fail, so it is always set here.
        server.stop(0);
    }

    private void start() throws InterruptedException {
        ((MY_MyApplication) RuntimeEnvironment.getApplication()).start(new MY_MyApplication.InitListener() {
            @Override
            public void onSuccess() {
                result = "success";
            }

            @Override
            public void onFailure() {
                result = "failure";
            }
        });
        assertTrue(ConfigServerSupport.runUntil(() -> result != null));
    }

    @Test
    public void startLoadsRowsFillsAppConfigAndStartsPush() throws Exception {
        server = ConfigServerSupport.serveSample("off");
        start();

        assertEquals("success", result);
        // The sample file holds two rows under the package key.
        assertEquals(2, MY_MyApplication.appList.size());
        // AppConfig takes its values from the first row.
        assertEquals("sample-admob-banner-1", AppConfig.admobBannerId);
        assertEquals("sample-admob-native-1", AppConfig.admobNativeId);
        assertEquals("sample-startapp-1", AppConfig.startAppId);
        assertTrue(AppConfig.configLoaded);
        assertEquals("sample-onesignal-1", OneSignal.appId);
    }

    @Test
    public void answerThatIsNotJsonOrNotSuccessFails() throws Exception {
        server = ConfigServerSupport.serve(ConfigServerSupport.SAMPLE);
        // A path the server does not serve, so the answer is not the JSON config.
        AppConfig.configUrl = AppConfig.configUrl.replace("/api/config.php", "/missing");
        start();

        assertEquals("failure", result);
        assertTrue(MY_MyApplication.appList.isEmpty());

        // success 0: the server holds no rows for this package
        server.stop(0);
        File noRows = File.createTempFile("config", ".json");
        noRows.deleteOnExit();
        // "{}" has no key for the package, so the answer carries no rows.
        Files.write(noRows.toPath(), "{}".getBytes(StandardCharsets.UTF_8));
        server = ConfigServerSupport.serve(noRows);
        // Cleared so that runUntil waits for the second callback instead of returning at once on
        // the first result.
        result = null;
        start();
        assertEquals("failure", result);
    }
}
