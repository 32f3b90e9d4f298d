/*
 * Main screen that pairs a ViewPager2 of fragments with a custom bottom tab bar. initView builds
 * the pager before the tabs, because the tab listener reads mPager and pagerAdapter, and only then
 * runs InitHelper. The activity is registered on the event bus between onCreate and onDestroy to
 * receive string messages. The back key is held back until the agreement is accepted. A
 * protocol-update dialog and a detain dialog reopen each other until the user agrees or leaves.
 * New intents that carry extras switch tabs after a short delay.
 */
package com.renmetor.master.ui.main.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.renmetor.common.utils.ToastUtils
import com.renmetor.common.widget.BottomTab
import com.renmetor.master.app.AppApplication
import com.renmetor.master.base.BaseActivity
import com.renmetor.master.base.BaseFragment
import com.renmetor.master.ui.main.adapter.MainViewPagerAdapter
import com.jalriria.component.regular.DialogHelper
import com.jalriria.component.regular.RegularResources
import com.jalriria.component.regular.bean.OsDialogBean
import com.taldavik.dj.R

import codec.StringDecoder

import me.majiajie.pagerbottomtabstrip.NavigationController
import me.majiajie.pagerbottomtabstrip.PageNavigationView
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener

import event.EventBusHelper
import event.Subscriber

import data.AgreementChecker
import data.PreferenceStore

import logging.Logger

import dialog.DialogCallback

import setting.SettingActionHelper

import startup.InitHelper

import statusbar.StatusBarUtils

@Route(path = "/main/MainActivity")
class MainActivity : BaseActivity()
{

    /**
     * These tab numbers are handed to BottomTab.setTabData. thirdTab - 1 is also used as a pager
     * index in handleExtras.
     */
    private val firstTab = 1

    private val secondTab = 2

    private val thirdTab = 3

    private val noTab = -1

    private lateinit var navigationController: NavigationController
    /**
     * Turns true only when onEventStringMessage receives the one matching string. Nothing here
     * resets it.
     */
    private var messageReceived = false
    /**
     * Filled by createTab in the order the items are added, so position i matches bar index i.
     */
    private var tabs: MutableList<BottomTab> = mutableListOf()

    private val mInitHelper = InitHelper(this)

    private var mPager: androidx.viewpager2.widget.ViewPager2? = null
    private var selectedTab = 0
    /**
     * One-based page number, set to index + 1 on each tab selection; bar index 0 gives page 1. The
     * starting value 1 matches the first tab.
     */
    var currentPage = 1
        private set
    var pagerAdapter: MainViewPagerAdapter? = null
    /**
     * Set in initView after mInitHelper.prepare() and before mInitHelper.start().
     */
    var mReady = false

    override fun getLayoutId() = R.layout.activity_main

    override fun netError() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so the subscriber is not kept after the
        // activity is destroyed.
        EventBusHelper.getDefault().register(this)
        StatusBarUtils.setStatusBar(this, true, true)
    }

    override fun onDestroy() {
        EventBusHelper.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Appends the view to tabs before returning it, so each call adds exactly one entry to that
     * list.
     */
    private fun createTab(resInfoId: Int, resInfoCheckId: Int, resInfoName: String, tabNum: Int): BaseTabItem {
        val tabView = BottomTab(this)
        tabView.setTabData(resInfoId, resInfoCheckId, resInfoName, tabNum)
        tabView.setTextDefaultColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        tabView.setTextCheckedColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        tabs += tabView
        return tabView
    }

    /**
     * Adds three items, so the listener receives indexes 0 to 2. Index 0 is the item numbered
     * secondTab, 1 is thirdTab and 2 is number 4.
     */
    private fun setupBottomTabs() {
        val tab = findViewById<PageNavigationView>(R.id.navTab)
        val builder = tab.custom()
        builder.addItem(createTab(R.mipmap.tab_health_wiki_normal, R.mipmap.tab_health_wiki_select, StringDecoder.decode(byteArrayOf(), byteArrayOf()), secondTab))
        builder.addItem(createTab(R.mipmap.tab_health_food_normal, R.mipmap.tab_health_food_select, StringDecoder.decode(byteArrayOf(), byteArrayOf()), thirdTab))
        builder.addItem(createTab(R.mipmap.tab_setting_normal, R.mipmap.tab_setting_select, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 4))
        navigationController = builder.build()
        navigationController.addTabItemSelectedListener(object : OnTabItemSelectedListener {
            override fun onSelected(index: Int, old: Int) {
                try {
                    currentPage= index + 1
                    // Passing false jumps straight to the page without a scroll animation. Any
                    // exception in this block, including a null mPager, is caught so the selection
                    // callback returns normally.
                    mPager!!.setCurrentItem(index, false)
                    // Asks the adapter to build the fragment for this index. If the result is not
                    // a BaseFragment, the cast gives null and the next two calls are skipped.
                    val fragment = pagerAdapter?.createFragment(index) as? BaseFragment
                    fragment?.onTabSelect()
                    fragment?.hasFragmentLoadData()
                    onTabCountChanged(index, navigationController.itemCount)
                } catch (e: Exception) {
                }
            }

            override fun onRepeat(index: Int) {

            }
        })
    }

    private fun initPager() {
        mPager = findViewById(R.id.viewPager)
        pagerAdapter = MainViewPagerAdapter(this)
        mPager!!.adapter = pagerAdapter
        // Swiping is turned off, so pages change only through the tab bar or setSelect.
        mPager!!.isUserInputEnabled = false
        // Setting the limit to the full item count keeps every page alive once it is created.
        mPager!!.offscreenPageLimit = pagerAdapter!!.itemCount
    }

    private fun handleIntent(intent: Intent) {

    }

    private fun onTabCountChanged(index: Int, size: Int) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Choosing OK stores mInitHelper.getProtocolVersion() under a preference key. Choosing the
     * left button opens showDetainDialog, whose OK button calls back into this method.
     */
    fun showUpdateDialog() {
        val osDialogBean = OsDialogBean()
        osDialogBean.isBlur = false
        osDialogBean.cancel = resources.getString(R.string.regular_protocal_disagree)
        osDialogBean.ok = resources.getString(R.string.regular_protocal_agree_signin)
        osDialogBean.content = RegularResources.getInstance().getString(R.string.regular_protocal_update_content)
        osDialogBean.title = RegularResources.getInstance().getString(R.string.regular_protocal_update)

        DialogHelper.Companion.showProtocolUpdateDialog(this@MainActivity, osDialogBean, object : DialogCallback {
            override fun onAgreementClick() {
                SettingActionHelper.PrivacyHelper.openAgreement(this@MainActivity)
            }

            override fun onPrivacyClick() {
                SettingActionHelper.PrivacyHelper.openPrivacy(this@MainActivity)
            }

            override fun onDialogOkBtnClick(view: View?) {
                PreferenceStore.Companion.getInstance().put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), mInitHelper.getProtocolVersion())
            }

            override fun onDialogLeftBtnClick(view: View?) {
                showDetainDialog()
            }
        })
    }

    /**
     * OK returns to showUpdateDialog and the left button closes the activity, so the loop ends
     * only by agreeing or leaving.
     */
    fun showDetainDialog() {
        val osDialogBean = OsDialogBean()
        osDialogBean.isBlur = false
        osDialogBean.isThemeHighLight = true
        osDialogBean.cancel = resources.getString(R.string.regular_protocal_naver)
        osDialogBean.ok = resources.getString(R.string.regular_protocal_detain_back)
        osDialogBean.content = resources.getString(R.string.regular_protocal_detain_content)
        osDialogBean.title = resources.getString(R.string.regular_protocal_detain_title)

        DialogHelper.Companion.showProtocolDetainDialog(this@MainActivity, osDialogBean, object : DialogCallback {

            override fun onDialogOkBtnClick(v: View?) {
                showUpdateDialog()
            }

            override fun onDialogLeftBtnClick(v: View?) {
                finish()
            }
        })
    }




    override fun initView() {
        // Order matters: the pager must exist before setupBottomTabs attaches a listener that uses
        // it.
        handleIntent(intent)
        initPager()
        setupBottomTabs()
        mInitHelper.prepare()
        mReady = true
        mInitHelper.start()
        // Posting to the application handler runs the log call after the current main-thread work,
        // including the rest of initView.
        AppApplication.mHandler.post(Runnable {
            Logger.Companion.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        })
    }

    @Subscriber
    fun onEventStringMessage(msg: String)
    {
        if (msg == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            messageReceived = true
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            // While the agreement is not accepted, back shows a toast and returns true, which
            // consumes the key so the default back handling does not run.
            if (AgreementChecker.Companion.isAgreed())
            {
                return super.onKeyDown(keyCode, event)
            } else {
                ToastUtils.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent)
    {
        handleIntent(intent)
        if (intent.extras != null)
        {
            // The no-argument Handler posts to the current thread's looper. The extras are read
            // inside the runnable, which runs 300 ms later.
            Handler().postDelayed(Runnable {
                val extras = intent.extras!!
                handleExtras(extras)
            }, 300)
        }
        super.onNewIntent(intent)
    }

    private fun handleExtras(extra: Bundle) {
        // The activity may have started finishing during the 300 ms delay. In that case it is left
        // alone.
        if (this.isFinishing) {
            return
        }
        val arr = extra.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val action = extra.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // The two checks are independent. If both match, the later setSelect(0) runs last and its
        // tab ends up selected.
        if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == arr) {
            // thirdTab - 1 equals index 2, the third item added in setupBottomTabs.
            navigationController.setSelect(thirdTab - 1)
        }
        if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == action) {
            navigationController.setSelect(0)
        }
    }


}
