/*
 * Checks the home fragment of the main screen. The sample categories become three equal-width
 * tabs, each with a matching page, and the notice dialog shows. A cached home config is used as it
 * is, and an empty one gives a failure toast. The search, history and ranking buttons each start
 * their own screen.
 */
package com.dalsator.video_yygs.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dalsator.video_yygs.Bean.HomeBean;
import com.dalsator.video_yygs.Bean.InitModel;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTest {
    @Test
    public void categoriesBecomeEqualTabsAndTheNoticeShows() throws Exception {
        cacheInfo();
        try (ActivityController<MainActivity> controller = startMain()) {
            NewHomeFragment home = home(controller.get());
            assertEquals(3, home.tab.getTabCount());
            assertEquals("剧集", home.tab.getTitleView(1).getText().toString());
            assertEquals("剧集", ((HomeVpFragment) home.fragments.get(1)).dataBean.getNavigationName());
            assertTrue(home.tab.isTabSpaceEqual());
            // Each tab is a fifth of the screen width, within one pixel; a 320 px screen gives 64
            // px.
            assertEquals(home.getResources().getDisplayMetrics().widthPixels / 5f, home.tab.getTabWidth(), 1f);
            // The notice is matched by its message text across all shown dialogs, because the
            // update dialog is shown as well.
            boolean notice = ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> {
                TextView message = dialog.findViewById(android.R.id.message);
                return message != null && message.getText().toString().contains("公告内容由后台配置");
            });
            assertTrue(notice);
        }
    }

    @Test
    public void cachedHomeConfigIsUsedWithoutRequest() throws Exception {
        HomeBean cached = sample("home", HomeBean.class);
        // Keeping only the first category gives one tab, which tells this config apart from the
        // three categories the server answers.
        cached.data = cached.data.subList(0, 1);
        InitModel.getInstance().setHomeBean(cached);
        try (ActivityController<MainActivity> controller = startMain()) {
            // A short wait and idle give a request, if one were made, time to change the tabs.
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, home(controller.get()).tab.getTabCount());
        }
    }

    @Test
    public void emptyHomeConfigIsToasted() throws Exception {
        // An empty HomeBean still counts as cached, so startMain does not wait for categories that
        // never come.
        InitModel.getInstance().setHomeBean(new HomeBean());
        try (ActivityController<MainActivity> controller = startMain()) {
            assertTrue(ShadowToast.showedToast("初始化失败，请尝试重启,检查后台配置是否完善！"));
        }
    }

    @Test
    public void buttonsOpenTheirScreens() throws Exception {
        try (ActivityController<MainActivity> controller = startMain()) {
            NewHomeFragment home = home(controller.get());
            View[] buttons = {home.search, home.his, home.top};
            Class<?>[] screens = {SearchActivity.class, HistoryActivity.class, RankingListActivity.class};
            for (int i = 0; i < buttons.length; i++) {
                buttons[i].performClick();
                shadowOf(Looper.getMainLooper()).idle();
                // getNextStartedActivity also removes the intent, so each round reads only the
                // screen its own click started.
                assertEquals(screens[i].getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
            }
        }
    }
}
