/*
 * Presenter for the withdrawal-account settings screen. It loads the saved account for a type,
 * uploads a picture file, and saves account details, and passes each result or error to the view.
 * Each request uses its own anonymous ResponseCallback wrapped in a bean or message subscriber. No
 * state is kept beyond the view and the context.
 */
package com.taldavik.dj.vp;

import android.content.Context;

import com.taldavik.dj.bean.UploadPicBean;
import com.taldavik.dj.bean.WhitDrawAccountBean;
import com.taldavik.dj.http.MethodApi;
import com.taldavik.dj.http.OnSuccessAndFaultSub;
import com.taldavik.dj.http.OnSuccessMsgAndFaultSub;
import com.taldavik.dj.http.ResponseCallback;
import com.taldavik.dj.utils.LogUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class WhitDrawSettingPresenter implements WhitDrawSettingContract.Presenter {
    /**
     * Set once in the constructor; every callback calls it without a null check.
     */
    WhitDrawSettingContract.View iView;
    Context context;

    public WhitDrawSettingPresenter(Context context, WhitDrawSettingContract.View iView) {
        this.iView = iView;
        this.context = context;
    }

    @Override
    public void withdrawInfoWx(String type) {
        ResponseCallback<WhitDrawAccountBean> callBack = new ResponseCallback<WhitDrawAccountBean>() {
            @Override
            public void onSuccess(WhitDrawAccountBean whitDrawAccountBean) {
                LogUtil.i(whitDrawAccountBean.toString());
                iView.withdrawInfoSuccess(whitDrawAccountBean);
            }

            @Override
            public void onFault(String errorMsg) {
                iView.withdrawInfoFailed(errorMsg);

            }
        };
        Map<String, String> map = new HashMap<>();
        // type is the only parameter, so the account returned depends only on it.
        map.put("type", type);
        MethodApi.userBankInfo(map, new OnSuccessAndFaultSub(callBack, context));
    }

    @Override
    public void upLoadPayPic(File file) {
        ResponseCallback<UploadPicBean> callBack = new ResponseCallback<UploadPicBean>() {

            @Override
            public void onSuccess(UploadPicBean uploadPicBean) {
                LogUtil.i(uploadPicBean.toString());
                iView.uploadPicSuccess(uploadPicBean);

            }

            @Override
            public void onFault(String errorMsg) {
                iView.uploadPicFailed(errorMsg);
            }
        };
        // The File goes straight to MethodApi.uploadFile with no map; the UploadPicBean result
        // reaches the view through uploadPicSuccess.
        MethodApi.uploadFile(file, new OnSuccessAndFaultSub(callBack, context));
    }

    @Override
    public void settingAccountPay(String realName, String type, String image, String cardNo) {
        ResponseCallback<String> callBack = new ResponseCallback<String>() {
            @Override
            public void onSuccess(String success) {
                LogUtil.i(success.toString());
                iView.settingAccountPaySuccess(success);

            }

            @Override
            public void onFault(String errorMsg) {
                iView.settingAccountPayFailed(errorMsg);

            }
        };
        // All four values are sent as given, including null, with no checks in this method.
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("real_name", realName);
        map.put("card_no", cardNo);
        map.put("image", image);
        // The message-style subscriber delivers a String result, which is logged before it reaches
        // the view.
        MethodApi.edit(map, new OnSuccessMsgAndFaultSub(callBack, context));
    }
}
