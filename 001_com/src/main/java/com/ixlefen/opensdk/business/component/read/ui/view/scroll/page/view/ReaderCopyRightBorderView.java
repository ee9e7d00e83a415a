package com.ixlefen.opensdk.business.component.read.ui.view.scroll.page.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixlefen.opensdk.business.component.read.core.kernel.textline.linedraw.CopyRightPagePainter;
import com.ixlefen.opensdk.business.component.read.core.render.PagePaintContext;

public class ReaderCopyRightBorderView extends View {
    public int chapterIndex;
    public PagePaintContext pagePaintContext;
    public CopyRightPagePainter copyRightPagePainter;

    public ReaderCopyRightBorderView(Context context) {
        super(context);
        init();
    }


    public ReaderCopyRightBorderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReaderCopyRightBorderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Called from every constructor, so the painter exists before the first draw no matter which
     * inflation path created the view.
     */
    private void init(){
        copyRightPagePainter = new CopyRightPagePainter(getContext());
    }

    public int getChapterIndex() {
        return chapterIndex;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (copyRightPagePainter != null && pagePaintContext != null) {
            // Width and height come from the assigned instance, while the paddings come from
            // static PagePaintContext getters and so do not depend on which context is set.
            copyRightPagePainter.drawCircle(canvas, pagePaintContext.getAvailableWidth(),
                    pagePaintContext.getAvailableHeight(), PagePaintContext.getPaddingLeft(),
                    PagePaintContext.getPaddingTop());
        }
    }

    public void setChapterIndex(int chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    public void setPagePaintContext(PagePaintContext pagePaintContext) {
        this.pagePaintContext = pagePaintContext;
    }
}
