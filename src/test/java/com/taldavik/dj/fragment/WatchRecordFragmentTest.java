/*
 * Creates two records for a logged-in user through the presenter: series 1 logged as watched and
 * series 2 logged as followed. It then opens MainActivity on tab 2 and finds each record list by
 * the "type" argument of the records fragment's children. It checks the titles, the episode
 * caption, the extras of the player intent that a watched record starts, and at the end the home
 * tab's recent row. Both records use the second episode of their series.
 */
package com.taldavik.dj.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavik.dj.MainActivity;
import com.taldavik.dj.R;
import com.taldavik.dj.SmsLogin;
import com.taldavik.dj.TestServer;
import com.taldavik.dj.activity.PlayerLetVideoNewActivity;
import com.taldavik.dj.bean.PlayLetDetailsBean;
import com.taldavik.dj.vp.TheatreListContract;
import com.taldavik.dj.vp.TheatreListPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A followed series shows under 追剧记录, a watched episode under 观看记录 and in the home's
 * "just watched" row; a record opens the player at its episode.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchRecordFragmentTest {
    private static final String MOBILE = "13800003333";

    @Before
    public void setUp() {
        TestServer.start();
        MineFragmentTest.consented();
    }

    @Test
    public void recordsListTheFollowedAndTheWatchedSeries() {
        SmsLogin.logIn(RuntimeEnvironment.getApplication(), MOBILE);
        PlayLetDetailsBean watched = record(1, "log");
        PlayLetDetailsBean followed = record(2, "favorite");
        // Index 1 is the second episode, the one record() logged.
        PlayLetDetailsBean.EpisodesListDTO episode = watched.getEpisodesList().get(1);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.setTabIndex(2);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView favorites = list(main, "追剧记录");
        RecyclerView logs = list(main, "观看记录");
        // Each list should show exactly one row, since each type got exactly one record.
        TestServer.await(() -> favorites.getChildCount() == 1 && logs.getChildCount() == 1);
        assertEquals(followed.getTitle(), title(favorites));
        assertEquals(watched.getTitle(), title(logs));
        // The caption is "观看到" followed by the episode name.
        assertEquals("观看到" + episode.getName(),
                ((TextView) logs.getChildAt(0).findViewById(R.id.oldJiSumTv)).getText().toString());

        logs.getChildAt(0).performClick();
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayerLetVideoNewActivity.class.getName(), player.getComponent().getClassName());
        // The intent carries the series vid as "id" and the episode id as "cid", both as
        // Serializable extras, compared with the boxed values from the bean, with "childId" set to
        // "now".
        assertEquals(episode.getVid(), player.getSerializableExtra("id"));
        assertEquals("now", player.getStringExtra("childId"));
        assertEquals(episode.getId(), player.getSerializableExtra("cid"));

        main.setTabIndex(0);
        View justWatched = main.findViewById(R.id.nowWatchLinear);
        RecyclerView row = main.findViewById(R.id.latelyWatchRecycleView);
        TestServer.await(() -> justWatched.getVisibility() == View.VISIBLE && row.getChildCount() == 1);
        assertEquals(watched.getTitle(), title(row));
    }

    /** Plays the second episode of a series as the player does: video/detail, then video/log of the given type. */
    private static PlayLetDetailsBean record(int vid, String type) {
        AtomicReference<PlayLetDetailsBean> details = new AtomicReference<>();
        AtomicReference<String> logged = new AtomicReference<>();
        TheatreListPresenter presenter = new TheatreListPresenter(RuntimeEnvironment.getApplication(),
                new TheatreListContract.View() {
                    @Override
                    public void playLetDetailsListSuccess(PlayLetDetailsBean bean) {
                        details.set(bean);
                    }

                    @Override
                    public void addPavoRecordSuccess(String msg) {
                        logged.set(msg);
                    }
                });
        presenter.playLetDetailsList(vid);
        TestServer.await(() -> details.get() != null);
        PlayLetDetailsBean.EpisodesListDTO episode = details.get().getEpisodesList().get(1);
        presenter.addPavoRecord(episode.getVid() + "", episode.getId() + "", type);
        TestServer.await(() -> logged.get() != null);
        return details.get();
    }

    /** The list of the records tab with the given label. */
    private static RecyclerView list(MainActivity main, String label) {
        // Walks the activity's fragments to each WatchRecordFragment, then its children, and
        // matches the label against each child's "type" argument. requireArguments throws if a
        // child has none, and a missing label ends in an AssertionError that names it.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WatchRecordFragment) {
                for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                    if (label.equals(child.requireArguments().getString("type"))) {
                        return child.requireView().findViewById(R.id.recommendedRecycleView);
                    }
                }
            }
        }
        throw new AssertionError("no " + label + " list");
    }

    /**
     * Reads the title of the first row, so the caller must first wait for at least one child.
     */
    private static String title(RecyclerView list) {
        return ((TextView) list.getChildAt(0).findViewById(R.id.taskTitleTv)).getText().toString();
    }
}
