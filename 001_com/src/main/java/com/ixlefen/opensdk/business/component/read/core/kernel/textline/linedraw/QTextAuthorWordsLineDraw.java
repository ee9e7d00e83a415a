/*
 * Draws lines of the author-words paragraph. When adjustingLastElement is true it first fills a
 * full-width background strip behind the line, then it hands the line to the common drawer with x
 * moved 16dp right. initPaint sets the passed paint to text_size_t3 and to the text colour with
 * factor 0.6. It also derives the strip colour from the text colour with factor 0.04, the same
 * formula the author header uses.
 */
package com.ixlefen.opensdk.business.component.read.core.kernel.textline.linedraw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.text.TextPaint;

import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.event.QRActiveElementList;
import com.ixlefen.opensdk.business.component.read.core.kernel.txtlib.TextLineInfo;
import com.ixlefen.opensdk.business.component.read.core.model.QRBook;
import com.ixlefen.opensdk.business.component.read.core.render.IReaderPageRender;
import com.ixlefen.opensdk.business.component.read.ui.layer.ReaderPageLayers;
import com.ixlefen.opensdk.common.core.utils.ColorDrawableUtil;
import com.ixlefen.opensdk.common.core.utils.UIUtil;

import format.epub.view.ZLTextElementAreaArrayList;

import xa.PreviewText;

/**
 * 作家的话文本的Drawer
 */

public class QTextAuthorWordsLineDraw extends QTextLineCommDraw {

    /**
     * Starts as the chapter_end_view_background resource and is replaced in initPaint.
     */
    public int mBackGroundColor;

    public QTextAuthorWordsLineDraw(Context context, IReaderPageRender draw) {
        super(context, draw);
        mBackGroundColor = context.getResources().getColor(R.color.chapter_end_view_background);
    }

    @Override
    public void drawLine(QRBook book, TextLineInfo lineInfo, ReaderPageLayers pageLayers, TextPaint textPaint, float startX, float startY, float endY, int viewWidth, int viewHeight, ZLTextElementAreaArrayList areaList, QRActiveElementList activeElementList, Canvas canvas, boolean adjustingLastElement) {
        // Without the flag only the text is drawn, with no strip.
        if (adjustingLastElement) { // 作者的段落画背景
            int color = textPaint.getColor();
            textPaint.setColor(mBackGroundColor);

            PreviewText qTextLine = lineInfo.getQTextLine();
            float realY = qTextLine.getPosY() + startY  ;
            float disHeight = qTextLine.getLineH();
            // When startY equals endY, the strip top moves up 12dp and its height grows by 12dp,
            // so the bottom edge stays at the line bottom.
            if (startY == endY) { // 说明这一行同时包含头和尾部
                realY -= UIUtil.dip2px(12);
                disHeight += UIUtil.dip2px(12);
            }

            RectF rect = new RectF(startX, realY, startX + viewWidth, realY + disHeight);
            canvas.drawRect(rect, textPaint);
            // Restores the caller's colour before the common drawer runs. The common drawer
            // overwrites it from its own fields anyway.
            textPaint.setColor(color);
        }

        // Only the text is indented. The strip above uses the unshifted startX.
        float x = startX + UIUtil.dip2px(16);
        super.drawLine(book, lineInfo, pageLayers, textPaint, x, startY, endY, viewWidth, viewHeight, areaList, activeElementList, canvas, adjustingLastElement);
    }

    @Override
    public void initPaint(Context context, TextPaint illustationImgPaint, QTextLineDrawParam qTextLineDrawParam) {
        // This changes the shared paint passed in. QTextLineDrawList restores typeface, size and
        // colour after each drawer's initPaint, so other drawers do not see these values.
        illustationImgPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.text_size_t3));
        int alphaColor = ColorDrawableUtil.colorCovertAlpha(qTextLineDrawParam.mTextColor, 0.6f);
        illustationImgPaint.setColor(alphaColor);
        mBackGroundColor = ColorDrawableUtil.colorCovertAlpha(qTextLineDrawParam.mTextColor, 0.04f);
        super.initPaint(context, illustationImgPaint, qTextLineDrawParam);
    }
}
