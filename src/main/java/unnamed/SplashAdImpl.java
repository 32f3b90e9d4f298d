/*
 * Splash-style ad that loads its content over the network and shows it through the shared
 * adInfoModel inherited from BaseSplashAd. requestAd posts the app id and operating id as JSON,
 * copies a successful response into the model with populateAdModel, and reports either
 * onLoadSuccess or onLoadError. applyAdData fills the same model from a response fetched
 * elsewhere. showAd puts an AdClickListener on the model and registers it with the current
 * activity. bindAdToView later reads that listener to report exposure, open pages and report
 * clicks.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.rich.adcore.widget.empty.RcEmptyView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SplashAdImpl extends BaseSplashAd {

    @Override
    public void requestAd() {
        // Attaching happens before the request, so the model already points at this ad when the
        // response arrives.
        adInfoModel.attachAd(this);
        setSplashAdapter();
        String operatingId = adInfoModel.operatingInfo.operatingId;
        JSONObject jsonObject = new JSONObject();
        // A failed put is only logged, and the request still goes out with whatever fields were
        // added.
        try {
            jsonObject.put("appId", AdConfigHolder.INSTANCE.getAppId());
            jsonObject.put("operatingId", operatingId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 请求数据
        AdRequestManager.getInstance().request(AdApiConfig.CURRENT.getRequestUrl(), jsonObject.toString(), new AdResponseCallback<AdResponse>() {
            @Override
            public void onSuccess(int code, String msg, AdResponse responseData) {
                if (responseData != null) {
                    // Fields are copied before adResponse is stored and before onLoadSuccess, so
                    // listeners see a fully populated model.
                    populateAdModel(adInfoModel, responseData);
                    adInfoModel.adResponse = responseData;

                    // 分发加载成功
                    onLoadSuccess();
                } else {
                    // A null body becomes the empty-data error and goes through this callback's
                    // own onError, so both failure paths end in onLoadError; the error code string
                    // must parse as an int or parseInt throws.
                    ErrorCode errorCode = ErrorCode.OPERATE_INFO_DATA_EMPTY;
                    onError(code, Integer.parseInt(errorCode.code), errorCode.message);
                }
            }

            @Override
            public void onError(int code, int subCode, String message) {
                // Concatenating with an empty string turns the int into text and a null message
                // into the text null instead of passing null.
                onLoadError(subCode + "", message + "");
            }
        });
    }

    public final void populateAdModel(AdInfoModel model, AdResponse responseData) {
        // Size is fixed at 160 by 90, whatever the response holds.
        model.width = 160;
        model.height = 90;
        model.title = responseData.title;
        model.desc = responseData.desc;
        model.iconUrl = responseData.iconUrl;
        model.imageUrl = responseData.imageUrl;
        model.imageUrlBackup = responseData.imageUrl;
        model.contentType = responseData.contentType;
        model.actionUrl = responseData.actionUrl;
        model.pkgName = responseData.pkgName;
        model.extra = responseData.getExtra();

        model.pageUrl = responseData.pageUrl;
        model.pageTitle = responseData.pageTitle;
        // When extraObject is null, extraJson is left untouched rather than cleared, so a value
        // already on the model remains.
        if (responseData.extraObject != null) {
            model.extraJson = responseData.getExtraJson().toString();
        }

        // Display type 0 is kept and any other value is shifted up by two; for example, 1 becomes
        // 3 and 2 becomes 4.
        if (responseData.displayType == 0) {
            model.displayType = 0;
        } else {
            model.displayType = responseData.displayType + 2;
        }

        model.buttonText = "点击查看";
        // A fresh list replaces any earlier one; a non-empty image URL is added three times,
        // giving a list of size three, and with no URL the list stays empty.
        model.imageUrls = new ArrayList<>();
        if (!TextUtils.isEmpty(model.imageUrl)) {
            model.imageUrls.add(model.imageUrl);
            model.imageUrls.add(model.imageUrl);
            model.imageUrls.add(model.imageUrl);
        } else if (!TextUtils.isEmpty(model.imageUrlBackup)) {
            model.imageUrls.add(model.imageUrlBackup);
            model.imageUrls.add(model.imageUrlBackup);
            model.imageUrls.add(model.imageUrlBackup);
        }
        model.imageType = AdStyleType.BIG_IMG_TYPE;
    }

    @Override
    public void innerSplashShow() {
        super.innerSplashShow();
    }

    @Override
    public void onAdClose() {
        super.onAdClose();
    }

    /**
     * Binding results are ignored by this class.
     */
    @Override
    public void bindingFailAd(int errorCode) {
    }

    @Override
    public void bindingFailAd(int from, int errorCode) {
    }

    @Override
    public void bindingSuccessAd() {
    }

    /**
     * Sound is always reported as not muted, and setVideoSoundMute ignores its argument.
     */
    @Override
    public boolean isVideoSoundMute() {
        return false;
    }

    @Override
    public void setVideoSoundMute(boolean isMute) {

    }

    @Override
    public void bindAdToView(final AdInfoModel adInfoModel, final ViewGroup container, final List<View> clickViews, final AdViewBinder asyncLoadedListener) {
        // Without a live, non-finishing activity nothing is bound, so no exposure or click
        // handlers are installed.
        Activity activity = CurrentActivityHolder.getCurrentActivity();
        if (activity != null && !activity.isFinishing()) {
            // Click handlers are attached only inside onShow, so this code makes the views
            // clickable only after the empty view reports it was shown.
            RcEmptyView emptyView = new RcEmptyView(activity, container);
            emptyView.setCallback(new RcEmptyView.EmptyViewCallback() {
                @Override
                public void onShow(View v) {
                    // 广告展示监听
                    if (adInfoModel.listener != null) {
                        adInfoModel.listener.onAdShowExposure();
                    }
                    // 给交互视图添加点击监听事件
                    for (final View interactionView : clickViews) {
                        interactionView.setOnClickListener(v13 -> {
                            LogWrapper.debug("rich_ad", "====>>> 打开页面 adInfoModel.contentType = " + adInfoModel.contentType);

                            // Content types 4 and 5 open a page through the listener on the main
                            // thread; every other type goes to AdActionHandler, which receives
                            // actionUrl twice.
                            if (adInfoModel.contentType == 4 || adInfoModel.contentType == 5) {
                                Handler haha = new Handler(Looper.getMainLooper());
                                haha.post(new Runnable() {
                                    public void run() {
                                        if (adInfoModel.listener != null) {
                                            LogWrapper.debug("rich_ad", "====>>> 打开页面 商业化");
                                            adInfoModel.listener.onAdStartActivity(adInfoModel.pageUrl, adInfoModel.pageTitle, adInfoModel.extraJson);
                                        }
                                    }
                                });
                            } else {
                                AdActionHandler.handleAction(adInfoModel.contentType, adInfoModel.actionUrl, adInfoModel.pkgName, adInfoModel.actionUrl);
                            }
                            // 广告点击监听
                            if (adInfoModel.listener != null) {
                                adInfoModel.listener.onAdClick();
                            }
                        });
                    }
                }

                @Override
                public void onClick() {
                }

                @Override
                public void onWindowFocusChanged(boolean hasFocus) {
                }

                @Override
                public void onDetachedFromWindow() {
                }
            });
            emptyView.setNeedCheckingShow(true);
            container.addView(emptyView);
        }
    }

    @Override
    public void showAd() {
        Activity activity = CurrentActivityHolder.getCurrentActivity();
        // Without a current activity nothing happens: no listener is created, nothing is
        // registered and nothing is shown.
        if (activity != null) {
            AdClickListener listener = new AdClickListener() {
                @Override
                public void onClickView(AdViewBinder binder, View rootView, List<View> clickViews) {
                    // rootView is cast to ViewGroup, so a root of any other type throws here.
                    super.onClickView(binder, rootView, clickViews);
                    if (adInfoModel != null) {
                        adInfoModel.handleClick((ViewGroup) rootView, clickViews, binder);
                    }
                }
            };

            listener.setExtraInfo(adInfoModel, adBusinessCallback);
            // The listener is stored on the model before registering, because bindAdToView reads
            // adInfoModel.listener for exposure, page-open and click callbacks.
            adInfoModel.listener = listener;
            CurrentActivityHolder.registerAd(activity, null, adInfoModel, listener);

            // 通知开屏广告已加载
            if (TextUtils.equals(AdType.SPLASH.value, adInfoModel.adType)) {
                callbackSplashBusinessOnAdLoaded();
            }
            if (!isDoubleSplashRequest()) {
                // 开屏广告显示
                innerSplashShow();
            }
        }
    }

    /**
     * Fills this ad from a response that has already been fetched, instead of going through
     * requestAd; a negative showDuration counts as unset and takes the response value, while zero
     * or more is kept.
     */
    public void applyAdData(AdInfoModel adInfoModel, AdResponse adBean) {
        this.adInfoModel = adInfoModel;
        adInfoModel.bindable = true;
        if (adInfoModel.showDuration < 0) {
            adInfoModel.showDuration = adBean.showDuration;
        }
        // An empty videoUrl leaves isDefaultContent and videoUrl unchanged.
        if (!TextUtils.isEmpty(adBean.videoUrl)) {
            this.adInfoModel.isDefaultContent = false;
            this.adInfoModel.videoUrl = adBean.videoUrl;
        }

        this.adInfoModel.attachAd(this);
        this.adInfoModel.adResponse = adBean;
        // populateAdModel runs last, after adResponse has been stored.
        populateAdModel(this.adInfoModel, adBean);
    }
}
