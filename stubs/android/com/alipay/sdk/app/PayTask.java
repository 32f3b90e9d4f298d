// Stand-in for the Alipay SDK (not served on Maven Central): no payment can be made in this build,
// so every order answers resultStatus 6001 (not paid; the app shows its failure toast).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        return notDone("stand-in: Alipay is not part of this build, nothing was paid");
    }

    static Map<String, String> notDone(String memo) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", memo);
        return result;
    }
}
