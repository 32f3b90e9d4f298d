/*
 * Drives the Alipay tab of the withdrawal settings. Saving with an empty name, then with an empty
 * account, each shows a toast. Tapping the image picks and uploads a picture, and saving with both
 * fields filled finishes the screen. A new instance then reads the saved name and account back
 * from the server. The helpers find the tab's fragment by its "type" argument and check that its
 * account fields are visible.
 */
package com.taldavik.dj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.taldavik.dj.R;
import com.taldavik.dj.SmsLogin;
import com.taldavik.dj.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * On the 支付宝 tab empty fields are refused, a picked picture is uploaded, the account is
 * saved and reads back when the screen opens again.
 */
@RunWith(RobolectricTestRunner.class)
public class WithDrawSettingActivityTest {

    @Test
    public void alipayAccountSavedAndReadBack() {
        Application app = RuntimeEnvironment.getApplication();
        SmsLogin.as(app, "13800005555");
        // Granting media permission lets the image tap go straight to picking instead of asking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        WithDrawSettingActivity setting = Robolectric.buildActivity(WithDrawSettingActivity.class).setup().get();
        View page = alipayPage(setting);

        page.findViewById(R.id.phoneLoginRelative).performClick();
        // The name is checked before the account, so with both fields empty the name toast shows
        // first.
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        ((TextView) page.findViewById(R.id.userName)).setText("张三");
        page.findViewById(R.id.phoneLoginRelative).performClick();
        assertEquals("请输入支付宝账户", ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.image).performClick();
        android.widget.ImageView picture = page.findViewById(R.id.image);
        // The picture is shown once it has loaded, and await pumps the main looper until the view
        // has a drawable.
        TestServer.await(() -> picture.getDrawable() != null);
        // This fills both fields again and taps save. The screen finishes only after the server
        // accepts.
        saveAlipayAccount(setting, "张三", "zhangsan@example.com");
        TestServer.await(setting::isFinishing);

        // A fresh activity loads the account from the server, so the read-back proves what was
        // stored rather than what was typed.
        View again = alipayPage(Robolectric.buildActivity(WithDrawSettingActivity.class).setup().get());
        TestServer.await(() -> ((TextView) again.findViewById(R.id.account)).getText().toString().equals("zhangsan@example.com"));
        assertEquals("张三", ((TextView) again.findViewById(R.id.userName)).getText().toString());
    }

    /** Fills the 支付宝 tab and taps 保存. */
    static void saveAlipayAccount(WithDrawSettingActivity setting, String name, String account) {
        // This checks that the Alipay fields are visible before filling them.
        View page = alipayPage(setting);
        ((TextView) page.findViewById(R.id.userName)).setText(name);
        ((TextView) page.findViewById(R.id.account)).setText(account);
        page.findViewById(R.id.phoneLoginRelative).performClick();
    }

    private static Fragment alipayTab(WithDrawSettingActivity setting) {
        // The tab is matched by its "type" argument; fragments without arguments are skipped.
        for (Fragment fragment : setting.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments() != null && "支付宝".equals(fragment.getArguments().getString("type"))) {
                return fragment;
            }
        }
        throw new AssertionError("no 支付宝 tab");
    }

    private static View alipayPage(WithDrawSettingActivity setting) {
        // requireView throws if the fragment has no view yet.
        View page = alipayTab(setting).requireView();
        // A visible accountLinear shows this page holds the Alipay account fields.
        assertTrue(page.findViewById(R.id.accountLinear).getVisibility() == View.VISIBLE);
        return page;
    }
}
