/*
 * Checks the decisions AdsUtils makes about full-screen ads and how the app-open ad manager held
 * by MyApplication reacts. The tests set the static state these decisions read:
 * SplashScreenActivity.adsData, MyApplication's counter, ads count, HomeScreenAds flag and
 * appOpenAdManager.isAdShow, and AdsUtils.mInterstitialAd. They then call into AdsUtils or drive
 * an activity's lifecycle and observe the outcome. A started InterstitialAd_Activity means the
 * in-house ad was chosen; isAdShow turning true means the SDK ad was shown. Because all of this
 * state is static and shared, every case resets each piece it depends on before it acts.
 */
package com.torvavel.habit.tracker.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.torvavel.habit.tracker.MyApplication;
import com.torvavel.habit.tracker.TestUtil;
import com.torvavel.habit.tracker.activity.MainActivity;
import com.torvavel.habit.tracker.activity.SplashScreenActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsUtilsTest {

    @After
    public void clearConfig() {
        // Clears the remote config after each test so that values from one test do not reach
        // another through the static getters.
        TestUtil.clearRemoteConfig();
    }

    @Test
    public void interstitialShowsByPublisherFirstShowFlagCounterAndFallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Loading is asynchronous. Idling the main looper lets the load callback store the ad in
        // mInterstitialAd before it is read.
        AdsUtils.interstitialLoadAds(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(AdsUtils.mInterstitialAd);
        InterstitialAd loaded = AdsUtils.mInterstitialAd;
        // With the ads count at 2, the counter threshold is 2: a counter of 2 or 3 lets an ad
        // through and a counter of 1 does not.
        MyApplication.set_Ads_Count(2);
        // {publishers, ad_fail, enabled, first-show flag, counter, interstitial loaded,
        //  expected: "house" (in-house ad screen) / "ad" / "none", counter after, flag after}
        Object[][] cases = {
                {"cross_promotion", "none", true, true, 0, false, "house", 0, false},
                {"cross_promotion", "none", true, false, 1, false, "none", 1, false},
                {"cross_promotion", "none", true, false, 2, false, "house", 0, false},
                {"ad_unit", "none", true, true, 0, true, "ad", 0, false},
                {"ad_unit", "cross_promotion", true, true, 0, false, "house", 0, false},
                {"ad_unit", "none", true, true, 1, false, "none", 1, true},
                {"ad_unit", "none", true, false, 1, true, "none", 1, false},
                {"ad_unit", "none", true, false, 3, true, "ad", 0, false},
                {"ad_unit", "cross_promotion", true, false, 3, false, "house", 0, false},
                {"ad_unit", "none", true, false, 3, false, "none", 3, false},
                {"ad_unit", "none", false, true, 3, true, "none", 3, true},
        };
        // The first-show flag lets an ad through at counter 0 and is cleared once something shows;
        // in row 5 nothing shows, so the flag stays true. Otherwise the counter must reach 2: at 1
        // nothing shows and the counter stays 1, while at 2 or 3 an ad shows and the counter
        // resets to 0. When publishers is ad_unit and no interstitial is loaded, the in-house ad
        // is shown only if ad_fail is cross_promotion; in row 9 nothing shows and the counter
        // stays 3. A disabled entry changes nothing.
        for (int row = 0; row < cases.length; row++) {
            Object[] c = cases[row];
            AppData.AdsData entry = new AppData.AdsData();
            entry.setAdsName("intro_screen_done");
            entry.setPublishers((String) c[0]);
            entry.setAdFailed((String) c[1]);
            entry.setEnableAds((boolean) c[2]);
            // The list has one entry, carrying the same name as the key passed below, so the
            // decision reads exactly this row's fields.
            SplashScreenActivity.adsData = new ArrayList<>(List.of(entry));
            MyApplication.set_HomeScreenAds((boolean) c[3]);
            MyApplication.Ads_Counter = (int) c[4];
            AdsUtils.mInterstitialAd = (boolean) c[5] ? loaded : null;
            // isAdShow is reset so that a true value afterwards can only come from this call
            // showing the loaded ad.
            MyApplication.appOpenAdManager.isAdShow = false;
            shadowOf(activity).clearNextStartedActivities();

            AdsUtils.showInterstitialAd(activity, "intro_screen_done");

            Intent started = shadowOf(activity).getNextStartedActivity();
            // The in-house ad is detected by a started intent and the SDK ad by isAdShow; anything
            // else counts as none. The started intent is checked first because the in-house screen
            // also sets isAdShow.
            String shown = started != null ? "house" : MyApplication.appOpenAdManager.isAdShow ? "ad" : "none";
            if (started != null) {
                assertEquals("case " + row, InterstitialAd_Activity.class.getName(), started.getComponent().getClassName());
            }
            assertEquals("case " + row, c[6], shown);
            assertEquals("case " + row, c[7], MyApplication.Ads_Counter);
            assertEquals("case " + row, c[8], MyApplication.get_HomeScreenAds());
            // Idling between rows runs anything this call posted before the next row resets the
            // shared state.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void appOpenAdShowsOnReturnToTheForegroundOnlyWhenAllowed() {
        // {show_ads, show_onresume_ads, another full-screen ad up, expected: shown}
        Object[][] cases = {
                {true, true, false, true},
                {true, false, false, false},
                {false, true, false, false},
                {true, true, true, false},
        };
        for (Object[] c : cases) {
            MyApplication.set_ShowAds((boolean) c[0]);
            MyApplication.set_show_open_ad((boolean) c[1]);
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idle();
            // isAdShow is set only after the home screen has settled, so startup work cannot
            // change it before the return to the foreground below.
            MyApplication.appOpenAdManager.isAdShow = (boolean) c[2];

            // Stopping and then restarting the activity is the return to the foreground that the
            // app-open manager reacts to.
            main.pause().stop();
            main.restart().start().resume();
            // The stand-in's ad reports shown and dismissed on the main looper.
            boolean upNow = MyApplication.appOpenAdManager.isAdShow;
            shadowOf(Looper.getMainLooper()).idle();
            // An ad counts as shown only if isAdShow is true right after resuming and false after
            // idling. In row 4, isAdShow is already true before the return and is still true after
            // idling, so shown is false.
            boolean shown = upNow && !MyApplication.appOpenAdManager.isAdShow;
            assertEquals(Arrays.toString(c), c[3], shown);
            main.pause().stop().destroy();
        }
    }

    @Test
    public void anInterstitialThatFailsToShowIsDroppedAndAnotherLoaded() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdsUtils.interstitialLoadAds(activity);
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialAd failed = AdsUtils.mInterstitialAd;
        // What the SDK reports when the app goes to the background during show.
        failed.getFullScreenContentCallback().onAdFailedToShowFullScreenContent(new AdError(3, "The ad can not be shown when app is not in foreground.", "com.google.android.gms.ads"));
        // Idling lets the reload started by the failure callback finish.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(AdsUtils.mInterstitialAd);
        // assertNotSame proves that mInterstitialAd holds a newly loaded ad and not the one that
        // failed.
        assertNotSame(failed, AdsUtils.mInterstitialAd);
    }

    @Test
    public void leavingTheHouseInterstitialWithBackLetsAppOpenAdsShowAgain() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppData.AdsData entry = new AppData.AdsData();
        entry.setAdsName("intro_screen_done");
        entry.setPublishers("cross_promotion");
        entry.setEnableAds(true);
        SplashScreenActivity.adsData = new ArrayList<>(List.of(entry));
        MyApplication.set_HomeScreenAds(true);
        // Showing the in-house ad starts its screen and sets isAdShow, so an app-open ad will not
        // appear over it. TestUtil.next returns that started screen.
        AdsUtils.showInterstitialAd(activity, "intro_screen_done");
        Activity house = TestUtil.next(activity);
        assertTrue(MyApplication.appOpenAdManager.isAdShow);
        // Pressing back must both finish the in-house screen and clear isAdShow, or app-open ads
        // would stay blocked.
        house.onBackPressed();
        assertTrue(house.isFinishing());
        assertFalse(MyApplication.appOpenAdManager.isAdShow);
    }
}
