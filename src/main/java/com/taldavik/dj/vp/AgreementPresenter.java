/*
 * Fetches one agreement by id and reports it to the view. agreement builds a callback bound to the
 * stored view, puts the id into a one-entry parameter map, and hands both to MethodApi.richtext
 * inside an OnSuccessAndFaultSub that also gets the stored context. On success the bean is logged
 * and passed to agreementSuccess; on fault only the message reaches agreementFailed.
 */
package com.taldavik.dj.vp;

import android.content.Context;

import com.taldavik.dj.bean.AgreementBean;
import com.taldavik.dj.http.MethodApi;
import com.taldavik.dj.http.OnSuccessAndFaultSub;
import com.taldavik.dj.http.ResponseCallback;
import com.taldavik.dj.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class AgreementPresenter implements AgreementContract.Presenter {

  /**
   * Set once in the constructor; every callback built later reports to this view.
   */
  AgreementContract.View iView;
  Context context;

  public AgreementPresenter(Context context, AgreementContract.View iView) {
    this.iView = iView;
    this.context = context;
  }

  @Override
  public void agreement(int id) {

    ResponseCallback<AgreementBean> callback =
      new ResponseCallback<AgreementBean>() {
        @Override
        public void onSuccess(AgreementBean rexModel) {
          LogUtil.i(rexModel.toString());
          iView.agreementSuccess(rexModel);
        }

        @Override
        public void onFault(String errorMsg) {
          iView.agreementFailed(errorMsg);
        }
      };

    // The map is Integer-valued, so the id goes out as a number: agreement(3) sends {id=3}.
    Map<String, Integer> params = new HashMap<>();
    params.put("id", id);
    MethodApi.richtext(params,
      new OnSuccessAndFaultSub(callback, context));
  }

}
