/*
 * Hosts two watch-record tabs, "追剧记录" and "观看记录", in a ViewPager bound to an XTabLayout. Each tab
 * is backed by a VideoRecordChildFragment created from its label. It also turns each ZhuiJuEvent
 * from the EventBus into a sticky ZhuiJuEvent2, and the child fragments answer that event by
 * reloading their lists.
 */
package com.taldavik.dj.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.taldavik.dj.MainActivity;
import com.taldavik.dj.R;
import com.taldavik.dj.adapter.GoodsListFragmentAdapter;
import com.taldavik.dj.base.TitleBarFragment;
import com.taldavik.dj.event.ZhuiJuEvent;
import com.taldavik.dj.event.ZhuiJuEvent2;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
*        观看记录
* */
public class WatchRecordFragment extends TitleBarFragment<MainActivity> implements View.OnClickListener {

    private XTabLayout zjXTabLayout;
    private ViewPager zjViewpager;

    private ArrayList<String> jcNameList = new ArrayList<String>();
    private ArrayList<Fragment> jcFragmentList = new ArrayList<Fragment>();

    public static WatchRecordFragment newInstance() {
        return new WatchRecordFragment();
    }

    @Override
    protected ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this)
                .statusBarDarkFont(true);
    }

    /**
     * postSticky also delivers the event to subscribers that are registered at that moment, so the
     * child pages refresh at once; it also stores the event as the latest sticky ZhuiJuEvent2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subScribeFun(ZhuiJuEvent event) {
        EventBus.getDefault().postSticky(new ZhuiJuEvent2());
    }

    @Override
    protected void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        zjXTabLayout = (XTabLayout) findViewById(R.id.zjXTabLayout);
        zjViewpager = (ViewPager) findViewById(R.id.zjViewpager);
        jcNameList.add("追剧记录");
        jcNameList.add("观看记录");

        // Tabs and pages are filled from the same list in one loop, so tab i always shows page i.
        for (String str : jcNameList) {
            zjXTabLayout.addTab(zjXTabLayout.newTab().setText(str));
            jcFragmentList.add(VideoRecordChildFragment.getVideoRecordType(str));
        }
        GoodsListFragmentAdapter orderFragmentAdapter = new GoodsListFragmentAdapter(getChildFragmentManager(), jcFragmentList, jcNameList);
        zjViewpager.setAdapter(orderFragmentAdapter);
        // ViewPager raises any limit below 1 to 1, so the neighbouring page is still created and
        // kept.
        zjViewpager.setOffscreenPageLimit(0);
        //绑定
        zjXTabLayout.setupWithViewPager(zjViewpager);

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroy() {
        // Unregistered in onDestroy, which pairs with the registration check in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.watch_fragment;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return super.isStatusBarEnabled();
    }


}
