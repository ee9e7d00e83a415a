package n8;

import android.os.Handler;

import com.ixlefen.opensdk.business.component.read.core.render.IReaderPageRender;
import com.ixlefen.opensdk.business.component.read.core.render.PagePaintContext;
import com.ixlefen.opensdk.business.component.read.ui.controller.PayPageController;
import com.ixlefen.opensdk.common.entity.mark.BookMark;

import m8.ReaderInput;
import pagewrapper.BasePageWrapper;
import xa.TextPosition;

/**
 * The reading engine of one open book: its input (the text), the page wrapper that lays it out
 * into pages, and the painter's text rect. Turning, jumping and progress go through here.
 */
public abstract class ReadBookCore {
    public ReaderInput mSource;
    public BasePageWrapper mPageWrapper;
    public IReaderPageRender mPageRender;
    public Handler mHandler;
    public long mBookId;
    /** The buy pages of the book's chapters; made with the core, so a core's constructor can hand it on. */
    public final PayPageController mPayPage = new PayPageController();

    public void setInput(ReaderInput input) {
        mSource = input;
        if (mPageWrapper != null) mPageWrapper.setInput(input);
    }

    public ReaderInput getInput() {
        return mSource;
    }

    public BasePageWrapper getPageWrapper() {
        return mPageWrapper;
    }

    public PayPageController getPayPage() {
        return mPayPage;
    }

    public void setRender(PagePaintContext render) {
        mPageRender = render;
    }

    /** The painter's text size becomes the given size; the pages are laid out again. */
    public boolean zoom(float size) {
        if (mPageRender instanceof PagePaintContext) ((PagePaintContext) mPageRender).zoom(size);
        return changeFont();
    }

    /** The painter takes the chosen font; the pages are laid out again. */
    public boolean changeFont() {
        if (mPageRender instanceof PagePaintContext) ((PagePaintContext) mPageRender).changeFont();
        if (mPageWrapper != null) mPageWrapper.resetPageCache();
        return true;
    }

    public void registerHandler(Handler handler) {
        mHandler = handler;
    }

    public long getBookId() {
        return mBookId;
    }

    public void setBookId(long bookId) {
        mBookId = bookId;
    }

    public void setViewMode(int viewMode) {
        mPageWrapper.setViewMode(viewMode);
    }

    /** The book's input is set: pages turn, also from and into a chapter whose text is not there (loading, or a pay page). */
    public boolean isReady() {
        return mPageWrapper != null && mSource != null;
    }

    public boolean hasContent() {
        return mPageWrapper.hasContent();
    }

    public int nextPage() {
        return mPageWrapper.nextPage();
    }

    public int lastPage() {
        return mPageWrapper.lastPage();
    }

    public int scrollForward(float moveOffsetY) {
        return mPageWrapper.scrollForward(moveOffsetY);
    }

    public int scrollBackward(float moveOffsetY) {
        return mPageWrapper.scrollBackward(moveOffsetY);
    }

    public TextPosition getCurReadPosition() {
        return mPageWrapper.getCurReadPosition();
    }

    public Double getCurReadPercent() {
        return mPageWrapper.getCurReadPercent();
    }

    public Double getCurReadPercentByScrollPage(int chapterIndex) {
        return mPageWrapper.getCurReadPercentByScrollPage(chapterIndex);
    }

    public TextPosition getCurReadPositionByScrollPage(int chapterIndex, int scroll) {
        return mPageWrapper.getCurReadPositionByScrollPage(chapterIndex, scroll);
    }

    public TextPosition computeJumpPosition(double percent) {
        return mPageWrapper.computeJumpPosition(percent);
    }

    public void resetPageCache() {
        mPageWrapper.resetPageCache();
    }

    /** "current/total" of the chapter's pages, or "" before there are pages. */
    public String getCurReadPageNumber() {
        if (mPageWrapper == null) return "";
        pagewrapper.PagePosition position = mPageWrapper.pagePosition();
        if (position == null || position.total <= 0) return "";
        return position.current + "/" + position.total;
    }

    /** The scroll offset of a chapter position: the top of the line holding it, counted over the chapter's pages. */
    public float getCurScrollPosByStartPos(int chapterIndex, long startPoint) {
        return 0;
    }

    public abstract boolean gotoPosition(TextPosition position, boolean isRedraw, boolean isForward,
            boolean needBreakPageImmediately);

    public abstract void reBuildCurBuff(boolean isForward, boolean isNeedRepageLayout, boolean isIncludeForwardPage,
            boolean needBreakPageImmediately);

    public abstract BookMark buildBookMark(int type);

    public abstract boolean openBook(BookMark bookMark);

    public abstract boolean isCopyRightPage();

    public abstract int getPageFooterType();

    public abstract long getFileLength();

    /** Leaves the book's head page (its cover/intro page); a book without one has nothing to do. */
    public void goAwayHeadPage() {
    }
}
