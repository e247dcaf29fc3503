/*
 * Static helpers that decide, for a given screen name, whether an ad appears and where it comes
 * from. Both show methods scan SplashScreenActivity.adsData for entries whose name matches the
 * screen, then branch on the entry's publishers value. "cross_promotion" uses the app's own
 * content (InterstitialAd_Activity or an image banner), and "ad_unit" uses Google Mobile Ads, with
 * adFailed deciding whether to fall back to cross promotion. A network interstitial can only show
 * once interstitialLoadAds has filled mInterstitialAd; until then only the fallback can appear.
 * Every interstitial shown here sets MyApplication.appOpenAdManager.isAdShow to true and resets
 * MyApplication.Ads_Counter to 0.
 */
package com.torvavel.habit.tracker.ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.torvavel.habit.tracker.MyApplication;
import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.activity.SplashScreenActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdsUtils {

    /**
     * Holds the single loaded interstitial, shared by all screens through this static field. It is
     * null before the first load completes, after a failed load, and from the moment an ad starts
     * showing.
     */
    public static InterstitialAd mInterstitialAd;
/**
 * Loads one interstitial into mInterstitialAd. When that ad is dismissed or fails to show, loading starts again
 * with the same activity, keeping one ad ready for the next show.
 */
public static void interstitialLoadAds(Activity activity){

    // Each call builds a new request for the unit id from
    // MyApplication.get_Admob_interstitial_Id(). The result arrives later in the callback, and
    // mInterstitialAd is only written when that callback runs.
    InterstitialAd.load(activity,MyApplication.get_Admob_interstitial_Id(), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            mInterstitialAd = interstitialAd;
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    MyApplication.appOpenAdManager.isAdShow = false;
                    mInterstitialAd = null;
                    interstitialLoadAds(activity);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // The flag is reset, so app-open ads are not held back by an ad that never
                    // appeared, and the ad, which cannot show again, is replaced as on dismissal.
                    MyApplication.appOpenAdManager.isAdShow = false;
                    mInterstitialAd = null;
                    interstitialLoadAds(activity);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Clearing the field as soon as the ad appears stops showInterstitialAd from
                    // calling show() on the same ad again. Calls made while it is on screen take
                    // the fallback path instead.
                    mInterstitialAd = null;
                    MyApplication.appOpenAdManager.isAdShow = true;
                }
            });
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // A failed load is not retried here. mInterstitialAd stays null until
            // interstitialLoadAds is called again, so showInterstitialAd can only fall back to
            // cross promotion or show nothing.
            mInterstitialAd = null;
            MyApplication.appOpenAdManager.isAdShow = false;

        }
    });
}
    /**
     * Shows an interstitial for screenName when its entry is enabled, handling every matching
     * entry because the loop does not stop at the first. A true get_HomeScreenAds() forces one
     * show regardless of the counter and is then cleared. Otherwise a show needs Ads_Counter to
     * have reached get_Ads_Count(). For example, with a count of 3, a counter of 2 shows nothing
     * and stays at 2, while a counter of 3 shows the ad and becomes 0. This method only reads and
     * resets the counter.
     */
    public static void showInterstitialAd(Activity activity, String screenName) {

        for (int i = 0; i < SplashScreenActivity.adsData.size(); i++) {
            if (SplashScreenActivity.adsData.get(i).getAdsName().equals(screenName)) {
                if (SplashScreenActivity.adsData.get(i).isEnableAds()) {
                    if (SplashScreenActivity.adsData.get(i).getPublishers().equals("cross_promotion")) {
                        if (MyApplication.get_HomeScreenAds()) {
                            Intent intent = new Intent(activity, InterstitialAd_Activity.class);
                            activity.startActivity(intent);
                            // Clearing the flag makes the forced show one-time, so later calls go
                            // through the counter check in the else branch.
                            MyApplication.set_HomeScreenAds(false);
                            MyApplication.appOpenAdManager.isAdShow = true;
                            MyApplication.Ads_Counter = 0;

                        } else {
                            if (MyApplication.Ads_Counter >= MyApplication.get_Ads_Count()) {
                                Intent intent = new Intent(activity, InterstitialAd_Activity.class);
                                activity.startActivity(intent);
                                MyApplication.Ads_Counter = 0;
                                MyApplication.appOpenAdManager.isAdShow = true;
                            }
                        }
                    } else if (SplashScreenActivity.adsData.get(i).getPublishers().equals("ad_unit")) {
                        if (MyApplication.get_HomeScreenAds()) {
                            if (mInterstitialAd != null) {
                                mInterstitialAd.show(activity);
                                MyApplication.appOpenAdManager.isAdShow = true;
                                MyApplication.set_HomeScreenAds(false);
                                MyApplication.Ads_Counter = 0;

                            } else {
                                // With no loaded ad, only an adFailed value of "cross_promotion"
                                // opens InterstitialAd_Activity. Any other value shows nothing and
                                // leaves the home-screen flag set, so the forced show is tried
                                // again on the next call.
                                if (SplashScreenActivity.adsData.get(i).getAdFailed().equals("cross_promotion")) {
                                    Intent intent = new Intent(activity, InterstitialAd_Activity.class);
                                    activity.startActivity(intent);
                                    MyApplication.set_HomeScreenAds(false);
                                    MyApplication.appOpenAdManager.isAdShow = true;
                                    MyApplication.Ads_Counter = 0;
                                }
                            }
                        } else {
                            if (MyApplication.Ads_Counter >= MyApplication.get_Ads_Count()) {
                                if (mInterstitialAd != null) {
                                    mInterstitialAd.show(activity);
                                    MyApplication.appOpenAdManager.isAdShow = true;
                                    MyApplication.Ads_Counter = 0;

                                } else {
                                    // When this fallback does not apply, Ads_Counter keeps its
                                    // value, so the next call made at or past the threshold tries
                                    // again.
                                    if (SplashScreenActivity.adsData.get(i).getAdFailed().equals("cross_promotion")) {
                                        Intent intent = new Intent(activity, InterstitialAd_Activity.class);
                                        activity.startActivity(intent);
                                        MyApplication.Ads_Counter = 0;
                                        MyApplication.appOpenAdManager.isAdShow = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills a banner slot for screenName. Cross promotion shows adMedia and adText and hides
     * flBanner, while ad_unit does the reverse and loads an adaptive AdView into flBanner. The
     * cross-promotion image, headline and link come from SplashScreenActivity.bannerAdsData rather
     * than from the matching entry.
     */
    public static void showBannerAd(Activity activity, String screenName, FrameLayout flBanner, AppCompatImageView adMedia, AppCompatTextView adText) {

        for (int i = 0; i < SplashScreenActivity.adsData.size(); i++) {
            if (SplashScreenActivity.adsData.get(i).getAdsName().equals(screenName)) {
                if (SplashScreenActivity.adsData.get(i).isEnableAds()) {
                    if (SplashScreenActivity.adsData.get(i).getPublishers().equals("cross_promotion")) {
                        adMedia.setVisibility(View.VISIBLE);
                        adText.setVisibility(View.VISIBLE);
                        flBanner.setVisibility(View.GONE);
                        Glide.with(activity).load(SplashScreenActivity.bannerAdsData.getAdMedia()).into(adMedia);
                        adText.setText(SplashScreenActivity.bannerAdsData.getAdHeadline());
                        // Tapping the image opens the call-to-action URL with ACTION_VIEW.
                        // REORDER_TO_FRONT brings an already running instance of the handling
                        // activity forward instead of starting another one.
                        adMedia.setOnClickListener(view -> {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            intent.setData(Uri.parse(SplashScreenActivity.bannerAdsData.getAdCallToActionUrl()));
                            activity.startActivity(intent);
                        });
                    } else if (SplashScreenActivity.adsData.get(i).getPublishers().equals("ad_unit")) {
                        adMedia.setVisibility(View.GONE);
                        adText.setVisibility(View.GONE);
                        flBanner.setVisibility(View.VISIBLE);
                        AdView adView = new AdView(activity);
                        String adUnit_Id = activity.getString(R.string.admob_banner_id);
                        // The entry's idAds replaces the unit id from the admob_banner_id string
                        // resource whenever it is non-null.
                        if (SplashScreenActivity.adsData.get(i).getIdAds() != null) {
                            adUnit_Id = SplashScreenActivity.adsData.get(i).getIdAds();
                        }
                        adView.setAdUnitId(adUnit_Id);
                        flBanner.addView(adView);

                        adView.setAdListener(new AdListener() {

                        });
                        AdRequest adRequest = new AdRequest
                                .Builder()
                                .build();

                        // Google Mobile Ads needs the ad size and unit id set before loadAd. Here
                        // the size is derived from the screen width by getAdSize.
                        adView.setAdSize(getAdSize(activity));

                        adView.loadAd(adRequest);
                        // Anonymous classes can only capture effectively final locals, so the loop
                        // index is copied. The entry is read from adsData again when the failure
                        // callback runs.
                        int finalI = i;
                        adView.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();


                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                                // Only "cross_promotion" swaps the slot to the image banner. Any
                                // other adFailed value keeps flBanner visible with the AdView that
                                // failed to load.
                                if (SplashScreenActivity.adsData.get(finalI).getAdFailed().equals("cross_promotion")) {
                                    adMedia.setVisibility(View.VISIBLE);
                                    adText.setVisibility(View.VISIBLE);
                                    flBanner.setVisibility(View.GONE);
                                    Glide.with(activity).load(SplashScreenActivity.bannerAdsData.getAdMedia()).into(adMedia);
                                    adText.setText(SplashScreenActivity.bannerAdsData.getAdHeadline());
                                    adMedia.setOnClickListener(view -> {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                        intent.setData(Uri.parse(SplashScreenActivity.bannerAdsData.getAdCallToActionUrl()));
                                        activity.startActivity(intent);
                                    });

                                } else {
                                    adMedia.setVisibility(View.GONE);
                                    adText.setVisibility(View.GONE);
                                    flBanner.setVisibility(View.VISIBLE);
                                }

                            }


                        });
                    }
                }
            }
        }


    }


    /**
     * Converts the display width from pixels to density-independent pixels, as the adaptive banner
     * call expects, and the int cast drops the fraction. For example, 1080 px at density 2.625
     * gives 411.43, which becomes 411 dp. The library then picks a banner height for the current
     * orientation.
     */
    private static AdSize getAdSize(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }
}
