package com.dalsator.video_yygs.Util;

import android.content.Context;
import android.text.Html;

import androidx.appcompat.app.AlertDialog;

public class DialogUtils {
    /**
     * Shows the notice, which may hold HTML, until the user closes it.
     */
    public static void showNotice(Context context, String notice) {
        new AlertDialog.Builder(context)
                .setTitle("公告")
                .setMessage(Html.fromHtml(notice))
                .setPositiveButton("知道了", null)
                .show();
    }
}
