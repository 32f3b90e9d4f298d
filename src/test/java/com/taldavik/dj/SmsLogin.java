package com.taldavik.dj;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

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

/** An SMS login with the code the stand-in server printed, as LoginActivity does it. */
public final class SmsLogin {
    private SmsLogin() {
    }

    /** A user who agreed at the splash (SDKs started, ad slots stored) and logged in by SMS. */
    public static void as(Context context, String mobile) {
        TestServer.start();
        ApplicationHelper.INSTANCE.initSdk();
        SPUtils.getInstance().putString("dyf_video", "dyf_video");
        SPUtils.getInstance().putString("dyf_all_page_show", "dyf_all_page_show");
        logIn(context, mobile);
    }

    /** Logs in by SMS through LoginPhonePresenter and keeps the login as the app does; the token. */
    public static String logIn(Context context, String mobile) {
        AtomicReference<String> sent = new AtomicReference<>();
        AtomicReference<UserInfoBean> login = new AtomicReference<>();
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
        String code;
        try (Outbox outbox = new Outbox()) {
            presenter.sendSms(mobile);
            TestServer.await(() -> sent.get() != null);
            code = outbox.code(mobile);
        }
        presenter.loginPhone(mobile, code);
        TestServer.await(() -> login.get() != null);
        String token = login.get().getToken();
        assertNotNull(token);
        MySelfInfo.getInstance().setLoginData(mobile, token);
        return token;
    }

    /** What is printed (the stand-in server prints each SMS code it sends) from its making to its closing. */
    public static final class Outbox implements AutoCloseable {
        private final PrintStream stdout = System.out;
        private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

        public Outbox() {
            System.setOut(new PrintStream(printed, true));
        }

        public String printed() {
            return printed.toString();
        }

        /** The first code printed for the mobile, once it is printed. */
        public String code(String mobile) {
            Pattern pattern = Pattern.compile("SMS code for " + mobile + ": (\\d+)");
            TestServer.await(() -> pattern.matcher(printed()).find());
            Matcher code = pattern.matcher(printed());
            assertTrue(code.find());
            return code.group(1);
        }

        @Override
        public void close() {
            System.setOut(stdout);
        }
    }
}
