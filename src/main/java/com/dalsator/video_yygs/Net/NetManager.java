/*
 * Each call appends the path to a base cached by refresh, opens a fresh connection and returns the
 * whole body as UTF-8 text. A status other than 200 becomes an IOException, and once the request
 * is under way the connection is closed on every exit.
 */
package com.dalsator.video_yygs.Net;

import com.dalsator.video_yygs.Util.AppConfigManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * Plain GET requests against the API domain that AppConfigManager holds. Blocking: call it off
 * the main thread.
 */
public class NetManager {
    /**
     * volatile so a base set by refresh on one thread is seen by requests on worker threads; it
     * stays null until refresh is first called.
     */
    private static volatile String baseUrl;

    /**
     * Takes the current API domain as the base of every later request.
     */
    public static void refresh() {
        baseUrl = AppConfigManager.getApiDomain();
    }

    public static String get(String path) throws IOException {
        // The path is appended as it is, e.g. "/api/info?id=319" from getInfo(319).
        HttpURLConnection conn = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        // Only HTTPS connections get AppConfigManager's host check.
        if (conn instanceof HttpsURLConnection) {
            ((HttpsURLConnection) conn).setHostnameVerifier(AppConfigManager::verifyHost);
        }
        // 5000 ms each; a timeout raises SocketTimeoutException, which callers catch as an
        // IOException.
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(5000);
        try {
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                // The message names the path and status, e.g. "/api/update: HTTP 404".
                throw new IOException(path + ": HTTP " + conn.getResponseCode());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            InputStream in = conn.getInputStream();
            byte[] buffer = new byte[8192];
            // Copies 8192-byte chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }
}
