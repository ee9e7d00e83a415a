package com.ixlefen.opensdk.business.component.read.core.kernel.txtlib;

import android.os.Handler;

import com.ixlefen.opensdk.business.component.read.core.fileparse.IBookBuff;
import com.ixlefen.opensdk.business.component.read.core.fileparse.ReaderOnlineInput;
import com.ixlefen.opensdk.business.component.read.core.fileparse.ReaderTxtFileInput;
import com.ixlefen.opensdk.business.component.read.core.fileparse.ReaderUmdFileInput;
import com.ixlefen.opensdk.business.component.read.core.model.QRBook;
import com.ixlefen.opensdk.business.component.read.core.render.PagePaintContext;
import com.ixlefen.opensdk.common.entity.mark.BookMark;

import m8.ReaderInput;

import n8.ReadBookCore;

import xa.TextPosition;

public class QBookCoreTxt extends ReadBookCore {
    public static final String TAG = "QBookCoreTxt";
    public QTxtPageWrapper mTxtPageWrapper;

    public QBookCoreTxt() {
        mTxtPageWrapper = new QTxtPageWrapper();
        // The wrapper gets the pay page at construction, before any source, handler or render is
        // set.
        mTxtPageWrapper.setPayPage(getPayPage());
        mPageWrapper = mTxtPageWrapper;
    }

    public void breakPage(IBookBuff ibook) {
        mTxtPageWrapper.breakPage(ibook);
    }

    @Override
    public BookMark buildBookMark(int chapterOffset) {
        return mTxtPageWrapper.buildBookmark(chapterOffset);
    }

    public void formatBuff(ReaderInput source, int bufIndex, boolean isForword) {
        mTxtPageWrapper.formatBuff(source, bufIndex, isForword);
    }

    @Override
    public final String getCurReadPageNumber() {
        // A book with read type 1 shows no page number text; the cast requires the current book to
        // be a QRBook.
        if (mSource != null && mSource.getCurBook() != null && ((QRBook) mSource.getCurBook()).getReadType() == 1) {
            return "";
        }
        // A UMD source also shows no page number.
        if (mSource instanceof ReaderUmdFileInput) {
            return "";
        }
        return super.getCurReadPageNumber();
    }

    @Override
    public long getFileLength() {
        return mTxtPageWrapper.getBookLength();
    }

    @Override
    public int getPageFooterType() {
        // Read type 0 selects footer type 2; every other case, including a missing source or book,
        // gets footer type 1.
        if (mSource != null && mSource.getCurBook() != null && ((QRBook) mSource.getCurBook()).getReadType() == 0) {
            return 2;
        }
        return 1;
    }

    @Override
    public void goAwayHeadPage() {
        mTxtPageWrapper.setToHeadPage(false);
    }

    public void goInHeadPage() {
        mTxtPageWrapper.setToHeadPage(true);
    }

    @Override
    public boolean gotoPosition(TextPosition startPosition, boolean isRedraw, boolean isforword,
            boolean needBreakPageImmediately) {
        boolean readOk;
        // Without immediate breaking, the point is read first and the buffer is then rebuilt with
        // relayout and the forward page included; with it, only the start position is stored
        // before reading, and no rebuild happens here.
        if (!needBreakPageImmediately) {
            readOk = mTxtPageWrapper.readBuffWithPoint(startPosition, isRedraw);
            reBuildCurBuff(isforword, true, true, false);
        } else {
            mTxtPageWrapper.setStartPosition(startPosition);
            readOk = mTxtPageWrapper.readBuffWithPoint(startPosition, isRedraw);
        }
        return readOk;
    }

    @Override
    public boolean hasContent() {
        return mTxtPageWrapper.hasContent();
    }

    @Override
    public boolean isCopyRightPage() {
        if (!(mPageWrapper == null || mSource == null)) {
            boolean isSpecBookHead = false;
            boolean isHeadPage = false;
            if (mPageWrapper.getCurPage() instanceof QTxtPage) {
                isHeadPage = ((QTxtPage) mPageWrapper.getCurPage()).isFirstPage();
            }
            if (mSource instanceof ReaderOnlineInput) {
                isSpecBookHead = ((ReaderOnlineInput) mSource).isFirst(((ReaderOnlineInput) mSource).getCurBuff());
            }
            if (mSource instanceof ReaderTxtFileInput) {
                isSpecBookHead = ((ReaderTxtFileInput) mSource).isFirst(((ReaderTxtFileInput) mSource).getCurBuff());
            }
            if (isHeadPage && isSpecBookHead) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean openBook(BookMark bookMark) {
        // Opening from a bookmark is not handled by this core, so it always reports false.
        return false;
    }

    public void newThreadNext() {
        mTxtPageWrapper.newThreadNext();
    }

    @Override
    public void reBuildCurBuff(boolean isForward, boolean isNeedRepageLayout, boolean isIncludeForwordPage,
            boolean needBreakPageImmediately) {
        // Formatting always starts at buffer index 0 going forward, whatever direction the caller
        // passes.
        formatBuff(mSource, 0, true);
        // Arguments pass by position: isNeedRepageLayout becomes shiftBuff's forward,
        // isIncludeForwordPage its isFontChange, and needBreakPageImmediately its initlastbuff.
        shiftBuff(isNeedRepageLayout, isIncludeForwordPage, needBreakPageImmediately);
        if (isForward) {
            newThreadNext();
        }
        // Page counting runs last, after the lines have been shifted or reset.
        mTxtPageWrapper.calTruePage(true);
    }

    @Override
    public void registerHandler(Handler hander) {
        super.registerHandler(hander);
        // This runs after the base registration, so the wrapper receives mHandler as the base
        // class left it.
        mTxtPageWrapper.setHandler(mHandler);
    }

    @Override
    public void setRender(PagePaintContext render) {
        // The render is kept both here and in the wrapper, which draws with it.
        mPageRender = render;
        mTxtPageWrapper.setRender(render);
    }

    public void shiftBuff(boolean forward, boolean isFontChange, boolean initlastbuff) {
        // Existing lines are shifted only when the font is unchanged, lines exist and the wrapper
        // is not in page mode; otherwise the wrapper is reset and rechecks whether it sits on the
        // head page.
        if (!isFontChange && mTxtPageWrapper.hasTextLines() && !mTxtPageWrapper.isInPageMode()) {
            mTxtPageWrapper.shiftBuff(forward);
        } else {
            mTxtPageWrapper.reSet(forward, initlastbuff);
            mTxtPageWrapper.checkIfInHeadPage(forward);
        }
    }
}
