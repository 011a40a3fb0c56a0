/*
 * Checks the play screen's view binding, using a subclass that records each click that reaches
 * onClick instead of acting on it. The thirteen listed views each forward their click in order,
 * and the video keeps playing. After the full lifecycle to destroy, the bound fields and click
 * listeners are cleared. Unbinding the same binding twice throws.
 */
package com.dalsator.video_yygs.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.dalsator.video_yygs.R;

import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

public class PlayActivityTest extends AppTest {
    /**
     * The play screen, recording the clicks that reach onClick.
     */
    public static class Recorder extends PlayActivity {
        final List<Integer> clicks = new ArrayList<>();

        @Override
        public void onClick(View view) {
            // Records only the id, so the screen's own click handling does not run here.
            clicks.add(view.getId());
        }
    }

    private ActivityController<Recorder> play() {
        // Robolectric's media player plays what it is told about: any address, one minute long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 10));
        Intent intent = new Intent(app, Recorder.class).setData(Uri.parse("https://v.example.com/a.m3u8"));
        return Robolectric.buildActivity(Recorder.class, intent).setup();
    }

    @Test
    public void bindingSendsEveryClickToOnClickAndUnbindsOnDestroy() {
        ActivityController<Recorder> controller = play();
        Recorder activity = controller.get();
        assertNotNull(activity.yygPlayer);
        assertNotNull(activity.ad);
        assertNotNull(activity.recyclerNum);
        List<Integer> ids = List.of(R.id.danm_No, R.id.dm_layout, R.id.rus, R.id.itd, R.id.download, R.id.screen,
                R.id.collect, R.id.route, R.id.share, R.id.player, R.id.selectNum, R.id.xl, R.id.ads);
        List<View> views = new ArrayList<>();
        for (int id : ids) {
            views.add(activity.findViewById(id));
            activity.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Equal lists mean each listed view reached onClick exactly once and in the listed order.
        assertEquals(ids, activity.clicks);
        // The recorded clicks do nothing else, so the player is still playing afterwards.
        assertTrue(activity.yygPlayer.isPlaying());

        // The video view goes through its states from start to release.
        controller.pause().resume().pause().stop().destroy();
        // Destroy unbinds: the bound fields are nulled and the views kept in views lose their
        // listeners.
        assertNull(activity.yygPlayer);
        assertNull(activity.danmTxt);
        for (View view : views) {
            assertFalse(view.hasOnClickListeners());
        }
    }

    @Test
    public void secondUnbindThrows() {
        // A second binding object built on the same screen; its own first unbind passes and its
        // second throws.
        Unbinder binding = new PlayActivity_ViewBinding(play().get());
        binding.unbind();
        assertThrows(IllegalStateException.class, binding::unbind);
    }
}
