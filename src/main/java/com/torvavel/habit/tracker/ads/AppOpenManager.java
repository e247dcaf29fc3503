/*
 * Counts started activities through the lifecycle callbacks, which tells a return from the
 * background apart from moving between screens. onActivityStopped marks the app as backgrounded
 * when the count reaches zero, and the next onActivityStarted shows the ad held in appOpenAd. Each
 * ad is shown once, then loadAd fetches the next; loadAd refuses a second load while one is in
 * flight.
 */
package com.torvavel.habit.tracker.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.torvavel.habit.tracker.MyApplication;
import com.torvavel.habit.tracker.activity.SplashScreenActivity;

/**
 * Shows an app-open ad when the app comes back to the foreground, that is when one of its
 * activities starts after all of them had stopped. A cold start is left to the splash screen,
 * which shows its own app-open ad. No ad is shown while ads or app-open ads are switched off,
 * while isAdShow says another full-screen ad is up, or over the splash screen. An ad is loaded
 * ahead of time, so the ad shown is the one loaded before the app went to the background.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    private final MyApplication myApplication;
    /**
     * At most one loaded ad is held, and it is cleared as soon as it is handed to show.
     */
    private AppOpenAd appOpenAd;
    private boolean isLoadingAd;
    /**
     * Activities started and not yet stopped; zero means none is visible.
     */
    private int startedActivities;
    /**
     * False at first, so the first activity of a cold start never shows an ad here.
     */
    private boolean wasInBackground;

    /**
     * True while a full-screen ad (this one, the splash's, an interstitial) is on screen. Other
     * screens set and clear it around their own ads.
     */
    public boolean isAdShow;

    /**
     * Registering here means the counter only sees activities started after this object exists.
     */
    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        loadAd();
    }

    private boolean isEnabled() {
        return MyApplication.get_ShowAds() && MyApplication.get_show_open_ad();
    }

    private void loadAd() {
        // Returns early while a load is pending, while an ad is already held, or while ads are
        // switched off.
        if (isLoadingAd || appOpenAd != null || !isEnabled()) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(myApplication, MyApplication.get_Admob_openapp(), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        isLoadingAd = false;
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load is not retried here; the next call to showAdIfAvailable
                        // starts another.
                        isLoadingAd = false;
                    }
                });
    }

    private void showAdIfAvailable(Activity activity) {
        if (isAdShow || activity instanceof SplashScreenActivity || !isEnabled()) {
            return;
        }
        if (appOpenAd == null) {
            // Nothing is ready this time; the next return to the foreground can use this one.
            loadAd();
            return;
        }
        // The held ad is taken and the field cleared before showing, so the same ad can never be
        // shown twice.
        AppOpenAd ad = appOpenAd;
        appOpenAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Dismissal and a failure to show both release isAdShow and start the next load.
                isAdShow = false;
                loadAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                isAdShow = false;
                loadAd();
            }
        });
        // Set before show, so another screen checking isAdShow while this ad opens does not start
        // its own.
        isAdShow = true;
        ad.show(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startedActivities++;
        // Example: the last screen stops (count 1 to 0, flag set), the user returns (0 to 1), and
        // the ad is offered. Opening a second screen while one is visible takes the count above
        // one and shows nothing.
        if (startedActivities == 1 && wasInBackground) {
            wasInBackground = false;
            showAdIfAvailable(activity);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        startedActivities--;
        // An activity recreated for a configuration change stops and starts again at once; the
        // app does not leave the foreground then.
        if (startedActivities == 0 && !activity.isChangingConfigurations()) {
            wasInBackground = true;
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
