package com.ixlefen.opensdk.business.component.read.core.render;

import android.text.TextPaint;

/** What the page wrappers need of the page painter: its paint and the size of the text rect. */
public interface IReaderPageRender {
    TextPaint getRenderPaint();

    float getRenderLineHeight();

    int getTextRectWidth();

    int getTextRectHeight();

    int getAvailableWidth();

    int getAvailableHeight();
}
