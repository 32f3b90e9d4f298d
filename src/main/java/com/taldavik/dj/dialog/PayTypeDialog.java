/*
 * Bottom-anchored dialog for choosing WeChat or Alipay before a purchase, showing a title, a
 * product name and a price given in cents. Callers set the title, name, price and listeners
 * through chainable setters before the dialog is first shown, because onCreate reads those fields
 * only once, when it builds the view. The two checkboxes behave as a radio pair by unticking each
 * other, and each tick records its choice in type. getType returns that choice, and it can be read
 * from inside the submit listener.
 */
package com.taldavik.dj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.taldavik.dj.R;

public class PayTypeDialog extends Dialog {

    private TextView shopNameTv;
    /**
     * Starts as "wechat" to match the box ticked by default in onCreate; afterwards it holds the
     * last box ticked.
     */
    private String type = "wechat";

    Context mContext;
    public PayTypeDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.mContext = context;
    }

    private CheckBox wxPayCheck, aliPayCheck;

    String title;
    String name, price;
    private TextView shopPrice;
    View.OnClickListener cancelListener, submitListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //得到加载view
        View v = inflater.inflate(R.layout.dialog_content_normal, null);
        //加载布局

        setContentView(v);
        Window window = getWindow();
        // Full screen width and content height, pinned to the bottom of the screen with the given
        // window animation style.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT); //设置窗体大小
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);

        TextView tv_title = v.findViewById(R.id.mlTitleName);
        TextView btn_cancel = v.findViewById(R.id.chooseDialogTv);
        RelativeLayout btn_submit = v.findViewById(R.id.vipBuyBtn);

        wxPayCheck = v. findViewById(R.id.wxPayCheck);
        aliPayCheck = v. findViewById(R.id.aliPayCheck);
        shopPrice = v. findViewById(R.id.shopPrice);
        shopNameTv = v.findViewById(R.id.shopNameTv);

        // Ticked before the listeners are attached, so this default fires no listener; type
        // already holds the matching value.
        wxPayCheck.setChecked(true);
        wxPayCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a tick clears the other box; unticking fires with isChecked false and
                // changes nothing, so both boxes can end up empty while type keeps its last value.
                if (isChecked){
                    type = "wechat";
                    aliPayCheck.setChecked(false);

                }
            }
        });


        aliPayCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    type = "alipay";
                    wxPayCheck.setChecked(false);
                }
            }
        });

        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }

        if (!TextUtils.isEmpty(name)){
            shopNameTv.setText(name);
        }

        if (!TextUtils.isEmpty(price)){
            // The price is a whole number of cents: "1999" gives 1999 / 100.0 = 19.99, shown as
            // "19.99". A string that is not an integer makes parseInt throw here, during onCreate.
            String format = String.format("%.2f", Integer.parseInt(price) / 100.0);
            shopPrice.setText(format);
        }

        // Submit stops with a toast when neither box is ticked; otherwise the caller's listener
        // runs before dismiss, so it can still call getType.
        btn_submit.setOnClickListener(v1 -> {
            //验证用户是否选择支付方式
            if (!wxPayCheck.isChecked() && !aliPayCheck.isChecked()){
                ToastUtils.show("请选择支付方式");
                return;
            }

            if (submitListener != null) {
                submitListener.onClick(v1);
            }
            dismiss();
        });


        // Cancel runs the optional listener and then always closes the dialog.
        btn_cancel.setOnClickListener(v12 -> {
            if (cancelListener != null) {
                cancelListener.onClick(v12);
            }
            dismiss();
        });


    }

    /**
     * Returns "wechat" or "alipay", whichever box was ticked last.
     */
    public String getType() {
        return type;
    }

    public PayTypeDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public PayTypeDialog setShopName(String name) {
        this.name = name;
        return this;
    }
    /**
     * Takes an integer count of cents as text; it is formatted only when the dialog is first
     * created.
     */
    public PayTypeDialog setPrice(String price) {
        this.price = price;
        return this;
    }



    public PayTypeDialog setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public PayTypeDialog setSubmitListener(View.OnClickListener submitListener) {
        this.submitListener = submitListener;
        return this;
    }
}
