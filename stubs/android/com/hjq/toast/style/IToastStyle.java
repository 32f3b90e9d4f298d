// Stand-in for the com.hjq.toast library (not served on Maven Central): the style a toast is shown
// with. Every member has a default, so an app style overrides only what it changes.
package com.hjq.toast.style;

import android.view.Gravity;

public interface IToastStyle {

    default int getGravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    default int getXOffset() {
        return 0;
    }

    default int getYOffset() {
        return 200;
    }
}
