/*
 * A screen that takes PlainActivity's plain layout and no-op initView and initData.
 */
package com.dalsator.video_yygs.Activity;

import com.dalsator.video_yygs.Base.PlainActivity;

public class RankingListActivity extends PlainActivity {
}
