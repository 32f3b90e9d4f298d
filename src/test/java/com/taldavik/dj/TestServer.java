package com.taldavik.dj;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.taldavik.dj.server.StandInServer;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Shared test helper: starts the stand-in API server on a free loopback port and points the app
 * at it (system property dj.server.url, read once when HttpMethods loads). Call start() before
 * any request is made, e.g. in @Before; later calls return the same address.
 */
public final class TestServer {
    private static String url;

    private TestServer() {
    }

    public static synchronized String start() {
        if (url == null) {
            try {
                url = "http://127.0.0.1:" + StandInServer.start(0) + "/";
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("dj.server.url", url);
        }
        return url;
    }

    /**
     * Runs the main looper, where the answers are delivered, until the condition holds (at most
     * ten seconds).
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer from the stand-in server");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
