/*
 * Loads one ad for a slot with RxJava. requestAd gets a strategy config, either cached or fetched
 * through StrategyLoader, and checks the ad cache. It then starts two subscriptions:
 * dispatchResult runs the real bidding, and a delayed watchdog stored in mRequestDisposable
 * reports a timeout unless the bidding disposes it first. The bidding either runs layered union
 * requests in parallel with an rtb pool, or runs the union layers while a serial rtb round picks a
 * further bid. Both paths share the fields csjAd, rtbAd, rtbFailedAd and stopped for one round at
 * a time. The report methods keep the base-class lists loadingAds, successAds and unionSuccessAds,
 * which later steps read to choose winners and emit events.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.rich.adcore.impl.RcIPreloadResult;
import com.rich.adcore.model.http.RcHttpSuccessModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.observables.GroupedObservable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class RichStrategyProvider extends AdProviderBase {

    public static RichStrategyProvider newInstance() {
        return new RichStrategyProvider();
    }

    /**
     * Static accessor for the watchdog subscription; setRequestDisposable is its writer.
     */
    public static Disposable getRequestDisposable(RichStrategyProvider provider) {
        return provider.mRequestDisposable;
    }

    /**
     * Subscription of the delayed watchdog chain in requestAd. While it is live, no result has
     * been delivered yet, so dispatchResult checks isDisposed() to tell a winning ad from one that
     * arrives after the timeout.
     */
    public Disposable mRequestDisposable;
    /**
     * Latest item from the non-rtb side of the merge in requestRichAds or requestSerialAds. It is
     * reset to null at the start of each round and set in the filter.
     */
    public AdInfoModel csjAd = null;
    /**
     * Set by the rtb side of the merge when its price is good enough. requestBidAds checks it on
     * every layer item and turns the next one into a "stopped" error, which ends the layer loop
     * with an empty model.
     */
    public boolean stopped = false;
    /**
     * An empty-ad item kept for comparison: the rtb filter stops the union layers when an rtb ad's
     * ecpm is at least this item's ecpm.
     */
    public AdInfoModel rtbFailedAd = null;
    /**
     * Latest item from the rtb side of the merge in this round; its presence lets the later
     * non-rtb item pass the filter.
     */
    public AdInfoModel rtbAd = null;

    /**
     * 按顺序请求各层广告源
     */
    public final Observable<AdInfoModel> requestBidAds(@NonNull StrategyConfig adStrategyLayerModel) {
        // Builds one requestUnionAds stream per bid layer in list order. Each stream emits only
        // models that carry an ad.
        List<Observable<AdInfoModel>> requestBidList = new ArrayList<>();
        if (adStrategyLayerModel.bidItems != null) {
            for (BidItem bidItem : adStrategyLayerModel.bidItems) {
                Observable<AdInfoModel> observable = requestUnionAds(bidItem.strategies, adStrategyLayerModel);
                requestBidList.add(observable);
            }
        }
        // With no layers, a single empty model stands for the whole side. Its requestOrder is not
        // "rtb", so the merge filter treats it as the csjAd item.
        if (requestBidList.isEmpty()) {
            return Observable.just(new AdInfoModel());
        }
        // concatDelayError subscribes to the layers one after another, so a layer starts only
        // after the previous one completes. takeUntil ends the sequence at the first model with an
        // ad. Errors, including the "stopped" signal, become an empty model, and last() emits
        // exactly one item: the winner, or an empty default if nothing came through.
        return Observable.concatDelayError(requestBidList)
                .flatMap(new Function<AdInfoModel, ObservableSource<AdInfoModel>>() {
                    @Override
                    public ObservableSource<AdInfoModel> apply(@NonNull AdInfoModel adInfoModel) throws Exception {
                        // The rtb side set this flag after finding a good enough price, so further
                        // layer results are dropped by turning them into an error.
                        if (stopped) {
                            return Observable.error(new Throwable("stopped"));
                        }
                        return Observable.just(adInfoModel);
                    }
                })
                .takeUntil(new Predicate<AdInfoModel>() {


                    @Override
                    public boolean test(AdInfoModel adInfoModel) throws Exception {
                        if (adInfoModel.ad == null) {
                            rtbFailedAd = adInfoModel;
                        }
                        // True ends the layer sequence after passing this item through, so later
                        // layers are never subscribed.
                        return adInfoModel.ad != null;
                    }
                })
                .onErrorReturnItem(new AdInfoModel())
                .last(new AdInfoModel())
                .toObservable();
    }

    /**
     * 开始请求广告，并设置超时
     */
    public final Observable<AdInfoModel> startBidRequest(RcHttpSuccessModel<StrategyConfig> strategyModel) {
        // Stores the config in the inherited strategyConfig field; the observer callbacks in
        // dispatchResult and requestAd read it later for failedAd.
        strategyConfig = strategyModel.getResult();
        final long ts = strategyModel.getTs();
        // The second argument is 0 when bidding is enabled and 1 otherwise. timeRequest sets
        // bidEnabled to true for cached configs.
        reportStrategyRequest(ts, strategyConfig.bidEnabled ? 0 : 1, strategyModel.getResult(), null);
        // ts is an uptime stamp set by timeRequest, so duration is the time spent getting the
        // strategy on the same monotonic clock.
        long duration = SystemClock.uptimeMillis() - ts;
        long timeOut = strategyConfig.loadTimeout;
        // The load timeout is reduced by the strategy time only while time is left. For example,
        // loadTimeout 3000 and duration 800 give 2200. If duration is 3500, the difference is
        // negative and the full 3000 is kept.
        if (timeOut - duration > 0) {
            timeOut = timeOut - duration;
        }
        AdLogUtils.logAd("广告位 :" + adPosition + "策略耗时:" + duration + "3~6广告加载时长剩余:" + timeOut);
        // For sourceType 2, a RichAdProvider is registered under the key "ziyunying" in the shared
        // provider map, once, so requestStrategyAd can find a provider for that union name.
        boolean isSenseSdkInited = strategyConfig.sourceType == 2;
        if (isSenseSdkInited) {
            Map<String, AdProviderBase2> adProviderMap = AdAdapterManager.getInstance().getProviderMap();
            if (adProviderMap != null) {
                if (!adProviderMap.containsKey("ziyunying")) {
                    adProviderMap.put("ziyunying", new RichAdProvider());
                }
            }
        }

        // The source config is saved only when it has at least one key and a non-empty value.
        if (strategyConfig.sourceConfig != null && strategyConfig.sourceConfig.keys != null
                &&strategyConfig.sourceConfig.keys.size() > 0 && !TextUtils.isEmpty(strategyConfig.sourceConfig.value)) {
            AdCacheManager.getInstance().saveSourceConfig(strategyConfig.slotId,
                    strategyConfig.sourceConfig.keys,
                    strategyConfig.sourceConfig.value);
        }

        // Outside cache mode, the inherited pendingAd is put into the pool for this config before
        // any request starts.
        if (!isCacheMode()) {
            AdPoolManager.addToPool(strategyConfig, pendingAd);
        }
        AdLogUtils.logAd("rtb调试  startBidAdRequest adStrategyLayerModel.load_timeout = " + strategyConfig.loadTimeout);
        AdLogUtils.logAd("rtb调试  startBidAdRequest timeOut = " + timeOut);
        final Observable<AdInfoModel> observable;
        // requestType 1 selects the serial flow; any other value selects the parallel one. Both
        // emit at most one model.
        if (strategyConfig.requestType == 1) {
            observable = requestSerialAds(strategyConfig);
        } else {
            observable = requestRichAds(strategyConfig);
        }
        // An empty result becomes AD_GET_CACHE_ERROR. timeout() then fails the stream if no item
        // arrives within timeOut milliseconds. onErrorResumeNext keeps AdException errors and
        // turns every other error into a java.util.concurrent.TimeoutException, so dispatchResult
        // reports it as a load timeout.
        return observable.flatMap(new Function<AdInfoModel, ObservableSource<AdInfoModel>>() {
                    @Override
                    public ObservableSource<AdInfoModel> apply(@NonNull AdInfoModel adInfoModel) throws Exception {
                        if (adInfoModel.ad == null) {
                            AdLogUtils.logAd("rtb调试  startBidAdRequest flatMap all empty");
                            return Observable.error(new AdException(AdErrorCode.AD_GET_CACHE_ERROR.code, AdErrorCode.AD_GET_CACHE_ERROR.message));
                        } else {
                            return Observable.just(adInfoModel);
                        }
                    }
                })
                .timeout(timeOut, TimeUnit.MILLISECONDS)
                .onErrorResumeNext(new Function<Throwable, ObservableSource<AdInfoModel>>() {
                    @Override
                    public ObservableSource<AdInfoModel> apply(@NonNull Throwable throwable) throws Exception {
                        AdLogUtils.logAd("rtb调试  onErrorResumeNext " + String.valueOf(throwable));
                        return Observable.error(throwable instanceof AdException ? throwable : new java.util.concurrent.TimeoutException());
                    }
                });
    }

    /**
     * 广告加载入口
     */
    @Override
    public void requestAd(AdSlotInfo adSlotInfo, String scene, String ext, AdPreloadParams preloadParam, RcIPreloadResult preloadResult) {
        // Without an application instance the request is dropped silently: no callback or report
        // follows.
        if (AppHolder.getAppInstance() == null) {
            return;
        }
        prepareAdRequest(adSlotInfo, scene, ext, preloadParam, preloadResult);
        // Timeout priority: a positive timeoutOverride on the cached result wins. Only when there
        // is no result does a positive adTimeout on the model apply. Otherwise the default stays,
        // so a result with override 0 keeps the default even if adTimeout is set.
        timeoutMillis = AdConfigHolder.defaultTimeout;
        RcHttpSuccessModel<StrategyConfig> ad =
                AdCacheManager.getInstance().getCachedModel(adPosition);
        if (ad.getResult() != null) {
            if (ad.getResult().timeoutOverride > 0) {
                timeoutMillis = ad.getResult().timeoutOverride;
            }
        } else {
            if (ad.getAdTimeout() > 0) {
                timeoutMillis = ad.getAdTimeout();
            }
        }
        // The chain resolves the strategy, checks the cache, and hands the model to
        // dispatchResult, which bids in its own subscription. It then waits timeoutMillis before
        // emitting. This delayed emission acts as a watchdog: if dispatchResult gets an ad first,
        // it disposes this subscription and onNext below never runs.
        Observable.just(ad)
                .flatMap(strategyModel -> timeRequest(strategyModel, RichStrategyProvider.this))
                .flatMap(this::loadCachedAd)
                .doOnNext(it -> dispatchResult((RcHttpSuccessModel<StrategyConfig>) it.second))
                .flatMap(it -> Observable.just(it).delay(timeoutMillis, TimeUnit.MILLISECONDS))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Pair<Boolean, RcHttpSuccessModel<StrategyConfig>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stores the watchdog subscription; dispatchResult disposes it and checks
                        // its state.
                        setRequestDisposable(RichStrategyProvider.this, d);
                    }

                    @Override
                    public void onNext(Pair<Boolean, RcHttpSuccessModel<StrategyConfig>> booleanRcHttpSuccessModelPair) {
                        // Reached only when the delay ran out with the watchdog still live,
                        // meaning no ad was delivered within timeoutMillis.
                        AdErrorCode errorCode = AdErrorCode.AD_UNIT_REQUEST_TIME_OUT;
                        setFailure(null, errorCode.code);
                        // A config with a failedAd suppresses the failure report; the failure is
                        // still recorded through setFailure.
                        if (null == strategyConfig || strategyConfig.failedAd == null) {
                            reportFailure(errorCode.code, errorCode.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        AdLogUtils.logAd("1~7请求错误" + e.getMessage());
                        String code;
                        String message;
                        // Errors here come from strategy loading or from the checks in
                        // loadCachedAd. Errors from the bidding itself stay inside
                        // dispatchResult's own subscription.
                        if (e instanceof AdException) {
                            AdException adException = (AdException) e;
                            code = adException.getCode();
                            message = adException.getDetail();
                        } else {
                            code = AdErrorCode.APP_LOAD_REQUEST_UNKONW.code;
                            message = AdErrorCode.APP_LOAD_REQUEST_UNKONW.message;
                        }
                        // Cancels any running request before recording the failure.
                        cancelRequest();
                        setFailure(null, code);
                        reportFailure(code, message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Static writer paired with getRequestDisposable; it returns the same disposable so it can be
     * used inline.
     */
    public static Disposable setRequestDisposable(RichStrategyProvider provider, Disposable disposable) {
        provider.mRequestDisposable = disposable;
        return disposable;
    }

    public final Observable<AdInfoModel> requestRichAds(@NonNull StrategyConfig adStrategyLayerModel) {
        // Clears the per-round state so leftovers from an earlier request cannot satisfy the
        // filter or stop the layers.
        csjAd = null;
        rtbFailedAd = null;
        rtbAd = null;
        stopped = false;
        AdLogUtils.logAd("RcRichStrategyProvider 开始请求广告 requestProcessSessionId = " + requestSessionId);
        // Merges the union layers (bid side) with the rtb pool. Each side emits one item. The
        // filter lets an item through once both sides have reported, or once the rtb price alone
        // is high enough. take(1) then ends the round and disposes whatever is still running.
        return Observable.mergeDelayError(requestBidAds(adStrategyLayerModel), requestRtbAds(adStrategyLayerModel))
                .filter(adInfoModel -> {
                    AdLogUtils.logAd("rtb调试  filter requestOrder : " + adInfoModel.requestOrder);
                    //如果是竞价-保价获取的广告
                    if ("rtb".equals(adInfoModel.requestOrder)) {
                        // The rtb side stores its item first, so a bid-side item that arrives
                        // later sees rtbAd set and passes.
                        rtbAd = adInfoModel;
                        //csj请求返回
                        if (null != csjAd) {
                            AdLogUtils.logAd("rtb调试  filter 右边结束后，发现右边和左边都回来了，停止请求");
                            return true;
                        }
                        //竞价-保价失败
                        if (null != rtbFailedAd && adInfoModel.ad != null && adInfoModel.ecpm >= rtbFailedAd.ecpm) {
                            //停止穿山甲请求
                            AdLogUtils.logAd("rtb调试  filter 右边回来了，左边的失败的ecpm的值小于右边，停止请求");
                            // Setting stopped also cancels layers that are still waiting, through
                            // the check in requestBidAds.
                            stopped = true;
                            return true;
                        }
                        // With no bid layers, there is nothing to wait for once rtb has reported.
                        List<BidItem> bidItems = adStrategyLayerModel.bidItems;
                        if (bidItems == null || bidItems.size() <= 0) {
                            AdLogUtils.logAd("rtb调试  filter 右边结束后，发现右边和左边都回来了，停止请求");
                            return true;
                        }
                        // Takes the highest strategy of the first layer by AdStrategy's ordering
                        // and uses its ecpm as the bar.
                        float ecpm = Collections.max(bidItems.get(0).strategies).ecpm;

                        // The rtb ad wins early only when its ecpm is at least 100 times that
                        // strategy ecpm. For example, a strategy ecpm of 5.0 sets the bar at 500,
                        // so an rtb ad at 520 passes and stops the layers.
                        if (adInfoModel.ad != null && adInfoModel.ecpm >= (100f * ecpm)) {
                            //停止穿山甲请求
                            AdLogUtils.logAd("rtb调试  filter 右边回来了，左边的首个最大ecpm小于右边，停止请求");
                            stopped = true;
                            return true;
                        }
                    } else { //穿山甲价格
                        // Any item without the "rtb" order, including the empty model from
                        // requestBidAds, counts as the bid-side result.
                        csjAd = adInfoModel;
                        //竞价回来了
                        if (null != rtbAd) {
                            AdLogUtils.logAd("rtb调试  filter 左边结束后，发现右边和左边都回来了，停止请求");
                            return true;
                        }
                    }
                    AdLogUtils.logAd("rtb调试  filter false ===>>>>>");
                    // Dropped for now; the merge keeps running until the other side reports.
                    return false;
                })
                .map(new Function<AdInfoModel, AdInfoModel>() {
                    @Override
                    public AdInfoModel apply(AdInfoModel adInfoModel) throws Exception {
                        // Whichever item passed, the result is whatever the cache returns for this
                        // slot, config and key. If the cache has nothing, an empty model is
                        // emitted and startBidRequest later turns it into AD_GET_CACHE_ERROR.
                        AdInfoModel adInfoModelFromCache =
                                AdCacheManager.getInstance().getCachedAd(adPosition, adStrategyLayerModel, getCacheKey());
                        if (adInfoModelFromCache == null) {
                            return new AdInfoModel();
                        }
                        AdLogUtils.logAd("RcRichStrategyProvider 请求完成 requestProcessSessionId = " +
                                requestSessionId + ", adInfoFromCache.sessionId = " + adInfoModelFromCache.sessionId);
                        // crossSession marks a cached ad that was loaded under a different request
                        // session than the current one.
                        adInfoModelFromCache.crossSession = requestSessionId != adInfoModelFromCache.sessionId;
                        return adInfoModelFromCache == null ? new AdInfoModel() : adInfoModelFromCache;
                    }
                }).take(1);
    }


    /**
     * 加载缓存中的广告
     */

    public final Observable<Pair<Boolean, RcHttpSuccessModel<StrategyConfig>>> loadCachedAd(RcHttpSuccessModel<StrategyConfig> model) {
        // Runs the checks in order: config present, slot position non-empty, app config loaded.
        // Each failure ends the stream with an AdException, which reaches onError in requestAd.
        return Observable.create(emitter -> {
            StrategyConfig strategyConfig = model.getResult();
            if (null == strategyConfig) {
                AdErrorCode errorCode = AdErrorCode.AD_REQUEST_PARAMS_EXCEPTION;
                emitter.onError(new AdException(errorCode.code, errorCode.message));
                return;
            }
            if (TextUtils.isEmpty(adPosition)) {
                AdErrorCode errorCode = AdErrorCode.BUSINESS_AD_POSITION_EMPTY;
                emitter.onError(new AdException(errorCode.code, errorCode.message));
                return;
            }
            if (null == AdConfigHolder.appConfig) {
                AdErrorCode errorCode = AdErrorCode.AD_REQUEST_PARAMS_EXCEPTION;
                emitter.onError(new AdException(errorCode.code, errorCode.message));
                return;
            }

            // Whether the cache may be used comes from the config; the cache manager combines it
            // with the slot and key to decide availability.
            boolean enableCache = strategyConfig.isCacheAllowed();
            boolean isCachedAvailable =
                    AdCacheManager.getInstance().isCacheAvailable(adPosition, strategyConfig, getCacheKey(), enableCache);
            // The request is recorded before the branch, so it is recorded whether or not the
            // cache serves it.
            AdRequestRecorder.record(strategyConfig, adPosition, getCacheKey());
            AdLogUtils.logAd("广告缓存模式===>>>" + (isCacheMode() ? "缓存广告" : "实时请求广告"));
            // In cache mode with nothing available, the request is marked finished and nothing is
            // emitted. The stream completes without dispatch or watchdog, so neither a failure nor
            // a timeout is reported.
            if (isCacheMode()) {
                if (isCachedAvailable) {
                    emitter.onNext(Pair.create(true, model));
                } else {
                    setFinished(true);
                }
            } else {
                // An available cache still emits the model, so bidding runs through
                // dispatchResult.
                if (isCachedAvailable) {
                    emitter.onNext(Pair.create(true, model));
                } else {
                    AdLogUtils.logAd("使用缓存广告...");
                    AdInfoModel cachedAdInFoModel = AdCacheManager.getInstance().getCachedAd(adPosition, strategyConfig, getCacheKey());
                    AdLogUtils.logAd("RcRichStrategyProvider 直接取缓存广告 requestProcessSessionId = " + requestSessionId + ", cachedAdInFoModel.sessionId = " + cachedAdInFoModel.sessionId);
                    // Otherwise the cached ad is shown and delivered at once. No item is emitted,
                    // so neither the bidding nor the watchdog delay runs for this call.
                    cachedAdInFoModel.crossSession = requestSessionId != cachedAdInFoModel.sessionId;
                    showCachedAd(cachedAdInFoModel);
                    LogWrapper.warn(">>>AD", "展示 一条缓存广告：cacheAd.sessionId = " + cachedAdInFoModel.sessionId);
                    notifyResult(cachedAdInFoModel, false);
                    //return from cache
                }
            }
            // Completes after any path that did not call onError.
            emitter.onComplete();
        });

    }

    /**
     * 调度策略结果，开始加载素材
     */
    public final void dispatchResult(RcHttpSuccessModel<StrategyConfig> model) {
        // Cancels any earlier request before a new bidding subscription starts.
        cancelRequest();
        // Bids on the IO scheduler and delivers results on the main thread. The pass-through
        // onErrorResumeNext forwards every error unchanged, so onError below gets the AdException
        // or TimeoutException from startBidRequest.
        Observable.just(model)
                .flatMap(this::startBidRequest)
                .onErrorResumeNext(new Function<Throwable, ObservableSource<AdInfoModel>>() {
                    @Override
                    public ObservableSource<AdInfoModel> apply(@NonNull Throwable throwable) throws Exception {
                        return Observable.error(throwable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AdInfoModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        onRequestStart();
                    }

                    @Override
                    public void onNext(AdInfoModel adInfoModel) {
                        // A delivered item clears the timedOut flag that onComplete checks.
                        timedOut = false;
                        // A live watchdog means this ad beat the overall timeout. Disposing the
                        // watchdog cancels its delayed failure, and the ad is reported with code
                        // "200".
                        if (mRequestDisposable != null && !mRequestDisposable.isDisposed()) {
                            mRequestDisposable.dispose();
                            setResultCode(adInfoModel, "200");
                            //针对rtb返回的广告出价为空得修改
                            if (TextUtils.equals("rtb", adInfoModel.requestOrder)) {
                                if (adInfoModel.bidPrices != null && adInfoModel.bidPrices.size() == 0) {
                                    adInfoModel.resetBids();
                                }
                            }
                            // In cache mode the load only fills the cache, so the request is
                            // marked finished instead of delivering the ad.
                            if (isCacheMode()) {
                                setFinished(true);
                            } else {
                                notifyResult(adInfoModel, false);
                            }
                        } else {
                            // The watchdog has already fired or been disposed, so the ad came too
                            // late and is recorded with the timeout code.
                            AdErrorCode errorCode = AdErrorCode.AD_UNIT_REQUEST_TIME_OUT;
                            setResultCode(adInfoModel, errorCode.code);
                            if (isCacheMode()) {
                                setFinished(true);
                            }
                        }
                        // The winning ecpm is scaled by the configured ratio and rounded. For
                        // example, 300 × 0.5 gives 150. This value goes with the events below.
                        int ecpm = 0;
                        if (adInfoModel != null) {
                            ecpm = Math.round(adInfoModel.ecpm * AdConfigHolder.ecpmRatio);
                        }
                        AdErrorCode errorCode = AdErrorCode.AD_LOAD_REQUEST_TIME_CANCEL;
                        // Sources still loading when the winner arrived are reported with event
                        // 2004 and the cancel code.
                        for (AdInfoModel ad : loadingAds) {
                            AdLogUtils.logAdInfo("onNext 未返回结果的广告源埋点", ad);
                            ad.reportEvent(2004, ecpm);
                            recordLoadResult(ad, ad.startTime, errorCode.code, errorCode.message);
                        }
                        // Every other successful source, skipping the winner matched by adId, is
                        // reported with event 2002.
                        for (AdInfoModel info : successAds) {
                            if (adInfoModel.strategy.adId.equals(info.strategy.adId)) {
                                continue;
                            }
                            info.reportEvent(2002, ecpm);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e("SecondActivity", "onError: " + throwable.getMessage());
                        String errorCode;
                        String errorMessage;
                        // After startBidRequest, any error other than an AdException arrives as a
                        // TimeoutException and is reported as a load timeout. The remaining
                        // branches cover exceptions that kept their own codes.
                        if (throwable instanceof TimeoutException) {
                            AdErrorCode errorCodeEnum = AdErrorCode.AD_LOAD_REQUEST_TIME_OUT;
                            errorCode = errorCodeEnum.code;
                            errorMessage = errorCodeEnum.message;
                            AdLogUtils.logAd("2~6超时" + Thread.currentThread().getName());
                        } else {
                            if (throwable instanceof StrategyRequestException) {
                                StrategyRequestException strategyRequestException = (StrategyRequestException) throwable;
                                errorCode = strategyRequestException.getCode();
                                errorMessage = throwable.getMessage();
                            } else if (throwable instanceof AdException) {
                                errorCode = ((AdException) throwable).getCode();
                                errorMessage = ((AdException) throwable).getDetail();
                            } else {
                                AdErrorCode errorCodeEnum = AdErrorCode.AD_LOAD_REQUEST_UNKONW;
                                errorCode = errorCodeEnum.code;
                                errorMessage = errorCodeEnum.message;
                                AdLogUtils.logAd("2~6未知错误" + throwable.getMessage());
                            }
                        }
                        // Sources still loading at the failure are recorded with the same error
                        // code and event 2004 with ecpm 0.
                        for (AdInfoModel adInfoModel : loadingAds) {
                            recordLoadResult(adInfoModel, adInfoModel.startTime, errorCode, errorMessage);
                            adInfoModel.reportEvent(2004, 0);
                            AdLogUtils.logAdInfo("onError 未返回结果的广告源埋点", adInfoModel);
                        }
                        setResultCode(null, errorCode);
                        // The failure is reported only while the watchdog is still live. If it has
                        // already fired, requestAd has reported the timeout, and this check avoids
                        // a second report.
                        if (mRequestDisposable != null && !mRequestDisposable.isDisposed()) {
                            setFailure(null, errorCode);
                            if (null == strategyConfig || strategyConfig.failedAd == null) {
                                reportFailure(errorCode, errorMessage);
                            }
                        }
                        // Disposing ends the watchdog so its delayed timeout cannot follow this
                        // error.
                        if (mRequestDisposable != null) {
                            mRequestDisposable.dispose();
                        }
                        // false marks the request finished without a result.
                        setFinished(false);
                    }

                    @Override
                    public void onComplete() {
                        // timedOut is cleared in onNext, so this branch runs only when the stream
                        // completed without an item while the flag was set.
                        if (timedOut) {
                            AdErrorCode errorCode = AdErrorCode.AD_UNIT_REQUEST_TIME_OUT;
                            setResultCode(null, errorCode.code);
                            if (mRequestDisposable != null && !mRequestDisposable.isDisposed()) {
                                setFailure(null, errorCode.code);
                                if (null == strategyConfig || strategyConfig.failedAd == null) {
                                    reportFailure(errorCode.code, errorCode.message);
                                }
                            }
                            AdLogUtils.logAd("全部失败");
                            setFinished(false);
                        }
                        // Disposing here stops the watchdog once the bidding stream has ended
                        // either way.
                        if (mRequestDisposable != null) {
                            mRequestDisposable.dispose();
                        }

                    }
                });
    }

    /**
     * 请求串行竞价-保价广告源数据
     *
     * @return 串行竞价-保价 广告源
     */
    public final Observable<AdInfoModel> requestSerialCompetition(@NonNull StrategyConfig adStrategyLayerModel) {
        // Takes the single best result of the rtb pool, weighs it against the best serial ad in
        // the cache, and uses the higher ecpm to look for a union strategy that bids above it.
        return requestRtbAds(adStrategyLayerModel)
                .flatMap(new Function<AdInfoModel, ObservableSource<AdInfoModel>>() {
                    @Override
                    public ObservableSource<AdInfoModel> apply(AdInfoModel adInfoModel) throws Exception {
                        AdInfoModel adInfoModelFromCache = AdCacheManager.getInstance().getCachedAdSerial(adPosition, adStrategyLayerModel,
                                getCacheKey());
                        AdInfoModel chosenAd = adInfoModel;
                        // The cached ad is chosen only when its ecpm is strictly higher; a tie
                        // keeps the live result.
                        if (adInfoModelFromCache != null
                                && adInfoModelFromCache.ecpm > adInfoModel.ecpm) {
                            AdLogUtils.logAd("RcRichStrategyProvider 串行请求-使用缓存池中广告，进行下一轮竞价");
                            chosenAd = adInfoModelFromCache;
                        } else {
                            AdLogUtils.logAd("RcRichStrategyProvider 串行请求-使用实时竞价结果，进行下一轮竞价");
                        }
                        AdLogUtils.logAd("RcRichStrategyProvider 串行请求-非竞价广告 = " + requestSessionId);
                        // Emits one model: either the chosen ad itself or the result of the next
                        // strategy that outbids it.
                        return requestChosenStrategy(chosenAd, adStrategyLayerModel);
                    }
                });
    }


    /**
     * 串行请求
     *
     * @return 竞价广告
     */

    public final Observable<AdInfoModel> requestSerialAds(@NonNull StrategyConfig adStrategyLayerModel) {
        // Same per-round reset as in requestRichAds, for the same reason.
        csjAd = null;
        rtbFailedAd = null;
        rtbAd = null;
        stopped = false;
        AdLogUtils.logAd("RcRichStrategyProvider 串行请求广告 requestProcessSessionId = " + requestSessionId);
        // Same decision rules as requestRichAds, but the rtb side is the serial round from
        // requestSerialCompetition, which may already include a follow-up union request.
        return Observable.mergeDelayError(requestBidAds(adStrategyLayerModel), requestSerialCompetition(adStrategyLayerModel))
                .filter(adInfoModel -> {
                    //如果是竞价-保价获取的广告
                    if ("rtb".equals(adInfoModel.requestOrder)) {
                        AdLogUtils.logAd("串行请求广告 其他联盟竞价-保价 requestOrder : " + adInfoModel.requestOrder);
                        rtbAd = adInfoModel;
                        //csj请求返回
                        if (null != csjAd) {
                            AdLogUtils.logAd("竞价-保价  filter 右边结束后，发现右边和左边都回来了，停止请求");
                            return true;
                        }
                        //竞价-保价失败
                        if (null != rtbFailedAd && adInfoModel.ad != null && adInfoModel.ecpm >= rtbFailedAd.ecpm) {
                            //停止穿山甲请求
                            AdLogUtils.logAd("竞价-保价  filter 右边回来了，左边的失败的ecpm的值小于右边，停止请求");
                            stopped = true;
                            return true;
                        }

                        List<BidItem> bidItems = adStrategyLayerModel.bidItems;
                        if (bidItems == null || bidItems.size() <= 0) {
                            AdLogUtils.logAd("竞价-保价  请求完成 右边结束后，发现右边和左边都回来了，停止请求");
                            return true;
                        }
                        // The bar is the ecpm of the highest strategy of the first layer by
                        // AdStrategy's ordering; the rtb ad must reach 100 times it to stop the
                        // layers early.
                        float ecpm = Collections.max(bidItems.get(0).strategies).ecpm;

                        if (adInfoModel.ad != null && adInfoModel.ecpm >= (100f * ecpm)) {
                            //停止穿山甲请求
                            AdLogUtils.logAd("竞价-保价  请求完成 右边回来了，左边的首个最大ecpm小于右边，停止请求");
                            stopped = true;
                            return true;
                        }
                    } else { //穿山甲价格
                        AdLogUtils.logAd("串行请求广告 csj比价 requestOrder : " + adInfoModel.requestOrder);
                        // Any non-rtb item, including the empty fallback of requestBidAds, is
                        // treated as the bid-side result.
                        csjAd = adInfoModel;
                        //竞价回来了
                        if (null != rtbAd) {
                            AdLogUtils.logAd("竞价-保价  请求完成 左边结束后，发现右边和左边都回来了，停止请求");
                            return true;
                        }
                    }
                    AdLogUtils.logAd("竞价-保价  等待请求完成 ===>>>>>");
                    return false;
                })
                .map(new Function<AdInfoModel, AdInfoModel>() {
                    @Override
                    public AdInfoModel apply(AdInfoModel adInfoModel) throws Exception {
                        // As in the parallel flow, the result always comes from the cache, not
                        // from the item that passed the filter.
                        AdInfoModel adInfoModelFromCache =
                                AdCacheManager.getInstance().getCachedAd(adPosition, adStrategyLayerModel, getCacheKey());
                        if (adInfoModelFromCache == null) {
                            return new AdInfoModel();
                        }
                        AdLogUtils.logAd("RcRichStrategyProvider 请求完成 requestProcessSessionId = " + requestSessionId + ", adInfoFromCache.sessionId = " + adInfoModelFromCache.sessionId);
                        adInfoModelFromCache.crossSession = requestSessionId != adInfoModelFromCache.sessionId;
                        if (adInfoModelFromCache == null) {
                            return new AdInfoModel();
                        } else {
                            // Unlike the parallel flow, an ad already served from the cache at
                            // least once is reported as a cache hit.
                            if (adInfoModelFromCache.cacheHitCount > 0) {
                                reportCacheHit(adInfoModelFromCache);
                            }
                            return adInfoModelFromCache;
                        }
                    }
                }).take(1);
    }

    /**
     * 获取策略，没有缓存的策略时从接口请求
     */
    public final Observable<RcHttpSuccessModel<StrategyConfig>> timeRequest(RcHttpSuccessModel<StrategyConfig> strategyModel, RichStrategyProvider rcStrategyProvider) {
        // AtomicLong holders let the lambdas below reset the start times when the load is actually
        // subscribed.
        AtomicLong startTimePri = new AtomicLong(SystemClock.uptimeMillis());
        AtomicLong startTimeSec = new AtomicLong(System.currentTimeMillis());
        // No cached result means the strategy must be fetched. Its ts is set to the uptime at
        // subscription, so startBidRequest can subtract the fetch time from the load timeout.
        if (null == strategyModel.getResult()) {
            return StrategyLoader.loadStrategy(adPosition, rcStrategyProvider)
                    .doOnSubscribe(disposable -> {
                        startTimePri.set(SystemClock.uptimeMillis());
                        startTimeSec.set(System.currentTimeMillis());
                    })
                    .doOnNext(strategyConfigHttpSuccessModel -> {
                        strategyConfigHttpSuccessModel.setTs(startTimePri.get());
                        // Wall-clock time is used only for this log line; ts uses the uptime
                        // clock.
                        Log.e("System.err ", ("===>>> 请求策略消耗时间： " + (System.currentTimeMillis() - startTimeSec.get())));
                    })
                    .doOnError(ex -> {
                        reportRequestError(ex, startTimePri.get());
                    });
        } else {
            // A cached strategy is always treated as bid-enabled, and its ts is stamped at
            // subscription, so almost no strategy time is counted against the load timeout.
            strategyModel.getResult().bidEnabled = true;
            return Observable.just(strategyModel).doOnSubscribe(disposable -> strategyModel.setTs(SystemClock.uptimeMillis()));
        }
    }


    /******************************************** 串行 ********************************************/
    public final Observable<AdInfoModel> requestChosenStrategy(@NonNull final AdInfoModel adInfoModel, final StrategyConfig adStrategyLayerModel) {
        // Bid price to beat, taken from the chosen ad.
        final int currentEcpm = adInfoModel.ecpm;
        final String unionName = adInfoModel.unionName;
        // The list defaults to bidItems. Three union names, "youlianghui", "baiqingteng" and
        // "kuaishou", switch to their own item lists.
        List<BidItem> unBidItems = adStrategyLayerModel.bidItems;
        if (TextUtils.equals("youlianghui", unionName)) {
            unBidItems = adStrategyLayerModel.youliangItems;
        } else if (TextUtils.equals("baiqingteng", unionName)) {
            unBidItems = adStrategyLayerModel.baiqingItems;
        } else if (TextUtils.equals("kuaishou", unionName)) {
            unBidItems = adStrategyLayerModel.kuaishouItems;
        }
        AdStrategy parallelStrategy = null;
        if (unBidItems != null) {
            // Sorting a copy leaves the config's own list order unchanged.
            List<BidItem> unBidItems2 = new ArrayList<>();
            unBidItems2.addAll(unBidItems);
            if (!unBidItems2.isEmpty()) {
                Collections.sort(unBidItems2);
            }
            for (BidItem unBidItem : unBidItems2) {
                AdLogUtils.logAd("RcRichStrategyProvider after 输出顺序 unBidEcpm = " + unBidItem.getEcpm() + ", bidAd ecpm = " + currentEcpm);
            }
            // The first item in BidItem's sort order with ecpm strictly above currentEcpm is
            // picked. For example, if sorting leaves 200, 350, 500 in that order and currentEcpm
            // is 300, the 350 item is picked.
            for (BidItem unBidItem : unBidItems2) {
                final float unBidEcpm = unBidItem.getEcpm();
                AdLogUtils.logAd("RcRichStrategyProvider Serial unBidEcpm = " + unBidEcpm + ", bidAd ecpm = " + currentEcpm);
                if (unBidEcpm > currentEcpm) {
                    recordUnBidEcpm(adInfoModel, unBidEcpm);
                    parallelStrategy = unBidItem.getStrategy();
                    // The picked strategy records the bid it has to beat.
                    parallelStrategy.bidEcpm = currentEcpm;
                    break;
                }
            }
        }
        AdLogUtils.logAd("RcRichStrategyProvider 串行请求-parallelStrategy = " + parallelStrategy);
        // No item outbids the ad, so 0 is recorded as the follow-up bid and the chosen ad is
        // returned unchanged.
        if (parallelStrategy == null) {
            recordUnBidEcpm(adInfoModel, 0f);
            AdLogUtils.logAd("RcRichStrategyProvider 串行请求-没有找到目标广告 = " + requestSessionId);
            return Observable.just(adInfoModel);
        }
        // The follow-up request is tagged "rtb", so its result lands on the rtb side of the merge
        // filter.
        parallelStrategy.requestOrder = "rtb";
        AdLogUtils.logAd("RcRichStrategyProvider 串行请求-找到目标广告 = " + requestSessionId);
        // The follow-up's errors become an empty model, and last() makes sure exactly one item is
        // emitted.
        return requestStrategyAd(parallelStrategy, adStrategyLayerModel)
                .onErrorReturnItem(new AdInfoModel())
                .last((new AdInfoModel()))
                .toObservable();
    }

    /**
     * 请求单个策略的广告
     */
    public Observable<AdInfoModel> requestStrategyAd(@NonNull final AdStrategy strategy, final StrategyConfig adStrategyLayerModel) {
        // A null strategy is reported as a parameter error and yields an empty model instead of an
        // error, so merged streams keep running.
        if (null == strategy) {
            this.reportLoadStart(null, null);
            AdErrorCode errorCode = AdErrorCode.AD_REQUEST_PARAMS_EXCEPTION;
            this.reportLoadFailure(new AdException(errorCode.code, errorCode.message), null, null, SystemClock.uptimeMillis());
            AdLogUtils.logAd("服务器返回的广告源参数错误：" + errorCode.code + "错误信息：" + errorCode.message);
            AdInfoModel emptyAd = new AdInfoModel();
            return Observable.just(emptyAd);
        }
        // The model is built and pooled when the stream is built, not when it is subscribed.
        AdInfoModel info = fetchStrategyAd(strategy, adStrategyLayerModel);
        AdPoolManager.addToPool(adStrategyLayerModel, info);
        // Copy of the pricing fields without the ad itself. It is emitted on failure so that
        // comparisons and Collections.max still see this source's ecpm, strategy and order.
        final AdInfoModel returnAd4Weight = new AdInfoModel();
        returnAd4Weight.ecpm = info.ecpm;
        returnAd4Weight.requestOrder = info.requestOrder;
        returnAd4Weight.strategy = info.strategy;
        returnAd4Weight.unionName = info.unionName;
        returnAd4Weight.adType = info.adType;
        // A one-element array so the lambdas can reset the start time at subscription.
        final long[] startTime = {SystemClock.uptimeMillis()};
        // The provider is looked up by the strategy's union name; app id and key are applied to it
        // before the request, and an empty key is not set.
        AdProviderBase2 provider = AdAdapterManager.getInstance().getProvider(strategy.unionName);
        if (provider != null) {
            provider.setAllianceAppId(strategy.appId);
            if (!TextUtils.isEmpty(strategy.appKey)) {
                provider.setAllianceAppKey(strategy.appKey);
            }
            StrategyConfig adStrategyConfigModel = adStrategyLayerModel;
            // parallelMode 1 is passed to the provider as the parallel-bidding flag.
            final boolean isParallelBiddingInQuota = adStrategyConfigModel.parallelMode == 1;
            return provider.requestAd(provider, info, isParallelBiddingInQuota)
                    .doOnSubscribe(it -> {
                        // Timing and the loadingAds entry begin only at subscription.
                        // reportLoadFailure and reportLoadSuccess remove the entry again.
                        this.reportLoadStart(info, strategy);
                        loadingAds.add(info);
                        info.startTime = startTime[0] = SystemClock.uptimeMillis();
                    })
                    .doOnError(error -> {
                        this.reportLoadFailure(error, strategy, info, startTime[0]);
                        // Failure event codes: a timeout gives 2001. An AdServerException with
                        // code "6000" whose detail contains "102006" gives 2004, any other server
                        // error gives 2005, and anything else gives 2006.
                        if (error instanceof TimeoutException) {
                            info.reportEvent(2001, 0);
                        } else if (error instanceof AdServerException) {
                            AdServerException adServerException = (AdServerException) error;
                            if (adServerException.getCode().equals("6000") && adServerException.getDetail().contains("102006")) {
                                info.reportEvent(2004, 0);
                            } else {
                                info.reportEvent(2005, 0);
                            }
                        } else {
                            info.reportEvent(2006, 0);
                        }
                    })
                    .doOnNext(adInfo -> {
                        // Every loaded ad is put into the cache before success is reported; the
                        // strategy flows read their results back from there.
                        AdCacheManager.getInstance().putAd(adInfo, getCacheKey());
                        // For style "XP-12", success is reported only in the callback of the
                        // device type query, with deviceType set to null when the query fails.
                        // Every other style is reported at once.
                        if (TextUtils.equals(adInfo.style, "XP-12")) {
                            CommentService.queryDeviceType((success, deviceType) -> {
                                if (success) {
                                    adInfo.deviceType = deviceType;
                                } else {
                                    adInfo.deviceType = null;
                                }
                                this.reportLoadSuccess(adInfo, startTime[0]);
                            });
                        } else {
                            this.reportLoadSuccess(adInfo, startTime[0]);
                        }
                        Log.i("12344355543", "style=" + adInfo.style);
                    })
                    .onErrorReturnItem(returnAd4Weight);
        } else {
            // No provider matches the union name: the start and a NO_UNION_ERROR failure are
            // reported, and the copy without an ad is emitted.
            this.reportLoadStart(info, strategy);
            AdErrorCode errorCode = AdErrorCode.NO_UNION_ERROR;
            this.reportLoadFailure(new AdException(errorCode.code, errorCode.message), strategy, info, startTime[0]);
            AdLogUtils.logAdInfo("广告源渠道未匹配,错误码：" + errorCode.code + "错误信息：" + errorCode.message, info);
            return Observable.just(returnAd4Weight);
        }
    }


    /*********************** rtb 流程开始 ***********************/

    public final Observable<AdInfoModel> requestUnionAds(ArrayList<AdStrategy> adStrategies, StrategyConfig adStrategyLayerModel) {
        // Building the requests calls requestStrategyAd for each strategy right away; the ad
        // requests themselves start when the merge subscribes.
        final List<Observable<AdInfoModel>> requests = new ArrayList<>();
        for (final AdStrategy parallelStrategy : adStrategies) {
            Observable<AdInfoModel> observable = requestStrategyAd(parallelStrategy, adStrategyLayerModel);
            requests.add(observable);
        }
        //用来追踪尚未返回结果的广告源
        final List<AdStrategy> pendingList = new ArrayList<>(adStrategies);
        AdLogUtils.logAd("UnBid parallelRequest start>>>>>>>>");
        for (AdStrategy item : adStrategies) {
            AdLogUtils.logAd("UnBid parallelRequest parallelStrategy  adUnion: " + item.unionName + "   adId : " + item.adId);
        }

        // Each source emits one model. The map decides after every arrival whether a winner is
        // known yet, and the filter drops the empty placeholders, so this stream emits only models
        // that carry an ad.
        return Observable.mergeDelayError(requests)
                .map(new Function<AdInfoModel, AdInfoModel>() {
                    @Override
                    public AdInfoModel apply(AdInfoModel adInfoModel) throws Exception {
                        if (adInfoModel.ad != null) {
                            AdLogUtils.logAd("UnBid map adInfoModel not empty : " + adInfoModel.unionName);
                        } else {
                            AdLogUtils.logAd("UnBid map adInfoModel empty adUnion: " + adInfoModel.unionName + "  parallelStrategy : " + adInfoModel.strategy);
                        }

                        // The removal matches by strategy, so failed sources count as answered
                        // too, because their copy carries the strategy.
                        pendingList.remove(adInfoModel.strategy);
                        // An ad emitted while others are pending wins only if its strategy ranks
                        // at least as high as the highest pending one, so no slower source could
                        // outrank it. Otherwise it waits.
                        if (adInfoModel.ad != null && pendingList.size() > 0) {
                            AdStrategy strategy = Collections.max(pendingList);
                            if (adInfoModel.strategy.compareTo(strategy) >= 0) {
                                AdLogUtils.logAd("UnBid map compareTo max : " + strategy
                                        + "adInfoModel weight : " + adInfoModel.weight + "adUnion : " + adInfoModel.unionName);
                                return adInfoModel;
                            }
                        }
                        AdLogUtils.logAd("UnBid map compareTo pendingList.size : " + pendingList.size() + "  successAdList.size() : " + unionSuccessAds.size());
                        // Once every source has answered, the best union success so far wins.
                        // unionSuccessAds belongs to the whole request, so it can also hold
                        // successes from earlier layers.
                        if (pendingList.isEmpty() && unionSuccessAds.size() > 0) {
                            return Collections.max(unionSuccessAds);
                        } else {
                            return new AdInfoModel();
                        }
                    }
                })
                .filter(new Predicate<AdInfoModel>() {
                    @Override
                    public boolean test(AdInfoModel adInfoModel) throws Exception {
                        return adInfoModel.ad != null;
                    }
                });
    }

    /**
     * Requests every pooled rtb strategy plus the optional fallback, collects all results, and
     * emits only the single highest model.
     */
    public final Observable<AdInfoModel> requestRtbAds(@NonNull final StrategyConfig adStrategyLayerModel) {
        final AtomicInteger index = new AtomicInteger();
        // Every strategy in the list, including a fallback added below, is requested with order
        // "rtb".
        List<AdStrategy> pendingList = AdPoolManager.getPoolAds(adStrategyLayerModel);
        final AdStrategy fallbackStrategy = adStrategyLayerModel.fallbackStrategy;
        if (fallbackStrategy != null) {
            fallbackStrategy.fallback = true;
            pendingList.add(fallbackStrategy);
        }
        AdInfoModel emptyAdInfo = new AdInfoModel();
        emptyAdInfo.requestOrder = "rtb";
        // An empty pool still emits one empty rtb-tagged model, so the merge filter gets its rtb
        // item.
        if (pendingList.isEmpty()) {
            return Observable.just(emptyAdInfo);
        }
        StrategyConfig adStrategyConfig = adStrategyLayerModel;
        // concurrency 0 or less defaults to 3, and the group count never exceeds the list size.
        // For example, 2 strategies with concurrency 3 give 2 groups.
        int groupSize = adStrategyConfig.concurrency;
        groupSize = groupSize <= 0 ? 3 : groupSize;
        if (pendingList.size() <= groupSize) {//列表长度已经小于groupSize，无需分组
            groupSize = pendingList.size();
        }
        final int finalGroupSize = groupSize;
        // Strategies are spread round-robin by a per-call counter. For example, 7 strategies in 3
        // groups give {0,3,6}, {1,4}, {2,5}. Each group is observed on the computation scheduler.
        return Observable.fromIterable(pendingList)
                .groupBy(adStrategy -> index.getAndIncrement() % finalGroupSize)
                .flatMap(new Function<GroupedObservable<Integer, AdStrategy>, Observable<AdInfoModel>>() {
                    @Override
                    public Observable<AdInfoModel> apply(GroupedObservable<Integer, AdStrategy> adStrategyIntegerGroupedObservable) throws Exception {
                        return adStrategyIntegerGroupedObservable.observeOn(Schedulers.computation())
                                .flatMap(new Function<AdStrategy, ObservableSource<AdInfoModel>>() {
                                    @Override
                                    public ObservableSource<AdInfoModel> apply(AdStrategy adStrategy) throws Exception {
                                        adStrategy.requestOrder = "rtb";
                                        // Any error becomes the shared empty rtb model, so toList
                                        // still completes with one entry per strategy.
                                        Observable<AdInfoModel> observable = requestStrategyAd(adStrategy, adStrategyLayerModel)
                                                .onErrorResumeNext(Observable.just(emptyAdInfo))
                                                .map(adInfoModel -> adInfoModel);
                                        return observable;
                                    }
                                });
                    }
                })
                .toList()
                .toObservable()
                .map(new Function<List<AdInfoModel>, AdInfoModel>() {
                    @Override
                    public AdInfoModel apply(List<AdInfoModel> adInfoModels) throws Exception {
                        // The list is never empty here because the pool list was not empty; the
                        // highest model by AdInfoModel's ordering wins.
                        return Collections.max(adInfoModels);
                    }
                });
    }

    ////////////////////////// 打点相关///////////////////////////////////////
    public final void reportLoadFailure(Throwable error, AdStrategy strategy, AdInfoModel adInfoModel, long startTime) {
        // The error code comes from the AdException itself, from AD_REQUEST_TIME_OUT for timeouts,
        // or from AD_LOAD_UN_KNOW with the throwable's own message.
        String errorCode;
        String errorMsg;
        if (error instanceof AdException) {
            AdException adException = (AdException) error;
            errorCode = adException.getCode();
            errorMsg = adException.getDetail();
        } else if (error instanceof TimeoutException) {
            AdErrorCode errorTimeout = AdErrorCode.AD_REQUEST_TIME_OUT;
            errorCode = errorTimeout.code;
            errorMsg = errorTimeout.message;
        } else {
            errorCode = AdErrorCode.AD_LOAD_UN_KNOW.code;
            errorMsg = error.getMessage();
        }
        String logInfo = "\n广告源加载失败 " +
                "\n错误码:" + errorCode +
                "\n错误信息:" + errorMsg +
                "\n时间：" + (SystemClock.uptimeMillis() - startTime);
        // With a model, the failure is also marked in the pool and the model leaves loadingAds, so
        // dispatchResult will not report it as cancelled.
        if (adInfoModel != null) {
            AdPoolManager.markFailed(adInfoModel, errorCode);
            loadingAds.remove(adInfoModel);
            logInfo += "\n权重：" + adInfoModel.weight +
                    "\n价格：" + adInfoModel.ecpm;
            AdLogUtils.logAdInfo(logInfo, adInfoModel);
        } else {
            AdLogUtils.logAd(logInfo);
        }
        // The result is recorded in every case, even when there is no model.
        this.recordLoadResult(adInfoModel, startTime, errorCode, errorMsg);
    }

    public final void reportLoadSuccess(AdInfoModel adInfoModel, long startTime) {
        // Records code "200" with an empty message and adds the model to successAds, which
        // dispatchResult uses for event 2002.
        this.recordLoadResult(adInfoModel, startTime, "200", "");
        successCount++;
        successAds.add(adInfoModel);
        // Only non-rtb successes enter unionSuccessAds, the list requestUnionAds picks its
        // fallback winner from.
        if (!TextUtils.equals("rtb", adInfoModel.requestOrder)) {
            unionSuccessAds.add(adInfoModel);
        }
        // Leaving loadingAds keeps a loaded source out of the cancel events sent when a winner is
        // chosen.
        loadingAds.remove(adInfoModel);
        String logInfo = "\n广告源加载成功" +
                "\n时间：" + (SystemClock.uptimeMillis() - startTime) +
                "\n权重：" + adInfoModel.weight +
                "\n价格：" + adInfoModel.ecpm;
        AdLogUtils.logAdInfo(logInfo, adInfoModel);
    }

    public final void reportRequestError(Throwable error, long startTime) {
        // Strategy fetch failures are reported with type 2. An exception that is not a
        // StrategyRequestException is wrapped as AD_REQUEST_STRATEGY_UNKONW with both numeric
        // codes set to 0.
        if (error instanceof StrategyRequestException) {
            StrategyRequestException strategyRequestException = (StrategyRequestException) error;
            reportStrategyRequest(startTime, 2, null, strategyRequestException);
            AdLogUtils.logAd("策略接口请求失败 通信错误码:" + strategyRequestException.getNetCode() + "接口错误码:" + strategyRequestException.getCode() + "错误信息 : " + strategyRequestException.getDetail());
        } else {
            AdErrorCode errorCode = AdErrorCode.AD_REQUEST_STRATEGY_UNKONW;
            reportStrategyRequest(startTime, 2, null, new StrategyRequestException(errorCode.message, 0, 0));
        }
    }
}
