package com.dalsator.video_yygs.Util;

import android.content.Context;

public class SpUtils {
    private static final String FILE_NAME = "share_data";

    /**
     * The stored value under key, of whatever type it was stored as, or defaultObject.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        Object value = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getAll().get(key);
        return value != null ? value : defaultObject;
    }
}
