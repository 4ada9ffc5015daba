// Stand-in for the OneSignal push SDK: it keeps the log levels, context and app id that it was given;
// nothing is sent.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public static LOG_LEVEL logLevel;
    public static LOG_LEVEL visualLogLevel;
    public static Context context;
    public static String appId;

    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLogLevel) {
        OneSignal.logLevel = logLevel;
        OneSignal.visualLogLevel = visualLogLevel;
    }

    public static void initWithContext(Context context) {
        OneSignal.context = context;
    }

    public static void setAppId(String appId) {
        OneSignal.appId = appId;
    }

    public enum LOG_LEVEL {
        /**
         * Only two of the SDK's levels; it also has FATAL, ERROR, WARN, INFO and DEBUG.
         */
        VERBOSE, NONE
    }
}
