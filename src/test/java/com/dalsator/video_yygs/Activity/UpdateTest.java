/*
 * Checks the update dialog. A newer versionCode shows a dialog that cannot be cancelled,
 * forceUpdate hides the cancel button, and the download address decides which buttons show and
 * what they do. update feeds a hand-built answer straight into onSuccess, and clipboard and opened
 * read what a button left behind.
 */
package com.dalsator.video_yygs.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalsator.video_yygs.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class UpdateTest extends AppTest {
    private static Dialog update(MainActivity activity, int versionCode, String url, boolean force) {
        // Passes 0 as the second argument. The dialog returned is the newest one with the update
        // text view, which is an older dialog when this answer shows none.
        activity.onSuccess("{\"data\":{\"versionCode\":" + versionCode + ",\"downloadUrl\":\"" + url
                + "\",\"description\":\"d\",\"forceUpdate\":" + force + "}}", 0);
        return updateDialog();
    }

    private String clipboard() {
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        // Null when nothing was copied, so a click that copies nothing reads as null.
        return clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    private static String opened(MainActivity activity) {
        // Takes and removes the next started intent, so each call reports only what was opened
        // since the previous one.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getDataString();
    }

    @Test
    public void newerVersionOpensTheDialogWithLinkAndCopyText() throws Exception {
        try (ActivityController<MainActivity> controller = startMain()) {
            MainActivity activity = controller.get();
            Dialog dialog = updateDialog();
            assertTrue(dialog.isShowing());
            assertFalse(shadowOf(dialog).isCancelable());
            assertEquals("2.0 新版本：修复已知问题", ((TextView) dialog.findViewById(R.id.textx)).getText().toString());
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.up).getVisibility());

            dialog.findViewById(R.id.gx).performClick();
            // The copy button copies text and opens nothing; the other button then opens the
            // download link.
            assertEquals("yygs-download", clipboard());
            assertNull(opened(activity));
            dialog.findViewById(R.id.up).performClick();
            assertEquals("https://dl.example.com/app.apk", opened(activity));
            dialog.findViewById(R.id.qx).performClick();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void versionRuleAndForcedUpdate() throws Exception {
        try (ActivityController<MainActivity> controller = startMain()) {
            Dialog first = updateDialog();
            // Version 1 is not newer, so no dialog is added and the newest update dialog is still
            // the first one.
            assertSame(first, update(controller.get(), 1, "https://dl.example.com/page", true));
            Dialog forced = update(controller.get(), 9, "https://dl.example.com/page", true);
            // A newer version with forceUpdate shows a new dialog whose cancel button is hidden.
            assertEquals(View.GONE, forced.findViewById(R.id.qx).getVisibility());
        }
    }

    @Test
    public void linkSplitDecidesTheButtons() throws Exception {
        try (ActivityController<MainActivity> controller = startMain()) {
            MainActivity activity = controller.get();
            // A link ending in an at sign with nothing after it shows no address button, and the
            // copy button neither copies nor opens.
            Dialog neither = update(activity, 9, "https://dl.example.com/a@", false);
            assertEquals(View.GONE, neither.findViewById(R.id.up).getVisibility());
            neither.findViewById(R.id.gx).performClick();
            assertNull(clipboard());
            assertNull(opened(activity));

            // A plain .apk link also hides the address button, and the copy button copies the link
            // itself.
            Dialog apk = update(activity, 9, "https://dl.example.com/x.apk", false);
            assertEquals(View.GONE, apk.findViewById(R.id.up).getVisibility());
            apk.findViewById(R.id.gx).performClick();
            assertEquals("https://dl.example.com/x.apk", clipboard());

            // A link that is not an .apk shows the address button, and both buttons open the link.
            Dialog link = update(activity, 9, "https://dl.example.com/page", false);
            assertEquals(View.VISIBLE, link.findViewById(R.id.up).getVisibility());
            link.findViewById(R.id.gx).performClick();
            assertEquals("https://dl.example.com/page", opened(activity));
            link.findViewById(R.id.up).performClick();
            assertEquals("https://dl.example.com/page", opened(activity));
        }
    }
}
