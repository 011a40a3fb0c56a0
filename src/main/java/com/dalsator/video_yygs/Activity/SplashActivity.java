package com.dalsator.video_yygs.Activity;

import com.dalsator.video_yygs.Base.PlainActivity;
import com.dalsator.video_yygs.MVP.PublicPersenter;
import com.dalsator.video_yygs.MVP.PublicView;

/**
 * The launcher: loads the info config into InitModel, then opens MainActivity. On an error
 * MainActivity opens all the same and asks again.
 */
public class SplashActivity extends PlainActivity implements PublicView {
    @Override
    public void initData() {
        PublicPersenter persenter = new PublicPersenter(this, mContext);
        persenter.attachActivity(this);
        persenter.getInfo(319);
    }

    @Override
    public void onSuccess(String s, int where) {
        startActivity(MainActivity.class, true);
    }

    @Override
    public void onError(Throwable throwable) {
        startActivity(MainActivity.class, true);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
