/*
 * A callback that takes a string and an int, which PlayActivity.StrCallBack implements.
 */
package com.dalsator.video_yygs.Interface;

public interface OnStrInterCallBack {
    void onCallBack(String s, int i);
}
