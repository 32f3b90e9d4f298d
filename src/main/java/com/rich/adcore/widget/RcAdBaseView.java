/*
 * Base ad container that inflates an ad layout into itself and passes ad callbacks and host
 * Activity lifecycle events to the one AdCallbackListener set through setAdCallbackListener. Every
 * relay method does nothing while no callback listener is set. Subclasses fill in the empty bind
 * hooks.
 */
package com.rich.adcore.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.rich.adcore.lifecycle.RcAdSupportRequestManagerFragment;

import java.util.List;

import unnamed.AdCallbackListener;
import unnamed.AdInfoModel;
import unnamed.AdLifecycle;
import unnamed.AdLifecycleListener;
import unnamed.AdLogUtils;
import unnamed.AdViewBinder;
import unnamed.AdViewUtils;
import unnamed.FragmentLifecycleHelper;
import unnamed.ResourceUtils;

/**
 * 基础类，可以设置Activity与Fragment的 生命周期
 */
public class RcAdBaseView extends RelativeLayout {
    public Context mContext;
    public AdCallbackListener mCallbackListener;
    public ViewGroup mUnionRootView;

    public RcAdBaseView(Context context) {
        super(context);
        this.mContext = context;
        // Only this constructor hooks lifecycle events; the layout constructor below does not.
        register();
    }

    /**
     * Inflates layoutId straight into this view. When that throws, the layout is looked up again
     * by name from the ad's layout suffix: for example, "XXL-14" becomes "xxl_14", giving the name
     * "rich_native_xxl_14".
     */
    public RcAdBaseView(Context context, AdInfoModel adInfoModel, int layoutId) {
        super(context);
        this.mContext = context;
        try {
            LayoutInflater.from(context).inflate(layoutId, this);
        } catch (Exception e) {
            try {
                // Without an ad model there is no fallback, and the view stays empty.
                if (adInfoModel != null) {
                    AdLogUtils.logAd("######" + "当前版本未找到相对应样式" + "######" + " 布局ID ： " + layoutId);
                    String templateName = AdViewUtils.getLayoutSuffix(adInfoModel);
                    if (!TextUtils.isEmpty(templateName)) {
                        templateName = templateName.toLowerCase().replaceAll("-", "_");
                    }
                    layoutId = ResourceUtils.getLayoutId(mContext, "rich_native_" + templateName);
                    AdLogUtils.logAd("######" + "重新选择的 相对应样式" + "######" + " 布局ID ： " + layoutId);
                    LayoutInflater.from(mContext).inflate(layoutId, this);
                }
            } catch (Exception ex) {
                // A failed fallback is only logged, and the view is left without inflated content.
                AdLogUtils.logAd("######" + "当前版本未找到相对应样式" + "######" + " 布局ID ： " + layoutId);
            }
        }
    }

    /**
     * Empty hooks for subclasses to fill their views from the ad data.
     */
    public void bindView(AdInfoModel adInfoModel) {

    }

    public void bindView(View view, AdInfoModel adInfoModel) {

    }

    public void onResume(Activity activity) {
        if (mCallbackListener != null) {
            mCallbackListener.onResume(activity);
        }
    }

    /**
     * Pause events reach here from the lifecycle listener but are not passed on to the callback
     * listener, unlike resume and destroy.
     */
    public void onPause(Activity activity) {

    }

    public void onDestroy(Activity activity) {
        if (mCallbackListener != null) {
            mCallbackListener.onDestroy(activity);
        }
    }

    public void onClickView(AdViewBinder adViewBinder, View parent, List<View> views) {
        if (mCallbackListener != null) {
            mCallbackListener.onClickView(adViewBinder, parent, views);
        }
    }

    public void onCloseAd() {
        if (mCallbackListener != null) {
            mCallbackListener.onCloseAd();
        }
    }

    public void onNextAd() {
        if (mCallbackListener != null) {
            mCallbackListener.onNextAd();
        }
    }

    public void onStartActivity(String downloadUrl, String source, String authority) {
        if (mCallbackListener != null) {
            mCallbackListener.onStartActivity(downloadUrl, source, authority);
        }
    }


    /**
     * After 550 ms, registers only when the context is an Activity, because the lifecycle fragment
     * has to be added to an Activity's fragment manager.
     */
    private void register() {
        try {
            postDelayed(() -> {
                if (mContext instanceof Activity) {
                    registerLifecycle((Activity) mContext);
                }
            }, 550);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the support-library fragment for a FragmentActivity and the platform fragment helper
     * otherwise; both expose an AdLifecycle. Any exception is printed, and the view then receives
     * no lifecycle events.
     */
    private void registerLifecycle(Activity activity) {
        try {
            if (activity instanceof FragmentActivity) {
                RcAdSupportRequestManagerFragment fragment = RcAdSupportRequestManagerFragment.supportFragmentGet(
                        ((FragmentActivity) activity).getSupportFragmentManager());
                AdLifecycle adLifecycle = fragment.getAdLifecycle();
                addToLifecycle(adLifecycle);
            } else {
                FragmentLifecycleHelper fragment = FragmentLifecycleHelper.getFragment(
                        activity.getFragmentManager());
                AdLifecycle adLifecycle = fragment.getAdLifecycle();
                addToLifecycle(adLifecycle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null lifecycle leaves the view unregistered. The anonymous listener runs the base
     * behaviour first and then this view's own method for the same event.
     */
    private void addToLifecycle(AdLifecycle adLifecycle) {
        if (adLifecycle != null) {
            adLifecycle.addListener(new AdLifecycleListener() {
                @Override
                public void onResume(Activity activity) {
                    super.onResume(activity);
                    RcAdBaseView.this.onResume(activity);
                }

                @Override
                public void onPause(Activity activity) {
                    super.onPause(activity);
                    RcAdBaseView.this.onPause(activity);

                }

                @Override
                public void onDestroy(Activity activity) {
                    super.onDestroy(activity);
                    RcAdBaseView.this.onDestroy(activity);
                }
            });
        }
    }

    public void setAdCallbackListener(AdCallbackListener adCallbackListener) {
        this.mCallbackListener = adCallbackListener;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Stored for subclasses; nothing in this class reads it.
     */
    public void setUnionRootView(ViewGroup unionRootView) {
        this.mUnionRootView = unionRootView;
    }
}
