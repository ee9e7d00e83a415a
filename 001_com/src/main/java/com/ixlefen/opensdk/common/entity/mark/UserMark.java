package com.ixlefen.opensdk.common.entity.mark;

/**
 * A bookmark the reader set at an exact place: the chapter, the offset in the chapter and in the
 * book, with the reading percent and the text it was set on.
 */
public class UserMark extends BookMark {
    /** Offset in the book, beside the chapter offset kept as the start point. */
    public long mAbsolutePos;

    public UserMark(long bookId, String bookPath, String bookName, int chapterIndex, long chapterPos,
            long absolutePos, int type, long operateTime, String percentStr, String description) {
        setBookId(bookId);
        setBookPath(bookPath);
        setBookName(bookName);
        mCurChapterId = chapterIndex;
        setStartPoint(chapterPos);
        mAbsolutePos = absolutePos;
        setType(type);
        setOperateTime(operateTime);
        setPercentStr(percentStr);
        mDescriptionStr = description;
    }

    public long getAbsolutePos() {
        return mAbsolutePos;
    }
}
