/*
 * Single-file book entry bound to a bookmark, built with the path and 1. It reports that it does
 * not exist, has zero length and no chapter, and it ignores file-length updates.
 */
package com.ixlefen.opensdk.business.component.read.core.fileparse;

import com.qq.reader.readengine.fileparse.SingleBookFile;
import com.ixlefen.opensdk.common.entity.mark.BookMark;
import com.ixlefen.readbase.model.Chapter;

public class LocalBookFile extends SingleBookFile {
    public BookMark mMark;

    public LocalBookFile(String path, BookMark mark) {
        super(path, 1);
        mMark = mark;
    }

    @Override
    public boolean isExist() {
        return false;
    }

    @Override
    public void setFileLength(long l) {
    }

    @Override
    public Chapter getChapter() {
        return null;
    }

    @Override
    public long getFileLength(long singleBookFileLength) {
        return 0;
    }
}
