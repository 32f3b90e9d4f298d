/*
 * Presenter behind the theatre playback screen. It turns each request into a parameter map, sends
 * it through the matching MethodApi call, and relays results to the view through anonymous
 * ResponseCallback objects wrapped in list, bean or message subscribers. buyPlayLet also reads the
 * stored device information so it can attach device fields to a purchase. Only the view and the
 * context are shared between calls; no request state is kept.
 */
package com.taldavik.dj.vp;

import android.content.Context;

import com.google.gson.Gson;
import com.taldavik.dj.bean.DeviceInfoBean;
import com.taldavik.dj.bean.NewOrderInfoBean;
import com.taldavik.dj.bean.PlayLetDetailsBean;
import com.taldavik.dj.bean.TheatreLineBean;
import com.taldavik.dj.bean.UserMoneyBean;
import com.taldavik.dj.http.MethodApi;
import com.taldavik.dj.http.OnSuccessAndFaultSub;
import com.taldavik.dj.http.OnSuccessListAndFaultSub;
import com.taldavik.dj.http.OnSuccessMsgAndFaultSub;
import com.taldavik.dj.http.ResponseCallback;
import com.taldavik.dj.utils.LogUtil;
import com.taldavik.dj.utils.SPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TheatreListPresenter implements TheatreListContract.Presenter {
    /**
     * Receives every callback; it is set once in the constructor and used without null checks.
     */
    TheatreListContract.View iView;
    Context context;


    public TheatreListPresenter(Context context, TheatreListContract.View iView) {
        this.iView = iView;
        this.context = context;
    }


    @Override
    public void theatreList(Map<String, String> map) {
        ResponseCallback<List<TheatreLineBean>> callBack = new ResponseCallback<List<TheatreLineBean>>() {
            @Override
            public void onSuccess(List<TheatreLineBean> theatreLineBeans) {
                LogUtil.i(theatreLineBeans.toString());
                iView.theatreSuccess(theatreLineBeans);

            }

            @Override
            public void onFault(String errorMsg) {
                iView.theatreFailed(errorMsg);

            }
        };
        // The caller's map is sent as given, and the list-typed subscriber matches the List
        // callback.
        MethodApi.theatreLine(map, new OnSuccessListAndFaultSub(callBack, context));
    }

    @Override
    public void playLetDetailsList(int videoId) {
        ResponseCallback<PlayLetDetailsBean> callBack = new ResponseCallback<PlayLetDetailsBean>() {
            @Override
            public void onSuccess(PlayLetDetailsBean playLetDetailsBean) {
                LogUtil.i(playLetDetailsBean.toString());
                iView.playLetDetailsListSuccess(playLetDetailsBean);

            }

            @Override
            public void onFault(String errorMsg) {
                iView.playLetDetailsListFailed(errorMsg);

            }
        };
        // Integer values are used here, so the id goes out as a number rather than as text.
        Map<String, Integer> map = new HashMap<>();
        map.put("id", videoId);
        MethodApi.playLetDetails(map, new OnSuccessAndFaultSub(callBack, context));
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
        map.put("vid",vid);
        // The key is "episodes_id" here, while addPavoRecord and buyPlayLet use "episode_id".
        map.put("episodes_id", episodesId);
        MethodApi.playOver(map, new OnSuccessMsgAndFaultSub(callBack, context));
    }

    @Override
    public void buyPlayLet(int vid, int episodes_id, String type, String router) {
        // The device record is stored as JSON under "device_info" and parsed on each purchase, so
        // a record saved later is picked up on the next call.
        String deviceString = SPUtils.getInstance().getString("device_info");
        DeviceInfoBean deviceInfoBean = new Gson().fromJson(deviceString, DeviceInfoBean.class);
        DeviceInfoBean.DeviceInfoDTO deviceInfo = null;
        // The parsed bean may be null, so device details stay null and the device fields are
        // skipped.
        if (deviceInfoBean != null) {
            deviceInfo = deviceInfoBean.getDeviceInfo();
        }
        ResponseCallback<NewOrderInfoBean> callBack = new ResponseCallback<NewOrderInfoBean>() {
            @Override
            public void onSuccess(NewOrderInfoBean newOrderInfoBean) {
                LogUtil.i(newOrderInfoBean.toString());
                iView.buyPlayLetSuccess(newOrderInfoBean);

            }

            @Override
            public void onFault(String errorMsg) {
                iView.buyPlayLetFailed(errorMsg);

            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("vid", vid);
        // An episodes_id of 0 leaves out episode_id entirely; for example, buyPlayLet(12, 0, t, r)
        // sends vid 12 with no episode key.
        if (episodes_id != 0) {
            map.put("episode_id", episodes_id);

        }
        map.put("type", type);
        // platform is fixed to "App", and the router argument is sent under the key "paytype".
        map.put("platform", "App");
        map.put("paytype", router);
        // deviceInfo can only be non-null when deviceInfoBean is non-null, so reading the client
        // id inside this block cannot dereference a null bean.
        if (deviceInfo != null) {
            map.put("$app_version", deviceInfo.getAppVersion());
            map.put("$brand", deviceInfo.getBrand());
            map.put("$device_id", deviceInfo.getOaid());
            map.put("$os_version", deviceInfo.getOsVersion());
            map.put("$client_id", deviceInfoBean.getClientId());
        }
        MethodApi.buyPlayLet(map, new OnSuccessAndFaultSub(callBack, context));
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
        // This passes the same extra false argument to the subscriber as RecommendedPresenter does
        // for this call.
        MethodApi.functionFormType(videoId, formType, new OnSuccessAndFaultSub(callBack, context, false));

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
        // view_time is always "0"; this version uses the two-argument message subscriber.
        map.put("view_time", 0 + "");
        MethodApi.addFavorite(map, new OnSuccessMsgAndFaultSub(callBack, context));

    }

    @Override
    public void unlockVideoUrl(int vid, int episode_id, String platform) {
        ResponseCallback<String> callBack = new ResponseCallback<String>() {
            @Override
            public void onSuccess(String unlockImpUrlBean) {
                LogUtil.i(unlockImpUrlBean.toString());
                iView.unlockVideoUrlSuccess(unlockImpUrlBean);

            }

            @Override
            public void onFault(String errorMsg) {
                iView.unlockVideoUrlFailed(errorMsg);

            }
        };
        // Object values let vid and episode_id go out as integers next to the platform string.
        Map<String, Object> map = new HashMap<>();
        map.put("vid", vid);
        map.put("episode_id", episode_id);
        map.put("platform", platform);
        // adUnlock goes through the message-style subscriber, so the view receives a String rather
        // than a bean.
        MethodApi.adUnlock(map, new OnSuccessMsgAndFaultSub(callBack, context));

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
        // An empty map is sent because this request takes no caller parameters.
        Map<String, String> map = new HashMap<>();
        MethodApi.userMoney(map, new OnSuccessAndFaultSub(callBack, context));

    }

}
