// Stand-in for the XTabLayout library (not served on Maven Central): a horizontal, scrollable row
// of text tabs. The selected tab is orange-red and bold, the others grey. Tapping a tab selects it;
// setupWithViewPager fills the tabs from the adapter's page titles and keeps tab and page in step.
package com.androidkun.xtablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class XTabLayout extends HorizontalScrollView {

    private final LinearLayout mStrip;
    private final List<Tab> mTabs = new ArrayList<>();
    private Tab mSelectedTab;
    private OnTabSelectedListener mListener;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mPageListener;

    public XTabLayout(Context context) {
        this(context, null);
    }

    /**
     * Layout attributes go only to the scroll view in this stub and no indicator line is drawn,
     * unlike the library, which reads its xTab attributes for the indicator and for the tab text
     * colours and sizes.
     */
    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mStrip = new LinearLayout(context);
        addView(mStrip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public Tab newTab() {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        view.setPadding(padding, 0, padding, 0);
        Tab tab = new Tab(view);
        view.setOnClickListener(v -> selectTab(tab));
        tab.update(false);
        return tab;
    }

    /** The first tab added is selected. */
    public void addTab(Tab tab) {
        add(tab);
        if (mSelectedTab == null) {
            selectTab(tab);
        }
    }

    private void add(Tab tab) {
        tab.mPosition = mTabs.size();
        mTabs.add(tab);
        mStrip.addView(tab.mView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    /** Replaces the tabs with one per page (its page title) and selects the current page's tab. */
    public void setupWithViewPager(ViewPager viewPager) {
        if (mViewPager != null && mPageListener != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mViewPager = viewPager;
        mTabs.clear();
        mStrip.removeAllViews();
        mSelectedTab = null;
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            add(newTab().setText(adapter.getPageTitle(i)));
        }
        if (count > 0) {
            selectTab(mTabs.get(Math.min(viewPager.getCurrentItem(), count - 1)));
        }
        mPageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position < mTabs.size() && mTabs.get(position) != mSelectedTab) {
                    selectTab(mTabs.get(position));
                }
            }
        };
        viewPager.addOnPageChangeListener(mPageListener);
    }

    private void selectTab(Tab tab) {
        if (tab == mSelectedTab) {
            if (mListener != null) {
                mListener.onTabReselected(tab);
            }
            return;
        }
        Tab old = mSelectedTab;
        mSelectedTab = tab;
        if (old != null) {
            old.update(false);
            if (mListener != null) {
                mListener.onTabUnselected(old);
            }
        }
        tab.update(true);
        smoothScrollTo(tab.mView.getLeft(), 0);
        if (mListener != null) {
            mListener.onTabSelected(tab);
        }
        if (mViewPager != null && mViewPager.getCurrentItem() != tab.mPosition) {
            mViewPager.setCurrentItem(tab.mPosition);
        }
    }

    public static final class Tab {
        private final TextView mView;
        private int mPosition = -1;

        private Tab(TextView view) {
            mView = view;
        }

        public Tab setText(CharSequence text) {
            mView.setText(text);
            return this;
        }

        public CharSequence getText() {
            return mView.getText();
        }

        private void update(boolean selected) {
            mView.setSelected(selected);
            // The colours and text sizes are fixed here, whatever the layout sets, unlike the
            // library, where they come from its tab attributes.
            mView.setTextColor(selected ? Color.parseColor("#FF4D26") : Color.parseColor("#999999"));
            mView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            mView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 17 : 15);
        }
    }

    public interface OnTabSelectedListener {

        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
