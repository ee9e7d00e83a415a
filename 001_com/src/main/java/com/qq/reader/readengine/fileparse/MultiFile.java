package com.qq.reader.readengine.fileparse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import e5.BookPathFileSource;

/** A book kept as one file per chapter, chapters numbered from 1 to the count. */
public class MultiFile {
    public final int mCount;
    public final BookPathFileSource mSource;

    public MultiFile(int count, BookPathFileSource source) {
        mCount = count;
        mSource = source;
    }

    public int getListCount() {
        return mCount;
    }

    public List<File> getBookFileList() {
        List<File> files = new ArrayList<>();
        for (int i = 1; i <= mCount; i++) {
            files.add(mSource.getChapterFile(i));
        }
        return files;
    }

    public boolean validChapterId(int chapterId) {
        return chapterId >= 1 && chapterId <= mCount;
    }

    public boolean checkExist(int chapterId) {
        return validChapterId(chapterId) && mSource.getChapterFile(chapterId).exists();
    }

    public boolean currentFileExist(int chapterId) {
        return checkExist(chapterId);
    }

    public boolean nextFileExist(int chapterId) {
        return checkExist(chapterId + 1);
    }

    public boolean prevFileExist(int chapterId) {
        return checkExist(chapterId - 1);
    }

    public boolean isFirstFile(int chapterId) {
        return chapterId <= 1;
    }

    public boolean isLastFile(int chapterId) {
        return chapterId >= mCount;
    }

    /** The length of the file at the index (from 0), or 0 when it is not there. */
    public long getFileLength(int index) {
        return checkExist(index + 1) ? mSource.getChapterFile(index + 1).length() : 0;
    }

    /** The lengths of the chapter files there are, plus extra. */
    public long getTotalLength(long extra) {
        long total = 0;
        for (int i = 0; i < mCount; i++) {
            total += getFileLength(i);
        }
        return total == 0 ? 0 : total + extra;
    }
}
