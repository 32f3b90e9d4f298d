/*
 * Declares the view callbacks and the single presenter request for a theatre-line search screen,
 * with one success and one failure callback.
 */
package com.taldavik.dj.vp;

import com.taldavik.dj.bean.TheatreLineBean;

import java.util.List;
import java.util.Map;

public interface SearchVideoContract {
    interface View {
        void theatreFailed(String errorMsg);
        void theatreSuccess(List<TheatreLineBean> theatreLineBean);
    }



    interface Presenter {
        void theatreList(Map<String, String> map);
    }
}
