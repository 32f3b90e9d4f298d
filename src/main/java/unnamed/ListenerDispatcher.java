/*
 * Passes ad state callbacks on to a set of listeners, one of which can be marked as the main
 * listener. Each AdStateListener method is forwarded to every listener in the set. The HashSet is
 * created lazily on the first add.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class ListenerDispatcher implements AdStateListener {

    /**
     * Stays null until a listener is added. Duplicates are ignored and delivery order is
     * unspecified.
     */
    public Set<AdStateListener> listeners;

    public AdStateListener mainListener;

    /**
     * Swaps the main listener, removing the old one from the set first. A null argument removes
     * the current main listener from the set but leaves the field unchanged.
     */
    public void setListener(AdStateListener listener) {
        removeListener(mainListener);
        if (listener != null) {
            mainListener = listener;
            addListener(listener);
        }
    }

    @Override
    public void onEvent(int code) {
        if (listeners != null) {
            for (AdStateListener listener : listeners) {
                listener.onEvent(code);
            }
        }
    }

    @Override
    public void onResult(int code) {
        if (listeners != null) {
            for (AdStateListener listener : listeners) {
                listener.onResult(code);
            }
        }
    }

    @Override
    public void dispatchEvent(int action, Integer... objects) {
        if (listeners != null) {
            for (AdStateListener listener : listeners) {
                listener.dispatchEvent(action, objects);
            }
        }
    }

    public void removeListener(AdStateListener listener) {
        if (listeners != null && listener != null) {
            listeners.remove(listener);
        }
    }

    public void addListener(AdStateListener listener) {
        if (listener == null) {
            return;
        }
        if (listeners == null) {
            listeners = new HashSet<>();
        }
        listeners.add(listener);
    }
}
