package com.dalsator.video_yygs.Activity;

import arm.Dispatcher;

public class PlayActivity$DelayedAction$Task implements Runnable {
    public final PlayActivity$DelayedAction action;

    public PlayActivity$DelayedAction$Task(PlayActivity$DelayedAction delayedAction) {
        this.action = delayedAction;
    }

    @Override
    public void run() {
        // The flag is true exactly when getInt(92) is nonzero.
        Dispatcher.invokeWithFlag(93, Dispatcher.getObjectFrom(91, Dispatcher.getObjectFrom(90, this)), Dispatcher.getInt(92) != 0);
    }
}
