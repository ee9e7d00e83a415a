package m8;

import ab.BookInfo;

/** A book's text as the page wrappers read it. */
public abstract class ReaderInput {
    public BookInfo mCurBook;

    public BookInfo getCurBook() {
        return mCurBook;
    }

    public void setCurBook(BookInfo book) {
        mCurBook = book;
    }

    /** The text to show has been read. */
    public abstract boolean isDataReady();

    /** The page only needs painting again, not reading. */
    public boolean isJustRePaint() {
        return false;
    }

    /** The text's length in bytes. */
    public abstract long getLength();

    public abstract boolean close();

    public abstract ReaderInput copy();
}
