/*
 * Chapter text page for scroll mode: it wraps one ReaderChapterTextView, passing it the shared
 * paint context and this page's chapter index, and sizes it to screen width by page height.
 * refreshView only asks that child to redraw.
 */
package com.ixlefen.opensdk.business.component.read.ui.view.scroll.page;

import android.content.Context;

import com.ixlefen.opensdk.business.component.read.core.render.PagePaintContext;
import com.ixlefen.opensdk.business.component.read.ui.view.scroll.page.view.ReaderChapterTextView;
import com.ixlefen.opensdk.common.core.AppConstants;

/**
 * 正文内容view
 */
public class ReaderChapterContentPageView extends ReaderBasePageView {

    public ReaderChapterTextView chapterTextView;
    public PagePaintContext pagePaintContext;
    public ReaderChapterContentPageView(Context context, PagePaintContext pagePaintContext, int viewHeight, int chapterIndex) {
        super(context, viewHeight);
        this.pagePaintContext = pagePaintContext;
        this.chapterIndex = chapterIndex;
    }

    @Override
    public void initView() {
        chapterTextView = new ReaderChapterTextView(getContext());
        chapterTextView.setPagePaintContext(pagePaintContext);
        // The index is copied only here, so calling setChapterIndex on the page after initView
        // does not reach the text view.
        chapterTextView.setChapterIndex(chapterIndex);
        addView(chapterTextView,AppConstants.UIConstants.ScreenWidth, viewHeight);
    }

    @Override
    public void refreshView() {
        // The child exists only after initView, so a refresh before that does nothing.
        if (chapterTextView != null){
            chapterTextView.invalidate();
        }
    }

}
