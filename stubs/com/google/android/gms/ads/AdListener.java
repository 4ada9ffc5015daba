// Stand-in for the Google Mobile Ads SDK: the interstitial's listener, under the names that the app calls.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** Closed. */
    public void A() {
    }

    /** Left the app. */
    public void G() {
    }

    /** Loaded. */
    public void H() {
    }

    /** Opened. */
    public void L() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
