/*
 * Base type for an ad source. Subclasses load through track or trackBanner, report readiness
 * through isLoaded, and display through show. The name lets config entries select a subclass.
 */
package com.raldevex.pub.identity;

import android.content.Context;
import android.view.View;

import io.reactivex.Observable;

public abstract class AdIdentity {

    /**
     * Config models choose an identity by comparing their own name with this value.
     */
    public String name = "";
    protected Context ctx;

    public boolean isLoaded = false;

    protected AdListener mListener;

    public AdIdentity() {
        isLoaded = false;
    }

    public AdIdentity(Context ctx, AdListener mListener) {
        this.mListener = mListener;
        this.isLoaded = false;
        this.ctx = ctx;
    }

    public void setAdListener(AdListener listener) {
        mListener = listener;
    }

    public abstract Observable<AdIdentity> track(Context ctx);

    public abstract Observable<View> trackBanner(Context ctx);

    public abstract boolean isLoaded();

    public abstract void show();

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
