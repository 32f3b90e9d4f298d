package com.taldavik.dj.http;

/**
 * Result of one request, handed over by the subscribers: the data (or message) on success, a
 * readable message on any failure.
 */
public interface ResponseCallback<T> {

    void onSuccess(T data);

    void onFault(String errorMsg);
}
