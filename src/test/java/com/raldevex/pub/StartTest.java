/*
 * End-to-end tests of the main screen. Each starts ExampleMain against a local CDN answer, or none
 * at all, and checks that a banner was attached last in the content view. It then advances the
 * main looper clock and counts interstitial shows as log lines under tag "Ads". A process-wide
 * LogUtils listener collects reported errors and is removed after each test.
 */
package com.raldevex.pub;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.raldevex.pub.error.BackendConnectionException;
import com.raldevex.pub.example.ExampleApp;
import com.raldevex.pub.example.ExampleMain;
import com.raldevex.pub.example.ExampleRunner;
import com.raldevex.pub.util.LogUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleApp.class)
public class StartTest {
    private final List<Throwable> logged = new ArrayList<>();

    @Before
    public void listen() {
        // LogUtils is a singleton, so the listener is reset afterwards to keep tests apart.
        LogUtils.getInstance().setListener(logged::add);
    }

    @After
    public void stopListening() {
        LogUtils.getInstance().setListener(null);
    }

    /** Starts the main screen against a CDN answering initLaunch, or none when it is null. */
    private ActivityController<ExampleMain> start(Boolean initLaunch) throws Exception {
        // Null means no server is started, so the CDN request fails to connect.
        HttpServer server = initLaunch == null ? null
                : LibraryTest.serveConfig("{\"initLaunch\":" + initLaunch + "}");
        try {
            ActivityController<ExampleMain> main = Robolectric.buildActivity(ExampleMain.class).setup();
            // The CDN answers on another thread; waiting here lets onConfig run while the server
            // is still up.
            ExampleRunner.awaitCdn();
            ViewGroup content = main.get().findViewById(android.R.id.content);
            // The banner added through addContentView is the content view's last child.
            assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof AdView);
            return main;
        } finally {
            if (server != null) server.stop(0);
        }
    }

    private int shownAfter(int millis) {
        // The clock advance adds up across calls, and the count is the total of shows so far.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
        return ShadowLog.getLogsForTag("Ads").size();
    }

    @Test
    public void initLaunchShowsInterstitialsUntilDestroyed() throws Exception {
        ActivityController<ExampleMain> main = start(true);
        assertEquals(0, shownAfter(0));
        // The first show comes at 2000 ms; 3000 more, at 5000 ms, gives the second.
        assertEquals(1, shownAfter(2000));
        assertEquals(2, shownAfter(3000));
        main.destroy();
        // Without destroy, 9000 more ms would add shows at 8000, 11000 and 14000 ms.
        assertEquals(2, shownAfter(9000));
    }

    @Test
    public void noInitLaunchShowsNoInterstitial() throws Exception {
        start(false);
        assertEquals(0, shownAfter(20000));
        // initLaunch false schedules nothing and reports no error.
        assertTrue(logged.isEmpty());
    }

    @Test
    public void unreachableCdnIsReported() throws Exception {
        start(null);
        // Exactly one fetch error is reported, and no interstitial is scheduled.
        assertEquals(1, logged.size());
        assertTrue(logged.get(0) instanceof BackendConnectionException);
        assertEquals(0, shownAfter(20000));
    }
}
