/*
 * Shows the wallet balance and a list of withdrawal tiers, and lets the user request any tier the
 * balance covers. walletRuleSuccess stores the balance in currMoney and gives the tiers to the
 * adapter; the click handler and the row progress bars both read these values. When a request
 * fails with the account-incomplete message, an authorization round starts. The presenter fetches
 * auth info, and AuthTask runs on a worker thread. Its result comes back through mHandler, and a
 * success status is submitted through the presenter.
 */
package com.taldavik.dj.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.AuthTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.bar.OnTitleBarListener;
import com.taldavik.dj.Const;
import com.taldavik.dj.R;
import com.taldavik.dj.base.AppActivity;
import com.taldavik.dj.bean.WalletRuleBean;
import com.taldavik.dj.utils.PayResult;
import com.taldavik.dj.view.TextProgressBar;
import com.taldavik.dj.vp.HomeTaskContract;
import com.taldavik.dj.vp.HomeTaskPresenter;

import java.util.List;
import java.util.Map;

public class WithdrawActivity extends AppActivity implements HomeTaskContract.View, View.OnClickListener {

    private TextView moneyTv;
    private RecyclerView withdrawRecycleView;
    private WithdrawAdapter withdrawAdapter;
    private HomeTaskPresenter mPresenter;
    /**
     * This is the same list instance the adapter shows, and click positions index into it, so it
     * must stay in step with the adapter's data.
     */
    private List<WalletRuleBean.ListDTO> whitMoneyList;
    /**
     * The balance parsed from the last wallet-rule response. It stays 0 until that response
     * arrives, and while it is 0 every progress bar stays empty.
     */
    private double currMoney;

    /**
     * The Handler is bound to the thread that creates the activity. It receives the auth result
     * posted from getAuthCode's worker thread, so toasts and presenter calls run back on this
     * thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    Log.i(Const.TAG, "resultStatus---" + resultStatus);
                    Log.i(Const.TAG, "resultInfo---" + (resultInfo == null ? "null" : "received"));

                    // Status 9000 submits resultInfo to the server, and 8000 only reports that
                    // confirmation is pending. Any other status, null included, reports that
                    // authorization failed.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        submitAuthCode(resultInfo);
                    } else {
                        if (TextUtils.equals(resultStatus, "8000")) {
                            toast("支付结果确认中");
                        } else {
                            toast("授权失败");
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        };
    };

    @Override
    protected void initView() {
        moneyTv = findViewById(R.id.moneyTv);
        getTitleBar().setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                startActivity(new Intent(WithdrawActivity.this, WhitMoneyRecordActivity.class));
            }
        });

        withdrawRecycleView = findViewById(R.id.withdrawRecycleView);
        // 创建线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        // 将布局管理器设置到 RecyclerView 上
        withdrawRecycleView.setLayoutManager(layoutManager);
        withdrawAdapter = new WithdrawAdapter(R.layout.with_draw_item_layout);
        withdrawRecycleView.setAdapter(withdrawAdapter);
        withdrawAdapter.addChildClickViewIds(R.id.progress_button);
        // A click on a row's progress button compares that tier's amount with currMoney. With a
        // balance of 5.0, a tier of 3 sends an apply request with the tier id, while a tier of 10
        // only shows the insufficient-balance toast.
        withdrawAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.progress_button) {
                // getMoney must hold a parsable number, or Double.parseDouble throws
                // NumberFormatException inside the click.
                double aDouble = Double.parseDouble(whitMoneyList.get(position).getMoney());
                if (currMoney >= aDouble) {
                    mPresenter.whitDrawApplyRecord(whitMoneyList.get(position).getId()+"");
                } else {
                    toast("余额不足");
                }

            }
        });

    }

    @Override
    protected void initData() {
        mPresenter = new HomeTaskPresenter(getActivity(), this);
        mPresenter.walletRule();


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
    }


    @Override
    public void walletRuleSuccess(WalletRuleBean bean) {
        // The balance is parsed before the list is set, so rows bound by setNewInstance already
        // see the new currMoney.
        currMoney = Double.parseDouble(bean.getMoney());
        moneyTv.setText(bean.getMoney());
        whitMoneyList = bean.getList();
        withdrawAdapter.setNewInstance(whitMoneyList);
    }

    @Override
    public void walletRuleFailed(String errorMsg) {
        toast(errorMsg);
    }

    @Override
    public void zfbAuthSuccess(String info) {
        Log.i(Const.TAG, "zfbAuthSuccess--" + info);
        getAuthCode(info);
    }

    @Override
    public void zfbAuthFailed(String errorMsg) {
        toast(errorMsg);
    }

    @Override
    public void submitzfbAuthSuccess(String info) {
        toast(info);
    }

    @Override
    public void submitzfbAuthFailed(String errorMsg) {
        toast(errorMsg);
    }

    @Override
    public void whitDrawApplyRecordSuccess(String errorMsg) {
        // Reloads the rules so the balance and each tier's received state refresh after a
        // successful request.
        mPresenter.walletRule();
        toast(errorMsg);

    }

    @Override
    public void whitDrawApplyRecordFailed(String errorMsg) {
        // Only this exact message starts authorization through zfbAuthInfo; every other failure is
        // just shown.
        if (TextUtils.equals(errorMsg, "请完善您的账户信息")) {
            mPresenter.zfbAuthInfo();
        } else {
            toast(errorMsg);
        }
    }

    /**
     * Runs AuthTask.authV2 with the server-supplied auth string on a new thread, keeping the call
     * off the activity's thread. The result map is then posted to mHandler as message 1.
     */
    private void getAuthCode(String info) {
        final String authInfo = info;
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(WithdrawActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    private void submitAuthCode(String info) {
        mPresenter.submitZfbAuthInfo(info);

    }

    class WithdrawAdapter extends BaseQuickAdapter<WalletRuleBean.ListDTO, BaseViewHolder> {
        public WithdrawAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Returns the index of the first tier whose received flag is 0. It returns -1 when every
         * tier has been received, and then no row shows progress.
         */
        private int firstPendingIndex() {
            List<WalletRuleBean.ListDTO> data = getData();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getReceived() == 0) return i;
            }
            return -1;
        }

        @Override
        protected void convert(BaseViewHolder helper, WalletRuleBean.ListDTO item) {
            TextProgressBar progress_button = helper.getView(R.id.progress_button);
            View topView = helper.getView(R.id.topView);
            TextView mlName = helper.getView(R.id.mlName);
            TextView moneyName = helper.getView(R.id.moneyName);
            moneyName.setText("" + item.getMoney());
            double maxMoney = Double.parseDouble(item.getMoney());
            mlName.setText(item.getTitle());
            if (helper.getAdapterPosition() == 0) {
                topView.setVisibility(View.INVISIBLE);
            } else {
                topView.setVisibility(View.VISIBLE);
            }

            if (item.getReceived() == 0) {
                progress_button.setText("待提现");
            } else {
                progress_button.setText("已提现");
            }


            // Progress is reset on every bind because holders are reused. Without the reset, a
            // reused row could keep the progress of the row it last showed.
            progress_button.setCurrentProgress(0);
            // Only the first row still to withdraw shows the balance's progress towards it.
            if (getData().indexOf(item) == firstPendingIndex() && currMoney>0) {
                progress_button.setMaxProgress((int) maxMoney);
                // The int casts truncate both values: a balance of 3.5 against a tier of 10.0 sets
                // the maximum to 10 and the progress to 3.
                progress_button.setCurrentProgress((int) currMoney);
            }


        }
    }
}
