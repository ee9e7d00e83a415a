// Replacement for zBarLibary's ScanView (cn.bertsir.zbar, not served): the scan frame's corners and its moving line.
package cn.bertsir.zbar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class ScanView extends View {
    private int type = 1;
    private int cornerColor = 0xFFFFFFFF;
    private int cornerWidth = 0;
    private int lineColor = 0xFFFFFFFF;
    private int lineSpeed = 3000;
    private int lineStyle = 1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScanView(Context context) {
        super(context);
    }

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(int type) { this.type = type; invalidate(); }
    public void setCornerColor(int color) { cornerColor = color; invalidate(); }
    public void setCornerWidth(int width) { cornerWidth = width; invalidate(); }
    public void setLineColor(int color) { lineColor = color; invalidate(); }
    public void setLineSpeed(int speed) { lineSpeed = Math.max(1, speed); }
    public void setScanLineStyle(int style) { lineStyle = style; invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = Math.min(getWidth(), getHeight()) * 2 / 3;
        float left = (getWidth() - size) / 2f, top = (getHeight() - size) / 2f;
        float arm = size / 8f, stroke = Math.max(cornerWidth, 3 * getResources().getDisplayMetrics().density);
        paint.setColor(cornerColor);
        paint.setStrokeWidth(stroke);
        canvas.drawLine(left, top, left + arm, top, paint);
        canvas.drawLine(left, top, left, top + arm, paint);
        canvas.drawLine(left + size, top, left + size - arm, top, paint);
        canvas.drawLine(left + size, top, left + size, top + arm, paint);
        canvas.drawLine(left, top + size, left + arm, top + size, paint);
        canvas.drawLine(left, top + size, left, top + size - arm, paint);
        canvas.drawLine(left + size, top + size, left + size - arm, top + size, paint);
        canvas.drawLine(left + size, top + size, left + size, top + size - arm, paint);
        float y = top + size * (SystemClock.uptimeMillis() % lineSpeed) / (float) lineSpeed;
        paint.setColor(lineColor);
        paint.setStrokeWidth(stroke / 2);
        canvas.drawLine(left, y, left + size, y, paint);
        if (isShown()) postInvalidateOnAnimation();
    }
}
