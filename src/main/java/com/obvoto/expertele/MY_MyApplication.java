/*
 * Application class that, once start(listener) is called, posts the app's package name to
 * AppConfig.configUrl, turns each element of the JSON data array into an AppInfo appended to the
 * static appList, and reports onSuccess or onFailure to the listener. onCreate must run first: it
 * sets the static appContext and instance, starts the Mobile Ads SDK and creates an
 * AdMobAppOpenManager, and the OneSignal setup in fetchConfig needs appContext. Element 0 also
 * supplies the static ids in AppConfig, while the mode fields on the application are rewritten for
 * each element and end up holding the last element's values.
 */
package com.obvoto.expertele;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.onesignal.OneSignal;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * onCreate and attachBaseContext run only if this class is declared as the application in the
 * manifest.
 */
public class MY_MyApplication extends Application {
    /**
     * Last value of the response's success key; only 1 leads to parsing, and anything else leads
     * to onFailure.
     */
    private int successFlag;
    /**
     * These package-private fields are overwritten on every pass of the loop in fetchConfig, so
     * after a successful parse they reflect the last data element, not element 0, which fills
     * AppConfig.
     */
    boolean checkLocalAd;
    String startOneNativeMode,startNowNativeMode,guideBtnNativeMode,enterNativeMode,tipListFirstNativeMode,tipListOtherNativeMode,
            detailsNativeMode,exitNativeAdMode;
    String startOneBannerMode,startNowBannerMode,guideBtnBannerMode,enterBannerMode,tipListBannerMode,detailBannerMode,exitBannerAdMode;
    String detailBackPressMode,tipsItemBackMode,guideBackMode,enterBackMode,startNowBackMode,exitNoMode,startOneBackMode;
    String tipsItemClickMode,startNowBtnMode,guideBtnMode,enterBtnMode,toStartMode,splashMode,appOpenAppMode,exitYesMode;
    /**
     * Set in onCreate to the running application; it is null before that, so code that reads it
     * earlier gets null.
     */
    public static MY_MyApplication instance;

    /**
     * One client serves every fetchConfig call; requests run asynchronously and their results come
     * back only through the handler methods.
     */
    AsyncHttpClient apiClient = new AsyncHttpClient();

    /**
     * Static and shared by the whole process; fetchConfig only appends, so calling start twice
     * leaves the entries of both responses in order, and the list stays empty until at least one
     * element parses.
     */
    public static ArrayList<AppInfo> appList = new ArrayList<>();

    /**
     * Assigned in onCreate and passed to OneSignal.initWithContext; the null check there keeps the
     * first application object if onCreate runs again in the same process.
     */
    private static Context appContext = null;
    /**
     * Receives the result of the current fetch; each start call replaces it, so only the latest
     * caller hears back.
     */
    private InitListener listener;

    /**
     * Sends one POST and returns at once, and all further work happens in the handler callbacks.
     * If start was never called, listener is null and the results are still parsed into appList
     * and AppConfig, but no one is notified.
     */
    public void fetchConfig() {

        RequestParams params = new RequestParams();
        params.put("packagename",getApplicationContext().getPackageName());


        apiClient.post(AppConfig.configUrl, params, new JsonHttpResponseHandler() {
            @Override
            public void onRetry(int statusCode) {
                super.onRetry(statusCode);
                // A retry is reported as onFailure while the client keeps trying, so one fetch can
                // produce onFailure more than once and then still end in onSuccess.
                if (listener != null) {
                    listener.onFailure();
                }
            }

            // Called for an error status with a JSON object body, or for a failure with no body at
            // all; either way the listener gets onFailure.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject
                    errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                if (listener != null) {
                    listener.onFailure();
                }
            }

            // Reached when the body is not valid JSON, including a success status whose text does
            // not parse; responseString is logged before the listener is told.
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Log.e("Response : ", responseString);
                if (listener != null) {
                    listener.onFailure();
                }
            }

            // Runs only for a body that parses as a JSON object. The org.json getters throw
            // JSONException on a missing key, so a single absent key in any element ends the loop
            // in the catch block.
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Log.e("Response : ", response.toString());
                try {

                    successFlag = response.getInt("success");
                    // Example: {"success":1,"data":[{...},{...}]} builds two AppInfo entries,
                    // while {"success":0} skips the data and calls onFailure; a missing success
                    // key throws and also ends in onFailure.
                    if (successFlag == 1){
                        JSONArray array = response.getJSONArray("data");
                        // An empty data array leaves appList and AppConfig untouched and still
                        // ends in onSuccess, so a caller cannot assume AppConfig.configLoaded is
                        // true after success.
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject json_data = array.getJSONObject(i);
                            Log.i("ARRAY : ","" + json_data);
                            // getBoolean accepts a JSON boolean or the strings true and false in
                            // any case; any other value throws and sends the fetch to onFailure.
                            checkLocalAd = json_data.getBoolean("check_localad");

                            // getString returns the value as text, turning a number or boolean
                            // into its string form, so AppInfo never receives typed values.
                            String gamezopUrl = json_data.getString("gamezop_url");
                            String qurekaUrl = json_data.getString("qureka_url");
                            String threeUrl = json_data.getString("three_url");

                            String startapp_id = json_data.getString("startappid");
                            String guideNameGameBtnMode = json_data.getString("check_guidenamegamebtnmode");
                            String startNowGameBtnMode = json_data.getString("check_startnowgamebtnmode");
                            String tipListGameBtnMode = json_data.getString("check_tiplistgamebtnmode");
                            String detailGameBtnMode = json_data.getString("check_detailgamebtnmode");
                            String startCardMode = json_data.getString("check_startcardmode");
                            String guideNameCardMode = json_data.getString("check_guidenamecardmode");
                            String enterCardMode = json_data.getString("check_entercardmode");
                            String detailCardMode = json_data.getString("check_detailcardmode");
                            String exitCardMode = json_data.getString("check_exitcardmode");

                            // These ids go into every AppInfo, and for element 0 they are also
                            // copied into AppConfig.
                            String admob_inter_id = json_data.getString("admob_interid");
                            String admob_banner_id = json_data.getString("admob_bannerid");
                            String admob_native_id = json_data.getString("admob_nativeid");
                            String admob_openad_id = json_data.getString("admob_openadid");
                            String onesignal_id = json_data.getString("onesignalid");
                            String chkintergamead_id = json_data.getString("chkintergamead");

                            // Kept as text; no conversion to a number happens in this method.
                            String interad_duration = json_data.getString("interad_duration");
                            String image1 = json_data.getString("image1");
                            String image2 = json_data.getString("image2");
                            String image3 = json_data.getString("image3");
                            String squareCard_1 = json_data.getString("squarecard_1");
                            String squareCard_2 = json_data.getString("squarecard_2");
                            String squareCard_3 = json_data.getString("squarecard_3");

                            /*Native Ads*/
                            startOneNativeMode = json_data.getString("startonenativemode");
                            // Each placement is read as a pair: the mode goes into an application
                            // field, and the matching fb_ value goes into a local that is later
                            // copied into AppInfo.
                            String fb_startonenativead = json_data.getString("fb_startonenativead");
                            startNowNativeMode = json_data.getString("startnownativemode");
                            String fb_startnownativead = json_data.getString("fb_startnownativead");
                            guideBtnNativeMode = json_data.getString("guidebtnnativemode");
                            String fb_guidebtnnativead = json_data.getString("fb_guidebtnnativead");
                            enterNativeMode = json_data.getString("enternativemode");
                            String fb_enternativead = json_data.getString("fb_enternativead");
                            tipListFirstNativeMode = json_data.getString("tiplistfirstnativemode");
                            String fb_tiplistfirstnativead = json_data.getString("fb_tiplistfirstnativead");
                            tipListOtherNativeMode = json_data.getString("tiplistothernativemode");
                            String fb_tiplistothernativead = json_data.getString("fb_tiplistothernativead");
                            detailsNativeMode = json_data.getString("detailsnativemode");
                            String fb_detailsnativead = json_data.getString("fb_detailsnativead");
                            exitNativeAdMode = json_data.getString("exitnativeadmode");
                            String fb_exitnativead = json_data.getString("fb_exitnativead");

                            /*Banner Ads*/
                            startOneBannerMode = json_data.getString("startonebannermode");
                            String fb_startonebannerad = json_data.getString("fb_startonebannerad");
                            startNowBannerMode = json_data.getString("startnowbannermode");
                            String fb_startnowbannerad = json_data.getString("fb_startnowbannerad");
                            guideBtnBannerMode = json_data.getString("guidebtnbannermode");
                            String fb_guidebtnbannerad = json_data.getString("fb_guidebtnbannerad");
                            enterBannerMode = json_data.getString("enterbannermode");
                            String fb_enterbannerad = json_data.getString("fb_enterbannerad");
                            tipListBannerMode = json_data.getString("tiplistbannermode");
                            String fb_tiplistbannerad = json_data.getString("fb_tiplistbannerad");
                            detailBannerMode = json_data.getString("detailbannermode");
                            String fb_detailbannerad = json_data.getString("fb_detailbannerad");
                            // The key here is exitbanneradmode, and the value later reaches
                            // AppInfo through setExitBannerMode.
                            exitBannerAdMode = json_data.getString("exitbanneradmode");
                            String fb_exitbannerad = json_data.getString("fb_exitbannerad");
                            appOpenAppMode = json_data.getString("app_openappmode");

                            /*Inter Ads*/
                            splashMode = json_data.getString("splashmode");
                            String fb_splash_inter = json_data.getString("fb_splash_inter");
                            // The key is tatostartmode and its partner is fb_tatostartinter, while
                            // the code names both toStart.
                            toStartMode = json_data.getString("tatostartmode");
                            String fb_tatostartinter = json_data.getString("fb_tatostartinter");
                            startNowBtnMode = json_data.getString("startnowbtnmode");
                            String fb_startnowbtninter = json_data.getString("fb_startnowbtninter");
                            startOneBackMode = json_data.getString("startonebackmode");
                            String fb_startonebackinter = json_data.getString("fb_startonebackinter");
                            guideBtnMode = json_data.getString("guidebtnmode");
                            String fb_guidebtninter = json_data.getString("fb_guidebtninter");
                            enterBtnMode = json_data.getString("enterbtnmode");
                            String fb_enterbtninter = json_data.getString("fb_enterbtninter");
                            tipsItemClickMode = json_data.getString("tipsitemclickmode");
                            String fb_tipsitemclickinter = json_data.getString("fb_tipsitemclickinter");
                            exitNoMode = json_data.getString("exitnomode");
                            String fb_exitnointer = json_data.getString("fb_exitnointer");
                            detailBackPressMode = json_data.getString("detailbackpressmode");
                            String fb_detailbackpressinter = json_data.getString("fb_detailbackpressinter");
                            tipsItemBackMode = json_data.getString("tipsitembackmode");
                            String fb_tipsitembackinter = json_data.getString("fb_tipsitembackinter");
                            guideBackMode = json_data.getString("guidebackmode");
                            String fb_guidebackinter = json_data.getString("fb_guidebackinter");
                            enterBackMode = json_data.getString("enterbackmode");
                            String fb_enterbackinter = json_data.getString("fb_enterbackinter");
                            startNowBackMode = json_data.getString("startnowbackmode");
                            String fb_startnowbackinter = json_data.getString("fb_startnowbackinter");
                            exitYesMode = json_data.getString("exityesmode");
                            String fb_exityesinter = json_data.getString("fb_exityesinter");

                            String privacy_policy = json_data.getString("privacypolicy");

                            // A new AppInfo for each element, so entries never share state; every
                            // value read above is copied in through its setter before the object
                            // is added to appList.
                            AppInfo appInfo = new AppInfo();
                            appInfo.setCheckLocalAd(checkLocalAd);
                            appInfo.setGamezopUrl(gamezopUrl);
                            appInfo.setQurekaUrl(qurekaUrl);
                            appInfo.setThreeUrl(threeUrl);

                            appInfo.setChkInterGameAd(chkintergamead_id);

                            appInfo.setInterAdDuration(interad_duration);
                            appInfo.setImage1(image1);
                            appInfo.setImage2(image2);
                            appInfo.setImage3(image3);
                            appInfo.setSquareCard1(squareCard_1);
                            appInfo.setSquareCard2(squareCard_2);
                            appInfo.setSquareCard3(squareCard_3);

                            appInfo.setStartNowGameBtnMode(startNowGameBtnMode);
                            appInfo.setTipListGameBtnMode(tipListGameBtnMode);
                            appInfo.setDetailGameBtnMode(detailGameBtnMode);
                            appInfo.setGuideNameCardMode(guideNameCardMode);
                            appInfo.setEnterCardMode(enterCardMode);
                            appInfo.setDetailCardMode(detailCardMode);
                            appInfo.setExitCardMode(exitCardMode);

                            appInfo.setStartOneNativeMode(startOneNativeMode);
                            appInfo.setStartNowNativeMode(startNowNativeMode);
                            appInfo.setGuideBtnNativeMode(guideBtnNativeMode);
                            appInfo.setEnterNativeMode(enterNativeMode);
                            appInfo.setTipListFirstNativeMode(tipListFirstNativeMode);
                            appInfo.setTipListOtherNativeMode(tipListOtherNativeMode);
                            appInfo.setDetailsNativeMode(detailsNativeMode);

                            appInfo.setGuideBtnBannerMode(guideBtnBannerMode);
                            appInfo.setEnterBannerMode(enterBannerMode);
                            appInfo.setTipListBannerMode(tipListBannerMode);
                            appInfo.setDetailBannerMode(detailBannerMode);
                            appInfo.setExitBannerMode(exitBannerAdMode);

                            appInfo.setExitNoMode(exitNoMode);
                            appInfo.setDetailBackPressMode(detailBackPressMode);
                            appInfo.setTipsItemBackMode(tipsItemBackMode);
                            appInfo.setGuideBackMode(guideBackMode);
                            appInfo.setEnterBackMode(enterBackMode);
                            appInfo.setStartNowBackMode(startNowBackMode);
                            appInfo.setStartOneBannerMode(startOneBannerMode);
                            appInfo.setStartNowBannerMode(startNowBannerMode);
                            appInfo.setExitNativeAdMode(exitNativeAdMode);
                            appInfo.setSplashMode(splashMode);
                            appInfo.setAppOpenAppMode(appOpenAppMode);

                            appInfo.setToStartMode(toStartMode);
                            appInfo.setStartNowBtnMode(startNowBtnMode);
                            appInfo.setGuideBtnMode(guideBtnMode);
                            appInfo.setEnterBtnMode(enterBtnMode);
                            appInfo.setTipsItemClickMode(tipsItemClickMode);

                            appInfo.setStartOneBackMode(startOneBackMode);
                            appInfo.setExitYesMode(exitYesMode);


                            appInfo.setStartAppId(startapp_id);
                            appInfo.setPrivacyPolicy(privacy_policy);
                            appInfo.setInterId(admob_inter_id);
                            appInfo.setGuideNameGameBtnMode(guideNameGameBtnMode);
                            appInfo.setStartCardMode(startCardMode);

                            appInfo.setBannerId(admob_banner_id);
                            appInfo.setNativeId(admob_native_id);

                            appInfo.setOpenAdId(admob_openad_id);

                            appInfo.setOneSignalId(onesignal_id);

                            appInfo.setFbGuideBtnNativeAd(fb_guidebtnnativead);
                            appInfo.setFbEnterNativeAd(fb_enternativead);
                            appInfo.setFbDetailBannerAd(fb_detailbannerad);
                            appInfo.setFbExitBannerAd(fb_exitbannerad);
                            appInfo.setFbGuideBtnBannerAd(fb_guidebtnbannerad);
                            appInfo.setFbEnterBannerAd(fb_enterbannerad);
                            appInfo.setFbTipListBannerAd(fb_tiplistbannerad);
                            appInfo.setFbGuideBtnInterAd(fb_guidebtninter);
                            appInfo.setFbEnterBtnInterAd(fb_enterbtninter);
                            appInfo.setFbTipsItemClickInterAd(fb_tipsitemclickinter);

                            appInfo.setFbStartOneBannerAd(fb_startonebannerad);
                            appInfo.setFbStartNowBannerAd(fb_startnowbannerad);

                            appInfo.setFbStartOneNativeAd(fb_startonenativead);
                            appInfo.setFbStartNowNativeAd(fb_startnownativead);
                            appInfo.setFbTipListFirstNativeAd(fb_tiplistfirstnativead);
                            appInfo.setFbTipListOtherNativeAd(fb_tiplistothernativead);
                            appInfo.setFbDetailsNativeAd(fb_detailsnativead);
                            appInfo.setFbExitNativeAd(fb_exitnativead);

                            appInfo.setFbSplashInterAd(fb_splash_inter);
                            appInfo.setFbToStartInterAd(fb_tatostartinter);
                            appInfo.setFbStartOneBackInterAd(fb_startonebackinter);
                            appInfo.setFbExitNoInterAd(fb_exitnointer);
                            appInfo.setFbDetailBackPressInterAd(fb_detailbackpressinter);
                            appInfo.setFbTipsItemBackInterAd(fb_tipsitembackinter);
                            appInfo.setFbGuideBackInterAd(fb_guidebackinter);
                            appInfo.setFbEnterBackInterAd(fb_enterbackinter);
                            appInfo.setFbStartNowBackInterAd(fb_startnowbackinter);
                            appInfo.setFbStartNowInterAd(fb_startnowbtninter);
                            appInfo.setFbExitYesInterAd(fb_exityesinter);

                            // The first entry provides the global ad configuration
                            if (i == 0){
                                // If a key is missing in element 0, the exception comes before
                                // this block, so AppConfig keeps its previous values and
                                // configLoaded is not set.
                                AppConfig.admobInterId = admob_inter_id;
                                AppConfig.admobBannerId = admob_banner_id;
                                AppConfig.admobNativeId = admob_native_id;
                                AppConfig.admobOpenAdId = admob_openad_id;
                                AppConfig.startAppId = startapp_id;
                                AppConfig.privacyPolicy = privacy_policy;
                                AppConfig.configLoaded = true;
                                AppConfig.oneSignalId = onesignal_id;
                            }
                            // Added only after every key of the element has been read, so a
                            // JSONException never leaves a half-filled entry, although complete
                            // elements added earlier stay in the list.
                            appList.add(appInfo);

                            // These three calls sit inside the loop and run once per element, each
                            // time with the AppConfig.oneSignalId that element 0 set; they depend
                            // on appContext, which onCreate assigns.
                            OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
                            OneSignal.initWithContext(appContext);
                            OneSignal.setAppId(AppConfig.oneSignalId);

                        }
                        // onSuccess fires once, after the whole array has been processed, not once
                        // per element.
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    } else if (listener != null) {
                        listener.onFailure();
                    }

                } catch (JSONException e) {
                    // The parse error is printed and swallowed; the listener's onFailure is the
                    // only signal a caller gets.
                    e.printStackTrace();
                    if (listener != null) {
                        listener.onFailure();
                    }
                }

            }
        });

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This has to run here, before onCreate, so that classes in secondary dex files can be
        // loaded by everything that follows.
        MultiDex.install(this);
    }

    /**
     * The listener is stored before the request starts, so it is already set when any callback
     * path reads it.
     */
    public void start(InitListener listener) {
        this.listener = listener;
        fetchConfig();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        if (appContext == null) {
            appContext = this;
        }

        // Set before the ad SDK starts, so it is non-null by the time AdMobAppOpenManager is
        // constructed with it.
        instance = this;
        // The completion callback is empty, so nothing waits for ad initialization before
        // fetchConfig or the first screen runs.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // The manager is created with the application, and no reference to it is kept here.
        new AdMobAppOpenManager(instance);
    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    /**
     * Callback pair for start: a retry, an error response, a non-JSON body, a success value other
     * than 1 or a parse error all call onFailure, and a success value of 1 calls onSuccess once.
     */
    public interface InitListener {
        void onSuccess();

        void onFailure();
    }

}
