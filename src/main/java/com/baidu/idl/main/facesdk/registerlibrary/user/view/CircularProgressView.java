/*
 * Draws a ring of fixed stroke width: first a light grey full circle as the track, then a blue arc
 * clockwise from the top. The arc covers the progress read once from the layout's android:progress
 * attribute, which defaults to 0.
 */
package com.baidu.idl.main.facesdk.registerlibrary.user.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 导入进度圆环，进度取自布局的 android:progress（0-100）
 */
public class CircularProgressView extends View {
    private static final float RING_WIDTH = 10;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    /**
     * Set only in the constructor and never changed, so the ring shows the same arc for the life
     * of the view.
     */
    private final int progress;

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progress = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "progress", 0);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(RING_WIDTH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centred on the path, so insetting by half the stroke keeps the whole
        // 10-pixel line inside the view bounds.
        ring.set(RING_WIDTH / 2, RING_WIDTH / 2, getWidth() - RING_WIDTH / 2, getHeight() - RING_WIDTH / 2);
        paint.setColor(Color.parseColor("#DDDDDD"));
        canvas.drawArc(ring, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#1E6FD9"));
        // Starting at -90 degrees puts the arc's start at the top, and the sweep is 360 * progress
        // / 100; for example, progress 25 gives 90 degrees, a quarter ring.
        canvas.drawArc(ring, -90, 360f * progress / 100, false, paint);
    }
}
