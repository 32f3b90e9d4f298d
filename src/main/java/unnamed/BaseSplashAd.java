/*
 * Abstract splash-ad adapter; subclasses supply the request, show, mute and bidding callbacks.
 * Load results reach an RxJava emitter. setIRequestAdListener wraps the emitter in an
 * AdRequestListener, and a subclass later calls onLoadSuccess or onLoadError. Success pushes one
 * item and then completion; failure pushes an AdServerException. adInfoModel and
 * adBusinessCallback are inherited from BaseAdAdapter and shared by these methods.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import io.reactivex.ObservableEmitter;

import java.util.List;

/**
 * 开屏基类
 */
public abstract class BaseSplashAd extends BaseAdAdapter {

    public AdRequestListener iRequestAdListener;

    public BaseSplashAd() {
    }

    /**
     * Unlike isTimeOut, this reads adInfoModel with no null check.
     */
    public boolean isDoubleSplashRequest() {
        return adInfoModel.doubleSplashRequest;
    }

    /**
     * 请求广告
     */
    public abstract void requestAd();

    /**
     * 视频是否静音
     */
    public abstract boolean isVideoSoundMute();

    public abstract void setVideoSoundMute(boolean isVideoSoundMute);

    /**
     * 有需要内部展示开屏广告可重写该方法
     */
    public void innerSplashShow() {

    }

    /**
     * 展示广告
     */
    public abstract void showAd();

    /**
     * 绑定样式可重写该方法
     */
    public void bindAdToView(AdInfoModel adInfoModel, ViewGroup container, List<View> clickViewList, AdViewBinder binder) {

    }

    /**
     * Returns false when there is no model.
     */
    public boolean isTimeOut() {
        return adInfoModel != null && adInfoModel.isTimeOut();
    }

    public abstract void bindingSuccessAd();

    public abstract void bindingFailAd(int rcErrorCode);

    public abstract void bindingFailAd(int platCode, int rcErrorCode);

    public void callbackSplashBusinessOnAdLoaded() {
        try {
            if (adBusinessCallback != null) {
                adBusinessCallback.onAdLoaded(adInfoModel);
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Must be called before onLoadSuccess or onLoadError; until then both do nothing. Each call
     * replaces the previous listener, so only the latest emitter receives results.
     */
    public void setIRequestAdListener(ObservableEmitter<AdInfoModel> emitter) {
        iRequestAdListener = new AdRequestListener() {
            @Override
            public void onRequestFailure(AdInfoModel adInfoModel, String errorCode, String errorMsg) {
                // Once the subscriber has disposed, results are dropped instead of delivered.
                if (!emitter.isDisposed()) {
                    emitter.onError(new AdServerException(adInfoModel, errorCode, errorMsg));
                }
            }

            @Override
            public void onRequestSuccess(AdInfoModel adInfoModel) {
                if (!emitter.isDisposed()) {
                    emitter.onNext(adInfoModel);
                    emitter.onComplete();
                }
            }
        };
    }

    public void setSplashAdapter() {
        adInfoModel.setAdapter(this);
    }

    /**
     * The tracker is notified only when a listener is set, so a load with no listener is neither
     * tracked nor reported.
     */
    public void onLoadSuccess() {
        if (iRequestAdListener != null) {
            AdTracker.onAdLoadSuccess(adInfoModel);
            iRequestAdListener.onRequestSuccess(adInfoModel);
        }
    }

    public void onLoadError(String errorCode, String errorMsg) {
        if (iRequestAdListener != null) {
            iRequestAdListener.onRequestFailure(adInfoModel, errorCode, errorMsg);
        }
    }

    public void onResume(AdInfoModel mAdInfoModel) {
    }

    public void onDestroy(AdInfoModel mAdInfoModel) {
    }

}
