/*
 * Full-screen cross-promotion ad opened by AdsUtils.showInterstitialAd. It shows the headline and
 * image from SplashScreenActivity.interstitialAdsData, opens the info link or the call-to-action
 * link when tapped, and clears MyApplication.appOpenAdManager.isAdShow when it is closed.
 */
package com.torvavel.habit.tracker.ads;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.torvavel.habit.tracker.MyApplication;
import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.activity.SplashScreenActivity;

public class InterstitialAd_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cross_promotion_interstitial_ad_layout);
        // AdsUtils sets isAdShow to true before launching this screen, so closing, with this button
        // or Back, must clear it to let app-open ads run again.
        findViewById(R.id.closeAds).setOnClickListener(view -> {
            MyApplication.appOpenAdManager.isAdShow = false;
            finish();
        });
        (((TextView) findViewById(R.id.tvAds))).setText(SplashScreenActivity.interstitialAdsData.getAdHeadline());
        findViewById(R.id.information).setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // The link opens in another activity through ACTION_VIEW, and this screen stays in the
            // back stack underneath.
            intent.setData(Uri.parse(SplashScreenActivity.interstitialAdsData.getInfoUrl()));
            startActivity(intent);
        });
        AppCompatImageView img = findViewById(R.id.interstitialImg);
        if (getIntent() != null) {
            Glide.with(this).load(SplashScreenActivity.interstitialAdsData.getAdMedia()).into(img);
        }

        findViewById(R.id.interstitialImg).setOnClickListener(view -> {
            if (getIntent() != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.setData(Uri.parse(SplashScreenActivity.interstitialAdsData.getAdCallToActionUrl()));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The flag is cleared before super, which in the default case finishes the activity, so
        // leaving by Back resets it just as the close button does.
        MyApplication.appOpenAdManager.isAdShow = false;
        super.onBackPressed();
    }
}
