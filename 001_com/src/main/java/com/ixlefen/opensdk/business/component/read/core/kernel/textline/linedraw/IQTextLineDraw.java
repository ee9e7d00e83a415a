/*
 * Contract for drawing one type of text line: initPaint prepares paint from a context and draw
 * parameters, then drawLine renders a line.
 */
package com.ixlefen.opensdk.business.component.read.core.kernel.textline.linedraw;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;

import com.ixlefen.opensdk.business.component.read.core.event.QRActiveElementList;
import com.ixlefen.opensdk.business.component.read.core.kernel.txtlib.TextLineInfo;
import com.ixlefen.opensdk.business.component.read.core.model.QRBook;
import com.ixlefen.opensdk.business.component.read.ui.layer.ReaderPageLayers;

import format.epub.view.ZLTextElementAreaArrayList;

/** Draws the lines of one line type (see QTextLineDrawList). */
public interface IQTextLineDraw {
    /**
     * Receives the shared TextPaint together with this type's draw parameters.
     */
    void initPaint(Context context, TextPaint textPaint, QTextLineDrawParam drawParam);

    /**
     * Given the line, page layers, start point, vertical bounds and view size, plus lists for
     * element areas and active elements; QTextLayerLineDraw leaves this empty.
     */
    void drawLine(QRBook book, TextLineInfo lineInfo, ReaderPageLayers pageLayers, TextPaint textPaint, float startX,
            float startY, float endY, int viewWidth, int viewHeight, ZLTextElementAreaArrayList areaList,
            QRActiveElementList activeElementList, Canvas canvas, boolean adjustingLastElement);
}
