/*
 * Draws a reading-page footer straight onto a canvas the owner supplies, since this class is not a
 * View. The left side holds a battery outline, a fill scaled by mValue, a cap, and the clock time
 * after it. The right side holds the formatted mPercent, right-aligned. The constructor sizes the
 * paints and battery from dimen resources and fixes the time pattern once. The owner must set the
 * available width and height, the color, the value and the percent before calling onDraw.
 */
package com.ixlefen.opensdk.business.component.read.ui.view.footer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.format.DateFormat;

import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.utils.ReadCommonUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PageFootView {
    /**
     * 'H' counts hours 0–23, so just after midnight this reads 0:05; the 12-hour pattern adds the
     * locale's AM/PM marker.
     */
    public static final String m24 = "H:mm";
    public static final String m12 = "h:mm aa";

    public String mFormat;
    public int mBatterWidth;
    public int mBatterHeight;
    public int mOutWidth;
    public int mOutHeight;
    public Paint mTextPaint;
    public Paint mRectPaint;
    public Paint mFillRectPaint;
    public Paint mOutFillRectPaint;
    /**
     * Full text line height: descent minus ascent, rounded up. Both texts put their baseline half
     * of this above the bottom padding.
     */
    public int mTextHeight;

    public Context mContext;

    /**
     * Formatted by ReadCommonUtil.getPercentStr and drawn right-aligned; it starts at zero so a
     * draw before setPercent still has a value.
     */
    public Double mPercent = 0d;
    /**
     * Read on a 0–100 scale when scaling the fill: 100 spans the whole inner width and 0 leaves
     * only the outline.
     */
    public int mValue;//电池电量
    public int mPaddingLeft;
    public int mPaddingBottom;
    public int mPaddingRight;
    /**
     * Drawing area size given by the owner. Both stay 0 until the setters run, so they must be set
     * before onDraw to place the footer at the bottom.
     */
    public int mAvailableWidth;
    public int mAvailableHeight;
    public boolean mShow = true;

    public PageFootView(Context context) {
        this.mContext = context;
        mTextPaint =  new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(context.getResources().getDimensionPixelOffset(R.dimen.text_size_t2));

        mRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRectPaint.setStyle(Paint.Style.STROKE);
        mFillRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mFillRectPaint.setStyle(Paint.Style.FILL);
        mOutFillRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mOutFillRectPaint.setStyle(Paint.Style.FILL);

        mPaddingRight = mContext.getResources().getDimensionPixelOffset(R.dimen.common_dp_20);
        mPaddingLeft = mContext.getResources().getDimensionPixelOffset(R.dimen.common_dp_20);
        mPaddingBottom = mContext.getResources().getDimensionPixelOffset(R.dimen.common_dp_7);


        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float fontTotalHeight = fontMetrics.descent - fontMetrics.ascent;
        mTextHeight = (int) Math.ceil(fontTotalHeight);

        // Worked example with a body height of 14 px: total width 22, body width 198 / 10 = 19,
        // cap 3 px wide and 7 px tall. Integer division drops each remainder.
        mBatterHeight = context.getResources().getDimensionPixelOffset(R.dimen.common_dp_7);
        // total width of body plus cap; the body takes nine tenths of it
        int totalWidth = mBatterHeight * 11 / 7;
        mBatterWidth = totalWidth * 9 / 10;
        mOutWidth = totalWidth - mBatterWidth;
        mOutHeight = mBatterHeight / 2;

        // The pattern is picked once here from the system 24-hour setting, so a later change to
        // that setting only shows in a new instance.
        setFormat();
    }

    public void onDraw(Canvas canvas) {
        // A hidden footer skips both the battery with time and the percent.
        if (!mShow) return;
        drawBatter(canvas);
        drawPercent(canvas);
    }

    /**
     * 绘制电池
     *
     * @param canvas
     */
    private void drawBatter(Canvas canvas) {
        int batterLeftX = mPaddingLeft;
        // The body top sits two body heights above the bottom padding, so its bottom edge is one
        // body height above it.
        int batterTopY = mAvailableHeight - mPaddingBottom - 2 * mBatterHeight;
        canvas.drawRect(batterLeftX, batterTopY, mBatterWidth + batterLeftX,
                batterTopY + mBatterHeight, mRectPaint);

        // The fill is inset 2 px inside the outline, so its span reduces to (mBatterWidth - 4) *
        // mValue / 100. With width 19 and value 60 that is 15 * 60 / 100 = 9 px, truncated.
        int batterFillLeftX = batterLeftX + 2;
        int batterFillTopY = batterTopY + 2;
        int batterFillRightX = batterFillLeftX
                + (mBatterWidth + mPaddingLeft - 2 - batterFillLeftX) * mValue / 100;
        int batterFillBottomY = batterTopY + mBatterHeight - 2;
        canvas.drawRect(batterFillLeftX, batterFillTopY, batterFillRightX,
                batterFillBottomY, mFillRectPaint);

        int outLeftX = mPaddingLeft + mBatterWidth;
        // The cap is centred on the body's height: a body of 14 and a cap of 7 leave (14 - 7) / 2
        // = 3 px above and below.
        int outTopY = batterTopY + (mBatterHeight - mOutHeight) / 2;
        int outRightX = outLeftX + mOutWidth;
        int outBottomY = batterTopY + mBatterHeight - (mBatterHeight - mOutHeight) / 2;
        canvas.drawRect(outLeftX, outTopY, outRightX, outBottomY, mOutFillRectPaint);

        int timeStartX = mPaddingLeft + mBatterWidth + mOutWidth;
        int timeStartY = mAvailableHeight - mPaddingBottom - mTextHeight / 2;
        // A new formatter reads the clock on every draw, so the time updates whenever the owner
        // redraws. The leading space keeps it off the cap.
        String currentTime = new SimpleDateFormat(mFormat, Locale.getDefault()).format(new Date());
        canvas.drawText(" " + currentTime, timeStartX, timeStartY, mTextPaint);
    }

    /**
     * 绘制百分比
     *
     * @param canvas
     */
    private void drawPercent(Canvas canvas) {
        String percent = ReadCommonUtil.getPercentStr(mPercent);
        // Subtracting the measured width from the right edge makes the text end at the right
        // padding whatever its length.
        int startPecrentX = mAvailableWidth - mPaddingRight - (int) mTextPaint.measureText(percent);

        int startPecrentY = mAvailableHeight - mPaddingBottom - mTextHeight / 2;
        canvas.drawText(percent, startPecrentX, startPecrentY, mTextPaint);
    }


    private boolean get24HourMode() {
        return DateFormat.is24HourFormat(mContext);
    }

    private void setFormat() {
        if (get24HourMode()) {
            mFormat = m24;
        } else {
            mFormat = m12;
        }
    }

    /**
     * Applies one color to the outline, fill, cap and both texts; until this is called the paints
     * keep Paint's default black.
     */
    public void setColor(int color) {
        mRectPaint.setColor(color);
        mFillRectPaint.setColor(color);
        mOutFillRectPaint.setColor(color);
        mTextPaint.setColor(color);
    }

    public void setValue(int value) {
        mValue = value;
    }

    public void setPercent(Double percent) {
        mPercent = percent;
    }

    public void setAvailableWidth(int availableWidth) {
        this.mAvailableWidth = availableWidth;
    }

    public void setAvailableHeight(int availableHeight) {
        this.mAvailableHeight = availableHeight;
    }

    public void setShow(boolean show) {
        this.mShow = show;
    }


}
