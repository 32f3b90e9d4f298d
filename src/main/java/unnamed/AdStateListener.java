package unnamed;

/**
 * Listener of an ad's state, as ListenerDispatcher hands each call on to its listeners.
 */
public interface AdStateListener {

    void onEvent(int code);

    void onResult(int code);

    void dispatchEvent(int action, Integer... objects);
}
