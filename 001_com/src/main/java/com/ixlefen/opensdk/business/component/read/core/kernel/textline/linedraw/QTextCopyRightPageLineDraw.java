package com.ixlefen.opensdk.business.component.read.core.kernel.textline.linedraw;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;

import com.ixlefen.opensdk.business.component.read.core.event.QRActiveElementList;
import com.ixlefen.opensdk.business.component.read.core.kernel.txtlib.TextLineInfo;
import com.ixlefen.opensdk.business.component.read.core.model.QRBook;
import com.ixlefen.opensdk.business.component.read.core.render.IReaderPageRender;
import com.ixlefen.opensdk.business.component.read.ui.layer.ReaderPageLayer;
import com.ixlefen.opensdk.business.component.read.ui.layer.ReaderPageLayers;
import com.ixlefen.opensdk.business.component.read.ui.layer.copyright.ReaderCopyrightPageLayer;

import format.epub.view.ZLTextElementAreaArrayList;

import java.util.List;

public class QTextCopyRightPageLineDraw extends AbsQTextLineDraw {

    public CopyRightPagePainter rightPagePainter;

    public QTextCopyRightPageLineDraw(Context context, IReaderPageRender draw) {
        super(context, draw);
        rightPagePainter = new CopyRightPagePainter(context);
    }

    @Override
    public void drawLine(QRBook readBook, TextLineInfo lineInfo, ReaderPageLayers pageLayers, TextPaint textPaint,
                         float startX, float startY, float endY, int viewWidth, int viewHeight,
                         ZLTextElementAreaArrayList areaList, QRActiveElementList activeElementList, Canvas canvas, boolean adjustingLastElement) {
        // Sizes the page from the render's available height and width. The viewWidth and
        // viewHeight arguments are not used.
        rightPagePainter.drawCopyRight(startX, startY, mReadPageRender.getAvailableHeight(), mReadPageRender.getAvailableWidth(), canvas, readBook);

        // The layer is updated only after the painter's layout has a positive y. On zero or less
        // it is left untouched.
        if (rightPagePainter.getLlAll().getY() > 0) {

            // startY is truncated to int before it is added to the layout y.
            float startPointY = rightPagePainter.getLlAll().getY() + (int) startY;


            List<ReaderPageLayer> readerPageLayerList = pageLayers.getReaderPageLayerList();
            for (ReaderPageLayer readerPageLayer : readerPageLayerList) {
                if (readerPageLayer instanceof ReaderCopyrightPageLayer) {
                    ReaderCopyrightPageLayer loadRetryPageLayer = (ReaderCopyrightPageLayer) readerPageLayer;
                    loadRetryPageLayer.setBookInfo(readBook.getBookNetId());
                    loadRetryPageLayer.setButtonY(startPointY);
                    break;
                }

            }
        }
    }



    @Override
    public void initPaint(Context context, TextPaint textPaint, QTextLineDrawParam qTextLineDrawParam) {

        // The colour is read from the paint as passed in. QTextLineDrawList passes the same
        // restored paint state to every drawer.
        rightPagePainter.setColor(textPaint.getColor());
        rightPagePainter.setTitleColor(qTextLineDrawParam.mTitleColor);
        super.initPaint(context, textPaint, qTextLineDrawParam);
    }
}
