/*
 * Callback that AppLogUtil fires to make the app request its configuration.
 */
package com.renmetor.statistic.applog;

public interface AppLogListener {
    public void requestConfig();
}
