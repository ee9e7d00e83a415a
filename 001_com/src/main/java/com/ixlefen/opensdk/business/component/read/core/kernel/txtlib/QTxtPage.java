/*
 * Holds one laid-out text page: an ordered list of line infos, plus the chapter index, first and
 * last flags, page type and a scroll offset. Lines added at either end get their element areas
 * built before insertion, so the stored lines are ready to paint. A page counts as full screen,
 * and hides its footer, when flagged or when its page type is anything but content.
 */
package com.ixlefen.opensdk.business.component.read.core.kernel.txtlib;

import com.ixlefen.opensdk.business.component.read.core.fileparse.TextMixedLineList;
import com.ixlefen.opensdk.business.component.read.ui.view.scroll.page.ReaderPageEnum;

import java.util.ArrayList;
import java.util.List;

import pagemodel.PageModel;

public class QTxtPage extends PageModel {
    public int mChapterIndex;
    public boolean mIsFirstPage;
    public boolean mIsLastPage;
    /**
     * Index 0 is the top line of the page.
     */
    public List<TextLineInfo> mLineInfos = new ArrayList<>();
    public ReaderPageEnum pageEnum;
    public float pageScrollOffsetY = 0.0f;

    public void addLineToEnd(TextLineInfo line) {
        // The areas are computed before the line is stored, the same way at either end.
        TextMixedLineList.buildTextLineArea(line);
        this.mLineInfos.add(line);
    }

    public void addLineToHead(TextLineInfo line) {
        TextMixedLineList.buildTextLineArea(line);
        this.mLineInfos.add(0, line);
    }

    public void clearLinesInfo() {
        this.mLineInfos.clear();
    }

    public int getChapterIndex() {
        return this.mChapterIndex;
    }

    @Override
    public TextLineInfo getLineInfo(int index) {
        return this.mLineInfos.get(index);
    }

    @Override
    public int getLineCount() {
        return this.mLineInfos.size();
    }

    public ReaderPageEnum getPageEnum() {
        return this.pageEnum;
    }

    public boolean hasContent() {
        return this.mLineInfos.size() > 0;
    }

    public boolean isFirstPage() {
        return this.mIsFirstPage;
    }

    /**
     * A buy, loading, error or copyright page takes the whole screen instead of showing lines.
     */
    /** The page fills the screen without text lines (a buy, error or loading page). */
    public boolean fillScreen;

    public void setFillScreen(boolean fillScreen) {
        this.fillScreen = fillScreen;
    }

    public boolean isFillScreen() {
        // Any non-null page type other than content counts as full screen, as does the explicit
        // flag; a null type with the flag unset does not.
        return fillScreen || this.pageEnum != null && this.pageEnum != ReaderPageEnum.PAGE_TYPE_CONTENT;
    }

    /** A page that takes the whole screen shows no footer. */
    public boolean isHideFooter() {
        return isFillScreen();
    }

    public boolean isLastPage() {
        return this.mIsLastPage;
    }

    @Override
    public boolean readyForPaint() {
        // Only a page holding at least one line can be painted.
        return hasContent();
    }

    public void removeLineFromEnd() {
        // Both removal methods need at least one line; on an empty list ArrayList.remove throws
        // IndexOutOfBoundsException.
        this.mLineInfos.remove(getLineCount() - 1);
    }

    public void removeLineFromHead() {
        this.mLineInfos.remove(0);
    }

    public void setChapterIndex(int chapterIndex) {
        this.mChapterIndex = chapterIndex;
    }

    public void setIsFirstPage(boolean isFirstPage) {
        this.mIsFirstPage = isFirstPage;
    }

    public void setLastPage(boolean lastPage) {
        this.mIsLastPage = lastPage;
    }

    public void setPageEnum(ReaderPageEnum pageEnum) {
        this.pageEnum = pageEnum;
    }
}
