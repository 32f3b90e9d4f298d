package com.taldavik.dj.activity;

import android.view.View;
import android.view.ViewGroup;

import com.taldavik.dj.R;
import com.taldavik.dj.base.AppActivity;
import com.taldavik.dj.databinding.ActivityUserFeedbackBinding;

/**
 * 意见反馈, opened from 我的: a form page (assets/feedback.html) in the WebView. No server call
 * takes feedback, so the page only thanks.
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
        binding.webView.loadUrl("file:///android_asset/feedback.html");
    }

    @Override
    protected void initData() {

    }
}
