// Stand-in for the Google Mobile Ads SDK's interstitial ad, under the names that the app calls: f sets the
// ad unit id, c loads, d sets the listener, i shows. No ad is fetched: a load with a non-empty ad unit id
// succeeds, one with an empty id fails. Reports are posted to the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class n {
    private static final int ERROR_CODE_INVALID_REQUEST = 1;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener listener;

    public n(Context context) {
    }

    public void f(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void d(AdListener listener) {
        this.listener = listener;
    }

    public void c(AdRequest request) {
        mainHandler.post(() -> {
            if (listener == null) {
                return;
            }
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
            } else {
                listener.H();
            }
        });
    }

    public void i() {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.L();
                listener.A();
            }
        });
    }
}
