// Stand-in for the Google Mobile Ads SDK (not served by Maven Central; an ad service is not
// rebuilt): every request that has an ad unit id is filled, one without is refused.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public abstract class AdListener {
    /** The invalid-request code of the real SDK. */
    static final int ERROR_CODE_INVALID_REQUEST = 1;

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    /** Answers a load on the main thread, as the SDK does; onFill, if any, runs before onAdLoaded. */
    void answer(String adUnitId, Runnable onFill) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
            } else {
                if (onFill != null) onFill.run();
                onAdLoaded();
            }
        });
    }
}
