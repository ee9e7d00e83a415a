/*
 * Draws the chapter name onto a canvas the owner passes to onDraw, using the same top-left
 * placement and "..." shortening as the View-based header. Here the left padding comes from
 * PagePaintContext and the top offset from 4 dp. Static extra paddings shift every instance.
 * Nothing is drawn while hidden or while the name is empty.
 */
package com.ixlefen.opensdk.business.component.read.ui.view.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;

import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.render.PagePaintContext;
import com.ixlefen.opensdk.common.core.AppConstants;
import com.ixlefen.opensdk.common.core.utils.UIUtil;

public class PageHeaderView {

    public String mChapterName = "";
    public boolean mShow = true;
    public float mAscent = 0;
    public Paint mTextPaint;
    public int mTopPadding;
    public int mLeftPadding;
    public Context mContext;
    public static int mAddTopPadding;//额外添加的顶部位移值
    public static int mAddLeftPadding;//额外添加的左位移值


    public static void setPaddingLeft(int paddingLeft){
        mAddLeftPadding = paddingLeft;
    }

    public static void setPaddingTop(int paddingTop){
        mAddTopPadding = paddingTop;
    }

    public PageHeaderView(Context context) {
        this.mContext = context;
        // The 4 dp offset becomes a baseline once initPaint has set the negative ascent and the
        // constructor subtracts it.
        mTopPadding = UIUtil.dip2px(4.0F);
        // Read once here, so a later change in PagePaintContext does not move an existing header.
        mLeftPadding = PagePaintContext.getPaddingLeft();
        initPaint();
        mTopPadding -= mAscent;
    }

    private void initPaint() {
        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(mContext.getResources().getDimensionPixelOffset(R.dimen.text_size_t2));
        mAscent = mTextPaint.ascent();
    }

    public void onDraw(Canvas canvas) {
        // TextUtils.isEmpty treats null and "" alike, so either one skips drawing.
        if (!mShow || TextUtils.isEmpty(mChapterName)) return;


        // The width limit subtracts the left margin twice, mirroring it on the right side of the
        // screen width.
        int textPaintableWidth = AppConstants.UIConstants.ScreenWidth - mLeftPadding - mAddLeftPadding
                - mLeftPadding - mAddLeftPadding;
        String markTextAbbr = mChapterName;
        if (mTextPaint.measureText(markTextAbbr) > textPaintableWidth) {
            // If 30 characters fit the width, the first 29 are kept and "..." is appended.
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
