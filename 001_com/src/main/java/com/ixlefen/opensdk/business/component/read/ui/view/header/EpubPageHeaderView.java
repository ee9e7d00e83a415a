/*
 * A View that draws the chapter name as one line at its top-left, shortened with "..." when it is
 * wider than the screen width minus the left margin counted twice. Static extra paddings, set
 * through the static setters, shift the text in every instance at once. The constructor turns the
 * top offset into a baseline using the paint's ascent. onDraw clips off the right padding before
 * drawing.
 */
package com.ixlefen.opensdk.business.component.read.ui.view.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.common.core.AppConstants;

public class EpubPageHeaderView extends View {

    public String mChapterName = "";
    public boolean mShow = true;
    public float mAscent = 0;
    public Paint mTextPaint;
    /**
     * Static, so setPaddingLeft and setPaddingTop move every instance of this class.
     * PageHeaderView keeps its own separate pair.
     */
    public static int mAddTopPadding;
    public static int mAddLeftPadding;
    public int viewItemWidth;
    public int viewItemHeight;
    public Context mContext;
    public int mLeftPadding;
    public int mTopPadding;
    public int mRightPadding;

    public static void setPaddingLeft(int paddingLeft) {
        mAddLeftPadding = paddingLeft;
    }

    public static void setPaddingTop(int paddingTop) {
        mAddTopPadding = paddingTop;
    }


    public EpubPageHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mTopPadding = context.getResources().getDimensionPixelOffset(R.dimen.common_dp_12);
        if (mLeftPadding == 0) {
            mLeftPadding = getResources().getDimensionPixelOffset(R.dimen.common_dp_20);
        }
        if (mRightPadding == 0) {
            mRightPadding = getResources().getDimensionPixelOffset(R.dimen.common_dp_20);
        }
        initPaint();
        // initPaint must run first because it sets mAscent. Ascent is negative, so subtracting it
        // turns the 12 dp top offset into a baseline and the glyph tops land at that offset.
        mTopPadding -= mAscent;
    }

    private void initPaint() {
        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(mContext.getResources().getDimensionPixelOffset(R.dimen.text_size_t3));
        mAscent = mTextPaint.ascent();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the spec sizes as given whatever the measure mode, so the parent decides the exact
        // size.
        viewItemWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewItemHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(viewItemWidth, viewItemHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (!mShow) return;
        super.onDraw(canvas);
        // Nothing is drawn into the right padding strip, even if the text runs past its width
        // limit.
        canvas.clipRect(0, 0, viewItemWidth - mRightPadding, viewItemHeight);
        // The left margin is subtracted twice to mirror it on the right. With screen width 1080,
        // left padding 60 and extra 0, that leaves 960 px.
        int textPaintableWidth = AppConstants.UIConstants.ScreenWidth - mLeftPadding - mAddLeftPadding
                - mLeftPadding - mAddLeftPadding;
        String markTextAbbr = mChapterName;
        if (mTextPaint.measureText(markTextAbbr) > textPaintableWidth) {
            // breakText counts how many leading characters fit the width. The name keeps one
            // fewer, so if 20 fit, it keeps 19 and then "...".
            int charNum = mTextPaint.breakText(mChapterName, 0, mChapterName.length(), true, textPaintableWidth, null);
            markTextAbbr = mChapterName.substring(0, charNum - 1) + "...";
        }
        canvas.drawText(markTextAbbr, mLeftPadding + mAddLeftPadding, mTopPadding + mAddTopPadding, mTextPaint);
    }

    public void setColor(int defaultColor) {
        mTextPaint.setColor(defaultColor);
    }

    public void setChapterName(String chapterName) {
        this.mChapterName = chapterName;
    }

    public void setShow(boolean show) {
        this.mShow = show;
    }
}
