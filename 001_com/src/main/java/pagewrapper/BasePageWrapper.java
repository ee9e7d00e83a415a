package pagewrapper;

import java.util.ArrayList;
import java.util.List;

import fc.TextElementArea;
import m8.ReaderInput;
import pagecallback.PageCallback;
import pagemodel.PageModel;
import xa.TextPosition;

/**
 * Turns a reader input's text into pages and walks them: the page shown, the one before, the
 * reading position and percent. Observers hear of every turn and relayout. View modes: 1 page
 * turning, 3 scrolling.
 */
public abstract class BasePageWrapper {
    public static final int VIEW_MODE_PAGE = 1;
    public static final int VIEW_MODE_SCROLL = 3;

    public PagePosition mPagePosition = new PagePosition();
    public volatile TextPosition mCurTextPos;
    public int mViewMode = VIEW_MODE_PAGE;
    public final List<PageCallback> mTurnPageObservers = new ArrayList<>();

    public int getViewMode() {
        return mViewMode;
    }

    public void setViewMode(int viewMode) {
        mViewMode = viewMode;
    }

    public void addTurnPageObserver(PageCallback observer) {
        if (observer != null && !mTurnPageObservers.contains(observer)) {
            mTurnPageObservers.add(observer);
        }
    }

    public void removeTurnPageObserver(PageCallback observer) {
        mTurnPageObservers.remove(observer);
    }

    public void notifyObserversLastPage(PageModel page) {
        for (PageCallback observer : new ArrayList<>(mTurnPageObservers)) observer.pageHasLast(page);
    }

    public void notifyObserversNextPage(PageModel page) {
        for (PageCallback observer : new ArrayList<>(mTurnPageObservers)) observer.pageHasNext(page);
    }

    public void notifyHasRebuildToObservers(PageModel page) {
        for (PageCallback observer : new ArrayList<>(mTurnPageObservers)) observer.pageHasRebuid(page);
    }

    public abstract void setInput(ReaderInput input);

    public abstract boolean isReady();

    public abstract boolean hasContent();

    public abstract PageModel getCurPage();

    public abstract PageModel getLastPage();

    /** Turns to the next page; a NEXT_* code of the wrapper. */
    public abstract int nextPage();

    public abstract int lastPage();

    public abstract int scrollForward(float moveOffsetY);

    public abstract int scrollBackward(float moveOffsetY);

    public abstract TextPosition getCurReadPosition();

    public abstract TextPosition getLastPosition();

    /** In scroll mode, the reading percent at the given chapter; page turning reads the page's. */
    public Double getCurReadPercentByScrollPage(int chapterIndex) {
        return getCurReadPercent();
    }

    /** In scroll mode, the position scrolled to in the given chapter; page turning reads the page's. */
    public TextPosition getCurReadPositionByScrollPage(int chapterIndex, int scroll) {
        return getCurReadPosition();
    }

    public abstract Double getCurReadPercent();

    public abstract TextPosition computeJumpPosition(double percent);

    public abstract PagePosition pagePosition();

    public abstract String createBookMarkDescription();

    public abstract String getSelectText(TextPosition begin, TextPosition end);

    public abstract TextElementArea[] getParagraphStartEndPos(int chapterIndex);

    public abstract TextPosition getParagraphEndPos(TextPosition position);

    public abstract boolean isChapterLastPage();

    public abstract void addPageTrailInfoComponent(int targetChapterIndex);

    public abstract void insertPageComponentAhead();

    public abstract void rebuild();

    public abstract void reset();

    public abstract void resetPageCache();
}
