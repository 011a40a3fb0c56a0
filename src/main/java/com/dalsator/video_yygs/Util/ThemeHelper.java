/*
 * Keeps one lazily created shared helper, guarded by synchronization, that reports the system
 * night mode by rereading the current configuration on each call.
 */
package com.dalsator.video_yygs.Util;

import android.content.Context;
import android.content.res.Configuration;

public class ThemeHelper {
    private static ThemeHelper instance;
    private final Context context;

    private ThemeHelper(Context context) {
        // The application context lives as long as the singleton, unlike the activity that may ask
        // first.
        this.context = context.getApplicationContext();
    }

    public static synchronized ThemeHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ThemeHelper(context);
        }
        return instance;
    }

    /**
     * 0 light, 1 dark, as the system's night mode is now.
     */
    public int getThemeMode() {
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES ? 1 : 0;
    }
}
