/*
 * Shows an animated money amount, the first wallet rule's amount and title with a progress bar,
 * and a list of watch-count tasks whose rewards are claimed after watching a video ad. initData
 * asks the presenter for the wallet rule and the task list; the presenter answers through the
 * HomeTaskContract.View callbacks, which fill the header and hand the list to TaskAdapter.
 * Pressing an unlocked task's button runs g_g, which loads an ad into taskFrame and, once the
 * video completes, claims that task's reward; playAwardSuccess then reloads both requests. The
 * same reload runs on pull-to-refresh and on each TAskMoneyEvent posted to the event bus.
 */
package com.taldavik.dj.fragment;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.rich.admixed.AdCallback;
import com.rich.admixed.AdModel;
import com.rich.admixed.RichAdSdk;
import com.taldavik.dj.Const;
import com.taldavik.dj.MainActivity;
import com.taldavik.dj.MyApp;
import com.taldavik.dj.R;
import com.taldavik.dj.activity.WithdrawActivity;
import com.taldavik.dj.base.TitleBarFragment;
import com.taldavik.dj.bean.TaskLineBean;
import com.taldavik.dj.bean.WalletRuleBean;
import com.taldavik.dj.event.TAskMoneyEvent;
import com.taldavik.dj.utils.LogUtil;
import com.taldavik.dj.utils.SPUtils;
import com.taldavik.dj.view.CircularProgressBar;
import com.taldavik.dj.vp.HomeTaskContract;
import com.taldavik.dj.vp.HomeTaskPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class TaskMoneyFragment extends TitleBarFragment<MainActivity> implements HomeTaskContract.View, View.OnClickListener {

    private HomeTaskPresenter mPresenter;

    private SwipeRefreshLayout taskLineSwipe;
    private TextView walletRuleTv;
    private ProgressBar walletRuleProgress;
    /**
     * Task rows last delivered by taskLineMoneySuccess; the child-click handler indexes into this
     * list by adapter position, so it must be the same list the adapter was given.
     */
    List<TaskLineBean.ListDTO> list = new ArrayList<>();
    /**
     * Number of episodes watched, delivered with the task list; TaskAdapter compares it with each
     * task's num to decide between locked and unlocked, so rows rely on it being set before they
     * bind.
     */
    private Integer count;
    private TaskAdapter taskAdapter;
    private TextView userMoneyTv;
    private FrameLayout taskFrame;
    private TextView taskWhitDrawBtn;
    private RecyclerView taskRecycleView;

    public static TaskMoneyFragment newInstance() {
        TaskMoneyFragment fragment = new TaskMoneyFragment();

        return fragment;
    }


    @Override
    protected ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this)
                .statusBarDarkFont(false);
    }

    /**
     * Runs on the main thread for every TAskMoneyEvent and reloads both the wallet rule and the
     * tasks; it receives events only between the register in initView and the unregister in
     * onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subScribeFun(TAskMoneyEvent event) {
        Log.i(Const.TAG, "subScribeFun");
        initData();
    }

    /**
     * currentPrice is the latest amount from the wallet rule, totalPrice is the first rule's
     * target, and oldPrice is where the next balance animation starts; all three start at 0.
     */
    private double currentPrice, totalPrice, oldPrice = 0;

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        mPresenter = new HomeTaskPresenter(getActivity(), this);
        taskWhitDrawBtn = findViewById(R.id.taskWhitDrawBtn);
        taskFrame = findViewById(R.id.taskFrame);
        taskWhitDrawBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The withdraw screen opens only for a logged-in user; a cash_click event tagged
                // with the task page is recorded first, and a JSON error is only printed, so the
                // activity still starts.
                if (isLogin()) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("element_content", "任务页");
                        MyApp.gravityEngineSDKInstance.track("cash_click", jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    startActivity(new Intent(getActivity(), WithdrawActivity.class));
                }
            }
        });
        taskLineSwipe = findViewById(R.id.taskLineSwipe);
        walletRuleTv = findViewById(R.id.walletRuleTv);
        walletRuleProgress = findViewById(R.id.walletRuleProgress);
        userMoneyTv = findViewById(R.id.userMoneyTv);
        taskRecycleView = findViewById(R.id.taskRecycleView);


        taskRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        taskAdapter = new TaskAdapter(R.layout.task_item_layout);
        taskRecycleView.setAdapter(taskAdapter);
        taskAdapter.setEmptyView(R.layout.null_layout);
        // The button has to be registered as a child click view, or the child-click listener below
        // is never called for it.
        taskAdapter.addChildClickViewIds(R.id.taskBtn);
        //绑定item子控件点击事件
        taskAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //根据id判断是哪一个View
            if (view.getId() == R.id.taskBtn) {
                Log.i(Const.TAG, "taskBtn");
                // Hands the clicked task's id to the ad flow; convert enables this button only on
                // unclaimed rows whose num has been reached.
                g_g(list.get(position).getId());

            }
        });

        taskLineSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once rather than after the reload, because none of the
                // presenter callbacks touch taskLineSwipe.
                taskLineSwipe.setRefreshing(false);
                initData();
            }
        });

    }


    @Override
    protected void initData() {
        // The header and the task list are filled by separate callbacks, so neither request
        // depends on the other's result.
        mPresenter.walletRule();
        mPresenter.taskLineMoney();


    }

    @Override
    protected int getLayoutId() {
        return R.layout.task_money_fragment;
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean isStatusBarEnabled() {
        return super.isStatusBarEnabled();
    }


    @Override
    public void taskLineMoneySuccess(TaskLineBean taskLineBean) {
        // The count and list reference are replaced before the adapter gets the list, so convert
        // and the click handler both see the new data.
        count = taskLineBean.getCount();
        list = taskLineBean.getList();
        taskAdapter.setNewInstance(list);

    }

    @Override
    public void taskLineMoneyFailed(String err) {
        toast(err);

    }

    @Override
    public void playAwardSuccess(String msg) {
        // A claimed reward changes both the money amount and the task states, so both requests are
        // repeated.
        initData();
    }

    @Override
    public void playAwardFailed(String err) {
        toast(err);
    }

    @Override
    public void walletRuleSuccess(WalletRuleBean walletRuleBean) {
        // The money string is parsed and animated before the rule list is checked, so the amount
        // updates even when no rules come back.
        currentPrice = Double.parseDouble(walletRuleBean.getMoney());
        updateMoney();
        // With no rules, the rule text, progress maximum and progress keep their previous values.
        if (walletRuleBean.getList().size() == 0) {
            return;
        }
        WalletRuleBean.ListDTO listDTO = walletRuleBean.getList().get(0);
        totalPrice = Double.parseDouble(listDTO.getMoney());

        // Produces 满, then the first rule's money followed by 元, in red, then that rule's title;
        // rules after the first are not shown.
        String htmlText = "满" + "<font color='#E12D23'>" + listDTO.getMoney() + "元," + "</font>" + "<font>" + listDTO.getTitle() + "</font>";
        walletRuleTv.setText(Html.fromHtml(htmlText));
        // ProgressBar takes ints, so both amounts are rounded: money 9.6 against a rule of 10
        // gives progress 10 of 10, a full bar before the amount is actually reached.
        walletRuleProgress.setMax((int) Math.round(totalPrice));
        walletRuleProgress.setProgress((int) Math.round(currentPrice));
    }

    private void updateMoney() {

        Log.i(Const.TAG, oldPrice + "---" + currentPrice);

        // Counts the text from oldPrice to currentPrice over one second, slowing at the end, with
        // two decimals, e.g. 1.20 rising to 3.50.
        ValueAnimator animator = ValueAnimator.ofFloat((float) oldPrice, (float) currentPrice);
        animator.setDuration(1000); // 持续时间
        animator.setInterpolator(new DecelerateInterpolator()); // 动画插值器

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                userMoneyTv.setText(String.format("%.2f", animatedValue));
                // Set on every frame, so after the first frame the next updateMoney call starts
                // from this target instead of from 0.
                oldPrice = currentPrice;
            }
        });
        animator.start();
    }


    @Override
    public void walletRuleFailed(String err) {
        toast(err);
    }


    /**
     * Binds one task row from its received flag, its num and the fragment's count; every branch
     * sets text, clickability, enabled state and background, because a recycled holder keeps
     * whatever the previous row set.
     */
    class TaskAdapter extends BaseQuickAdapter<TaskLineBean.ListDTO, BaseViewHolder> {

        public TaskAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, TaskLineBean.ListDTO listDTO) {
            TextView taskTitleTv = (TextView) baseViewHolder.getView(R.id.taskTitleTv);
            TextView finishSumTv = baseViewHolder.getView(R.id.finishSumTv);
            CircularProgressBar progressBar = baseViewHolder.getView(R.id.progressBar);
            TextView taskSumTv = baseViewHolder.getView(R.id.taskSum);
            TextView taskBtn = baseViewHolder.getView(R.id.taskBtn);
            Integer received = listDTO.getReceived();
            taskTitleTv.setText(listDTO.getTitle());//任务标题
            // received 0 means not yet claimed: once count reaches num the red open button is
            // enabled, otherwise the row is locked and the circular bar gets the remaining count
            // and num, e.g. count 3 and num 5 pass 2 and 5.
            if (received == 0) {
                if (count >= listDTO.getNum()) {
                    progressBar.setVisibility(View.GONE);
                    taskBtn.setText("开红包");
                    taskBtn.setClickable(true);
                    taskBtn.setEnabled(true);
                    taskBtn.setBackgroundResource(R.drawable.red_30);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(listDTO.getNum() - count, listDTO.getNum());
                    taskBtn.setText("待解锁");
                    taskBtn.setClickable(false);
                    taskBtn.setEnabled(false);
                    taskBtn.setBackgroundResource(R.drawable.shenhui_30);
                }
            } else {
                progressBar.setVisibility(View.GONE);
                taskBtn.setText("已领取");
                taskBtn.setClickable(false);
                taskBtn.setEnabled(false);
                taskBtn.setBackgroundResource(R.drawable.shenhui_30);
            }
            // Chosen independently of received: finished tasks show num/num, unfinished ones show
            // how many remain, e.g. count 3 and num 5 give 再看2集解锁 and 3/5 with the 3/ in red.
            if (count >= listDTO.getNum()) {//大于看视频的总数
                finishSumTv.setText("已观看" + listDTO.getNum() + "集");
                taskSumTv.setText(listDTO.getNum() + "/" + listDTO.getNum());
            } else {//小于任务总数
                String htmlText = "再看<font color='#E12D23'>" + (listDTO.getNum() - count) + "</font><font>集解锁</font>";
                finishSumTv.setText(Html.fromHtml(htmlText));
                String htmlText2 = "<font color='#E12D23'>" + count + "/</font><font>" + listDTO.getNum() + "</font>";
                taskSumTv.setText(Html.fromHtml(htmlText2));
            }


        }
    }


    /**
     * Shows the progress dialog, then loads the ad whose id is stored under dyf_video. The dialog
     * is hidden on load error, on exposure and on close; the reward is requested when the video
     * completes, and the result returns through playAwardSuccess or playAwardFailed.
     */
    public void g_g(int id) {
        Log.i(Const.TAG, "g_g");
        Log.i(Const.TAG, SPUtils.getInstance().getString("dyf_video"));
        showDialog();
        RichAdSdk.INSTANCE.loadAd(SPUtils.getInstance().getString("dyf_video"), new AdCallback() {
            // Set when the completed ad reports itself as a reward ad; it only decides which log
            // line is written.
            boolean rewarded = false;
            @Override
            public void onAdLoaded(@NonNull AdModel adModel) {
                LogUtil.i("onAdLoaded   :"+"加载中");
                Log.i(Const.TAG, "onAdLoaded");
                // The loaded ad is shown inside taskFrame, the container found in initView.
                adModel.addInContainer(taskFrame);
            }

            @Override
            public void onAdLoadError(@NonNull String code, @NonNull String s1) {
                LogUtil.i("error "+code);
                Log.i(Const.TAG, "onAdLoadError");
                hideDialog();
            }

            @Override
            public void onAdClick(@NonNull AdModel adModel) {
                LogUtil.i("广告点击");



            }

            @Override
            public void onAdClose(@NonNull AdModel adModel) {
                hideDialog();
                Log.i(Const.TAG, "onAdClose");
                if (rewarded) {
                    LogUtil.i("关闭发放激励 ");
                } else {
                    LogUtil.i("关闭事件 ");
                }
            }

            @Override
            public void onAdExposure(@NonNull AdModel adModel) {
                hideDialog();
                LogUtil.i("广告曝光");
            }

            @Override
            public void onAdVideoComplete(@NonNull AdModel adModel) {
                Log.i(Const.TAG, "onAdVideoComplete");

                if (adModel.isRewardAd()){
                    rewarded=true;
                }
                if (rewarded) {
                    LogUtil.i("广告激励事件");

                } else {
                    LogUtil.i("视频播放完成");

                }
                // The claim is sent whether or not rewarded is set, using the task id captured
                // when the row's button was clicked.
                mPresenter.playAward(id + "");
            }

            @Override
            public void onRewardArrived(@NonNull AdModel adModel, boolean b) {
                LogUtil.i("触发激励事件 ");
            }
        });
    }
}
