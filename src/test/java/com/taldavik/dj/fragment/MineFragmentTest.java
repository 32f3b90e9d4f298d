/*
 * Opens MainActivity on tab 4 and follows the mine page's name and ID views across an SMS login
 * and a logout from UserInfoActivity. After each change the controller is paused and resumed
 * before the views are polled. consented is static and package-visible so other tests here can
 * rebuild the state the splash leaves.
 */
package com.taldavik.dj.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.taldavik.dj.MainActivity;
import com.taldavik.dj.R;
import com.taldavik.dj.SmsLogin;
import com.taldavik.dj.TestServer;
import com.taldavik.dj.activity.SettingActivity;
import com.taldavik.dj.activity.UserInfoActivity;
import com.taldavik.dj.helper.ApplicationHelper;
import com.taldavik.dj.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** 我的 shows the logged-out state, the user after an SMS login, and the logged-out state after logging out in the profile. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private static final String MOBILE = "13800002222";

    @Before
    public void setUp() {
        TestServer.start();
        consented();
    }

    @Test
    public void showsTheUserBetweenLoginAndLogout() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.setTabIndex(4);
        // Runs the pending main-looper work so the tab switch and fragment creation finish before
        // views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View mine = main.findViewById(R.id.mineSwipe);
        TextView name = mine.findViewById(R.id.userNameTv);
        assertEquals("未登录", name.getText().toString());

        SmsLogin.logIn(RuntimeEnvironment.getApplication(), MOBILE);
        controller.pause().resume();
        TestServer.await(() -> name.getText().toString().startsWith("用户"));
        // The name is "用户" followed by the last four digits of the mobile number, so it reads
        // "用户2222".
        assertEquals("用户2222", name.getText().toString());
        assertTrue(((TextView) mine.findViewById(R.id.userIdTv)).getText().toString().startsWith("ID:"));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.openVipBtn).getVisibility());

        mine.findViewById(R.id.waterReportLiner).performClick();
        assertEquals(SettingActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        mine.findViewById(R.id.mySignUpBtn).performClick();
        Intent info = shadowOf(main).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), info.getComponent().getClassName());
        // MainActivity is paused while the profile is in front, so the resume after logout goes
        // through a full pause and resume, like the login step.
        controller.pause();
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class, info).setup().get();
        profile.findViewById(R.id.loginOutBtn).performClick();
        // The profile finishes once the logout call has completed, so the resume below comes after
        // it.
        TestServer.await(profile::isFinishing);
        controller.resume();
        TestServer.await(() -> name.getText().toString().equals("未登录"));
        assertEquals("点击头像登录", ((TextView) mine.findViewById(R.id.userIdTv)).getText().toString());
    }

    /** What the splash leaves behind: consent given, SDKs started, ad slots stored. */
    static void consented() {
        SPUtils.getInstance().putBoolean("agree_privacy", true);
        ApplicationHelper.INSTANCE.initSdk();
        SPUtils.getInstance().putString("dyf_video", "dyf_video");
        SPUtils.getInstance().putString("dyf_all_page_show", "dyf_all_page_show");
    }
}
