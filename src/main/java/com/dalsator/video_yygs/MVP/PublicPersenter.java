/*
 * Each public call starts one background request for a path, lets a consumer parse and store the
 * body, then posts success or the caught exception back with a where code. The view's loading is
 * shown on the calling thread and hidden when the answer is posted, unless the attached activity
 * is finishing by then.
 */
package com.dalsator.video_yygs.MVP;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.dalsator.video_yygs.Bean.HomeBean;
import com.dalsator.video_yygs.Bean.InfoBean;
import com.dalsator.video_yygs.Bean.InitModel;
import com.dalsator.video_yygs.Net.NetManager;

import java.util.function.Consumer;

/**
 * Runs the app's requests off the main thread, stores the configs in InitModel and answers the
 * view on the main thread.
 */
public class PublicPersenter {
    private final PublicView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Activity activity;

    /**
     * The context is not kept; only the view is.
     */
    public PublicPersenter(PublicView view, Context context) {
        this.view = view;
    }

    /**
     * Answers stop once this activity is finishing.
     */
    public void attachActivity(Activity activity) {
        this.activity = activity;
    }

    public void getInfo(int id) {
        // Parsing runs on the worker thread, so a malformed body is caught and reported through
        // onError instead of onSuccess.
        request("/api/info?id=" + id, 5, s -> InitModel.getInstance().setInfoData(JSON.parseObject(s, InfoBean.class).getData()));
    }

    public void getHome(int id) {
        request("/api/home?id=" + id, 1, s -> InitModel.getInstance().setHomeBean(JSON.parseObject(s, HomeBean.class)));
    }

    public void checkUpdate() {
        // The body is not stored; the caller only gets onSuccess with where 0.
        request("/api/update", 0, s -> {
        });
    }

    private void request(String path, int where, Consumer<String> store) {
        // Runs on the caller's thread, so call from the main thread when the view touches widgets.
        view.showLoading();
        new Thread(() -> {
            try {
                String s = NetManager.get(path);
                // The store step runs before the answer is posted, so InitModel is already filled
                // when onSuccess runs.
                store.accept(s);
                answer(() -> view.onSuccess(s, where));
            } catch (Exception e) {
                answer(() -> view.onError(e));
            }
        }).start();
    }

    private void answer(Runnable result) {
        handler.post(() -> {
            // A finishing activity gets neither hideLoading nor the result; without attachActivity
            // every answer is delivered.
            if (activity != null && activity.isFinishing()) {
                return;
            }
            view.hideLoading();
            result.run();
        });
    }
}
