/*
 * Drives the login screens. The SMS flow goes from LoginActivity through InputSmsActivity, using
 * the code that SmsLogin.Outbox captured. The other tests cover the local check on a short phone
 * number, the WeChat button when no WeChat client is present, and a WeChat login code for an
 * account that is not yet bound. Activities are built from recorded intents rather than started by
 * Robolectric.
 */
package com.taldavik.dj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.taldavik.dj.MyApp;
import com.taldavik.dj.R;
import com.taldavik.dj.SmsLogin;
import com.taldavik.dj.TestServer;
import com.taldavik.dj.event.LoginWxBusEvent;
import com.taldavik.dj.utils.MySelfInfo;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Phone number, the SMS code the server sent, logged in; WeChat answers "not installed". */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static final String MOBILE = "13900002222";
    /**
     * The outbox is created in setUp and closed in tearDown, so it lasts exactly one test.
     */
    private SmsLogin.Outbox outbox;

    @Before
    public void setUp() {
        TestServer.start();
        outbox = new SmsLogin.Outbox();
    }

    @After
    public void tearDown() {
        outbox.close();
    }

    @Test
    public void phoneAndSmsCodeLogIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // In each test here, the agreement box is ticked before a login button is tapped.
        login.findViewById(R.id.iv_check).performClick();
        login.findViewById(R.id.phoneLogin).performClick();
        // phoneLogin starts InputSmsActivity for a result. The recorded intent is kept so
        // receiveResult can later match the reply to this request.
        Intent next = shadowOf(login).getNextStartedActivityForResult().intent;
        InputSmsActivity sms = Robolectric.buildActivity(InputSmsActivity.class, next).setup().get();

        ((EditText) sms.findViewById(R.id.editPhone)).setText(MOBILE);
        // The code must be requested before outbox.code reads the code issued for this number.
        sms.findViewById(R.id.sendSmsTv).performClick();
        ((EditText) sms.findViewById(R.id.editSms)).setText(outbox.code(MOBILE));
        sms.findViewById(R.id.iv_check).performClick();
        sms.findViewById(R.id.phoneLoginRelative).performClick();
        // The SMS screen finishes once the login answer has been handled, and await pumps the main
        // looper until then.
        TestServer.await(sms::isFinishing);

        assertTrue(MySelfInfo.getInstance().isLogin());
        assertEquals(Activity.RESULT_OK, shadowOf(sms).getResultCode());
        // Robolectric does not pass results between separately built activities, so the result is
        // delivered here by hand. LoginActivity finishing shows that it accepts RESULT_OK.
        shadowOf(login).receiveResult(next, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
    }

    @Test
    public void shortNumberAsksForNoCode() {
        InputSmsActivity sms = Robolectric.buildActivity(InputSmsActivity.class).setup().get();
        ((EditText) sms.findViewById(R.id.editPhone)).setText("1390000");
        sms.findViewById(R.id.sendSmsTv).performClick();

        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // The outbox's printed output contains no code line, so no SMS was requested.
        assertFalse(outbox.printed().contains("SMS code"));
    }

    @Test
    public void weChatLoginWithoutWeChatInstalled() {
        // A real WXAPI object is created with a test app id. Under Robolectric no WeChat app is
        // installed, so the button takes the not-installed branch.
        MyApp.iwxapi = WXAPIFactory.createWXAPI(RuntimeEnvironment.getApplication(), "wx-test", false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.iv_check).performClick();
        login.findViewById(R.id.wxLogin).performClick();

        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void weChatCodeOfANewAccountAsksForThePhone() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // This posts the event that a WeChat login would deliver, without going through a WeChat
        // client. The server treats the code as unbound, so the app asks for phone login and opens
        // InputSmsActivity for a result.
        login.subScribeFun(new LoginWxBusEvent("wx-code-1"));
        // The toast appears only after the server answers, so its presence is the signal to stop
        // waiting.
        TestServer.await(() -> ShadowToast.getLatestToast() != null);

        assertEquals("请先使用手机号登录，完成微信绑定", ShadowToast.getTextOfLatestToast());
        assertEquals(InputSmsActivity.class.getName(),
                shadowOf(login).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
