// Stand-in for the reader's native book DRM library (not served): it holds no key and grants no book, so an encrypted EPUB is refused as unreadable.
package com.ixlefen.opensdk.business.api.book.drm;

import android.content.Context;

public class Drm {
    public final Context context;
    public final String bookPath;

    public Drm(Context context, String bookPath) {
        this.context = context;
        this.bookPath = bookPath;
    }

    /** The key of a book's zip container: none here. */
    public static String getZipKey() {
        return "";
    }

    /** The local check of the book's licence: -1, the book cannot be read. */
    public int identifyLocal() {
        return -1;
    }

    /** The online check of the book's licence: never granted here. */
    public void identifyBook(String bookId, boolean trial) {
    }
}
