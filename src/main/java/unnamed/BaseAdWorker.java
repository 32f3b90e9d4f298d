/*
 * Abstract base for ad workers that hold a config, plus a HandlerThread, a Handler and a running
 * flag for subclasses to set up.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public abstract class BaseAdWorker implements HandlerWorker {

    public HandlerThread handlerThread;
    public Handler handler;

    public boolean isRunning;

    public AdConfig config;

    /**
     * A null config is rejected with IllegalArgumentException, so config is never null after
     * construction.
     */
    public BaseAdWorker(AdConfig config) {
        if (config == null) {
            throw new IllegalArgumentException();
        }
        this.config = config;
    }
}
