/*
 * An activity whose creation and permission-result handling are native methods. It holds a request
 * code and a permissions array, reports every touch to Tracker before normal dispatch, and sends
 * every activity launch through StartActivityHook first.
 */
package com.bun.miitmdid.utilsforrequestpermission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import com.bytedance.applog.tracker.Tracker;

import hook.StartActivityHook;

public class PermissionTransparentActivity extends Activity {
    /**
     * Defaults to 1111 and is read back through getRequestCode.
     */
    public int requestCode = 1111;
    public String[] permissions;

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    static public int getRequestCode(PermissionTransparentActivity thisActivity) {
        return thisActivity.requestCode;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Tracker sees each event first; the superclass result is returned unchanged.
        Tracker.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void startActivity(Intent intent, Bundle options) {
        // The hook may consume the launch; only fall back to the default when it does not.
        if (!StartActivityHook.interceptStartActivity(this, intent, options)) {
            super.startActivity(intent, options);
        }

    }
}
