package com.taldavik.dj.tab;

import android.app.Dialog;
import android.content.Context;

import com.taldavik.dj.R;

/**
 * The spinner with "loading" text that the request subscribers show while a call runs.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialog);
        setContentView(R.layout.dialog_loading);
    }
}
