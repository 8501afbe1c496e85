package com.raldevex.pub.settings.models;

/**
 * Implemented by the app's config class, which its Register annotation names.
 */
public interface LibraryConfig {
    String urlServer();

    /**
     * These are the start delay and interval in milliseconds. The Register buildType picks the
     * debug or the release pair.
     */
    int debugInit();

    int debugEach();

    int releaseInit();

    int releaseEach();

    String admobInterstitial();

    String admobBanner();
}
