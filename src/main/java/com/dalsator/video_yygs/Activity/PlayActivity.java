package com.dalsator.video_yygs.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsator.video_yygs.Base.BaseActivity;
import com.dalsator.video_yygs.R;
import com.dalsator.video_yygs.View.AdItemView;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Plays the address that the starting Intent carries as its data. The views are bound by
 * PlayActivity_ViewBinding; the player's callbacks are PlayActivity$StateListener and its
 * siblings.
 */
public class PlayActivity extends BaseActivity {
    TextView danmTxt;
    ImageView danmNo;
    LinearLayout dmLayout;
    RelativeLayout n;
    View a;
    TextView name;
    LinearLayout c;
    RelativeLayout d;
    RelativeLayout e;
    RecyclerView recycler;
    RecyclerView recyclerNum;
    TextView ru;
    TextView text;
    LinearLayout rus;
    TextView itd;
    LinearLayout download;
    LinearLayout screen;
    LinearLayout collect;
    LinearLayout route;
    LinearLayout share;
    VideoView yygPlayer;
    AdItemView ad;
    TextView player;
    TextView selectNum;

    @Override
    public int intiLayout() {
        return R.layout.activity_play;
    }

    @Override
    public void initView() {
        yygPlayer.addOnStateChangeListener(new PlayActivity$StateListener(this));
    }

    @Override
    public void initData() {
        yygPlayer.setUrl(getIntent().getDataString());
        yygPlayer.start();
    }

    /**
     * Every bound view's click. What each one does lies in the packed part of the app.
     */
    public void onClick(View view) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        yygPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        yygPlayer.resume();
    }

    @Override
    protected void onDestroy() {
        // Before super, which unbinds and clears yygPlayer.
        yygPlayer.release();
        super.onDestroy();
    }
}
