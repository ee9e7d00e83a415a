// Stand-in for the reader's EPUB engine (not served, a whole layout engine): the reader's input of an EPUB book.
package epubreader;

import ab.BookInfo;
import epubcore.EPubSource;

public class ReaderEpubInput extends EPubSource {
    public ReaderEpubInput(BookInfo book) {
        setCurBook(book);
    }
}
