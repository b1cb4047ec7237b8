/*
 * Draws a blue 8-pixel circle outline centred in the view, sized to fit its smaller side.
 */
package com.baidu.idl.main.facesdk.registerlibrary.user.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 预览上的人脸圆框
 */
public class FaceRoundProView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FaceRoundProView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
        paint.setColor(Color.parseColor("#1E6FD9"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius is pulled in by the full stroke width, not half of it, so the outline sits
        // half a stroke inside the edge; for example, a 200-wide view gives radius 92, and the
        // line reaches out to 96.
        float radius = Math.min(getWidth(), getHeight()) / 2f - paint.getStrokeWidth();
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
