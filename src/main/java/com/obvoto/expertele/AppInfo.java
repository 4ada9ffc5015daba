/*
 * Holds one entry of the remote configuration as plain strings and one Boolean, one field per JSON
 * key that MY_MyApplication.fetchConfig reads. fetchConfig builds a fresh instance for every
 * element of the response's data array, fills it through the setters and appends it to the static
 * MY_MyApplication.appList, which is where readers find these values. Nothing here parses, checks
 * or defaults a value: a field holds exactly the text the server sent, and a field whose setter is
 * never called stays null. The fields are public as well as having setters, so any code holding an
 * instance can overwrite them after loading.
 */
package com.obvoto.expertele;

/**
 * No constructor is declared, so the implicit no-argument one is used and every field starts null;
 * there are no getters, so reads go straight to the public fields.
 */
public class AppInfo {

    /**
     * Three URL strings read from the keys gamezop_url, qureka_url and three_url; they are stored
     * as text and never turned into a Uri or validated here.
     */
    public String gamezopUrl;
    public String qurekaUrl;
    public String threeUrl;

    /**
     * Raw value of the chkintergamead key; fetchConfig calls its local chkintergamead_id, but the
     * field keeps the text unchanged.
     */
    public String chkInterGameAd;
    /**
     * The GameBtnMode and CardMode strings come from keys of the form check_ plus the lower-cased
     * name, for example startNowGameBtnMode from check_startnowgamebtnmode and exitCardMode from
     * check_exitcardmode.
     */
    public String startNowGameBtnMode;
    public String tipListGameBtnMode;
    public String detailGameBtnMode;
    public String guideNameCardMode;
    public String enterCardMode;
    public String detailCardMode;
    public String exitCardMode;

    /**
     * Native-slot mode strings, each read from the key that is the field name in lower case, for
     * example startOneNativeMode from startonenativemode; exitNativeAdMode comes from
     * exitnativeadmode but is set apart from the others, after the back-press modes.
     */
    public String startOneNativeMode;
    public String startNowNativeMode;
    public String guideBtnNativeMode;
    public String enterNativeMode;
    public String tipListFirstNativeMode;
    public String tipListOtherNativeMode;
    public String detailsNativeMode;
    public String exitNativeAdMode;

    /**
     * Banner mode strings; exitBannerMode is the one whose key differs from its name, filled from
     * exitbanneradmode through the application's exitBannerAdMode field.
     */
    public String guideBtnBannerMode;
    public String enterBannerMode;
    public String tipListBannerMode;
    public String detailBannerMode;
    public String exitBannerMode;

    /**
     * Back-press and exit-dialog modes plus the two start banner modes, each from its lower-cased
     * key, for example exitNoMode from exitnomode and startOneBackMode from startonebackmode.
     */
    public String exitNoMode,detailBackPressMode,tipsItemBackMode,guideBackMode,enterBackMode,startNowBackMode,startOneBannerMode,startNowBannerMode,
            startOneBackMode,exitYesMode;
    /**
     * Interstitial trigger modes; toStartMode is read from tatostartmode and appOpenAppMode from
     * app_openappmode, the two whose keys do not match the field name.
     */
    public String splashMode,toStartMode,appOpenAppMode,startNowBtnMode,guideBtnMode,enterBtnMode,tipsItemClickMode;


    /**
     * The fb-prefixed strings pair with the mode fields above and come from keys starting with
     * fb_; banner and native ones end in ad (fb_guidebtnnativead), interstitial ones end in inter
     * (fb_guidebtninter), so the InterAd suffix of a field maps to inter in its key.
     */
    public String fbGuideBtnNativeAd;
    public String fbEnterNativeAd;
    public String fbDetailBannerAd;
    public String fbExitBannerAd;
    public String fbGuideBtnBannerAd;
    public String fbEnterBannerAd;
    public String fbTipListBannerAd;
    public String fbGuideBtnInterAd;
    public String fbEnterBtnInterAd;
    public String fbTipsItemClickInterAd;

    public String fbStartOneBannerAd,fbStartNowBannerAd;
    public String fbStartOneNativeAd,fbStartNowNativeAd,fbTipListFirstNativeAd,fbTipListOtherNativeAd,fbDetailsNativeAd,fbExitNativeAd;

    /**
     * fbSplashInterAd comes from fb_splash_inter, the only key with an underscore before inter;
     * fbToStartInterAd comes from fb_tatostartinter, and fbStartNowInterAd from
     * fb_startnowbtninter, so its name drops the Btn that the key carries.
     */
    public String fbSplashInterAd,fbToStartInterAd,fbStartOneBackInterAd,fbStartNowInterAd,fbExitYesInterAd;
    public String fbExitNoInterAd,fbDetailBackPressInterAd,fbTipsItemBackInterAd,fbGuideBackInterAd,fbEnterBackInterAd,fbStartNowBackInterAd;




    /**
     * Declared apart from the other card and game-button modes but filled the same way, from
     * check_startcardmode and check_guidenamegamebtnmode.
     */
    public String startCardMode;
    public String guideNameGameBtnMode;

    /**
     * Identifiers and the privacy-policy text, read from startappid, privacypolicy,
     * admob_bannerid, admob_nativeid, admob_openadid, admob_interid and onesignalid. For element 0
     * only, fetchConfig also copies the same seven values into static AppConfig fields, so the
     * values in later elements stay inside their own AppInfo.
     */
    public String startAppId;
    public String privacyPolicy;
    public String bannerId;
    public String nativeId;
    public String openAdId;
    public String interId;
    public String oneSignalId;

    /**
     * Holds the interad_duration text as sent; any numeric use has to parse it, and no format or
     * range check happens on the way in.
     */
    public String interAdDuration;
    /**
     * image1 to image3 take the keys image1, image2 and image3 directly.
     */
    public String image1;
    public String image2;
    public String image3;

    /**
     * squareCard1 to squareCard3 read squarecard_1 to squarecard_3; only the keys carry the
     * underscore.
     */
    public String squareCard1;
    public String squareCard2;
    public String squareCard3;


    /**
     * A boxed Boolean that is null until setCheckLocalAd runs, so unboxing it on an instance not
     * built by fetchConfig throws NullPointerException. fetchConfig fills it from getBoolean, and
     * a value that cannot be read as a boolean aborts the whole parse.
     */
    public Boolean checkLocalAd;


    /**
     * Every setter stores its argument unchanged, null included, and returns void, so calls cannot
     * be chained.
     */
    public void setGamezopUrl(String gamezopUrl) {
        this.gamezopUrl = gamezopUrl;
    }

    public void setQurekaUrl(String qurekaUrl) {
        this.qurekaUrl = qurekaUrl;
    }

    public void setThreeUrl(String threeUrl) {
        this.threeUrl = threeUrl;
    }

    public void setInterAdDuration(String interAdDuration) {
        this.interAdDuration = interAdDuration;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public void setImage3(String image3) {
        this.image3 = image3;
    }

    public void setSquareCard1(String squareCard1) {
        this.squareCard1 = squareCard1;
    }

    public void setSquareCard2(String squareCard2) {
        this.squareCard2 = squareCard2;
    }

    public void setSquareCard3(String squareCard3) {
        this.squareCard3 = squareCard3;
    }

    public void setChkInterGameAd(String chkInterGameAd) {
        this.chkInterGameAd = chkInterGameAd;
    }

    public void setStartNowGameBtnMode(String startNowGameBtnMode) {
        this.startNowGameBtnMode = startNowGameBtnMode;
    }

    public void setTipListGameBtnMode(String tipListGameBtnMode) {
        this.tipListGameBtnMode = tipListGameBtnMode;
    }

    public void setDetailGameBtnMode(String detailGameBtnMode) {
        this.detailGameBtnMode = detailGameBtnMode;
    }
    public void setGuideNameCardMode(String guideNameCardMode) {
        this.guideNameCardMode = guideNameCardMode;
    }

    public void setEnterCardMode(String enterCardMode) {
        this.enterCardMode = enterCardMode;
    }

    public void setDetailCardMode(String detailCardMode) {
        this.detailCardMode = detailCardMode;
    }

    public void setExitCardMode(String exitCardMode) {
        this.exitCardMode = exitCardMode;
    }

    public void setStartOneNativeMode(String startOneNativeMode) {
        this.startOneNativeMode = startOneNativeMode;
    }

    public void setStartNowNativeMode(String startNowNativeMode) {
        this.startNowNativeMode = startNowNativeMode;
    }

    public void setGuideBtnNativeMode(String guideBtnNativeMode) {
        this.guideBtnNativeMode = guideBtnNativeMode;
    }

    public void setEnterNativeMode(String enterNativeMode) {
        this.enterNativeMode = enterNativeMode;
    }

    public void setTipListFirstNativeMode(String tipListFirstNativeMode) {
        this.tipListFirstNativeMode = tipListFirstNativeMode;
    }

    public void setTipListOtherNativeMode(String tipListOtherNativeMode) {
        this.tipListOtherNativeMode = tipListOtherNativeMode;
    }

    public void setDetailsNativeMode(String detailsNativeMode) {
        this.detailsNativeMode = detailsNativeMode;
    }


    public void setGuideBtnBannerMode(String guideBtnBannerMode) {
        this.guideBtnBannerMode = guideBtnBannerMode;
    }

    public void setEnterBannerMode(String enterBannerMode) {
        this.enterBannerMode = enterBannerMode;
    }

    public void setTipListBannerMode(String tipListBannerMode) {
        this.tipListBannerMode = tipListBannerMode;
    }

    public void setDetailBannerMode(String detailBannerMode) {
        this.detailBannerMode = detailBannerMode;
    }

    public void setExitBannerMode(String exitBannerMode) {
        this.exitBannerMode = exitBannerMode;
    }

    public void setExitNoMode(String exitNoMode) {
        this.exitNoMode = exitNoMode;
    }

    public void setDetailBackPressMode(String detailBackPressMode) {
        this.detailBackPressMode = detailBackPressMode;
    }

    public void setTipsItemBackMode(String tipsItemBackMode) {
        this.tipsItemBackMode = tipsItemBackMode;
    }

    public void setGuideBackMode(String guideBackMode) {
        this.guideBackMode = guideBackMode;
    }

    public void setEnterBackMode(String enterBackMode) {
        this.enterBackMode = enterBackMode;
    }

    public void setStartNowBackMode(String startNowBackMode) {
        this.startNowBackMode = startNowBackMode;
    }

    public void setStartOneBannerMode(String startOneBannerMode) {
        this.startOneBannerMode = startOneBannerMode;
    }

    public void setStartNowBannerMode(String startNowBannerMode) {
        this.startNowBannerMode = startNowBannerMode;
    }

    public void setStartOneBackMode(String startOneBackMode) {
        this.startOneBackMode = startOneBackMode;
    }

    public void setSplashMode(String splashMode) {
        this.splashMode = splashMode;
    }

    public void setToStartMode(String toStartMode) {
        this.toStartMode = toStartMode;
    }

    public void setAppOpenAppMode(String appOpenAppMode) {
        this.appOpenAppMode = appOpenAppMode;
    }

    public void setStartNowBtnMode(String startNowBtnMode) {
        this.startNowBtnMode = startNowBtnMode;
    }

    public void setGuideBtnMode(String guideBtnMode) {
        this.guideBtnMode = guideBtnMode;
    }

    public void setEnterBtnMode(String enterBtnMode) {
        this.enterBtnMode = enterBtnMode;
    }

    public void setTipsItemClickMode(String tipsItemClickMode) {
        this.tipsItemClickMode = tipsItemClickMode;
    }

    public void setExitYesMode(String exitYesMode) {
        this.exitYesMode = exitYesMode;
    }

    public void setExitNativeAdMode(String exitNativeAdMode) {
        this.exitNativeAdMode = exitNativeAdMode;
    }



    public void setFbGuideBtnNativeAd(String fbGuideBtnNativeAd) {
        this.fbGuideBtnNativeAd = fbGuideBtnNativeAd;
    }

    public void setFbEnterNativeAd(String fbEnterNativeAd) {
        this.fbEnterNativeAd = fbEnterNativeAd;
    }

    public void setFbDetailBannerAd(String fbDetailBannerAd) {
        this.fbDetailBannerAd = fbDetailBannerAd;
    }

    public void setFbExitBannerAd(String fbExitBannerAd) {
        this.fbExitBannerAd = fbExitBannerAd;
    }

    public void setFbGuideBtnBannerAd(String fbGuideBtnBannerAd) {
        this.fbGuideBtnBannerAd = fbGuideBtnBannerAd;
    }

    public void setFbEnterBannerAd(String fbEnterBannerAd) {
        this.fbEnterBannerAd = fbEnterBannerAd;
    }

    public void setFbTipListBannerAd(String fbTipListBannerAd) {
        this.fbTipListBannerAd = fbTipListBannerAd;
    }

    public void setFbGuideBtnInterAd(String fbGuideBtnInterAd) {
        this.fbGuideBtnInterAd = fbGuideBtnInterAd;
    }

    public void setFbEnterBtnInterAd(String fbEnterBtnInterAd) {
        this.fbEnterBtnInterAd = fbEnterBtnInterAd;
    }

    public void setFbTipsItemClickInterAd(String fbTipsItemClickInterAd) {
        this.fbTipsItemClickInterAd = fbTipsItemClickInterAd;
    }

    public void setFbStartNowBannerAd(String fbStartNowBannerAd) {
        this.fbStartNowBannerAd = fbStartNowBannerAd;
    }

    public void setFbStartOneBannerAd(String fbStartOneBannerAd) {
        this.fbStartOneBannerAd = fbStartOneBannerAd;
    }

    public void setFbStartOneNativeAd(String fbStartOneNativeAd) {
        this.fbStartOneNativeAd = fbStartOneNativeAd;
    }

    public void setFbStartNowNativeAd(String fbStartNowNativeAd) {
        this.fbStartNowNativeAd = fbStartNowNativeAd;
    }

    public void setFbTipListFirstNativeAd(String fbTipListFirstNativeAd) {
        this.fbTipListFirstNativeAd = fbTipListFirstNativeAd;
    }

    public void setFbTipListOtherNativeAd(String fbTipListOtherNativeAd) {
        this.fbTipListOtherNativeAd = fbTipListOtherNativeAd;
    }

    public void setFbDetailsNativeAd(String fbDetailsNativeAd) {
        this.fbDetailsNativeAd = fbDetailsNativeAd;
    }

    public void setFbExitNativeAd(String fbExitNativeAd) {
        this.fbExitNativeAd = fbExitNativeAd;
    }

    public void setFbSplashInterAd(String fbSplashInterAd) {
        this.fbSplashInterAd = fbSplashInterAd;
    }

    public void setFbToStartInterAd(String fbToStartInterAd) {
        this.fbToStartInterAd = fbToStartInterAd;
    }

    public void setFbStartOneBackInterAd(String fbStartOneBackInterAd) {
        this.fbStartOneBackInterAd = fbStartOneBackInterAd;
    }

    public void setFbExitYesInterAd(String fbExitYesInterAd) {
        this.fbExitYesInterAd = fbExitYesInterAd;
    }

    public void setFbExitNoInterAd(String fbExitNoInterAd) {
        this.fbExitNoInterAd = fbExitNoInterAd;
    }

    public void setFbDetailBackPressInterAd(String fbDetailBackPressInterAd) {
        this.fbDetailBackPressInterAd = fbDetailBackPressInterAd;
    }

    public void setFbTipsItemBackInterAd(String fbTipsItemBackInterAd) {
        this.fbTipsItemBackInterAd = fbTipsItemBackInterAd;
    }

    public void setFbGuideBackInterAd(String fbGuideBackInterAd) {
        this.fbGuideBackInterAd = fbGuideBackInterAd;
    }

    public void setFbEnterBackInterAd(String fbEnterBackInterAd) {
        this.fbEnterBackInterAd = fbEnterBackInterAd;
    }

    public void setFbStartNowBackInterAd(String fbStartNowBackInterAd) {
        this.fbStartNowBackInterAd = fbStartNowBackInterAd;
    }

    /**
     * fetchConfig feeds this the value of fb_startnowbtninter, the key paired with
     * startNowBtnMode, not a start-now native or banner key.
     */
    public void setFbStartNowInterAd(String fbStartNowInterAd) {
        this.fbStartNowInterAd = fbStartNowInterAd;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public void setStartAppId(String startAppId) {
        this.startAppId = startAppId;
    }

    public void setInterId(String interId) {
        this.interId = interId;
    }

    public void setGuideNameGameBtnMode(String guideNameGameBtnMode) {
        this.guideNameGameBtnMode = guideNameGameBtnMode;
    }

    public void setStartCardMode(String startCardMode) {
        this.startCardMode = startCardMode;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setNativeId(String nativeId) {
        this.nativeId = nativeId;
    }

    public void setOpenAdId(String openAdId) {
        this.openAdId = openAdId;
    }

    public void setOneSignalId(String oneSignalId) {
        this.oneSignalId = oneSignalId;
    }

    /**
     * fetchConfig passes the application's primitive checkLocalAd, which autoboxes, so instances
     * built there never carry null here.
     */
    public void setCheckLocalAd(Boolean checkLocalAd) {
        this.checkLocalAd = checkLocalAd;
    }

}
