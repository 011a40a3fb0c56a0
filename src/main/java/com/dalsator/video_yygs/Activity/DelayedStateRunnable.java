/*
 * Runs one Dispatcher call with key 532, the same key DelayedHideRunnable uses, on an object
 * reached through keys 529 and 530, with a flag that is true when the integer under key 531 is
 * non-zero.
 */
package com.dalsator.video_yygs.Activity;

import arm.Dispatcher;

public class DelayedStateRunnable implements Runnable {
    public final PlayerFragment.StateTask owner;

    public DelayedStateRunnable(PlayerFragment.StateTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Dispatcher.invokeWithFlag(532,
                Dispatcher.getObjectFrom(530, Dispatcher.getObjectFrom(529, this)),
                Dispatcher.getInt(531) != 0);
    }
}
