/*
 * Logs in a new user, reports three finished episodes of series 1 through TheatreListPresenter,
 * then opens the tasks tab and taps the first task's button. The activity is never made visible,
 * so the page is measured and laid out by hand on every poll. The second poll also advances the
 * main looper 200 ms per try, letting the ad and claim callbacks run before the balance and button
 * text are checked.
 */
package com.taldavik.dj.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldavik.dj.MainActivity;
import com.taldavik.dj.R;
import com.taldavik.dj.SmsLogin;
import com.taldavik.dj.TestServer;
import com.taldavik.dj.vp.TheatreListContract;
import com.taldavik.dj.vp.TheatreListPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

/** Three episodes watched to the end finish the first task; claiming it runs the rewarded ad and pays. */
@RunWith(RobolectricTestRunner.class)
public class TaskMoneyFragmentTest {

    @Test
    public void finishedTaskIsClaimedAfterTheAd() {
        Application app = RuntimeEnvironment.getApplication();
        SmsLogin.as(app, "13800003333");
        AtomicInteger watched = new AtomicInteger();
        TheatreListPresenter player = new TheatreListPresenter(app, new TheatreListContract.View() {
            @Override
            public void playVideoFinishSuccess(String msg) {
                watched.incrementAndGet();
            }
        });
        // Episodes 101 to 103 are reported, and the UI is opened only after all three are answered
        // so the task list already reflects them.
        for (int episode = 101; episode <= 103; episode++) {
            player.playVideoFinish("1", String.valueOf(episode));
        }
        TestServer.await(() -> watched.get() == 3);

        // Not made visible: only the tasks page is laid out, the other tabs are not this job's.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        main.setTabIndex(3);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView tasks = main.findViewById(R.id.taskRecycleView);
        View page = tasks.getRootView();
        // layOut runs on every try because RecyclerView creates its children only during layout,
        // so without it getChildCount stays 0 even with three items in the adapter.
        TestServer.await(() -> {
            layOut(page);
            return tasks.getAdapter().getItemCount() == 3 && tasks.getChildCount() > 0;
        });
        TextView first = tasks.getChildAt(0).findViewById(R.id.taskBtn);
        // The first row must read "开红包" before the claim is tapped.
        assertEquals("开红包", first.getText().toString());

        first.performClick();
        TextView money = main.findViewById(R.id.userMoneyTv);
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            layOut(page);
            // The row is fetched again each try because its view may be rebound between layouts.
            // 0.10 matches the first task's share of the 0.10 + 0.50 used in WithdrawActivityTest.
            TextView row = tasks.getChildAt(0).findViewById(R.id.taskBtn);
            return money.getText().toString().equals("0.10") && row.getText().toString().equals("已领取");
        });
    }

    /**
     * Forces a 1080x1920 measure and layout with EXACTLY specs, so the children get real sizes
     * whatever the window state is.
     */
    private static void layOut(View page) {
        page.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1920);
    }
}
