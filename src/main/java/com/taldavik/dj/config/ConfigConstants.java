/*
 * Holds the storage key under which the configuration text is cached.
 */
package com.taldavik.dj.config;

public interface ConfigConstants {
    String CONFIG_DATA = "key_global_switch_config_data";
}
