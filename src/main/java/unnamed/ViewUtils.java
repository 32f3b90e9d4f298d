/*
 * Decides whether an ad view counts as visible by running three checks in order: shown, large
 * enough, and enough visible area. getVisibleState returns a code for the first check that fails,
 * and isVisible turns that into a boolean, treating any thrown error as not visible. Screen width
 * and height come from the default display metrics, in pixels.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

/**
 * View工具包
 */
public class ViewUtils {

    /**
     * 广告可见检测
     *
     * @param checkView   广告容器view
     * @param threshold   可见面积阈值
     */
    public static boolean isAreaVisible(View checkView, int threshold) {
        boolean isVisible = false;
        // Requires a visible view that is still attached to a parent; otherwise the result stays
        // false.
        if (checkView != null && checkView.getVisibility() == View.VISIBLE && checkView.getParent() != null) {
            Rect rect = new Rect();
            isVisible = checkView.getGlobalVisibleRect(rect);
            if (isVisible) {
                // Both values are areas, multiplied as long so that large views cannot overflow
                // int.
                long visibleWidth = (long) rect.height() * rect.width();
                long totalViewWidth = (long) checkView.getHeight() * checkView.getWidth();
                if (totalViewWidth <= 0) {
                    isVisible = false;
                } else if (100L * visibleWidth >= (long) threshold * totalViewWidth) {
                    isVisible = true;
                } else {
                    isVisible = false;
                }
            }
        }
        return isVisible;
    }

    /**
     * View尺寸是否达到最小要求
     */
    public static boolean isLargeEnough(View view, int requestType) {
        return view.getWidth() >= getMinWidth(view, requestType)
                && view.getHeight() >= getMinHeight(view, requestType);
    }

    public static boolean isShown(View view) {
        return view != null && view.isShown();
    }

    /**
     * Request type 3 needs 70% of the screen width, e.g. 756 px on a 1080 px screen; any other
     * type needs 20 px.
     */
    public static int getMinWidth(View view, int requestType) {
        if (requestType == 3 && view != null) {
            return (int) (getScreenWidth(view.getContext()) * 0.7);
        }
        return 20;
    }

    /**
     * Request type 3 needs half the screen height, e.g. 1170 px on a 2340 px screen; any other
     * type needs 20 px.
     */
    public static int getMinHeight(View view, int requestType) {
        if (requestType == 3 && view != null) {
            return getScreenHeight(view.getContext()) / 2;
        }
        return 20;
    }

    /**
     * 可见检测
     *
     * @param checkView       被检测View
     * @param visiblePercent  可见面积百分比
     * @param adType          广告类型
     */
    public static boolean isVisible(View checkView, int visiblePercent, int adType) {
        try {
            return getVisibleState(checkView, visiblePercent, adType) == 0;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * 返回0表示可见，1未显示，6尺寸不足，3可见面积不足
     */
    public static int getVisibleState(View checkView, int visiblePercent, int adType) {
        // The null check in isShown runs first, so isLargeEnough never receives a null view from
        // here.
        if (!isShown(checkView)) {
            return 1;
        } else if (!isLargeEnough(checkView, adType)) {
            return 6;
        } else if (!isAreaVisible(checkView, visiblePercent)) {
            return 3;
        }
        return 0;
    }

    /**
     * 获取屏幕宽度-px
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * 获取屏幕高度-px
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }
}
