/*
 * Calls TheatreListPresenter and SearchVideoPresenter directly, with no UI, and compares the
 * titles they return. Each helper builds the request map, starts the call, and waits on an
 * AtomicReference that the success callback fills. The failure callbacks throw, so an error
 * message surfaces as an AssertionError.
 */
package com.taldavik.dj.vp;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.taldavik.dj.TestServer;
import com.taldavik.dj.bean.TheatreLineBean;
import com.taldavik.dj.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * A category's series come back a page at a time, and a search finds series by keyword,
 * both computed by the stand-in server from its seed data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BrowseAndSearchTest {
    private Application app;

    @Before
    public void setUp() {
        TestServer.start();
        app = RuntimeEnvironment.getApplication();
        SPUtils.init(app);
    }

    @Test
    public void categoryIsPaged() {
        // Four series at three to a page: page 1 returns three, page 2 the one left over, and page
        // 3 an empty list rather than a failure.
        assertEquals(List.of("总裁的契约新娘", "重生之商界女王", "我的总裁室友"), categoryPage(1));
        assertEquals(List.of("逆袭人生"), categoryPage(2));
        assertEquals(List.of(), categoryPage(3));
    }

    @Test
    public void searchFindsByKeyword() {
        AtomicReference<List<TheatreLineBean>> result = new AtomicReference<>();
        SearchVideoPresenter presenter = new SearchVideoPresenter(app, new SearchVideoContract.View() {
            @Override
            public void theatreFailed(String errorMsg) {
                throw new AssertionError(errorMsg);
            }

            @Override
            public void theatreSuccess(List<TheatreLineBean> list) {
                result.set(list);
            }
        });
        Map<String, String> map = new HashMap<>();
        map.put("search", "总裁");
        map.put("page", "1");
        // The search asks for page 1 with up to ten results.
        map.put("pagesize", "10");
        presenter.theatreList(map);
        TestServer.await(() -> result.get() != null);
        // Only the two titles containing "总裁" come back, and they come back in this order.
        assertEquals(List.of("总裁的契约新娘", "我的总裁室友"), titles(result.get()));
        // The first result's category name list has "都市" first.
        assertEquals("都市", result.get().get(0).getCategoryTextArr().get(0));
    }

    /**
     * The titles on one page of the 都市 category, three to a page, as TheatreVideoFragment asks.
     */
    private List<String> categoryPage(int page) {
        AtomicReference<List<TheatreLineBean>> result = new AtomicReference<>();
        TheatreListPresenter presenter = new TheatreListPresenter(app, new TheatreListContract.View() {
            @Override
            public void theatreSuccess(List<TheatreLineBean> list) {
                result.set(list);
            }

            @Override
            public void theatreFailed(String errorMsg) {
                throw new AssertionError(errorMsg);
            }
        });
        Map<String, String> map = new HashMap<>();
        // "type" is sent empty and category_id picks the category, matching what the screen sends.
        map.put("type", "");
        map.put("category_id", "11");
        map.put("page", String.valueOf(page));
        map.put("pagesize", "3");
        presenter.theatreList(map);
        TestServer.await(() -> result.get() != null);
        return titles(result.get());
    }

    /**
     * Keeps the server's order, so the list comparisons also check order.
     */
    private static List<String> titles(List<TheatreLineBean> list) {
        return list.stream().map(TheatreLineBean::getTitle).collect(Collectors.toList());
    }
}
