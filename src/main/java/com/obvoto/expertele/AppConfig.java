/*
 * Process-wide static settings. The config server's answer fills the ad ids, links and
 * configLoaded, as the tests check, and other classes read them. adEnabled starts true and
 * configLoaded starts false.
 */
package com.obvoto.expertele;

public class AppConfig {

    public static boolean adEnabled = true;
    public static boolean configLoaded;

    public static String admobInterId;
    public static String admobBannerId;
    public static String admobNativeId;
    public static String admobOpenAdId;
    public static String startAppId;
    public static String privacyPolicy;
    public static String oneSignalId;

    // Config server; a run or test points it at another address.
    public static String configUrl = "http://203.0.113.10/api/config.php";
}
