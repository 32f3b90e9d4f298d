/*
 * Sends a parameter map built by the caller to MethodApi.theatreLine and passes the parsed list of
 * TheatreLineBean, or the error text, to the view. The presenter adds no keys of its own, so the
 * caller chooses every query parameter.
 */
package com.taldavik.dj.vp;

import android.content.Context;

import com.taldavik.dj.bean.TheatreLineBean;
import com.taldavik.dj.http.MethodApi;
import com.taldavik.dj.http.OnSuccessListAndFaultSub;
import com.taldavik.dj.http.ResponseCallback;
import com.taldavik.dj.utils.LogUtil;

import java.util.List;
import java.util.Map;

public class SearchVideoPresenter implements SearchVideoContract.Presenter{
    /**
     * Set once in the constructor; both callbacks call it without a null check.
     */
    SearchVideoContract.View iView;
    Context context;
    public SearchVideoPresenter(Context context, SearchVideoContract.View iView) {
        this.iView = iView;
        this.context = context;
    }
    @Override
    public void theatreList(Map<String, String> map) {
        ResponseCallback<List<TheatreLineBean>> callBack = new ResponseCallback<List<TheatreLineBean>>() {
            @Override
            public void onSuccess(List<TheatreLineBean> theatreLineBeans) {
                // The list is logged before it reaches the view, so a null list would throw here
                // and the view would not be notified.
                LogUtil.i(theatreLineBeans.toString());
                iView.theatreSuccess(theatreLineBeans);

            }

            @Override
            public void onFault(String errorMsg) {
                iView.theatreFailed(errorMsg);

            }
        };
        // The list-typed subscriber matches the List callback; the map is handed on without any
        // change in this class.
        MethodApi.theatreLine(map, new OnSuccessListAndFaultSub(callBack, context));
    }

}
