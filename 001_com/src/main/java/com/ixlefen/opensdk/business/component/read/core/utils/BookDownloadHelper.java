/*
 * Gives callers one shared helper from getInstance, created on first request. It forwards download
 * requests and download-status queries to an OnlineChapterContentProvider, which the helper
 * creates on first use and then reuses. Callers that go through getInstance therefore work with
 * the same provider.
 */
package com.ixlefen.opensdk.business.component.read.core.utils;

import com.ixlefen.opensdk.business.component.read.core.online.OnlineChapterContentProvider;
import com.ixlefen.opensdk.common.entity.mark.BookMark;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineChapter;

import java.util.List;

public class BookDownloadHelper {
    public OnlineChapterContentProvider mOnlineProvider;
    public static BookDownloadHelper instance;

    public static synchronized BookDownloadHelper getInstance() {
        if (instance == null) {
            instance = new BookDownloadHelper();
        }
        return instance;
    }

    public void doDownload(String bookId, BookMark bookMark, List<OpenOnlineChapter> p_chapterList) {
        getOnlineProvider().doDownload(bookId, bookMark, p_chapterList);
    }

    public boolean isDownloading() {
        return getOnlineProvider().isDownloading();
    }

    /**
     * Both public methods pass through here, so the provider is first built at whichever comes
     * first: a download or a status query.
     */
    private OnlineChapterContentProvider getOnlineProvider() {
        if (mOnlineProvider == null) {
            mOnlineProvider = new OnlineChapterContentProvider();
        }
        return mOnlineProvider;
    }
}
