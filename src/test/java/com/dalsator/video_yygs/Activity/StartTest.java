/*
 * Runs SplashActivity against the local server until it starts the next screen and finishes. It
 * then checks that the fetched info config is cached and that the next screen is MainActivity.
 * Finally it starts that screen from the same intent and compares the visible bottom bar titles
 * and the home category tabs with the sample data.
 */
package com.dalsator.video_yygs.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;

import com.dalsator.video_yygs.Bean.InitModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The start, from the launcher to the main screen; it prints what the main screen shows.
 */
public class StartTest extends AppTest {
    @Test
    public void launcherLoadsInfoThenOpensMainScreen() throws Exception {
        Intent next;
        try (ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup()) {
            // peek leaves the intent queued, so the get below still returns it.
            waitFor(() -> shadowOf(splash.get()).peekNextStartedActivity() != null);
            next = shadowOf(splash.get()).getNextStartedActivity();
            assertTrue(splash.get().isFinishing());
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // This cached bottomNva turns on the resource tab, which shows up as the last bottom bar
        // title below.
        assertEquals("资源@https://res.example.com/", InitModel.getInstance().getInfoData().getBottomNva());

        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup()) {
            NewHomeFragment home = home(main.get());
            // Only the home categories are awaited here, not the other conditions startMain
            // checks.
            waitFor(() -> home.tab.getTabCount() > 0);
            List<String> bar = new ArrayList<>();
            for (int i = 0; i < main.get().tab.getMenu().size(); i++) {
                MenuItem item = main.get().tab.getMenu().getItem(i);
                // Hidden menu items are left out, so the list holds only what the user sees.
                if (item.isVisible()) {
                    bar.add(item.getTitle().toString());
                }
            }
            List<String> categories = new ArrayList<>();
            for (int i = 0; i < home.tab.getTabCount(); i++) {
                categories.add(home.tab.getTitleView(i).getText().toString());
            }
            System.out.println("Bottom bar: " + String.join(" | ", bar));
            System.out.println("Home categories: " + String.join(" | ", categories));
            assertEquals(List.of("首页", "推荐", "我的", "发现", "资源"), bar);
            assertEquals(List.of("电影", "剧集", "动漫"), categories);
        }
    }
}
