/*
 * Looks up a layout resource id by name in the context's own package at runtime.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

public class ResourceUtils {

    /**
     * 获取app 中的layout
     */
    public static int getLayoutId(Context context, String layoutName) {
        if (context == null || TextUtils.isEmpty(layoutName)) {
            return -1;
        }
        Resources resources = context.getResources();
        if (null != resources) {
            // getIdentifier returns 0 for an unknown name, so callers see 0 for not found and -1
            // for a missing context or an empty name.
            int loyoutId = resources.getIdentifier(layoutName, "layout", context.getPackageName());
            return loyoutId;
        }
        return -1;
    }

}
