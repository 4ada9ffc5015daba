// Stand-in for the Google Mobile Ads SDK: what a full-screen ad reports, under the names that the app calls.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    /** Dismissed. */
    public void a() {
    }

    /** Shown. */
    public void d() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
