/*
 * Checks when the main screen's interstitial ad loads, counting loads from log lines tagged
 * mInterstitialAd. With the sample info cached, nothing loads in the first four seconds. The fifth
 * second brings one shown load plus one preload, and later time adds none. Disabling interstitials
 * in the info config, or removing the active network, leaves the ad field null.
 */
package com.dalsator.video_yygs.Activity;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

public class AdTest extends AppTest {
    private static long loads() {
        // Counts only messages exactly equal to onInterstitialAdLoaded under that tag.
        return ShadowLog.getLogsForTag("mInterstitialAd").stream().filter(log -> log.msg.equals("onInterstitialAdLoaded")).count();
    }

    /**
     * Runs the screen five seconds past its start and lets the ad's thread finish.
     */
    private static void fiveSecondsLater() throws InterruptedException {
        ShadowLooper.idleMainLooper(5, SECONDS);
        // The sleep gives work started off the main thread time to post back before the last idle
        // runs what it posted.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void shownOnceFiveSecondsAfterStart() throws Exception {
        cacheInfo();
        try (ActivityController<MainActivity> controller = startMain()) {
            // Advancing four seconds and then one more splits the five-second mark, so the null
            // check falls just before it.
            ShadowLooper.idleMainLooper(4, SECONDS);
            assertNull(controller.get().mInterstitialAd);
            ShadowLooper.idleMainLooper(1, SECONDS);
            // The first load shows the ad; the show preloads the next, which is not shown.
            waitFor(() -> loads() == 2);
            fiveSecondsLater();
            // Five seconds later the count is still two and isshow is false, so the preloaded ad
            // is not shown on its own.
            assertEquals(2, loads());
            assertFalse(controller.get().isshow);
        }
    }

    @Test
    public void nothingLoadsWhenDisabled() throws Exception {
        cacheInfo().enableInterstitial = false;
        try (ActivityController<MainActivity> controller = startMain()) {
            fiveSecondsLater();
            assertNull(controller.get().mInterstitialAd);
        }
    }

    @Test
    public void nothingLoadsWhenOffline() throws Exception {
        cacheInfo();
        // With no active network info, the app sees no connection.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        try (ActivityController<MainActivity> controller = startMain()) {
            fiveSecondsLater();
            assertNull(controller.get().mInterstitialAd);
        }
    }
}
