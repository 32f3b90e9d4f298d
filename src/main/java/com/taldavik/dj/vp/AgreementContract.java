/*
 * Pairs a view that receives an AgreementBean or an error message with a presenter that requests
 * one by numeric id.
 */
package com.taldavik.dj.vp;

import com.taldavik.dj.bean.AgreementBean;

public interface AgreementContract {

  interface View {

    void agreementSuccess(AgreementBean rexModels);

    void agreementFailed(String msg);

  }

  interface Presenter {

    void agreement(int id);
  }

}
