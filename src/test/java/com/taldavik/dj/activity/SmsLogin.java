package com.taldavik.dj.activity;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.taldavik.dj.TestServer;
import com.taldavik.dj.bean.UserInfoBean;
import com.taldavik.dj.helper.ApplicationHelper;
import com.taldavik.dj.utils.MySelfInfo;
import com.taldavik.dj.utils.SPUtils;
import com.taldavik.dj.vp.LoginPhoneContract;
import com.taldavik.dj.vp.LoginPhonePresenter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A user who agreed at the splash (SDKs started, ad slots stored) and logged in by SMS with the
 * code the stand-in server printed, as LoginActivity does.
 */
public final class SmsLogin {
    private SmsLogin() {
    }

    public static void as(Context context, String mobile) {
        TestServer.start();
        ApplicationHelper.INSTANCE.initSdk();
        SPUtils.getInstance().putString("dyf_video", "dyf_video");
        SPUtils.getInstance().putString("dyf_all_page_show", "dyf_all_page_show");
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        AtomicReference<String> sent = new AtomicReference<>();
        AtomicReference<UserInfoBean> login = new AtomicReference<>();
        try {
            LoginPhonePresenter presenter = new LoginPhonePresenter(context, new LoginPhoneContract.View() {
                @Override
                public void sendSmsSuccess(String msg) {
                    sent.set(msg);
                }

                @Override
                public void loginPhoneSuccess(UserInfoBean bean) {
                    login.set(bean);
                }
            });
            presenter.sendSms(mobile);
            TestServer.await(() -> sent.get() != null);
            Matcher code = Pattern.compile("SMS code for " + mobile + ": (\\d+)").matcher(printed.toString());
            assertTrue(code.find());
            presenter.loginPhone(mobile, code.group(1));
            TestServer.await(() -> login.get() != null);
        } finally {
            System.setOut(stdout);
        }
        MySelfInfo.getInstance().setLoginData(mobile, login.get().getToken());
    }
}
