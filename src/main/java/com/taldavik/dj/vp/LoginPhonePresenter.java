/*
 * Sends login-related requests and reports each outcome to the view. Each method builds a callback
 * that logs and forwards the reply or forwards the error message. It fills a parameter map from
 * its arguments and hands both to a MethodApi call wrapped in a subscriber built with the stored
 * context. sendSms uses OnSuccessMsgAndFaultSub for its String reply; the other four use
 * OnSuccessAndFaultSub.
 */
package com.taldavik.dj.vp;

import android.content.Context;

import com.taldavik.dj.bean.UserInfoBean;
import com.taldavik.dj.bean.WXUserInfoBean;
import com.taldavik.dj.http.MethodApi;
import com.taldavik.dj.http.OnSuccessAndFaultSub;
import com.taldavik.dj.http.OnSuccessMsgAndFaultSub;
import com.taldavik.dj.http.ResponseCallback;
import com.taldavik.dj.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginPhonePresenter implements LoginPhoneContract.Presenter {

  /**
   * Target of every result; set once in the constructor.
   */
  LoginPhoneContract.View iView;
  /**
   * Handed to each subscriber along with the callback.
   */
  Context context;

  public LoginPhonePresenter(Context context, LoginPhoneContract.View iView) {
    this.iView = iView;
    this.context = context;
  }

  @Override
  public void sendSms(String username) {
    ResponseCallback<String> callback =
      new ResponseCallback<String>() {
        @Override
        public void onSuccess(String userInfoBean) {
          LogUtil.i(userInfoBean.toString());
          iView.sendSmsSuccess(userInfoBean);
        }

        @Override
        public void onFault(String errorMsg) {
          iView.sendSmsFailed(errorMsg);
        }
      };

    Map<String, String> params = new HashMap<>();
    // The username argument is sent under the key "mobile".
    params.put("mobile", username);
    // Every sendSms call carries the fixed event "mobilelogin"; no other event value can be sent
    // through this method.
    params.put("event", "mobilelogin");
    MethodApi.sendSms(params,
      new OnSuccessMsgAndFaultSub(callback, context));
  }

  @Override
  public void loginPhone(String account, String sms) {

    ResponseCallback<UserInfoBean> callback =
      new ResponseCallback<UserInfoBean>() {
        @Override
        public void onSuccess(UserInfoBean userInfoBean) {
          LogUtil.i(userInfoBean.toString());
          iView.loginPhoneSuccess(userInfoBean);
        }

        @Override
        public void onFault(String errorMsg) {
          iView.loginPhoneFailed(errorMsg);
        }
      };

    Map<String, String> params = new HashMap<>();
    // The account goes under "mobile" and the code under "code": an sms argument of "1234" is sent
    // as code=1234.
    params.put("mobile", account);
    params.put("code", sms);
    MethodApi.smsLogin(params,
      new OnSuccessAndFaultSub(callback, context));
  }

  @Override
  public void loginYm(String token, String platform) {

    ResponseCallback<UserInfoBean> callback =
      new ResponseCallback<UserInfoBean>() {
        @Override
        public void onSuccess(UserInfoBean userInfoBean) {
          LogUtil.i(userInfoBean.toString());
          iView.loginYmSuccess(userInfoBean);
        }

        @Override
        public void onFault(String errorMsg) {
          iView.loginYmFailed(errorMsg);
        }
      };

    Map<String, String> params = new HashMap<>();
    // Both arguments are sent as given, under "token" and "platform".
    params.put("token", token);
    params.put("platform", platform);
    MethodApi.ymLogin(params,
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

    // The third argument, named method here, is sent as "event", while openid and unionid keep
    // their own names. The keys match MineUserPresenter.wxAppLogin.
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
    // The oauth id is sent under "user_oauth_id"; the reply is a UserInfoBean, not a
    // WXUserInfoBean.
    params.put("user_oauth_id", userOauthId);
    MethodApi.threeBind(params,
      new OnSuccessAndFaultSub(callback, context));
  }
}
