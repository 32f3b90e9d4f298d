/*
 * Keeps one process-wide list of activities that callers add to and remove from, so
 * finishAllActivity can close them all at once.
 */
package com.taldavik.dj.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's live activities, in the order they were created; ColdActivityLifecycleCallbacks keeps it.
 */
public class ActivityCollect {

    private static final ActivityCollect APP_COLLECT = new ActivityCollect();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityCollect getAppCollect() {
        return APP_COLLECT;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishAllActivity() {
        // Loops over a copy, so a removeActivity call made while finishing cannot break the loop.
        // Activities already finishing are skipped, and the list is emptied afterwards.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
