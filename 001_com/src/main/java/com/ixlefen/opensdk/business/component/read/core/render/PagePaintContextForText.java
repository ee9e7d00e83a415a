/*
 * Draws plain-text (non-EPUB) reader pages: body lines through a QTextLineDrawList, a header with
 * the book or chapter name, a footer with the reading percent, and pay or error pages through a
 * PayPageInfoView. The constructor takes the page wrapper and pay controller from the book core
 * and links the controller and pay view to each other. The color setters copy their values into
 * lineDrawerParams, which the line drawers receive when drawing starts. A size change after the
 * first sizing rebuilds the text pages.
 */
package com.ixlefen.opensdk.business.component.read.core.render;

import ab.BookInfo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Looper;

import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.event.QRActiveElementList;
import com.ixlefen.opensdk.business.component.read.core.kernel.textline.linedraw.QTextLineDrawList;
import com.ixlefen.opensdk.business.component.read.core.kernel.textline.linedraw.QTextLineDrawParam;
import com.ixlefen.opensdk.business.component.read.core.kernel.txtlib.QTxtPage;
import com.ixlefen.opensdk.business.component.read.core.kernel.txtlib.QTxtPageWrapper;
import com.ixlefen.opensdk.business.component.read.core.kernel.txtlib.TextLineInfo;
import com.ixlefen.opensdk.business.component.read.core.model.QRBook;
import com.ixlefen.opensdk.business.component.read.core.textselect.ZLRectNoteArrayList;
import com.ixlefen.opensdk.business.component.read.core.utils.ChapterOutlineHelper;
import com.ixlefen.opensdk.business.component.read.core.utils.ReadCommonUtil;
import com.ixlefen.opensdk.business.component.read.ui.controller.PayPageController;
import com.ixlefen.opensdk.business.component.read.ui.view.pay.PayPageInfoView;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineChapter;

import d0.AppContextHolder;

import fc.TextStyle;
import fc.CharElement;

import format.epub.view.ZLTextElementAreaArrayList;

import java.util.ArrayList;

import n8.ReadBookCore;

import xa.PageInfo;
import pagemodel.PageModel;
import xa.TextPosition;

public class PagePaintContextForText extends PagePaintContext {

    public static final String TAG = "PagePaintContextForText";

    /**
     * Page wrapper cast from the book core; it supplies the current page, the reading percent and
     * rebuild().
     */
    public QTxtPageWrapper txtPageWrapper;
    public QTextLineDrawList lineDrawerList;
    /**
     * Settings shared with the line drawers; the color setters write into it, and drawContentLine
     * sets its format flag before each draw.
     */
    public QTextLineDrawParam lineDrawerParams;
    public PayPageInfoView payPageInfoView;
    /**
     * Typeface taken from the render paint; changeFont refreshes it, and drawContentLine applies
     * it before and after the lines are drawn.
     */
    public Typeface typeface;

    /**
     * The mark argument goes only to the PayPageInfoView; the pay view is sized to this context's
     * width and height before any pay info is attached.
     */
    public PagePaintContextForText(Context context, ReadBookCore bookCore, int mark) {
        super(context, bookCore);
        txtPageWrapper = (QTxtPageWrapper) bookCore.getPageWrapper();
        typeface = getRenderPaint().getTypeface();
        lineDrawerList = new QTextLineDrawList(context, this);
        lineDrawerParams = new QTextLineDrawParam();

        payPageInfoView = new PayPageInfoView(context, mark);
        payPageInfoView.setBookId(bookCore.getBookId());
        payPageInfoView.setVerticalScreen(true);
        payPageInfoView.setWidthHeight(getWidth(), getHeight());
        // With a pay controller present, the view gets the pay info and the controller is bound
        // back to the view, so each can reach the other.
        PayPageController payPage = bookCore.getPayPage();
        if (payPage != null) {
            payPageInfoView.setPayInfo(payPage);
            payPage.bindPayInfoView(payPageInfoView);
        }
    }

    @Override
    public boolean changePaintMode() {
        return false;
    }

    @Override
    public void changeFont() {
        super.changeFont();
        typeface = getRenderPaint().getTypeface();
    }

    /**
     * Every line receives the same origin (left padding, top padding) and the text rect size,
     * along with its TextLineInfo; where each line lands is up to drawLine.
     */
    private void drawContentLine(final Canvas canvas, QTxtPage page, ZLTextElementAreaArrayList activeAreaList, QRActiveElementList elementList) {
        float x = getPaddingLeft();
        float y = getPaddingTop();
        final boolean enableFormat = AppContextHolder.enableFormat;

        // The paint is reset to the configured text size, so each page starts from the reader
        // setting.
        float textSize = Config.ReaderConfig.getTextSize(mContext);
        // A null page or a page without content draws nothing and leaves the paint unchanged.
        if (null != page && page.hasContent()) {
            getRenderLineHeight();

            getRenderPaint().setTextSize(textSize);
            getRenderPaint().setTypeface(typeface);

            lineDrawerParams.mEnableFormat = enableFormat;
            lineDrawerList.initQTextLineDrawerPainter(mContext, getRenderPaint(), lineDrawerParams);
            // qrBook stays null when there is no book core, and drawLine is then called with null.
            QRBook qrBook = null;
            if (getBookCore() != null) {
                qrBook = (QRBook) getBookCore().getInput().getCurBook();
            }
            int lineCount = page.getLineCount();
            // The color is saved so it can be restored after the drawers change the paint.
            int originalColor = getRenderPaint().getColor();
            for (int i = 0; i < lineCount; i++) {
                TextLineInfo lineInfo = page.getLineInfo(i);
                lineInfo.getQTextLine().isTitle();
                lineDrawerList.drawLine(qrBook, lineInfo, mPageLayers, getRenderPaint(), x, y, 0, getTextRectWidth(), getTextRectHeight(), activeAreaList, elementList, canvas, enableFormat);
            }
            // Color, size and typeface are restored so that later header and footer drawing uses
            // the base paint.
            getRenderPaint().setColor(originalColor);
            getRenderPaint().setTextSize(textSize);
            getRenderPaint().setTypeface(typeface);
        }
    }

    /**
     * Looks the chapter up in the outline by the book's net id, passed as a string. When there is
     * no book or no match, it falls back to the chapter_index string formatted with the index; for
     * example, an unknown chapter 5 gives that string filled with 5.
     */
    private String getOnlineChapterName(QRBook qrBook, int chapterIndex) {
        if (qrBook == null) {
            return ReadCommonUtil.formatStringById(R.string.chapter_index, chapterIndex);
        }
        OpenOnlineChapter openOnlineChapter = ChapterOutlineHelper.searchChapterByIndex(String.valueOf(qrBook.getBookNetId()), chapterIndex);
        if (openOnlineChapter != null) {
            return openOnlineChapter.getChapterName();
        }
        return ReadCommonUtil.formatStringById(R.string.chapter_index, chapterIndex);
    }

    /**
     * Lines are drawn first. Active elements are built and drawn only when both element lists
     * exist and the page's chapter index is above 0; the paint's descent is passed to
     * initActiveList.
     */
    @Override
    public void drawPageContent(Canvas canvas, PageModel pageModel, ZLTextElementAreaArrayList activeAreaArrayList, ZLRectNoteArrayList noteRectList, QRActiveElementList elementList, DrawingInfo drawingInfo, ArrayList<PublicNoteIcon> publicNoteIconList) {
        QTxtPage qTxtPage = (QTxtPage) pageModel;

        drawContentLine(canvas, qTxtPage, activeAreaArrayList, elementList);

        if (elementList != null && mActiveElementList != null && qTxtPage != null && qTxtPage.getChapterIndex() > 0) {
            initActiveList(elementList, qTxtPage.getChapterIndex(), activeAreaArrayList, getBookCore(), getRenderPaint().descent());
            drawActiveList(elementList, canvas);
        }
    }

    @Override
    public void drawPageFooter(Canvas canvas, boolean isVip) {
        if (txtPageWrapper.getCurPage() != null && txtPageWrapper.getCurPage().getChapterIndex() == -1) {
            return;
        }

        mFooterView.setAvailableHeight(mAvailableHeight);
        mFooterView.setAvailableWidth(mAvailableWidth);
        mFooterView.setPercent(txtPageWrapper.getCurReadPercent());
        mFooterView.onDraw(canvas);
    }

    @Override
    public void drawPageHeader(Canvas canvas, BookInfo book, PageModel page, boolean showChapterName) {
        if (!showChapterName) {
            mHeaderView.setChapterName(book.getBookShortName());
            mHeaderView.onDraw(canvas);
        } else {
            final boolean enableFormat = AppContextHolder.enableFormat;
            int readType = 0;
            String chapterTitle = "";
            QRBook qrBook = null;
            if (getBookCore() != null) {
                qrBook = (QRBook) book;
            }
            if (qrBook != null) {
                readType = qrBook.getReadType();
                chapterTitle = qrBook.getBookShortName();
            }
            if (readType == 1 && enableFormat) {
                QTxtPage txtPage = (QTxtPage) page;
                int chapterIndex = txtPage.getChapterIndex();

                if (!txtPage.isFirstPage() && chapterIndex > 0) {
                    chapterTitle = getOnlineChapterName(qrBook, chapterIndex);
                }

                if (chapterIndex > 0) {
                    mHeaderView.setChapterName(chapterTitle);
                    mHeaderView.onDraw(canvas);
                }
            } else {
                mHeaderView.setChapterName(chapterTitle);
                mHeaderView.onDraw(canvas);
            }
        }
    }

    @Override
    public void drawPayPage(final Canvas canvas, final int chapterId) {
        // The error page takes precedence over the pay page when both checks hold for the chapter.
        if (payPageInfoView.needDraw(chapterId) || payPageInfoView.isError(chapterId)) {
            if (payPageInfoView.isError(chapterId)) {
                payPageInfoView.drawErrorPage(canvas, chapterId);
            } else {
                payPageInfoView.drawPayPage(canvas, chapterId);
            }
            // The buy button Y is handed to the page switcher on the main thread: directly when
            // drawing already runs there, otherwise posted to the switcher's handler. Only
            // positive values are forwarded.
            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                int buyButtonPosY = payPageInfoView.getBuyButtonPosY();
                if (buyButtonPosY > 0) {
                    mReaderPageSwitcher.setPayOperatorViewBuyButtonY(buyButtonPosY);
                }
            } else {
                mReaderPageSwitcher.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        int buyButtonPosY = payPageInfoView.getBuyButtonPosY();
                        if (buyButtonPosY > 0) {
                            mReaderPageSwitcher.setPayOperatorViewBuyButtonY(buyButtonPosY);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getPageHeight() {
        return getTextRectHeight();
    }

    public PayPageInfoView getPayPageInfoView() {
        return payPageInfoView;
    }

    /**
     * Uses onlyGetPageNotMake so that the check builds no page; it returns false when no page
     * exists yet.
     */
    public boolean isHideFooter() {
        QTxtPage page = txtPageWrapper.onlyGetPageNotMake();
        if (null == page) {
            return false;
        } else {
            return page.isHideFooter();
        }
    }

    @Override
    public boolean onFingerSingleTap(int eventX, int eventY) {
        boolean result = false;

        QRActiveElementList activeList = getPageCache().getUsingQRActiveElementList();
        if (activeList != null) {
            if (activeList.contains(eventX, eventY)) {
                if (mFlowLayerListener != null) {
                    Bundle data = new Bundle();
                    mFlowLayerListener.handleClick(1002, data);

                    result = true;
                }
            }
        }

        return result;
    }

    @Override
    public void reInitLineSpace() {
    }

    public void rebuildBookPage() {
        txtPageWrapper.rebuild();
    }

    @Override
    public float getWordWidth(CharElement chElement, int paragraphIndex, int richTextElemIndex) {
        return 0;
    }

    /**
     * Also stored in lineDrawerParams so the line drawers use the new header color.
     */
    @Override
    public void setPageHeaderColor(int pageHeaderColor) {
        super.setPageHeaderColor(pageHeaderColor);
        lineDrawerParams.mPageHeaderColor = pageHeaderColor;
    }

    @Override
    public void setSize(int width, int height) {
        boolean bHChange = false;
        boolean bWChange = false;
        if (getAvailableHeight() == 0 || getAvailableHeight() == height) {

        } else {
            bHChange = true;
        }

        if (getAvailableWidth() == 0 || getAvailableWidth() == width) {

        } else {
            bWChange = true;
        }

        super.setSize(width, height);

        if (bHChange || bWChange) {
            txtPageWrapper.rebuild();
        }
    }

    /**
     * Also stored in lineDrawerParams for the line drawers.
     */
    @Override
    public void setTextColor(int textColor) {
        super.setTextColor(textColor);
        lineDrawerParams.mTextColor = textColor;
    }

    @Override
    public void setTextSize(float textSize) {
        super.setTextSize(textSize);
    }

    @Override
    public void setTextStyle(TextStyle textStyle) {

    }

    /**
     * Also stored in lineDrawerParams for the line drawers.
     */
    @Override
    public void setTitleColor(int titleColor) {
        super.setTitleColor(titleColor);
        lineDrawerParams.mTitleColor = titleColor;
    }

    @Override
    public String getSelectText(TextPosition startPosition, TextPosition endPosition) {
        return null;
    }

}
