/*
 * Loading spinner that draws a 270-degree arc and, while visible, turns it 10 degrees every 50 ms
 * by scheduling its own redraw. The default size is 32 dp; the colour setter redraws and the size
 * setter re-measures.
 */
package com.ixlefen.opensdk.ui.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 加载中的转圈
 */
public class ReaderLoadingView extends View {

    public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF mOval = new RectF();
    public int mSize;
    public float mStartAngle;

    public ReaderLoadingView(Context context) {
        this(context, null);
    }

    public ReaderLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(Color.GRAY);
        // 32 dp in pixels, for example 96 px at density 3.
        mSize = (int) (32 * getResources().getDisplayMetrics().density);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    public void setSize(int size) {
        mSize = size;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec may override the size: an exact spec wins, and an at-most spec caps it.
        setMeasuredDimension(resolveSize(mSize, widthMeasureSpec), resolveSize(mSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the size, with a floor of 2 px: 96 px gives 9.6, and 16 px
        // gives 2.
        float stroke = Math.max(2f, mSize / 10f);
        mPaint.setStrokeWidth(stroke);
        // The arc is inset by the stroke width so its round caps stay inside the view.
        mOval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        canvas.drawArc(mOval, mStartAngle, 270, false, mPaint);
        if (getVisibility() == VISIBLE) {
            // The angle wraps at 360, so 350 steps to 0.
            mStartAngle = (mStartAngle + 10) % 360;
            postInvalidateDelayed(50);
        }
    }
}
