/*
 * Draws a horizontal progress bar as a rounded rectangle filled with a left-to-right gradient,
 * sized to a percentage of the canvas clip width. setColor and setProgress store state and post a
 * redraw, and onDraw reads that state and keeps the gradient shader between frames.
 */
package com.ixlefen.opensdk.ui.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.ixlefen.opensdk.ui.base.R;

public class ReaderProgressView extends View {
    public int mColorStart = 0xff2c92dd;
    public int mColorEnd = 0xff2c92dd;
    public int mColor = 0xff00b386;
    public float mRound = 2;
    public double mProgress;
    public float rightEdge = 0;
    /**
     * Cached shader. Null forces a rebuild on the next draw, and rightEdge records the bar width
     * it was built for.
     */
    public LinearGradient mLinearGradient = null;

    public ReaderProgressView(Context context) {
        super(context);
        init(context);
    }

    public ReaderProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ReaderProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Replaces the field default of 2 with the common_dp_3 dimension in pixels, which onDraw
        // uses for both corner radii.
        mRound = context.getResources().getDimensionPixelSize(R.dimen.common_dp_3);
    }

    public void setColor(int color) {
        mColor = color;
        mColorStart = color;
        mColorEnd = color;
        // Dropping the cached shader makes the next onDraw rebuild it with the new colors, so the
        // color change takes effect.
        mLinearGradient = null;
        postInvalidate();
    }

    /**
     * Progress is a percentage, and any value above 100 makes onDraw return without drawing.
     */
    public void setProgress(double progress) {
        mProgress = progress;
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mProgress > 100.0) {
            return;
        }
        Rect rect = canvas.getClipBounds();
        Paint paint = new Paint();
        RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        // For example, a clip width of 300 and a progress of 40 give 300*40/100 = 120 pixels.
        float progressWidth = (float) ((rect.right - rect.left) * mProgress / 100);
        rectF.right = progressWidth;
        // The shader is rebuilt only when none exists or the bar width has changed, so the
        // gradient always spans exactly the drawn bar.
        if (mLinearGradient == null || rightEdge != progressWidth) {
            mLinearGradient = new LinearGradient(rect.left, rect.top, progressWidth, rect.bottom, new int[]{mColorEnd, mColorStart}, null, Shader.TileMode.REPEAT);
            rightEdge = progressWidth;
        }
        paint.setShader(mLinearGradient);
        canvas.drawRoundRect(rectF, mRound, mRound, paint);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            canvas.restore();
        }
    }
}
