/*
 * Builds request parameters for a recommended-list screen, sends them through MethodApi, and
 * passes each outcome to the view given to the constructor. Every public method follows the same
 * pattern: an anonymous ResponseCallback forwards a parsed result to a view success method or the
 * error text to the matching failure method, and is wrapped in a subscriber from the http package
 * before being handed to a MethodApi call. Only the view and the context are shared between calls,
 * and the context goes into every subscriber; no request state is kept between calls.
 */
package com.taldavik.dj.vp;

import android.content.Context;

import com.taldavik.dj.bean.RecommendedListBean;
import com.taldavik.dj.bean.UserMoneyBean;
import com.taldavik.dj.http.MethodApi;
import com.taldavik.dj.http.OnSuccessAndFaultSub;
import com.taldavik.dj.http.OnSuccessListAndFaultSub;
import com.taldavik.dj.http.OnSuccessMsgAndFaultSub;
import com.taldavik.dj.http.ResponseCallback;
import com.taldavik.dj.utils.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecommendedPresenter implements RecommendedListContract.Presenter {
    /**
     * Receives every success and failure callback; it is set once in the constructor and used
     * without a null check.
     */
    RecommendedListContract.View iView;
    /**
     * Passed into each subscriber wrapper; the presenter itself uses it for nothing else.
     */
    Context context;

    public RecommendedPresenter(Context context, RecommendedListContract.View iView) {
        this.iView = iView;
        this.context = context;
    }


    @Override
    public void recommendedList(int page) {
        ResponseCallback<List<RecommendedListBean>> callBack = new ResponseCallback<List<RecommendedListBean>>() {
            @Override
            public void onSuccess(List<RecommendedListBean> recommendedListBeans) {
                // toString runs on the result before the view is told, so a null list here would
                // throw and the view would not be notified.
                LogUtil.i(recommendedListBeans.toString());
                iView.recommendedSuccess(recommendedListBeans);

            }

            @Override
            public void onFault(String errorMsg) {
                iView.recommendedFailed(errorMsg);

            }
        };
        Map<String, String> map = new HashMap<>();
        // Page size is fixed at 10, and the page number is sent as decimal text, so page 3 is sent
        // as "3".
        map.put("pagesize","10");
        map.put("page", page + "");
        // The list-typed subscriber is used because this callback expects a List of beans, not a
        // single bean.
        MethodApi.recommendedLineList(map, new OnSuccessListAndFaultSub(callBack, context));

    }

    @Override
    public void videoFunctionFormType(String videoId, String formType) {
        ResponseCallback<Boolean> callBack = new ResponseCallback<Boolean>() {

            @Override
            public void onSuccess(Boolean isSuccess) {
                iView.videoFunctionFormTypeSuccess(isSuccess);
            }

            @Override
            public void onFault(String errorMsg) {
                iView.videoFunctionFormTypeFailed(errorMsg);

            }
        };
        // Unlike most calls in this class, this one passes an extra false argument to the
        // subscriber; TheatreListPresenter makes the same call with the same argument.
        MethodApi.functionFormType(videoId, formType, new OnSuccessAndFaultSub(callBack, context, false));


    }

    @Override
    public void playVideoFinish(String vid, String episodesId) {
        ResponseCallback<String> callBack = new ResponseCallback<String>() {
            @Override
            public void onSuccess(String string) {
                LogUtil.i(string.toString());
                iView.playVideoFinishSuccess(string);

            }

            @Override
            public void onFault(String errorMsg) {
                iView.playVideoFinishFailed(errorMsg);

            }
        };
        Map<String, String> map = new HashMap<>();
        // The key here is "episodes_id" (plural), while addPavoRecord sends "episode_id"; each key
        // must match the endpoint it is sent to.
        map.put("vid",vid);
        map.put("episodes_id", episodesId);
        // The message-style subscriber is used, and its callback is typed to a String rather than
        // a bean.
        MethodApi.playOver(map, new OnSuccessMsgAndFaultSub(callBack, context));
    }

    @Override
    public void addPavoRecord(String vid, String episodeId, String type) {
        ResponseCallback<String> callBack = new ResponseCallback<String>() {

            @Override
            public void onSuccess(String jsonElement) {
                LogUtil.i(jsonElement.toString());
                iView.addPavoRecordSuccess(jsonElement);

            }

            @Override
            public void onFault(String errorMsg) {
                iView.addPavoRecordFailed(errorMsg);

            }
        };
        Map<String, String> map = new HashMap<>();
        map.put("vid", vid);
        map.put("episode_id", episodeId);
        map.put("type", type);
        // view_time is always sent as the text "0"; callers cannot set it.
        map.put("view_time", 0 + "");
        // This call passes an extra false argument to the message-style subscriber, which the
        // TheatreListPresenter version of addPavoRecord does not.
        MethodApi.addFavorite(map, new OnSuccessMsgAndFaultSub(callBack, context, false));
    }

    @Override
    public void userMoney() {
        ResponseCallback<UserMoneyBean> callBack = new ResponseCallback<UserMoneyBean>() {
            @Override
            public void onSuccess(UserMoneyBean userMoneyBean) {
                LogUtil.i(userMoneyBean.toString());
                iView.userMoneySuccess(userMoneyBean);

            }

            @Override
            public void onFault(String errorMsg) {
                iView.userMoneyFailed(errorMsg);
            }
        };
        // The map is sent empty because this request takes no parameters from the caller.
        Map<String, String> map = new HashMap<>();
        MethodApi.userMoney(map, new OnSuccessAndFaultSub(callBack, context));

    }
}
