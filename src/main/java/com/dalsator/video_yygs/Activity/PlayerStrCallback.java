/*
 * Forwards each received string to the player object (key 495 of the owner reached through key
 * 547) with Dispatcher key 130, plus a flag true when int 548 is non-zero. The position argument
 * is not used.
 */
package com.dalsator.video_yygs.Activity;

import arm.Dispatcher;

import com.dalsator.video_yygs.Interface.OnStrInterCallBack;

public class PlayerStrCallback implements OnStrInterCallBack {
    public final PlayerFragment fragment;

    public PlayerStrCallback(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCallBack(String str, int position) {
        Dispatcher.invokeWithText(130,
                Dispatcher.getObjectFrom(495, Dispatcher.getObjectFrom(547, this)),
                str,
                Dispatcher.getInt(548) != 0);
    }
}
