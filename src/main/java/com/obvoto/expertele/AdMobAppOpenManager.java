/*
 * Counts the application's started activities through lifecycle callbacks. When the count rises
 * from zero, the app is coming back to the foreground. If the activity being started is not the
 * splash screen and the config has loaded, it loads an app-open ad with AppConfig.admobOpenAdId
 * and shows it over that activity. showingAd blocks a second load while one is loading or on
 * screen. It is cleared when the ad is dismissed, fails to show or fails to load. Each constructor
 * call registers one more set of callbacks, so build one instance per Application.
 */
package com.obvoto.expertele;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

// Shows an AdMob app-open ad when the app comes back to the foreground.
public class AdMobAppOpenManager {
    /**
     * Activities started minus activities stopped. Moving from A to B keeps it above zero, because
     * B starts before A stops (1, 2, 1), so no ad is shown.
     */
    private int startedActivities;
    private boolean showingAd;

    public AdMobAppOpenManager(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // The post-increment compares the old value, and the count goes up even when no ad
                // is shown, so every start is matched by the decrement on stop.
                if (startedActivities++ == 0 && !(activity instanceof MY_SplashScreen) && AppConfig.configLoaded) {
                    showAdOver(activity);
                }
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                startedActivities--;
            }

            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }

    private void showAdOver(final Activity activity) {
        if (showingAd) {
            return;
        }
        // Set before the asynchronous load, so a second return to the foreground while the ad is
        // still loading starts no second load.
        showingAd = true;
        AppOpenAd.load(activity, AppConfig.admobOpenAdId, new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        super.onAdLoaded(ad);
                        // The callback is set before show so that dismissing the ad, or failing to
                        // show it, clears showingAd. If neither is reported, no further app-open
                        // ad is shown.
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                showingAd = false;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                showingAd = false;
                            }
                        });
                        ad.show(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        showingAd = false;
                    }
                });
    }
}
