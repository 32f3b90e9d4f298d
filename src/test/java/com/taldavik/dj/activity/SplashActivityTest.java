/*
 * Covers the splash consent dialog. Agreeing stores agree_privacy and, once the ads' time has
 * passed on the looper clock, starts MainActivity. Refusing leaves the flag false and starts
 * AMainActivity.
 */
package com.taldavik.dj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.page.a.AMainActivity;
import com.taldavik.dj.MainActivity;
import com.taldavik.dj.R;
import com.taldavik.dj.TestServer;
import com.taldavik.dj.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Consent, then the two splash ads, then the main tabs; refusing opens the health pages. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    private static Dialog consent() {
        // The consent dialog is the newest dialog right after the splash is set up; the assertion
        // below fails if it is not showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void agreeStoresConsentAndOpensMainAfterTheAds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        consent().findViewById(R.id.btn_agree).performClick();
        // Agreeing stores the flag at once, before any ad time passes.
        assertTrue(SPUtils.getInstance().getBoolean("agree_privacy"));

        // Two seconds in, the ads are still running, so no activity has been started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        // Eight more seconds, ten in all, let both ads finish before MainActivity starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void disagreeOpensTheHealthPages() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        consent().findViewById(R.id.btn_disagree).performClick();

        // Refusing does not store consent, so the flag reads false.
        assertFalse(SPUtils.getInstance().getBoolean("agree_privacy"));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AMainActivity.class.getName(), next.getComponent().getClassName());
    }
}
