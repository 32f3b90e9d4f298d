/*
 * Turns each home task request into a MethodApi call and routes the reply to the view. Every
 * method follows the same steps. It builds a ResponseCallback whose onSuccess logs and forwards
 * the result and whose onFault forwards the message. It then fills a parameter map and passes it
 * with the callback to MethodApi, wrapped in a subscriber built with the stored context. The
 * subscriber type follows the reply shape: OnSuccessListAndFaultSub for list results,
 * OnSuccessMsgAndFaultSub for playAward, and OnSuccessAndFaultSub elsewhere. The only shared state
 * is the view and context set in the constructor.
 */
package com.taldavik.dj.vp;

import android.content.Context;
import android.util.Log;

import com.taldavik.dj.Const;
import com.taldavik.dj.bean.ClassManageBean;
import com.taldavik.dj.bean.TaskLineBean;
import com.taldavik.dj.bean.TiXianBean;
import com.taldavik.dj.bean.UserMoneyBean;
import com.taldavik.dj.bean.VidByShortBean;
import com.taldavik.dj.bean.WalletRuleBean;
import com.taldavik.dj.bean.WatchVideoRecordBean;
import com.taldavik.dj.bean.WhitDrawRecordBean;
import com.taldavik.dj.http.MethodApi;
import com.taldavik.dj.http.OnSuccessAndFaultSub;
import com.taldavik.dj.http.OnSuccessListAndFaultSub;
import com.taldavik.dj.http.OnSuccessMsgAndFaultSub;
import com.taldavik.dj.http.ResponseCallback;
import com.taldavik.dj.utils.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeTaskPresenter implements HomeTaskContract.Presenter {

  /**
   * Receives every success and failure result; only the constructor sets it.
   */
  HomeTaskContract.View iView;
  /**
   * Passed into each subscriber and held for as long as the presenter lives.
   */
  Context context;

  public HomeTaskPresenter(Context context, HomeTaskContract.View iView) {
    this.iView = iView;
    this.context = context;
  }

  @Override
  public void taskList() {

    // The callback is list-typed, so it is paired with OnSuccessListAndFaultSub below.
    ResponseCallback<List<ClassManageBean>> callback =
      new ResponseCallback<List<ClassManageBean>>() {
        @Override
        public void onSuccess(List<ClassManageBean> rexModel) {
          LogUtil.i(rexModel.toString());
          iView.taskSuccess(rexModel);
        }

        @Override
        public void onFault(String errorMsg) {
          iView.taskFailed(errorMsg);
        }
      };

    // No parameters are added; MethodApi.taskList receives an empty map.
    Map<String, String> params = new HashMap<>();
    MethodApi.taskList(params,
      new OnSuccessListAndFaultSub(callback, context));
  }

  @Override
  public void vidByShortId(String shortId) {

    ResponseCallback<VidByShortBean> callback =
      new ResponseCallback<VidByShortBean>() {
        @Override
        public void onSuccess(VidByShortBean rexModel) {
          LogUtil.i(rexModel.toString());
          iView.vidByShortIdSuccess(rexModel);
        }

        @Override
        public void onFault(String errorMsg) {
          iView.vidByShortIdFailed(errorMsg);
        }
      };

    Map<String, String> params = new HashMap<>();
    // The short id is sent unchanged under "shortId": for "ab12" the map is {shortId=ab12}.
    params.put("shortId", shortId);
    MethodApi.getVidByshortId(params,
      new OnSuccessAndFaultSub(callback, context));
  }


  @Override
  public void taskLineMoney() {

    ResponseCallback<TaskLineBean> callback =
      new ResponseCallback<TaskLineBean>() {
        @Override
        public void onSuccess(TaskLineBean rexModel) {
          LogUtil.i(rexModel.toString());
          iView.taskLineMoneySuccess(rexModel);
        }

        @Override
        public void onFault(String errorMsg) {
          iView.taskLineMoneyFailed(errorMsg);
        }
      };

    Map<String, String> params = new HashMap<>();
    // This request always carries platform "Web", whereas whitDrawApplyRecord sends "App".
    params.put("platform", "Web");
    MethodApi.taskLine(params,
      new OnSuccessAndFaultSub(callback, context));
  }

  @Override
  public void playAward(String id) {

    // The reply is String-typed and is paired with OnSuccessMsgAndFaultSub, the only Msg
    // subscriber in this class.
    ResponseCallback<String> callback =
      new ResponseCallback<String>() {
        @Override
        public void onSuccess(String rexModel) {
          LogUtil.i(rexModel.toString());
          iView.playAwardSuccess(rexModel);
        }

        @Override
        public void onFault(String errorMsg) {
          iView.playAwardFailed(errorMsg);
        }
      };

    Map<String, String> params = new HashMap<>();
    // The award id goes out as given under "id".
    params.put("id", id);
    MethodApi.playAward(params,
      new OnSuccessMsgAndFaultSub(callback, context));
  }

  @Override
  public void userMoney() {

    ResponseCallback<UserMoneyBean> callback =
      new ResponseCallback<UserMoneyBean>() {
        @Override
        public void onSuccess(UserMoneyBean rexModel) {
          LogUtil.i(rexModel.toString());
          iView.userMoneySuccess(rexModel);
        }

        @Override
        public void onFault(String errorMsg) {
          iView.userMoneyFailed(errorMsg);
        }
      };

    // No parameters are added; MethodApi.userMoney receives an empty map.
    Map<String, String> params = new HashMap<>();
    MethodApi.userMoney(params,
      new OnSuccessAndFaultSub(callback, context));
  }

  @Override
  public void walletRule() {

    ResponseCallback<WalletRuleBean> callback =
      new ResponseCallback<WalletRuleBean>() {
        @Override
        public void onSuccess(WalletRuleBean rexModel) {
          LogUtil.i(rexModel.toString());
          iView.walletRuleSuccess(rexModel);
        }

        @Override
        public void onFault(String errorMsg) {
          iView.walletRuleFailed(errorMsg);
        }
      };

    // Empty map as well; MethodApi.walletRule gets no keys from this side.
    Map<String, String> params = new HashMap<>();
    MethodApi.walletRule(params,
      new OnSuccessAndFaultSub(callback, context));
  }

  @Override
  public void zfbAuthInfo() {
    // The callback is typed TiXianBean, but zfbAuthSuccess takes a String, so onSuccess unwraps
    // the bean with getData before forwarding.
    ResponseCallback<TiXianBean> callback =
      new ResponseCallback<TiXianBean>() {
        @Override
        public void onSuccess(TiXianBean bean) {
          // This pair logs through Log.i with Const.TAG instead of LogUtil, and it logs failures
          // as well as successes.
          Log.i(Const.TAG, "onSuccess--" + bean);
          iView.zfbAuthSuccess(bean.getData());
        }

        @Override
        public void onFault(String errorMsg) {
          Log.i(Const.TAG, errorMsg);
          iView.zfbAuthFailed(errorMsg);
        }
      };

    // No parameters are added for the bind check.
    Map<String, String> params = new HashMap<>();
    MethodApi.zfbAuth(params,
      new OnSuccessAndFaultSub(callback, context));
  }

  /**
   * 提交绑定支付宝信息
   */
  @Override
  public void submitZfbAuthInfo(String info) {

    ResponseCallback<String> callback =
      new ResponseCallback<String>() {
        @Override
        public void onSuccess(String bean) {
          Log.i(Const.TAG, "onSuccess--" + bean);
          iView.submitzfbAuthSuccess(bean);
        }

        @Override
        public void onFault(String errorMsg) {
          Log.i(Const.TAG, errorMsg);
          iView.submitzfbAuthFailed(errorMsg);
        }
      };

    Map<String, String> params = new HashMap<>();
    // The info string is sent whole as one value under "info".
    params.put("info",info);
    MethodApi.submitzfbAuth(params,
      new OnSuccessAndFaultSub(callback, context));

  }

  @Override
  public void latelyWatch(Map<String,Object> map) {

    // List-typed, like taskList, and therefore sent through OnSuccessListAndFaultSub.
    ResponseCallback<List<WatchVideoRecordBean>> callback =
      new ResponseCallback<List<WatchVideoRecordBean>>() {
        @Override
        public void onSuccess(List<WatchVideoRecordBean> rexModel) {
          LogUtil.i(rexModel.toString());
          iView.watchRecordSuccess(rexModel);
        }

        @Override
        public void onFault(String errorMsg) {
          iView.watchRecordFailed(errorMsg);
        }
      };


    // The caller's map is passed straight through and no keys are added, so whatever the caller
    // put in is the entire request.
    MethodApi.watchRecord(map,
      new OnSuccessListAndFaultSub(callback, context));
  }

  @Override
  public void whitDrawMoneyRecord() {

    ResponseCallback<WhitDrawRecordBean> callback =
      new ResponseCallback<WhitDrawRecordBean>() {
        @Override
        public void onSuccess(WhitDrawRecordBean rexModel) {
          LogUtil.i(rexModel.toString());
          iView.whitDrawMoneyRecordSuccess(rexModel);
        }

        @Override
        public void onFault(String errorMsg) {
          iView.whitDrawMoneyRecordFailed(errorMsg);
        }
      };

    // No parameters are added; MethodApi.whitMoneyRecord receives an empty map.
    Map<String, String> params = new HashMap<>();
    MethodApi.whitMoneyRecord(params,
      new OnSuccessAndFaultSub(callback, context));
  }

  @Override
  public void whitDrawApplyRecord(String sillId) {

    // The String reply is forwarded as is, through the plain subscriber rather than the Msg
    // variant used by playAward.
    ResponseCallback<String> callback =
      new ResponseCallback<String>() {
        @Override
        public void onSuccess(String rexModel) {
          LogUtil.i(rexModel.toString());
          iView.whitDrawApplyRecordSuccess(rexModel);
        }

        @Override
        public void onFault(String errorMsg) {
          iView.whitDrawApplyRecordFailed(errorMsg);
        }
      };

    // The caller's id sits alongside two fixed values. For sillId "7" the map holds type=alipay,
    // sill_id=7 and platform=App.
    Map<String, String> params = new HashMap<>();
    params.put("type", "alipay");
    params.put("sill_id", sillId);
    params.put("platform", "App");
    MethodApi.whitDrawApply(params,
      new OnSuccessAndFaultSub(callback, context));
  }
}
