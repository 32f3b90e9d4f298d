/*
 * The int extra picks the text, 0 when absent; the presenter answers on agreementSuccess or
 * agreementFailed, the first rendering title and content as one HTML page in the WebView.
 */
package com.taldavik.dj.activity;

import android.view.View;
import android.view.ViewGroup;

import com.taldavik.dj.R;
import com.taldavik.dj.base.AppActivity;
import com.taldavik.dj.bean.AgreementBean;
import com.taldavik.dj.databinding.ActivityAgreementBinding;
import com.taldavik.dj.vp.AgreementContract;
import com.taldavik.dj.vp.AgreementPresenter;

/**
 * One agreement text (index/richtext), chosen by the int extra "type" that its openers put.
 */
public class AgreementActivity extends AppActivity implements AgreementContract.View {
    private ActivityAgreementBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void initView() {
        // The first child of the content frame is the root that setContentView inflated from
        // getLayoutId.
        binding = ActivityAgreementBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
    }

    @Override
    protected void initData() {
        new AgreementPresenter(this, this).agreement(getIntent().getIntExtra("type", 0));
    }

    @Override
    public void agreementSuccess(AgreementBean bean) {
        // The title becomes a centred heading above the server's content, which is inserted as it
        // comes.
        String html = "<h3 style=\"text-align:center\">" + bean.getTitle() + "</h3>" + bean.getContent();
        binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    public void agreementFailed(String msg) {
        toast(msg);
    }
}
