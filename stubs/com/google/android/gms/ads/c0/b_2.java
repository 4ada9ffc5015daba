// Stand-in for the Google Mobile Ads SDK: the initialization status handed to c_2.a.
package com.google.android.gms.ads.c0;

public class b_2 {
}
