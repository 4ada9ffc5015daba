// Stand-in for the OneSignal push SDK, under the names that the app calls: A1 sets the log levels, K0 takes
// the context, x1 the app id. It keeps what it was given; nothing is sent.
package com.onesignal;

import android.content.Context;

public class m2 {
    public static z logLevel;
    public static z visualLogLevel;
    public static Context context;
    public static String appId;

    public static void A1(z logLevel, z visualLogLevel) {
        m2.logLevel = logLevel;
        m2.visualLogLevel = visualLogLevel;
    }

    public static void K0(Context context) {
        m2.context = context;
    }

    public static void x1(String appId) {
        m2.appId = appId;
    }

    public enum z {
        VERBOSE, NONE
    }
}
