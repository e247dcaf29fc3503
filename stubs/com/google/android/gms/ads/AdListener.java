// Stand-in for the Google Mobile Ads SDK: load events of a banner or AdLoader; every method is a no-op by default.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
