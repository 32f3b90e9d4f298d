/*
 * Holds loosely typed extras by string key, passed to hook inserts.
 */
package com.renmetor.master.ads

class AdHookParams() {
    private val ext = mutableMapOf<String, Any>()

    /**
     * A null or absent key gives null.
     */
    fun <T> getValue(key: String?): T? {
        key ?: return null
        return ext.get(key) as? T
    }

    fun putValue(key: String, value: Any) {
        ext.put(key, value)
    }
}
