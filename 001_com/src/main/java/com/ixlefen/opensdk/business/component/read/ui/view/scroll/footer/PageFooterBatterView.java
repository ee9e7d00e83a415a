/*
 * Draws a one-line reading footer: a battery icon on the left whose fill follows a 0–100 level,
 * the clock text just right of it, the current page number centred, and a read-progress percent
 * aligned right. All sizes are worked out once in the constructor from the line height of the text
 * paint, which getHeight creates as a side effect. The page number and percent are read from the
 * ReadBookCore at draw time, so init must run before the first draw. setColor must also run before
 * it, because it creates the shape paints and colours the text.
 */
package com.ixlefen.opensdk.business.component.read.ui.view.scroll.footer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.utils.ReadCommonUtil;

import n8.ReadBookCore;

public class PageFooterBatterView extends View {
    public String mRealPageStr;
    public ReadBookCore mBookPage;
    public int chapterIndex;
    public String mTimeStr;
    public String mPercentStr;
    public int mPaddingRight = 0;
    public int mPaddingLeft = 0;

    public Paint mRectPaint;
    public Paint mFillRectPaint;
    public Paint mOutFillRectPaint;
    public Paint mTextPaint;

    public int paddingBottom;
    /**
     * mViewHeight is the text line height, mHeight the battery body height, mWidth and mOutWidth
     * the body and head widths, and mOutHeight the head height.
     */
    public int mWidth, mHeight, mOutWidth, mOutHeight, mViewHeight;
    /**
     * Battery level, used as a percentage of the body's inner width; setValue scales values above
     * 100 down.
     */
    public int mValue;

    /**
     * A value of 1 hides the centred page number in onDraw, the same value as
     * PAGE_FOOTER_ONLY_PERCENT in PageFooterLayout.
     */
    public int mType = 0;
    public int bottomPadding = 5;
    /**
     * Width taken from onMeasure and used to centre the page number and right-align the percent,
     * so it stays 0 until the first measure pass.
     */
    public int viewItemWidth = 0;
    public int viewItemHeight;

    public PageFooterBatterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mRealPageStr = "";
        this.bottomPadding = context.getResources().getDimensionPixelOffset(R.dimen.common_dp_2);
        // getHeight also creates mTextPaint, so this call must come before anything that uses the
        // text paint.
        this.mViewHeight = getHeight(context.getResources().getDimensionPixelOffset(R.dimen.common_dp_11));
        this.mHeight = mViewHeight - bottomPadding - context.getResources().getDimensionPixelOffset(R.dimen.common_dp_2);
        paddingBottom = context.getResources().getDimensionPixelOffset(R.dimen.common_dp_1);
        // Example for mHeight 14: head height 7, total width 14*11/7 = 22, body 22*9/10 = 19 after
        // integer division, head 22 - 19 = 3.
        this.mOutHeight = mHeight / 2;
        // Total battery width, split 9:1 between body and head
        int totalWidth = mHeight * 11 / 7;
        this.mWidth = totalWidth * 9 / 10;
        this.mOutWidth = totalWidth - this.mWidth;
        if (mPaddingRight == 0)
        mPaddingRight = (int) context.getResources().getDimensionPixelOffset(R.dimen.common_dp_20);
        mPaddingLeft = (int) context.getResources().getDimensionPixelOffset(R.dimen.common_dp_20);
    }

    /**
     * Returns the ceiling of descent minus ascent for the given text size, and keeps that paint in
     * mTextPaint, so all footer text is drawn at this size.
     */
    private int getHeight(int size) {
        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(size);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        int height = (int) Math.ceil(fm.descent - fm.ascent);
        return height;
    }

    public void init(ReadBookCore bookPage) {
        mBookPage = bookPage;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制电池框
        canvas.drawRect(mPaddingLeft, mViewHeight - mHeight, mPaddingLeft + mWidth, mHeight, mRectPaint);
        //填充电池
        canvas.drawRect(mPaddingLeft + 2, mViewHeight - mHeight + 2, mPaddingLeft + 2 + ((mWidth + mPaddingLeft - 2 - (mPaddingLeft + 2)) * mValue / 100), mHeight - 2, mFillRectPaint);
        //绘制电池头
        canvas.drawRect(mWidth + mPaddingLeft, mViewHeight - mHeight + (mHeight - mOutHeight) / 2,
                mOutWidth + mWidth + mPaddingLeft, mHeight - ((mHeight - mOutHeight) / 2), mOutFillRectPaint);


        float top = mTextPaint.getFontMetrics().ascent;
        // Ascent is negative, so subtracting bias moves the baseline down by the ascent, which
        // puts the top of the text near mViewHeight - mHeight - bottomPadding.
        final int bias = top != 0 ? (int) top : 0;
        //绘制时间
        canvas.drawText(" " + mTimeStr,
                mPaddingLeft + mWidth + mOutWidth,
                mViewHeight - mHeight - bias - bottomPadding,
                mTextPaint);
        // The page text is read again from the book on every draw, replacing what refreshRealPage
        // stored.
        mRealPageStr = mBookPage.getCurReadPageNumber();
        //绘制当前章节页码
        if (mType != 1) {
            canvas.drawText(mRealPageStr,
                    (viewItemWidth - mTextPaint.measureText(mRealPageStr)) / 2,
                    mViewHeight - mHeight - bias - bottomPadding,
                    mTextPaint);
        }
        // View mode 1 uses the book-wide percent; any other mode uses the percent within
        // chapterIndex as set by refreshRealPage. This replaces any string given to setPercent.
        mPercentStr = ReadCommonUtil.getPercentStr(mBookPage.getPageWrapper().getViewMode() == 1 ?
                mBookPage.getCurReadPercent() : mBookPage.getCurReadPercentByScrollPage(chapterIndex));
        //绘制当前进度百分比
        canvas.drawText(mPercentStr,
                viewItemWidth - mPaddingRight - (int) mTextPaint.measureText(mPercentStr),
                mViewHeight - mHeight - bias - bottomPadding,
                mTextPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        viewItemWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewItemHeight = MeasureSpec.getSize(heightMeasureSpec);
        // The height ignores the measure spec and is fixed to the battery body plus both bottom
        // paddings.
        setMeasuredDimension(viewItemWidth, mHeight + bottomPadding + paddingBottom);
    }

    public void refreshRealPage(int chapterIndex) {
        this.chapterIndex = chapterIndex;
        this.mRealPageStr = mBookPage.getCurReadPageNumber();
    }

    public void setColor(int mColor) {
        // The paints are created on the first call only; later calls just recolour them.
        if (mRectPaint == null) {
            mRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mRectPaint.setStyle(Paint.Style.STROKE);
            mFillRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mFillRectPaint.setStyle(Paint.Style.FILL);
            mOutFillRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mOutFillRectPaint.setStyle(Paint.Style.FILL);
        }

        mRectPaint.setColor(mColor);
        mFillRectPaint.setColor(mColor);
        mOutFillRectPaint.setColor(mColor);
        // mTextPaint already exists from the constructor's getHeight call.
        mTextPaint.setColor(mColor);
    }

    public void setValue(int mValue) {
        if (mValue > 100) {
            this.mValue = getRightBatterValue(mValue);
        } else {
            this.mValue = mValue;
        }
    }


    /**
     * Divides by 10 until the value is at most 100, e.g. 1000 -> 100, 5000 -> 500 -> 50, 250 ->
     * 25.
     */
    private int getRightBatterValue(int mValue) {
        if (mValue > 100) {
            return getRightBatterValue(mValue / 10);
        } else {
            return mValue;
        }
    }

    public void setTime(CharSequence timestr) {
        // Null input keeps the previous time string.
        if (timestr != null) {
            mTimeStr = timestr.toString();
        }
    }

    public void setPercent(String percent) {
        if (percent != null) {
            this.mPercentStr = percent;
        }
    }

    public void setType(int type) {
        mType = type;
    }

}
