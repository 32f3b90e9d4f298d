/*
 * Window inspection helpers that only read views and log, never changing them. getWindowViews uses
 * reflection to read the hidden mViews list of android.view.WindowManagerGlobal and collect the
 * root views of the process's windows. isDialogView judges from a root view's context class and
 * first child whether it belongs to a dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ViewWindowHelper {

    /**
     * 获取视图列表 - 注意该API版本问题兼容情况
     */
    public static List<View> getWindowViews(Context context) {
        // Any reflection failure, such as the field being absent, is caught and logged, so the
        // method returns an empty list instead of throwing; the context argument is never used.
        List<View> viewList = new ArrayList<>();
        try {
            Class clazz = Class.forName("android.view.WindowManagerGlobal");
            Field views = clazz.getDeclaredField("mViews");
            views.setAccessible(true);
            Method e = clazz.getMethod("getInstance", new Class[0]);
            Object windowInstance = e.invoke((Object) null, new Object[0]);
            Object viewsInstance = views.get(windowInstance);
            if (viewsInstance instanceof List) {
                List<?> views_ = (List) viewsInstance;
                for (Object view_ : views_) {
                    // Entries that are not View objects are skipped; the Dialog check only writes
                    // a log line.
                    if (view_ instanceof View) {
                        viewList.add((View) view_);
                    }
                    if (view_ instanceof Dialog) {
                        LogWrapper.error("SCHelper", "########### dialog");
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return viewList;
    }

    public static boolean isDialogView(View view) {
        String clazzName = "";
        Context context = view.getContext();
        if (context instanceof ContextWrapper) {
            clazzName = context.getClass().getName();
            LogWrapper.error("SCHelper", "======>>> view clazzName = " + clazzName);
        }
        // A view counts as a dialog only when its context class is exactly
        // android.view.ContextThemeWrapper and its first child is not ActionBarOverlayLayout; a
        // view that is not a ViewGroup, a group with no children, or a context that is not a
        // ContextWrapper all give false.
        if (view instanceof ViewGroup) {
            LogWrapper.error("SCHelper", "======>>> view = " + view);
            View tmpView = ((ViewGroup) view).getChildAt(0);
            LogWrapper.error("SCHelper", "======>>> tmpView = " + tmpView);
            if (tmpView != null) {
                String viewName = tmpView.getClass().getName();
                LogWrapper.error("SCHelper", "======>>> view name = " + viewName);
                if (!"com.android.internal.widget.ActionBarOverlayLayout".equals(viewName)
                        && "android.view.ContextThemeWrapper".equals(clazzName)) {
                    LogWrapper.warn("SCHelper", "======>>> 是Dialog");
                    return true;
                } else {
                    LogWrapper.error("SCHelper", "======>>> 不是Dialog");
                }
            }
        }
        return false;
    }
}
