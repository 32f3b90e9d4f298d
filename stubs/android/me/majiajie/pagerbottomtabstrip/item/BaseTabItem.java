// Stand-in for the pager-bottom-tab-strip library's BaseTabItem (not served on Maven Central):
// a tab view that the NavigationController checks and unchecks.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseTabItem extends FrameLayout {

    public BaseTabItem(Context context) {
        super(context);
    }

    /** Shows the tab as selected or not. */
    public abstract void setChecked(boolean checked);
}
