package com.taldavik.dj.tab;

import android.app.Dialog;
import android.content.Context;

import com.taldavik.dj.R;

/**
 * The loading dialog shown while a request or an ad loads (R.layout.dialog_loading).
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialog);
        setContentView(R.layout.dialog_loading);
    }
}
