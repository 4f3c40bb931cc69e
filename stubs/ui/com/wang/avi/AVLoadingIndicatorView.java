/*
 * Stand-in for AVLoadingIndicatorView (com.wang.avi), which no registry here serves: a spinning
 * arc that show() makes visible and starts, and hide() stops and hides.
 */
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private boolean spinning;
    private float angle;

    /**
     * Unlike the library, this stub reads neither indicatorName nor indicatorColor from the
     * layout: it always draws this fixed blue arc.
     */
    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFF1565C0);
    }

    public void show() {
        spinning = true;
        setVisibility(VISIBLE);
        invalidate();
    }

    public void hide() {
        spinning = false;
        setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, angle, 270, false, paint);
        if (spinning) {
            angle = (angle + 12) % 360;
            postInvalidateOnAnimation();
        }
    }
}
