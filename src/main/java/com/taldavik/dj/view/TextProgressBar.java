/*
 * Draws a pill-shaped bar in three layers: a pale full-width track, an orange fill whose width
 * follows the progress ratio, and the text centred on top. Each setter stores its value and asks
 * for a redraw.
 */
package com.taldavik.dj.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rounded bar filled to currentProgress out of maxProgress, with its text in the middle.
 */
public class TextProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private String text = "";
    private int maxProgress = 100;
    private int currentProgress;

    public TextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setText(String text) {
        this.text = text;
        // The drawn text is also what the view reads as, so it can be found by it.
        setContentDescription(text);
        invalidate();
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the height makes both ends fully round.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(Color.parseColor("#FFE0D6"));
        canvas.drawRoundRect(rect, radius, radius, paint);
        // The ratio is capped at 1 and is 0 when maxProgress isn't positive: 30 of 120 gives 0.25,
        // and 150 of 100 gives 1.
        float ratio = maxProgress > 0 ? Math.min(1f, (float) currentProgress / maxProgress) : 0;
        // Reuses the same rect for the fill, anchored at the left edge: a 400 px bar at 0.25 fills
        // 100 px.
        rect.set(0, 0, getWidth() * ratio, getHeight());
        paint.setColor(Color.parseColor("#FF4D26"));
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(Color.parseColor("#242424"));
        // The text size follows the height, so a 44 px bar uses 20 px text; it is centred with the
        // ascent/descent shift.
        paint.setTextSize(getHeight() / 2.2f);
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
