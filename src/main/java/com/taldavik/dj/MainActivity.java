/*
 * Hosts the app's five bottom tabs, each backed by one fragment that is created once and then only
 * hidden or shown. initData builds parallel arrays of fragment classes, fragment instances and
 * TabItems whose positions must line up, hands the items to TabLayout and selects tab 0. Every
 * later selection arrives through onTabItemClick. A tab switch tracks a tab_click event on the
 * analytics instance held by MyApp, posts a sticky EventBus event for tabs 0 to 3, recolors the
 * status bar and tab bar, then swaps the visible fragment in one transaction. It also handles a
 * two-press exit and can load an ad into the ggLinear container.
 */
package com.taldavik.dj;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.BaseFragment;
import com.hjq.toast.ToastUtils;
import com.rich.admixed.AdCallback;
import com.rich.admixed.AdModel;
import com.rich.admixed.RichAdSdk;
import com.taldavik.dj.activity.LoginActivity;
import com.taldavik.dj.base.AppActivity;
import com.taldavik.dj.event.HomeMoneyEvent;
import com.taldavik.dj.event.RecommendEvent;
import com.taldavik.dj.event.TAskMoneyEvent;
import com.taldavik.dj.event.ZhuiJuEvent;
import com.taldavik.dj.fragment.HomeFragment;
import com.taldavik.dj.fragment.MineFragment;
import com.taldavik.dj.fragment.RecommendedFragment;
import com.taldavik.dj.fragment.TaskMoneyFragment;
import com.taldavik.dj.fragment.WatchRecordFragment;
import com.taldavik.dj.tab.TabItem;
import com.taldavik.dj.tab.TabLayout;
import com.taldavik.dj.utils.ActivityCollect;
import com.taldavik.dj.utils.DoubleClickHelper;
import com.taldavik.dj.utils.LogUtil;
import com.taldavik.dj.utils.MySelfInfo;
import com.taldavik.dj.utils.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppActivity implements TabLayout.OnTabClickListener {


    private TabLayout tabLayout;

    private ArrayList<TabItem> tabItems;
    /**
     * Replaced by five-slot arrays in initData; slot i here matches slot i of fragments, tabItems
     * and mlList.
     */
    private Class[] fragmentCls = new Class[4];
    private Fragment[] fragments = new Fragment[4];

    /**
     * Bound to R.id.ggLinear, not to the cus_tab_fragment id; g_g adds loaded ads into it.
     */
    private FrameLayout cus_tab_fragment;

    /**
     * Tab names sent as tab_name with each tab_click event, looked up by tab index.
     */
    private List<String> mlList;


    @Override
    public boolean isStatusBarEnabled() {
        return super.isStatusBarEnabled();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }


    @Override
    protected void initView() {
        tabLayout = findViewById(R.id.cus_tab_layout);
        cus_tab_fragment = findViewById(R.id.ggLinear);
    }

    @Override
    protected void initData() {

        // Order must match the fragment and TabItem order below, since onTabItemClick reads this
        // list with the same index.
        String[] ml = {"剧场", "精选", "追剧", "任务赚钱", "我的"};

        mlList = Arrays.asList(ml);

        tabItems = new ArrayList<>();

        fragmentCls = new Class[5];
        fragments = new Fragment[5];

        // All five slots must end up filled, because onTabItemClick calls isAdded on every entry
        // of fragments.
        try {
            fragmentCls[0] = HomeFragment.class;
            fragmentCls[1] = RecommendedFragment.class;
            fragmentCls[2] = WatchRecordFragment.class;
            fragmentCls[3] = TaskMoneyFragment.class;
            fragmentCls[4] = MineFragment.class;

            // The cast requires each class to extend BaseFragment; a ClassCastException lands in
            // the catch below.
            fragments[0] = (BaseFragment) restoreOrCreate(fragmentCls[0]);
            fragments[1] = (BaseFragment) restoreOrCreate(fragmentCls[1]);
            fragments[2] = (BaseFragment) restoreOrCreate(fragmentCls[2]);
            fragments[3] = (BaseFragment) restoreOrCreate(fragmentCls[3]);
            fragments[4] = (BaseFragment) restoreOrCreate(fragmentCls[4]);
        } catch (Exception e) {
            e.printStackTrace();
        }


        tabItems.add(new TabItem(R.drawable.home_home_selector, R.string.home_nav_index, 0, fragmentCls[0]));
        tabItems.add(new TabItem(R.drawable.home_recommended_selector, R.string.home_nav_found, 0, fragmentCls[1]));
        tabItems.add(new TabItem(R.drawable.home_records_selector, R.string.home_nav_record, 0, fragmentCls[2]));
        tabItems.add(new TabItem(R.drawable.home_task_selector, R.string.home_nav_task, 0, fragmentCls[3]));
        tabItems.add(new TabItem(R.drawable.home_me_selector, R.string.home_nav_me, 0, fragmentCls[4]));

        // indexOf in onTabItemClick only finds items from this list, so callbacks must pass these
        // same TabItem objects.
        tabLayout.initData(tabItems, this);

        // Runs the full tab switch for the first tab, which adds HomeFragment and posts
        // HomeMoneyEvent.
        setTabIndex(0);

        initFakeLogin();

        // Preloads the ad whose id is stored under dyf_video in SPUtils; the result is only
        // logged.
        RichAdSdk.INSTANCE.preLoad(SPUtils.getInstance().getString("dyf_video"), res ->
                LogUtil.e("preLoad: " + res));

    }

    /**
     * Looks up a fragment by its class name, the same tag onTabItemClick uses when adding it, so
     * after the activity is recreated the restored instance is reused instead of a second copy
     * being added. Otherwise it creates one through the class's public no-argument constructor,
     * and any failure is thrown to the catch in initData.
     */
    private Fragment restoreOrCreate(Class cls) throws Exception {
        Fragment f = getSupportFragmentManager().findFragmentByTag(cls.getName());
        return f != null ? f : (Fragment) cls.newInstance();
    }

    /**
     * The panel is hidden at once, but its button still stores login data built from a fixed
     * number string and the text typed in fakeEt, then asks for a cold restart.
     */
    private void initFakeLogin() {
        View fakeView = findViewById(R.id.vFakeLogin);
        EditText fakeTv = findViewById(R.id.fakeEt);
        Button fakeBtn = findViewById(R.id.fakeLogin);
        fakeView.setVisibility(View.GONE);
        fakeBtn.setOnClickListener(v -> {
            MySelfInfo.getInstance().setLoginData("11111111111", fakeTv.getText().toString());
            ToastUtils.show("存储完成，请冷启");
        });

    }

    /**
     * 设置 TabIndex
     *
     * @param index
     */
    public void setTabIndex(int index) {
        // index must be 0 to 4; the selection goes through the same path as a tap.
        onTabItemClick(tabItems.get(index));
    }

    @Override
    public void onTabItemClick(TabItem tabItem) {
        // Returns -1 for an item not in tabItems, which would make the array reads below throw.
        int tabIndex = tabItems.indexOf(tabItem);

        Log.i(Const.TAG, "Current Fragment: " + fragments[tabIndex].getClass().getSimpleName());

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("tab_name", mlList.get(tabIndex));
            // A JSONException only skips the event; the tab switch still continues.
            MyApp.gravityEngineSDKInstance.track("tab_click", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Tab 1 gets a black tab bar with light status bar icons; every other tab gets white with
        // dark icons.
        if (tabIndex == 1) {
            EventBus.getDefault().postSticky(new RecommendEvent());
            ImmersionBar.with(this).statusBarDarkFont(false).init();
            tabLayout.setBackgroundColor(Color.parseColor("#000000"));
        } else {
            if (tabIndex == 0) {
                EventBus.getDefault().postSticky(new HomeMoneyEvent());
            }

            if (tabIndex == 2) {
                EventBus.getDefault().postSticky(new ZhuiJuEvent());
            }

            if (tabIndex == 3) {
                // Without a login, LoginActivity opens and the method returns before any color,
                // fragment or tab-bar change, so the previous tab stays selected and visible.
                if (!MySelfInfo.getInstance().isLogin()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                } else {
                    EventBus.getDefault().postSticky(new TAskMoneyEvent());
                }

            }
            ImmersionBar.with(this).statusBarDarkFont(true).init();
            tabLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        // Hiding every added fragment first leaves exactly one visible after the show or add
        // below, while the hidden ones stay attached and keep their state.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        //将所有的Fragment都置为隐藏状态。
        for (Fragment fragment : fragments) {
            if (fragment.isAdded()) {
                ft.hide(fragment);
            }
        }

        if (!fragments[tabIndex].isAdded()) {
            // Tagged with the class name so restoreOrCreate can find it again after recreation.
            ft.add(R.id.cus_tab_fragment, fragments[tabIndex], fragments[tabIndex].getClass().getName());
        } else {
            ft.show(fragments[tabIndex]);
        }

        // Commits even after state has been saved, so a switch made then can be lost when the
        // activity is restored.
        ft.commitAllowingStateLoss();
        tabLayout.setTabSelect(tabIndex);

    }

    @Override
    public void onBackPressed() {
        // The first press only shows a hint; the app closes only on a press that DoubleClickHelper
        // counts as a double click.
        if (!DoubleClickHelper.isOnDoubleClick()) {
            toast(R.string.home_exit_hint);
            return;
        }

        // Sends the task to the background first, then after 300 ms finishes every activity
        // tracked by ActivityCollect.
        moveTaskToBack(false);
        postDelayed(() -> ActivityCollect.getAppCollect().finishAllActivity(), 300);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded so unregister is only called for a subscriber EventBus currently holds.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Loads the ad whose id is stored under dyf_all_page_show and adds it to the ggLinear
     * container once loaded; hideDialog runs both on a load error and on exposure, so a showing
     * dialog closes either way.
     */
    public void g_g() {
        RichAdSdk.INSTANCE.loadAd(SPUtils.getInstance().getString("dyf_all_page_show"), new AdCallback() {

            // Per-load state, set when a reward ad's video completes and read only to choose the
            // log line on close.
            boolean rewarded = false;

            @Override
            public void onAdLoaded(AdModel adModel) {
                LogUtil.i("onAdLoaded   :加载中");
                adModel.addInContainer(cus_tab_fragment);
            }

            @Override
            public void onAdLoadError(String code, String msg) {
                LogUtil.i("error " + code);
                hideDialog();
            }

            @Override
            public void onAdClick(AdModel adModel) {
                LogUtil.i("广告点击");
            }

            @Override
            public void onAdClose(AdModel adModel) {
                if (rewarded) {
                    LogUtil.i("关闭发放激励 ");
                } else {
                    LogUtil.i("关闭事件 ");
                }
            }

            @Override
            public void onAdExposure(AdModel adModel) {
                hideDialog();

                LogUtil.i("广告曝光");
            }

            @Override
            public void onAdVideoComplete(AdModel adModel) {
                // Once set, rewarded stays true for this callback object; onRewardArrived does not
                // change it.
                if (adModel.isRewardAd()) {
                    rewarded = true;
                }

                if (rewarded) {
                    LogUtil.i("广告激励事件");
                } else {
                    LogUtil.i("视频播放完成");
                }
            }

            @Override
            public void onRewardArrived(AdModel rewardAdModel, boolean isReward) {
                LogUtil.i("触发激励事件 ");

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();

    }
}
