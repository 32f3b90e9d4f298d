/*
 * Checks that tapping the withdrawBtn row in the settings screen leads to a web view that receives
 * agreement text from the test server. The settings activity is not run into the next screen. The
 * test takes the recorded intent, builds AgreementActivity from it, and pumps the main looper
 * until page data arrives.
 */
package com.taldavik.dj.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.taldavik.dj.R;
import com.taldavik.dj.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** An agreement row of the settings opens that agreement's text. */
@RunWith(RobolectricTestRunner.class)
public class AgreementActivityTest {

    @Before
    public void setUp() {
        // This must run before any activity makes a request, because the server URL property is
        // read only once.
        TestServer.start();
    }

    @Test
    public void settingsRowShowsItsAgreement() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.withdrawBtn).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();

        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, next).setup().get();
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webView));
        // The page data is loaded only after the server's answer is handled on the main looper, so
        // the test waits until the web view has recorded a loadDataWithBaseURL call.
        TestServer.await(() -> web.getLastLoadDataWithBaseURL() != null);

        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("提现规则"));
    }
}
