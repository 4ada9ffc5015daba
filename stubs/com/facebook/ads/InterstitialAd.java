// Stand-in for Facebook Audience Network's interstitial ad. No ad is fetched: a load with a non-empty
// placement id succeeds, one with an empty id fails; show reports displayed, then dismissed.
// Reports go to the listener of the last load and are posted to the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private InterstitialAdListener listener;

    /**
     * The context is ignored.
     */
    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public InterstitialLoadAdConfig buildLoadAdConfig() {
        return new InterstitialLoadAdConfig();
    }

    public void loadAd() {
        loadAd(buildLoadAdConfig());
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        final InterstitialAdListener loadListener = config.listener;
        listener = loadListener;
        mainHandler.post(() -> {
            if (loadListener == null) {
                return;
            }
            if (placementId == null || placementId.isEmpty()) {
                loadListener.onError(this, new AdError("Empty placement id"));
            } else {
                loadListener.onAdLoaded(this);
            }
        });
    }

    /**
     * Returns nothing and never checks that a load succeeded; the Audience Network show returns a
     * boolean.
     */
    public void show() {
        final InterstitialAdListener showListener = listener;
        mainHandler.post(() -> {
            if (showListener != null) {
                showListener.onInterstitialDisplayed(this);
                showListener.onInterstitialDismissed(this);
            }
        });
    }

    public class InterstitialLoadAdConfig {
        private InterstitialAdListener listener;

        public InterstitialLoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }
    }
}
