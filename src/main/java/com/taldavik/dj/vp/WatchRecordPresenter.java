/*
 * Sends a caller-built map to MethodApi.watchRecord and passes the parsed list of
 * WatchVideoRecordBean, or the error text, to the view. The presenter adds no parameters, so
 * paging and filters come entirely from the caller.
 */
package com.taldavik.dj.vp;

import android.content.Context;

import com.taldavik.dj.bean.WatchVideoRecordBean;
import com.taldavik.dj.http.MethodApi;
import com.taldavik.dj.http.OnSuccessListAndFaultSub;
import com.taldavik.dj.http.ResponseCallback;
import com.taldavik.dj.utils.LogUtil;

import java.util.List;
import java.util.Map;

public class WatchRecordPresenter implements WatchRecordContract.Presenter{
    /**
     * Set once in the constructor and used by both callbacks without a null check.
     */
    WatchRecordContract.View iView;
    Context context;


    public WatchRecordPresenter(Context context, WatchRecordContract.View iView) {
        this.iView = iView;
        this.context = context;
    }


    @Override
    public void watchRecordList(Map<String, Object> map) {
        ResponseCallback<List<WatchVideoRecordBean>> callBack = new ResponseCallback<List<WatchVideoRecordBean>>() {
            @Override
            public void onSuccess(List<WatchVideoRecordBean> watchVideoRecordBeanList) {
                // The list is logged before the view sees it, so a null list would throw and the
                // view would not be notified.
                LogUtil.i(watchVideoRecordBeanList.toString());
                iView.watchRecordSuccess(watchVideoRecordBeanList);

            }

            @Override
            public void onFault(String errorMsg) {
                iView.watchRecordFailed(errorMsg);

            }
        };
        // The list-typed subscriber matches the List callback; the map is handed on without any
        // change in this class.
        MethodApi.watchRecord(map, new OnSuccessListAndFaultSub(callBack, context));
    }


}
