package com.dalsator.video_yygs.Service;

/**
 * Named by ResTowFragment's musicHelper field, which nothing sets yet.
 */
public class WebViewMusicHelper {
}
