package com.taldavik.dj.base;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.BaseFragment;

/**
 * Base of the main tabs' fragments: the status bar when enabled, and the activity's toasts and
 * loading dialog.
 */
public abstract class TitleBarFragment<A extends AppActivity> extends BaseFragment<A> {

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
