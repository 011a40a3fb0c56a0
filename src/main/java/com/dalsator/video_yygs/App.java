/*
 * The process-wide Application: it hands itself to AppConfigManager.initDomain at creation and
 * holds static user and config fields that every screen shares.
 */
package com.dalsator.video_yygs;

import android.app.Application;

import com.dalsator.video_yygs.Bean.UserBean;
import com.dalsator.video_yygs.Util.AppConfigManager;

public class App extends Application {
    /**
     * Preference key of the saved user, as JSON.
     */
    public static final String USERINFO = "userInfo";
    /**
     * Static, so one value is shared by the whole process.
     */
    public static UserBean userBean;
    public static String upurl;
    public static String class_bg;

    @Override
    public void onCreate() {
        super.onCreate();
        AppConfigManager.initDomain(this);
    }
}
