/*
 * Shows a tab strip over a swipeable pager, with one PayTypeFragment page for each payment-channel
 * name. initView must run first to look up the pager and the tab view. initData then builds the
 * pages and joins the two widgets.
 */
package com.taldavik.dj.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.taldavik.dj.R;
import com.taldavik.dj.adapter.GoodsListFragmentAdapter;
import com.taldavik.dj.base.AppActivity;
import com.taldavik.dj.fragment.PayTypeFragment;

import java.util.ArrayList;
import java.util.List;

public class WithDrawSettingActivity extends AppActivity {

    ViewPager goodViewpager;
    XTabLayout goodXTabLayout;

    private ArrayList<Fragment> jcFragmentList = new ArrayList<>();
    @Override
    protected void initView() {
        goodViewpager=findViewById(R.id.viewPager);
        goodXTabLayout=findViewById(R.id.goodXTabLayout);

    }

    @Override
    protected void initData() {
        List<String> names = new ArrayList<>();
        names.add("微信");
        names.add("支付宝");

        // Each name adds a tab and a fragment in the same order, so index i in names and index i
        // in jcFragmentList always refer to the same channel.
        for (String name : names) {
            goodXTabLayout.addTab(goodXTabLayout.newTab().setText(name));
            jcFragmentList.add(PayTypeFragment.getType(name));
        }
        GoodsListFragmentAdapter adapter =
                new GoodsListFragmentAdapter(getSupportFragmentManager(),jcFragmentList,names);

        goodViewpager.setAdapter(adapter);
        goodViewpager.setOffscreenPageLimit(0);
        // The tab strip is linked to the pager only after setAdapter, so it can read the pages.
        goodXTabLayout.setupWithViewPager(goodViewpager);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_with_draw_setting;
    }
}
