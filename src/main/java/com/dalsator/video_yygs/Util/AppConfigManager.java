/*
 * Keeps the API base domain in a static field that NetManager reads. initDomain first sets it from
 * the SharedPreferences cache or a fixed default and calls NetManager.refresh. It then starts a
 * background thread that fetches a JSON config over HTTP. If the response is 200 and its
 * "apiDomain" contains "http", that value replaces the field, NetManager is refreshed again and
 * the value is cached for the next launch. Otherwise a toast is posted on the main thread.
 * Exceptions during the fetch are only logged.
 */
package com.dalsator.video_yygs.Util;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.json.JSONObject;

import com.dalsator.video_yygs.Net.NetManager;

public class AppConfigManager {

    public static void init(Context context) {
        fetchRemoteConfig(context);
    }

    public static void reportDomainError(Context context) {
        showDomainError(context);
    }

    /**
     * Null until initDomain or a successful fetch assigns it; it is written from the fetch thread.
     */
    public static String apiDomain;

    public static void showDomainError(Context context) {
        ToastUtils.show(context, "动态域名配置错误");
    }


    public static String getApiDomain() {

        return apiDomain;
    }

    /**
     * Returns the verdict of the platform's default hostname verifier for this host and TLS
     * session.
     */
    public static boolean verifyHost(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session); // 使用系统默认 hostname 校验
    }


    public static void fetchRemoteConfig(Context context) {
        try {
            String url = "";

            if (StringUtils.isEmpty(url)) return;

            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            // A stalled server ends the attempt in the catch block after about three seconds
            // instead of blocking the thread.
            conn.setConnectTimeout(3000);
            conn.setReadTimeout(3000);
            conn.setRequestMethod("GET");

            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuilder json = new StringBuilder();
                String line;

                while ((line = reader.readLine()) != null) {
                    json.append(line);
                }

                JSONObject obj = new JSONObject(json.toString());
                // A missing key yields null, which the check below rejects.
                String apiDomain = obj.optString("apiDomain", null);
                if (apiDomain != null && !apiDomain.isEmpty()&&apiDomain.contains("http")) {
                    Log.d("AppConfigManager", "远程配置域名：" + apiDomain);

                    AppConfigManager.apiDomain=apiDomain;
                    // Refresh only after assigning the field, so NetManager picks up the new
                    // domain.
                    NetManager.refresh();

                    // 缓存到本地
                    context.getSharedPreferences("config", Context.MODE_PRIVATE)
                            .edit()
                            .putString("api_domain", apiDomain)
                            .apply();
                } else {
                    // This runs on a worker thread, so the toast is posted to the main looper.
                    new Handler(context.getMainLooper()).post(() -> showDomainError(context));
                }
            }
        } catch (Exception e) {
            Log.e("AppConfigManager", "获取远程配置失败：" + e.getMessage());
        }
    }

    /**
     * 优先使用本地缓存或硬编码初始化
     */
    public static void initDomain(Context context) {
        String cachedDomain = context.getSharedPreferences("config", Context.MODE_PRIVATE)
                .getString("api_domain", null);

        // A cached domain is used as soon as it exists, ahead of the default, until the remote
        // fetch replaces it.
        if (cachedDomain != null) {
            apiDomain = cachedDomain;
            Log.d("AppConfigManager", "使用本地缓存域名：" + apiDomain);
        } else {
            // 没有缓存，使用默认配置域名
            Log.d("AppConfigManager", "本地没有缓存域名，使用默认配置");
            apiDomain = "http://www.api-domain.example";

        }
        // The refresh runs before the async fetch, so requests can start with the cached or
        // default domain.
        NetManager.refresh();

        // 最后异步更新动态域名
        fetchRemoteConfigAsync(context);
    }


    /**
     * 异步更新远程域名
     */
    public static void fetchRemoteConfigAsync(Context context) {
        new Thread(() -> {
            fetchRemoteConfig(context);
        }).start();
    }


}
