/*
 * Declares the home task screen's request and result pairs. Each presenter request has a matching
 * Success and Failed view method. Every method on both sides is a default no-op, so an
 * implementation overrides only what it uses. A result the view does not override is dropped
 * without error. Each Failed method takes the message string handed to the callback's onFault.
 */
package com.taldavik.dj.vp;

import com.taldavik.dj.bean.ClassManageBean;
import com.taldavik.dj.bean.TaskLineBean;
import com.taldavik.dj.bean.UserMoneyBean;
import com.taldavik.dj.bean.VidByShortBean;
import com.taldavik.dj.bean.WalletRuleBean;
import com.taldavik.dj.bean.WatchVideoRecordBean;
import com.taldavik.dj.bean.WhitDrawRecordBean;

import java.util.List;
import java.util.Map;

public interface HomeTaskContract {

  /**
   * Success payloads differ by request. Beans carry structured data, lists carry task and watch
   * records, and plain strings carry the playAward, zfbAuth, submitzfbAuth and whitDrawApplyRecord
   * results.
   */
  interface View {

    /**
     * 任务列表返回
     *
     * @param classManageBeans
     */
    default void taskSuccess(List<ClassManageBean> classManageBeans) {
    }

    default void taskFailed(String msg) {
    }

    default void vidByShortIdSuccess(VidByShortBean bean) {
    }

    default void vidByShortIdFailed(String msg) {
    }

    default void taskLineMoneySuccess(TaskLineBean bean) {
    }

    default void taskLineMoneyFailed(String msg) {
    }

    default void playAwardSuccess(String bean) {
    }

    default void playAwardFailed(String msg) {
    }

    default void walletRuleSuccess(WalletRuleBean bean) {
    }

    default void walletRuleFailed(String msg) {
    }

    default void whitDrawMoneyRecordSuccess(WhitDrawRecordBean bean) {
    }

    default void whitDrawMoneyRecordFailed(String msg) {
    }

    default void userMoneySuccess(UserMoneyBean bean) {
    }

    default void userMoneyFailed(String msg) {
    }

    //是否绑定支付宝
    default void zfbAuthSuccess(String bean) {
    }

    default void zfbAuthFailed(String msg) {
    }


    //提交绑定支付宝信息
    default void submitzfbAuthSuccess(String bean) {
    }

    default void submitzfbAuthFailed(String msg) {
    }

    //申请提现
    default void whitDrawApplyRecordSuccess(String bean) {
    }

    default void whitDrawApplyRecordFailed(String msg) {
    }

    default void watchRecordSuccess(List<WatchVideoRecordBean> beans) {
    }

    default void watchRecordFailed(String msg) {
    }
  }

  /**
   * These defaults do nothing, so a presenter that does not override one accepts the call, sends
   * no request and never invokes the view's matching callback.
   */
  interface Presenter {

    default void taskList() {
    }

    default void vidByShortId(String shortId) {
    }

    default void taskLineMoney() {
    }

    default void playAward(String id) {
    }

    default void walletRule() {
    }

    default void whitDrawMoneyRecord() {
    }

    default void userMoney() {
    }

    default void zfbAuthInfo() {
    }

    default void submitZfbAuthInfo(String info) {
    }

    default void whitDrawApplyRecord(String sillId) {
    }

    /**
     * Unlike the other requests, the caller supplies the whole parameter map.
     */
    default void latelyWatch(Map<String,Object> params) {
    }
  }
}
