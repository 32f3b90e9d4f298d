/*
 * Sends ad statistics events through a single holder-built instance. Each event goes first to the
 * optional registered listener, then to the log under the "rich_ad" tag, at error level when the
 * code contains "error" and at warn level otherwise.
 */
package com.rich.adcore.utils.event;

import android.app.Application;

import java.util.Map;

import unnamed.AppHolder;
import unnamed.LogWrapper;

/***
 * 事件管理类
 */
public class RcEventProxy {
    public RcEventListener mEventListener = null;

    public static class EventProxyHolder {
        public static RcEventProxy INSTANCE = new RcEventProxy();
    }

    public static void init(Application application) {
    }

    private RcEventProxy() {
    }

    public static RcEventProxy getInstance() {
        return EventProxyHolder.INSTANCE;
    }

    /***
     * 事件统计
     */
    public void event(String eventCode, Map<Object, Object> extra) {

        // Without an application instance, the event is dropped before the listener sees it.
        if (AppHolder.getAppInstance() == null) {
            return;
        }
        if (mEventListener != null) {
            mEventListener.onEvent(eventCode, extra);
        }

        try {
            // A null eventCode throws here after the listener has already been called, and the
            // catch logs the event at warn level.
            if (eventCode.contains("error")) {
                LogWrapper.error("rich_ad", "===>>>> eventCode = " + eventCode + " extra = " + extra);
            } else {
                LogWrapper.warn("rich_ad", "===>>>> eventCode = " + eventCode + " extra = " + extra);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogWrapper.warn("rich_ad", "===>>>> eventCode = " + eventCode + " extra = " + extra);
        }
    }

    public void setEventListener(RcEventListener listener) {
        this.mEventListener = listener;
    }
}
