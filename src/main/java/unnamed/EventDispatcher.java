/*
 * Sends events to RcEventProxy on one background thread, so callers neither block nor see errors.
 * init passes the Application to RcEventProxy. Each post method queues a task on the shared
 * executor. postEvent and postEventNamed first turn an RcRichEvent into a Map with
 * AdRequestManager's Gson, while postEventMap sends the caller's map as given.
 */
package unnamed;

import android.app.Application;

import com.rich.adcore.model.event.RcRichEvent;
import com.rich.adcore.utils.event.RcEventProxy;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EventDispatcher {


    /**
     * A single worker thread runs queued sends one at a time, in the order they were submitted.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();


    /**
     * Catching Throwable rather than Exception keeps even an Error from proxy setup from reaching
     * the caller.
     */
    public static void init(Application application) {
        try {
            RcEventProxy.init(application);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }


    /**
     * The lambda captures the caller's map reference, so changes made to it after this returns can
     * show up in the send.
     */
    public static void postEventMap(EventType event, Map<Object, Object> data) {
        try {
            if (executor != null) {
                executor.execute(() -> {
                    try {
                        RcEventProxy.getInstance().event(event.eventName, data);
                    } catch (Exception e) {
                        // The error is logged and swallowed, so one failed send does not stop
                        // later queued events.
                        LogWrapper.warn("dkkk", "error = " + e.getMessage());
                        e.printStackTrace();
                    }
                });
            }
        } catch (Exception e) {
            // This catches a rejection thrown by execute, for example after the executor is shut
            // down.
            e.printStackTrace();
        }
    }


    public static void postEvent(EventType event, RcRichEvent rcRichEvent) {
        try {
            if (executor != null) {
                executor.execute(() -> {
                    try {
                        // Convert the event object into a generic map via a JSON round trip
                        String mapjson = AdRequestManager.getInstance().getGson().toJson(rcRichEvent);
                        // An untyped Gson Map holds numbers as Double, so a field of 5 arrives as
                        // 5.0.
                        Map<Object, Object> data = AdRequestManager.getInstance().getGson().fromJson(mapjson, Map.class);
                        RcEventProxy.getInstance().event(event.eventName, data);
                    } catch (Exception e) {
                        LogWrapper.warn("dkkk", "error = " + e.getMessage());
                        e.printStackTrace();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like postEvent, but the event name is a plain string instead of an EventType's
     * eventName.
     */
    public static void postEventNamed(String event, RcRichEvent rcRichEvent) {
        try {
            if (executor != null) {
                executor.execute(() -> {
                    try {
                        String mapjson = AdRequestManager.getInstance().getGson().toJson(rcRichEvent);
                        Map<Object, Object> data = AdRequestManager.getInstance().getGson().fromJson(mapjson, Map.class);
                        RcEventProxy.getInstance().event(event, data);
                    } catch (Exception e) {
                        LogWrapper.warn("dkkk", "error = " + e.getMessage());
                        e.printStackTrace();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
