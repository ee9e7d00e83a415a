/*
 * Base for IQTextLineDraw implementations, holding a Context and page renderer and caching paint
 * metrics. Subclasses call initPaint before drawing so the public fields hold the metrics, color
 * and typeface of the TextPaint in use.
 */
package com.ixlefen.opensdk.business.component.read.core.kernel.textline.linedraw;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.ixlefen.opensdk.business.component.read.core.render.IReaderPageRender;

public abstract class AbsQTextLineDraw implements IQTextLineDraw {

    public Context mContext;
    public IReaderPageRender mReadPageRender;
    public float mDecent;
    public float mAscent;
    public float mTextSize;
    public int mTextColor;
    public Typeface mTypeface;

    public AbsQTextLineDraw(Context context, IReaderPageRender readPageRender) {
        mContext = context;
        mReadPageRender = readPageRender;
    }

    @Override
    public void initPaint(Context context, TextPaint textPaint, QTextLineDrawParam drawParam) {
        // Values are read once per call, so later changes to the paint stay unseen until initPaint
        // runs again. Per Android, ascent is negative and descent positive.
        mDecent = textPaint.descent();
        mAscent = textPaint.ascent();
        mTextSize = textPaint.getTextSize();
        mTextColor = textPaint.getColor();
        mTypeface = textPaint.getTypeface();
    }

}
