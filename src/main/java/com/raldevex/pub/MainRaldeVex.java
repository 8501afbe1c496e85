/*
 * Main screen that, on top of the banner, fetches the CDN config for its own package name and
 * handles it on the main looper. When initLaunch is true, it posts showInterstitial after the
 * start delay. That runnable re-posts itself with the between delay and then shows the first
 * interstitial network that loads. A failed fetch is reported as a BackendConnectionException, and
 * onDestroy drops every pending post so the cycle stops.
 */
package com.raldevex.pub;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.raldevex.pub.api.RetrofitCDNApiService;
import com.raldevex.pub.api.models.ConfigCDNPojo;
import com.raldevex.pub.db.model.PubInterstitial;
import com.raldevex.pub.error.BackendConnectionException;
import com.raldevex.pub.identity.AdIdentity;

import io.reactivex.schedulers.Schedulers;

/**
 * The app's main screen: when the CDN config says so, it shows interstitials, the first after the
 * start delay and then one each interval.
 */
public class MainRaldeVex extends ActivityRaldeVex {
    /**
     * Carries both the config delivery and the interstitial timer, so clearing it on destroy stops
     * both.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable showInterstitial = new Runnable() {
        @Override
        public void run() {
            // Rescheduled before loading, so the cycle goes on even when no network fills; with
            // delays 2000 and 3000 it runs at 2000, 5000 and 8000 ms.
            handler.postDelayed(this, schema.getSettingAPP().getTimeBetweenNets());
            // show is only called with an identity that has emitted, that is, after its ad has
            // loaded.
            first(schema.getPubInterstitial(), PubInterstitial::getIdentity,
                    identity -> identity.track(MainRaldeVex.this), AdIdentity::show);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // observeOn posts results to the main-looper handler, so onConfig runs on the UI thread.
        disposables.add(RetrofitCDNApiService.getInstance(this).getCDNApiService().getConfig(getPackageName())
                .observeOn(Schedulers.from(handler::post))
                .subscribe(this::onConfig, e -> report(new BackendConnectionException(e.getMessage()))));
    }

    private void onConfig(ConfigCDNPojo config) {
        // When false, nothing is scheduled and no interstitial ever runs.
        if (config.isInitLaunch())
            handler.postDelayed(showInterstitial, schema.getSettingAPP().getTimeStartNets());
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
