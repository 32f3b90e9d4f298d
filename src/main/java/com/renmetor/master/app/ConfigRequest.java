/*
 * Fetches remote configuration through the ConfigApi that AApiCreator builds, and turns encoded
 * responses into in-memory settings. Each public request is an RxJava call that runs on the io
 * scheduler and handles its result on the Android main thread. There, the payload passes through
 * DecodeUtils.decode and then DecodeUtils.decrypt before Gson or JsonParser parses it. When the
 * main config parses, the raw response is saved to ConfigCache and the parsed parts go to
 * ConfigStore. When it fails, the last cached raw response is parsed again so ConfigStore can
 * still be filled. Callers share one instance obtained through getInstance.
 */
package com.renmetor.master.app;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import c0.ApStsManager;
import c0.ConfigApi;
import c0.ConfigData;
import c0.ConfigStore;

import com.renmetor.common.config.bean.ApStsEntity;
import com.renmetor.common.config.bean.UserIntegralEntity;
import com.renmetor.common.pesponse.BaseResponse;
import com.renmetor.common.utils.DecodeUtils;
import com.renmetor.master.api.AApiCreator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import d0.ConfigCache;

import e0.ConfigCallback;
import e0.NetworkCheckListener;
import e0.ConfigLoadListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import l0.StringDecoder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import p2.DeviceInfoUtils;
import p2.JsonParser;
import p2.SystemUtils;

/**
 * Lazily created singleton; all network work is asynchronous, and results reach callers only
 * through the listener or callback passed in, or through ConfigStore, ConfigCache and
 * ApStsManager.
 */
public class ConfigRequest {


    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Marked volatile so the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    private static volatile ConfigRequest configRequest;
    /**
     * Static so every ConfigRequest use shares one API proxy; both the constructor and getRequest
     * create it when it is still null.
     */
    private static ConfigApi request;
    /**
     * One Gson serves both for building request bodies and for parsing decoded responses.
     */
    private final Gson mGson = new Gson();

    /**
     * Private so instances come only from getInstance.
     */
    private ConfigRequest() {
        if (request == null) {
            request = AApiCreator.createApi(ConfigApi.class);
        }
    }

    /**
     * Fallback used on every failure path of the two config requests. It parses the last raw
     * response saved by parseConfigData. Any exception from decoding or parsing the cached text is
     * printed and swallowed, so ConfigStore keeps whatever it held before. On success,
     * parseConfigData saves the same content back to the cache, so the cache stays unchanged.
     */
    private void doConfigCache() {
        String configCache = ConfigCache.getInstance().getConfig();
        try {
            parseConfigData(configCache);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Double-checked locking: the outer null check avoids taking the class lock once the instance
     * exists, and the inner check stops two threads that both saw null from each building an
     * instance.
     */
    public static ConfigRequest getInstance() {
        if (configRequest == null) {
            synchronized (ConfigRequest.class) {
                if (configRequest == null) {
                    configRequest = new ConfigRequest();
                }
            }
        }
        return configRequest;
    }

    /**
     * Repeats the constructor's lazy creation so every request path gets a non-null API even if
     * the static field was not set yet.
     */
    private ConfigApi getRequest() {
        if (request == null) {
            request = AApiCreator.createApi(ConfigApi.class);
        }
        return request;
    }

    /**
     * Shared by the live request and the cache fallback. It decodes, then decrypts, then maps the
     * JSON to ConfigData. It throws when the decrypted text is empty, when Gson fails, or when
     * Gson yields null. Only after every check passes is the raw content (not the decrypted text)
     * written to ConfigCache. Saving earlier would let a bad payload replace a good cached one
     * that doConfigCache depends on.
     */
    private void parseConfigData(String content) throws Exception {
        String key = DecodeUtils.decode(content);
        String decodeStr = DecodeUtils.decrypt(key);
        Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + decodeStr);
        // TextUtils.isEmpty is true for both null and "", so a failed decrypt that returns either
        // one is rejected here.
        if (TextUtils.isEmpty(decodeStr)) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ConfigData configData;
        try {
            // Any Gson failure is rethrown as a plain Exception, so callers see one failure type
            // whatever the cause.
            configData = mGson.fromJson(decodeStr, ConfigData.class);
        } catch (Exception e) {
            e.printStackTrace();
            s2.LogUtils.error(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Gson returns null rather than throwing for a JSON document that is just null, so this
        // check is needed on top of the catch.
        if (configData == null) {
            s2.LogUtils.error(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The cache keeps the still-encoded form; later reads must run it through the same decode
        // and decrypt steps, which parseConfigData does.
        ConfigCache.getInstance().saveConfig(content);
        // configInfo and extraInfo are set as separate calls, and either may be null if the JSON
        // lacks that field.
        ConfigStore.getInstance().setConfigInfo(configData.configInfo);
        ConfigStore.getInstance().setExtraInfo(configData.extraInfo);
    }

    /**
     * Uses the statistics endpoint as a reachability check and ignores its data. Outcomes for the
     * listener: a null response gives false with 4321, a success flag gives true with 200, a
     * non-success response gives false with 4324 and the server code appended to the message, and
     * a transport error gives false with 4325 and the exception message appended. A null listener
     * turns every outcome into a no-op.
     */
    public void checkNetwork(NetworkCheckListener listener) {
        getRequest()
                .fetchStatisticConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<String> s) {
                        if (s == null) {
                            if (listener != null) {
                                listener.onResult(false, 4321, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }

                        if (s.isSuccess()) {
                            if (listener != null) {
                                listener.onResult(true, 200, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        } else {
                            if (listener != null) {
                                // Appending s.getCode() to the message lets the caller see which
                                // server code caused the failure; the numeric argument stays fixed
                                // at 4324.
                                listener.onResult(false, 4324, StringDecoder.decode(new byte[]{}, new byte[]{}) + s.getCode());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.onResult(false, 4325, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Fetches the CA payload and runs it through the same decode and decrypt pair as the config.
     * The result is written only to the log. A null response, a non-success flag, empty data and
     * transport errors all end quietly with no callback.
     */
    public void requestCA() {


        getRequest()
                .fetchCa()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<String>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<String> s) {
                        if (s == null) {
                            return;
                        }
                        if (!s.isSuccess()) {
                            return;
                        }
                        String content = s.getData();
                        if (TextUtils.isEmpty(content)) {
                            return;
                        }
                        String key = DecodeUtils.decode(content);
                        String decodeStr = DecodeUtils.decrypt(key);
                        s2.LogUtils.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + decodeStr);
                        // An empty decrypt result is logged as an error; the method returns either
                        // way.
                        if (TextUtils.isEmpty(decodeStr)) {
                            s2.LogUtils.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Posts device details and applies the returned config. The body is a JSON map holding a
     * combined size string, the width, the height, the OS version as a string and an empty array.
     * Every failure path runs doConfigCache before calling callback.onConfigFailed(444), so the
     * callback always gets the same code. The listener may then read whatever ConfigStore holds
     * from the cache.
     */
    public void requestConfigData(Context context, ConfigCallback callback) {
        int screenWidth = DeviceInfoUtils.getScreenWidth(context);
        int screenHeight = DeviceInfoUtils.getScreenHeight(context);
        // An empty String array, which Gson writes as [] in the request body.
        String[] p = {};
        Map<String, Object> m = new HashMap<>();
        // The int is concatenated with a string, so for a 1080 by 2340 screen the value is "1080",
        // then that constant string, then "2340", all as one string.
        m.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screenWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + screenHeight);
        m.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screenWidth);
        m.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screenHeight);
        // Appending "" turns the version into a String, so Gson writes it as a JSON string, not a
        // number.
        m.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SystemUtils.getSystemVersion() + "");
        m.put(StringDecoder.decode(new byte[]{}, new byte[]{}), p);
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Keys come from a HashMap, so their order in the JSON may vary between runs; the server
        // must not depend on it.
        RequestBody body = RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), mGson.toJson(m));
        getRequest().fetchConfig(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<String> value) {
                        // onNext gets a null value only if the API emits one; the guard reports
                        // 444 without trying the cache.
                        if (value == null) {
                            if (callback != null) {
                                callback.onConfigFailed(444);
                            }
                            return;
                        }
                        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (value.isSuccess()) {
                            String content = value.getData();
                            Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + content);
                            if (!TextUtils.isEmpty(content)) {
                                String encodeText = content;
                                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + encodeText);


                                try {
                                    // onConfigSuccess fires only after parseConfigData has updated
                                    // ConfigStore, so the callback can read the new values right
                                    // away.
                                    parseConfigData(content);
                                    if (callback != null) {
                                        callback.onConfigSuccess();
                                    }
                                } catch (Exception exception) {
                                    exception.printStackTrace();

                                    // The cache is loaded before the failure callback, so a
                                    // listener that reads ConfigStore when notified sees the last
                                    // good config.
                                    doConfigCache();

                                    if (callback != null) {
                                        callback.onConfigFailed(444);
                                    }
                                }

                            } else {
                                // Successful response with empty data: handled like a parse
                                // failure, by falling back to the cache and reporting 444.
                                doConfigCache();

                                if (callback != null) {
                                    callback.onConfigFailed(444);
                                }
                            }

                        } else {
                            // Server reported non-success: the cached config is used and the
                            // server code is not passed on.
                            doConfigCache();

                            if (callback != null) {
                                callback.onConfigFailed(444);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A network or transport error takes the same path: cache first, then
                        // callback.
                        doConfigCache();
                        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (callback != null) {
                            callback.onConfigFailed(444);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same request body and the same cache fallback as requestConfigData, but each failure gets
     * its own code and message for the listener. The codes are 4321 for a null response, 4322 for
     * a parse failure with the exception message, 4323 for empty data, 4324 for non-success with
     * the server code, and 4325 for a transport error with its message.
     */
    public void requestFirstConfigData(Context context, ConfigLoadListener listener) {
        int screenWidth = DeviceInfoUtils.getScreenWidth(context);
        int screenHeight = DeviceInfoUtils.getScreenHeight(context);
        String[] p = {};
        Map<String, Object> m = new HashMap<>();
        m.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screenWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + screenHeight);
        m.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screenWidth);
        m.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screenHeight);
        m.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SystemUtils.getSystemVersion() + "");
        m.put(StringDecoder.decode(new byte[]{}, new byte[]{}), p);
        new HashMap<>();
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        RequestBody body = RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), mGson.toJson(m));
        getRequest().fetchConfig(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<String> value) {
                        if (value == null) {
                            if (listener != null) {
                                listener.onConfigFailed(4321, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }
                        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (value.isSuccess()) {
                            String content = value.getData();
                            Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + content);
                            if (!TextUtils.isEmpty(content)) {
                                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + content);

                                try {
                                    parseConfigData(content);
                                    if (listener != null) {
                                        listener.onConfigSuccess();
                                    }
                                } catch (Exception exception) {
                                    exception.printStackTrace();

                                    // The fallback runs before the listener hears of the failure,
                                    // in the same order as requestConfigData.
                                    doConfigCache();

                                    if (listener != null) {
                                        // An exception thrown by the listener here is caught and
                                        // dropped, so it does not reach RxJava's error handling;
                                        // the 4324 and 4325 calls are wrapped the same way.
                                        try {
                                            listener.onConfigFailed(4322, StringDecoder.decode(new byte[]{}, new byte[]{}) + exception.getMessage());
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }

                            } else {
                                doConfigCache();

                                if (listener != null) {
                                    // This call and the 4321 call have no try wrapper, so an
                                    // exception from the listener there leaves onNext.
                                    listener.onConfigFailed(4323, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }

                        } else {
                            doConfigCache();

                            if (listener != null) {
                                try {
                                    listener.onConfigFailed(4324, StringDecoder.decode(new byte[]{}, new byte[]{}) + value.getCode());
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        doConfigCache();
                        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (listener != null) {
                            try {
                                listener.onConfigFailed(4325, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                            } catch (Exception ignored) {
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the statistics list. The decoded JSON is parsed into ApStsEntity items, the decoded
     * text is stored in ConfigCache, and the list is handed to ApStsManager. A null response, a
     * non-success flag, empty data, an empty decrypt result or a transport error returns before
     * any of these writes.
     */
    public void requestStasticConfig() {
        getRequest()
                .fetchStatisticConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<String>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<String> s) {
                        if (s == null) {
                            return;
                        }
                        if (!s.isSuccess()) {
                            return;
                        }
                        String content = s.getData();
                        if (TextUtils.isEmpty(content)) {
                            return;
                        }
                        String key = DecodeUtils.decode(content);
                        String decodeStr = DecodeUtils.decrypt(key);
                        s2.LogUtils.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + decodeStr);
                        if (TextUtils.isEmpty(decodeStr)) {
                            s2.LogUtils.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return;
                        }
                        // Starts as an empty list so that, if Gson throws, ApStsManager gets an
                        // empty list instead of keeping the previous one.
                        List<ApStsEntity> configList = new ArrayList<>();

                        try {
                            // A TypeToken subclass keeps the List<ApStsEntity> element type at
                            // runtime; a plain List.class would yield maps instead of entities.
                            Type type = new TypeToken<List<ApStsEntity>>() {
                            }.getType();
                            // Gson can still return null here, for example when the decoded text
                            // is the JSON literal null, and that null is passed on.
                            configList = mGson.fromJson(decodeStr, type);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        // Unlike the main config, which caches the raw response, this caches the
                        // decrypted text, and it does so whether or not Gson could parse it.
                        ConfigCache.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), decodeStr);

                        // Runs after the cache write; for a decoded "[]" the manager gets an empty
                        // list.
                        ApStsManager.getInstance().setApStsList(configList);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the user integral list and stores it in ConfigStore. A null context returns before
     * any request is made. Nothing is reported to the caller; all failures are only logged or
     * printed.
     */
    public void requestUserIntegralData(Context context) {

        if (context == null) {
            return;
        }

        getRequest()
                .fetchUserIntegral()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<String> value) {
                        if (value == null) {
                            return;
                        }
                        if (!value.isSuccess()) {
                            return;
                        }

                        String content = value.getData();


                        if (TextUtils.isEmpty(content)) {
                            return;
                        }

                        s2.LogUtils.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + content);


                        // The outer try gathers every failure inside (an empty decrypt or a parse
                        // error rethrown below) into one printStackTrace, so ConfigStore is left
                        // unchanged on any of them.
                        try {

                            String secreUrlString = DecodeUtils.decode(content);

                            String jsonStr = DecodeUtils.decrypt(secreUrlString);


                            // Throwing here skips straight to the outer catch, so an empty decrypt
                            // never reaches JsonParser.
                            if (TextUtils.isEmpty(jsonStr)) {
                                s2.LogUtils.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                                throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }


                            s2.LogUtils.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonStr);

                            List<UserIntegralEntity> list;
                            try {
                                // The parse error is logged with its message and then replaced by
                                // a new Exception, so the outer catch prints only that
                                // replacement's stack trace.
                                list = JsonParser.parseList(jsonStr, UserIntegralEntity.class);
                            } catch (Exception exception) {
                                exception.printStackTrace();
                                s2.LogUtils.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + exception.getMessage());
                                throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            // Reached only when decoding and parsing both succeeded; the list
                            // replaces whatever ConfigStore held before.
                            ConfigStore.getInstance().setUserIntegralList(list);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Transport errors are only logged; ConfigStore keeps its current user
                        // integral list.
                        s2.LogUtils.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
