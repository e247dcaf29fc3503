// Stand-in for the Google Mobile Ads SDK: what its app-open and interstitial test ads share; showing
// one reports shown, then dismissed.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenTestAd {

    private FullScreenContentCallback fullScreenContentCallback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    /**
     * Nothing is drawn. Shown and then dismissed are posted to the main thread, each to the
     * callback set when it runs, so a callback set just after show() still hears both.
     */
    public void show(Activity activity) {
        // With the SDK the dismissed event waits until the user closes the ad; here it follows
        // shown at once.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdShowedFullScreenContent();
            }
        });
        handler.post(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdDismissedFullScreenContent();
            }
        });
    }
}
