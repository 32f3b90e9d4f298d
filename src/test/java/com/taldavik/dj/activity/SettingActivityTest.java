/*
 * Checks that the privacy row and the user-agreement row of the settings screen each start the
 * generic web page activity with the matching page of the test server. TestServer.start returns
 * the same base URL on each call, so it is reused to build the expected URLs.
 */
package com.taldavik.dj.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalriria.webview.web.activity.OsWebPageWithoutTitleActivity;
import com.taldavik.dj.R;
import com.taldavik.dj.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The privacy policy and user agreement rows of the settings open the server's pages (the agreement rows: AgreementActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void privacyAndUserRowsOpenTheirPages() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.waterReportLiner).performClick();
        // The expected URL is the base plus the page name. For example, a base ending in "/" plus
        // "privacy.html".
        assertEquals(TestServer.start() + "privacy.html", page(setting));
        setting.findViewById(R.id.xieYi).performClick();
        // The privacy intent was already consumed above, so this reads the one started by the
        // xieYi tap.
        assertEquals(TestServer.start() + "user.html", page(setting));
    }

    private static String page(SettingActivity setting) {
        // Each call consumes the next recorded started activity, so pages are read in the order
        // the rows were tapped.
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(OsWebPageWithoutTitleActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("url");
    }
}
