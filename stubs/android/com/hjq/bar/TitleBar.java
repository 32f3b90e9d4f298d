// Stand-in for the com.hjq.bar library (not served on Maven Central): a bar with a left back
// button, a centred title and a right text. The layout sets them with app:leftTitle, app:title and
// app:rightTitle (res/values/attrs_titlebar.xml); the left button reads "返回" unless set.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.taldavik.dj.R;

public class TitleBar extends FrameLayout {

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private OnTitleBarListener mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only these three attributes are read, unlike the library, which also sets icons, colours
        // and a divider line from the layout.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        String left = array.getString(R.styleable.TitleBar_leftTitle);
        mLeftView = addPart(TextUtils.isEmpty(left) ? "返回" : left, Gravity.START | Gravity.CENTER_VERTICAL, 15);
        mTitleView = addPart(array.getString(R.styleable.TitleBar_title), Gravity.CENTER, 17);
        mRightView = addPart(array.getString(R.styleable.TitleBar_rightTitle), Gravity.END | Gravity.CENTER_VERTICAL, 15);
        array.recycle();
        if (getMinimumHeight() == 0) {
            setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        }
        mLeftView.setOnClickListener(v -> {
            if (mListener != null) mListener.onLeftClick(v);
        });
        mTitleView.setOnClickListener(v -> {
            if (mListener != null) mListener.onTitleClick(v);
        });
        mRightView.setOnClickListener(v -> {
            if (mListener != null) mListener.onRightClick(v);
        });
    }

    private TextView addPart(CharSequence text, int gravity, int textSizeSp) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.parseColor("#242424"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        view.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        view.setPadding(padding, 0, padding, 0);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }
}
