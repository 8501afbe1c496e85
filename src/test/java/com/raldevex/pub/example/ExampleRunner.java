package com.raldevex.pub.example;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.raldevex.pub.util.LogUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The host's part: launches the example app's main screen and prints what the library does.
 * Run it with the CDN stand-in serving stubs on port 8000 (see the README).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleApp.class)
public class ExampleRunner {

    /** Runs the main looper while the CDN answers on its own thread. */
    public static void awaitCdn() throws InterruptedException {
        // Twenty rounds of 50 ms give the CDN about one second of real time. The main looper runs
        // each round to deliver what was posted.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
    }

    @Test
    public void run() throws InterruptedException {
        // Log lines, including one per shown interstitial, go to standard output.
        ShadowLog.stream = System.out;
        LogUtils.getInstance().setListener(t -> System.out.println("Error: " + t));
        Robolectric.buildActivity(ExampleMain.class).setup();
        awaitCdn();
        ExampleConfig config = new ExampleConfig();
        // 2000 + 2 × 3000 + 100 = 8100 ms: three interstitials, with 100 ms to spare after the
        // last.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(config.debugInit() + 2 * config.debugEach() + 100));
    }
}
