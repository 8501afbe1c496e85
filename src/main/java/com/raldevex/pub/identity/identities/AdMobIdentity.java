/*
 * AdIdentity for AdMob. track loads an interstitial and trackBanner loads a banner view; each is
 * an Observable built on subscription and subscribed on the main looper. One SDK listener adapter
 * forwards the load result both to the registered mListener and to the emitter, so each observable
 * emits the identity or the view and completes, or ends with an AdException. isLoaded reads the
 * current interstitial, and show displays it. Ad unit ids come from the LibraryConfig class named
 * by the Application's Register annotation.
 */
package com.raldevex.pub.identity.identities;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.raldevex.pub.error.AdException;
import com.raldevex.pub.identity.AdIdentity;
import com.raldevex.pub.settings.MakeRegister;
import com.raldevex.pub.settings.models.LibraryConfig;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

/**
 * AdMob ads, with the ad unit ids of the registered LibraryConfig. Calls into the SDK run on the
 * main thread.
 */
public class AdMobIdentity extends AdIdentity {
    /**
     * Replaced on each subscription to track; while it is null, isLoaded returns false.
     */
    private InterstitialAd interstitial;

    public AdMobIdentity() {
        name = "admob";
    }

    /** The context the SDK loads and shows with. */
    protected Context adContext(Context ctx) {
        return ctx;
    }

    private static LibraryConfig config(Context ctx) {
        // Builds a new config instance on each call and requires the Application class to carry a
        // Register annotation.
        return MakeRegister.castClass(MakeRegister.getRegistrer(ctx).configClass());
    }

    @Override
    public Observable<AdIdentity> track(final Context ctx) {
        this.ctx = adContext(ctx);
        // Nothing loads until subscribed, and each subscription creates a new InterstitialAd.
        return Observable.<AdIdentity>create(emitter -> {
            interstitial = new InterstitialAd(this.ctx);
            // A null or empty id makes the load fail with an AdException, as
            // interstitialWithoutAdUnitIdFails checks.
            interstitial.setAdUnitId(config(ctx).admobInterstitial());
            interstitial.setAdListener(loading(emitter, this));
            interstitial.loadAd(new AdRequest.Builder().build());
        }).subscribeOn(mainThread());
    }

    @Override
    public Observable<View> trackBanner(final Context ctx) {
        return Observable.<View>create(emitter -> {
            AdView banner = new AdView(adContext(ctx));
            banner.setAdSize(AdSize.BANNER);
            banner.setAdUnitId(config(ctx).admobBanner());
            banner.setAdListener(loading(emitter, banner));
            banner.loadAd(new AdRequest.Builder().build());
        }).subscribeOn(mainThread());
    }

    @Override
    public boolean isLoaded() {
        // True only after an interstitial has loaded and before it is shown.
        return interstitial != null && interstitial.isLoaded();
    }

    @Override
    public void show() {
        // Requires track to have been subscribed first.
        interstitial.show();
        isLoaded = false;
    }

    private static io.reactivex.Scheduler mainThread() {
        // Work runs only when the main looper processes its queue, so in tests nothing happens
        // until the looper idles.
        return Schedulers.from(new Handler(Looper.getMainLooper())::post);
    }

    /**
     * Emits the loaded ad and completes, or ends with an AdException; the AdListener hears both.
     */
    private <T> com.google.android.gms.ads.AdListener loading(ObservableEmitter<T> emitter, T ad) {
        return new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                // Copies the SDK state into the inherited field before the listener and subscriber
                // run; for a banner with no interstitial it is false.
                isLoaded = isLoaded();
                if (mListener != null) mListener.onAdLoaded(AdMobIdentity.this);
                emitter.onNext(ad);
                // Completes straight after the single value, so first's concatMap and take(1) can
                // finish.
                emitter.onComplete();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                AdException e = new AdException(name + " failed to load, error " + errorCode);
                if (mListener != null) mListener.onAdFailed(e);
                // Ends the observable; inside first this error is swallowed and the next entry is
                // tried.
                emitter.onError(e);
            }
        };
    }
}
