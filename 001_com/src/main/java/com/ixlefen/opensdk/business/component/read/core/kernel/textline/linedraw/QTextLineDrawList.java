/*
 * Chooses the drawer for each line by the line's type, from six drawer instances held in a map,
 * with several type keys sharing the layer drawer. drawLine reads the type from the PreviewText
 * and does nothing for a type with no drawer. initQTextLineDrawerPainter should run with the
 * current text paint before drawing, so drawers pick up colours. It restores the paint's typeface,
 * size and colour after each drawer's initPaint, so every drawer starts from the same paint state.
 */
package com.ixlefen.opensdk.business.component.read.core.kernel.textline.linedraw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.ixlefen.opensdk.business.component.read.core.event.QRActiveElementList;
import com.ixlefen.opensdk.business.component.read.core.kernel.txtlib.TextLineInfo;
import com.ixlefen.opensdk.business.component.read.core.model.QRBook;
import com.ixlefen.opensdk.business.component.read.core.render.IReaderPageRender;
import com.ixlefen.opensdk.business.component.read.ui.layer.ReaderPageLayers;

import format.epub.view.ZLTextElementAreaArrayList;

import java.util.HashMap;
import java.util.Map;

import xa.PreviewText;

/**
 * 画一行文本的Drawer类的facade
 */
public final class QTextLineDrawList {
    /**
     * Maps line type to drawer. Adding a key again replaces the earlier drawer.
     */
    public Map<Integer, IQTextLineDraw> mQTextLineDrawerMap = new HashMap<>();

    public QTextLineDrawList(Context context, IReaderPageRender pageRender) {
        QTextAuthorHeadLineDraw headLineDrawer = new QTextAuthorHeadLineDraw(context, pageRender);
        QTextAuthorWordsLineDraw wordsDrawer = new QTextAuthorWordsLineDraw(context, pageRender);
        QTextLineCommDraw commDraw = new QTextLineCommDraw(context, pageRender);
        QTextLineTitleDraw titleDraw = new QTextLineTitleDraw(context, pageRender);
        QTextLayerLineDraw layerLineDrawer = new QTextLayerLineDraw(context, pageRender);
        QTextCopyRightPageLineDraw copyRightPageLineDrawer = new QTextCopyRightPageLineDraw(context, pageRender);


        addQTextLineDrawer(1000, headLineDrawer);
        addQTextLineDrawer(10, wordsDrawer);
        addQTextLineDrawer(0, commDraw);
        addQTextLineDrawer(1, titleDraw);

        // layerLineDrawer is registered under ten keys, so those types all draw through one
        // instance.
        addQTextLineDrawer(105, layerLineDrawer);
        addQTextLineDrawer(108, layerLineDrawer);
        addQTextLineDrawer(104, layerLineDrawer);
        addQTextLineDrawer(109, layerLineDrawer);
        addQTextLineDrawer(107, layerLineDrawer);
        addQTextLineDrawer(110, layerLineDrawer);
        addQTextLineDrawer(111, layerLineDrawer);

        addQTextLineDrawer(112, copyRightPageLineDrawer);
        addQTextLineDrawer(103, layerLineDrawer);

        addQTextLineDrawer(101, layerLineDrawer);
        addQTextLineDrawer(100, layerLineDrawer);


    }

    /**
     * Uses put, so the last registration for a key wins.
     */
    private void addQTextLineDrawer(int lineType, IQTextLineDraw drawer) {
        mQTextLineDrawerMap.put(lineType, drawer);
    }

    public void drawLine(QRBook readBook, TextLineInfo lineInfo, ReaderPageLayers readerPageLayers,
                         TextPaint textPaint, float startX, float startY, float endY, int viewWidth, int viewHeight,
                         ZLTextElementAreaArrayList areaList, QRActiveElementList activeElementList, Canvas canvas, boolean adjustingLastElement) {
        PreviewText qTextLine = lineInfo.getQTextLine();
        int lineType = qTextLine.getLineType();
        // Looks up an Integer key. An unregistered type returns null, so that line is not drawn
        // and adds no areas.
        IQTextLineDraw lineDrawer = mQTextLineDrawerMap.get(lineType);
        if (lineDrawer != null) {
            lineDrawer.drawLine(readBook, lineInfo, readerPageLayers, textPaint, startX,
                    startY, endY, viewWidth, viewHeight, areaList, activeElementList, canvas, adjustingLastElement);
        }
    }

    public void initQTextLineDrawerPainter(Context context, TextPaint textPaint, QTextLineDrawParam qTextLineDrawParam) {
        // Iterates keys rather than distinct drawers, so layerLineDrawer's initPaint runs once for
        // each of its ten keys. HashMap iteration order is unspecified.
        for (int id : mQTextLineDrawerMap.keySet()) {
            IQTextLineDraw lineDrawer = mQTextLineDrawerMap.get(id);
            if (lineDrawer != null) {
                // Saved before each call because a drawer's initPaint may change the shared paint;
                // QTextAuthorWordsLineDraw sets its size and colour. Without the restore, later
                // drawers would read that state, and the result would depend on iteration order.
                Typeface fontFamily = textPaint.getTypeface();
                float textSize = textPaint.getTextSize();
                int color = textPaint.getColor();
                lineDrawer.initPaint(context, textPaint, qTextLineDrawParam);
                textPaint.setTypeface(fontFamily);
                textPaint.setTextSize(textSize);
                textPaint.setColor(color);

            }
        }
    }

}
