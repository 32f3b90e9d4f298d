/*
 * Handler that forwards messages on the given looper to a callback held only weakly, so queued
 * messages do not keep that callback alive.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 以弱引用持有监听者的Handler
 */
public class WeakHandler extends Handler {
    /**
     * 持有要处理消息的弱引用
     */
    public final WeakReference<MessageCallback> listenerRef;

    public WeakHandler(Looper looper, unnamed.WeakHandler.MessageCallback listener) {
        super(looper);
        listenerRef = new WeakReference<>(listener);
    }

    /**
     * 接受的消息再转发给监听者
     */
    @Override
    public void handleMessage(Message msg) {
        // If the callback has already been garbage collected, the message is silently dropped.
        MessageCallback receiver = listenerRef.get();
        if (receiver != null && msg != null) {
            receiver.onMessage(msg);
        }
    }

    /**
     * WeakHandler处理消息的监听者
     */
    public interface MessageCallback {
        /**
         * 处理Message的回调方法
         *
         * @param msg 接受的消息
         */
        void onMessage(Message msg);
    }
}
