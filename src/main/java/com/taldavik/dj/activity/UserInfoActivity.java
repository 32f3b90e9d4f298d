/*
 * Fills the fields from the extra once in initData, then turns taps into presenter calls and
 * presenter callbacks into UI. Binding WeChat is a chain: bindWx asks WeChat, the LoginWxBusEvent
 * arrives in subScribeFun, wxAppLogin resolves the code to a user_oauth_id, and threeBind attaches
 * it. Logout and account deletion both end in loggedOut. The subscription lives from initView to
 * onDestroy.
 */
package com.taldavik.dj.activity;

import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.taldavik.dj.MyApp;
import com.taldavik.dj.R;
import com.taldavik.dj.base.AppActivity;
import com.taldavik.dj.bean.UserInfoBean;
import com.taldavik.dj.bean.UserVipBean;
import com.taldavik.dj.bean.WXUserInfoBean;
import com.taldavik.dj.databinding.ActivityUserInfoBinding;
import com.taldavik.dj.event.LoginWxBusEvent;
import com.taldavik.dj.utils.MySelfInfo;
import com.taldavik.dj.vp.MineUserContract;
import com.taldavik.dj.vp.MineUserPresenter;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人信息, opened from 我的 with the "user" extra (UserVipBean): avatar, nickname, phone; binds
 * WeChat (user/wxApplogin then user/threeBind), logs out (user/logout) and deletes the account
 * (user/delete). After either of the last two the login is cleared.
 */
public class UserInfoActivity extends AppActivity implements MineUserContract.View {
    private ActivityUserInfoBinding binding;
    private MineUserPresenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initView() {
        binding = ActivityUserInfoBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // Registered in initView so the event carrying WeChat's code reaches this screen;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
        binding.bingWechatRelative.setOnClickListener(this);
        binding.loginOutBtn.setOnClickListener(this);
        binding.SignOutLogin.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mPresenter = new MineUserPresenter(this, this);
        UserVipBean user = (UserVipBean) getIntent().getSerializableExtra("user");
        // Without the extra the fields keep what the layout gives them.
        if (user == null) {
            return;
        }
        binding.nickName.setText(user.getNickname());
        binding.phoneInfo.setText(user.getMobile());
        // The avatar is cropped to a circle.
        Glide.with(this)
                .load(user.getAvatar())
                .apply(RequestOptions.circleCropTransform())
                .into(binding.headImg);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bingWechatRelative:
                bindWx();
                break;
            case R.id.loginOutBtn:
                mPresenter.exitLogin();
                break;
            case R.id.SignOutLogin:
                mPresenter.signOutLogin();
                break;
        }
        super.onClick(view);
    }

    /**
     * Asks WeChat for an auth code; wxapi.WXEntryActivity posts it as a LoginWxBusEvent.
     */
    private void bindWx() {
        if (!MyApp.iwxapi.isWXAppInstalled()) {
            toast("您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // subScribeFun passes on only event.code, whatever the state.
        req.state = "bind";
        MyApp.iwxapi.sendReq(req);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subScribeFun(LoginWxBusEvent event) {
        // As in LoginActivity, the first argument is empty and the code is passed on; the third,
        // "bind", differs from the login screen's "wxlogin".
        mPresenter.wxAppLogin("", event.code, "bind");
    }

    @Override
    public void wxAppLoginSuccess(WXUserInfoBean bean) {
        // Only the oauth id of the answer is used, turned into a string for threeBind; its token
        // is not stored here.
        mPresenter.threeBind(String.valueOf(bean.getUserOauthId()));
    }

    @Override
    public void wxAppLoginFailed(String msg) {
        toast(msg);
    }

    @Override
    public void threeBindSuccess(UserInfoBean bean) {
        // Only the label changes; the stored login is left as it is.
        binding.bingWxTv.setText("已绑定");
        toast("绑定成功");
    }

    @Override
    public void threeBindFailed(String msg) {
        toast(msg);
    }

    @Override
    public void exitLoginSuccess(String msg) {
        toast(msg);
        loggedOut();
    }

    @Override
    public void exitLoginFailed(String msg) {
        toast(msg);
    }

    @Override
    public void signOutLoginSuccess(String msg) {
        toast(msg);
        loggedOut();
    }

    @Override
    public void signOutLoginFailed(String msg) {
        toast(msg);
    }

    /** Back to 我的, which reloads on resume and finds no login. */
    private void loggedOut() {
        // An empty number and token are the logged-out state in MySelfInfo; the same call runs for
        // logout and deletion, and only after the server's success callback.
        MySelfInfo.getInstance().setLoginData("", "");
        finish();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
