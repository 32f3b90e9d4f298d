/*
 * Checks that ConfigRequest loads the remote config so that AppConfigMgr reads agmr as 0.5. When
 * the server later answers with an empty object, the listener gets failure code 444 but agmr still
 * reads 0.5.
 */
package com.taldavik.dj.config;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.taldavik.dj.TestServer;
import com.taldavik.dj.config.listener.ConfigListener;
import com.taldavik.dj.server.StandInServer;
import com.taldavik.dj.utils.SPUtils;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The remote config feeds AppConfigMgr; when a later answer comes back empty, the last good
 * answer kept by ConfigCache is used.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigRequestTest {
    private Application app;

    @Before
    public void setUp() {
        TestServer.start();
        app = RuntimeEnvironment.getApplication();
        SPUtils.init(app);
        MMKV.initialize(app);
    }

    @After
    public void tearDown() {
        // Puts back the remote config that the first request in this test expects, so any later
        // test that reads the config gets the same answer.
        StandInServer.setRemoteConfig("{\"gp\":{\"agmr\":0.5},\"sp\":{\"aosa\":1}}");
    }

    @Test
    public void emptyAnswerFallsBackToCachedConfig() {
        assertEquals("success", request());
        assertEquals(0.5f, AppConfigMgr.getAgmr(), 0f);

        StandInServer.setRemoteConfig("{}");
        // Clearing the in-memory global entity means the 0.5 read afterwards can only come from
        // the cached answer, not from the earlier request.
        AppConfig.getInstance().setGlobalEntity(null);
        assertEquals("failed 444", request());
        assertEquals(0.5f, AppConfigMgr.getAgmr(), 0f);
    }

    /**
     * Runs one config request and waits until either callback fires, returning "success" or
     * "failed " plus the code.
     */
    private String request() {
        AtomicReference<String> result = new AtomicReference<>();
        ConfigRequest.requestConfigData(app, new HashMap<>(), new ConfigListener() {
            @Override
            public void onConfigSuccess() {
                result.set("success");
            }

            @Override
            public void onConfigFailed(int code) {
                result.set("failed " + code);
            }
        });
        TestServer.await(() -> result.get() != null);
        return result.get();
    }
}
