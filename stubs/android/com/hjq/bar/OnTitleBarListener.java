// Stand-in for the com.hjq.bar library (not served on Maven Central): clicks on the parts of a
// TitleBar.
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {

    void onLeftClick(View v);

    void onTitleClick(View v);

    void onRightClick(View v);
}
