/*
 * Builds the bottom bar from a list of TabItems. initData inflates one tab view per item into its
 * own RelativeLayout, adds each in an equal-width slot, and keeps each binding in tabViews in list
 * order. A click passes the item to the listener. setTabSelect then marks a tab by its position in
 * tabViews, so initData must run before it.
 */
package com.taldavik.dj.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.taldavik.dj.R;
import com.taldavik.dj.databinding.TabViewLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's bottom bar: R.layout.tab_view_layout merged into a RelativeLayout per TabItem,
 * side by side; a click
 * hands the item to the listener, which selects it with setTabSelect.
 */
public class TabLayout extends LinearLayout {

    public interface OnTabClickListener {
        void onTabItemClick(TabItem tabItem);
    }

    private final List<TabViewLayoutBinding> tabViews = new ArrayList<>();

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Clears both the views and the bindings first, so calling this again replaces the tabs
     * instead of appending to them.
     */
    public void initData(List<TabItem> tabItems, OnTabClickListener listener) {
        removeAllViews();
        tabViews.clear();
        for (TabItem item : tabItems) {
            RelativeLayout tabView = new RelativeLayout(getContext());
            TabViewLayoutBinding tab = TabViewLayoutBinding.inflate(LayoutInflater.from(getContext()), tabView);
            tab.tabImage.setImageResource(item.imageResId);
            tab.tabLable.setText(item.labelResId);
            tab.tabDot.setVisibility(item.dotCount > 0 ? View.VISIBLE : View.GONE);
            // The count text is set even while the dot is hidden; a count of 0 or below keeps the
            // dot gone.
            tab.tabDot.setText(String.valueOf(item.dotCount));
            tab.getRoot().setOnClickListener(v -> listener.onTabItemClick(item));
            // Width 0 with weight 1 gives every tab an equal share of the row: three items take a
            // third each.
            addView(tabView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabViews.add(tab);
        }
    }

    /**
     * An index outside 0..size-1 leaves every tab unselected and greys every label.
     */
    public void setTabSelect(int index) {
        for (int i = 0; i < tabViews.size(); i++) {
            TabViewLayoutBinding tab = tabViews.get(i);
            tab.tabImage.setSelected(i == index);
            tab.tabLable.setTextColor(ContextCompat.getColor(getContext(), i == index ? R.color.tab_is : R.color.tab_no));
        }
    }
}
