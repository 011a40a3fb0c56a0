/*
 * Emptiness checks for strings and lists that accept null, plus the installed package's
 * versionCode.
 */
package com.dalsator.video_yygs.Util;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

public class StringUtils {
    public static boolean isEmpty(String s) {
        // Both null and "" count as empty; a string of spaces does not.
        return s == null || s.length() == 0;
    }

    public static boolean isListEmpty(List<?> list) {
        // A null list and a list with no elements both count as empty.
        return list == null || list.isEmpty();
    }

    /**
     * The installed versionCode, or 0 when the package cannot be read.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
