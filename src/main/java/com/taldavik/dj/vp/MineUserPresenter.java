/*
 * Runs the user account requests for a view and reports each result back. Each method pairs a
 * callback with a parameter map. The callback logs and forwards on success and forwards the
 * message on fault. Both go to MethodApi inside an OnSuccessAndFaultSub built with the stored
 * context, which is the only subscriber type used here. wxAppLogin and threeBind send the same
 * keys to the same MethodApi calls as LoginPhonePresenter.
 */
package com.taldavik.dj.vp;

import android.content.Context;

import com.taldavik.dj.bean.UserInfoBean;
import com.taldavik.dj.bean.UserVipBean;
import com.taldavik.dj.bean.WXUserInfoBean;
import com.taldavik.dj.http.MethodApi;
import com.taldavik.dj.http.OnSuccessAndFaultSub;
import com.taldavik.dj.http.ResponseCallback;
import com.taldavik.dj.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class MineUserPresenter implements MineUserContract.Presenter {

  /**
   * Set once in the constructor; every callback reports to this view.
   */
  MineUserContract.View iView;
  Context context;

  public MineUserPresenter(Context context, MineUserContract.View iView) {
    this.iView = iView;
    this.context = context;
  }

  @Override
  public void userInfo() {

    // The reply is a UserVipBean delivered through userInfoSuccess.
    ResponseCallback<UserVipBean> callback =
      new ResponseCallback<UserVipBean>() {
        @Override
        public void onSuccess(UserVipBean userInfoBean) {
          LogUtil.i(userInfoBean.toString());
          iView.userInfoSuccess(userInfoBean);
        }

        @Override
        public void onFault(String errorMsg) {
          iView.userInfoFailed(errorMsg);
        }
      };

    // No parameters are added; MethodApi.userVipInfo receives an empty map.
    Map<String, String> params = new HashMap<>();
    MethodApi.userVipInfo(params,
      new OnSuccessAndFaultSub(callback, context));
  }


  @Override
  public void exitLogin() {

    // The String reply goes through the plain subscriber, unlike LoginPhonePresenter.sendSms,
    // which uses the Msg variant.
    ResponseCallback<String> callback =
      new ResponseCallback<String>() {
        @Override
        public void onSuccess(String userInfoBean) {
          LogUtil.i(userInfoBean.toString());
          iView.exitLoginSuccess(userInfoBean);
        }

        @Override
        public void onFault(String errorMsg) {
          iView.exitLoginFailed(errorMsg);
        }
      };

    // No parameters are added for exitLogin.
    Map<String, String> params = new HashMap<>();
    MethodApi.exitLogin(params,
      new OnSuccessAndFaultSub(callback, context));
  }

  @Override
  public void signOutLogin() {

    // Same shape as exitLogin, but it calls MethodApi.signOutLogin and reports through the
    // signOutLogin pair, so each view method receives only its own request's result.
    ResponseCallback<String> callback =
      new ResponseCallback<String>() {
        @Override
        public void onSuccess(String userInfoBean) {
          LogUtil.i(userInfoBean.toString());
          iView.signOutLoginSuccess(userInfoBean);
        }

        @Override
        public void onFault(String errorMsg) {
          iView.signOutLoginFailed(errorMsg);
        }
      };

    // No parameters are added for signOutLogin.
    Map<String, String> params = new HashMap<>();
    MethodApi.signOutLogin(params,
      new OnSuccessAndFaultSub(callback, context));
  }


  @Override
  public void wxAppLogin(String unionid, String openid, String method) {

    ResponseCallback<WXUserInfoBean> callback =
      new ResponseCallback<WXUserInfoBean>() {
        @Override
        public void onSuccess(WXUserInfoBean userInfoBean) {
          LogUtil.i(userInfoBean.toString());
          iView.wxAppLoginSuccess(userInfoBean);
        }

        @Override
        public void onFault(String errorMsg) {
          iView.wxAppLoginFailed(errorMsg);
        }
      };

    // openid and unionid keep their names, and the third argument is sent as "event".
    Map<String, String> params = new HashMap<>();
    params.put("openid", openid);
    params.put("unionid", unionid);
    params.put("event", method);
    MethodApi.wxApplogin(params,
      new OnSuccessAndFaultSub(callback, context));
  }

  @Override
  public void threeBind(String userOauthId) {

    ResponseCallback<UserInfoBean> callback =
      new ResponseCallback<UserInfoBean>() {
        @Override
        public void onSuccess(UserInfoBean userInfoBean) {
          LogUtil.i(userInfoBean.toString());
          iView.threeBindSuccess(userInfoBean);
        }

        @Override
        public void onFault(String errorMsg) {
          iView.threeBindFailed(errorMsg);
        }
      };

    Map<String, String> params = new HashMap<>();
    // The oauth id is sent under "user_oauth_id".
    params.put("user_oauth_id", userOauthId);
    MethodApi.threeBind(params,
      new OnSuccessAndFaultSub(callback, context));
  }
}
