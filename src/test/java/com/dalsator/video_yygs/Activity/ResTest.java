/*
 * Checks the resource tab. It appears when the info config's bottomNva holds a title, an at sign
 * and an address. Choosing it shows the fifth fragment, whose web view loads the part after the at
 * sign. The page's background colour, answered by a script, colours the status bar unless it is
 * fully transparent. Back steps through web history before the exit rule, and without an at sign
 * the item stays hidden.
 */
package com.dalsator.video_yygs.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.dalsator.video_yygs.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class ResTest extends AppTest {
    @Test
    public void resTabOpensThePageAfterTheAt() throws Exception {
        cacheInfo();
        try (ActivityController<MainActivity> controller = startMain()) {
            MainActivity activity = controller.get();
            MenuItem res = activity.tab.getMenu().findItem(R.id.res);
            assertTrue(res.isVisible());
            assertEquals("资源", res.getTitle().toString());
            activity.tab.findViewById(R.id.res).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ResTowFragment page = (ResTowFragment) activity.fragmentList.get(4);
            assertTrue(page.isVisible());
            // The web view sits two levels inside towRes, as the first child of its first child.
            WebView web = (WebView) ((ViewGroup) page.towRes.getChildAt(0)).getChildAt(0);
            assertEquals("https://res.example.com/", shadowOf(web).getLastLoadedUrl());

            // The page's background colour, as the page's script answers it, colours the status bar.
            page.webViewClient.onPageFinished(web, "https://res.example.com/");
            ValueCallback<String> colour = shadowOf(web).getLastEvaluatedJavascriptCallback();
            // The script answer arrives as a quoted JSON string, the form evaluateJavascript
            // delivers.
            colour.onReceiveValue("\"rgb(18, 52, 86)\"");
            assertEquals(Color.rgb(18, 52, 86), activity.getWindow().getStatusBarColor());
            colour.onReceiveValue("\"rgba(0, 0, 0, 0)\"");
            assertEquals(Color.rgb(18, 52, 86), activity.getWindow().getStatusBarColor());

            // Back walks the web history first, then reaches the activity's own rule.
            shadowOf(web).setCanGoBack(true);
            activity.getOnBackPressedDispatcher().onBackPressed();
            assertEquals(1, shadowOf(web).getGoBackInvocations());
            // While the web view can go back, back only steps its history and no exit toast
            // appears.
            assertNull(ShadowToast.getTextOfLatestToast());
            shadowOf(web).setCanGoBack(false);
            activity.getOnBackPressedDispatcher().onBackPressed();
            // The go-back count stays at one: with no history left, the press reaches the
            // double-press exit rule and only toasts.
            assertEquals(1, shadowOf(web).getGoBackInvocations());
            assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void noResTabWithoutAt() throws Exception {
        // A title with no at sign gives no address, so the resource item stays hidden.
        cacheInfo().bottomNva = "资源";
        try (ActivityController<MainActivity> controller = startMain()) {
            assertFalse(controller.get().tab.getMenu().findItem(R.id.res).isVisible());
            assertEquals(4, controller.get().fragmentList.size());
        }
    }
}
