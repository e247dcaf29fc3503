/*
 * Shows a fixed list of eight languages, lets the user tick one through the LanguageListener
 * callback, and on save applies that code as the default Locale and resource configuration, stores
 * it through MyApplication, then opens onboarding or the main screen, requests an interstitial and
 * finishes. Alongside, onCreate starts a native ad placement driven by the
 * SplashScreenActivity.adsData entries named "language_screen_native". Each such entry picks a
 * large or small layout and either a self-served cross-promotion card from
 * SplashScreenActivity.nativeAdsData or a loaded native ad. A shown-count kept through
 * MyApplication decides whether the ad appears at all, and the one live NativeAd is held in
 * nativeAds until it is replaced or the activity is destroyed.
 */
package com.torvavel.habit.tracker.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.torvavel.habit.tracker.MyApplication;
import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.adapter.LanguageAdapter;
import com.torvavel.habit.tracker.ads.AdsUtils;
import com.torvavel.habit.tracker.databinding.ActivityLanguageBinding;
import com.torvavel.habit.tracker.listener.LanguageListener;
import com.torvavel.habit.tracker.model.Language;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public class ActivityLanguage extends AppCompatActivity implements LanguageListener {
    /**
     * Filled by initView with eight entries and then handed to LanguageAdapter; initView adds to
     * it without clearing, so running initView twice on one instance would list every language
     * twice.
     */
    final ArrayList<Language> arrayList = new ArrayList<>();
    ActivityLanguageBinding binding;
    /**
     * The code currently ticked in the list; it starts as the stored language and changes through
     * language(String), but it is only applied and stored when the save button is pressed.
     */
    String selectedLanguageCode;
    boolean isDoneClick = false;
    LanguageAdapter adapter;
    /**
     * The native ad currently shown, kept in a field so it can be destroyed when a newer one
     * replaces it or when the activity ends.
     */
    private NativeAd nativeAds;

    /**
     * Reapplies the stored language each time the screen becomes visible, so resources resolved
     * afterwards use it. Locale.setDefault changes the process-wide default, and
     * updateConfiguration changes this activity's Resources; both happen before super.onStart.
     */
    @Override
    protected void onStart() {
        Locale locale = new Locale(MyApplication.getLanguage());
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        MyApplication.setLanguage(MyApplication.getLanguage());
        super.onStart();
    }

    /**
     * The ad request is started before the list is built; loading is asynchronous, so the list
     * does not wait for it, and the results arrive later through the AdLoader callbacks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showNativeAd(binding.flNative);
        MyApplication.setIsLanguageScreen(false);

        initView();
    }


    private void initView() {

        // Each entry carries a display name, an ISO 639-1 code that is later passed to new Locale,
        // and a flag drawable.
        arrayList.add(new Language("English", "en", R.drawable.ic_england));
        arrayList.add(new Language("Spanish", "es", R.drawable.ic_spanish));
        arrayList.add(new Language("Hindi", "hi", R.drawable.ic_india));
        arrayList.add(new Language("Chinese", "zh", R.drawable.ic_chinese));
        arrayList.add(new Language("Russian", "ru", R.drawable.ic_russia));
        arrayList.add(new Language("Portuguese", "pt", R.drawable.ic_portuguese));
        arrayList.add(new Language("Bengali", "bn", R.drawable.ic_bangla));
        arrayList.add(new Language("German", "de", R.drawable.ic_german));
        // If reading the stored language throws, the screen still opens with English ticked
        // instead of failing.
        try {
            selectedLanguageCode = MyApplication.getLanguage();
        } catch (Exception e) {
            selectedLanguageCode = "en";
            e.printStackTrace();
        }
        binding.recycleLanguage.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the starting code along with the list; the listener is attached right
        // after, which is how row choices reach language().
        adapter = new LanguageAdapter(this, arrayList, selectedLanguageCode);
        binding.recycleLanguage.setAdapter(adapter);
        adapter.setLanguageListener(this);

        if (isDoneClick) {
            MyApplication.setLanguage(selectedLanguageCode);
            isDoneClick = false;
        }

        // Save applies selectedLanguageCode with the same three locale steps as onStart, stores
        // it, and then picks the next screen: OnboradingActivity when getIsOnBoardingScreen() is
        // true, otherwise MainActivity.
        findViewById(R.id.btnSave).setOnClickListener(view -> {
            // Counts this exit in the shared Ads_Counter, the same way onBackPressed does.
            MyApplication.Ads_Counter++;
            Locale locale = new Locale(selectedLanguageCode);
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
            MyApplication.setLanguage(selectedLanguageCode);
            isDoneClick = true;
            if (MyApplication.getIsOnBoardingScreen()) {
                startActivity(new Intent(this, OnboradingActivity.class));
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
            // The interstitial is requested after the next activity has been started and before
            // finish(), with the same placement name that the back path uses.
            AdsUtils.showInterstitialAd(this, "interstitial_language_done");
            finish();
        });
    }

    /**
     * LanguageListener callback, registered on the adapter in initView. It only records the code
     * and redraws every row so the tick moves; the locale itself is left unchanged until save.
     */
    @Override
    public void language(String code) {
        this.selectedLanguageCode = code;
        adapter.notifyDataSetChanged();
    }

    /**
     * Leaves the same way save does, but without applying or storing the ticked code, so a changed
     * choice is dropped. super.onBackPressed is not called; the screen closes through finish().
     */
    @Override
    public void onBackPressed() {
        MyApplication.Ads_Counter++;
        if (MyApplication.getIsOnBoardingScreen()) {
            startActivity(new Intent(this, OnboradingActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        AdsUtils.showInterstitialAd(this, "interstitial_language_done");
        finish();
    }


    /**
     * Scans every configured ad entry and acts on each one named language_screen_native that is
     * enabled. An ad shows only while the entry's frequency is strictly greater than the stored
     * shown-count. For example, with frequency 3 it can appear at counts 0, 1 and 2, and at count
     * 3 the frame is hidden. Layouts "one" and "two" use a large view with media, "three" and
     * "four" a small one, and any other layout name leaves the frame as it is.
     */
    public void showNativeAd(FrameLayout flNative) {
        for (int i = 0; i < SplashScreenActivity.adsData.size(); i++) {
            if (SplashScreenActivity.adsData.get(i).getAdsName().equals("language_screen_native") && SplashScreenActivity.adsData.get(i).isEnableAds()) {
                if (SplashScreenActivity.adsData.get(i).getFrequency() > MyApplication.getLanguageNativeAdFrequency()) {
                    switch (SplashScreenActivity.adsData.get(i).getAdLayout()) {
                        case "one":
                        case "two":
                            NativeAdView adView;
                            if (SplashScreenActivity.adsData.get(i).getAdLayout().equals("one")) {
                                // Inflated with no parent because the view is only added to
                                // flNative after its content has been bound.
                                adView = (NativeAdView) getLayoutInflater().inflate(R.layout.native_ad_main, null);
                            } else {
                                adView = (NativeAdView) getLayoutInflater().inflate(R.layout.native_ad_main_right_button, null);
                            }
                            // Publisher "cross_promotion" fills the view at once from
                            // nativeAdsData with no network request, "ad_unit" requests a native
                            // ad, and any other value shows nothing for this entry.
                            if (SplashScreenActivity.adsData.get(i).getPublishers().equals("cross_promotion")) {
                                showNativeCpAds(flNative, adView);
                            } else if (SplashScreenActivity.adsData.get(i).getPublishers().equals("ad_unit")) {
                                // Uses the entry's own ad unit id, and falls back to the
                                // admob_native_id string resource when the entry has none.
                                AdLoader.Builder builder = new AdLoader.Builder(this, SplashScreenActivity.adsData.get(i).getIdAds() != null ? SplashScreenActivity.adsData.get(i).getIdAds() : getString(R.string.admob_native_id));

                                // Only one loaded native ad is held at a time, so the previous one
                                // is destroyed before it is replaced; onDestroy releases the last
                                // one, and an ad that arrives after it is destroyed at once.
                                builder.forNativeAd(nativeAds -> {
                                    if (isDestroyed()) {
                                        nativeAds.destroy();
                                        return;
                                    }
                                    // Show the ad.
                                    if (this.nativeAds != null) {
                                        this.nativeAds.destroy();
                                    }
                                    this.nativeAds = nativeAds;
                                    // The large layout has two media slots, so the cross-promotion
                                    // image is hidden and the MediaView that the loaded ad binds
                                    // to is shown.
                                    adView.findViewById(R.id.ad_media_cross).setVisibility(View.GONE);
                                    adView.findViewById(R.id.ad_media).setVisibility(View.VISIBLE);
                                    adView.findViewById(R.id.information).setVisibility(View.GONE);
                                    adViewNativeAdMain(nativeAds, adView);
                                    flNative.removeAllViews();
                                    flNative.addView(adView);
                                });
                                // Copies the loop index into an effectively final local so the
                                // anonymous listener can look up the same entry when it fires
                                // later.
                                int finalI = i;
                                builder.withAdListener(new AdListener() {
                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        super.onAdFailedToLoad(loadAdError);
                                        // On failure, an entry whose getAdFailed is
                                        // "cross_promotion" shows the self-served card instead.
                                        // Otherwise the frame is hidden and the shown-count is
                                        // reset to 0, so with any frequency above 0 the next visit
                                        // tries again.
                                        if (SplashScreenActivity.adsData.get(finalI).getAdFailed().equals("cross_promotion")) {
                                            showNativeCpAds(flNative, adView);
                                        } else {
                                            flNative.setVisibility(View.GONE);
                                            MyApplication.setLanguageNativeAdFrequency(0);
                                        }
                                    }

                                    @Override
                                    public void onAdLoaded() {
                                        super.onAdLoaded();
                                        // A successful load makes the frame visible and adds one
                                        // to the shown-count; the ad view itself is filled and
                                        // attached in the forNativeAd callback.
                                        flNative.setVisibility(View.VISIBLE);
                                        MyApplication.setLanguageNativeAdFrequency(MyApplication.getLanguageNativeAdFrequency() + 1);
                                    }
                                }).build().loadAd(new AdRequest.Builder().build());

                            }
                            break;
                        case "three":
                        case "four":
                            NativeAdView adSmall;
                            if (SplashScreenActivity.adsData.get(i).getAdLayout().equals("three")) {
                                adSmall = (NativeAdView) getLayoutInflater().inflate(R.layout.native_ad_small, null);
                            } else {
                                adSmall = (NativeAdView) getLayoutInflater().inflate(R.layout.native_ad_small_right_button, null);
                            }
                            if (SplashScreenActivity.adsData.get(i).getPublishers().equals("cross_promotion")) {
                                showCpSmallButtonAds(flNative, adSmall);
                            } else if (SplashScreenActivity.adsData.get(i).getPublishers().equals("ad_unit")) {
                                AdLoader.Builder builder = new AdLoader.Builder(this, SplashScreenActivity.adsData.get(i).getIdAds() != null ? SplashScreenActivity.adsData.get(i).getIdAds() : getString(R.string.admob_native_id));

                                // Small-layout counterpart of the large branch: the same rules
                                // apply to replacing the held ad and to ignoring it after
                                // destruction.
                                builder.forNativeAd(nativeAds -> {
                                    if (isDestroyed()) {
                                        nativeAds.destroy();
                                        return;
                                    }
                                    // Show the ad.
                                    if (this.nativeAds != null) {
                                        this.nativeAds.destroy();
                                    }
                                    this.nativeAds = nativeAds;
                                    // The small layout has no media slot, so only the info badge,
                                    // which the cross-promotion card uses, needs hiding here.
                                    adSmall.findViewById(R.id.information).setVisibility(View.GONE);
                                    adViewSmallButtonBottom(nativeAds, adSmall);
                                    flNative.removeAllViews();
                                    flNative.addView(adSmall);
                                });
                                // Same effectively final copy of the index as in the large branch,
                                // for the listener below.
                                int finalI = i;
                                builder.withAdListener(new AdListener() {
                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        super.onAdFailedToLoad(loadAdError);
                                        if (SplashScreenActivity.adsData.get(finalI).getAdFailed().equals("cross_promotion")) {
                                            showCpSmallButtonAds(flNative, adSmall);
                                        } else {
                                            flNative.setVisibility(View.GONE);
                                            MyApplication.setLanguageNativeAdFrequency(0);
                                        }
                                    }

                                    @Override
                                    public void onAdLoaded() {
                                        super.onAdLoaded();
                                        flNative.setVisibility(View.VISIBLE);
                                        MyApplication.setLanguageNativeAdFrequency(MyApplication.getLanguageNativeAdFrequency() + 1);
                                    }
                                }).build().loadAd(new AdRequest.Builder().build());

                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    // Once the shown-count has reached the entry's frequency, the frame stays
                    // hidden for this visit.
                    flNative.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * Builds a self-served card in the small layout from SplashScreenActivity.nativeAdsData. Glide
     * loads the icon asynchronously, the texts are set directly, and the info badge, the button
     * and the whole card each open a URL with ACTION_VIEW. Showing the card adds one to the
     * shown-count, just as a loaded ad does.
     */
    private void showCpSmallButtonAds(FrameLayout flNative, NativeAdView adSmall) {
        flNative.setVisibility(View.VISIBLE);
        Glide.with(this).load(SplashScreenActivity.nativeAdsData.getAdAppIcon()).into((AppCompatImageView) adSmall.findViewById(R.id.ad_app_icon));
        ((AppCompatTextView) adSmall.findViewById(R.id.ad_headline)).setText(SplashScreenActivity.nativeAdsData.getAdHeadline());
        ((AppCompatTextView) adSmall.findViewById(R.id.ad_body)).setText(SplashScreenActivity.nativeAdsData.getAdBody());
        ((AppCompatTextView) adSmall.findViewById(R.id.ad_call_to_action)).setText(SplashScreenActivity.nativeAdsData.getAdCallToActionText());
        adSmall.findViewById(R.id.information).setVisibility(View.VISIBLE);

        adSmall.findViewById(R.id.information).setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of the handling activity
            // forward instead of stacking a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.setData(Uri.parse(SplashScreenActivity.nativeAdsData.getInfoUrl()));
            startActivity(intent);
        });
        adSmall.findViewById(R.id.ad_call_to_action).setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.setData(Uri.parse(SplashScreenActivity.nativeAdsData.getAdCallToActionUrl()));
            startActivity(intent);
        });

        // A tap anywhere on the card opens the same link as the button; only the info badge opens
        // the info URL.
        adSmall.findViewById(R.id.nativeView).setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.setData(Uri.parse(SplashScreenActivity.nativeAdsData.getAdCallToActionUrl()));
            startActivity(intent);
        });
        // Counted here, at display time, because no load callback exists for self-served cards.
        MyApplication.setLanguageNativeAdFrequency(MyApplication.getLanguageNativeAdFrequency() + 1);
        flNative.removeAllViews();
        flNative.addView(adSmall);
    }

    /**
     * Registers the headline, body, button and icon views with the NativeAdView, fills them from
     * the ad, and calls setNativeAd last. Registering the views is what lets the ads SDK attribute
     * clicks and impressions to them.
     */
    public void adViewSmallButtonBottom(NativeAd nativeAd, NativeAdView adView) {
        TextView headline = adView.findViewById(R.id.ad_headline);
        adView.setHeadlineView(headline);
        TextView body = adView.findViewById(R.id.ad_body);
        adView.setBodyView(body);
        TextView callToAction = adView.findViewById(R.id.ad_call_to_action);
        adView.setCallToActionView(callToAction);
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        headline.setText(nativeAd.getHeadline());
        // A missing call to action is made INVISIBLE, which keeps its space so the row does not
        // shift, while a missing icon is removed with GONE.
        if (nativeAd.getCallToAction() == null) {
            callToAction.setVisibility(View.INVISIBLE);
        } else {
            callToAction.setVisibility(View.VISIBLE);
            callToAction.setText(nativeAd.getCallToAction());
        }
        // The body text is set even when it is null; the large layout instead hides the body in
        // that case.
        body.setText(nativeAd.getBody());
        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
    }

    /**
     * Large-layout counterpart of showCpSmallButtonAds. It swaps the MediaView for the plain image
     * slot, loads both media and icon through Glide, and wires the same links; the media image
     * takes the place of the whole-card tap.
     */
    private void showNativeCpAds(FrameLayout flNative, NativeAdView adView) {
        flNative.setVisibility(View.VISIBLE);
        adView.findViewById(R.id.ad_media_cross).setVisibility(View.VISIBLE);
        adView.findViewById(R.id.ad_media).setVisibility(View.GONE);
        Glide.with(this).load(SplashScreenActivity.nativeAdsData.getAdMedia()).into((AppCompatImageView) adView.findViewById(R.id.ad_media_cross));
        Glide.with(this).load(SplashScreenActivity.nativeAdsData.getAdAppIcon()).into((AppCompatImageView) adView.findViewById(R.id.ad_app_icon));
        ((AppCompatTextView) adView.findViewById(R.id.ad_headline)).setText(SplashScreenActivity.nativeAdsData.getAdHeadline());
        ((AppCompatTextView) adView.findViewById(R.id.ad_body)).setText(SplashScreenActivity.nativeAdsData.getAdBody());
        ((AppCompatTextView) adView.findViewById(R.id.ad_call_to_action)).setText(SplashScreenActivity.nativeAdsData.getAdCallToActionText());
        adView.findViewById(R.id.information).setVisibility(View.VISIBLE);
        adView.findViewById(R.id.information).setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.setData(Uri.parse(SplashScreenActivity.nativeAdsData.getInfoUrl()));
            startActivity(intent);
        });
        adView.findViewById(R.id.ad_call_to_action).setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.setData(Uri.parse(SplashScreenActivity.nativeAdsData.getAdCallToActionUrl()));
            startActivity(intent);

        });
        adView.findViewById(R.id.ad_media_cross).setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.setData(Uri.parse(SplashScreenActivity.nativeAdsData.getAdCallToActionUrl()));
            startActivity(intent);
        });
        // Counts the display at once, because a self-served card has no load callback.
        MyApplication.setLanguageNativeAdFrequency(MyApplication.getLanguageNativeAdFrequency() + 1);
        flNative.removeAllViews();
        flNative.addView(adView);
    }

    /**
     * Binds the same views as adViewSmallButtonBottom plus the MediaView. The casts expect these
     * ids to be AppCompatTextView and AppCompatImageView in the layout, and requireNonNull throws
     * if a view was not registered just above.
     */
    public void adViewNativeAdMain(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((AppCompatTextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());

        // A null body or call to action is hidden with INVISIBLE to keep the layout's spacing,
        // while a null icon is removed with GONE.
        if (nativeAd.getBody() == null) {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
            ((AppCompatTextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((AppCompatTextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            ((AppCompatImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
    }

    /**
     * Releases the ad still held in nativeAds, so its resources do not outlive the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (nativeAds != null) {
            nativeAds.destroy();
        }
    }
}
