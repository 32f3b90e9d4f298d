/*
 * Drives the search screen. An empty keyword gives a toast, a keyword fills the result list from
 * the server, and tapping a row starts the player for that series. The local await pumps the main
 * looper with its clock moving so layout and delayed work happen, and it fails once its turns run
 * out.
 */
package com.taldavik.dj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldavik.dj.R;
import com.taldavik.dj.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** An empty keyword is refused; a keyword lists the series that hold it, and a row opens the player. */
@RunWith(RobolectricTestRunner.class)
public class SearchVideoActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void searchListsMatchesAndOpensThePlayer() throws InterruptedException {
        SearchVideoActivity activity = Robolectric.buildActivity(SearchVideoActivity.class).setup().get();
        activity.findViewById(R.id.search).performClick();
        // With an empty field, only a toast is shown.
        assertEquals("请输入热播剧集", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.searchEdit)).setText("总裁");
        activity.findViewById(R.id.search).performClick();
        RecyclerView list = activity.findViewById(R.id.searchRecycleView);
        // Two series hold the keyword. getChildCount counts laid-out rows, so the test waits for
        // layout as well as data.
        await(() -> list.getChildCount() == 2);
        assertEquals("总裁的契约新娘", title(list, 0));
        assertEquals("我的总裁室友", title(list, 1));

        // The second row opens series 7 with childId "normal".
        list.getChildAt(1).performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerLetVideoNewActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(7, player.getIntExtra("id", 0));
        assertEquals("normal", player.getStringExtra("childId"));
        // The tap starts exactly one activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Runs the main looper on, animations and delays included, until the condition holds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // There are at most 100 turns of 100 ms of looper time, which is 10 s. Each turn sleeps 20
        // ms of real time so the server's answer can come in.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // This fails the test if the turns ran out before the condition held.
        assertTrue(condition.getAsBoolean());
    }

    private static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.episodesTitleNameTv)).getText().toString();
    }
}
