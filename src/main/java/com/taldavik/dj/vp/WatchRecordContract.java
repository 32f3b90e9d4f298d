/*
 * Declares the view callbacks and the single presenter request for a watch-history list, whose
 * parameters are a caller-built map.
 */
package com.taldavik.dj.vp;

import com.taldavik.dj.bean.WatchVideoRecordBean;

import java.util.List;
import java.util.Map;

public interface WatchRecordContract {
    interface View {
        void watchRecordFailed(String errorMsg);
        void watchRecordSuccess(List<WatchVideoRecordBean> watchVideoRecordBeanList);
    }



    interface Presenter {
        void watchRecordList(Map<String, Object> map);

    }
}
