/*
 * Config used by the tests: CDN base at local port 8000, debug delays of 2000 then 3000 ms,
 * release delays of 30000 then 60000 ms, and non-empty ad unit ids so loads succeed.
 */
package com.raldevex.pub.example;

import com.raldevex.pub.settings.models.LibraryConfig;

public class ExampleConfig implements LibraryConfig {
    @Override
    public String urlServer() {
        return "http://127.0.0.1:8000/cdn/";
    }

    @Override
    public int debugInit() {
        return 2000;
    }

    @Override
    public int debugEach() {
        return 3000;
    }

    @Override
    public int releaseInit() {
        return 30000;
    }

    @Override
    public int releaseEach() {
        return 60000;
    }

    @Override
    public String admobInterstitial() {
        return "example-interstitial";
    }

    @Override
    public String admobBanner() {
        return "example-banner";
    }
}
