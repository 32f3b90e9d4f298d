/*
 * Uses HomeTaskPresenter's walletRule as the call that needs a login, and TheatreListPresenter for
 * series details and unlocking. The first test asserts no one is logged in at the start, so it
 * needs SPUtils to hold no token when it begins. The second test logs in, reads series 3's
 * details, and unlocks the fourth episode. It then reads the details again and checks that only
 * that episode gained a URL.
 */
package com.taldavik.dj.vp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.taldavik.dj.SmsLogin;
import com.taldavik.dj.TestServer;
import com.taldavik.dj.bean.PlayLetDetailsBean;
import com.taldavik.dj.bean.WalletRuleBean;
import com.taldavik.dj.utils.MySelfInfo;
import com.taldavik.dj.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Calls that need a login are refused without a token; after an SMS login the token
 * goes along and the same call answers; a locked episode plays once unlocked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginRequiredTest {
    private static final String MOBILE = "13800001111";
    private Application app;

    @Before
    public void setUp() {
        TestServer.start();
        app = RuntimeEnvironment.getApplication();
        SPUtils.init(app);
    }

    @Test
    public void refusedWithoutTokenAnsweredAfterSmsLogin() {
        assertFalse(MySelfInfo.getInstance().isLogin());
        // With no token the failure callback fires with "未登录", and walletRule hands it back as it
        // is.
        assertEquals("未登录", walletRule().get());

        SmsLogin.logIn(app, MOBILE);

        // A new account's balance reads "0.00".
        assertEquals("0.00", walletRule().get());
    }

    @Test
    public void lockedEpisodePlaysOnceUnlocked() {
        SmsLogin.logIn(app, MOBILE);
        AtomicReference<PlayLetDetailsBean> details = new AtomicReference<>();
        AtomicReference<String> unlocked = new AtomicReference<>();
        TheatreListPresenter presenter = new TheatreListPresenter(app, new TheatreListContract.View() {
            @Override
            public void playLetDetailsListSuccess(PlayLetDetailsBean bean) {
                details.set(bean);
            }

            @Override
            public void unlockVideoUrlSuccess(String msg) {
                unlocked.set(msg);
            }
        });
        presenter.playLetDetailsList(3);
        TestServer.await(() -> details.get() != null);
        PlayLetDetailsBean.EpisodesListDTO fourth = details.get().getEpisodesList().get(3);
        // A locked episode comes back with an empty URL, not null.
        assertEquals("", fourth.getUrl());

        presenter.unlockVideoUrl(fourth.getVid(), fourth.getId(), "App");
        TestServer.await(() -> unlocked.get() != null);
        // Clearing the reference makes the next wait hold for the fresh answer instead of passing
        // at once on the old one.
        details.set(null);
        presenter.playLetDetailsList(3);
        TestServer.await(() -> details.get() != null);
        assertFalse(details.get().getEpisodesList().get(3).getUrl().isEmpty());
        // Unlocking applies to one episode only, so the fifth, at index 4, stays empty.
        assertEquals("", details.get().getEpisodesList().get(4).getUrl());
    }

    /**
     * The balance the withdrawal page shows, or the failure message.
     */
    private AtomicReference<String> walletRule() {
        // Both callbacks fill the same reference, so the caller tells success from failure by the
        // value: a balance such as "0.00" or a message.
        AtomicReference<String> result = new AtomicReference<>();
        new HomeTaskPresenter(app, new HomeTaskContract.View() {
            @Override
            public void walletRuleSuccess(WalletRuleBean bean) {
                result.set(bean.getMoney());
            }

            @Override
            public void walletRuleFailed(String msg) {
                result.set(msg);
            }
        }).walletRule();
        TestServer.await(() -> result.get() != null);
        return result;
    }
}
