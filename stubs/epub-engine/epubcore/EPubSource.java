// Stand-in for the reader's EPUB engine (not served, a whole layout engine): the opened EPUB book as the reader's input. No layout engine stands here: opening fails, so the reader reports that the book cannot be opened.
package epubcore;

import android.util.Pair;

import chapter.ChapterList;
import listener.ChapterParseListener;
import m8.ReaderInput;
import xhtml.BookIndex;
import xhtml.XHtmlCallbacks;

public class EPubSource extends ReaderInput {
    final ChapterList chapterList = new ChapterList();
    final BookIndex bookIndex = new BookIndex();
    int htmlIndex = -1;

    public boolean openEpub(XHtmlCallbacks.OnXHtmlFinish onFinish, ChapterParseListener listener) {
        return false;
    }

    public boolean openHtml(int index) {
        return false;
    }

    public boolean openHtmlByHref(String href) {
        return false;
    }

    public void recalculate(XHtmlCallbacks.OnXHtmlFinish onFinish) {
    }

    public int getHtmlCount() {
        return 0;
    }

    public int getHtmlIndex() {
        return htmlIndex;
    }

    public BookIndex getBookIndex() {
        return bookIndex;
    }

    public ChapterList getChapterList() {
        return chapterList;
    }

    public Pair<Integer, Integer> getPageCounts() {
        return new Pair<>(0, 0);
    }

    public double getBookPercent(double htmlPercent) {
        return 0;
    }

    @Override
    public boolean isDataReady() {
        return htmlIndex >= 0;
    }

    @Override
    public long getLength() {
        return mCurBook != null ? mCurBook.getLength() : 0;
    }

    @Override
    public boolean close() {
        htmlIndex = -1;
        return true;
    }

    @Override
    public ReaderInput copy() {
        EPubSource copy = new EPubSource();
        copy.setCurBook(mCurBook);
        return copy;
    }
}
