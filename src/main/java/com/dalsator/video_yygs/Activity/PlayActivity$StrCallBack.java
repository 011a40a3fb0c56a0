package com.dalsator.video_yygs.Activity;

import arm.Dispatcher;

import com.dalsator.video_yygs.Interface.OnStrInterCallBack;

public class PlayActivity$StrCallBack implements OnStrInterCallBack {
    public final PlayActivity activity;

    public PlayActivity$StrCallBack(PlayActivity playActivity) {
        this.activity = playActivity;
    }

    @Override
    public void onCallBack(String s, int position) {
        // position is not used. Only s and a flag that is true when getInt(129) is nonzero are
        // passed on.
        Dispatcher.invokeWithText(130, Dispatcher.getObjectFrom(2, Dispatcher.getObjectFrom(128, this)), s, Dispatcher.getInt(129) != 0);

    }
}
