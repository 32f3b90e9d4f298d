/*
 * Opens the mine tab of MainActivity and taps the feedback row. It then checks that
 * UserFeedbackActivity, built from the recorded intent, loads the server's feedback page in its
 * web view.
 */
package com.taldavik.dj.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.taldavik.dj.MainActivity;
import com.taldavik.dj.R;
import com.taldavik.dj.TestServer;
import com.taldavik.dj.helper.ApplicationHelper;
import com.taldavik.dj.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 我的 → 意见反馈 loads the server's feedback page. */
@RunWith(RobolectricTestRunner.class)
public class UserFeedbackActivityTest {
    private String server;

    @Before
    public void setUp() {
        server = TestServer.start();
        // The privacy flag and initSdk are set as after splash consent, before MainActivity is
        // built.
        SPUtils.getInstance().putBoolean("agree_privacy", true);
        ApplicationHelper.INSTANCE.initSdk();
    }

    @Test
    public void feedbackRowLoadsTheServersPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 4 holds the mine screen. Idling lets its fragment attach, so mineSwipe can be found.
        main.setTabIndex(4);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.mineSwipe).findViewById(R.id.reportTaskRelative).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(UserFeedbackActivity.class.getName(), next.getComponent().getClassName());

        UserFeedbackActivity page = Robolectric.buildActivity(UserFeedbackActivity.class, next).setup().get();
        // The expected URL is the base plus "feedback.html". No waiting is needed here, unlike the
        // agreement page.
        assertEquals(server + "feedback.html", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
