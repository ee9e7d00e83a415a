package com.qq.reader.readengine.fileparse;

import com.ixlefen.readbase.model.Chapter;

import java.io.File;

/** A book kept in one file. */
public class SingleBookFile {
    public final String mPath;
    public final int mFileCount;
    public long mFileLength = -1;

    public SingleBookFile(String path, int fileCount) {
        mPath = path;
        mFileCount = fileCount;
    }

    public boolean isExist() {
        return mPath != null && new File(mPath).exists();
    }

    public void setFileLength(long length) {
        mFileLength = length;
    }

    /** The file's length, the given one when it was not set. */
    public long getFileLength(long singleBookFileLength) {
        if (mFileLength >= 0) return mFileLength;
        return isExist() ? new File(mPath).length() : singleBookFileLength;
    }

    public Chapter getChapter() {
        return new Chapter();
    }
}
