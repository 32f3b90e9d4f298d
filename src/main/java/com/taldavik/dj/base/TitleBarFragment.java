package com.taldavik.dj.base;

import android.app.Application;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.BaseFragment;
import com.taldavik.dj.utils.MySelfInfo;

/**
 * Base of the app's fragments: the status bar when enabled, paging of their lists, the login state,
 * and the activity's toasts and loading dialog.
 */
public abstract class TitleBarFragment<A extends AppActivity> extends BaseFragment<A> {

    /** The page that the next list request asks for, from 1, and the rows a page. */
    protected int currentPageNum = 1;
    protected int pageRowNum = 12;

    private ImmersionBar mImmersionBar;

    @Override
    public void onResume() {
        super.onResume();
        if (isStatusBarEnabled()) {
            if (mImmersionBar == null) {
                mImmersionBar = createStatusBarConfig();
            }
            mImmersionBar.init();
        }
    }

    /** Off by default: MainActivity sets the status bar as the tabs change. */
    public boolean isStatusBarEnabled() {
        return false;
    }

    protected ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this).statusBarDarkFont(true);
    }

    public boolean isLogin() {
        return MySelfInfo.getInstance().isLogin();
    }

    public Application getApplication() {
        return requireActivity().getApplication();
    }

    public void toast(CharSequence text) {
        if (getAttachActivity() != null) {
            getAttachActivity().toast(text);
        }
    }

    public void showDialog() {
        if (getAttachActivity() != null) {
            getAttachActivity().showDialog();
        }
    }

    public void hideDialog() {
        if (getAttachActivity() != null) {
            getAttachActivity().hideDialog();
        }
    }
}
