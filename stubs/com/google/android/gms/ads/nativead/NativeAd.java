// Stand-in for the Google Mobile Ads SDK: a native test ad whose headline, body and call to action name its ad unit.
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class NativeAd {

    private final String headline;
    private final String body;
    private final String callToAction;
    private final Image icon;

    /**
     * Made by AdLoader for a filled request.
     */
    public NativeAd(String adUnitId) {
        headline = "Test ad: " + adUnitId;
        body = "Test ad body for " + adUnitId;
        callToAction = "Open " + adUnitId;
        // Every ad gets a light gray icon, whereas the SDK's getIcon gives null for an ad that has
        // none.
        icon = new Image(new ColorDrawable(Color.LTGRAY));
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public Image getIcon() {
        return icon;
    }

    /**
     * The test ad holds nothing to release.
     */
    public void destroy() {
    }

    public static class Image {

        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public interface OnNativeAdLoadedListener {

        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
