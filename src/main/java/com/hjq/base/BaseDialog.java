/*
 * A dialog built with R.style.DialogTheme whose window can be resized after it is created. Each
 * setter reads the window's current LayoutParams, changes one dimension and writes them back, so
 * every other window attribute keeps its value.
 */
package com.hjq.base;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.taldavik.dj.R;

/**
 * Base of the app's dialogs, sized by its caller after show().
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        super(context, R.style.DialogTheme);
    }

    public void setWidth(int width) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        window.setAttributes(params);
    }

    public void setHeight(int height) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = height;
        window.setAttributes(params);
    }
}
