/*
 * Contract for a withdrawal-account settings screen with three requests: load the account for a
 * type, upload a picture, and save the account. Each request has its own Success and Failed
 * callback, and all of them are abstract.
 */
package com.taldavik.dj.vp;

import com.taldavik.dj.bean.UploadPicBean;
import com.taldavik.dj.bean.WhitDrawAccountBean;

import java.io.File;

public interface WhitDrawSettingContract {
    interface View {
        void uploadPicFailed(String errorMsg);

        void uploadPicSuccess(UploadPicBean uploadPicBean);

        void withdrawInfoFailed(String errorMsg);

        void withdrawInfoSuccess(WhitDrawAccountBean whitDrawAccountBean);

        void settingAccountPayFailed(String errorMsg);

        void settingAccountPaySuccess(String jsonElement);
    }


    interface Presenter {
        void withdrawInfoWx(String type);

        void upLoadPayPic(File file);

        /**
         * The implementation names the third parameter image and sends it under the "image" key.
         */
        void settingAccountPay(String realName, String type, String url, String cardNo);
    }
}
