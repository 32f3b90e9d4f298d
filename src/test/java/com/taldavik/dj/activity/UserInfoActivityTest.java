/*
 * Logs a user in through SmsLogin, loads the profile with MineUserPresenter as the mine tab does,
 * and opens UserInfoActivity with that profile. One test logs out and the other deletes the
 * account; both expect the page to finish and the app to be logged out. After deletion, the old
 * token is restored, and the server must refuse the profile request.
 */
package com.taldavik.dj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.taldavik.dj.R;
import com.taldavik.dj.SmsLogin;
import com.taldavik.dj.TestServer;
import com.taldavik.dj.bean.UserVipBean;
import com.taldavik.dj.utils.MySelfInfo;
import com.taldavik.dj.vp.MineUserContract;
import com.taldavik.dj.vp.MineUserPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/** The user info page shows the user; logging out or deleting the account leaves the app logged out. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {
    private static final String MOBILE = "13700003333";
    private Application app;

    @Before
    public void setUp() {
        TestServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void logoutLeavesTheAppLoggedOut() {
        SmsLogin.logIn(app, MOBILE);
        // The profile is fetched first, because the page shows whatever is passed in the "user"
        // extra.
        UserInfoActivity page = open(user());
        assertEquals(MOBILE, ((TextView) page.findViewById(R.id.phoneInfo)).getText().toString());

        page.findViewById(R.id.loginOutBtn).performClick();
        // The page finishes after the server's logout answer is handled.
        TestServer.await(page::isFinishing);

        assertFalse(MySelfInfo.getInstance().isLogin());
    }

    @Test
    public void deletedAccountIsRefused() {
        // The token is kept so it can be put back after the deletion.
        String token = SmsLogin.logIn(app, MOBILE);
        UserInfoActivity page = open(user());

        page.findViewById(R.id.SignOutLogin).performClick();
        TestServer.await(page::isFinishing);

        assertFalse(MySelfInfo.getInstance().isLogin());
        // The old login is restored locally, so the next request carries the deleted account's
        // token.
        MySelfInfo.getInstance().setLoginData(MOBILE, token);
        AtomicReference<String> failed = new AtomicReference<>();
        // Only userInfoFailed is overridden; the other View methods keep their interface defaults.
        new MineUserPresenter(app, new MineUserContract.View() {
            @Override
            public void userInfoFailed(String msg) {
                failed.set(msg);
            }
        }).userInfo();
        TestServer.await(() -> failed.get() != null);
        // The server refuses the deleted account's token with the not-logged-in message.
        assertEquals("未登录", failed.get());
    }

    private UserInfoActivity open(UserVipBean user) {
        Intent intent = new Intent(app, UserInfoActivity.class);
        intent.putExtra("user", user);
        return Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
    }

    /** The profile, as 我的 loads it and hands it on. */
    private UserVipBean user() {
        // The AtomicReference carries the bean from the main-looper callback to the waiting code.
        AtomicReference<UserVipBean> user = new AtomicReference<>();
        new MineUserPresenter(app, new MineUserContract.View() {
            @Override
            public void userInfoSuccess(UserVipBean bean) {
                user.set(bean);
            }
        }).userInfo();
        TestServer.await(() -> user.get() != null);
        return user.get();
    }
}
