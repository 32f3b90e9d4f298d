/*
 * Wraps an already built ad view for display, either inside a native template layout or placed
 * directly at full width. For native templates it inflates a layout named after the template and
 * puts the ad view into the template's container. It also grows the model's adHeight by the
 * template's measured height and wires the exit and continue buttons to the AdDialogManager
 * callback. The WindowListener gets onCreate on attach, and onDestroy either when the host
 * Activity is destroyed or, for non-Activity contexts, on detach.
 */
package com.rich.adcore.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.rich.adcore.lifecycle.RcAdSupportRequestManagerFragment;
import com.rich.adcore.widget.corners.widget.rc.RCRelativeLayout;
import com.rich.admixed.R;

import unnamed.AdDialogManager;
import unnamed.AdInfoModel;
import unnamed.AdLifecycle;
import unnamed.AdLifecycleListener;
import unnamed.AdViewUtils;
import unnamed.CurrentActivityHolder;
import unnamed.FragmentLifecycleHelper;
import unnamed.NetworkUtils;
import unnamed.ResourceUtils;
import unnamed.WindowListener;

/***
 * 包含一个信息流广告的View
 */
public class RcAllianceTemporaryView extends RelativeLayout {
    public Context context;
    public WindowListener windowListener;

    public RcAllianceTemporaryView(Context context, View view, AdInfoModel infoModel) {
        super(context);
        try {
            this.context = context;

            // Any failure in the template branch is logged and leaves the view without the ad
            // content, but the lifecycle registration below still runs.
            if (CurrentActivityHolder.isNativeTemplate(infoModel)) {


                try {
                    String templateName = CurrentActivityHolder.getTemplateName(infoModel);
                    if (!TextUtils.isEmpty(templateName)) {
                        templateName = templateName.toLowerCase().replaceAll("-", "_");
                    }
                    // A template name such as "XXL-15" becomes "xxl_15", giving the layout name
                    // "rich_native_xxl_15".
                    String layoutName = "rich_native_" + templateName;
                    int layoutId = ResourceUtils.getLayoutId(context, layoutName);
                    View inflateView = LayoutInflater.from(context).inflate(layoutId, this);
                    ViewGroup containerLayout = inflateView.findViewById(R.id.rich_uikit_exist_ad_container);
                    if (containerLayout != null) {
                        // Cleared so that earlier content does not stay next to the new ad view.
                        containerLayout.removeAllViews();
                        // A view that still has a parent cannot be added again, so it is
                        // detached from that parent first.
                        if (view != null && view.getParent() != null && view.getParent() instanceof ViewGroup) {
                            ViewGroup viewGroup = (ViewGroup) view.getParent();
                            viewGroup.removeView(view);
                        }

                        float adWidth = infoModel.adWidth;
                        float adHeight = infoModel.adHeight;

                        // Skipped unless both sizes are positive. The measurement runs before the
                        // ad view is added, so it covers only the template's own parts, measured
                        // at full screen width with a very large height limit.
                        if (adWidth > 0 && adHeight > 0) {
                            //计算加载好的View的高度
                            int widMode = View.MeasureSpec.makeMeasureSpec(NetworkUtils.getScreenWidth(), View.MeasureSpec.EXACTLY);//新建一个宽度模式
                            int heightMode = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 1, View.MeasureSpec.AT_MOST);//新建一个高度模式
                            inflateView.measure(widMode, heightMode);//测量这个布局
                            int measuredHeight = inflateView.getMeasuredHeight();//得到测量后的高度

                            // Example: an adHeight of 200, with pxToDp returning 60 for the
                            // measured height, becomes 260.
                            infoModel.adHeight += NetworkUtils.pxToDp(measuredHeight);
                        }


                        // Compares the normalized lower-case name. xxl_14 and xxl_16 wrap the ad
                        // view in an RCRelativeLayout with radius dpToPx(12). For any template
                        // other than these and xxl_15, the ad view is not added.
                        if (TextUtils.equals("xxl_14", templateName) || TextUtils.equals("xxl_16", templateName)) {
                            RCRelativeLayout rcRelativeLayout = new RCRelativeLayout(context);
                            rcRelativeLayout.setRadius(NetworkUtils.dpToPx(12.0F));
                            rcRelativeLayout.addView(view, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                            containerLayout.addView(rcRelativeLayout, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

                        } else if (TextUtils.equals("xxl_15", templateName)) {

                            containerLayout.addView(view, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                        }
                    }

                    // The callback is fetched at click time, so one set on AdDialogManager later
                    // is still reached; with none set, clicks do nothing.
                    View exitView = inflateView.findViewById(R.id.uikit_tv_ad_confirm_exit);
                    if (exitView != null) {
                        exitView.setOnClickListener(v -> {
                            if (AdDialogManager.getInstance().getCallback() != null) {
                                AdDialogManager.getInstance().getCallback().onExitConfirm();
                            }
                        });
                    }
                    View continueView = inflateView.findViewById(R.id.uikit_tv_ad_continue_browsing);
                    if (continueView != null) {
                        continueView.setOnClickListener(v -> {
                            if (AdDialogManager.getInstance().getCallback() != null) {
                                AdDialogManager.getInstance().getCallback().onContinueBrowsing();
                            }
                        });
                    }

                } catch (Exception e) {
                    Log.e("##", e.getMessage());
                }


            } else {
                // Non-template ads skip inflation: the view is detached from any old parent and
                // fills this view's width.
                if (view != null && view.getParent() != null && view.getParent() instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) view.getParent();
                    viewGroup.removeView(view);
                }
                addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }

            try {
                // Only Activity contexts get a lifecycle listener, added after 550 ms.
                postDelayed(() -> {

                    if (context instanceof Activity) {
                        Activity activity = (Activity) context;
                        registerLifecycle(activity);
                    }

                }, 550);
            } catch (Exception e) {
                e.printStackTrace();
            }


        } catch (Exception e) {
            Log.e("##", e.getMessage());
        }
    }

    /**
     * 注册生命周期
     */
    public final void registerLifecycle(final Activity activity) {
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
     * Only destroy is acted on: it tells the WindowListener held at that moment that the host
     * Activity is going away.
     */
    public final void addToLifecycle(AdLifecycle adLifecycle) {
        if (adLifecycle != null) {
            adLifecycle.addListener(new AdLifecycleListener() {
                @Override
                public void onResume(Activity activity) {
                    super.onResume(activity);
                }

                @Override
                public void onPause(Activity activity) {
                    super.onPause(activity);
                }

                @Override
                public void onDestroy(Activity activity) {
                    super.onDestroy(activity);
                    if (getWindowListener(RcAllianceTemporaryView.this) != null) {
                        getWindowListener(RcAllianceTemporaryView.this).onDestroy();
                    }
                }

            });
        }
    }


    public static WindowListener getWindowListener(RcAllianceTemporaryView view) {
        return view.windowListener;
    }

    /**
     * Runs on every attach, so a re-attached view sends onCreate again.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (windowListener != null) {
            windowListener.onCreate();
        }
    }

    /**
     * For Activity contexts, destroy is left to the lifecycle listener. For other contexts,
     * detaching while AdViewUtils.isInContainer reports false counts as the end of the view.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!AdViewUtils.isInContainer(this)) {
            if (!(context instanceof Activity)) {
                if (windowListener != null) {
                    windowListener.onDestroy();
                }
            }
        }
    }


    /**
     * May be set after construction, because the window callbacks and the lifecycle listener read
     * the field only when they fire.
     */
    public void setOnWindowListener(WindowListener windowListener) {
        this.windowListener = windowListener;
    }
}
