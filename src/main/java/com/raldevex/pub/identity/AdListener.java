/*
 * Callbacks through which an ad identity reports a load success or failure.
 */
package com.raldevex.pub.identity;

import com.raldevex.pub.error.AdException;

public interface AdListener {
    void onAdLoaded(AdIdentity identity);

    void onAdFailed(AdException e);
}
