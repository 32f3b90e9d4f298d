package com.taldavik.dj.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.taldavik.dj.R;
import com.taldavik.dj.base.AppActivity;
import com.taldavik.dj.databinding.ActivityUserFeedbackBinding;
import com.taldavik.dj.http.HttpMethods;
import com.taldavik.dj.utils.MySelfInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 意见反馈, opened from 我的: the server's feedback page (feedback.html at the API address) in the
 * WebView. No call of HttpService takes feedback: the page's form posts it to the server, which
 * keeps it with the user of the "token" header (sent here when logged in) and thanks.
 */
public class UserFeedbackActivity extends AppActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_feedback;
    }

    @Override
    protected void initView() {
        ActivityUserFeedbackBinding binding = ActivityUserFeedbackBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.webView.getSettings().setJavaScriptEnabled(true);
        Map<String, String> headers = new HashMap<>();
        String token = MySelfInfo.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            headers.put("token", token);
        }
        binding.webView.loadUrl(HttpMethods.BASE_API_URL + "feedback.html", headers);
    }

    @Override
    protected void initData() {

    }
}
