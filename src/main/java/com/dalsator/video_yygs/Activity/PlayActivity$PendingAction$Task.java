package com.dalsator.video_yygs.Activity;

import arm.Dispatcher;

public class PlayActivity$PendingAction$Task implements Runnable {
    public final PlayActivity$PendingAction action;

    public PlayActivity$PendingAction$Task(PlayActivity$PendingAction pendingAction) {
        this.action = pendingAction;
    }

    @Override
    public void run() {
        // The flag is true exactly when getInt(133) is nonzero.
        Dispatcher.invokeWithFlag(93, Dispatcher.getObjectFrom(132, Dispatcher.getObjectFrom(131, this)), Dispatcher.getInt(133) != 0);
    }
}
