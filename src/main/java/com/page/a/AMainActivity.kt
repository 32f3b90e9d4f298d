/*
 * Runs the main screen: a ViewPager2 whose pages are changed only through a custom three-item
 * bottom tab bar, since swiping is turned off. initView builds the pager before the bar because
 * the bar's selection listener uses viewPager and adapter. Selecting a tab moves the pager without
 * animation, stores a 1-based position and notifies the fragment that the adapter's createFragment
 * returns for that index. A new intent with extras can switch to the first tab after a 300 ms
 * delay, and the back key asks for a second press before it is passed on.
 */
package com.page.a

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.page.a.adapter.MainViewPagerAdapter
import com.page.a.base.BaseFragment
import com.page.a.base.SimpleActivity
import com.page.a.databinding.AActivityMainBinding
import com.page.a.statusbarcompat.StatusBarCompat
import com.page.a.util.TsDoubleClickUtils
import com.page.a.widget.BottomTab
import me.majiajie.pagerbottomtabstrip.NavigationController
import me.majiajie.pagerbottomtabstrip.PageNavigationView
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener

class AMainActivity : SimpleActivity() {

    /**
     * Inflated lazily on first use; getBindView hands out its root, so every binding access in
     * this class works on that one view tree.
     */
    private val binding: AActivityMainBinding by lazy { AActivityMainBinding.inflate(LayoutInflater.from(this)) }

    //span-post [底部导航器]
    private lateinit var mNavigationController: NavigationController
    /**
     * Kept 1-based: onSelected stores index + 1, so tab index 0 gives 1, the same value this field
     * starts with.
     */
    private var mCurrentPosition = 1
    /**
     * Collects every BottomTab made by newItem, in the order the tabs are added to the bar.
     */
    private val mBottomTabList: MutableList<BottomTab> = ArrayList()

    //span-post [ViewPager2]
    private lateinit var viewPager: ViewPager2
    /**
     * Assigned in initViewPager2; the tab listener calls createFragment on it for the selected
     * index.
     */
    var adapter: MainViewPagerAdapter ?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBarForImage(this, true, true)
    }

    /**
     * Order matters: refBottomState's listener touches the lateinit viewPager, which only
     * initViewPager2 assigns.
     */
    override fun initView() {
        initViewPager2()
        refBottomState()
    }

    public override fun onNewIntent(intent: Intent) {
        // Only intents with extras are acted on; the tab change is posted 300 ms later on the
        // Handler of the calling thread.
        if (intent.extras != null) {
            val handler = Handler()
            handler.postDelayed({
                changeTab(intent.extras!!)
            }, 300)
        }
        super.onNewIntent(intent)
    }

    private fun changeTab(intent: Bundle) {
        // The activity may have begun finishing during the 300 ms delay, so the tab bar is left
        // alone then.
        if (isFinishing) {
            return
        }
        val type = intent.getString("type")
        // Only a "NotificationService" value of "home" selects tab 0; with "home" on the left, a
        // missing value compares as false instead of throwing.
        if ("home" == intent.getString("NotificationService")) {
            mNavigationController.setSelect(0)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A back press that isFastDoubleClick does not accept shows the toast and returns
            // true, which consumes the key so the activity stays.
            if (TsDoubleClickUtils.isFastDoubleClick()){
                return super.onKeyDown(keyCode, event)
            } else {
                Toast.makeText(mContext, "再按一次退出!", Toast.LENGTH_SHORT).show()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun initViewPager2() {
        viewPager = binding.viewPager as ViewPager2
        adapter = MainViewPagerAdapter(this)
        viewPager.adapter = adapter
        // Disables swiping, so pages change only through setCurrentItem in the tab listener.
        viewPager.isUserInputEnabled = false
        // The limit equals the page count, so every page is kept alive; the !! cannot fail because
        // adapter was assigned two lines above.
        viewPager.offscreenPageLimit = adapter?.itemCount!!
    }

    private fun refBottomState() {
        // Tabs get indexes in the order addItem is called, so 0 is the home tab, 1 the video tab
        // and 2 the settings tab.
        val builder : PageNavigationView.CustomBuilder = binding.navTab.custom()

        val ing = com.page.a.R.mipmap.tab_health_wiki_normal
        val mNormalIconIng = com.page.a.R.mipmap.tab_health_wiki_select
        val mNormalTextIng = "首页"
        builder.addItem(newItem(ing, mNormalIconIng, mNormalTextIng, 2))

        val food = com.page.a.R.mipmap.tab_health_food_normal
        val foodCh = com.page.a.R.mipmap.tab_health_food_select
        val foodTran = "科普视频"
        builder.addItem(newItem(food, foodCh, foodTran, 3))

        val set = com.page.a.R.mipmap.tab_setting_normal
        val setCh = com.page.a.R.mipmap.tab_setting_select
        val setTran = "我的"
        builder.addItem(newItem(set, setCh, setTran, 4))

        mNavigationController = builder.build()
        mNavigationController.addTabItemSelectedListener(object : OnTabItemSelectedListener {
            override fun onSelected(index: Int, old: Int) {
                try {
                    // The position is saved first, so it stays updated even if a later step throws
                    // and the empty catch swallows the error.
                    mCurrentPosition = index + 1
                    viewPager.setCurrentItem(index, false)
                    // Whatever createFragment returns for this index is notified only if it is a
                    // BaseFragment; other results are skipped.
                    val fragment : Fragment ?= adapter?.createFragment(index)
                    if (fragment is BaseFragment) {
                        fragment.onTabSelect()
                        fragment.hasFragmentLoadData()
                    }
                    clickEvent(index, mNavigationController.itemCount)
                } catch (e : Exception) {
                }
            }

            override fun onRepeat(index: Int) {}
        })
    }

    private fun newItem(
        drawable: Int,
        checkedDrawable: Int,
        text: String,
        orderNum: Int
    ): BaseTabItem {
        // The first icon is the unselected look and the second the checked look; text turns from
        // grey to blue when selected.
        val normalItemView = BottomTab(this)
        normalItemView.initialize(drawable, checkedDrawable, text, orderNum)
        normalItemView.setTextDefaultColor(Color.parseColor("#999999"))
        normalItemView.setTextCheckedColor(Color.parseColor("#006FDC"))
        mBottomTabList.add(normalItemView)
        return normalItemView
    }

    /**
     * Returns the 1-based position, for example 3 after the third tab (index 2) is selected.
     */
    fun getCurrentIndex(): Int {
        return mCurrentPosition
    }

    override fun getBindView(): FrameLayout {
        return binding.root
    }

    private fun clickEvent(index : Int, size : Int) {
    }

}
