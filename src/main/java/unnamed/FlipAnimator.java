/*
 * Plays a two-phase Y-axis flip on an ad view once an empty marker view inside it reports being
 * shown. addEmptyView attaches an RcEmptyView with a show callback. That callback raises the
 * camera distance, turns off child clipping and then calls flipView. The animating flag, shared by
 * all calls on one instance, stops a second flip from starting until the first one finishes.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.rich.adcore.widget.adaptive.RcAdaptiveView;
import com.rich.adcore.widget.empty.RcEmptyView;

public class FlipAnimator {

    public boolean animating;

    public static FlipAnimator create() {
        return new FlipAnimator();
    }

    public void addEmptyView(RcAdaptiveView rcAdaptiveView, AdInfoModel adInfoModel) {
        try {
            Context mContext = AppHolder.getAppInstance();
            RcEmptyView mEmptyView = new RcEmptyView(mContext, rcAdaptiveView);
            mEmptyView.setCallback(new RcEmptyView.ShowCallback() {
                @Override
                public void onShow(View view) {
                    try {
                        // Density times 10000, e.g. 30000 at density 3. A larger camera distance
                        // keeps perspective from distorting or clipping the rotated view.
                        float scale = mContext.getResources().getDisplayMetrics().density * 10000;
                        rcAdaptiveView.setCameraDistance(scale);
                        // Lets the rotating content draw outside the container bounds during the
                        // flip.
                        rcAdaptiveView.setClipChildren(false);
                        flipView(rcAdaptiveView, 700);
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void onDetachedFromWindow() {

                }

                @Override
                public void onAttachedToWindow() {

                }

                @Override
                public void onWindowFocusChanged(boolean hasWindowFocus) {

                }
            });
            mEmptyView.setNeedCheckingShow(true);
            rcAdaptiveView.addView(mEmptyView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First rotates from 0 to 90 degrees over the given duration, then jumps to -90 and rotates
     * back to 0. A 700 ms call therefore runs about 1400 ms in total. A call made while animating
     * returns at once.
     */
    public final void flipView(View view, int duration) {
        try {
            if (animating) {
                return;
            }
            animating = true;
            view.animate().setInterpolator(new LinearInterpolator())
                    .withStartAction(() -> {
                        if (view != null)
                            view.setRotationY(0);
                    })
                    .rotationY(90)
                    .withEndAction(() -> {
                        if (view != null) {
                            view.setRotationY(-90);
                            view.animate()
                                    .rotationY(-360 + 360)
                                    .setInterpolator(new LinearInterpolator())
                                    .withEndAction(() -> {
                                        // Cleared only when the second phase ends, which is what
                                        // lets the next flip start.
                                        animating = false;
                                    })
                                    .setDuration(duration)
                                    .start();

                        }
                    })
                    .setDuration(duration)
                    .start();
        } catch (Exception ignored) {

        }
    }

}
