package com.dalsator.video_yygs.Activity;

import arm.Dispatcher;

import xyz.doikki.videoplayer.player.BaseVideoView;

// 播放状态回调经 Dispatcher 按索引分派执行
public class PlayActivity$StateListener implements BaseVideoView.OnStateChangeListener {
    public final PlayActivity activity;

    public PlayActivity$StateListener(PlayActivity playActivity) {
        this.activity = playActivity;
    }

    /**
     * Static entry point that runs index 47 with the given listener.
     */
    public static void callRefresh(PlayActivity$StateListener listener) {
        Dispatcher.invoke(47, listener);
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    public final void refresh() {
        Dispatcher.invokeWithFlag(51, Dispatcher.getObjectFrom(49, Dispatcher.getObjectFrom(48, this)), Dispatcher.getInt(50) != 0);
    }

    /**
     * The text is built and the label set on every state change, before the branch on four
     * playState values.
     */
    @Override
    public void onPlayStateChanged(int playState) {
        Object builder = Dispatcher.getObject(52);
        Dispatcher.invoke(53, builder);
        Dispatcher.applyInt(54, builder, playState);
        Dispatcher.applyObject(56, builder, Dispatcher.getObject(55));
        Dispatcher.invokeWithArg(59, builder, Dispatcher.convertObject(58, Dispatcher.getObjectFrom(57, Dispatcher.getObjectFrom(48, this))));
        Object text = Dispatcher.getObjectFrom(60, builder);
        Object label = Dispatcher.getObject(61);
        Dispatcher.invokeWithArg(62, label, text);
        if (playState == Dispatcher.getInt(63)) {
            Object owner = Dispatcher.getObjectFrom(48, this);
            long seconds = Dispatcher.getLongFrom(64, owner);
            // A zero value skips the seek. Otherwise the value is passed in milliseconds, e.g. 90
            // becomes 90000, and only when the target is non-null and its flag is true.
            if (seconds != 0L) {
                Object target = Dispatcher.getObjectFrom(2, owner);
                if (target != null && Dispatcher.getBooleanFrom(65, target)) {
                    Dispatcher.invokeWithObject(67, target, Dispatcher.convertLong(66, seconds * 1000L));
                }
            }
            Object receiver = Dispatcher.getObjectFrom(68, Dispatcher.getObjectFrom(48, this));
            Object detail = Dispatcher.getObject(52);
            Dispatcher.invoke(53, detail);
            Dispatcher.applyObject(70, detail, Dispatcher.getObjectFrom(69, Dispatcher.getObjectFrom(68, Dispatcher.getObjectFrom(48, this))));
            Dispatcher.applyObject(56, detail, Dispatcher.getObject(71));
            // Uses element 0 and the element at getInt(74), so the array must be long enough for
            // both.
            Dispatcher.applyInt(54, detail, Dispatcher.getIntArrayFrom(72, Dispatcher.getObjectFrom(57, Dispatcher.getObjectFrom(48, this)))[0]);
            Dispatcher.applyObject(56, detail, Dispatcher.getObject(73));
            Dispatcher.applyInt(54, detail, Dispatcher.getIntArrayFrom(72, Dispatcher.getObjectFrom(57, Dispatcher.getObjectFrom(48, this)))[Dispatcher.getInt(74)]);
            Dispatcher.invokeWithObject(75, receiver, Dispatcher.getObjectFrom(60, detail));
        } else if (playState == Dispatcher.getInt(76)) {
            Dispatcher.invoke(1, Dispatcher.getObjectFrom(48, this));
        } else if (playState == Dispatcher.getInt(77)) {
            Object owner = Dispatcher.getObjectFrom(48, this);
            Dispatcher.invokeWithValue(45, Dispatcher.getObjectFrom(2, owner), Dispatcher.convertObject(58, Dispatcher.getObjectFrom(57, owner)));
        } else if (playState == Dispatcher.getInt(78)) {
            // Reuses the label obtained before the branch.
            Dispatcher.invokeWithArg(62, label, Dispatcher.getObject(79));
            Dispatcher.invokeWithFlag(51, Dispatcher.getObjectFrom(49, Dispatcher.getObjectFrom(48, this)), false);
            Object scheduler = Dispatcher.getObject(80);
            Dispatcher.invoke(81, scheduler);
            Object task = Dispatcher.getObject(82);
            Dispatcher.invokeWithObject(83, task, this);
            // The task runs after 10000 ms, that is 10 seconds.
            Dispatcher.invokeWithLong(84, scheduler, task, 10000L);
            Object source = Dispatcher.getObjectFrom(57, Dispatcher.getObjectFrom(48, this));
            Object listener = Dispatcher.getObject(85);
            Dispatcher.invoke(86, listener);
            Dispatcher.invokeWithObject(87, source, listener);
            Dispatcher.invoke(88, Dispatcher.getObjectFrom(48, this));
            Dispatcher.invoke(89, Dispatcher.getObjectFrom(48, this));
        }
    }
}
