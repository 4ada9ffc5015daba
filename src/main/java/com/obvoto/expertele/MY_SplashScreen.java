/*
 * Shows a splash screen that posts the app's package name to a remote config endpoint, stores the
 * returned settings as AppInfo objects in the static configs list and in AppConfig, and then shows
 * a splash ad before opening MY_Start_Activity. onCreate, or the permission result, calls
 * fetchConfig and startTimeout together, so the HTTP response races a 7-second timer; cancelling
 * the timer and the shared timedOut flag decide which side leaves the screen. Entry 0's splash
 * mode picks one of three ad paths (AdMob interstitial, Facebook interstitial, AdMob app-open ad)
 * or none. Each ad's close or failure callback ends by starting MY_Start_Activity. When the
 * request fails, a blank AppInfo is still stored, so later code that reads configs.get(0) finds an
 * entry.
 */
package com.obvoto.expertele;

import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MY_SplashScreen extends AppCompatActivity {

    /**
     * Created by startTimeout and scheduled for 7000 ms. The config callbacks cancel and purge it
     * once they take over navigation, so the fallback cannot start MY_Start_Activity a second
     * time.
     */
    private Timer timeoutTimer;
    /**
     * The timeout task sets this to true before it navigates. The config callbacks then skip their
     * own navigation and ad loading, so a late response does nothing. onResume sets it back to
     * false.
     */
    boolean timedOut;
    /**
     * onSuccess assigns these once per entry in the data array, so with several entries they hold
     * the last entry's values. Each entry's own AppInfo is built from the values read in that same
     * pass.
     */
    String appOpenMode, splashMode, toStartMode, startNowBtnMode, guideBtnMode, enterBtnMode, tipsItemClickMode,
            exitNoMode, detailBackPressMode, tipsItemBackMode, guideBackMode, enterBackMode, startNowBackMode,
            startOneBackMode, exitYesMode,
            startOneNativeMode, startNowNativeMode, guideBtnNativeMode, enterNativeMode, tipListFirstNativeMode,
            tipListOtherNativeMode, detailsNativeMode,
            startOneBannerMode, startNowBannerMode, guideBtnBannerMode, enterBannerMode, tipListBannerMode,
            detailBannerMode, exitBannerAdMode,
            exitNativeAdMode;
    /**
     * Holds the "success" value of the last response. Only 1 leads to parsing and navigation.
     */
    int success;
    /**
     * Read from each entry's check_localad. The failure path copies whatever value the field holds
     * at that moment into the blank AppInfo, which is false unless an earlier successful parse in
     * this instance set it.
     */
    boolean localAdEnabled;
    /**
     * The list is static, so every activity shares it. fetchConfig clears it before each request.
     * Entry 0 drives the splash ad choice and the values copied into AppConfig.
     */
    public static ArrayList<AppInfo> configs = new ArrayList<AppInfo>();
    /**
     * A single async client reused for the config post. Its response handlers fire later, after
     * fetchConfig has already returned.
     */
    AsyncHttpClient httpClient = new AsyncHttpClient();

    //ad
    private long appOpenLoadedTime = 0L;
    /**
     * Set only in the app-open onAdLoaded callback. isAppOpenAdFresh treats a non-null value as a
     * possibly reusable ad.
     */
    private AppOpenAd appOpenAd = null;
    /**
     * Built in loadAppOpenAd before requestAppOpenAd runs, so the load callback can attach it to
     * the ad it receives.
     */
    FullScreenContentCallback fullScreenCallback;
    private AppOpenAd.AppOpenAdLoadCallback appOpenLoadCallback;
    /**
     * Holds the non-cancelable overlay shown for the 2-second wait between the Facebook ad loading
     * and showing.
     */
    private Dialog loadingDialog;
    /**
     * Looked up in onCreate. It is made visible for the 2 seconds between the AdMob interstitial
     * loading and showing.
     */
    RelativeLayout adContainer;
    private com.google.android.gms.ads.InterstitialAd admobInterstitial;
    private  InterstitialAd facebookInterstitial;

    /**
     * Both are set to this activity in onCreate, before hasStoragePermission,
     * requestStoragePermission or fetchConfig read them.
     */
    private Context context;
    private Activity activity;

    //admob
    @SuppressLint("MissingPermission")
    private void loadAdMobInterstitial() {
        // Builds an interstitial with entry 0's interId. A load is requested and a listener
        // attached only when AppConfig.adEnabled is true. Any exception, such as an empty configs
        // list, is swallowed.
        try {
            admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
            if (AppConfig.adEnabled) {
                admobInterstitial.setAdUnitId(configs.get(0).interId);
                admobInterstitial.loadAd(new AdRequest.Builder().build());
                admobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Both branches of checkLocalAd do the same thing. They open
                        // MY_Start_Activity without a transition and finish the splash, so Back
                        // does not return here.
                        if (configs.get(0).checkLocalAd) {
                            Intent mainIntent = new Intent(MY_SplashScreen.this, MY_Start_Activity.class);
                            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(mainIntent);
                            finish();
                        } else {
                            Intent mainIntent = new Intent(MY_SplashScreen.this, MY_Start_Activity.class);
                            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(mainIntent);
                            finish();
                        }

                    }

                    @Override
                    public void onAdFailedToLoad(int i) {

                        // A failed load takes the same route as a closed ad, so the user reaches
                        // the start screen even when no ad is available.
                        if (configs.get(0).checkLocalAd) {
                            Intent mainIntent = new Intent(MY_SplashScreen.this, MY_Start_Activity.class);
                            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(mainIntent);
                            finish();
                        } else {
                            Intent mainIntent = new Intent(MY_SplashScreen.this, MY_Start_Activity.class);
                            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(mainIntent);
                            finish();
                        }

                    }

                    @Override
                    public void onAdLoaded() {
                        // Instead of showing at once, the ad waits behind the visible container
                        // for 2000 ms. The no-argument Handler posts to the looper of the thread
                        // running this callback.
                        adContainer.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(new HideAdRunnable(), 2000);
                    }
                    // Hides the container and then shows the loaded interstitial. The navigation
                    // after that is left to onAdClosed.
                    class HideAdRunnable implements Runnable {
                        @Override
                        public void run() {
                            adContainer.setVisibility(View.GONE);
                            admobInterstitial.show();
                        }
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }

                    @Override
                    public void onAdOpened() {
                    }
                });
            }
            } catch (Exception ignored) {

            }

    }

    //File Permission
    private boolean hasStoragePermission() {
        // Returns true when either the write or the read permission is granted, so one grant is
        // enough to continue.
        int writePerm = ContextCompat.checkSelfPermission(context, permission.WRITE_EXTERNAL_STORAGE);
        int readPerm = ContextCompat.checkSelfPermission(context, permission.READ_EXTERNAL_STORAGE);
        return writePerm == PackageManager.PERMISSION_GRANTED || readPerm == PackageManager.PERMISSION_GRANTED;
    }


    //OpenAppAd
    private AdRequest buildAdRequest() {
        // Builds a default request with no extra targeting. The app-open load is its only caller.
        return new AdRequest.Builder().build();
    }


    private void requestAppOpenAd() {

        // The callback decides what happens after the app-open request. A failure navigates
        // straight to MY_Start_Activity. A success shows the ad and keeps it for the freshness
        // check.
        appOpenLoadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // The start screen opens before the error is logged. finish() removes the
                        // splash from the back stack.
                        Intent mainIntent = new Intent(MY_SplashScreen.this, MY_Start_Activity.class);
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(mainIntent);
                        finish();

                        Log.e("TAG", "onAdFailedToLoad: ===>" + loadAdError.getMessage());
                    }

                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        super.onAdLoaded(ad);
                        // The ad is shown from this activity as soon as it arrives. The stored ad
                        // and load time let isAppOpenAdFresh skip a reload for the next 4 hours.
                        ad.show(MY_SplashScreen.this);
                        ad.setFullScreenContentCallback(fullScreenCallback);
                        appOpenAd = ad;
                        appOpenLoadedTime = new Date().getTime();

                    }
                };
        AdRequest request = buildAdRequest();
        // Uses AppConfig.admobOpenAdId, which onSuccess copies from the first data entry, and
        // requests a portrait ad. The result arrives in appOpenLoadCallback.
        AppOpenAd.load(
                this, AppConfig.admobOpenAdId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, appOpenLoadCallback);
    }

    //Config..............
    private void fetchConfig() {
        // Clearing first means each call leaves exactly the entries from this response, or the
        // single blank fallback. Entries from an earlier run never remain.
        configs.clear();
        RequestParams params = new RequestParams();
        // The server receives only the package name to choose which configuration to return.
        params.put("packagename", context.getPackageName());

        httpClient.post(AppConfig.configUrl, params, new JsonHttpResponseHandler() {

            @Override
            public void onFailure(int i, Header[] headers, String res, Throwable t) {
                // A network or HTTP failure still stores one AppInfo with empty strings and the
                // current localAdEnabled. Code reading configs.get(0) elsewhere then gets blank
                // values instead of an empty list.
                AppInfo appInfo = new AppInfo();


                appInfo.setCheckLocalAd(localAdEnabled);
                appInfo.setGamezopUrl("");
                appInfo.setQurekaUrl("");
                appInfo.setThreeUrl("");
                appInfo.setChkInterGameAd("");
                appInfo.setInterAdDuration("");
                appInfo.setImage1("");
                appInfo.setImage2("");

                appInfo.setImage3("");
                appInfo.setSquareCard1("");
                appInfo.setSquareCard2("");
                appInfo.setSquareCard3("");

                appInfo.setStartNowGameBtnMode("");
                appInfo.setTipListGameBtnMode("");
                appInfo.setDetailGameBtnMode("");

                appInfo.setGuideNameCardMode("");
                appInfo.setEnterCardMode("");
                appInfo.setDetailCardMode("");
                appInfo.setExitCardMode("");

                appInfo.setStartOneNativeMode("");
                appInfo.setStartNowNativeMode("");
                appInfo.setGuideBtnNativeMode("");
                appInfo.setEnterNativeMode("");
                appInfo.setTipListFirstNativeMode("");
                appInfo.setTipListOtherNativeMode("");
                appInfo.setDetailsNativeMode("");
                appInfo.setGuideBtnBannerMode("");
                appInfo.setEnterBannerMode("");
                appInfo.setTipListBannerMode("");
                appInfo.setDetailBannerMode("");
                appInfo.setExitBannerMode("");

                appInfo.setExitNoMode("");
                appInfo.setDetailBackPressMode("");
                appInfo.setTipsItemBackMode("");
                appInfo.setGuideBackMode("");
                appInfo.setEnterBackMode("");
                appInfo.setStartNowBackMode("");
                appInfo.setStartOneBannerMode("");
                appInfo.setStartNowBannerMode("");
                appInfo.setExitNativeAdMode("");

                appInfo.setSplashMode("");
                appInfo.setAppOpenAppMode("");
                appInfo.setToStartMode("");
                appInfo.setStartNowBtnMode("");
                appInfo.setGuideBtnMode("");
                appInfo.setEnterBtnMode("");
                appInfo.setTipsItemClickMode("");
                appInfo.setStartOneBackMode("");
                appInfo.setExitYesMode("");

                appInfo.setStartAppId("");
                appInfo.setPrivacyPolicy("");
                appInfo.setInterId("");
                appInfo.setGuideNameGameBtnMode("");
                appInfo.setStartCardMode("");
                appInfo.setBannerId("");
                appInfo.setNativeId("");
                appInfo.setOpenAdId("");
                appInfo.setOneSignalId("");
                appInfo.setFbGuideBtnNativeAd("");
                appInfo.setFbEnterNativeAd("");
                appInfo.setFbDetailBannerAd("");
                appInfo.setFbExitBannerAd("");
                appInfo.setFbGuideBtnBannerAd("");
                appInfo.setFbEnterBannerAd("");
                appInfo.setFbTipListBannerAd("");
                appInfo.setFbGuideBtnInterAd("");
                appInfo.setFbEnterBtnInterAd("");
                appInfo.setFbTipsItemClickInterAd("");
                appInfo.setFbStartOneBannerAd("");
                appInfo.setFbStartNowBannerAd("");
                appInfo.setFbStartOneNativeAd("");
                appInfo.setFbStartNowNativeAd("");
                appInfo.setFbTipListFirstNativeAd("");
                appInfo.setFbTipListOtherNativeAd("");
                appInfo.setFbDetailsNativeAd("");
                appInfo.setFbExitNativeAd("");
                appInfo.setFbSplashInterAd("");
                appInfo.setFbToStartInterAd("");
                appInfo.setFbStartOneBackInterAd("");
                appInfo.setFbExitNoInterAd("");
                appInfo.setFbDetailBackPressInterAd("");
                appInfo.setFbTipsItemBackInterAd("");
                appInfo.setFbGuideBackInterAd("");
                appInfo.setFbEnterBackInterAd("");
                appInfo.setFbStartNowBackInterAd("");
                appInfo.setFbStartNowInterAd("");
                appInfo.setFbExitYesInterAd("");


                // After this add, the fallback is entry 0 and the only entry, because the list was
                // cleared before the request.
                configs.add(appInfo);

                // The timer is stopped because this callback now navigates itself. Without this,
                // the timer would fire and start MY_Start_Activity a second time.
                if (timeoutTimer != null) {
                    timeoutTimer.cancel();
                    timeoutTimer.purge();
                }
                // If the 7-second timer already fired, it has navigated and finished the splash,
                // so nothing more is done here.
                if (!timedOut) {
                    Intent mainIntent = new Intent(MY_SplashScreen.this,MY_Start_Activity.class);
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    MY_SplashScreen.this.startActivity(mainIntent);
                    MY_SplashScreen.this.finish();
                }

                Log.e("Response : ", res);
            }

            @Override
            public void onSuccess(int i, Header[] headers, JSONObject response) {
                Log.e("Responsestart : ", response.toString());

                try {
                    // getInt throws JSONException when "success" is missing. The catch below then
                    // skips all the rest. The timer is still running at that point, so the
                    // 7-second fallback navigates.
                    success = response.getInt("success");

                    // Any other value does nothing here. The timer is still running and navigates
                    // after 7 seconds.
                    if (success == 1) {

                        JSONArray dataArray = response.getJSONArray("data");

                        // Each element of "data" becomes one AppInfo, in array order. A single
                        // missing key makes getString or getBoolean throw, which abandons the
                        // loop, leaving any entries added so far and no navigation apart from the
                        // timer.
                        for (int i1 = 0; i1 < dataArray.length(); i1++) {

                            JSONObject dataObj = dataArray.getJSONObject(i1);
                            Log.i("ARRAY : ", dataObj + "");


                            // The field is overwritten for every entry, so after the loop it holds
                            // the last entry's check_localad.
                            localAdEnabled = dataObj.getBoolean("check_localad");
                            String gamezopUrl = dataObj.getString("gamezop_url");
                            String qurekaUrl = dataObj.getString("qureka_url");
                            String threeUrl = dataObj.getString("three_url");
                            String startAppId = dataObj.getString("startappid");
                            String guideNameGameBtnMode = dataObj.getString("check_guidenamegamebtnmode");
                            String startNowGameBtnMode = dataObj.getString("check_startnowgamebtnmode");
                            String tipListGameBtnMode = dataObj.getString("check_tiplistgamebtnmode");
                            String detailGameBtnMode = dataObj.getString("check_detailgamebtnmode");
                            String startCardMode = dataObj.getString("check_startcardmode");
                            String guideNameCardMode = dataObj.getString("check_guidenamecardmode");
                            String enterCardMode = dataObj.getString("check_entercardmode");
                            String detailCardMode = dataObj.getString("check_detailcardmode");
                            String exitCardMode = dataObj.getString("check_exitcardmode");
                            String interId = dataObj.getString("admob_interid");
                            String bannerId = dataObj.getString("admob_bannerid");
                            String nativeId = dataObj.getString("admob_nativeid");
                            String openAdId = dataObj.getString("admob_openadid");
                            String oneSignalId = dataObj.getString("onesignalid");
                            String chkInterGameAd = dataObj.getString("chkintergamead");
                            String interAdDuration = dataObj.getString("interad_duration");
                            String image_1 = dataObj.getString("image1");
                            String image_2 = dataObj.getString("image2");
                            String image_3 = dataObj.getString("image3");
                            String squareCard_1 = dataObj.getString("squarecard_1");
                            String squareCard_2 = dataObj.getString("squarecard_2");
                            String squareCard_3 = dataObj.getString("squarecard_3");
                            // Mode values go into the activity fields, while the matching ad
                            // strings stay local. Both are copied into the AppInfo built below.
                            startOneNativeMode = dataObj.getString("startonenativemode");
                            String startOneNativeAd = dataObj.getString("fb_startonenativead");
                            startNowNativeMode = dataObj.getString("startnownativemode");
                            String startNowNativeAd = dataObj.getString("fb_startnownativead");
                            guideBtnNativeMode = dataObj.getString("guidebtnnativemode");
                            String guideBtnNativeAd = dataObj.getString("fb_guidebtnnativead");
                            enterNativeMode = dataObj.getString("enternativemode");
                            String enterNativeAd = dataObj.getString("fb_enternativead");
                            tipListFirstNativeMode = dataObj.getString("tiplistfirstnativemode");
                            String tipListFirstNativeAd = dataObj.getString("fb_tiplistfirstnativead");
                            tipListOtherNativeMode = dataObj.getString("tiplistothernativemode");
                            String tipListOtherNativeAd = dataObj.getString("fb_tiplistothernativead");
                            detailsNativeMode = dataObj.getString("detailsnativemode");
                            String detailsNativeAd = dataObj.getString("fb_detailsnativead");
                            exitNativeAdMode = dataObj.getString("exitnativeadmode");
                            String exitNativeAd = dataObj.getString("fb_exitnativead");
                            startOneBannerMode = dataObj.getString("startonebannermode");
                            String startOneBannerAd = dataObj.getString("fb_startonebannerad");
                            startNowBannerMode = dataObj.getString("startnowbannermode");
                            String startNowBannerAd = dataObj.getString("fb_startnowbannerad");
                            guideBtnBannerMode = dataObj.getString("guidebtnbannermode");
                            String guideBtnBannerAd = dataObj.getString("fb_guidebtnbannerad");
                            enterBannerMode = dataObj.getString("enterbannermode");
                            String enterBannerAd = dataObj.getString("fb_enterbannerad");
                            tipListBannerMode = dataObj.getString("tiplistbannermode");
                            String tipListBannerAd = dataObj.getString("fb_tiplistbannerad");
                            detailBannerMode = dataObj.getString("detailbannermode");
                            String detailBannerAd = dataObj.getString("fb_detailbannerad");
                            exitBannerAdMode = dataObj.getString("exitbanneradmode");
                            String exitBannerAd = dataObj.getString("fb_exitbannerad");
                            appOpenMode = dataObj.getString("app_openappmode");
                            splashMode = dataObj.getString("splashmode");
                            String splashScreenAd = dataObj.getString("fb_splash_inter");
                            toStartMode = dataObj.getString("tatostartmode");
                            String toStartAd = dataObj.getString("fb_tatostartinter");
                            startNowBtnMode = dataObj.getString("startnowbtnmode");
                            String startNowBtnAd = dataObj.getString("fb_startnowbtninter");
                            startOneBackMode = dataObj.getString("startonebackmode");
                            String startOneBackAd = dataObj.getString("fb_startonebackinter");
                            guideBtnMode = dataObj.getString("guidebtnmode");
                            String guideBtnAd = dataObj.getString("fb_guidebtninter");
                            enterBtnMode = dataObj.getString("enterbtnmode");
                            String enterBtnAd = dataObj.getString("fb_enterbtninter");
                            tipsItemClickMode = dataObj.getString("tipsitemclickmode");
                            String tipsItemClickAd = dataObj.getString("fb_tipsitemclickinter");
                            exitNoMode = dataObj.getString("exitnomode");
                            String exitNoAd = dataObj.getString("fb_exitnointer");
                            detailBackPressMode = dataObj.getString("detailbackpressmode");
                            String detailBackPressAd = dataObj.getString("fb_detailbackpressinter");
                            tipsItemBackMode = dataObj.getString("tipsitembackmode");
                            String tipsItemBackAd = dataObj.getString("fb_tipsitembackinter");
                            guideBackMode = dataObj.getString("guidebackmode");
                            String guideBackAd = dataObj.getString("fb_guidebackinter");
                            enterBackMode = dataObj.getString("enterbackmode");
                            String enterBackAd = dataObj.getString("fb_enterbackinter");
                            startNowBackMode = dataObj.getString("startnowbackmode");
                            String startNowBackAd = dataObj.getString("fb_startnowbackinter");
                            exitYesMode = dataObj.getString("exityesmode");
                            String exitYesAd = dataObj.getString("fb_exityesinter");

                            String privacyPolicy = dataObj.getString("privacypolicy");

                            // Each entry gets a new AppInfo, so entries do not share state. The
                            // order of the setters does not matter.
                            AppInfo newInfo = new AppInfo();
                            newInfo.setCheckLocalAd(localAdEnabled);
                            newInfo.setGamezopUrl(gamezopUrl);
                            newInfo.setQurekaUrl(qurekaUrl);
                            newInfo.setThreeUrl(threeUrl);
                            newInfo.setChkInterGameAd(chkInterGameAd);
                            newInfo.setInterAdDuration(interAdDuration);
                            newInfo.setImage1(image_1);
                            newInfo.setImage2(image_2);
                            newInfo.setImage3(image_3);
                            newInfo.setSquareCard1(squareCard_1);
                            newInfo.setSquareCard2(squareCard_2);
                            newInfo.setSquareCard3(squareCard_3);
                            newInfo.setStartNowGameBtnMode(startNowGameBtnMode);
                            newInfo.setTipListGameBtnMode(tipListGameBtnMode);
                            newInfo.setDetailGameBtnMode(detailGameBtnMode);
                            newInfo.setGuideNameCardMode(guideNameCardMode);
                            newInfo.setEnterCardMode(enterCardMode);
                            newInfo.setDetailCardMode(detailCardMode);
                            newInfo.setExitCardMode(exitCardMode);

                            newInfo.setStartOneNativeMode(startOneNativeMode);
                            newInfo.setStartNowNativeMode(startNowNativeMode);
                            newInfo.setGuideBtnNativeMode(guideBtnNativeMode);
                            newInfo.setEnterNativeMode(enterNativeMode);
                            newInfo.setTipListFirstNativeMode(tipListFirstNativeMode);
                            newInfo.setTipListOtherNativeMode(tipListOtherNativeMode);
                            newInfo.setDetailsNativeMode(detailsNativeMode);
                            newInfo.setGuideBtnBannerMode(guideBtnBannerMode);
                            newInfo.setEnterBannerMode(enterBannerMode);
                            newInfo.setTipListBannerMode(tipListBannerMode);
                            newInfo.setDetailBannerMode(detailBannerMode);
                            newInfo.setExitBannerMode(exitBannerAdMode);

                            newInfo.setExitNoMode(exitNoMode);
                            newInfo.setDetailBackPressMode(detailBackPressMode);
                            newInfo.setTipsItemBackMode(tipsItemBackMode);
                            newInfo.setGuideBackMode(guideBackMode);
                            newInfo.setEnterBackMode(enterBackMode);
                            newInfo.setStartNowBackMode(startNowBackMode);
                            newInfo.setStartOneBannerMode(startOneBannerMode);
                            newInfo.setStartNowBannerMode(startNowBannerMode);
                            newInfo.setExitNativeAdMode(exitNativeAdMode);

                            newInfo.setSplashMode(splashMode);
                            newInfo.setAppOpenAppMode(appOpenMode);
                            newInfo.setToStartMode(toStartMode);
                            newInfo.setStartNowBtnMode(startNowBtnMode);
                            newInfo.setGuideBtnMode(guideBtnMode);
                            newInfo.setEnterBtnMode(enterBtnMode);
                            newInfo.setTipsItemClickMode(tipsItemClickMode);
                            newInfo.setStartOneBackMode(startOneBackMode);
                            newInfo.setExitYesMode(exitYesMode);

                            newInfo.setStartAppId(startAppId);
                            newInfo.setPrivacyPolicy(privacyPolicy);
                            newInfo.setInterId(interId);
                            newInfo.setGuideNameGameBtnMode(guideNameGameBtnMode);
                            newInfo.setStartCardMode(startCardMode);
                            newInfo.setBannerId(bannerId);
                            newInfo.setNativeId(nativeId);
                            newInfo.setOpenAdId(openAdId);
                            newInfo.setOneSignalId(oneSignalId);
                            newInfo.setFbGuideBtnNativeAd(guideBtnNativeAd);
                            newInfo.setFbEnterNativeAd(enterNativeAd);
                            newInfo.setFbDetailBannerAd(detailBannerAd);
                            newInfo.setFbExitBannerAd(exitBannerAd);
                            newInfo.setFbGuideBtnBannerAd(guideBtnBannerAd);
                            newInfo.setFbEnterBannerAd(enterBannerAd);
                            newInfo.setFbTipListBannerAd(tipListBannerAd);
                            newInfo.setFbGuideBtnInterAd(guideBtnAd);
                            newInfo.setFbEnterBtnInterAd(enterBtnAd);
                            newInfo.setFbTipsItemClickInterAd(tipsItemClickAd);
                            newInfo.setFbStartOneBannerAd(startOneBannerAd);
                            newInfo.setFbStartNowBannerAd(startNowBannerAd);
                            newInfo.setFbStartOneNativeAd(startOneNativeAd);
                            newInfo.setFbStartNowNativeAd(startNowNativeAd);
                            newInfo.setFbTipListFirstNativeAd(tipListFirstNativeAd);
                            newInfo.setFbTipListOtherNativeAd(tipListOtherNativeAd);
                            newInfo.setFbDetailsNativeAd(detailsNativeAd);
                            newInfo.setFbExitNativeAd(exitNativeAd);
                            newInfo.setFbSplashInterAd(splashScreenAd);
                            newInfo.setFbToStartInterAd(toStartAd);
                            newInfo.setFbStartOneBackInterAd(startOneBackAd);
                            newInfo.setFbExitNoInterAd(exitNoAd);
                            newInfo.setFbDetailBackPressInterAd(detailBackPressAd);
                            newInfo.setFbTipsItemBackInterAd(tipsItemBackAd);
                            newInfo.setFbGuideBackInterAd(guideBackAd);
                            newInfo.setFbEnterBackInterAd(enterBackAd);
                            newInfo.setFbStartNowBackInterAd(startNowBackAd);
                            newInfo.setFbStartNowInterAd(startNowBtnAd);
                            newInfo.setFbExitYesInterAd(exitYesAd);

                            // Only the first entry's IDs, privacy policy and OneSignal id are
                            // copied into the static AppConfig, and only then is configLoaded set.
                            // Later entries are kept only in configs.
                            if (i1 == 0) {
                                AppConfig.admobInterId = interId;
                                AppConfig.admobBannerId = bannerId;
                                AppConfig.admobNativeId = nativeId;
                                AppConfig.admobOpenAdId = openAdId;
                                AppConfig.startAppId = startAppId;
                                AppConfig.privacyPolicy = privacyPolicy;
                                AppConfig.configLoaded = true;
                                AppConfig.oneSignalId = oneSignalId;
                            }
                            configs.add(newInfo);
                        }


                        // Entry 0's splashMode chooses the path: "fb", "admob", "openapp" or
                        // "off". Each branch first cancels the timer, so from then on the chosen
                        // ad's callbacks must navigate. For example, with "admob" and a response
                        // after 3 s, the timer stops and the AdMob interstitial loads; after 8 s,
                        // timedOut is already true and nothing loads. Any other value leaves the
                        // timer to navigate at 7 s.
                        if (configs.get(0).splashMode.equals("fb")) {
                            if (timeoutTimer != null) {
                                timeoutTimer.cancel();
                                timeoutTimer.purge();

                            }
                            if (!timedOut) {
                                loadFacebookInterstitial();

                            }
                        } else if (configs.get(0).splashMode.equals("admob")) {
                            if (timeoutTimer != null) {
                                timeoutTimer.cancel();
                                timeoutTimer.purge();

                            }
                            if (!timedOut) {
                                loadAdMobInterstitial();

                            }
                        } else if (configs.get(0).splashMode.equals("openapp")) {
                            if (timeoutTimer != null) {
                                timeoutTimer.cancel();
                                timeoutTimer.purge();

                            }
                            if (!timedOut) {
                                loadAppOpenAd();

                            }
                        }else if(configs.get(0).splashMode.equals("off")){
                            if (timeoutTimer != null) {
                                timeoutTimer.cancel();
                                timeoutTimer.purge();
                            }

                            if (!timedOut){
                                Intent mainIntent = new Intent(MY_SplashScreen.this, MY_Start_Activity.class);
                                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                MY_SplashScreen.this.startActivity(mainIntent);
                                MY_SplashScreen.this.finish();
                            }
                        }


                    }


                } catch (JSONException e) {
                    // A parse error only prints the trace. Navigation then depends on whether the
                    // timer was cancelled before the error.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFinish() {
                // Runs after either success or failure. It adds nothing beyond the default.
                super.onFinish();

            }
        });


    }

    //Storage Permission
    private void requestStoragePermission() {
        // Requests write and then read, in that order, with request code 1.
        // onRequestPermissionsResult checks that code and indexes grantResults in this same order.
        ActivityCompat.requestPermissions(activity, new String[]{permission.WRITE_EXTERNAL_STORAGE, permission.READ_EXTERNAL_STORAGE
        }, 1);
    }

    private boolean isWithinHours(long timeHour) {
        // Compares the age of the last app-open load with timeHour in milliseconds. For example,
        // timeHour 4 gives 14,400,000 ms, and a load 1 hour ago gives about 3,600,000 ms, which is
        // smaller, so the result is true. With appOpenLoadedTime still 0, the age is the full
        // epoch time and the result is false.
        return (new Date().getTime() - appOpenLoadedTime) < (timeHour * 3600000);
    }

    public void loadFacebookInterstitial(){
        // Uses entry 0's fbSplashInterAd placement, so fetchConfig must have filled configs first.
        facebookInterstitial = new InterstitialAd(this, configs.get(0).fbSplashInterAd);
        facebookInterstitial.loadAd();

        try {

            // This load carries the listener built from buildLoadAdConfig, so the listener's
            // callbacks, and not the bare load above, drive what happens next.
            facebookInterstitial.loadAd((InterstitialAd.InterstitialLoadAdConfig) facebookInterstitial.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Both checkLocalAd branches do the same thing. After the ad is closed, the
                    // start screen opens with no transition and the splash finishes.
                    if (configs.get(0).checkLocalAd) {
                        Intent mainIntent = new Intent(MY_SplashScreen.this, MY_Start_Activity.class);
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(mainIntent);
                        finish();
                    } else {
                        Intent mainIntent = new Intent(MY_SplashScreen.this, MY_Start_Activity.class);
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(mainIntent);
                        finish();
                    }

                    // The reference is cleared once the ad has been dismissed. It is not used
                    // again here.
                    facebookInterstitial = null;
                }

                @Override
                public void onError(Ad ad, AdError adError) {

                    // Load or show errors take the same route as a dismissal, so the user still
                    // reaches MY_Start_Activity.
                    if (configs.get(0).checkLocalAd) {
                        Intent mainIntent = new Intent(MY_SplashScreen.this, MY_Start_Activity.class);
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(mainIntent);
                        finish();
                    } else {
                        Intent mainIntent = new Intent(MY_SplashScreen.this, MY_Start_Activity.class);
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(mainIntent);
                        finish();
                    }

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // A transparent, non-cancelable dialog covers the 2-second wait before the ad
                    // shows. Without setCancelable(false), Back could dismiss it early.
                    loadingDialog = new Dialog(MY_SplashScreen.this);
                    loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    loadingDialog.setContentView(R.layout.my_fb_loadingdialog);
                    loadingDialog.setCancelable(false);
                    loadingDialog.show();
                    // The wait runs on a new thread so the UI thread is not blocked. show() and
                    // then dismiss() run after sleep returns, and any exception from sleep or show
                    // is printed before the dialog is dismissed.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(2000);
                                facebookInterstitial.show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            loadingDialog.dismiss();
                        }
                    }).start();
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            }));

        } catch (Exception e) {
            Log.d("Chack290","Error Aave Che");
        }
    }

    public void loadAppOpenAd() {
        // If an app-open ad loaded less than 4 hours ago is still held, the method returns without
        // building callbacks or making a request.
        if (isAppOpenAdFresh()) {
            return;
        }


        // The full-screen callback must exist before requestAppOpenAd, because the load callback
        // attaches this object to the ad it receives.
        fullScreenCallback =
                new FullScreenContentCallback() {

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
                        Log.e("LOG_TAG", adError.getMessage());
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("TAG", "onAdDismissedFullScreenContent:====> show ");


                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // The start screen opens once the user closes the app-open ad.
                        Intent mainIntent = new Intent(MY_SplashScreen.this, MY_Start_Activity.class);
                        startActivity(mainIntent);
                    }


                };
        // Starts the async load. The result arrives in appOpenLoadCallback, which shows the ad or
        // navigates on failure.
        requestAppOpenAd();

    }

    public boolean isAppOpenAdFresh() {
        // Requires both a stored ad and a load under 4 hours ago. A null ad returns false whatever
        // the time.
        return appOpenAd != null && isWithinHours(4);
    }


    public void startTimeout() {
        // The task runs on the Timer's own thread after 7000 ms. It sets timedOut before
        // navigating, so a config callback arriving afterwards skips its own navigation.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                timedOut = true;
                Intent mainIntent = new Intent(MY_SplashScreen.this, MY_Start_Activity.class);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(mainIntent);
                finish();
            }
        };

        // Each call creates a new Timer and replaces the reference. Only the timer in the field
        // can be cancelled by the config callbacks.
        timeoutTimer = new Timer();
        timeoutTimer.schedule(task, 7000);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The no-title feature is requested before setContentView, because window features cannot
        // be requested once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.my_activity_splesh);

        // The container must be found here, because the AdMob path toggles its visibility later.
        adContainer=findViewById(R.id.admob_showing);

        // context and activity are set before the permission check, which reads context, and
        // before fetchConfig and requestStoragePermission use them.
        context = this;
        activity = this;
        timedOut = false;

        try {
            // Everything below runs only when the SDK level is above LOLLIPOP. On other levels, no
            // config request, timer or permission request is made.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                // With permission, the config request and the 7-second timer start together, which
                // begins the race. Without it, the same pair starts from
                // onRequestPermissionsResult after the user answers.
                if (hasStoragePermission()) {
                    fetchConfig();
                    startTimeout();

                } else {
                    requestStoragePermission();
                }
            }
        } catch (Exception ignored) {

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 1, the one used by requestStoragePermission, is handled.
        if (requestCode == 1) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {


                // Starts the same request-and-timer pair as onCreate, so the race runs the same
                // way after a late grant.
                fetchConfig();
                startTimeout();
                // permission was granted


            } else {
                // A denial or cancelled request closes the splash without starting the next
                // screen.
                finish();
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume sets the flag back to false, including the first one right after onCreate.
        timedOut = false;

    }


}
