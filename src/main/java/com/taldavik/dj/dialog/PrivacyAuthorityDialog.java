/*
 * Modal consent dialog for the service agreement and privacy policy, which the user can leave only
 * through its agree or disagree button. On first show it inflates the layout, fills in a fixed
 * consent text and an optional title, and wires each button to run an optional caller listener and
 * then dismiss. Setters are chainable and must be called before the first show.
 */
package com.taldavik.dj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.taldavik.dj.R;

public class PrivacyAuthorityDialog extends Dialog {
    public PrivacyAuthorityDialog(Context context) {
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
        // Together these block back-press and outside touches, so the two buttons, each of which
        // dismisses, are the only ways out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //得到加载view
        View v = inflater.inflate(R.layout.dialog_custom, null);
        //加载布局

        setContentView(v);

        btn_submit = v.findViewById(R.id.btn_agree);
        btn_cancel = v.findViewById(R.id.btn_disagree);
        tv_content = v.findViewById(R.id.tv_message);
        tv_title = v.findViewById(R.id.tv_title);

        // Html.fromHtml turns the br tag into a line break, and the two full-width spaces indent
        // the second paragraph.
        String text = "请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了更好的向你提供服务，我们需要收集你的设备标识、操作日志等信息用于分析、优化应用性能。<br/>\u3000\u3000" +
                "你可阅读《服务协议》和《隐私政策》了解详细信息。如果你同意，请点击下面按钮开始接受我们的服务。";

        tv_content.setText(Html.fromHtml(text));

        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }

        // A non-empty content replaces the HTML text with plain text.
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
     * tv_content is assigned only in onCreate, so calling this before the dialog has been shown
     * throws NullPointerException.
     */
    public String getEditContent() {
        return tv_content.getText().toString();
    }

    public PrivacyAuthorityDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public PrivacyAuthorityDialog setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public PrivacyAuthorityDialog setSubmitListener(View.OnClickListener submitListener) {
        this.submitListener = submitListener;
        return this;
    }
}
