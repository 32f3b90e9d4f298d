/*
 * Starts MainActivity with consent and ad slots stored, then dismisses the reward dialog shown on
 * launch. It checks the six home tabs and the paging of the first category's grid, and that
 * tapping the first series of the third tab starts the player with its id. The helpers find each
 * page fragment by its android:switcher tag and simulate a swipe. They also poll by advancing the
 * main looper in 100 ms steps with a short real sleep between checks.
 */
package com.taldavik.dj.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavik.dj.AppStart;
import com.taldavik.dj.MainActivity;
import com.taldavik.dj.R;
import com.taldavik.dj.TestServer;
import com.taldavik.dj.activity.PlayerLetVideoNewActivity;
import com.taldavik.dj.helper.ApplicationHelper;
import com.taldavik.dj.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The categories as tabs, each a grid of series paged on scrolling; a series opens the player. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Before
    public void setUp() {
        TestServer.start();
        SPUtils.getInstance().putBoolean("agree_privacy", true);
        ApplicationHelper.INSTANCE.initSdk();
        SPUtils.getInstance().putString("dyf_video", "dyf_video");
        SPUtils.getInstance().putString("dyf_all_page_show", "dyf_all_page_show");
    }

    @Test
    public void categoriesPageAndOpenTheirSeries() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The reward dialog is the one holding a lottie view, and get() throws if no such dialog
        // was shown, which fails the test.
        Dialog reward = ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> dialog.findViewById(R.id.lottie) != null).findFirst().get();
        assertTrue(reward.isShowing());
        reward.dismiss();

        // The tab layout's first child holds the tab views, so its child count is the number of
        // tabs.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.goodXTabLayout)).getChildAt(0);
        await(() -> tabs.getChildCount() == 6);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            names.append(((TextView) tabs.getChildAt(i)).getText()).append(' ');
        }
        assertEquals("精选 最新 都市 古装 甜宠 悬疑 ", names.toString());

        RecyclerView chosen = grid(main, 0);
        // The first page holds 12 items. The loop swipes up to four times, stopping as soon as
        // loading changes the count, and 13 then means the next page added one series.
        await(() -> chosen.getAdapter().getItemCount() == 12);
        for (int i = 0; i < 4 && chosen.getAdapter().getItemCount() == 12; i++) {
            swipeUp(main, chosen);
        }
        await(() -> chosen.getAdapter().getItemCount() == 13);

        tabs.getChildAt(2).performClick();
        RecyclerView city = grid(main, 2);
        await(() -> city.getAdapter().getItemCount() == 4 && city.getChildCount() > 0);
        assertEquals("总裁的契约新娘", ((TextView) city.getChildAt(0).findViewById(R.id.episodesTitleNameTv)).getText().toString());
        city.getChildAt(0).performClick();
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayerLetVideoNewActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(1, player.getIntExtra("id", 0));
        assertEquals("normal", player.getStringExtra("childId"));
    }

    /** The grid of the home's category page at the given position. */
    private static RecyclerView grid(MainActivity main, int position) throws InterruptedException {
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.cus_tab_fragment);
        // Built as "android:switcher:" + pager id + ":" + position. The fragment exists only once
        // the pager has created that page, hence the wait before reading it.
        String tag = "android:switcher:" + R.id.goodViewpager + ":" + position;
        await(() -> home.getChildFragmentManager().findFragmentByTag(tag) != null);
        return home.getChildFragmentManager().findFragmentByTag(tag).requireView().findViewById(R.id.theatreRecycleView);
    }

    /** A finger drawn up the view, quickly, as a user scrolls a list on. */
    private static void swipeUp(MainActivity main, View view) throws InterruptedException {
        AppStart.drag(main.getWindow().getDecorView(), view, false);
        // Twenty rounds of 100 ms give two seconds of looper time for the fling and any load-more
        // callbacks. The real 20 ms sleep lets background threads deliver their answers.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * Tries up to 100 times, each round advancing the main looper 100 ms and sleeping 20 ms, and
     * the final assertTrue fails if the condition never held.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
