package com.taldavik.dj.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.taldavik.dj.MyApp;
import com.taldavik.dj.R;
import com.taldavik.dj.base.AppActivity;
import com.taldavik.dj.bean.WXUserInfoBean;
import com.taldavik.dj.databinding.ActivityLoginctivityBinding;
import com.taldavik.dj.event.LoginWxBusEvent;
import com.taldavik.dj.utils.MySelfInfo;
import com.taldavik.dj.vp.LoginPhoneContract;
import com.taldavik.dj.vp.LoginPhonePresenter;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Login: by phone number and SMS code (InputSmsActivity, layout activity_input_sms), or by WeChat.
 * A WeChat account that has no user yet is bound (user/threeBind) once the phone login is done.
 * Either way the login is stored in MySelfInfo and this screen closes; 我的 reloads on resume.
 */
public class LoginActivity extends AppActivity implements LoginPhoneContract.View {
    private static final int REQUEST_SMS_LOGIN = 1001;

    private ActivityLoginctivityBinding binding;
    private LoginPhonePresenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loginctivity;
    }

    @Override
    protected void initView() {
        binding = ActivityLoginctivityBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        EventBus.getDefault().register(this);
        binding.loginFinish.setOnClickListener(this);
        binding.phoneLogin.setOnClickListener(this);
        binding.wxLogin.setOnClickListener(this);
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
            case R.id.loginFinish:
                finish();
                break;
            case R.id.tv_agreement_user:
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.tv_agreement_hide:
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.phoneLogin:
                if (checkAgreement()) {
                    startActivityForResult(new Intent(this, InputSmsActivity.class), REQUEST_SMS_LOGIN);
                }
                break;
            case R.id.wxLogin:
                if (checkAgreement()) {
                    wxLogin();
                }
                break;
        }
        super.onClick(view);
    }

    private boolean checkAgreement() {
        if (!binding.ivCheck.isChecked()) {
            toast("请先阅读并同意用户协议和隐私政策");
            return false;
        }
        return true;
    }

    /**
     * Asks WeChat for an auth code; wxapi.WXEntryActivity posts it as a LoginWxBusEvent.
     */
    private void wxLogin() {
        if (!MyApp.iwxapi.isWXAppInstalled()) {
            toast("您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        MyApp.iwxapi.sendReq(req);
    }

    /**
     * The app holds no WeChat secret, so the code goes to the server under "openid" for it to
     * resolve.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subScribeFun(LoginWxBusEvent event) {
        mPresenter.wxAppLogin("", event.code, "wxlogin");
    }

    @Override
    public void wxAppLoginSuccess(WXUserInfoBean bean) {
        if (!TextUtils.isEmpty(bean.getToken())) {
            MySelfInfo.getInstance().setLoginData("", bean.getToken());
            toast("登录成功");
            finish();
            return;
        }
        // No user has this WeChat yet: log in by phone, then bind it.
        toast("请先使用手机号登录，完成微信绑定");
        Intent intent = new Intent(this, InputSmsActivity.class);
        intent.putExtra("user_oauth_id", String.valueOf(bean.getUserOauthId()));
        startActivityForResult(intent, REQUEST_SMS_LOGIN);
    }

    @Override
    public void wxAppLoginFailed(String msg) {
        toast(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SMS_LOGIN && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
