/*
 * Declares the recommended feed's requests and results. Like AgreementContract and unlike the
 * other contracts, most methods here are abstract. Every view must implement all eight non-default
 * result methods, and every presenter all four requests. Only the userMoney pair defaults to a
 * no-op.
 */
package com.taldavik.dj.vp;

import com.taldavik.dj.bean.RecommendedListBean;
import com.taldavik.dj.bean.UserMoneyBean;

import java.util.List;

public interface RecommendedListContract {

  interface View {

    void recommendedSuccess(List<RecommendedListBean> rexModels);

    void recommendedFailed(String msg);

    void addPavoRecordSuccess(String msg);

    void addPavoRecordFailed(String msg);

    /**
     * The success result here is a Boolean rather than a bean or message string.
     */
    void videoFunctionFormTypeSuccess(Boolean msg);

    void videoFunctionFormTypeFailed(String msg);

    void playVideoFinishSuccess(String msg);

    void playVideoFinishFailed(String msg);

    default void userMoneySuccess(UserMoneyBean bean) {

    }

    default void userMoneyFailed(String msg) {

    }

  }

  interface Presenter {

    void recommendedList(int pageIndex);

    void addPavoRecord(String videoId, String deviceId, String pavoType);

    void videoFunctionFormType(String functionType, String videoID);

    void playVideoFinish(String videoID, String addressPlay);

   /**
    * A presenter that does not override this sends nothing, and the view's userMoney callbacks
    * never fire.
    */
   default void userMoney() {

    }
  }

}
