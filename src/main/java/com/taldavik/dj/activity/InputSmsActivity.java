/*
 * Checks the form before each request and reacts to the presenter's callbacks: sendSmsSuccess
 * starts a countdown that blocks resending, and loginPhoneSuccess stores the login and then either
 * asks for the bind or finishes. mobile is captured when login is sent, so the later callbacks
 * store the number that was logged in, not what the field holds by then. seconds is shared by
 * onClick and countDown: non-zero means a countdown is running.
 */
package com.taldavik.dj.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.taldavik.dj.R;
import com.taldavik.dj.base.AppActivity;
import com.taldavik.dj.bean.UserInfoBean;
import com.taldavik.dj.databinding.ActivityInputSmsBinding;
import com.taldavik.dj.utils.MySelfInfo;
import com.taldavik.dj.vp.LoginPhoneContract;
import com.taldavik.dj.vp.LoginPhonePresenter;

/**
 * Phone login, opened by LoginActivity: the number gets an SMS code (sms/send), number and code
 * log in (user/smsLogin). Started with a "user_oauth_id" extra, the WeChat account is then bound
 * (user/threeBind). Ends with RESULT_OK once logged in.
 */
public class InputSmsActivity extends AppActivity implements LoginPhoneContract.View {
    /**
     * Seconds before another code can be asked for.
     */
    private static final int COUNT_DOWN = 60;

    private ActivityInputSmsBinding binding;
    private LoginPhonePresenter mPresenter;
    private String mobile;
    private int seconds;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_sms;
    }

    @Override
    protected void initView() {
        binding = ActivityInputSmsBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.sendSmsTv.setOnClickListener(this);
        binding.phoneLoginRelative.setOnClickListener(this);
        binding.tvAgreementUser.setOnClickListener(this);
        binding.tvAgreementHide.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mPresenter = new LoginPhonePresenter(this, this);
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this, AgreementActivity.class);
        switch (view.getId()) {
            case R.id.sendSmsTv:
                // A tap while seconds is above 0 does nothing, so there is one code request per
                // countdown.
                if (seconds == 0 && checkPhone()) {
                    mPresenter.sendSms(binding.editPhone.getText().toString());
                }
                break;
            case R.id.phoneLoginRelative:
                login();
                break;
            case R.id.tv_agreement_user:
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.tv_agreement_hide:
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
        }
        super.onClick(view);
    }

    private boolean checkPhone() {
        String phone = binding.editPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return false;
        }
        // Only the length is checked: any 11 characters pass.
        if (phone.length() != 11) {
            toast("请输入正确的手机号");
            return false;
        }
        return true;
    }

    private void login() {
        if (!checkPhone()) {
            return;
        }
        String code = binding.editSms.getText().toString();
        if (TextUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }
        // Number, code, then the agreement box; the first failing check shows its toast and
        // nothing is sent.
        if (!binding.ivCheck.isChecked()) {
            toast("请先阅读并同意用户协议和隐私政策");
            return;
        }
        mobile = binding.editPhone.getText().toString();
        mPresenter.loginPhone(mobile, code);
    }

    @Override
    public void sendSmsSuccess(String msg) {
        toast(msg);
        seconds = COUNT_DOWN;
        countDown();
    }

    /** "Ns后重新获取" once a second until the code can be asked again. */
    private void countDown() {
        // Trace from 60: the label shows 60s, 59s and so on down to 1s, one second apart, then the
        // next tick finds 0 and restores the send text about 60 seconds after success;
        // AppActivity's onDestroy drops a pending tick.
        if (seconds == 0) {
            binding.sendSmsTv.setText(R.string.screens_send_sms);
            return;
        }
        binding.sendSmsTv.setText(seconds + "s后重新获取");
        seconds--;
        postDelayed(this::countDown, 1000);
    }

    @Override
    public void sendSmsFailed(String msg) {
        toast(msg);
    }

    @Override
    public void loginPhoneSuccess(UserInfoBean bean) {
        // The login is stored before the bind is asked for, so it holds whatever the bind returns.
        MySelfInfo.getInstance().setLoginData(mobile, bean.getToken());
        String userOauthId = getIntent().getStringExtra("user_oauth_id");
        if (!TextUtils.isEmpty(userOauthId)) {
            mPresenter.threeBind(userOauthId);
            return;
        }
        loggedIn();
    }

    @Override
    public void loginPhoneFailed(String msg) {
        toast(msg);
    }

    @Override
    public void threeBindSuccess(UserInfoBean bean) {
        // The bind's token replaces the one stored at login.
        MySelfInfo.getInstance().setLoginData(mobile, bean.getToken());
        loggedIn();
    }

    /** The phone login holds even when the WeChat account could not be bound. */
    @Override
    public void threeBindFailed(String msg) {
        toast(msg);
        loggedIn();
    }

    /**
     * RESULT_OK tells LoginActivity, which started this screen for a result, to close as well.
     */
    private void loggedIn() {
        toast("登录成功");
        setResult(RESULT_OK);
        finish();
    }
}
