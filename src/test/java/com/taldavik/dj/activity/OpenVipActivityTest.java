/*
 * Runs the VIP purchase screen against the test server. The package list loads three entries.
 * Tapping buy before the agreement is ticked only shows a toast. With the agreement ticked, the
 * payment dialog shows the price, and an Alipay order ends with the failure toast.
 */
package com.taldavik.dj.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldavik.dj.R;
import com.taldavik.dj.SmsLogin;
import com.taldavik.dj.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The packages, the agreement box, then an Alipay purchase that the payment leaves unpaid. */
@RunWith(RobolectricTestRunner.class)
public class OpenVipActivityTest {

    @Test
    public void purchaseNeedsTheAgreementAndEndsUnpaid() {
        SmsLogin.as(RuntimeEnvironment.getApplication(), "13800002222");
        // The "mine" type is the variant whose title text is asserted below.
        OpenVipActivity vip = Robolectric.buildActivity(OpenVipActivity.class,
                new Intent().putExtra("type", "mine")).setup().get();
        RecyclerView packages = vip.findViewById(R.id.vipLineRecycleView);
        // The list fills only after the server's package answer; three is the number of packages
        // it returns.
        TestServer.await(() -> packages.getAdapter().getItemCount() == 3);
        assertEquals("会员权益", ((TextView) vip.findViewById(R.id.vipTitleTv)).getText().toString());

        vip.findViewById(R.id.vipBuyBtn).performClick();
        // The agreement box is unticked, so buying is refused locally and no dialog opens.
        assertEquals("请阅读并且勾选协议", ShadowToast.getTextOfLatestToast());

        vip.findViewById(R.id.iv_check).performClick();
        vip.findViewById(R.id.vipBuyBtn).performClick();
        // The latest dialog is the one the buy tap just opened; the price shown there comes from
        // the selected package.
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("49.90", ((TextView) pay.findViewById(R.id.shopPrice)).getText().toString());
        pay.findViewById(R.id.aliPayCheck).performClick();
        pay.findViewById(R.id.vipBuyBtn).performClick();
        // Payment does not complete in the test environment, so the order ends with the failure
        // toast. The test waits for that exact text, because earlier toasts are still recorded.
        TestServer.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
