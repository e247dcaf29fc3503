/*
 * Shows a launch screen with a looping Lottie animation, applies the saved language, then decides
 * when and where to go next. With a connected network it fetches the Habit_ads Remote Config
 * value, stores its settings and ad creatives through MyApplication setters, and refreshes the
 * public static ad fields from what MyApplication returns; offline it simply waits 3000 ms. When
 * show_ads is true, OpenAppLoad looks up the splash_open_app entry and may load and show an
 * app-open ad before moving on. launchActivity is the only place that starts the next screen, and
 * a real-time config listener repeats the parsing later without navigating.
 */
package com.torvavel.habit.tracker.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.torvavel.habit.tracker.MyApplication;
import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.ads.AdsUtils;
import com.torvavel.habit.tracker.ads.AppData;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashScreenActivity extends AppCompatActivity {

    /**
     * Holds the app-open ad once it has loaded; set back to null when it fails to load or fails to
     * show.
     */
    private AppOpenAd appOpenAd = null;
    /**
     * Ad unit entries parsed from ads_data; the whole list is replaced on each successful parse
     * while show_ads is true, and it stays an empty list if that never happens in this process.
     */
    public static ArrayList<AppData.AdsData> adsData = new ArrayList<>();
    /**
     * These four creative holders start as empty objects and are replaced by Gson copies of the
     * stored JSON, again only when show_ads is true.
     */
    public static AppData.OpenAppAdsData openAppAdsData = new AppData.OpenAppAdsData();
    public static AppData.NativeAdsData nativeAdsData = new AppData.NativeAdsData();
    public static AppData.BannerAdsData bannerAdsData = new AppData.BannerAdsData();
    public static AppData.InterstitialAdsData interstitialAdsData = new AppData.InterstitialAdsData();
    /**
     * Assigned in getAdsDate and captured by both of its listeners, so they read values from the
     * same instance.
     */
    FirebaseRemoteConfig firebaseRemoteConfig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any content view is set; setAnimation builds the layout right after.
        transparentStatusAndNavigation();
        // onCreate already runs on the UI thread, so runOnUiThread executes setAnimation at once
        // rather than queuing it, and the content view exists before the network check.
        runOnUiThread(this::setAnimation);
        // Sets this MyApplication value to 0 every time the splash screen is created.
        MyApplication.setHabitReportNativeFrequency(0);
        // Builds a Locale from the stored language code, makes it the JVM default and pushes it
        // into this activity's resource configuration, so strings loaded afterwards use that
        // language.
        Locale locale = new Locale(MyApplication.getLanguage());
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        // Writes the same language value back through its setter.
        MyApplication.setLanguage(MyApplication.getLanguage());

        // Only a connected active network triggers the fetch; offline, the next screen opens after
        // a fixed 3000 ms on the main looper.
        if (isNetworkAvailable(this)) {
            getAdsDate();
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(this::launchActivity, 3000);
        }
    }

    /**
     * Builds the layout in code: a RelativeLayout holding one Lottie view that loops loading.json
     * from the app's assets.
     */
    private void setAnimation() {
        RelativeLayout relativeLayout =new RelativeLayout(this);
        LottieAnimationView animationView = new LottieAnimationView(this);
        animationView.setAnimation("loading.json");

        animationView.loop(true);
        animationView.playAnimation();
        animationView.setAdjustViewBounds(true);
        // Sizes are raw pixels, not dp: the view is 700 by 150 px, centred horizontally and
        // sitting 50 px above the bottom edge, so its size on screen varies with display density.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(700, 150);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.setMargins(0, 0, 0, 50);
        relativeLayout.addView(animationView, params);
        setContentView(relativeLayout);
    }

    /**
     * Starts the one-time fetch whose completion decides navigation, and registers a listener for
     * later real-time updates; both parse the same JSON layout.
     */
    public void getAdsDate() {
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // A minimum fetch interval of 0 lets each fetch go to the server instead of reusing a
        // cached value that is still inside its interval.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build();
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        // Task listeners added without an executor run on the main thread, so the parsing, the
        // Handler created below and launchActivity all run there.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                try {
                    // Read the ad settings stored in Remote Config
                    JSONObject jsonObject = new JSONObject(firebaseRemoteConfig.getString("Habit_ads"));
                    List<AppData.AdsData> adsDates = new ArrayList<>();
                    // Each get call throws JSONException if its key is missing or of the wrong
                    // type; values set before the failing key stay stored, and the catch block
                    // below opens the next screen at once.
                    MyApplication.setUpdateStatus(jsonObject.getBoolean("updated_status"));
                    MyApplication.setAppLiveStatus(jsonObject.getBoolean("app_live_status"));
                    MyApplication.setNewPackage(jsonObject.getString("new_package"));
                    MyApplication.set_ShowAds(jsonObject.getBoolean("show_ads"));
                    MyApplication.set_show_open_ad(jsonObject.getBoolean("show_onresume_ads"));
                    MyApplication.set_Admob_openapp(jsonObject.getString("open_ad_id"));
                    MyApplication.set_HomeScreenAds(jsonObject.getBoolean("home_screen_ads"));
                    MyApplication.setUpdateType(jsonObject.getInt("updated_type"));
                    MyApplication.set_Ads_Count(jsonObject.getInt("user_click_counter"));
                    MyApplication.set_Admob_interstitial_Id(jsonObject.getString("interstitial_ad_id"));

                    // The four creative objects (native, banner, interstitial, openapp) are each
                    // copied field by field into an AppData holder and stored as Gson JSON, even
                    // when show_ads is false.
                    JSONObject jsonObjectNative = jsonObject.getJSONObject("native");
                    AppData.NativeAdsData nativeAdsData = new AppData.NativeAdsData();
                    nativeAdsData.setAdAppIcon(jsonObjectNative.getString("ad_app_icon"));
                    nativeAdsData.setAdCallToActionUrl(jsonObjectNative.getString("ad_call_to_action_url"));
                    nativeAdsData.setAdCallToActionText(jsonObjectNative.getString("ad_call_to_action_text"));
                    nativeAdsData.setAdHeadline(jsonObjectNative.getString("ad_headline"));
                    nativeAdsData.setAdBody(jsonObjectNative.getString("ad_body"));
                    nativeAdsData.setAdMedia(jsonObjectNative.getString("ad_media"));
                    nativeAdsData.setInfoUrl(jsonObjectNative.getString("info_url"));
                    MyApplication.setCpNative(new Gson().toJson(nativeAdsData));

                    JSONObject jsonObjectBanner = jsonObject.getJSONObject("banner");
                    AppData.BannerAdsData bannerAdsData = new AppData.BannerAdsData();
                    bannerAdsData.setAdHeadline(jsonObjectBanner.getString("ad_headline"));
                    bannerAdsData.setAdCallToActionUrl(jsonObjectBanner.getString("ad_call_to_action_url"));
                    bannerAdsData.setAdMedia(jsonObjectBanner.getString("ad_media"));
                    MyApplication.setCpBanner(new Gson().toJson(bannerAdsData));

                    JSONObject jsonObjectInterstitial = jsonObject.getJSONObject("interstitial");
                    AppData.InterstitialAdsData interstitialAdsData = new AppData.InterstitialAdsData();
                    interstitialAdsData.setAdMedia(jsonObjectInterstitial.getString("ad_media"));
                    interstitialAdsData.setAdCallToActionUrl(jsonObjectInterstitial.getString("ad_call_to_action_url"));
                    interstitialAdsData.setAdHeadline(jsonObjectInterstitial.getString("ad_headline"));
                    interstitialAdsData.setInfoUrl(jsonObjectInterstitial.getString("info_url"));
                    MyApplication.setCpInterstitial(new Gson().toJson(interstitialAdsData));

                    JSONObject jsonObjectOpenApp = jsonObject.getJSONObject("openapp");
                    AppData.OpenAppAdsData openAppAdsData = new AppData.OpenAppAdsData();
                    openAppAdsData.setAdMedia(jsonObjectOpenApp.getString("ad_media"));
                    openAppAdsData.setAdAppIcon(jsonObjectOpenApp.getString("ad_app_icon"));
                    openAppAdsData.setAdCallToActionUrl(jsonObjectOpenApp.getString("ad_call_to_action_url"));
                    openAppAdsData.setAdHeadline(jsonObjectOpenApp.getString("ad_headline"));
                    openAppAdsData.setInfoUrl(jsonObjectOpenApp.getString("info_url"));
                    MyApplication.setCpOpenApp(new Gson().toJson(openAppAdsData));

                    // show_ads, stored just above, gates only the ads_data list and the refresh of
                    // the static fields; with it false the previous static values remain and the
                    // next screen opens after 3000 ms.
                    if (MyApplication.get_ShowAds()) {
                            JSONArray jsonArrayAdsData = jsonObject.getJSONArray("ads_data");
                            // Every array element must carry all eight keys; one missing key
                            // throws out of the loop into the catch block, so nothing from this
                            // array gets stored.
                            for (int i = 0; i < jsonArrayAdsData.length(); i++) {
                                JSONObject adsDataObject = jsonArrayAdsData.getJSONObject(i);
                                AppData.AdsData adsData = new AppData.AdsData();
                                adsData.setAdsName(adsDataObject.getString("adsName"));
                                adsData.setIdAds(adsDataObject.getString("idAds"));
                                adsData.setAdsType(adsDataObject.getString("adsType"));
                                adsData.setEnableAds(adsDataObject.getBoolean("enableAds"));
                                adsData.setFrequency(adsDataObject.getInt("frequency"));
                                adsData.setPublishers(adsDataObject.getString("publishers"));
                                adsData.setAdFailed(adsDataObject.getString("ad_fail"));
                                adsData.setAdLayout(adsDataObject.getString("adLayout"));
                                adsDates.add(adsData);
                            }
                            // Stored after the loop, so an empty ads_data replaces the previously
                            // stored list too.
                            MyApplication.setRcAdUnits(new Gson().toJson(adsDates));
                            // Here adsData is the static field, because the loop's local of the
                            // same name is out of scope; the list and the four objects are read
                            // back from MyApplication rather than taken from the locals, so the
                            // static fields match what was stored.
                            adsData = new Gson().fromJson(MyApplication.getRcAdUnits(), new TypeToken<List<AppData.AdsData>>() {
                            }.getType());
                            SplashScreenActivity.openAppAdsData = new Gson().fromJson(MyApplication.getCpOpenApp(), AppData.OpenAppAdsData.class);
                            SplashScreenActivity.nativeAdsData = new Gson().fromJson(MyApplication.getCpNative(), AppData.NativeAdsData.class);
                            SplashScreenActivity.bannerAdsData = new Gson().fromJson(MyApplication.getCpBanner(), AppData.BannerAdsData.class);
                            SplashScreenActivity.interstitialAdsData = new Gson().fromJson(MyApplication.getCpInterstitial(), AppData.InterstitialAdsData.class);
                            // OpenAppLoad takes over navigation from here.
                            this.OpenAppLoad();
                    } else {
                        // A Handler built without a looper argument binds to the current thread's
                        // looper, which is the main one inside this callback.
                        Handler handler = new Handler();
                        handler.postDelayed(this::launchActivity, 3000);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    launchActivity();
                }
            } else {
                // A fetch task that did not succeed goes straight to launchActivity, with no
                // delay.
                launchActivity();
            }
        }).addOnFailureListener(e -> e.printStackTrace());
        // Added every time getAdsDate runs, on the shared Remote Config instance, and not removed
        // anywhere in this class.
        firebaseRemoteConfig.addOnConfigUpdateListener(new ConfigUpdateListener() {
            @Override
            public void onUpdate(ConfigUpdate configUpdate) {
                // Updates that do not include the Habit_ads key are ignored.
                if (configUpdate.getUpdatedKeys().contains("Habit_ads")) {
                    // The update is only fetched; it is parsed once activate has made it active.
                    firebaseRemoteConfig.activate().addOnCompleteListener(task -> {
                    try {

                        // Parses the same keys as the initial fetch but never navigates; a
                        // JSONException is only printed, and values stored before the bad key are
                        // kept.
                        JSONObject jsonObject = new JSONObject(firebaseRemoteConfig.getString("Habit_ads"));
                        List<AppData.AdsData> adsDates = new ArrayList<>();
                        MyApplication.setUpdateStatus(jsonObject.getBoolean("updated_status"));
                        MyApplication.setAppLiveStatus(jsonObject.getBoolean("app_live_status"));
                        MyApplication.setNewPackage(jsonObject.getString("new_package"));
                        MyApplication.set_HomeScreenAds(jsonObject.getBoolean("home_screen_ads"));
                        MyApplication.set_ShowAds(jsonObject.getBoolean("show_ads"));
                        MyApplication.set_show_open_ad(jsonObject.getBoolean("show_onresume_ads"));
                        MyApplication.set_Admob_openapp(jsonObject.getString("open_ad_id"));
                        MyApplication.setUpdateType(jsonObject.getInt("updated_type"));
                        MyApplication.set_Ads_Count(jsonObject.getInt("user_click_counter"));
                        MyApplication.set_Admob_interstitial_Id(jsonObject.getString("interstitial_ad_id"));

                        JSONObject jsonObjectNative = jsonObject.getJSONObject("native");
                        AppData.NativeAdsData nativeAdsData = new AppData.NativeAdsData();
                        nativeAdsData.setAdAppIcon(jsonObjectNative.getString("ad_app_icon"));
                        nativeAdsData.setAdCallToActionUrl(jsonObjectNative.getString("ad_call_to_action_url"));
                        nativeAdsData.setAdCallToActionText(jsonObjectNative.getString("ad_call_to_action_text"));
                        nativeAdsData.setAdHeadline(jsonObjectNative.getString("ad_headline"));
                        nativeAdsData.setAdBody(jsonObjectNative.getString("ad_body"));
                        nativeAdsData.setAdMedia(jsonObjectNative.getString("ad_media"));
                        nativeAdsData.setInfoUrl(jsonObjectNative.getString("info_url"));
                        MyApplication.setCpNative(new Gson().toJson(nativeAdsData));

                        JSONObject jsonObjectBanner = jsonObject.getJSONObject("banner");
                        AppData.BannerAdsData bannerAdsData = new AppData.BannerAdsData();
                        bannerAdsData.setAdHeadline(jsonObjectBanner.getString("ad_headline"));
                        bannerAdsData.setAdCallToActionUrl(jsonObjectBanner.getString("ad_call_to_action_url"));
                        bannerAdsData.setAdMedia(jsonObjectBanner.getString("ad_media"));
                        MyApplication.setCpBanner(new Gson().toJson(bannerAdsData));

                        JSONObject jsonObjectInterstitial = jsonObject.getJSONObject("interstitial");
                        AppData.InterstitialAdsData interstitialAdsData = new AppData.InterstitialAdsData();
                        interstitialAdsData.setAdMedia(jsonObjectInterstitial.getString("ad_media"));
                        interstitialAdsData.setAdCallToActionUrl(jsonObjectInterstitial.getString("ad_call_to_action_url"));
                        interstitialAdsData.setAdHeadline(jsonObjectInterstitial.getString("ad_headline"));
                        interstitialAdsData.setInfoUrl(jsonObjectInterstitial.getString("info_url"));
                        MyApplication.setCpInterstitial(new Gson().toJson(interstitialAdsData));

                        JSONObject jsonObjectOpenApp = jsonObject.getJSONObject("openapp");
                        AppData.OpenAppAdsData openAppAdsData = new AppData.OpenAppAdsData();
                        openAppAdsData.setAdMedia(jsonObjectOpenApp.getString("ad_media"));
                        openAppAdsData.setAdAppIcon(jsonObjectOpenApp.getString("ad_app_icon"));
                        openAppAdsData.setAdCallToActionUrl(jsonObjectOpenApp.getString("ad_call_to_action_url"));
                        openAppAdsData.setAdHeadline(jsonObjectOpenApp.getString("ad_headline"));
                        openAppAdsData.setInfoUrl(jsonObjectOpenApp.getString("info_url"));
                        MyApplication.setCpOpenApp(new Gson().toJson(openAppAdsData));
                        // No OpenAppLoad call follows, so an update arriving after the splash
                        // screen only changes stored values and the static fields.
                        if (MyApplication.get_ShowAds()) {

                            JSONArray jsonArrayAdsData = jsonObject.getJSONArray("ads_data");
                            for (int i = 0; i < jsonArrayAdsData.length(); i++) {
                                JSONObject adsDataObject = jsonArrayAdsData.getJSONObject(i);
                                AppData.AdsData adsData = new AppData.AdsData();
                                adsData.setAdsName(adsDataObject.getString("adsName"));
                                adsData.setIdAds(adsDataObject.getString("idAds"));
                                adsData.setAdsType(adsDataObject.getString("adsType"));
                                adsData.setEnableAds(adsDataObject.getBoolean("enableAds"));
                                adsData.setFrequency(adsDataObject.getInt("frequency"));
                                adsData.setPublishers(adsDataObject.getString("publishers"));
                                adsData.setAdFailed(adsDataObject.getString("ad_fail"));
                                adsData.setAdLayout(adsDataObject.getString("adLayout"));
                                adsDates.add(adsData);
                            }
                            MyApplication.setRcAdUnits(new Gson().toJson(adsDates));

                            // As in the initial fetch, adsData here is the static list, refilled
                            // from what MyApplication returns.
                            adsData = new Gson().fromJson(MyApplication.getRcAdUnits(), new TypeToken<List<AppData.AdsData>>() {
                            }.getType());
                            SplashScreenActivity.openAppAdsData = new Gson().fromJson(MyApplication.getCpOpenApp(), AppData.OpenAppAdsData.class);
                            SplashScreenActivity.nativeAdsData = new Gson().fromJson(MyApplication.getCpNative(), AppData.NativeAdsData.class);
                            SplashScreenActivity.bannerAdsData = new Gson().fromJson(MyApplication.getCpBanner(), AppData.BannerAdsData.class);
                            SplashScreenActivity.interstitialAdsData = new Gson().fromJson(MyApplication.getCpInterstitial(), AppData.InterstitialAdsData.class);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    });
                }
            }

            @Override
            public void onError(FirebaseRemoteConfigException error) {
                error.printStackTrace();
            }
        });
    }

    /**
     * Walks adsData for the splash_open_app entry and chooses between requesting an app-open ad
     * and a delayed launch. For example, a single entry with adsName splash_open_app and enableAds
     * false ends in a launch after 2000 ms, while the same entry with enableAds true and
     * publishers ad_unit ends in the ad callbacks instead.
     */
    public void OpenAppLoad() {
            // Called first, whatever the splash entry says.
            AdsUtils.interstitialLoadAds(this);
            for (int i = 0; i < adsData.size(); i++) {
                // Entries with any other name match no case and are skipped.
                switch (adsData.get(i).getAdsName()) {
                    case "splash_open_app":
                        if (adsData.get(i).isEnableAds()) {
                            // An enabled entry requests an ad only when publishers is exactly
                            // ad_unit; otherwise the break continues the loop and the trailing
                            // delayed launch applies.
                            if (adsData.get(i).getPublishers().equals("ad_unit")) {
                                try {
                                    AppOpenAd.AppOpenAdLoadCallback loadCallback =
                                            new AppOpenAd.AppOpenAdLoadCallback() {
                                                @Override
                                                public void onAdLoaded(AppOpenAd ad) {
                                                    // The ad is shown as soon as it arrives, and
                                                    // isAdShow on MyApplication.appOpenAdManager stays
                                                    // true until it is dismissed or fails to show.
                                                    appOpenAd = ad;
                                                    appOpenAd.show(SplashScreenActivity.this);
                                                    MyApplication.appOpenAdManager.isAdShow = true;
                                                    ad.setFullScreenContentCallback(new FullScreenContentCallback() {

                                                        @Override
                                                        public void onAdDismissedFullScreenContent() {
                                                            MyApplication.appOpenAdManager.isAdShow = false;
                                                            launchActivity();
                                                        }

                                                        @Override
                                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                            super.onAdFailedToShowFullScreenContent(adError);
                                                            appOpenAd = null;
                                                            MyApplication.appOpenAdManager.isAdShow = false;
                                                            launchActivity();
                                                        }
                                                    });
                                                }

                                                @Override
                                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                                    appOpenAd = null;
                                                    MyApplication.appOpenAdManager.isAdShow = false;
                                                    launchActivity();
                                                }
                                            };

                                    AdRequest request = new AdRequest.Builder().build();
                                    AppOpenAd.load(
                                            this, adsData.get(i).getIdAds() != null ? adsData.get(i).getIdAds() : getString(R.string.admob_openapp_id), request,
                                            loadCallback);
                                    // Returns so the trailing 2000 ms launch is not also
                                    // scheduled; navigation now waits for one of the callbacks.
                                    return;

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // A disabled entry means no ad is requested: the next screen opens
                            // after 2000 ms.
                            Handler handler = new Handler();
                            handler.postDelayed(this::launchActivity, 2000);
                            return;

                        }
                        break;
                }
            }
            // No entry, or an enabled one whose publisher is not "ad_unit": no ad is requested,
            // so the next screen opens after 2000 ms as for a disabled entry.
            new Handler().postDelayed(this::launchActivity, 2000);
    }

    void transparentStatusAndNavigation() {
        // Lets the layout extend under the status and navigation bar areas with stable insets, and
        // clears FLAG_TRANSLUCENT_STATUS so that flag does not draw the status bar translucent.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        WindowManager.LayoutParams winParams = getWindow().getAttributes();
        winParams.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        getWindow().setAttributes(winParams);
    }

    /**
     * True only when an active network exists and reports itself connected; it says nothing about
     * whether the Remote Config server is reachable, which the fetch failure branch handles.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    /**
     * Priority is the language screen, then onboarding, then main; finish removes the splash
     * screen from the back stack so Back does not return to it.
     */
    public void launchActivity() {
        if (MyApplication.getIsLanguageScreen()) {
            startActivity(new Intent(this, ActivityLanguage.class));
        } else if (MyApplication.getIsOnBoardingScreen()) {
            startActivity(new Intent(this, OnboradingActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }

        finish();
    }
}
