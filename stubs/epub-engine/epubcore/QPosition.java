// Stand-in for the reader's EPUB engine (not served, a whole layout engine): the page wrapper of an EPUB book. With no layout engine it holds no pages.
package epubcore;

import fc.TextElementArea;
import m8.ReaderInput;
import pagemodel.PageModel;
import pagewrapper.BasePageWrapper;
import pagewrapper.PagePosition;
import textmodel.ChapterPosition;
import xa.TextPosition;

public class QPosition extends BasePageWrapper {
    public EPubSource bookSource;
    ChapterPosition position;

    public void jumpToPosition(ChapterPosition position, boolean checkValid) { this.position = position; }

    public void restorePosition(ChapterPosition position) { this.position = position; }

    public long getPointByChapterOffset(int chapterIndex, int offset) {
        return codec.PositionCodec.encode(chapterIndex, 0, 0, 0);
    }

    @Override public void setInput(ReaderInput input) { bookSource = input instanceof EPubSource ? (EPubSource) input : null; }
    @Override public boolean isReady() { return bookSource != null && bookSource.isDataReady(); }
    @Override public boolean hasContent() { return false; }
    @Override public PageModel getCurPage() { return null; }
    @Override public PageModel getLastPage() { return null; }
    @Override public int nextPage() { return 1; }
    @Override public int lastPage() { return 1; }
    @Override public int scrollForward(float moveOffsetY) { return 1; }
    @Override public int scrollBackward(float moveOffsetY) { return 1; }
    @Override public TextPosition getCurReadPosition() { return new TextPosition(); }
    @Override public TextPosition getLastPosition() { return new TextPosition(); }
    @Override public Double getCurReadPercent() { return 0d; }
    @Override public TextPosition computeJumpPosition(double percent) { return new TextPosition(); }
    @Override public PagePosition pagePosition() { return mPagePosition; }
    @Override public String createBookMarkDescription() { return ""; }
    @Override public String getSelectText(TextPosition begin, TextPosition end) { return ""; }
    @Override public TextElementArea[] getParagraphStartEndPos(int chapterIndex) { return new TextElementArea[0]; }
    @Override public TextPosition getParagraphEndPos(TextPosition position) { return position; }
    @Override public boolean isChapterLastPage() { return false; }
    @Override public void addPageTrailInfoComponent(int targetChapterIndex) { }
    @Override public void insertPageComponentAhead() { }
    @Override public void rebuild() { }
    @Override public void reset() { position = null; }
    @Override public void resetPageCache() { }
}
