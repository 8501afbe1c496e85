/*
 * Robolectric tests of the library parts. They check the plan delays for the debug and release
 * build types, the CDN config fetch from a local HTTP server, the sorting and name resolution of
 * interstitial networks, and AdMob loading, showing, failing and banner emission. Ad loads answer
 * on the main looper, so those tests idle it before asserting. Release cases swap the Application
 * for ReleaseApp through @Config.
 */
package com.raldevex.pub;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.raldevex.pub.api.RetrofitCDNApiService;
import com.raldevex.pub.api.models.ConfigCDNPojo;
import com.raldevex.pub.db.model.PubInterstitial;
import com.raldevex.pub.db.model.Schema;
import com.raldevex.pub.error.AdException;
import com.raldevex.pub.event.Register;
import com.raldevex.pub.example.ExampleApp;
import com.raldevex.pub.example.ExampleConfig;
import com.raldevex.pub.example.ExampleMain;
import com.raldevex.pub.identity.AdIdentity;
import com.raldevex.pub.identity.AdListener;
import com.raldevex.pub.identity.identities.AdMobIdentity;
import com.raldevex.pub.identity.identities.OUTAdMobIdentity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleApp.class)
public class LibraryTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Records, in order, what the recorder listener hears.
     */
    private final List<Object> heard = new ArrayList<>();

    /**
     * A release build with NoAdsConfig, so tests using it get release delays and an interstitial
     * with no ad unit id.
     */
    @Register(clazz = ReleaseApp.class, buildType = "release", activitiesApp = {},
            mainActivity = ExampleMain.class, configClass = NoAdsConfig.class)
    public static class ReleaseApp extends Application {
    }

    /**
     * Only the interstitial id is null; the banner id and delays are inherited.
     */
    public static class NoAdsConfig extends ExampleConfig {
        @Override
        public String admobInterstitial() {
            return null;
        }
    }

    /** Serves this package's Config.json under the example app's CDN base URL. */
    static HttpServer serveConfig(String json) throws IOException {
        // Fixed port matching ExampleConfig's urlServer; only one server can bind at a time, so
        // every caller stops it in finally.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8000), 0);
        // The path is the CDN base plus the package name the test app reports, plus Config.json.
        server.createContext("/cdn/org.robolectric.default/Config.json", exchange -> {
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    private final AdListener recorder = new AdListener() {
        @Override
        public void onAdLoaded(AdIdentity identity) {
            heard.add(identity);
        }

        @Override
        public void onAdFailed(AdException e) {
            heard.add(e);
        }
    };

    @Test
    public void defaultPlanTakesDebugDelays() {
        Schema schema = Schema.getDefault(ctx);
        // Debug build: debugInit 2000 and debugEach 3000 become the start and between delays.
        assertEquals(2000, (int) schema.getSettingAPP().getTimeStartNets());
        assertEquals(3000, (int) schema.getSettingAPP().getTimeBetweenNets());
    }

    @Test
    @Config(application = ReleaseApp.class)
    public void defaultPlanTakesReleaseDelays() {
        Schema schema = Schema.getDefault(ctx);
        // Release build: releaseInit 30000 and releaseEach 60000.
        assertEquals(30000, (int) schema.getSettingAPP().getTimeStartNets());
        assertEquals(60000, (int) schema.getSettingAPP().getTimeBetweenNets());
    }

    @Test
    public void cdnConfigIsReadFromThePackagePath() throws IOException {
        HttpServer server = serveConfig("{\"initLaunch\":true,\"imgURL\":\"i\",\"URL\":\"u\"}");
        try {
            ConfigCDNPojo config = RetrofitCDNApiService.getInstance(ctx).getCDNApiService()
                    .getConfig(ctx.getPackageName()).blockingFirst();
            assertTrue(config.isInitLaunch());
            assertEquals("i", config.getimgURL());
            assertEquals("u", config.getURL());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void networksSortByOrderAndResolveByName() {
        // Built in reverse; sorting by order gives admob, outadmob, other, and the unknown name
        // resolves to a null identity.
        List<PubInterstitial> interstitials = new ArrayList<>(asList(new PubInterstitial("other", 3),
                new PubInterstitial("outadmob", 2), new PubInterstitial("admob", 1)));
        Collections.sort(interstitials);
        assertEquals(AdMobIdentity.class, interstitials.get(0).getIdentity().getClass());
        assertEquals(OUTAdMobIdentity.class, interstitials.get(1).getIdentity().getClass());
        assertNull(interstitials.get(2).getIdentity());
    }

    @Test
    public void interstitialLoadsThenShowsOnce() {
        AdIdentity identity = new AdMobIdentity();
        identity.setAdListener(recorder);
        TestObserver<AdIdentity> loaded = identity.track(ctx).test();
        // Runs both the subscribe posted to the main looper and the load answer.
        shadowOf(getMainLooper()).idle();
        loaded.assertValue(identity).assertComplete();
        assertEquals(asList(identity), heard);
        assertTrue(identity.isLoaded());
        identity.show();
        // show clears the loaded state, so the same interstitial cannot be shown twice.
        assertFalse(identity.isLoaded());
    }

    @Test
    @Config(application = ReleaseApp.class)
    public void interstitialWithoutAdUnitIdFails() {
        AdIdentity identity = new OUTAdMobIdentity();
        identity.setAdListener(recorder);
        // ReleaseApp's NoAdsConfig gives a null interstitial id, so the load fails and the
        // recorder hears the AdException.
        TestObserver<AdIdentity> loaded = identity.track(ctx).test();
        shadowOf(getMainLooper()).idle();
        loaded.assertError(AdException.class);
        assertTrue(heard.get(0) instanceof AdException);
    }

    @Test
    public void bannerViewIsEmittedOnceLoaded() {
        TestObserver<View> banner = new AdMobIdentity().trackBanner(ctx).test();
        // Nothing is emitted before idling because the subscription runs on the main looper.
        banner.assertNoValues();
        shadowOf(getMainLooper()).idle();
        banner.assertValueCount(1).assertComplete();
        assertTrue(banner.values().get(0) instanceof AdView);
    }
}
