package com.dalsator.video_yygs.Activity;

import arm.Dispatcher;

/**
 * Runnable owned by StateTask. run() reaches the fragment through owner and passes a boolean from
 * the lookup.
 */
public class DelayedStateRunnable implements Runnable {
    public final PlayerFragment.StateTask owner;

    public DelayedStateRunnable(PlayerFragment.StateTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Dispatcher.e(532,
                Dispatcher.e_10(530, Dispatcher.e_10(529, DelayedStateRunnable.this)),
                Dispatcher.e_4(531) != 0);
    }
}
