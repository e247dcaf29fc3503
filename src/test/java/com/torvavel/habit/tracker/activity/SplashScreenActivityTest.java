/*
 * Drives the splash screen under Robolectric and checks which screen it opens next, how long it
 * waits, and which remote config values it stores. Each test first writes a config through
 * TestUtil.useRemoteConfig, whose callback edits the ads JSON. start() then builds the splash and
 * idle() advances the main looper's clock so that delayed posts run. opened() reads the outcome:
 * the class the splash started once it is finishing, or null while it is still waiting. The @After
 * hook clears the config, so a test that writes none begins with no config at all.
 */
package com.torvavel.habit.tracker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.torvavel.habit.tracker.MyApplication;
import com.torvavel.habit.tracker.TestUtil;
import com.torvavel.habit.tracker.ads.AdsUtils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @After
    public void clearConfig() {
        // Runs after every test so that a config written by one test is not read by the next; the
        // first case of withoutAdsABadConfigOrANetworkTheAppStillGoesOn needs there to be no
        // config.
        TestUtil.clearRemoteConfig();
    }

    private static SplashScreenActivity start() {
        // Started-activity intents queue on the application's shadow. Clearing them first means
        // opened() sees only what this splash started, not an intent left by an earlier start() in
        // the same test.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // setup() runs create, start and resume, so the splash has begun its config work before
        // this returns.
        return Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
    }

    private static void idle(int millis) {
        // idleFor moves the looper clock forward and runs every task due by then. idle(0) runs
        // only what is already due, such as callbacks posted without delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The screen the splash has opened (it finishes then), or null while it is still up. */
    private static String opened(SplashScreenActivity splash) {
        // The queue is read only once the splash is finishing. A splash that is still waiting
        // gives null rather than reading an empty queue.
        return splash.isFinishing() ? shadowOf(splash).getNextStartedActivity().getComponent().getClassName() : null;
    }

    @Test
    public void remoteConfigIsStoredAndTheSplashAppOpenAdLeadsToTheLanguageScreen() throws Exception {
        // An empty callback leaves the test config as written, so the values asserted below are
        // the config's own.
        TestUtil.useRemoteConfig(ads -> {
        });

        // The stand-in loads, shows and dismisses the app-open ad at once: no delay is needed.
        SplashScreenActivity splash = start();
        idle(0);

        assertEquals(ActivityLanguage.class.getName(), opened(splash));
        // The unedited config yields an ads count of 2. The later cases that put
        // user_click_counter to 5 or 9 see that number here, which shows that this key is where
        // the count comes from.
        assertEquals(2, MyApplication.get_Ads_Count());
        assertEquals("test-interstitial", MyApplication.get_Admob_interstitial_Id());
        assertEquals("test-open-app", MyApplication.get_Admob_openapp());
        assertTrue(MyApplication.get_ShowAds() && MyApplication.get_HomeScreenAds() && MyApplication.get_show_open_ad());
        // adsData holds one entry per configured ad slot, in config order, so index 1 is the
        // second slot's entry.
        assertEquals(5, SplashScreenActivity.adsData.size());
        assertEquals("cross_promotion", SplashScreenActivity.adsData.get(1).getAdFailed());
        assertEquals("one", SplashScreenActivity.adsData.get(1).getAdLayout());
        assertEquals("Interstitial promo", SplashScreenActivity.interstitialAdsData.getAdHeadline());
        assertEquals("Banner promo", SplashScreenActivity.bannerAdsData.getAdHeadline());
        assertEquals("Install", SplashScreenActivity.nativeAdsData.getAdCallToActionText());
        // The interstitial for later screens is loaded with the configured unit.
        assertNotNull(AdsUtils.mInterstitialAd);
        // isAdShow back at false shows that the app-open ad was dismissed and is no longer counted
        // as on screen.
        assertFalse(MyApplication.appOpenAdManager.isAdShow);
    }

    @Test
    public void everySplashEntryLeadsOnWithinTwoSeconds() throws Exception {
        // {case, the splash_open_app entry's enableAds, publishers; null = no such entry}
        Object[][] cases = {
                {"disabled", false, "ad_unit"},
                {"no entry", null, null},
                {"cross promotion", true, "cross_promotion"},
        };
        // Entry 0 of ads_data is the splash_open_app slot. It is removed when c[1] is null;
        // otherwise its enableAds and publishers are overwritten. In none of the three cases is an
        // app-open ad shown from the splash, so each must fall back to the timed hand-off.
        for (Object[] c : cases) {
            TestUtil.useRemoteConfig(ads -> {
                JSONArray list = ads.getJSONArray("ads_data");
                if (c[1] == null) {
                    list.remove(0);
                } else {
                    list.getJSONObject(0).put("enableAds", c[1]).put("publishers", c[2]);
                }
            });
            SplashScreenActivity splash = start();
            // Idling 1900 ms and then 100 ms more brackets a two-second delay: nothing is opened
            // at 1.9 s and the language screen is opened at 2.0 s. The case name is passed as the
            // assertion message so that a failure names its row.
            idle(1900);
            assertNull((String) c[0], opened(splash));
            idle(100);
            assertEquals((String) c[0], ActivityLanguage.class.getName(), opened(splash));
        }
    }

    @Test
    public void withoutAdsABadConfigOrANetworkTheAppStillGoesOn() throws Exception {
        // No config file: the fetch fails and the next screen opens at once.
        SplashScreenActivity splash = start();
        // With no config the fetch fails and the splash leads on at once, so idle(0) is enough.
        idle(0);
        assertEquals(ActivityLanguage.class.getName(), opened(splash));

        // A config that lacks a key: the parse stops and the next screen opens at once.
        TestUtil.useRemoteConfig(ads -> ads.remove("banner"));
        // Removing the banner key makes the parse of the ads object fail partway through; that
        // path also leads on without delay.
        splash = start();
        idle(0);
        assertEquals(ActivityLanguage.class.getName(), opened(splash));

        // show_ads off: no ad list is read, the next screen opens after 3 s.
        TestUtil.useRemoteConfig(ads -> ads.put("show_ads", false).put("user_click_counter", 5));
        splash = start();
        idle(2900);
        // The show_ads path waits three seconds, one second longer than the ad-list cases above,
        // so nothing is opened at 2.9 s.
        assertNull(opened(splash));
        idle(100);
        assertEquals(ActivityLanguage.class.getName(), opened(splash));
        // A count of 5 shows that user_click_counter is stored even when show_ads is off, while
        // adsData stays empty.
        assertEquals(5, MyApplication.get_Ads_Count());
        assertTrue(SplashScreenActivity.adsData.isEmpty());

        // Offline: nothing is fetched, the next screen opens after 3 s.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the splash fetches nothing. This setting lasts only for the rest
        // of this test.
        shadowOf(cm).setActiveNetworkInfo(null);
        TestUtil.useRemoteConfig(ads -> ads.put("user_click_counter", 7));
        splash = start();
        idle(2900);
        assertNull(opened(splash));
        idle(100);
        assertEquals(ActivityLanguage.class.getName(), opened(splash));
        // The count is still 5, left from the show_ads case above, and not the 7 just written: the
        // new config was never read.
        assertEquals(5, MyApplication.get_Ads_Count());
    }

    @Test
    public void aLiveConfigUpdateIsActivatedAndStored() throws Exception {
        TestUtil.useRemoteConfig(ads -> {
        });
        start();
        idle(0);
        // The config changes on the server; the live update fetches it.
        TestUtil.useRemoteConfig(ads -> ads.put("user_click_counter", 9));
        // Calling fetch() directly brings in the changed config as a live update would. The count
        // reaching 9 shows that the splash activates and stores configs that arrive after it has
        // started.
        FirebaseRemoteConfig.getInstance().fetch();
        idle(0);
        assertEquals(9, MyApplication.get_Ads_Count());
    }
}
