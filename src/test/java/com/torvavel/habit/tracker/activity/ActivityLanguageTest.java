/*
 * Tests the language screen reached from a cold launch: which row is marked, the native ad slot,
 * what Save stores and where it leads. It also checks how the ad slot follows its remote config
 * and showing counter. Each test loads a config through TestUtil.useRemoteConfig, and @After
 * clears it along with the app's ad statics. The row and rows helpers scroll the RecyclerView so
 * each position is bound before its views are read.
 */
package com.torvavel.habit.tracker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.habit.tracker.MyApplication;
import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.TestUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ActivityLanguageTest {

    @After
    public void clearConfig() {
        // Removes the config property and ad statics the test set, so each test starts from its
        // own config.
        TestUtil.clearRemoteConfig();
    }

    /** The row at position, scrolled into view as a user would. */
    private static View row(Activity language, int position) {
        // A holder exists only for laid-out positions. The list is scrolled to put position at the
        // top, and the looper is idled 100 ms for layout to run; without that,
        // findViewHolderForAdapterPosition could return null.
        RecyclerView list = language.findViewById(R.id.recycle_language);
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The names of the rows; marked[0] is set to the one that shows the selected mark. */
    private static List<String> rows(Activity language, String[] marked) {
        List<String> names = new ArrayList<>();
        // Every row is scrolled to in turn, up to the adapter's item count.
        for (int i = 0; i < ((RecyclerView) language.findViewById(R.id.recycle_language)).getAdapter().getItemCount(); i++) {
            View row = row(language, i);
            String name = ((TextView) row.findViewById(R.id.country_name)).getText().toString();
            names.add(name);
            if (row.findViewById(R.id.SelectImg).getVisibility() == View.VISIBLE) {
                // If several rows showed the mark, the last one would be kept.
                marked[0] = name;
            }
        }
        return names;
    }

    @Test
    public void firstRunPicksALanguageSavesItAndGoesToOnboardingWithItsAds() throws Exception {
        // An edit that does nothing serves remote_config.json unchanged.
        TestUtil.useRemoteConfig(ads -> {
        });
        Activity language = TestUtil.launch();
        assertEquals(ActivityLanguage.class, language.getClass());

        // The saved language (English until one is saved) is marked.
        assertEquals(View.VISIBLE, row(language, 0).findViewById(R.id.SelectImg).getVisibility());
        assertEquals(View.GONE, row(language, 1).findViewById(R.id.SelectImg).getVisibility());

        // The native slot holds the ad loaded for the configured unit.
        FrameLayout slot = language.findViewById(R.id.flNative);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertEquals("Test ad: test-language-native", ((TextView) slot.findViewById(R.id.ad_headline)).getText().toString());
        // One showing is counted so far.
        assertEquals(1, MyApplication.getLanguageNativeAdFrequency());

        // Tapping Spanish moves the mark but, as checked below, stores nothing until Save.
        row(language, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String[] marked = new String[1];
        // English is position 0 and Spanish position 1, matching the rows tapped and checked
        // above.
        assertEquals(List.of("English", "Spanish", "Hindi", "Chinese", "Russian", "Portuguese", "Bengali", "German"), rows(language, marked));
        assertEquals("Spanish", marked[0]);
        // Nothing is stored before Save.
        assertEquals("en", MyApplication.getLanguage());

        language.findViewById(R.id.btnSave).performClick();
        // Save stores the code, sets the JVM default locale and updates the activity's resource
        // configuration, so all three read es.
        assertEquals("es", MyApplication.getLanguage());
        assertEquals("es", Locale.getDefault().getLanguage());
        assertEquals("es", language.getResources().getConfiguration().locale.getLanguage());
        assertFalse(MyApplication.getIsLanguageScreen());
        // The first interstitial shows at once (home_screen_ads) and resets the counter.
        assertTrue(MyApplication.appOpenAdManager.isAdShow);
        assertFalse(MyApplication.get_HomeScreenAds());
        assertEquals(0, MyApplication.Ads_Counter);
        assertTrue(language.isFinishing());

        // Builds the onboarding activity from the intent Save started.
        Activity onboarding = TestUtil.next(language);
        assertEquals(OnboradingActivity.class, onboarding.getClass());
        // It reads Spanish: a text the code sets and one the layout holds.
        assertEquals("Crea buenos hábitos", ((TextView) onboarding.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Omitir", ((TextView) onboarding.findViewById(R.id.skipButton)).getText().toString());
        // The interstitial was dismissed, and the next one is loaded.
        assertFalse(MyApplication.appOpenAdManager.isAdShow);
    }

    @Test
    public void nativeSlotFollowsItsFrequencyAndFallback() throws Exception {
        // {ad unit id ("" fails to load), ad_fail, times shown before, expected: headline or null
        //  for a hidden slot, times shown after}
        Object[][] cases = {
                {"test-language-native", "none", 3, null, 3},
                {"", "cross_promotion", 0, "Native promo", 1},
                {"", "none", 2, null, 0},
        };
        for (Object[] c : cases) {
            // Each case reloads the config from the resource and sets idAds and ad_fail on the
            // second entry of ads_data from the case row.
            TestUtil.useRemoteConfig(ads -> ads.getJSONArray("ads_data").getJSONObject(1).put("idAds", c[0]).put("ad_fail", c[1]));
            // The counter and the language-screen flag are set before launch, so each case starts
            // from its own count with the language screen due.
            MyApplication.setLanguageNativeAdFrequency((int) c[2]);
            MyApplication.setIsLanguageScreen(true);
            Activity language = TestUtil.launch();
            FrameLayout slot = language.findViewById(R.id.flNative);
            String name = Arrays.toString(c);
            // A null expected headline means the slot must be hidden; otherwise the slot must show
            // that headline.
            if (c[3] == null) {
                assertEquals(name, View.GONE, slot.getVisibility());
            } else {
                assertEquals(name, View.VISIBLE, slot.getVisibility());
                assertEquals(name, c[3], ((TextView) slot.findViewById(R.id.ad_headline)).getText().toString());
            }
            // The count afterwards differs by case: the first row keeps 3, the second rises from 0
            // to 1 and the third drops from 2 to 0.
            assertEquals(name, c[4], MyApplication.getLanguageNativeAdFrequency());
        }
    }
}
