// Stand-in for the Google Mobile Ads SDK (not served by Maven Central; an ad service is not
// rebuilt): a request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
