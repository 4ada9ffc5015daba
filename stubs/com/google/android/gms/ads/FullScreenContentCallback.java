// Stand-in for the Google Mobile Ads SDK: what a full-screen ad reports.
package com.google.android.gms.ads;

/**
 * Has no onAdClicked or onAdImpression, which the Google Mobile Ads class also declares.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
