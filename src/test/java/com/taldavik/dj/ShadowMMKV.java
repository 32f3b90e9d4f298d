package com.taldavik.dj;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Test-only shadow of MMKV's native part (registered in robolectric.properties): libmmkv.so is
 * built for Android's libc and cannot load in the JVM, so the stores live in memory here while
 * MMKV's own Java code runs as on a device.
 */
@Implements(MMKV.class)
public class ShadowMMKV {
    private static final List<String> IDS = new ArrayList<>();
    private static final List<Map<String, String>> STORES = new ArrayList<>();

    @Implementation
    protected static String doInitialize(String rootDir, String cacheDir, MMKV.LibLoader loader, MMKVLogLevel level) {
        ReflectionHelpers.setStaticField(MMKV.class, "rootDir", rootDir);
        return rootDir;
    }

    @Implementation
    protected static synchronized long getMMKVWithID(String mmapID, int mode, String cryptKey, String rootPath) {
        if (!IDS.contains(mmapID)) {
            IDS.add(mmapID);
            STORES.add(new HashMap<>());
        }
        return IDS.indexOf(mmapID) + 1;
    }

    @Implementation
    protected static boolean checkProcessMode(long handle) {
        return true;
    }

    @Implementation
    protected boolean encodeString(long handle, String key, String value) {
        STORES.get((int) handle - 1).put(key, value);
        return true;
    }

    @Implementation
    protected String decodeString(long handle, String key, String defaultValue) {
        return STORES.get((int) handle - 1).getOrDefault(key, defaultValue);
    }
}
