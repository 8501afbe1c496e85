package com.raldevex.pub.identity.identities;

import android.content.Context;

/**
 * AdMob ads loaded and shown with the application context, outside the activity.
 */
public class OUTAdMobIdentity extends AdMobIdentity {

    public OUTAdMobIdentity() {
        name = "outadmob";
    }

    @Override
    protected Context adContext(Context ctx) {
        // The SDK gets the application context, which outlives the activity passed in.
        return ctx.getApplicationContext();
    }
}
