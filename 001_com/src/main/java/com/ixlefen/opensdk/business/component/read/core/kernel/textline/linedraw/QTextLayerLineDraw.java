package com.ixlefen.opensdk.business.component.read.core.kernel.textline.linedraw;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;

import com.ixlefen.opensdk.business.component.read.core.event.QRActiveElementList;
import com.ixlefen.opensdk.business.component.read.core.kernel.txtlib.TextLineInfo;
import com.ixlefen.opensdk.business.component.read.core.model.QRBook;
import com.ixlefen.opensdk.business.component.read.core.render.IReaderPageRender;
import com.ixlefen.opensdk.business.component.read.ui.layer.ReaderPageLayers;

import format.epub.view.ZLTextElementAreaArrayList;

/**
 * The lines that only hold room for a page layer (ads, author words, end of chapter...): the
 * layer draws itself over that room, so the line draws no text.
 */
public class QTextLayerLineDraw extends AbsQTextLineDraw {

    public QTextLayerLineDraw(Context context, IReaderPageRender draw) {
        super(context, draw);
    }

    @Override
    public void drawLine(QRBook book, TextLineInfo lineInfo, ReaderPageLayers pageLayers, TextPaint textPaint, float startX,
            float startY, float endY, int viewWidth, int viewHeight, ZLTextElementAreaArrayList areaList,
            QRActiveElementList activeElementList, Canvas canvas, boolean adjustingLastElement) {
    }
}
