/*
 * Callback pair reporting a configuration load's success, or its failure with a code.
 */
package com.taldavik.dj.config.listener;

public interface ConfigListener {
    void onConfigSuccess();

    void onConfigFailed(int code);
}
