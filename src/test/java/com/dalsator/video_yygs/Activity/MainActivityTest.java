/*
 * Checks the main screen. Its four tab fragments are added when first chosen and are hidden or
 * shown after that. onError shows its message as a toast, a saved user is restored from the
 * share_data preferences, and back exits only on a second press within two seconds.
 */
package com.dalsator.video_yygs.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalsator.video_yygs.App;
import com.dalsator.video_yygs.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTest {
    private static void tap(MainActivity activity, int item) {
        activity.tab.findViewById(item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsAreAddedOnceThenHiddenOrShown() throws Exception {
        try (ActivityController<MainActivity> controller = startMain()) {
            MainActivity activity = controller.get();
            assertEquals(4, activity.fragmentList.size());
            tap(activity, R.id.rec);
            tap(activity, R.id.find);
            tap(activity, R.id.home);
            assertTrue(activity.fragmentList.get(0).isVisible());
            assertTrue(activity.fragmentList.get(1).isHidden());
            assertTrue(activity.fragmentList.get(3).isHidden());
            // No tapped item maps to index 2, so that fragment was never added; the tapped
            // fragments other than home stay added but hidden.
            assertFalse(activity.fragmentList.get(2).isAdded());

            activity.onError(new Exception("网络错误"));
            assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void savedUserIsRestored() throws Exception {
        // An empty JSON object is enough for the saved user to be parsed into App.userBean.
        app.getSharedPreferences("share_data", 0).edit().putString(App.USERINFO, "{}").commit();
        try (ActivityController<MainActivity> controller = startMain()) {
            assertNotNull(App.userBean);
        }
    }

    @Test
    public void backExitsOnlyWhenPressedTwiceWithinTwoSeconds() throws Exception {
        try (ActivityController<MainActivity> controller = startMain()) {
            MainActivity activity = controller.get();
            activity.onBackPressed();
            assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());

            // Waiting past two seconds makes the next press count as a first press again, so it
            // only toasts.
            Thread.sleep(2100);
            ShadowToast.reset();
            activity.onBackPressed();
            assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());

            // A press right after the previous one falls inside the window and finishes the
            // activity.
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
        }
    }
}
