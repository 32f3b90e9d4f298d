// Stand-in for the com.hjq.toast library (not served on Maven Central): shows a short
// android.widget.Toast placed by the style given to init, from any thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.hjq.toast.style.IToastStyle;

public final class ToastUtils {

    private static Application sApplication;
    private static IToastStyle sStyle;
    private static boolean sDebugMode;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void init(Application application, IToastStyle style) {
        sApplication = application;
        sStyle = style;
    }

    public static void setDebugMode(boolean debug) {
        sDebugMode = debug;
    }

    public static void show(CharSequence text) {
        if (sApplication == null) {
            throw new IllegalStateException("ToastUtils.init has not been called");
        }
        if (text == null || text.length() == 0) {
            return;
        }
        if (sDebugMode) {
            Log.d("ToastUtils", text.toString());
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            HANDLER.post(() -> show(text));
            return;
        }
        // Only the style's gravity and offsets are used, and the text shows in the system's plain
        // toast view, unlike the library, whose style also builds the toast view.
        Toast toast = Toast.makeText(sApplication, text, Toast.LENGTH_SHORT);
        toast.setGravity(sStyle.getGravity(), sStyle.getXOffset(), sStyle.getYOffset());
        toast.show();
    }
}
