/*
 * Base activity that, once created, reads the default ad plan and tries its banner networks in
 * order, adding the first banner that loads to the bottom of the content view. The generic first
 * method does this work: it sorts the entries and resolves each one to an ad identity. It then
 * subscribes to each identity's observable in turn and stops at the first value. Every
 * subscription goes into one CompositeDisposable that onDestroy clears, and subclasses add their
 * own subscriptions there too. Errors that reach a subscriber go to the LogUtils listener through
 * report.
 */
package com.raldevex.pub;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.orhanobut.logger.Logger;
import com.raldevex.pub.db.model.PubBanner;
import com.raldevex.pub.db.model.Schema;
import com.raldevex.pub.identity.AdIdentity;
import com.raldevex.pub.util.LogUtils;

import java.util.Collections;
import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * The base of an app's screens: it loads the ad plan and puts a banner at the bottom.
 */
public class ActivityRaldeVex extends Activity {
    protected Schema schema;
    /**
     * Shared with subclasses; clearing it on destroy disposes pending ad loads, so no callback
     * touches a destroyed activity.
     */
    protected final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before first runs and before a subclass's onCreate reads settings, which
        // works because subclasses call super first.
        schema = Schema.getDefault(this);
        // A null identity makes Maybe.fromCallable complete empty, so that banner entry is
        // skipped.
        first(schema.getPubBanner(), PubBanner::getIdentity, identity -> identity.trackBanner(this), view -> {
            addContentView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            Logger.w("Banner attached");
        });
    }

    /**
     * Tries the entries by order, skipping those without an identity or whose track fails, and
     * uses what the first emits.
     */
    protected <E extends Comparable, T> void first(List<E> entries, Function<E, AdIdentity> identity,
                                                   Function<AdIdentity, Observable<T>> track, Consumer<T> use) {
        // Sorts the caller's list in place by natural order, so entries with orders 3, 2, 1 are
        // tried as 1, 2, 3.
        Collections.sort(entries);
        // concatMap starts the next entry only after the previous one ends. A failed load becomes
        // empty through onErrorResumeNext, so the chain moves on, and take(1) drops the rest after
        // the first value. If every entry fails, use is never called.
        disposables.add(Observable.fromIterable(entries)
                .concatMap(entry -> Maybe.fromCallable(() -> identity.apply(entry)).flatMapObservable(track)
                        .onErrorResumeNext(Observable.<T>empty()))
                .take(1)
                .subscribe(use, this::report));
    }

    /**
     * With no listener set, the error is dropped.
     */
    protected void report(Throwable t) {
        if (LogUtils.getInstance().getListener() != null)
            LogUtils.getInstance().getListener().onLog(t);
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy so pending loads stop with the activity.
        disposables.clear();
        super.onDestroy();
    }
}
