/*
 * Home tab screen that assembles category tabs, a recent-watch strip, a balance counter and an ad
 * container from presenter callbacks. initView binds the views, registers this fragment on
 * EventBus and either shows the task reward dialog or loads the ad. initData then fires the
 * category, short id, balance and watch history requests in that order. Each request is answered
 * through the HomeTaskContract.View success or failure methods, which fill the views. A
 * HomeMoneyEvent reruns only the balance and history requests. The fragment is unregistered from
 * EventBus in onDestroy, so it is registered for exactly its view lifetime.
 */
package com.taldavik.dj.fragment;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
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
import com.taldavik.dj.activity.LoginActivity;
import com.taldavik.dj.activity.PlayerLetVideoNewActivity;
import com.taldavik.dj.activity.SearchVideoActivity;
import com.taldavik.dj.activity.WithdrawActivity;
import com.taldavik.dj.adapter.GoodsListFragmentAdapter;
import com.taldavik.dj.base.TitleBarFragment;
import com.taldavik.dj.bean.ClassManageBean;
import com.taldavik.dj.bean.UserMoneyBean;
import com.taldavik.dj.bean.VidByShortBean;
import com.taldavik.dj.bean.WatchVideoRecordBean;
import com.taldavik.dj.event.HomeMoneyEvent;
import com.taldavik.dj.helper.TaskRewardHelper;
import com.taldavik.dj.utils.LogUtil;
import com.taldavik.dj.utils.SPUtils;
import com.taldavik.dj.vp.HomeTaskContract;
import com.taldavik.dj.vp.HomeTaskPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

//首页界面
public class HomeFragment extends TitleBarFragment<MainActivity> implements HomeTaskContract.View, View.OnClickListener {

    /**
     * Created in initData, so it is null until then; the EventBus handler relies on initData
     * having already run.
     */
    private HomeTaskPresenter mPresenter;

    private RecyclerView latelyWatchRecycleView;
    /**
     * Adapter for the horizontal recent-watch strip; click positions index into newData, which
     * holds the same list.
     */
    private RecommendedAdapter recommendedAdapter;

    /**
     * Last watch history list from the presenter; it stays null until watchRecordSuccess runs, and
     * item clicks read it by position.
     */
    private List<WatchVideoRecordBean> newData;

    //分类
    private ArrayList<String> jcNameList = new ArrayList<>();
    /**
     * Parallel to jcNameList, one page per tab in the same order; both lists are appended to and
     * never cleared.
     */
    private ArrayList<Fragment> jcFragmentList = new ArrayList<>();

    private LinearLayout nowWatchLinear;//刚刚看过

    XTabLayout goodXTabLayout;
    ViewPager goodViewpager;

    private FrameLayout cusTabFragment;

    private TextView homeWithdrawBtn;
    private TextView homeMoneyTv;

    /**
     * oldPrice is where the next balance animation starts, and currentPrice is the latest balance
     * parsed from the server.
     */
    private double oldPrice = 0, currentPrice;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this)
                .statusBarDarkFont(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment;
    }

    @Override
    protected void initView() {
        // Reports an app_open event with an empty property object every time the view is built.
        MyApp.gravityEngineSDKInstance.track("app_open", new JSONObject());

        // The check avoids a double registration, which EventBus rejects with an exception, if
        // initView runs again before onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        RelativeLayout searchVideoRelative = findViewById(R.id.searchVideoRelative);
        nowWatchLinear = findViewById(R.id.nowWatchLinear);
        homeWithdrawBtn = findViewById(R.id.homeWithdrawBtn);
        homeMoneyTv = findViewById(R.id.homeMoneyTv);

        goodViewpager = findViewById(R.id.goodViewpager);
        goodXTabLayout = findViewById(R.id.goodXTabLayout);
        cusTabFragment = findViewById(R.id.cus_tab_fragment);

        homeWithdrawBtn.setOnClickListener(this);
        searchVideoRelative.setOnClickListener(this);
        latelyWatchRecycleView = findViewById(R.id.latelyWatchRecycleView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        latelyWatchRecycleView.setLayoutManager(layoutManager);
        // Each recent-watch row is inflated from the lately_watch_item_layout item layout, and
        // clicks are routed through the child view with id item.
        recommendedAdapter = new RecommendedAdapter(R.layout.lately_watch_item_layout);
        latelyWatchRecycleView.setAdapter(recommendedAdapter);
        recommendedAdapter.addChildClickViewIds(R.id.item);
        // Opens the player for the clicked record, passing the video id, the episode id as cid and
        // the fixed childId value "now".
        recommendedAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Log.i(Const.TAG, newData.get(position).getVid() + "");
            Intent CourseIntent = new Intent(getActivity(), PlayerLetVideoNewActivity.class);
            CourseIntent.putExtra("id", newData.get(position).getVid());
            CourseIntent.putExtra("childId", "now");
            CourseIntent.putExtra("cid", newData.get(position).getEpisodeId());
            startActivity(CourseIntent);
        });

        // Only selection is tracked; a tag_click event is sent with the tab's visible text as
        // tag_click_type.
        goodXTabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                JSONObject object = new JSONObject();
                try {
                    object.put("tag_click_type", tab.getText().toString());
                    MyApp.gravityEngineSDKInstance.track("tag_click", object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        TaskRewardHelper.init(getActivity());
        // The ad is loaded here only when the home reward dialog has already been shown; otherwise
        // the dialog is shown and no ad is requested in this method.
        if (!TaskRewardHelper.getHasShowHomeDialog()) {
            TaskRewardHelper.showHomeRewordDialog();
        } else {
            loadHomeAd();
        }
    }

    //加载广告并放入顶部容器
    public void loadHomeAd() {

        // Requests an ad for the placement key stored in preferences under "dyf_all_page_show"
        // and, once it loads, attaches it to the cusTabFragment container.
        RichAdSdk.INSTANCE.loadAd(SPUtils.getInstance().getString("dyf_all_page_show"), new AdCallback() {
            // State shared by the callbacks of this one request; it is set in onAdVideoComplete
            // and read in onAdClose to decide which message to log.
            boolean rewarded;

            @Override
            public void onAdLoaded(AdModel model) {
                LogUtil.i("onAdLoaded" + "   :加载中");
                model.addInContainer(cusTabFragment);
            }

            @Override
            public void onAdLoadError(String s, String s1) {
                LogUtil.i("error " + s);
                // A load error and an exposure both dismiss the loading dialog, so the dialog
                // closes whichever of the two arrives.
                hideDialog();
            }

            @Override
            public void onAdClick(AdModel model) {
                LogUtil.i("广告点击");
            }

            @Override
            public void onAdClose(AdModel model) {
                if (rewarded) {
                    LogUtil.i("关闭发放激励 ");
                } else {
                    LogUtil.i("关闭事件 ");
                }
            }

            @Override
            public void onAdExposure(AdModel model) {
                hideDialog();
                LogUtil.i("广告曝光");
            }

            @Override
            public void onAdVideoComplete(AdModel model) {
                // The flag only ever changes from false to true, so a reward stays recorded for
                // the rest of this callback object's life.
                if (model.isRewardAd()) rewarded = true;
                if (rewarded) {
                    LogUtil.i("广告激励事件");
                } else {
                    LogUtil.i("视频播放完成");
                }
            }

            @Override
            public void onRewardArrived(AdModel model, boolean isReward) {
                LogUtil.i("触发激励事件 ");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // Search always opens; withdrawal checks login first and otherwise sends the user to the
        // login screen.
        switch (v.getId()) {
            case R.id.searchVideoRelative:
                startActivity(new Intent(getActivity(), SearchVideoActivity.class));
                break;
            case R.id.homeWithdrawBtn://立即提现
                // Only logged-in users send the cash_click event, tagged with the page label "主页",
                // before the withdraw screen opens.
                if (isLogin()) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("element_content", "主页");
                        MyApp.gravityEngineSDKInstance.track("cash_click", object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    startActivity(new Intent(getActivity(), WithdrawActivity.class));
                } else {
                    startActivity(new Intent(getAttachActivity(), LoginActivity.class));
                }
                break;
            default:
                break;
        }
        // The base class handler runs after the local switch for every view, whatever was handled
        // above.
        super.onClick(v);
    }


    @Override
    protected void initData() {
        // Fixed start order: categories, an optional short id lookup, balance, then watch history;
        // the callbacks may arrive in any order.
        mPresenter = new HomeTaskPresenter(getActivity(), this);
        mPresenter.taskList();
        // A stored non-empty "shortId" triggers a lookup that can open the player directly in
        // vidByShortIdSuccess.
        String shortId = SPUtils.getInstance().getString("shortId");
        if (!TextUtils.isEmpty(shortId)) {
            mPresenter.vidByShortId(shortId);
        }
        mPresenter.userMoney();
        // The watch history query uses type "log" and source "index"; subScribeFun sends the same
        // two parameters.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("type", "log");
        hashMap.put("source", "index");
        mPresenter.latelyWatch(hashMap);
    }

    @Override
    public void onDestroy() {
        // This pairs with the conditional registration in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void taskSuccess(List<ClassManageBean> data) {
        // Only the first category's children are used, so an empty list throws
        // IndexOutOfBoundsException; the children list is changed in place and must be mutable.
        List<ClassManageBean.ChildrenDTO> manageBeans = data.get(0).getChildren();

        ClassManageBean.ChildrenDTO children2 = new ClassManageBean.ChildrenDTO();
        children2.setName("最新");
        children2.setStyle(2);
        // Both fixed tabs are inserted at index 0, so the later one ends up first: children [A, B]
        // become [精选, 最新, A, B].
        manageBeans.add(0, children2);

        ClassManageBean.ChildrenDTO children1 = new ClassManageBean.ChildrenDTO();
        children1.setName("精选");
        children1.setStyle(1);
        manageBeans.add(0, children1);

        // For each entry a title, a tab and a TheatreVideoFragment page are added in the same
        // position, keeping the three in step; a second call adds another full set.
        for (ClassManageBean.ChildrenDTO manageBean : manageBeans) {
            jcNameList.add(manageBean.getName());
            goodXTabLayout.addTab(goodXTabLayout.newTab().setText(manageBean.getName()));
            //拿到返回的页面
            jcFragmentList.add(TheatreVideoFragment.getIdLine(manageBean.getType(), manageBean));
        }
        //设置适配器
        GoodsListFragmentAdapter fragmentAdapter = new GoodsListFragmentAdapter(getChildFragmentManager(), jcFragmentList, jcNameList);
        // The adapter receives the same two lists, so the page at index i is titled with
        // jcNameList[i].
        goodViewpager.setAdapter(fragmentAdapter);
        goodViewpager.setOffscreenPageLimit(0);
        goodXTabLayout.setupWithViewPager(goodViewpager);
    }

    @Override
    public void taskFailed(String mes) {
        toast(mes);
    }

    @Override
    public void userMoneySuccess(UserMoneyBean data) {
        // The money string must parse as a double; null or non-numeric text throws before the
        // display changes.
        currentPrice = Double.parseDouble(data.getMoney());
        updateMoney();
    }

    @Override
    public void userMoneyFailed(String mes) {
    }

    /**
     * Counts the balance text from oldPrice up or down to currentPrice; for example, 0 to 12.5
     * shows values from 0.00 to 12.50 over one second, slowing toward the end.
     */
    private void updateMoney() {
        Log.i(Const.TAG, oldPrice + "---" + currentPrice);
        // 创建一个从oldPrice到currentPrice的ValueAnimator对象
        ValueAnimator animator = ValueAnimator.ofFloat((float) oldPrice, (float) currentPrice);
        animator.setDuration(1000); // 设置动画时长为1秒
        animator.setInterpolator(new DecelerateInterpolator()); // 设置动画减速器，使动画开始速度较快，结束速度较慢

        // 定义动画更新过程中的监听器
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 获取当前动画值并格式化为两位小数
                float value = (float) animation.getAnimatedValue();
                // String.format uses the device's default locale, so the decimal separator follows
                // the locale.
                String formattedValue = String.format("%.2f", value);
                // 更新TextView显示的文本
                homeMoneyTv.setText(formattedValue);
                // Storing currentPrice makes the next animation start from the balance shown now
                // instead of from zero.
                oldPrice = currentPrice;
            }
        });

        // 开始动画
        animator.start();
    }

    @Override
    public void vidByShortIdSuccess(VidByShortBean data) {
        // Only a positive id opens the player; unlike the recent-watch click, no cid extra is
        // passed.
        if (data.getId() > 0) {
            Intent CourseIntent = new Intent(getActivity(), PlayerLetVideoNewActivity.class);
            CourseIntent.putExtra("id", data.getId());
            CourseIntent.putExtra("childId", "now");
            startActivity(CourseIntent);
        }
    }

    @Override
    public void vidByShortIdFailed(String mes) {
        toast(mes);
    }

    @Override
    public void watchRecordSuccess(List<WatchVideoRecordBean> data) {
        // Kept even when empty so click positions always match the adapter's data.
        newData = data;
        if (data.size() > 0) {
            nowWatchLinear.setVisibility(View.VISIBLE);
            // The same list instance becomes the adapter's data, so adapter positions map directly
            // onto newData.
            recommendedAdapter.setNewInstance((List<WatchVideoRecordBean>) data);
        } else {
            nowWatchLinear.setVisibility(View.GONE);
        }
    }

    @Override
    public void watchRecordFailed(String mes) {
    }

    /*消息总线传递消息*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subScribeFun(HomeMoneyEvent event) {
        // Refreshes the balance and watch history but not the categories, because rebuilding those
        // would append duplicate tabs.
        mPresenter.userMoney();
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("type", "log");
        hashMap.put("source", "index");

        mPresenter.latelyWatch(hashMap);
        Log.i("ssss", "home");
    }

    /**
     * Inner class, so it can use the fragment's application context for Glide.
     */
    class RecommendedAdapter extends BaseQuickAdapter<WatchVideoRecordBean, BaseViewHolder> {

        public RecommendedAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, WatchVideoRecordBean item) {
            // getVideo() and getEpisode() must be non-null for every record, or binding the row
            // throws.
            WatchVideoRecordBean.VideoDTO videoDTO = item.getVideo();
            ImageView courseImageView = helper.getView(R.id.img);
            TextView tv_title = helper.getView(R.id.taskTitleTv);
            TextView itemIndexTv = helper.getView(R.id.itemIndexTv);
            TextView doneRewardTv = helper.getView(R.id.oldJiSumTv);
            doneRewardTv.setText("观看到" + item.getEpisode().getName());
            tv_title.setText(videoDTO.getTitle());
            // Shows a 1-based rank, so the first row reads "1".
            itemIndexTv.setText((helper.getAdapterPosition() + 1) + "");
            // Loading through the application context ties the image request to the app's lifetime
            // rather than this fragment's; the corners are rounded by 10 pixels.
            Glide.with(getApplication()).load(videoDTO.getImage())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .into(courseImageView);
        }
    }
}
