/*
 * Robolectric tests of MainActivity's bottom tab bar, its survival of a rebuild, and its double
 * back to exit. Before each test, setUp starts TestServer, stores the privacy agreement, starts
 * the SDKs and stores two keys, all before any activity is built. Each test then builds
 * MainActivity, drives the tabs or back presses, and runs the main looper before checking.
 * Fragment checks go through shown(), which also fails a test if more than one tab fragment is
 * visible.
 */
package com.taldavik.dj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.taldavik.dj.activity.LoginActivity;
import com.taldavik.dj.fragment.HomeFragment;
import com.taldavik.dj.fragment.RecommendedFragment;
import com.taldavik.dj.helper.ApplicationHelper;
import com.taldavik.dj.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The five tabs, one shown also when the screen is rebuilt, the tasks tab asking a logged-out user
 * to log in, and back pressed twice to leave.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
        // As the splash leaves it once the user agreed.
        SPUtils.getInstance().putBoolean("agree_privacy", true);
        // initSdk comes after the agreement flag is stored, matching the order the comment above
        // describes.
        ApplicationHelper.INSTANCE.initSdk();
        // These are the same two keys, with the same values, that SmsLogin.as stores.
        SPUtils.getInstance().putString("dyf_video", "dyf_video");
        SPUtils.getInstance().putString("dyf_all_page_show", "dyf_all_page_show");
    }

    @Test
    public void tabsSwitchAndTasksAskForLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup bar = main.findViewById(R.id.cus_tab_layout);
        StringBuilder labels = new StringBuilder();
        for (int i = 0; i < bar.getChildCount(); i++) {
            // The labels are joined with a space after each one, which is why the expected string
            // ends in a space.
            labels.append(((TextView) bar.getChildAt(i).findViewById(R.id.tab_lable)).getText()).append(' ');
        }
        assertEquals("剧场 精选 追剧 任务 我的 ", labels.toString());
        assertTrue(shown(main) instanceof HomeFragment);

        // Child 3 is the fourth label, the tasks tab. With no login, clicking it starts
        // LoginActivity, leaves the home fragment shown and keeps tab 0 selected.
        bar.getChildAt(3).performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(shown(main) instanceof HomeFragment);
        assertTrue(bar.getChildAt(0).findViewById(R.id.tab_image).isSelected());

        bar.getChildAt(1).performClick();
        // The switch is checked only after the main looper runs the work the click queued.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof RecommendedFragment);
        assertTrue(bar.getChildAt(1).findViewById(R.id.tab_image).isSelected());
    }

    @Test
    public void aRebuiltScreenShowsOneTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((ViewGroup) controller.get().findViewById(R.id.cus_tab_layout)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A turn of the phone: the restored tabs are reused, not overlaid by new ones.
        MainActivity main = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Tab 1 was picked before the rebuild, yet home is the one shown. Because shown() asserts
        // a single visible fragment, overlaid copies would also fail here.
        assertTrue(shown(main) instanceof HomeFragment);
    }

    @Test
    public void backTwiceLeaves() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        assertEquals(main.getString(R.string.home_exit_hint), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One second after the first press, the hint has shown and the activity still lives.
        assertFalse(main.isFinishing());

        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A second press one second after the first still counts and finishes the activity.
        assertTrue(main.isFinishing());
    }

    /** The one fragment of the tab container that shows. */
    private static Fragment shown(MainActivity main) {
        Fragment visible = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.cus_tab_fragment && !fragment.isHidden()) {
                // A second visible fragment in the container fails here. If none is visible, null
                // is returned, so the callers' instanceof checks fail.
                assertEquals(null, visible);
                visible = fragment;
            }
        }
        return visible;
    }
}
