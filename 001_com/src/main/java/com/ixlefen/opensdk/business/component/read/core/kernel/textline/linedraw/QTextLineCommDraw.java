/*
 * Draws an ordinary text line with a single drawPosText call. Glyph positions come from the line's
 * precomputed offsets, shifted by startX and startY. Each element's hit box is written into its
 * TextElementArea and added to areaList until a line-break character appears. drawLine first
 * resets the paint from the drawer's typeface, size and colour fields and calls
 * ReadCommonUtil.resetDrawCharWidth, then runs drawLineSelf. The offset array holds one x,y pair
 * per element, and the element area list is indexed by pair.
 */
package com.ixlefen.opensdk.business.component.read.core.kernel.textline.linedraw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextPaint;

import com.ixlefen.opensdk.business.component.read.core.event.QRActiveElementList;
import com.ixlefen.opensdk.business.component.read.core.kernel.txtlib.TextLineInfo;
import com.ixlefen.opensdk.business.component.read.core.model.QRBook;
import com.ixlefen.opensdk.business.component.read.core.render.IReaderPageRender;
import com.ixlefen.opensdk.business.component.read.core.utils.ReadCommonUtil;
import com.ixlefen.opensdk.business.component.read.ui.layer.ReaderPageLayers;

import fc.CharElement;
import fc.TextElement;
import fc.TextElementArea;

import format.epub.view.ZLTextElementAreaArrayList;

import java.util.List;

import xa.PreviewText;

/**
 * 普通行的Drawer
 */

public class QTextLineCommDraw extends AbsQTextLineDraw {

    public QTextLineCommDraw(Context context, IReaderPageRender draw) {
        super(context, draw);
    }

    /**
     * Overwrites typeface, size and colour on every call, so any colour the caller left on the
     * paint is replaced. A zero mTextColor falls back to black.
     */
    private void preparePaint(TextPaint textPaint) {
        textPaint.setTypeface(mTypeface);
        textPaint.setTextSize(mTextSize);
        int textColor = mTextColor;
        // 未设置文字颜色时默认黑色
        textPaint.setColor(textColor == 0 ? Color.BLACK : textColor);
    }

    @Override
    public void drawLine(QRBook readBook, TextLineInfo lineInfo, ReaderPageLayers pageLayers, TextPaint textPaint, float startX, float startY, float endY, int viewWidth, int viewHeight, ZLTextElementAreaArrayList areaList, QRActiveElementList activeElementList, Canvas canvas, boolean adjustingLastElement) {
        preparePaint(textPaint);
        ReadCommonUtil.resetDrawCharWidth();
        drawLineSelf(readBook, lineInfo, pageLayers, textPaint, startX, startY, endY, viewWidth, viewHeight, areaList, activeElementList, canvas, adjustingLastElement);
    }

    public void drawLineSelf(QRBook readBook, TextLineInfo lineInfo, ReaderPageLayers pageLayers, TextPaint textPaint,
                             float startX, float startY, float endY, int viewWidth, int viewHeight,
                             ZLTextElementAreaArrayList areaList, QRActiveElementList activeElementList, Canvas canvas, boolean adjustingLastElement) {
        List<TextElementArea> textElementAreaList = lineInfo.getElementAreaList();
        PreviewText textLine = lineInfo.getQTextLine();

        // Flat pairs [x0, y0, x1, y1, ...]. Only the x values are read; every y is derived from
        // the line's posY.
        float[] lineWordsDrawXY = textLine.getLineWordsDrawXY();
        int length = lineWordsDrawXY.length;
        // Filled in the same pair layout and passed to drawPosText, which takes one pair per
        // character of text.
        float[] drawXY = new float[length];

        String text = lineInfo.getLineText();
        float viewEndX = startX + viewWidth;
        // 遇到换行符后，本行其余文字不再加入区域列表
        boolean beforeLineBreak = true;
        // Steps by 2, so i / 2 picks the element area for the current pair.
        for (int i = 0; i < lineWordsDrawXY.length; i = i + 2) {
            TextElementArea textElementArea = textElementAreaList.get(i / 2);

            drawXY[i] = lineWordsDrawXY[i] + startX;
            float top;
            // startY is always added to the top, as x always gets
            // startX.
            if (adjustingLastElement) {
                top = textLine.getPosY() + startY;
            } else {
                top = textLine.getPosY() + startY;
            }
            // The baseline is the top minus the (negative) ascent.
            drawXY[i + 1] = top - mAscent;
            int n = i + 2;
            float an;
            // A non-last character ends where the next begins, so the gap is included. Example: x
            // 100 and next x 118 give an area from 100 to 118.
            if (n < length) {
                // 如果不是最后一个字，则X边界线等于后一个字的含空隙的初始水平边界线
                an = lineWordsDrawXY[n] + startX;
            } else {
                // The last character uses its own measured width, or a space's width when the
                // element is not a CharElement. Its right edge is clamped to viewEndX.
                TextElement element = textElementArea.element;
                float charWidth = ReadCommonUtil.getDrawWidthChar(
                        (element instanceof CharElement ? element.toString() : " ").charAt(0), textPaint);
                an = drawXY[i] + charWidth;

                // 如果是最后的一个字的右边界线大于右侧的边线，则强行让它等于右侧边线
                if (an >= viewEndX) {
                    an = viewEndX;
                }
            }
            textElementArea.xStart = drawXY[i];
            textElementArea.xEnd = an;
            textElementArea.yStart = top;
            // The bottom is the top minus the ascent plus two descents: the glyph box plus one
            // extra descent.
            textElementArea.yEnd = mDecent * 2 - mAscent + top;

            TextElement element = textElementArea.element;
            if (element instanceof CharElement) {
                char ch = ((CharElement) element).getChar();
                // CR, LF or U+2029 clears the flag for the rest of the line. The check runs before
                // the add, so the break character itself is excluded too.
                if (ch == '\r' || ch == '\n' || ch == '\u2029') {
                    beforeLineBreak = false;
                }
            }
            if (beforeLineBreak) {
                textLine.isIsAuthorWordsLine();
                textLine.isAuthorWordEnd();
                areaList.add(textElementArea);
            }
        }

        // Every character is drawn, including those after a break; only area registration stops
        // there.
        canvas.drawPosText(text, drawXY, textPaint);
    }
}
