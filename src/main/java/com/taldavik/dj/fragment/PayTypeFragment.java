/*
 * Lets the user set up a withdrawal payout account of one of two kinds, chosen by the "type"
 * argument given to getType. initData maps that argument to the payType code "wechat" or "alipay",
 * shows the account field only for "alipay", and asks the presenter for the stored account, which
 * then fills the name, account and picture. Tapping the picture requests permissions, opens a
 * one-image gallery picker and uploads the chosen file. Tapping the submit row checks the inputs
 * and sends name, payType, fullUrl and account to the presenter; success closes the host activity.
 */
package com.taldavik.dj.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.taldavik.dj.R;
import com.taldavik.dj.activity.WithDrawSettingActivity;
import com.taldavik.dj.base.TitleBarFragment;
import com.taldavik.dj.bean.UploadPicBean;
import com.taldavik.dj.bean.WhitDrawAccountBean;
import com.taldavik.dj.utils.XXPermissionsUtil;
import com.taldavik.dj.vp.WhitDrawSettingContract;
import com.taldavik.dj.vp.WhitDrawSettingPresenter;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.List;

public class PayTypeFragment extends TitleBarFragment<WithDrawSettingActivity> implements WhitDrawSettingContract.View, View.OnClickListener {
    private TextView userName;
    private TextView account;
    private ImageView image;
    private String fullUrl;
    private WhitDrawSettingPresenter whitDrawSettingPresenter;
    private RelativeLayout phoneLoginRelative;
    /**
     * Set only in initData, to "wechat" or "alipay"; onClick compares it with equals, so it must
     * be set before the submit row is tapped.
     */
    private String payType;
    /**
     * Starts empty and is read from the account field only for "alipay", so a "wechat" submission
     * sends the empty string.
     */
    private String accountPay="";
    private LinearLayout accountLinear;
    /**
     * Stores the label under the "type" key, which initData reads back and matches against its two
     * cases.
     */
    public static Fragment getType(String type){
        Bundle bundle = new Bundle();
        PayTypeFragment fragment = new PayTypeFragment();
        bundle.putString("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pay_type_fragment_layout;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image:
                requestXXPermissions();
                break;
            case R.id.phoneLoginRelative:
                String realName = userName.getText().toString();
                 // A blank name stops here with a toast, so super.onClick is not reached.
                 if(TextUtils.isEmpty(realName)){
                    toast("请输入真实姓名");
                    return;
                }
                if(payType.equals("alipay")){
                    accountPay = account.getText().toString();
                    if(TextUtils.isEmpty(accountPay)){
                        toast("请输入支付宝账户");
                        return;
                    }
                }

                whitDrawSettingPresenter.settingAccountPay(realName,payType,fullUrl,accountPay);
                break;
        }
        super.onClick(view);
    }

    @Override
    protected void initView() {
        userName = findViewById(R.id.userName);
        account = findViewById(R.id.account);
        image = findViewById(R.id.image);
        accountLinear = findViewById(R.id.accountLinear);
        image.setOnClickListener(this::onClick);
        phoneLoginRelative = findViewById(R.id.phoneLoginRelative);
        phoneLoginRelative.setOnClickListener(this::onClick);
        // Created here because initData calls it straight away; the fragment is passed as the view
        // that receives the callbacks below.
        whitDrawSettingPresenter = new WhitDrawSettingPresenter(getActivity(),this);
    }

    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        if(arguments!=null){
            String type = arguments.getString("type");
            // Only the two labels in the cases are handled; any other label leaves payType unset
            // and loads nothing.
            switch (type) {
                case "微信":
                    accountLinear.setVisibility(View.GONE);
                    payType = "wechat";
                    whitDrawSettingPresenter.withdrawInfoWx("wechat");
                    break;
                case "支付宝":
                    accountLinear.setVisibility(View.VISIBLE);
                    payType = "alipay";
                    whitDrawSettingPresenter.withdrawInfoWx("alipay");
                    break;
            }
        }
    }

    @Override
    public void withdrawInfoSuccess(WhitDrawAccountBean whitDrawAccountBean) {
        account.setText(whitDrawAccountBean.getCardNo()+"");
        userName.setText(whitDrawAccountBean.getRealName()+"");
        Glide.with(getApplication()).load(whitDrawAccountBean.getImage()).into(image);
    }

    @Override
    public void withdrawInfoFailed(String msg) {
        toast(msg);
    }

    @Override
    public void uploadPicSuccess(UploadPicBean uploadPicBean) {
        // fullUrl is set only here, not by withdrawInfoSuccess, so a submission sends a picture
        // URL only after an upload has succeeded while this fragment is alive.
        fullUrl = uploadPicBean.getFullurl();
        Glide.with(getApplication()).load(fullUrl).into(image);
    }

    @Override
    public void uploadPicFailed(String error) {
        toast(error);
    }

    @Override
    public void settingAccountPaySuccess(String msg) {
        // The message is not shown; success just closes the host activity.
        finish();
    }

    @Override
    public void settingAccountPayFailed(String error) {
        toast(error);
    }


    public void requestXXPermissions() {
        XXPermissions.with(this)
                .permission(XXPermissionsUtil.sdkPermission())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The picker opens only when every requested permission is granted; a
                        // partial grant ends with a toast.
                        if (!all) {
                            toast("获取部分权限成功，但部分权限未正常授予");
                            return;
                        }
                        openPhotoAlbum();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true for a permanent denial, so the toast asks the user to
                        // grant the permissions by hand.
                        if (never) {
                            toast("被永久拒绝授权，请手动授予读写权限");
                        } else {
                            toast("获取读写权限失败");
                        }
                    }
                });
    }



    public void openPhotoAlbum() {
        // Request code 1002 ties this picker to the matching case in onActivityResult;
        // maxSelectable(1) limits the pick to one image and capture(false) hides the camera entry.
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .capture(false)
                .captureStrategy(new CaptureStrategy(true, "$packageName.fileprovider", "test"))
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .theme(com.zhihu.matisse.R.style.Matisse_Dracula)
                .originalEnable(true)

                .forResult(1002);
    }

    /**
     * 处理不同类型请求结果
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1002:
                if (resultCode == Activity.RESULT_OK) {//相册选择
                    List<Uri> uris = Matisse.obtainResult(data);
                    // Only the first URI is used: it becomes a File and is uploaded, with the
                    // reply arriving in uploadPicSuccess or uploadPicFailed. A cancelled pick
                    // uploads nothing.
                    if (uris.size() > 0) {
                        File file = XXPermissionsUtil.uriToFileApiQ(uris.get(0), getActivity());
                        whitDrawSettingPresenter.upLoadPayPic(file);
                    }
                }
                break;

        }
    }




}
