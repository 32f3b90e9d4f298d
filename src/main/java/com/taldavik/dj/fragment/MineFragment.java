/*
 * Profile tab that shows the user's name, id, avatar and membership state and links to account,
 * membership, withdrawal, settings, agreement and feedback screens. Every data path goes through
 * MineUserPresenter.userInfo(), which initData calls. initData also runs on each activity resume
 * and on pull-to-refresh. The reply arrives in userInfoSuccess or userInfoFailed, and both stop
 * the refresh spinner. The last successful profile is kept in newData and handed to the user info
 * screen. Click handling checks MySelfInfo's login flag per button, so some buttons redirect to
 * login, some only show a toast, and some never check.
 */
package com.taldavik.dj.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.taldavik.dj.MainActivity;
import com.taldavik.dj.MyApp;
import com.taldavik.dj.R;
import com.taldavik.dj.activity.AgreementActivity;
import com.taldavik.dj.activity.LoginActivity;
import com.taldavik.dj.activity.OpenVipActivity;
import com.taldavik.dj.activity.SettingActivity;
import com.taldavik.dj.activity.UserFeedbackActivity;
import com.taldavik.dj.activity.UserInfoActivity;
import com.taldavik.dj.activity.WithDrawSettingActivity;
import com.taldavik.dj.activity.WithdrawActivity;
import com.taldavik.dj.base.TitleBarFragment;
import com.taldavik.dj.bean.UserVipBean;
import com.taldavik.dj.utils.MySelfInfo;
import com.taldavik.dj.utils.SPUtils;
import com.taldavik.dj.vp.MineUserContract;
import com.taldavik.dj.vp.MineUserPresenter;

import org.json.JSONException;
import org.json.JSONObject;

//个人中心
public class MineFragment extends TitleBarFragment<MainActivity> implements MineUserContract.View, View.OnClickListener {
    /**
     * Created in initView, which must run before initData or the refresh listener use it.
     */
    private MineUserPresenter mineUserPresenter;

    private TextView userNameTv, userIdTv,vipEndTime;
    private ImageView headImage;

    private TextView vipDes;
    private TextView openVipBtn;

    private SwipeRefreshLayout mineSwipe;

    private RecyclerView taskRecyclerView;
    private LinearLayout everyDayRewardLiner;

    private RelativeLayout withdrawBtn,reportTaskRelative;

    /**
     * Last profile from userInfoSuccess; it is null before the first success and reset to null
     * when a failure finds the user logged out.
     */
    private UserVipBean newData;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this)
                .statusBarDarkFont(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_fragment;
    }


    @Override
    protected void initView() {
        // The presenter is built before the refresh listener below, which calls it.
        mineUserPresenter = new MineUserPresenter(getActivity(), this);
        mineSwipe = findViewById(R.id.mineSwipe);

        openVipBtn = findViewById(R.id.openVipBtn);
        RelativeLayout mySignUpBtn = findViewById(R.id.mySignUpBtn);
        RelativeLayout autoProtocol = findViewById(R.id.autoProtocol);
        vipDes = findViewById(R.id.vipDes);
        vipEndTime = findViewById(R.id.vipEndTime);
        reportTaskRelative = findViewById(R.id.reportTaskRelative);
        RelativeLayout withSettingDrawBtn = findViewById(R.id.withSettingDrawBtn);
        RelativeLayout waterReportLiner = findViewById(R.id.waterReportLiner);
        userNameTv = findViewById(R.id.userNameTv);
        headImage = findViewById(R.id.headImage);
        userIdTv = findViewById(R.id.userIdTv);
        withdrawBtn = findViewById(R.id.withdrawBtn);

        withSettingDrawBtn.setOnClickListener(this);
        openVipBtn.setOnClickListener(this);
        mySignUpBtn.setOnClickListener(this);
        withdrawBtn.setOnClickListener(this);
        headImage.setOnClickListener(this);
        autoProtocol.setOnClickListener(this);
        waterReportLiner.setOnClickListener(this);
        reportTaskRelative.setOnClickListener(this);

        mineSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull re-requests the profile; either callback stops the spinner.
                mineUserPresenter.userInfo();
            }
        });
    }

    @Override
    protected void initData() {
        //用户信息
        mineUserPresenter.userInfo();

    }

    @Override
    public void onClick(View v) {
        // Logged-out handling differs by button: head image, personal info and withdraw open
        // login, membership and withdraw account settings show a toast, and the rest need no
        // login.
        switch (v.getId()) {
            case R.id.headImage:
                if (!MySelfInfo.getInstance().isLogin())
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            case R.id.mySignUpBtn://个人信息
                if (!MySelfInfo.getInstance().isLogin()) {
                    startActivity(new Intent(getAttachActivity(), LoginActivity.class));
                    // The early return skips super.onClick(v) at the end of this method, which
                    // breaks would not do.
                    return;
                } else {
                    Intent UserInfoIntent = new Intent(getActivity(), UserInfoActivity.class);
                    Bundle bundle = new Bundle();  //创建Bundle对象
                    // Passes the cached profile; it is null if no profile request has succeeded
                    // since the last logged-out failure.
                    bundle.putSerializable("user", newData);  //装入数据
                    UserInfoIntent.putExtras(bundle);
                    startActivity(UserInfoIntent);
                }
                break;
            case R.id.openVipBtn://开通会员
                if (!MySelfInfo.getInstance().isLogin()) {
                    // Shows a toast instead of opening login, and like the other early returns it
                    // skips the base click handler.
                    toast("请登录");
                    return;
                } else {
                    Intent OpenVipIntent = new Intent(getActivity(), OpenVipActivity.class);
                    OpenVipIntent.putExtra("type", "mine");
                    startActivity(OpenVipIntent);
                }
                break;
            case R.id.withdrawBtn://去提现
                if (!MySelfInfo.getInstance().isLogin()) {
                    startActivity(new Intent(getAttachActivity(), LoginActivity.class));
                    return;
                } else {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("element_content", "我的");
                        MyApp.gravityEngineSDKInstance.track("cash_click", object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    startActivity(new Intent(getActivity(), WithdrawActivity.class));
                }
                break;
            case R.id.waterReportLiner://设置
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.autoProtocol://会员协议
                Intent intent=new Intent(getActivity(), AgreementActivity.class);
                // The agreement screen receives the type value 26 to select which text to show.
                intent.putExtra("type",26);
                startActivity(intent);
                break;
            case R.id.reportTaskRelative://意见反馈
                startActivity(new Intent(getActivity(), UserFeedbackActivity.class));
                break;
            case R.id.withSettingDrawBtn://提现账号设置
                if(!MySelfInfo.getInstance().isLogin()) {
                    toast("请登录");
                    return;
                } else
                    startActivity(new Intent(getActivity(), WithDrawSettingActivity.class));
                break;
        }
        // Reached only by the cases that end with break, never after an early return.
        super.onClick(v);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public boolean isStatusBarEnabled() {
        return super.isStatusBarEnabled();
    }


    @Override
    public void userInfoSuccess(UserVipBean data) {
        // Stopped first so the spinner ends even if a later line throws.
        mineSwipe.setRefreshing(false);
        newData = data;
        userNameTv.setText(data.getNickname());
        userIdTv.setText("ID:" + data.getId());
        // The circle crop makes the avatar round; Glide takes its lifecycle from the activity.
        RequestOptions requestOptions = RequestOptions.circleCropTransform();

        Glide.with(getActivity())
                .asBitmap()//只加载bitmap
                .load(newData.getAvatar())
                .apply(requestOptions)//填入对应Options
                .into(headImage);

        // The unboxing in the comparison below throws NullPointerException if the profile has no
        // isVip value.
        Integer isVip = data.getIsVip();
        // The flag is stored in preferences so other code can read it without another request.
        SPUtils.getInstance().putInt("isVip", isVip);
        // Only the value 1 counts as a member; any other value shows the upsell button and hides
        // the expiry date.
        if (isVip == 1) {
            openVipBtn.setVisibility(View.GONE);
            vipEndTime.setVisibility(View.VISIBLE);
            vipEndTime.setText("到期日期：" + newData.getVipExpiretimeText());
            vipDes.setText("您已成为尊贵会员");
        } else {
            openVipBtn.setVisibility(View.VISIBLE);
            // The expiry text is still set while hidden, so a later visibility change would show
            // an up-to-date date.
            vipEndTime.setText("到期日期：" + newData.getVipExpiretimeText());
            vipEndTime.setVisibility(View.GONE);
            vipDes.setText("成为尊贵会员 享至臻体验");
        }
    }

    @Override
    public void userInfoFailed(String mes) {
        // Logged out (or never in): stop the spinner and show the logged-out state again.
        mineSwipe.setRefreshing(false);
        // A failure while still logged in changes nothing further, so the last profile stays on
        // screen.
        if (!MySelfInfo.getInstance().isLogin()) {
            newData = null;
            userNameTv.setText(R.string.mine_logged_out_name);
            userIdTv.setText(R.string.mine_logged_out_hint);
            headImage.setImageResource(R.mipmap.head);
            openVipBtn.setVisibility(View.VISIBLE);
            vipEndTime.setVisibility(View.GONE);
            vipDes.setText(R.string.mine_vip_des);
        }
    }

    @Override
    protected void onActivityResume() {
        super.onActivityResume();
        // A profile request is sent on every activity resume, so the page reflects login or
        // membership changes made on other screens.
        initData();
    }

}
