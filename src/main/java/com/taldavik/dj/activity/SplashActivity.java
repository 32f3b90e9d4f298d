package com.taldavik.dj.activity;

import android.content.Intent;
import android.view.ViewGroup;

import com.page.a.AMainActivity;
import com.taldavik.dj.MainActivity;
import com.taldavik.dj.R;
import com.taldavik.dj.base.AppActivity;
import com.taldavik.dj.config.ConfigRequest;
import com.taldavik.dj.constant.Constant;
import com.taldavik.dj.databinding.ActivitySplashBinding;
import com.taldavik.dj.dialog.PrivacyAuthorityDialog;
import com.taldavik.dj.helper.ApplicationHelper;
import com.taldavik.dj.helper.DoubleSplashHelper;
import com.taldavik.dj.utils.SPUtils;

import java.util.HashMap;

/**
 * The launcher. Until the privacy terms are agreed the consent dialog shows: agreeing stores
 * agree_privacy and starts the SDKs, refusing opens the health pages, which collect nothing. With
 * consent the remote config is requested and the two cold-start splash ads run in openFragment,
 * then the main tabs open.
 */
public class SplashActivity extends AppActivity {

    private ActivitySplashBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        binding = ActivitySplashBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
    }

    @Override
    protected void initData() {
        if (SPUtils.getInstance().getBoolean(Constant.IS_AGREE_PRIVACY)) {
            startApp();
            return;
        }
        new PrivacyAuthorityDialog(this)
                .setSubmitListener(v -> {
                    SPUtils.getInstance().putBoolean(Constant.IS_AGREE_PRIVACY, true);
                    ApplicationHelper.INSTANCE.initSdk();
                    startApp();
                })
                .setCancelListener(v -> {
                    startActivity(new Intent(this, AMainActivity.class));
                    finish();
                })
                .show();
    }

    private void startApp() {
        // The ad slots that the screens read from SPUtils under these names.
        SPUtils.getInstance().putString(Constant.ad_video, Constant.ad_video);
        SPUtils.getInstance().putString(Constant.ad_all_page_show, Constant.ad_all_page_show);
        ConfigRequest.requestConfigData(this, new HashMap<>(), null);
        showDialog();
        DoubleSplashHelper.loadDoubleSplashAd(this, binding.openFragment, Constant.ad_start_cold, Constant.ad_start_cold_2, () -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return null;
        });
    }
}
