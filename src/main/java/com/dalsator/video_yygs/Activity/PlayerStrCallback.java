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
        // position is ignored; only the title string and a boolean flag reach the player object.
        Dispatcher.e(130,
                Dispatcher.e_10(495, Dispatcher.e_10(547, PlayerStrCallback.this)),
                str,
                Dispatcher.e_4(548) != 0);
    }
}
