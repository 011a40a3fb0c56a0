package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for Umeng's analytics SDK, which is not rebuilt: it records and sends nothing.
 */
public class MobclickAgent {
    public static void onKillProcess(Context context) {
    }
}
