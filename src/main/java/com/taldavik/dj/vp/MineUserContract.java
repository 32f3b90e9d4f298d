/*
 * Declares the requests and results used with MineUserPresenter: user info, exitLogin and
 * signOutLogin, WX login and binding. Every method is a default no-op, so a view overrides only
 * the results it handles. The wxAppLogin and threeBind pairs use the same names and types as in
 * LoginPhoneContract.
 */
package com.taldavik.dj.vp;

import com.taldavik.dj.bean.UserInfoBean;
import com.taldavik.dj.bean.UserVipBean;
import com.taldavik.dj.bean.WXUserInfoBean;

public interface MineUserContract {

  interface View {

    /**
     * User info arrives as a UserVipBean, not the UserInfoBean used by threeBind.
     */
    default void userInfoSuccess(UserVipBean loginBean) {
    }

    default void userInfoFailed(String msg) {
    }

    default void exitLoginSuccess(String logoutBean) {
    }

    default void exitLoginFailed(String msg) {
    }


    default void signOutLoginSuccess(String logoutBean) {
    }

    default void signOutLoginFailed(String msg) {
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

    default void userInfo() {
    }

    default void exitLogin() {
    }

    default void signOutLogin() {
    }


    /**
     * The presenter sends this third argument as "event".
     */
    default void wxAppLogin(String unionid, String openid, String expire) {
    }

    default void threeBind(String userOauthId) {
    }

  }
}
