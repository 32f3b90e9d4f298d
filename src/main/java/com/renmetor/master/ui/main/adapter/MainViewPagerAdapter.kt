/*
 * Supplies a ViewPager2 with three fixed pages (health wiki, health video and settings), created
 * once when the adapter is constructed and handed out by position from one list.
 */
package com.renmetor.master.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renmetor.master.health.fragment.HealthVideoFragment
import com.renmetor.master.health.fragment.HealthWikiFragment
import com.renmetor.master.setting.fragment.SettingFragment

class MainViewPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    var healthWikiFragment: HealthWikiFragment? = null
    var healthVideoFragment: HealthVideoFragment? = null
    var settingFragment: SettingFragment? = null
    var fragments: MutableList<Fragment>? = null

    init {
        healthWikiFragment = HealthWikiFragment()
        healthVideoFragment = HealthVideoFragment()
        settingFragment = SettingFragment()
        // The list order fixes the pages at positions 0, 1 and 2, and createFragment returns these
        // same instances instead of building new ones.
        fragments = mutableListOf(healthWikiFragment!!, healthVideoFragment!!, settingFragment!!)
    }

    override fun createFragment(position: Int): Fragment {
        return fragments!![position]
    }

    override fun getItemCount(): Int {
        return fragments?.size ?: 0
    }
}
