package com.taldavik.dj.utils;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result map of an Alipay payV2/authV2 call: resultStatus ("9000" done, "8000" being
 * confirmed, anything else failed) and result (the signed answer, for authV2 the auth code info).
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
