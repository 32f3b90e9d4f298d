/*
 * Exercises the video feed and the series player against the test server. It checks both what the
 * screens show and, through direct HTTP reads of the server, what the server stored. Tests log in
 * through SmsLogin, open real activities, and pump the main looper with a moving clock through the
 * local await and idle, so timed UI work such as autoplay and episode end actually happens.
 * GSYVideoManager is a shared singleton, so tearDown releases every player to keep playback from
 * carrying into the next test. The get helper sends the app's current token, so it sees the same
 * user the app is logged in as.
 */
package com.taldavik.dj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.taldavik.dj.MainActivity;
import com.taldavik.dj.R;
import com.taldavik.dj.SmsLogin;
import com.taldavik.dj.TestServer;
import com.taldavik.dj.adapter.NewVideoListAdapter;
import com.taldavik.dj.adapter.VideoListAdapter;
import com.taldavik.dj.config.ConfigRequest;
import com.taldavik.dj.helper.ApplicationHelper;
import com.taldavik.dj.config.listener.ConfigListener;
import com.taldavik.dj.utils.MySelfInfo;
import com.taldavik.dj.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The recommended feed, a series in the player, unlocking a locked episode by a rewarded ad,
 * each through the real screens on the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest {
    private static final String MOBILE = "13800002222";
    /**
     * The base URL ends in a slash; get appends its paths to it.
     */
    private String server;

    @Before
    public void setUp() {
        server = TestServer.start();
        // What the splash does once the user agrees.
        SPUtils.getInstance().putBoolean("agree_privacy", true);
        // initSdk runs only after the privacy flag is stored, matching what the splash does after
        // consent.
        ApplicationHelper.INSTANCE.initSdk();
        SPUtils.getInstance().putString("dyf_video", "dyf_video");
    }

    @After
    public void tearDown() {
        // This stops playback left in the shared video manager, so isPlaying in the next test
        // reflects only that test's player.
        GSYVideoManager.releaseAllVideos();
    }

    @Test
    public void feedShowsSeriesLikesFollowsAndOpensTheNextEpisode() throws Exception {
        logIn();
        AtomicBoolean config = new AtomicBoolean();
        // The app config is loaded before MainActivity is built. Success and failure both just end
        // the wait, so the test continues either way.
        ConfigRequest.requestConfigData(RuntimeEnvironment.getApplication(), new HashMap<>(), new ConfigListener() {
            @Override
            public void onConfigSuccess() {
                config.set(true);
            }

            @Override
            public void onConfigFailed(int code) {
                config.set(true);
            }
        });
        await(config::get);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 1 holds the video pager. The short idle lets the tab's fragment attach before the
        // pager is looked up.
        main.setTabIndex(1);
        idle(Duration.ofMillis(100));
        ViewPager2 pager = main.findViewById(R.id.videoViewPager);
        VideoListAdapter adapter = (VideoListAdapter) pager.getAdapter();
        // The test waits for both data and a bound first page, because getViewByPosition gives
        // null until page 0 is laid out.
        await(() -> adapter.getItemCount() > 0 && adapter.getViewByPosition(0, R.id.title) != null);

        assertEquals("总裁的契约新娘", text(adapter, R.id.title));
        assertTrue(text(adapter, R.id.watchCompleteMoneyTv).startsWith("看完可赚"));
        String likes = text(adapter, R.id.dzTv);
        // The server's count is read before the tap. Server state lasts across tests, so the check
        // below is relative to this value.
        int episodeLikes = episodeLikes();
        adapter.getViewByPosition(0, R.id.dzTv).performClick();
        // The shown count updates at once, for example 12 to 13, before the server confirms. The
        // server's own count is awaited next.
        assertEquals(String.valueOf(Integer.parseInt(likes) + 1), text(adapter, R.id.dzTv));
        await(() -> episodeLikes() == episodeLikes + 1);

        adapter.getViewByPosition(0, R.id.bingoWatchBtn).performClick();
        // The trailing comma in the pattern keeps vid 10 or 11 from matching series 1.
        await(() -> get("video/logList?type=favorite").contains("\"vid\":1,"));

        adapter.getViewByPosition(0, R.id.nextVideoBtn).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayerLetVideoNewActivity.class.getName(), next.getComponent().getClassName());
        // The next-episode intent carries childId "next" and cid 101, the first episode's id.
        assertEquals("next", next.getStringExtra("childId"));
        assertEquals(101, next.getIntExtra("cid", -1));
    }

    @Test
    public void seriesPlaysFromTheFirstEpisodeAndThePickerJumps() throws Exception {
        logIn();
        // childId "normal" with cid -1 opens series 1 at its first episode.
        PlayerLetVideoNewActivity player = open("normal", -1);
        NewVideoListAdapter adapter = adapter(player);
        assertEquals("总裁的契约新娘", ((TextView) find(player, R.id.title)).getText().toString());
        await(() -> isPlaying(adapter, 0));
        // The watch log holds episode 101 once playback has started.
        await(() -> get("video/logList?type=log").contains("\"episode_id\":101"));

        find(player, R.id.bingoWatchBtn).performClick();
        // In the player, bingoWatchBtn opens the episode picker as the latest dialog.
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView episodes = picker.findViewById(R.id.selectSetRecycleView);
        // Idling lets the picker's list lay out, so a view holder exists at position 2.
        idle(Duration.ofMillis(100));
        episodes.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(2, ((ViewPager2) player.findViewById(R.id.videoViewPager)).getCurrentItem());
        await(() -> isPlaying(adapter, 2));

        // This moves the clock one whole second past the duration, with the division rounded down.
        // For example, a DURATION_MS of 10500 gives 11 s. Episode 2 then ends, and the pager moves
        // to page 3.
        idle(Duration.ofSeconds(GSYVideoManager.DURATION_MS / 1000 + 1));
        assertEquals(3, ((ViewPager2) player.findViewById(R.id.videoViewPager)).getCurrentItem());
    }

    @Test
    public void lockedEpisodeUnlocksAfterTheRewardedAd() throws Exception {
        // Episode 104 is locked and no one is logged in yet, so the unlock dialog shows on
        // opening.
        PlayerLetVideoNewActivity player = open("now", 104);
        // The unlock dialog is picked by its vParent view, since other dialogs may also be
        // showing.
        Dialog unlock = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.vParent) != null).findFirst().get();
        assertTrue(unlock.isShowing());
        unlock.findViewById(R.id.vParent).performClick();
        // Without a login, the unlock card opens LoginActivity instead of playing the ad.
        assertEquals(LoginActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());

        logIn();
        Thread.sleep(800); // the unlock card takes no second tap within 800 ms
        unlock.findViewById(R.id.vParent).performClick();
        NewVideoListAdapter adapter = adapter(player);
        // Page 3 has no URL until the ad reward unlocks the episode on the server.
        await(() -> !TextUtils.isEmpty(adapter.getItem(3).getUrl()));
        assertTrue(!unlock.isShowing());
        await(() -> isPlaying(adapter, 3));
    }

    /**
     * Builds the player for series 1 and waits for the episode list. It then idles one second so
     * initial dialogs and autoplay settle.
     */
    private PlayerLetVideoNewActivity open(String childId, int cid) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerLetVideoNewActivity.class)
                .putExtra("id", 1).putExtra("childId", childId).putExtra("cid", cid);
        PlayerLetVideoNewActivity player = Robolectric.buildActivity(PlayerLetVideoNewActivity.class, intent).setup().get();
        NewVideoListAdapter adapter = adapter(player);
        await(() -> adapter.getItemCount() > 0);
        idle(Duration.ofSeconds(1));
        return player;
    }

    private static NewVideoListAdapter adapter(PlayerLetVideoNewActivity player) {
        return (NewVideoListAdapter) ((ViewPager2) player.findViewById(R.id.videoViewPager)).getAdapter();
    }

    private static boolean isPlaying(NewVideoListAdapter adapter, int position) {
        // A page counts as playing only if the manager is playing and its listener is that page's
        // own video view, compared by identity.
        return GSYVideoManager.instance().isPlaying()
                && GSYVideoManager.instance().listener() == adapter.getViewByPosition(position, R.id.videoPlayer);
    }

    private static String text(VideoListAdapter adapter, int id) {
        return ((TextView) adapter.getViewByPosition(0, id)).getText().toString();
    }

    /** Runs the main looper, its clock going on, until the condition holds (at most 15 s of app time). */
    private static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // The loop allows 150 turns of 100 ms of looper time, which is 15 s. Each turn also sleeps
        // 10 ms of real time so answers from other threads can arrive.
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("not within 15 s", i < 150);
            Thread.sleep(10);
            idle(Duration.ofMillis(100));
        }
    }

    /** A view of the activity itself, not of the episode pages in its pager. */
    private static <T extends View> T find(PlayerLetVideoNewActivity player, int id) {
        // The pager's siblings are searched and the pager itself is skipped, because every episode
        // page holds views with the same ids.
        ViewPager2 pager = player.findViewById(R.id.videoViewPager);
        ViewGroup root = (ViewGroup) pager.getParent();
        for (int i = 0; i < root.getChildCount(); i++) {
            T view = root.getChildAt(i) == pager ? null : root.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        throw new AssertionError("no view " + id);
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** The likes the server counts for the first episode of the first series. */
    private int episodeLikes() {
        // A non-greedy match runs from episode id 101 to the first likes field after it, and the
        // test fails if none is found.
        Matcher likes = Pattern.compile("\"id\":101,.*?\"likes\":(\\d+)").matcher(get("video/detail?id=1"));
        assertTrue(likes.find());
        return Integer.parseInt(likes.group(1));
    }

    /** A call to the stand-in server as the logged-in user, to see what it kept. */
    private String get(String path) {
        try {
            // Paths sit under addons/drama/. The token header makes the server answer for the
            // logged-in user.
            HttpURLConnection connection = (HttpURLConnection) new URL(server + "addons/drama/" + path).openConnection();
            connection.setRequestProperty("token", MySelfInfo.getInstance().getToken());
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            // Any I/O or HTTP error fails the test instead of being passed on as a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    private void logIn() {
        SmsLogin.logIn(RuntimeEnvironment.getApplication(), MOBILE);
    }
}
