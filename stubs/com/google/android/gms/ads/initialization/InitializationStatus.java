// Stand-in for the Google Mobile Ads SDK: status handed to OnInitializationCompleteListener (no adapters here).
package com.google.android.gms.ads.initialization;

/**
 * No methods, while the SDK's status offers getAdapterStatusMap.
 */
public interface InitializationStatus {
}
