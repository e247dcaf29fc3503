/*
 * Shows a three-page introduction pager of images with titles and subtitles, then sends the user
 * to MainActivity. The page listener keeps curposition in step with the pager and shows the
 * get-started button in place of next on the last page. Get started and skip both clear the
 * onboarding flag, open MainActivity, request an interstitial ad and finish. Back opens
 * MainActivity without clearing that flag.
 */
package com.torvavel.habit.tracker.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.torvavel.habit.tracker.MyApplication;
import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.adapter.ImagePagerAdapter;
import com.torvavel.habit.tracker.ads.AdsUtils;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;
import java.util.Locale;

public class OnboradingActivity extends AppCompatActivity {

    DotsIndicator dotindicator;
    TextView iv_next, rl_get_started;
    ViewPager viewpager;
    /**
     * Drawables for the three pages, in the same order as title_list and subtitle_list, all of
     * which go to the adapter together.
     */
    ArrayList<Integer> array_image = new ArrayList<>();
    /**
     * Sized for three pages here and replaced in onCreate once the string resources can be read in
     * the chosen language.
     */
    String[] subtitle_list = new String[3];
    String[] title_list = new String[3];

    /**
     * Index of the selected page, written only by the page listener and read by the next button.
     */
    int curposition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale must be set before the layout is inflated and before the getString calls
        // below, so that its texts, titles and subtitles come out in the chosen language.
        Locale myLocale = new Locale(MyApplication.getLanguage());
        Locale.setDefault(myLocale);
        Configuration config = getResources().getConfiguration();
        config.setLocale(myLocale);
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        config.setLayoutDirection(myLocale);
        setContentView(R.layout.activity_onborading);
        // Looks up the banner views in the inflated layout, so it has to run after setContentView.
        AdsUtils.showBannerAd(OnboradingActivity.this, "intro_screen_banner",
                findViewById(R.id.flBanner),
                findViewById(R.id.ad_media),
                findViewById(R.id.adText));
        iv_next = findViewById(R.id.iv_next);
        rl_get_started = findViewById(R.id.rl_get_started);
        dotindicator = findViewById(R.id.dotindicator);
        viewpager = findViewById(R.id.viewpager);
        array_image.add(R.drawable.onborading_one);
        array_image.add(R.drawable.onborading_two);
        array_image.add(R.drawable.onborading_three);

        title_list = new String[]{getString(R.string.easy_fast_download), getString(R.string.save_story_post), getString(R.string.manage_download_files)};
        subtitle_list = new String[]{getString(R.string.onborading_text_one),
                getString(R.string.onborading_text_two),
                getString(R.string.onborading_text_three)};

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                curposition = position;
                // Pages 0 and 1 show next and hide get started. Page 2, the last, does the
                // opposite, so the user finishes through get started.
                if (position == 0) {
                    rl_get_started.setVisibility(View.GONE);
                    iv_next.setVisibility(View.VISIBLE);
                } else if (position == 1) {
                    rl_get_started.setVisibility(View.GONE);
                    iv_next.setVisibility(View.VISIBLE);
                } else if (position == 2) {
                    rl_get_started.setVisibility(View.VISIBLE);
                    iv_next.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        ImagePagerAdapter adapter = new ImagePagerAdapter(this, array_image, title_list, subtitle_list);
        viewpager.setAdapter(adapter);
        // Bound after the adapter is attached, so the indicator works from the pages just set.
        dotindicator.setViewPager(viewpager);

        // Clears the onboarding flag, starts MainActivity, then requests the interstitial before
        // finishing this activity.
        rl_get_started.setOnClickListener(view -> {
            MyApplication.Ads_Counter = MyApplication.Ads_Counter + 1;
            MyApplication.setIsOnBoardingScreen(false);
            Intent i = new Intent(OnboradingActivity.this, MainActivity.class);
            startActivity(i);
            AdsUtils.showInterstitialAd(OnboradingActivity.this, "intro_screen_done");
            finish();
        });

        // Moves one page past curposition, for example from page 0 to page 1; on the last page the
        // page listener has already hidden this button.
        iv_next.setOnClickListener(view -> {
            if (curposition == 0) {
                MyApplication.Ads_Counter = MyApplication.Ads_Counter + 1;
                viewpager.setCurrentItem(1);
            } else if (curposition == 1) {
                MyApplication.Ads_Counter = MyApplication.Ads_Counter + 1;
                viewpager.setCurrentItem(2);
            } else if (curposition == 2) {
                MyApplication.Ads_Counter = MyApplication.Ads_Counter + 1;
                viewpager.setCurrentItem(3);
            }
        });

        // Skip takes the same steps as get started, from whichever page is showing.
        findViewById(R.id.skipButton).setOnClickListener(view -> {
            MyApplication.Ads_Counter = MyApplication.Ads_Counter + 1;
            MyApplication.setIsOnBoardingScreen(false);
            Intent i = new Intent(OnboradingActivity.this, MainActivity.class);
            startActivity(i);
            AdsUtils.showInterstitialAd(OnboradingActivity.this, "intro_screen_done");
            finish();
        });
    }

    @Override
    public void onBackPressed() {
            // Goes straight to MainActivity without clearing the onboarding flag or requesting an
            // ad, unlike skip and get started.
            Intent i = new Intent(OnboradingActivity.this, MainActivity.class);
            startActivity(i);
            finish();
    }
}
