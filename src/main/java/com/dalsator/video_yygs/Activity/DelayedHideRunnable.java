/*
 * Runs one Dispatcher call with key 532 on an object reached in two steps (keys 549, then 550)
 * from this runnable, passing a flag that is true when the integer under key 551 is non-zero.
 */
package com.dalsator.video_yygs.Activity;

import arm.Dispatcher;

public class DelayedHideRunnable implements Runnable {
    public final PlayerFragment.HideTask owner;

    public DelayedHideRunnable(PlayerFragment.HideTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Dispatcher.invokeWithFlag(532,
                Dispatcher.getObjectFrom(550, Dispatcher.getObjectFrom(549, this)),
                Dispatcher.getInt(551) != 0);
    }
}
