/*
 * Builds the scroll-mode page view for a page type and gives it the setup every page shares.
 * Content pages get a height stretched to fit their laid-out text; all other pages use the screen
 * height.
 */
package com.ixlefen.opensdk.business.component.read.ui.view.scroll.page;

import android.content.Context;

import com.ixlefen.opensdk.business.component.read.core.kernel.txtlib.QTxtPage;
import com.ixlefen.opensdk.business.component.read.core.render.PagePaintContext;
import com.ixlefen.opensdk.common.core.AppConstants;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineChapter;

import pagemodel.LineInfo;

public class ReaderPageBuilder {

    /**
     * Returns null when a content page is requested without a text page or paint context, so
     * callers must handle a missing view.
     */
    public static ReaderBasePageView createPageView(Context context, String bookId,
                                          ReaderPageEnum readerPageEnum, QTxtPage qTxtPage,
                                          PagePaintContext pagePaintContext,
                                          int chapterIndex, OpenOnlineChapter onlineChapter) {

        int viewHeight = AppConstants.UIConstants.ScreenHeight;
        ReaderBasePageView pageView = null;

        switch (readerPageEnum) {
            case PAGE_TYPE_CONTENT:

                if (qTxtPage != null && pagePaintContext != null) {
                    float maxBottomY = AppConstants.UIConstants.ScreenHeight;

                    // The last laid-out line's y position marks the content bottom. Example:
                    // screen 1920, last line at 2400, paddings 40 and 60 give a height of 2500;
                    // with the line at 900 it stays 1920 + 100 = 2020.
                    LineInfo lastInfo = qTxtPage.getLineInfo(qTxtPage.getLineCount() - 1);
                    if (lastInfo != null && lastInfo.getQTextLine() != null) {
                        maxBottomY = Math.max(lastInfo.getQTextLine().getPosY(), maxBottomY);
                    }
                    //无论当前页内容位置，高度都必须大于单屏高度
                    viewHeight = (int) (maxBottomY
                            + PagePaintContext.getPaddingTop() + PagePaintContext.getPaddingBottom());
                    pageView = new ReaderChapterContentPageView(context, pagePaintContext,
                            viewHeight, chapterIndex);
                }

                break;
            case PAGE_TYPE_LOADING:
                pageView = new ReaderLoadingPageView(context, viewHeight);
                break;
            case PAGE_TYPE_BUY:
                pageView = new ReaderPayPageView(context, pagePaintContext, onlineChapter, viewHeight);
                break;
            case PAGE_TYPE_COPYRIGHT:
                pageView = new ReaderCopyRightPageView(context, viewHeight, pagePaintContext);
                break;
            case PAGE_TYPE_ERROR:
                pageView = new ReaderErrorPageView(context, viewHeight, pagePaintContext);
                break;
        }
        // Book id and chapter index are set before initView. removeAllViews empties the container
        // so initView adds its layout to a clean view.
        if (pageView != null) {
            pageView.setBookId(bookId);
            pageView.setChapterIndex(chapterIndex);
            pageView.removeAllViews();
            pageView.initView();
        }
        return pageView;
    }
}
