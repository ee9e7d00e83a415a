package com.ixlefen.readbase.model;

import java.io.Serializable;

/** A chapter of a book: its name and where it starts. */
public class Chapter implements Serializable {
    public String mChapterName = "";
    public long mStartPoint;

    public String getChapterName() {
        return mChapterName;
    }

    public void setChapterName(String chapterName) {
        mChapterName = chapterName;
    }

    public long getStartPoint() {
        return mStartPoint;
    }

    public void setStartPoint(long startPoint) {
        mStartPoint = startPoint;
    }
}
