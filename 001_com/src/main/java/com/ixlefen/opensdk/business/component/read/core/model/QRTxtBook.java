/*
 * A plain-text book that fills the inherited fields either from explicit values or from a saved
 * BookMark. It never auto-parses chapters, and its read type stays at the default TYPE_LOCAL.
 */
package com.ixlefen.opensdk.business.component.read.core.model;

import com.ixlefen.opensdk.common.entity.mark.BookMark;

/**
 * 新的txt类，把老类中桥接的都放在这里。
 */
public class QRTxtBook extends QRBook{
    public static final long serialVersionUID = -2212058193370545905L;

    public QRTxtBook(String bookName, String path, String author ,int encoding, long id) {
        mBookName = bookName;
        mBookPath = path;
        mAuthor = author;
        mEncoding = encoding;
        setBookNetId(id);
    }

    /**
     * The bookmark's file directory becomes the book path and its book id becomes the network id.
     * Encoding is passed separately, not read from the bookmark.
     */
    public QRTxtBook(BookMark bookMark, int encoding) {
        mBookName = bookMark.getBookName();
        mBookPath = bookMark.getFileDir();
        mAuthor = bookMark.getAuthor();
        mEncoding = encoding;
        setBookNetId(bookMark.getBookId());
    }

    @Override
    public boolean isAutoParserChapter() {
        return false;
    }
}
