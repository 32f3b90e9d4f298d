package com.taldavik.dj.http;

import android.text.TextUtils;

import com.taldavik.dj.utils.MySelfInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit service of the app. Every request carries the stored login token in the
 * "token" header once the user is logged in.
 */
public class HttpMethods {
    /**
     * The API server's address, read once from the system property dj.server.url; without it, the
     * stand-in server on this machine.
     */
    public static final String BASE_API_URL = System.getProperty("dj.server.url", "http://127.0.0.1:8686/");
    /**
     * The ad SDK's host, on the same server.
     */
    public static final String BASE_RICH_URL = BASE_API_URL;

    private static final int DEFAULT_TIMEOUT = 15;

    private final HttpService httpService;

    private HttpMethods() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    String token = MySelfInfo.getInstance().getToken();
                    if (!TextUtils.isEmpty(token)) {
                        builder.header("token", token);
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        httpService = new Retrofit.Builder()
                .client(client)
                .baseUrl(BASE_API_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(HttpService.class);
    }

    public static HttpMethods getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final HttpMethods INSTANCE = new HttpMethods();
    }

    public HttpService getHttpService() {
        return httpService;
    }

    /**
     * Runs the request off the main thread and delivers its result to the subscriber on it.
     */
    public void toSubscribe(Observable observable, DisposableObserver subscriber) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
