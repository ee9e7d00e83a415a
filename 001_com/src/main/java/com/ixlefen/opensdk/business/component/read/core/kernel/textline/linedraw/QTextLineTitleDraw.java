package com.ixlefen.opensdk.business.component.read.core.kernel.textline.linedraw;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.ixlefen.opensdk.business.component.read.core.render.IReaderPageRender;

/** Draws a chapter's title lines (type 1): the text lines' drawing, in bold at a larger size. */
public class QTextLineTitleDraw extends QTextLineCommDraw {

    public QTextLineTitleDraw(Context context, IReaderPageRender draw) {
        super(context, draw);
    }

    @Override
    public void initPaint(Context context, TextPaint textPaint, QTextLineDrawParam drawParam) {
        float size = textPaint.getTextSize();
        textPaint.setTextSize(size * 1.3f);
        textPaint.setTypeface(Typeface.create(textPaint.getTypeface(), Typeface.BOLD));
        super.initPaint(context, textPaint, drawParam);
    }
}
