// Stand-in for the Google Mobile Ads SDK: MobileAds entry point; initialization reports back at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    private MobileAds() {
    }

    /**
     * Nothing has to start, so the listener is told on the main thread that initialization is
     * complete.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The context is ignored; the SDK starts its services with it.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }
}
