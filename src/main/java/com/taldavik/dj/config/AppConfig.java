/*
 * Keeps process-wide app state in one lazily created instance: a new-version flag and the two
 * switch entities that callers store after loading configuration. getInstance always returns the
 * same object, so a value set here is seen by every later reader.
 */
package com.taldavik.dj.config;

import com.taldavik.dj.config.bean.GlobalEntity;
import com.taldavik.dj.config.bean.SwitchEntity;

public class AppConfig {
    /**
     * Stays false until setHasNewVersion(true) is called.
     */
    private boolean isHasNewVersion = false;
    private GlobalEntity globalEntity;      //app功能开关
    private SwitchEntity switchEntity;  //广告开关

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return AppConfig.AppHolder.INSTANCE;
    }

    /**
     * Loaded only on the first getInstance call, which creates the single instance once.
     */
    private static class AppHolder {
        public static AppConfig INSTANCE = new AppConfig();
    }

    public boolean isHasNewVersion() {
        return isHasNewVersion;
    }

    public void setHasNewVersion(boolean hasNewVersion) {
        this.isHasNewVersion = hasNewVersion;
    }

    public GlobalEntity getGlobalEntity() {
        return globalEntity;
    }

    public void setGlobalEntity(GlobalEntity globalEntity) {
        this.globalEntity = globalEntity;
    }

    public SwitchEntity getSwitchEntity() {
        return switchEntity;
    }

    public void setSwitchEntity(SwitchEntity switchEntity) {
        this.switchEntity = switchEntity;
    }
}
