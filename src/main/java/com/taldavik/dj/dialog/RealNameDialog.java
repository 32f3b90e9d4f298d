/*
 * Confirmation dialog with a title, a message and submit and cancel buttons, built from a layout
 * on first show. Title and listeners are set through chainable setters before showing; each button
 * runs its optional listener and then dismisses. Unlike PrivacyAuthorityDialog it stays
 * cancelable, so back-press or an outside touch closes it without calling either listener.
 */
package com.taldavik.dj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.taldavik.dj.R;

public class RealNameDialog extends Dialog {
    public RealNameDialog(Context context) {
        super(context, R.style.mdialog);
        this.mContext = context;
    }

    TextView btn_cancel, btn_submit;
    TextView tv_content, tv_title;
    String title, content;
    View.OnClickListener cancelListener, submitListener;

    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //得到加载view
        View v = inflater.inflate(R.layout.dialog_name_layout, null);
        //加载布局

        setContentView(v);

        btn_cancel = v.findViewById(R.id.btn_cancel);
        btn_submit = v.findViewById(R.id.btn_submit);
        tv_content = v.findViewById(R.id.tv_content);
        tv_title = v.findViewById(R.id.tv_title);


        // An empty or null title keeps the text defined in the layout.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }

        // The same rule applies to content: the layout's own message stays when it is empty.
        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content);
        }
        btn_submit.setOnClickListener(v1 -> {
            if (submitListener != null) {
                submitListener.onClick(v1);
            }
            dismiss();
        });

        btn_cancel.setOnClickListener(v12 -> {
            if (cancelListener != null) {
                cancelListener.onClick(v12);
            }
            dismiss();
        });


    }

    /**
     * Reads the message view, which exists only after onCreate; before the first show this throws
     * NullPointerException.
     */
    public String getEditContent() {
        return tv_content.getText().toString();
    }

    /**
     * Read once in onCreate, so it has no effect if called after the dialog has been shown.
     */
    public RealNameDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public RealNameDialog setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public RealNameDialog setSubmitListener(View.OnClickListener submitListener) {
        this.submitListener = submitListener;
        return this;
    }
}
