/*
 * Tracks activities for the whole app: each created activity is logged and pushed onto
 * ActivityStack, and each destroyed one is logged, removed from it and stripped of its toolbar
 * extra, so the stack follows the activities that currently exist.
 */
package com.renmetor.master.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.renmetor.master.ui.main.activity.MainActivity;

import j6.AppLog;

import l0.StringDecoder;

import s2.Logger;

import w.ActivityStack;

public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {

  /**
   * Extra key that onActivityDestroyed removes from the activity's Intent. Being public, other
   * code can use the same key.
   */
  public static final String EXTRA_ISINITTOOLBAR = StringDecoder.decode(new byte[]{}, new byte[]{});
  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    AppLog.info(activity + StringDecoder.decode(new byte[]{}, new byte[]{}));
    Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getClass().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getTaskId());
    // Pushing in onActivityCreated and removing in onActivityDestroyed keeps each activity in
    // ActivityStack for its whole life, not only while visible.
    ActivityStack.push(activity);
  }

  @Override
  public void onActivityStarted(Activity activity) {
  }

  @Override
  public void onActivityResumed(Activity activity) {

    // The instanceof test also matches subclasses of MainActivity, and it runs on every resume,
    // not only the first.
    if (activity instanceof MainActivity) {
      cleanAllLineTask();
    }
  }

  public void cleanAllLineTask() {
  }

  @Override
  public void onActivityPaused(Activity activity) {
  }

  @Override
  public void onActivityStopped(Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    AppLog.info(activity + StringDecoder.decode(new byte[]{}, new byte[]{}));
    Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getClass().getName());
    ActivityStack.remove(activity);
    // Clears the key from the activity's own Intent object, so later readers of that same Intent
    // no longer see the toolbar extra.
    activity.getIntent().removeExtra(EXTRA_ISINITTOOLBAR);
  }
}
