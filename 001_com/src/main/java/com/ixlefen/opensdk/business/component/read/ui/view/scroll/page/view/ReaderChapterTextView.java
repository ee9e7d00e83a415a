/*
 * Draws one chapter of scrolling text. onDraw hands the canvas to the page cache of the assigned
 * paint context and asks it to draw the current page index for the stored chapter number. The
 * chapter index and the paint context must be set before the view is drawn.
 */
package com.ixlefen.opensdk.business.component.read.ui.view.scroll.page.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.qq.reader.readengine.kernel.PageIndex;
import com.ixlefen.opensdk.business.component.read.core.render.PagePaintContext;

/**
 * 单章View
 *
 */
public class ReaderChapterTextView extends View {
    public int chapterIndex;
    public PagePaintContext pagePaintContext;

    public ReaderChapterTextView(Context context) {
        super(context);
    }


    public ReaderChapterTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ReaderChapterTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getChapterIndex() {
        return chapterIndex;
    }

    public PagePaintContext getPagePaintContext() {
        return pagePaintContext;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn while setPagePaintContext has not been called or getPageCache returns
        // null, so an unprepared view stays blank instead of throwing.
        if (pagePaintContext != null && pagePaintContext.getPageCache() != null){
            pagePaintContext.getPageCache().directDraw(canvas, PageIndex.current, chapterIndex);
        }
    }

    public void setChapterIndex(int chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    public void setPagePaintContext(PagePaintContext pagePaintContext) {
        this.pagePaintContext = pagePaintContext;
    }
}
