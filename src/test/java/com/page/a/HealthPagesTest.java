/*
 * Robolectric tests that start AMainActivity, drive its bottom tabs and lists by clicks, and check
 * the intent each click starts. Each test then builds the target activity from that intent and
 * inspects its views, media player or web view. The main looper is idled after setup and after
 * every click so posted work runs before the assertions. Helpers lay out RecyclerViews so their
 * rows exist, and tearDown clears the server URL property that one test sets.
 */
package com.page.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.jalriria.webview.web.activity.OsWebPageWithoutTitleActivity;
import com.page.a.activity.AboutUsActivity;
import com.page.a.activity.HealthVideoActivity;
import com.page.a.activity.HealthWikiDetailActivity;
import com.page.a.adapter.HealthVideoAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The health pages, from AMainActivity through its tabs to the pages they open. */
@RunWith(RobolectricTestRunner.class)
public class HealthPagesTest {

    /**
     * A fresh main activity for each test, built in setUp.
     */
    private AMainActivity main;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(AMainActivity.class).setup().get();
        // Runs the work the activity posted during setup, so tabs and fragments exist before a
        // test touches them.
        idle();
    }

    @After
    public void tearDown() {
        // Clears the property so one test's server URL cannot leak into the next test.
        System.clearProperty("dj.server.url");
    }

    private static void idle() {
        // Robolectric's main looper is paused, so queued messages run only when idled here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks as a user would: the pages ignore a click within 800 ms of the one before. */
    private static void click(View view) throws InterruptedException {
        // 850 ms is 50 ms past the guard, so clicks made back to back in one test are never
        // dropped; each click costs that real time.
        Thread.sleep(850);
        view.performClick();
        idle();
    }

    private void selectTab(int index) throws InterruptedException {
        // The first child of navTab is the row holding one view per tab, so index picks a tab in
        // display order.
        ViewGroup row = (ViewGroup) ((ViewGroup) main.findViewById(R.id.navTab)).getChildAt(0);
        click(row.getChildAt(index));
    }

    private View row(RecyclerView list, int position) {
        // RecyclerView creates view holders only during layout. A 480 px width and up to 4000 px
        // of height lay out enough rows for the asked position to have a holder; otherwise the
        // lookup returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent nextStarted() {
        // Takes the next recorded started intent from the shadow, so successive calls walk through
        // the intents in order.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void mainShowsTheThreeHealthTabs() throws Exception {
        ViewGroup row = (ViewGroup) ((ViewGroup) main.findViewById(R.id.navTab)).getChildAt(0);
        // Exactly three tabs, with the first one labelled 首页.
        assertEquals(3, row.getChildCount());
        assertEquals("首页", ((TextView) row.getChildAt(0).findViewById(R.id.tv_tab)).getText().toString());
        ViewPager2 pager = main.findViewById(R.id.viewPager);
        assertEquals(0, pager.getCurrentItem());
        selectTab(2);
        assertEquals(2, pager.getCurrentItem());
        // Choosing position 2 moves the pager to item 2 while getCurrentIndex reports 3, so this
        // pins those two numberings one apart.
        assertEquals(3, main.getCurrentIndex());
    }

    @Test
    public void wikiListsTheAssetEntriesAndOpensOne() throws Exception {
        // Reads the same asset file the wiki list shows, so the expected count and title follow
        // whatever that file contains.
        JsonArray wiki = JsonParser.parseReader(new InputStreamReader(
                main.getAssets().open("health/video_wiki.json"), StandardCharsets.UTF_8)).getAsJsonArray();
        RecyclerView list = main.getAdapter().getHealthWikiFragment().getView().findViewById(R.id.recyclerView);
        assertEquals(wiki.size(), list.getAdapter().getItemCount());
        String title = wiki.get(1).getAsJsonObject().getAsJsonArray("detail").get(0).getAsJsonObject().get("title").getAsString();
        // Row 1 is the second entry, and its shown title is the first detail title of that entry.
        View second = row(list, 1);
        assertEquals(title, ((TextView) second.findViewById(R.id.tvTitle)).getText().toString());

        click(second.findViewById(R.id.vParent));
        Intent intent = nextStarted();
        assertEquals(HealthWikiDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Building the detail page from the captured intent checks that the intent carries the
        // chosen entry: the page lists one row per detail item.
        HealthWikiDetailActivity detail = Robolectric.buildActivity(HealthWikiDetailActivity.class, intent).setup().get();
        RecyclerView details = detail.findViewById(R.id.recyclerView);
        assertEquals(wiki.get(1).getAsJsonObject().getAsJsonArray("detail").size(), details.getAdapter().getItemCount());
        assertEquals(title, ((TextView) row(details, 0).findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void videoRowOpensTheVideoPageThatPlaysItsUrl() throws Exception {
        // The host plays every source as a short clip, as a device plays the files it reaches.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
        // Every MediaPlayer created from here on is collected, so the test can count the players
        // the video page makes.
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        selectTab(1);
        RecyclerView list = main.getAdapter().getHealthVideoFragment().getView().findViewById(R.id.recyclerView);
        // Row 2 is the third video, and its item's url must travel as the URL extra.
        click(row(list, 2).findViewById(R.id.vParent));
        Intent intent = nextStarted();
        assertEquals(HealthVideoActivity.class.getName(), intent.getComponent().getClassName());
        String url = ((HealthVideoAdapter) list.getAdapter()).getItem(2).getUrl();
        assertEquals(url, intent.getStringExtra(HealthVideoActivity.URL));
        Robolectric.buildActivity(HealthVideoActivity.class, intent).setup();
        idle();
        // Exactly one player, set to the row's url and already started without any further click.
        assertEquals(1, players.size());
        assertEquals(DataSource.toDataSource(url), players.get(0).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
    }

    @Test
    public void settingsOpenAboutUs() throws Exception {
        selectTab(2);
        click(main.findViewById(R.id.vAboutUs));
        Intent intent = nextStarted();
        assertEquals(AboutUsActivity.class.getName(), intent.getComponent().getClassName());
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, intent).setup().get();
        // The page is not finishing right after setup, so the later check proves the close button
        // is what finishes it.
        assertFalse(about.isFinishing());
        click(about.findViewById(R.id.ivFinish));
        assertTrue(about.isFinishing());
    }

    @Test
    public void privacyPolicyOpensTheServersPageInTheWebScreen() throws Exception {
        // A known local base URL makes the expected privacy page address predictable in the intent
        // and in the web view.
        System.setProperty("dj.server.url", "http://127.0.0.1:18686/");
        selectTab(2);
        click(main.findViewById(R.id.vPrivacy));
        Intent intent = nextStarted();
        assertEquals(OsWebPageWithoutTitleActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18686/privacy.html", intent.getStringExtra("url"));
        OsWebPageWithoutTitleActivity web = Robolectric.buildActivity(OsWebPageWithoutTitleActivity.class, intent).setup().get();
        WebView webView = web.getWebView();
        // The web view must sit directly in the webview_llyt container and must have loaded the
        // same URL the intent carried.
        assertEquals(web.findViewById(com.taldavik.dj.R.id.webview_llyt), webView.getParent());
        assertEquals("http://127.0.0.1:18686/privacy.html", shadowOf(webView).getLastLoadedUrl());
    }
}
