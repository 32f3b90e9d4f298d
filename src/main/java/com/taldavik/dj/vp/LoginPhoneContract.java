/*
 * Declares the phone login screen's request and result pairs. Every method is a default no-op, so
 * a view or presenter implements only the flows it uses. Each presenter request maps to a Success
 * and Failed pair. The phone, Ym and bind flows deliver a UserInfoBean, the WX flow a
 * WXUserInfoBean, and sendSms a plain string.
 */
package com.taldavik.dj.vp;

import com.taldavik.dj.bean.UserInfoBean;
import com.taldavik.dj.bean.WXUserInfoBean;

public interface LoginPhoneContract {

  interface View {

    default void sendSmsSuccess(String loginBean) {
    }

    default void sendSmsFailed(String msg) {
    }

    default void loginPhoneSuccess(UserInfoBean loginBean) {
    }

    default void loginPhoneFailed(String msg) {
    }

    default void loginYmSuccess(UserInfoBean loginBean) {
    }

    default void loginYmFailed(String msg) {
    }

    default void wxAppLoginSuccess(WXUserInfoBean loginBean) {
    }

    default void wxAppLoginFailed(String msg) {
    }

    default void threeBindSuccess(UserInfoBean loginBean) {
    }

    default void threeBindFailed(String msg) {
    }


  }

  interface Presenter {

    default void sendSms(String username) {
    }

    default void loginPhone(String mobile, String sms) {
    }

    default void loginYm(String token, String platform) {
    }

    /**
     * The implementation sends this third argument as the "event" parameter, not as an expiry
     * value.
     */
    default void wxAppLogin(String unionid, String openid, String expire) {
    }

    default void threeBind(String userOauthId) {
    }

  }
}
