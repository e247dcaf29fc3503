/*
 * Checks the onboarding screen: the banner, the three pages with their dot indicator and Next and
 * Get Started buttons, the skip button, and a saved language reaching its texts. The first test
 * launches the app through TestUtil.launch with remote config in place, and after Get Started
 * follows the cross-promotion interstitial opened over the main screen. The remote config is
 * cleared after each test so the next one starts without it.
 */
package com.torvavel.habit.tracker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.torvavel.habit.tracker.MyApplication;
import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.TestUtil;
import com.torvavel.habit.tracker.ads.InterstitialAd_Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnboradingActivityTest {

    @After
    public void clearConfig() {
        TestUtil.clearRemoteConfig();
    }

    /**
     * Counts ImageView leaves in the view tree, one per dot.
     */
    private static int countDots(View view) {
        if (!(view instanceof ViewGroup)) {
            return view instanceof ImageView ? 1 : 0;
        }
        int dots = 0;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            dots += countDots(((ViewGroup) view).getChildAt(i));
        }
        return dots;
    }

    @Test
    public void threePagesWithDotsNextAndGetStartedLeadToMainAndTheHouseInterstitial() throws Exception {
        // Remote config is put in place with an empty consumer, so its ad entries are used
        // unchanged.
        TestUtil.useRemoteConfig(ads -> {
        });
        // Turned off so the launch is expected to land on onboarding, as the next assertion
        // checks.
        MyApplication.setIsLanguageScreen(false);
        Activity onboarding = TestUtil.launch();
        assertEquals(OnboradingActivity.class, onboarding.getClass());

        // The banner slot holds the ad unit's banner.
        ViewGroup banner = onboarding.findViewById(R.id.flBanner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("Test ad: test-intro-banner", ((TextView) ((AdView) banner.getChildAt(0)).getChildAt(0)).getText().toString());
        // The media slot stays hidden while the banner is shown.
        assertEquals(View.GONE, onboarding.findViewById(R.id.ad_media).getVisibility());

        ViewPager pager = onboarding.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, countDots(onboarding.findViewById(R.id.dotindicator)));
        View next = onboarding.findViewById(R.id.iv_next);
        View getStarted = onboarding.findViewById(R.id.rl_get_started);
        // Each Next tap must raise Ads_Counter by one, so two taps add 2.
        int counter = MyApplication.Ads_Counter;
        for (int page = 1; page <= 2; page++) {
            assertEquals(View.VISIBLE, next.getVisibility());
            next.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, pager.getCurrentItem());
        }
        assertEquals(View.GONE, next.getVisibility());
        assertEquals(View.VISIBLE, getStarted.getVisibility());
        assertEquals(counter + 2, MyApplication.Ads_Counter);

        getStarted.performClick();
        // Get Started clears the onboarding flag and finishes the screen.
        assertFalse(MyApplication.getIsOnBoardingScreen());
        assertTrue(onboarding.isFinishing());
        // "intro_screen_done" is a cross-promotion entry: the first one shows at once, over main.
        Activity house = TestUtil.next(onboarding);
        assertEquals(InterstitialAd_Activity.class, house.getClass());
        Intent main = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // appOpenAdManager.isAdShow is true while the interstitial is up, and closing it must set
        // it back to false.
        assertTrue(MyApplication.appOpenAdManager.isAdShow);
        assertFalse(MyApplication.get_HomeScreenAds());

        assertEquals("Interstitial promo", ((TextView) house.findViewById(R.id.tvAds)).getText().toString());
        // Glide loads the image from the config's URL.
        ImageView image = house.findViewById(R.id.interstitialImg);
        // Up to 100 rounds of 20 ms, about 2 s, for the image to load.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(image.getDrawable());
        image.performClick();
        // Tapping the image must open the store link given in the config.
        assertEquals("https://play.google.com/store/apps/details?id=example.interstitial", shadowOf(house).getNextStartedActivity().getDataString());
        house.findViewById(R.id.closeAds).performClick();
        assertTrue(house.isFinishing());
        assertFalse(MyApplication.appOpenAdManager.isAdShow);
    }

    @Test
    public void skipEndsOnboardingToo() {
        OnboradingActivity onboarding = Robolectric.buildActivity(OnboradingActivity.class).setup().get();
        onboarding.findViewById(R.id.skipButton).performClick();
        assertFalse(MyApplication.getIsOnBoardingScreen());
        assertEquals(MainActivity.class.getName(), shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSavedLanguageAlsoReachesTheLayoutsOwnTexts() {
        // Saved before the activity is built, so the layout's own skip text must appear in
        // Spanish.
        MyApplication.setLanguage("es");
        OnboradingActivity onboarding = Robolectric.buildActivity(OnboradingActivity.class).setup().get();
        assertEquals("Omitir", ((TextView) onboarding.findViewById(R.id.skipButton)).getText().toString());
    }
}
