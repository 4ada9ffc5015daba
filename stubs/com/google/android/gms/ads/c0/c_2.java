// Stand-in for the Google Mobile Ads SDK: the listener told when initialization is complete.
package com.google.android.gms.ads.c0;

public interface c_2 {
    void a(b_2 initializationStatus);
}
