package com.taldavik.dj.activity;

import static org.junit.Assert.assertEquals;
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

/** J15: each agreement row of the settings shows its agreement; privacy policy and user agreement open their pages. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void rowsOpenTheirAgreements() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(agreement(setting, R.id.withdrawBtn).contains("提现规则"));
        assertTrue(agreement(setting, R.id.mySignUpBtn).contains("注册协议"));
        assertTrue(agreement(setting, R.id.withSettingDrawBtn).contains("提现账户说明"));
        assertTrue(agreement(setting, R.id.reportTaskRelative).contains("举报说明"));

        setting.findViewById(R.id.waterReportLiner).performClick();
        assertTrue(shadowOf(setting).getNextStartedActivity().getStringExtra("url").endsWith("/privacy.html"));
        setting.findViewById(R.id.xieYi).performClick();
        assertTrue(shadowOf(setting).getNextStartedActivity().getStringExtra("url").endsWith("/user.html"));
    }

    /** Taps the row and opens what it asked for: the page that the agreement screen shows. */
    private static String agreement(SettingActivity setting, int row) {
        setting.findViewById(row).performClick();
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), next.getComponent().getClassName());
        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, next).setup().get();
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webView));
        TestServer.await(() -> web.getLastLoadDataWithBaseURL() != null);
        return web.getLastLoadDataWithBaseURL().data;
    }
}
