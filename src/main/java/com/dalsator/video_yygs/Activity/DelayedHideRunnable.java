package com.dalsator.video_yygs.Activity;

import arm.Dispatcher;

/**
 * Runnable owned by HideTask. Same shape as DelayedStateRunnable, but with its own lookup ids.
 */
public class DelayedHideRunnable implements Runnable {
    public final PlayerFragment.HideTask owner;

    public DelayedHideRunnable(PlayerFragment.HideTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Dispatcher.e(532,
                Dispatcher.e_10(550, Dispatcher.e_10(549, DelayedHideRunnable.this)),
                Dispatcher.e_4(551) != 0);
    }
}
