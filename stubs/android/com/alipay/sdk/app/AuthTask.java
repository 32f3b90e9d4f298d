// Stand-in for the Alipay SDK (not served on Maven Central): no account can be authorised in this
// build, so every request answers resultStatus 6001 (not authorised).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        return PayTask.notDone("stand-in: Alipay is not part of this build, nothing was authorised");
    }
}
