// Stand-in for the Google Mobile Ads SDK: an interstitial test ad.
package com.google.android.gms.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenTestAd;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd extends FullScreenTestAd {

    private InterstitialAd() {
    }

    /**
     * Answers on the main thread: a non-empty ad unit id loads a test ad, an empty one fails.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        // Context and request are ignored and the calling thread is not checked, though the SDK's
        // load requires the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(new LoadAdError(1, "No ad unit id", "com.google.android.gms.ads"));
            } else {
                loadCallback.onAdLoaded(new InterstitialAd());
            }
        });
    }
}
