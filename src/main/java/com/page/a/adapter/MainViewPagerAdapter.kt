/*
 * Supplies the main ViewPager2 with three pages, in order wiki, video and settings. All three
 * fragments are built once, when the adapter is constructed. Each is stored both in
 * tabFragmentsCreators and in its own typed field, so callers can reach a page directly. The page
 * count and every createFragment result come from that list: createFragment hands back the
 * prebuilt instance at the position rather than making a new one. A null list reports zero pages.
 */
package com.page.a.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.page.a.fragment.HealthVideoFragment
import com.page.a.fragment.HealthWikiFragment
import com.page.a.fragment.SettingFragment

/**
 * [MainActivity]——[ViewPager2]
 */
class MainViewPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    /**
     * 创建页面
     */
    var healthWikiFragment: HealthWikiFragment? = null
    /**
     * Assigned through also() while the list initializer runs, so it is non-null right after
     * construction.
     */
    var healthVideoFragment: HealthVideoFragment? = null
    var settingFragment: SettingFragment? = null

    /**
     * 创建页面所执行的动作
     */
    var tabFragmentsCreators: MutableList<Fragment>? = mutableListOf<Fragment>(
        HealthWikiFragment().also { healthWikiFragment = it },
        HealthVideoFragment().also { healthVideoFragment = it },
        SettingFragment().also { settingFragment = it }
    )

    /**
     * 页面数量
     */
    override fun getItemCount(): Int = tabFragmentsCreators?.size ?: 0

    /**
     * 获取对应位置的 Fragment
     */
    override fun createFragment(position: Int): Fragment =
        tabFragmentsCreators?.get(position)!!
}
