package com.taldavik.dj.utils;

import android.view.Gravity;

import com.hjq.toast.style.IToastStyle;

/**
 * The app's toast style (MyApp hands it to ToastUtils.init): toasts show in the middle of the screen.
 */
public class ToastStyle implements IToastStyle {

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
