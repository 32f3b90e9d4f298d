/*
 * Wraps either an HTTP response code with its result, or only an ad timeout, depending on which
 * constructor is used.
 */
package com.rich.adcore.model.http

class RcHttpSuccessModel<T> {
    var httpResponseCode: Int = 0
    var result: T? = null

    /**
     * Neither constructor sets ts, so it stays 0 until a caller assigns it.
     */
    var ts: Long = 0
    var adTimeout: Int = 0
    constructor(httpResponseCode: Int, result: T?) {
        this.httpResponseCode = httpResponseCode
        this.result = result
    }

    constructor(adTimeout: Int) {
        this.adTimeout = adTimeout
    }
}
