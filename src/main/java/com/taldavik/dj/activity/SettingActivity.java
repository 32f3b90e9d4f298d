/*
 * Shows a settings screen with six rows, each of which opens an agreement page or a web page. Four
 * rows start AgreementActivity, each with its own integer "type" extra, and the other two hand off
 * to WebUtil.openPrivacy or WebUtil.openUser.
 */
package com.taldavik.dj.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.page.a.util.WebUtil;
import com.taldavik.dj.R;
import com.taldavik.dj.base.AppActivity;

public class SettingActivity extends AppActivity implements View.OnClickListener {
    @Override
    protected void initView() {
        RelativeLayout withSettingDrawBtn = findViewById(R.id.withSettingDrawBtn);
        RelativeLayout mySignUpBtn = findViewById(R.id.mySignUpBtn);
        RelativeLayout withdrawBtn = findViewById(R.id.withdrawBtn);
        RelativeLayout reportTaskRelative = findViewById(R.id.reportTaskRelative);
        RelativeLayout waterReportLiner = findViewById(R.id.waterReportLiner);
        RelativeLayout xieYi = findViewById(R.id.xieYi);
        withSettingDrawBtn.setOnClickListener(this);
        mySignUpBtn.setOnClickListener(this);
        withdrawBtn.setOnClickListener(this);
        reportTaskRelative.setOnClickListener(this);
        waterReportLiner.setOnClickListener(this);
        xieYi.setOnClickListener(this);
    }

    /**
     * Nothing is loaded here; all behaviour is wired up in initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        // One intent is built up front and started only in the four agreement cases; the two
        // WebUtil cases don't use it.
        Intent intent = new Intent(this, AgreementActivity.class);
        switch (view.getId()) {
            case R.id.withdrawBtn:
                // The type value for each agreement row: withdrawBtn 17, mySignUpBtn 19,
                // withSettingDrawBtn 20, reportTaskRelative 22.
                intent.putExtra("type", 17);
                startActivity(intent);
                break;
            case R.id.mySignUpBtn:
                intent.putExtra("type", 19);
                startActivity(intent);
                break;
            case R.id.withSettingDrawBtn:
                intent.putExtra("type", 20);
                startActivity(intent);
                break;
            case R.id.reportTaskRelative:
                intent.putExtra("type", 22);
                startActivity(intent);
                break;
            case R.id.waterReportLiner:
                WebUtil.openPrivacy(this);
                break;
            case R.id.xieYi:
                WebUtil.openUser(this);
                break;
        }
        // The base class handler still runs after the matching case, for every click.
        super.onClick(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }
}
