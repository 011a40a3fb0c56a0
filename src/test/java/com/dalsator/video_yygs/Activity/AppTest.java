/*
 * Base for the Robolectric tests. Before each test it clears the cached home and info data and the
 * user. It then starts Backend on a free port serving the JSON files in stubs/data, and stores
 * that address as api_domain before reloading the domain. After each test the server stops. The
 * helpers read sample JSON, cache the info config, poll the main looper until a condition holds,
 * and find the home fragment and the update dialog.
 */
package com.dalsator.video_yygs.Activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.dalsator.video_yygs.App;
import com.dalsator.video_yygs.R;
import com.dalsator.video_yygs.Bean.InfoBean;
import com.dalsator.video_yygs.Bean.InitModel;
import com.dalsator.video_yygs.Util.AppConfigManager;
import com.sun.net.httpserver.HttpServer;

import backend.Backend;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the app against the backend stand-in on stubs/data, which the app's own domain setting
 * points at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Application app;
    private HttpServer backend;

    @Before
    public void startBackend() throws Exception {
        // InitModel and App hold static state that outlives a test; without this reset, a value
        // cached by an earlier test would change which requests the next test makes.
        InitModel.getInstance().setInfoData(null);
        InitModel.getInstance().setHomeBean(null);
        App.userBean = null;
        app = RuntimeEnvironment.getApplication();
        // Port 0 lets the system choose a free port; the chosen one is read back from the server's
        // address.
        backend = Backend.start(new File("stubs/data"), 0);
        // commit finishes before it returns, unlike apply, so initDomain below reads the new
        // value.
        app.getSharedPreferences("config", 0).edit()
                .putString("api_domain", "http://127.0.0.1:" + backend.getAddress().getPort()).commit();
        AppConfigManager.initDomain(app);
    }

    @After
    public void stopBackend() {
        backend.stop(0);
    }

    protected static <T> T sample(String name, Class<T> type) throws Exception {
        // Parses stubs/data/NAME.json with fastjson, so tests hold the same data the server
        // answers with.
        return JSON.parseObject(Files.readString(new File("stubs/data/" + name + ".json").toPath()), type);
    }

    /**
     * Caches the sample info config, as the launcher does, and returns it.
     */
    protected static InfoBean.DataBean cacheInfo() throws Exception {
        InitModel.getInstance().setInfoData(sample("info", InfoBean.class).getData());
        return InitModel.getInstance().getInfoData();
    }

    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 500 times with 10 ms sleeps, about five seconds in all, idling the main
        // looper each round so posted callbacks run.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Fails if the condition still does not hold; the final idle runs anything the last step
        // posted.
        assertTrue(done.getAsBoolean());
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static NewHomeFragment home(MainActivity activity) {
        return (NewHomeFragment) activity.fragmentList.get(0);
    }

    /**
     * The update dialog shown last, or null.
     */
    protected static Dialog updateDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            // Returns the newest shown dialog that has a textx view; that view marks the update
            // dialog.
            if (shown.get(i).findViewById(R.id.textx) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    /**
     * Starts the main screen and waits until its own requests are answered: the update dialog is
     * shown, the info config is stored and, unless it was cached, the home tab holds its categories.
     */
    protected static ActivityController<MainActivity> startMain() throws InterruptedException {
        // Read before setup: with a cached home config, even an empty one, the categories are not
        // waited for.
        boolean homeCached = InitModel.getInstance().getHomeBean() != null;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> updateDialog() != null && InitModel.getInstance().getInfoData() != null
                && (homeCached || !home(controller.get()).navigationNames.isEmpty()));
        return controller;
    }
}
