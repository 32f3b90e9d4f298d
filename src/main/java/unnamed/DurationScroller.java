/*
 * Scroller whose scrolls always last the configured duration, 800 ms by default. Both startScroll
 * overloads ignore any duration the caller passes, so setDuration changes every later scroll.
 */
package unnamed;

import android.content.Context;
import android.widget.Scroller;

public class DurationScroller extends Scroller {
    public int duration = 800;

    public DurationScroller(Context context) {
        super(context);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
