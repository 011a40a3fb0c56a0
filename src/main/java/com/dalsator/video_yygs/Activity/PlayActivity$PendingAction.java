package com.dalsator.video_yygs.Activity;

/**
 * Owner of PlayActivity$PendingAction$Task; made and used only by the packed part of the app
 * (arm.Dispatcher).
 */
public class PlayActivity$PendingAction {
}
