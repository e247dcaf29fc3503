/*
 * Plain data holder for app and ad settings. It holds status and update values, an ads switch, a
 * list of per-screen ad entries, and the content for the app's own cross-promotion ads in four
 * formats: app-open, interstitial, banner and native. Every field is public and most also have a
 * getter and setter. The nested content objects and interstitialAdId have no accessors, so they
 * can only be reached by field access. Nothing is validated, so unset booleans read false, ints
 * read 0 and references read null.
 */
package com.torvavel.habit.tracker.ads;

import java.util.List;

public class AppData {

    public String appId;
    public int versionCode;
    public String newPackage;
    /**
     * These booleans default to false, so any that are never set read as off.
     */
    public boolean appLiveStatus;
    public boolean updatedStatus;
    public boolean showAds;
    public boolean homeScreenAds;
    public int updatedType;
    public int userClickCounter;
    /**
     * Null until set, so code iterating the list has to expect that.
     */
    public List<AdsData> adsData;

    /**
     * These five fields have no getters or setters and are read and written directly.
     */
    public OpenAppAdsData openAppAds;
    public InterstitialAdsData interstitialAds;
    public BannerAdsData bannerAds;
    public String interstitialAdId;
    public NativeAdsData nativeAds;


    public boolean isUpdatedStatus() {
        return updatedStatus;
    }

    public void setUpdatedStatus(boolean updatedStatus) {
        this.updatedStatus = updatedStatus;
    }

    public boolean isAppLiveStatus() {
        return appLiveStatus;
    }

    public void setAppLiveStatus(boolean appLiveStatus) {
        this.appLiveStatus = appLiveStatus;
    }

    public String getNewPackage() {
        return newPackage;
    }

    public void setNewPackage(String newPackage) {
        this.newPackage = newPackage;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public boolean isShowAds() {
        return showAds;
    }

    public void setShowAds(boolean showAds) {
        this.showAds = showAds;
    }

    public boolean isHomeScreenAds() {
        return homeScreenAds;
    }

    public void setHomeScreenAds(boolean homeScreenAds) {
        this.homeScreenAds = homeScreenAds;
    }

    public int getUpdatedType() {
        return updatedType;
    }

    public void setUpdatedType(int updatedType) {
        this.updatedType = updatedType;
    }

    public int getUserClickCounter() {
        return userClickCounter;
    }

    public void setUserClickCounter(int userClickCounter) {
        this.userClickCounter = userClickCounter;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list show
     * up in this object.
     */
    public List<AdsData> getAdsData() {
        return adsData;
    }

    /**
     * Keeps the caller's reference without copying, so later changes to that list are seen here.
     */
    public void setAdsData(List<AdsData> adsData) {
        this.adsData = adsData;
    }


    // Ad settings for a single screen
    public static class AdsData {
        /**
         * AdsUtils compares this with its screenName argument using getAdsName().equals. Every
         * entry reached in that scan therefore needs a non-null name.
         */
        public String adsName;
        /**
         * When non-null, it replaces the default banner unit id in AdsUtils.showBannerAd. A null
         * value keeps the string-resource default.
         */
        public String idAds;
        public String adsType;
        /**
         * Fallback for a missing or failed network ad. AdsUtils acts only on the value
         * "cross_promotion" and treats any other value as no fallback.
         */
        public String adFailed;
        /**
         * When false, AdsUtils shows nothing for the screen, even if the other fields are set.
         */
        public boolean enableAds;
        public int frequency;
        /**
         * Chooses the ad source. AdsUtils handles "cross_promotion" and "ad_unit", and any other
         * value leads to no ad for the screen.
         */
        public String publishers;
        /**
         * Unlike its neighbours this field is private, so it can only be read or set through
         * getAdLayout and setAdLayout.
         */
        private String adLayout;

        public String getAdsName() {
            return adsName;
        }

        public void setAdsName(String adsName) {
            this.adsName = adsName;
        }

        public String getIdAds() {
            return idAds;
        }

        public void setIdAds(String idAds) {
            this.idAds = idAds;
        }

        public String getAdsType() {
            return adsType;
        }

        public void setAdsType(String adsType) {
            this.adsType = adsType;
        }

        public boolean isEnableAds() {
            return enableAds;
        }

        public void setEnableAds(boolean enableAds) {
            this.enableAds = enableAds;
        }

        public int getFrequency() {
            return frequency;
        }

        public void setFrequency(int frequency) {
            this.frequency = frequency;
        }

        public String getPublishers() {
            return publishers;
        }

        public void setPublishers(String publishers) {
            this.publishers = publishers;
        }

        public String getAdFailed() {
            return adFailed;
        }

        public void setAdFailed(String adFailed) {
            this.adFailed = adFailed;
        }

        public String getAdLayout() {
            return adLayout;
        }

        public void setAdLayout(String adLayout) {
            this.adLayout = adLayout;
        }
    }

    /**
     * Content for a cross-promotion app-open ad: an image, an app icon, a target link, a headline
     * and an information link.
     */
    public static class OpenAppAdsData {
        public String adMedia;
        public String adAppIcon;
        public String adCallToActionUrl;
        public String adHeadline;
        public String infoUrl;

        public String getAdMedia() {
            return adMedia;
        }

        public void setAdMedia(String adMedia) {
            this.adMedia = adMedia;
        }

        public String getAdAppIcon() {
            return adAppIcon;
        }

        public void setAdAppIcon(String adAppIcon) {
            this.adAppIcon = adAppIcon;
        }

        public String getAdCallToActionUrl() {
            return adCallToActionUrl;
        }

        public void setAdCallToActionUrl(String adCallToActionUrl) {
            this.adCallToActionUrl = adCallToActionUrl;
        }

        public String getAdHeadline() {
            return adHeadline;
        }

        public void setAdHeadline(String adHeadline) {
            this.adHeadline = adHeadline;
        }

        public String getInfoUrl() {
            return infoUrl;
        }

        public void setInfoUrl(String infoUrl) {
            this.infoUrl = infoUrl;
        }
    }


    /**
     * Content for the full-screen cross-promotion ad. InterstitialAd_Activity calls all four of
     * these getters on SplashScreenActivity.interstitialAdsData to fill and wire its layout.
     */
    public static class InterstitialAdsData {
        public String adMedia;
        public String adCallToActionUrl;
        public String adHeadline;
        public String infoUrl;

        public String getAdMedia() {
            return adMedia;
        }

        public void setAdMedia(String adMedia) {
            this.adMedia = adMedia;
        }

        public String getAdCallToActionUrl() {
            return adCallToActionUrl;
        }

        public void setAdCallToActionUrl(String adCallToActionUrl) {
            this.adCallToActionUrl = adCallToActionUrl;
        }

        public String getAdHeadline() {
            return adHeadline;
        }

        public void setAdHeadline(String adHeadline) {
            this.adHeadline = adHeadline;
        }

        public String getInfoUrl() {
            return infoUrl;
        }

        public void setInfoUrl(String infoUrl) {
            this.infoUrl = infoUrl;
        }
    }

    /**
     * Content for the cross-promotion banner. AdsUtils.showBannerAd loads adMedia with Glide, sets
     * adHeadline as the text and opens adCallToActionUrl when the image is tapped. All three are
     * read through getters on SplashScreenActivity.bannerAdsData.
     */
    public static class BannerAdsData {
        public String adMedia;
        public String adCallToActionUrl;
        public String adHeadline;

        public String getAdHeadline() {
            return adHeadline;
        }

        public void setAdHeadline(String adHeadline) {
            this.adHeadline = adHeadline;
        }

        public String getAdCallToActionUrl() {
            return adCallToActionUrl;
        }

        public void setAdCallToActionUrl(String adCallToActionUrl) {
            this.adCallToActionUrl = adCallToActionUrl;
        }

        public String getAdMedia() {
            return adMedia;
        }

        public void setAdMedia(String adMedia) {
            this.adMedia = adMedia;
        }
    }

    /**
     * Content for a native-style cross-promotion ad. Beyond the banner fields it also carries an
     * app icon, a call-to-action label, body text and an information link.
     */
    public static class NativeAdsData {
        public String adMedia;
        public String adAppIcon;
        public String adCallToActionUrl;
        public String adHeadline;
        public String adCallToActionText;
        public String adBody;
        public String infoUrl;

        public String getAdAppIcon() {
            return adAppIcon;
        }

        public void setAdAppIcon(String adAppIcon) {
            this.adAppIcon = adAppIcon;
        }

        public String getAdCallToActionUrl() {
            return adCallToActionUrl;
        }

        public void setAdCallToActionUrl(String adCallToActionUrl) {
            this.adCallToActionUrl = adCallToActionUrl;
        }

        public String getAdHeadline() {
            return adHeadline;
        }

        public void setAdHeadline(String adHeadline) {
            this.adHeadline = adHeadline;
        }

        public String getAdCallToActionText() {
            return adCallToActionText;
        }

        public void setAdCallToActionText(String adCallToActionText) {
            this.adCallToActionText = adCallToActionText;
        }

        public String getAdBody() {
            return adBody;
        }

        public void setAdBody(String adBody) {
            this.adBody = adBody;
        }

        public String getAdMedia() {
            return adMedia;
        }

        public void setAdMedia(String adMedia) {
            this.adMedia = adMedia;
        }

        public String getInfoUrl() {
            return infoUrl;
        }

        public void setInfoUrl(String infoUrl) {
            this.infoUrl = infoUrl;
        }
    }

}
