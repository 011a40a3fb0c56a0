/*
 * Checks how AppConfigManager picks the API domain. The api_domain value in the config preferences
 * wins over the built-in default, and initDomain must run again after each change before
 * NetManager uses it. A reported domain error shows a toast.
 */
package com.dalsator.video_yygs.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.dalsator.video_yygs.Net.NetManager;
import com.dalsator.video_yygs.Util.AppConfigManager;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class AppConfigManagerTest extends AppTest {
    @Test
    public void cachedDomainComesBeforeTheDefaultAndEveryChangeIsRefreshed() throws Exception {
        String cached = app.getSharedPreferences("config", 0).getString("api_domain", null);
        assertEquals(cached, AppConfigManager.getApiDomain());
        assertTrue(NetManager.get("/api/home?id=319").contains("电影"));

        // Nothing listens on port 1 of the loopback address, so the next request fails with an
        // IOException, which shows that the new domain is in use.
        app.getSharedPreferences("config", 0).edit().putString("api_domain", "http://127.0.0.1:1").commit();
        AppConfigManager.initDomain(app);
        assertThrows(IOException.class, () -> NetManager.get("/api/home?id=319"));

        app.getSharedPreferences("config", 0).edit().remove("api_domain").commit();
        AppConfigManager.initDomain(app);
        assertEquals("http://www.api-domain.example", AppConfigManager.getApiDomain());
    }

    @Test
    public void domainErrorIsToasted() {
        AppConfigManager.reportDomainError(app);
        // Idling the main looper lets a posted toast run before its text is read.
        ShadowLooper.shadowMainLooper().idle();
        assertEquals("动态域名配置错误", ShadowToast.getTextOfLatestToast());
    }
}
