// Stand-in for the reader's EPUB engine (not served, a whole layout engine): told the chapters it finds in a book.
package listener;

import java.util.List;

import format.epub.common.chapter.EPubChapter;
import ob.IEPubBook;

public interface ChapterParseListener {
    boolean hasParsedChapters(IEPubBook book);

    void onChaptersParse(List<EPubChapter> chapters, boolean cleanOldOnes);
}
