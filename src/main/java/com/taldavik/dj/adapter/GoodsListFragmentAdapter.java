/*
 * Backs a ViewPager whose tabs read titles from getPageTitle; both lists are held as given and
 * indexed by position, so names needs at least as many entries as fragments, whose size sets the
 * page count.
 */
package com.taldavik.dj.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments under tabs: fragment i is titled names[i].
 */
public class GoodsListFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> names;

    public GoodsListFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> names) {
        // Only the page on screen is resumed; the others are held at most started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.names = names;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return names.get(position);
    }
}
