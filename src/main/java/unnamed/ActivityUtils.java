/*
 * Returns the tracked top activity, or null if the lookup throws, and treats an activity as alive
 * only while it is neither finishing nor destroyed.
 */
package unnamed;

import android.app.Activity;

/**
 * Activity 相关工具方法
 */
public final class ActivityUtils {

    public static Activity getCurrentActivity() {
        try {
            return ActivityLifecycleTracker.getTopActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean isActivityAlive(Activity activity) {
        if (activity == null) {
            return false;
        }

        return !activity.isFinishing() && !activity.isDestroyed();
    }
}
