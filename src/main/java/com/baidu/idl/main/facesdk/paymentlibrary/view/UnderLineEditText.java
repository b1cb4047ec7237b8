package com.baidu.idl.main.facesdk.paymentlibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

public class UnderLineEditText extends EditText {
    private static final int defaultLength = 2;
    private Paint paint;

    public UnderLineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint=new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after super.onDraw so the line sits above the text. With a height of 40 it runs at
        // y = 38 of the field, from x = 0 to width minus 2, wherever the text is scrolled.
        canvas.drawLine(getScrollX(),getScrollY()+getHeight()-defaultLength,getScrollX()+getWidth()-defaultLength,getScrollY()+getHeight()-defaultLength,paint);
    }
}
