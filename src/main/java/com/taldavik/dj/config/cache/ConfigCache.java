/*
 * Caches the configuration string in one MMKV store shared by all callers. putConfig overwrites
 * the single entry and getConfig reads it back.
 */
package com.taldavik.dj.config.cache;

import com.taldavik.dj.config.ConfigConstants;
import com.tencent.mmkv.MMKV;

public class ConfigCache {
    private static MMKV sMMKV;

    public static final String FILE_NAME = "config_cache";

    private static MMKV getMMKV() {
        if (sMMKV == null) {
            // Created on first access and kept in the static field for every later call.
            sMMKV = MMKV.mmkvWithID(FILE_NAME, 0);
        }
        return sMMKV;
    }

    public static ConfigCache getInstance() {
        return ConfigCache.ConfigHolder.INSTANCE;
    }

    private static class ConfigHolder {
        public static ConfigCache INSTANCE = new ConfigCache();
    }

    private ConfigCache() {
    }

    public void putConfig(String data) {
        getMMKV().putString(ConfigConstants.CONFIG_DATA, data);
    }

    public String getConfig() {
        // Returns an empty string when nothing has been stored yet.
        return getMMKV().getString(ConfigConstants.CONFIG_DATA, "");
    }
}
