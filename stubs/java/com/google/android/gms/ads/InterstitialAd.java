// Stand-in for the Google Mobile Ads SDK (not served by Maven Central; an ad service is not
// rebuilt): a filled interstitial shows once, by a log line.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        listener.answer(adUnitId, () -> loaded = true);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Only writes a log line, unlike the SDK's full-screen ad.
     */
    public void show() {
        if (!loaded) return;
        loaded = false;
        Log.w("Ads", "Interstitial " + adUnitId + " shows in " + context.getClass().getSimpleName());
    }
}
