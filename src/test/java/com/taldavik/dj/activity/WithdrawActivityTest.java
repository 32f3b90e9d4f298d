/*
 * Drives the withdrawal screen end to end against the test server. A newly logged-in user first
 * earns 0.60 through finished episodes and claimed tasks, then the same WithdrawActivity and its
 * views are reused for every later step. The third rule row is refused, and the first row fails
 * until an Alipay account is saved through the settings screen, after which it succeeds and lowers
 * the balance. Each await relies on the state the step before it left, so the steps cannot be
 * reordered.
 */
package com.taldavik.dj.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldavik.dj.R;
import com.taldavik.dj.SmsLogin;
import com.taldavik.dj.TestServer;
import com.taldavik.dj.vp.HomeTaskContract;
import com.taldavik.dj.vp.HomeTaskPresenter;
import com.taldavik.dj.vp.TheatreListContract;
import com.taldavik.dj.vp.TheatreListPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A threshold above the balance is refused by the app; without an Alipay account the server
 * asks for one and the Alipay authorisation is not granted; with one the withdrawal is applied.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {

    @Test
    public void withdrawWithinTheBalanceOnceTheAccountIsSet() {
        Application app = RuntimeEnvironment.getApplication();
        SmsLogin.as(app, "13800004444");
        earnSixtyCents(app);

        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        TextView money = withdraw.findViewById(R.id.moneyTv);
        RecyclerView rules = withdraw.findViewById(R.id.withdrawRecycleView);
        // Both conditions are needed because the buttons are fetched by row position below, and a
        // row that is not yet laid out would make getChildAt return null.
        TestServer.await(() -> money.getText().toString().equals("0.60") && rules.getChildCount() == 3);

        // The toast is asserted with no wait, so the refusal for row 2 happens on the click
        // itself, before any request completes.
        button(rules, 2).performClick();
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());

        button(rules, 0).performClick();
        // Before an account is saved, the same row's request ends with the "授权失败" toast and the
        // balance is left as it was.
        TestServer.await(() -> "授权失败".equals(ShadowToast.getTextOfLatestToast()));

        WithDrawSettingActivity setting = Robolectric.buildActivity(WithDrawSettingActivity.class).setup().get();
        WithDrawSettingActivityTest.saveAlipayAccount(setting, "张三", "zhangsan@example.com");
        // The settings activity finishes once the account is stored, so waiting on isFinishing
        // makes sure the save happens before the retry.
        TestServer.await(setting::isFinishing);

        button(rules, 0).performClick();
        // 0.60 before and 0.30 after means row 0 withdrew 0.30.
        TestServer.await(() -> money.getText().toString().equals("0.30"));
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());

        findText(withdraw.getWindow().getDecorView(), "提现记录").performClick();
        Intent next = shadowOf(withdraw).getNextStartedActivity();
        assertEquals(WhitMoneyRecordActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Returns the action button inside the rule row at that child position, and the row must
     * already be laid out.
     */
    private static View button(RecyclerView rules, int row) {
        return rules.getChildAt(row).findViewById(R.id.progress_button);
    }

    /**
     * Searches depth first and returns the first TextView whose text equals the given string, or
     * null if none matches. contentEquals compares any CharSequence, so styled text still matches.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Ten episodes watched to the end, and the two tasks they finish claimed: 0.10 + 0.50. */
    private static void earnSixtyCents(Application app) {
        AtomicInteger answers = new AtomicInteger();
        TheatreListPresenter player = new TheatreListPresenter(app, new TheatreListContract.View() {
            @Override
            public void playVideoFinishSuccess(String msg) {
                answers.incrementAndGet();
            }
        });
        // Series 1 to 3 give three episodes each and series 4 gives one, ten in all, with episode
        // ids of series*100+episode (101 to 103, 201 to 203, 301 to 303, then 401).
        for (int series = 1; series <= 4; series++) {
            for (int episode = 1; episode <= (series == 4 ? 1 : 3); episode++) {
                player.playVideoFinish(String.valueOf(series), String.valueOf(series * 100 + episode));
            }
        }
        // Every finished report bumps the shared counter, so 10 means every report was answered.
        TestServer.await(() -> answers.get() == 10);
        HomeTaskPresenter tasks = new HomeTaskPresenter(app, new HomeTaskContract.View() {
            @Override
            public void playAwardSuccess(String msg) {
                answers.incrementAndGet();
            }
        });
        // The two claims count on the same counter, so the wait below is for 10 + 2 = 12.
        tasks.playAward("1");
        tasks.playAward("2");
        TestServer.await(() -> answers.get() == 12);
    }
}
