/*
 * Fetches the ad strategy for a placement as an RxJava chain: a POST on an IO thread, parsing of
 * the wrapped JSON response, caching of a good result keyed by placement, and a fallback to the
 * last cached strategy when the HTTP code is not the success code. Business failures, missing data
 * and parse errors all become StrategyRequestException, which carries both the HTTP code and a
 * business code so the error handler can tell transport problems from server-side rejections. A
 * successful load also copies the strategy's refresh interval into the given StrategyProvider.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.internal.$Gson$Types;
import com.rich.adcore.http.model.RcBaseResponse;
import com.rich.adcore.model.http.RcHttpSuccessModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.ParameterizedType;

/**
 * 负责加载广告策略配置
 * 封装了网络请求、缓存、数据解析和错误处理逻辑
 */
public class StrategyLoader {

    /**
     * 加载广告策略的核心方法
     * 过程：发起网络请求 -> 解析响应 -> 存储到缓存 -> 处理错误情况
     * @param placementId 广告位ID
     * @param parentProvider 策略提供者，接收策略中的刷新间隔
     */
    public static Observable<RcHttpSuccessModel<StrategyConfig>> loadStrategy(
            String placementId, StrategyProvider parentProvider) {

        // Nothing runs until subscription. The emitter is passed straight to postForResult, so
        // what this source emits, and when it ends, depends on that call.
        return Observable.<RcHttpSuccessModel<String>>create(emitter -> {
            // 根据广告位ID构建请求参数
            String requestParams = StrategyRequestParams.build(placementId);

            // 通过请求管理器发起策略请求，结果交给 emitter
            AdRequestManager.getInstance()
                    .postForResult(AdApiConfig.instance.getStrategyUrl(),
                            requestParams, emitter);
        })
        // 在IO线程执行网络请求，避免阻塞UI线程
        .subscribeOn(Schedulers.io())
        // 解析响应，处理业务逻辑失败的情况
        .flatMap(new Function<RcHttpSuccessModel<String>, ObservableSource<RcHttpSuccessModel<StrategyConfig>>>() {
            @Override
            public ObservableSource<RcHttpSuccessModel<StrategyConfig>> apply(RcHttpSuccessModel<String> result) {
                try {
                    // 解析服务端返回的JSON数据
                    final ParameterizedType type = $Gson$Types.newParameterizedTypeWithOwner(null, RcBaseResponse.class, StrategyConfig.class);
                    LogWrapper.d("dkk", "===>>> " + result.getResult());
                    RcBaseResponse response = (RcBaseResponse) AdRequestManager.getInstance().getGson()
                            .fromJson(result.getResult(), type);

                    // A business failure and a success without data both produce an exception with
                    // the server's msg and code, and both keep the real HTTP code.
                    if (response.isSuccess()) {
                        // 检查data字段是否存在，不存在则表示数据结构错误
                        if (response.data == null) {
                            return Observable.error(new StrategyRequestException(response.msg, result.getHttpResponseCode(), response.code));
                        }
                        // 成功解析策略数据，进入缓存和错误处理流程
                        return Observable.just(new RcHttpSuccessModel<>(result.getHttpResponseCode(), (StrategyConfig) response.data));
                    }
                    // 服务端返回业务错误
                    return Observable.error(new StrategyRequestException(response.msg, result.getHttpResponseCode(), response.code));
                } catch (Exception e) {
                    // JSON解析失败，服务端返回结构与预期不符
                    AdErrorCode adErrorCode = AdErrorCode.API_STRATEGY_DATA_PARSE_EXCEPTION;
                    // Any exception in the block maps to the parse-exception code, including a
                    // null parse result or a failed cast. The original HTTP code is kept, so with
                    // a non-success HTTP code the cache fallback below still applies.
                    return Observable.error(new StrategyRequestException(
                            adErrorCode.message,
                            result.getHttpResponseCode(),     // HTTP响应码
                            Integer.parseInt(adErrorCode.code) // 业务错误码
                    ));
                }
            }
        })
        // 处理成功解析的数据，进行缓存存储和最终验证
        .flatMap(new Function<RcHttpSuccessModel<StrategyConfig>, ObservableSource<RcHttpSuccessModel<StrategyConfig>>>() {
            @Override
            public ObservableSource<RcHttpSuccessModel<StrategyConfig>> apply(RcHttpSuccessModel<StrategyConfig> data) {
                // The previous step already rejects missing data, but the result is checked again
                // before caching.
                if (data.getResult() != null) {
                    // Saving and the refresh-interval update share one try, so if saving throws,
                    // parentProvider keeps its old interval while the strategy is still returned.
                    try {
                        // 记录缓存时间
                        data.getResult().cacheTime = System.currentTimeMillis();

                        // 将策略数据序列化为JSON字符串，存储到缓存池
                        String strategyJson = AdRequestManager.getInstance().getGson()
                                .toJson(data.getResult());
                        AdLogUtils.log("####准备存储的策略中####");

                        // 存储策略配置到缓存，供后续使用
                        AdPoolManager.saveStrategy(placementId, strategyJson);

                        // 把策略中的刷新间隔同步给策略提供者
                        parentProvider.refreshInterval = data.getResult().refreshInterval;
                    } catch (Exception e) {
                        // 缓存存储失败不影响返回数据，仅记录错误
                        e.printStackTrace();
                    }

                    // 返回策略数据给调用方
                    return Observable.just(new RcHttpSuccessModel<>(data.getHttpResponseCode(), data.getResult()));
                }

                // 解析结果为空，创建错误信息
                StrategyRequestException strategyRequestException =
                        new StrategyRequestException(AdErrorCode.STRATEGY_DATA_EMPTY.message,
                                data.getHttpResponseCode(),
                                Integer.parseInt(AdErrorCode.STRATEGY_DATA_EMPTY.code)
                        );
                // The codes are read back from the exception so the catch below can rebuild an
                // equivalent error.
                int httpResponseCode = strategyRequestException.getHttpResponseCode();
                String errorCode = strategyRequestException.getErrorCode();
                try {
                    // 记录错误日志
                    AdLogUtils.log("策略接口请求失败 服务端错误码:" + errorCode);
                    return Observable.error(strategyRequestException);
                } catch (Exception e) {
                    // 记录日志失败时，重新构建错误信息
                    return Observable.error(new StrategyRequestException(
                            strategyRequestException.getErrorMessage(),
                            httpResponseCode,
                            Integer.parseInt(AdErrorCode.STRATEGY_DATA_EMPTY.code)
                    ));
                }
            }
        })
        // 统一错误处理机制 - 处理网络错误或业务逻辑错误
        .onErrorResumeNext(new Function<Throwable, ObservableSource<RcHttpSuccessModel<StrategyConfig>>>() {
            @Override
            public ObservableSource<RcHttpSuccessModel<StrategyConfig>> apply(Throwable throwable) {
                // 只处理自定义的 StrategyRequestException 异常
                if (throwable instanceof StrategyRequestException) {
                    StrategyRequestException exception = (StrategyRequestException) throwable;
                    // For example, HTTP 500 differs from the success code, so the cached strategy
                    // is tried. An HTTP success with a business error skips this branch, and the
                    // original exception is rethrown below.
                    int httpResponseCode = exception.getHttpResponseCode();

                    // 根据HTTP状态码决定是否尝试使用缓存数据
                    if (httpResponseCode != Integer.parseInt(AdErrorCode.HTTP_RESPONSE_SUCCESS_CODE.code)) {
                        // 记录通信异常信息到日志
                        AdLogUtils.log("#通信异常 错误码 : " + httpResponseCode + "#准备使用上一次策略");

                        // 尝试从缓存池中获取之前存储的策略数据
                        String strategyJson = AdPoolManager.getStrategy(placementId);
                        // A missing or empty cache entry leads straight to the original error.
                        if (!TextUtils.isEmpty(strategyJson)) {
                            try {
                                // 从缓存数据重新构建策略配置对象
                                StrategyConfig strategyConfig = AdRequestManager.getInstance()
                                        .getGson()
                                        .fromJson(strategyJson, StrategyConfig.class);
                                // The fallback is emitted as a success but carries the failing
                                // HTTP code rather than the success code.
                                return Observable.just(new RcHttpSuccessModel<>(httpResponseCode, strategyConfig));
                            } catch (Exception e) {
                                // 缓存数据损坏，解析失败
                                AdErrorCode adErrorCode = AdErrorCode.API_STRATEGY_DATA_PARSE_EXCEPTION;
                                // The same exception object is changed to the parse-exception code
                                // and message, replacing the server's values while its HTTP code
                                // stays.
                                exception.setErrorCode(adErrorCode.code);
                                exception.setErrorMessage(adErrorCode.message);
                                return Observable.error(exception);
                            }
                        }
                        // 无可用缓存，返回原始错误
                        return Observable.error(exception);
                    }
                }
                // 其他错误直接透传
                return Observable.error(throwable);
            }
        });
    }
}
