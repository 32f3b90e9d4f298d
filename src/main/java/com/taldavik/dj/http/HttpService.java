/*
 * Declares the backend calls as a Retrofit interface. Each method returns an RxJava Observable of
 * a response wrapper: BaseResponse for a single result and BaseListResponse for lists. Most calls
 * post a prebuilt RequestBody or send a query map, a few take a full URL and headers on each call,
 * and one uploads a multipart file. No request is sent until the returned Observable is
 * subscribed, and each subscription sends its own request. One path begins with a slash, which
 * Retrofit resolves from the host root rather than from the base URL's path.
 */
package com.taldavik.dj.http;

import com.taldavik.dj.base.BaseListResponse;
import com.taldavik.dj.bean.AgreementBean;
import com.taldavik.dj.bean.ClassManageBean;
import com.taldavik.dj.bean.NewOrderInfoBean;
import com.taldavik.dj.bean.NewVipOrderInfoBean;
import com.taldavik.dj.bean.PlayLetDetailsBean;
import com.taldavik.dj.bean.RecommendedListBean;
import com.taldavik.dj.bean.TaskLineBean;
import com.taldavik.dj.bean.TheatreLineBean;
import com.taldavik.dj.bean.TiXianBean;
import com.taldavik.dj.bean.UploadPicBean;
import com.taldavik.dj.bean.UserInfoBean;
import com.taldavik.dj.bean.UserMoneyBean;
import com.taldavik.dj.bean.UserVipBean;
import com.taldavik.dj.bean.VidByShortBean;
import com.taldavik.dj.bean.VipEquityBean;
import com.taldavik.dj.bean.VipOrderBean;
import com.taldavik.dj.bean.WXUserInfoBean;
import com.taldavik.dj.bean.WalletRuleBean;
import com.taldavik.dj.bean.WatchVideoRecordBean;
import com.taldavik.dj.bean.WhitDrawAccountBean;
import com.taldavik.dj.bean.WhitDrawRecordBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation at runtime from these annotations. Relative paths are
 * resolved against the base URL of the Retrofit client that creates it.
 */
public interface HttpService {

    /**
     * Each map entry becomes a query parameter of the GET request, and the Boolean result comes
     * wrapped in BaseResponse.
     */
    @GET("api/member/check_mobile")
    Observable<BaseResponse<Boolean>> check_mobile(@QueryMap Map<String, String> stringStringMap);

    // 发送短信验证码
    @POST("addons/drama/sms/send")
    Observable<BaseResponse<VipEquityBean>> sendSms(@Body RequestBody requestBody);


    // 短信登录
    @POST("addons/drama/user/smsLogin")
    Observable<BaseResponse<UserInfoBean>> smsLogin(@Body RequestBody requestBody);

    // 微信登录
    @POST("addons/drama/user/wxApplogin")
    Observable<BaseResponse<WXUserInfoBean>> wxAppLogin(@Body RequestBody requestBody);


    @POST
    Observable<BaseResponse<String>> requestConfigData(@Url String url, @HeaderMap Map<String, String> map, @Body RequestBody body);

    /**
     * Has the same shape as requestConfigData, so the caller supplies the URL, headers and body.
     */
    @POST
    Observable<BaseResponse<String>> advertisingMate(@Url String url, @HeaderMap Map<String, String> map, @Body RequestBody body);


    /**
     * Uses the same URL-plus-headers form, so the request can go to a host other than the client's
     * base URL.
     */
    @POST
    Observable<BaseResponse<String>> submitAttribution(@Url String url, @HeaderMap Map<String, String> map, @Body RequestBody body);

    // 上传图片
    @Multipart
    @POST("addons/drama/index/upload")
    Observable<BaseResponse<UploadPicBean>> uploadFile(@Part MultipartBody.Part file);


    // 绑定三方登录
    @POST("addons/drama/user/threeBind")
    Observable<BaseResponse<UserInfoBean>> threeBind(@Body RequestBody requestBody);


    //  易盟登录
    @POST("addons/drama/user/ymLogin")
    Observable<BaseResponse<UserInfoBean>> ymLogin(@Body RequestBody requestBody);

    // VIP套餐档次
    @POST("addons/drama/vip/index")
    Observable<BaseResponse<VipEquityBean>> vipEquity(@Body RequestBody requestBody);


    // 购买vip
    @POST("addons/drama/pay/prepay")
    Observable<BaseResponse<NewVipOrderInfoBean>> vipPay(@Body RequestBody requestBody);


    /*
     * 拉取支付宝用户实名认证信息
     * */
    @POST("addons/drama/user/aliPayPre")
    Observable<BaseResponse<TiXianBean>> zfbAuth();


    // 支付宝授权登录
    @POST("addons/drama/user/aliPayAPP")
    Observable<BaseResponse<Object>> submitzfbAuth(@Body RequestBody requestBody);


    // 绑定支付宝
    @POST("addons/drama/user_bank/edit")
    Observable<BaseResponse<UserMoneyBean>> edit(@Body RequestBody requestBody);


    // 专辑列表
    @POST("/addons/drama/category/index")
    Observable<BaseListResponse<ClassManageBean>> taskList(@Body RequestBody requestBody);

    // 剧场分类列表
    @POST("addons/drama/video/index")
    Observable<BaseListResponse<TheatreLineBean>> theatreLine(@Body RequestBody requestBody);


    /**
     * The payload is a plain String inside BaseResponse, so any structure in it has to be parsed
     * by the caller.
     */
    @POST("addons/drama/video/getEpisodesUrl")
    Observable<BaseResponse<String>> getEpisodesUrl(@Body RequestBody requestBody);


    /**
     * The reply is converted into VidByShortBean, and the lookup key comes only from the caller's
     * body.
     */
    @POST("addons/drama/video/getVidByshortId")
    Observable<BaseResponse<VidByShortBean>> getVidByshortId(@Body RequestBody requestBody);


    // 提现申请
    @POST("addons/drama/user_wallet_apply/apply")
    Observable<BaseResponse<String>> whitDrawApply(@Body RequestBody requestBody);

    // 提现申请记录
    @POST("addons/drama/user_wallet_apply/index")
    Observable<BaseResponse<WhitDrawRecordBean>> whitMoneyRecord(@Body RequestBody requestBody);


    // 任务列表获取
    @POST("addons/drama/task/play")
    Observable<BaseResponse<TaskLineBean>> taskLine(@Body RequestBody requestBody);

    // 任务列表广告观看
    @POST("addons/drama/task/getAdm")
    Observable<BaseResponse<String>> getAdReward(@Body RequestBody requestBody);


    // 观看完成
    @POST("addons/drama/video/playOver")
    Observable<BaseResponse<String>> playOver(@Body RequestBody requestBody);


    /**
     * Posts to the same path as taskReward below. The two methods differ only in name, so the same
     * body sends an identical request through either one.
     */
    @POST("addons/drama/task/get")
    Observable<BaseResponse<String>> playAward(@Body RequestBody requestBody);

    // 领取任务奖励
    @POST("addons/drama/task/get")
    Observable<BaseResponse<String>> taskReward(@Body RequestBody requestBody);

    // 推荐剧场线路
    @POST("addons/drama/video/recommend")
    Observable<BaseListResponse<RecommendedListBean>> recommendedLineList(@Body RequestBody requestBody);

    // 追剧
    @POST("addons/drama/video/favorite")
    Observable<BaseResponse<Boolean>> functionFormType(@Body RequestBody requestBody);

    // 解锁广告观看
    @POST("addons/drama/video_order/adUnlock")
    Observable<BaseResponse<String>> adUnlock(@Body RequestBody requestBody);


    // VIP用户信息
    @POST("addons/drama/user/index")
    Observable<BaseResponse<UserVipBean>> userVipInfo(@Body RequestBody requestBody);


    // 协议
    @GET("addons/drama/index/richtext")
    Observable<BaseResponse<AgreementBean>> richtext(@QueryMap Map<String, Integer> map);

    //  收藏、追剧
    @POST("addons/drama/video/log")
    Observable<BaseResponse<String>> addFavorite(@Body RequestBody requestBody);


    //退出登录
    @GET("addons/drama/user/logout")
    Observable<BaseResponse<String>> logout();

    //注销账号
    @GET("addons/drama/user/delete")
    Observable<BaseResponse<String>> delete();


    /**
     * Returns NewOrderInfoBean, and like the other POST calls here, the order fields come only
     * from the caller's RequestBody.
     */
    @POST("addons/drama/video_order/create")
    Observable<BaseResponse<NewOrderInfoBean>> buyPlayLet(@Body RequestBody requestBody);


    // 观看记录
    @GET("addons/drama/video/logList")
    Observable<BaseListResponse<WatchVideoRecordBean>> watchRecord(@QueryMap Map<String, Object> stringStringMap);

    // 规则
    @POST("addons/drama/user_wallet_apply/rule")
    Observable<BaseResponse<WalletRuleBean>> walletRule(@Body RequestBody requestBody);

    // 详情
    @GET("addons/drama/video/detail")
    Observable<BaseResponse<PlayLetDetailsBean>> playLetDetails(@QueryMap Map<String, Integer> stringStringMap);

    // 充值套餐
    @POST("addons/drama/vip_order/recharge")
    Observable<BaseResponse<VipOrderBean>> recharge(@Body RequestBody requestBody);

    /**
     * 拉取支付宝账号信息
     */
    @GET("addons/drama/user_bank/info")
    Observable<BaseResponse<WhitDrawAccountBean>> userBankInfo(@QueryMap Map<String, String> map);

    /**
     * Posts a body and maps the reply to UserMoneyBean, the same type that edit returns.
     */
    @POST("addons/drama/user/userData")
    Observable<BaseResponse<UserMoneyBean>> userMoney(@Body RequestBody requestBody);
}
