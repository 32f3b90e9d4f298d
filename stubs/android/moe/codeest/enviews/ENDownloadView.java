// Stand-in for the ENViews library (not served on Maven Central): the player's loading mark, a
// white ring that gets a filled centre while loading (start) and loses it on reset.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mLoading;

    public ENDownloadView(Context context) {
        this(context, null);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void start() {
        mLoading = true;
        invalidate();
    }

    public void reset() {
        mLoading = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f - mPaint.getStrokeWidth();
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, mPaint);
        if (mLoading) {
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius / 2f, mPaint);
        }
    }
}
