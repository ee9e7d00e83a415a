package com.ixlefen.opensdk.business.api.book.download;

import com.ixlefen.opensdk.common.core.AppConstants;
import com.ixlefen.opensdk.common.core.task.NetCommonTask;

/** The download of a whole book file (an EPUB, "qteb", or its "trial" part) into the download folder. */
public class DownloadBookTask extends NetCommonTask {
    public static final long serialVersionUID = 1L;

    public String mAuthor;
    public String mCoverUrl;
    public String mBookFormat;
    public int mFormat;
    public int mType;

    public DownloadBookTask(long bookId, String bookName, String author, String downloadUrl, String coverUrl,
            int version, String bookFormat, int type, long size) {
        mId = bookId;
        mName = bookName;
        mAuthor = author;
        mDownloadUrl = downloadUrl;
        mCoverUrl = coverUrl;
        mVersion = version;
        mBookFormat = bookFormat;
        mType = type;
        mSize = size;
        mFilePath = AppConstants.IOConstants.BOOK_DOWNLOAD_PATH + bookId + "." + bookFormat;
    }

    public String getBookFormat() {
        return mBookFormat;
    }

    /** The book's file format (epub ...) as the book info gives it. */
    public void setFormat(int format) {
        mFormat = format;
    }

    public int getFormat() {
        return mFormat;
    }
}
