/*
 * Models a reading note or bookmark: its book, text range, marks, sync state and privacy flags. It
 * also turns the stored range into TextPosition objects for the reader. The range is kept in two
 * forms: string points (mStartPoint, mEndPoint) and chapter-plus-offset pairs.
 * getStartQTextPosition and getEndQTextPosition choose between them based on mType, isOnlineBook
 * and the chapter number. Both getters write into the same qStartPos and qEndPos objects on every
 * call and return those objects, so callers share them and see later updates. The full constructor
 * turns null strings into empty ones, while the no-argument constructor leaves them null.
 */
package com.ixlefen.opensdk.business.api.read.entity;

import xa.TextPosition;

public class Note {
    /**
     * Values for noteType; a new Note defaults to BOOK_NOTE_TYPE_BYTE.
     */
    public final static int BOOK_NOTE_TYPE_NONE = 0;// 所有类型
    public final static int BOOK_NOTE_TYPE_BYTE = 1;// 按字节的书籍书签
    public final static int BOOK_NOTE_TYPE_CHAR = 2;// 按字顺序的书籍书签

    /**
     * Values for mSyncState; a new Note starts at NOTE_SYNC_STATE_ADD_FAILED until setSyncState
     * changes it.
     */
    public final static int NOTE_SYNC_STATE_SUCCESS = 1;
    public final static int NOTE_SYNC_STATE_ADD_FAILED = 2;
    public final static int NOTE_SYNC_STATE_UPDATE_FAILED = 3;
    public final static int NOTE_SYNC_STATE_DELETE_FAILED = 4;
    public final static int NOTE_SYNC_STATE_OLD = 5; // 旧版本全局书签，不支持同步

    // 添加书签失败，该笔记是老版的旧书签，无法更新
    public final static int NOTE_SYNC_STATE_UPDATE_FAILED_FOR_LOD_NOTE = 6;

    /**
     * Values compared with mType in the position getters; those getters also handle a third type,
     * 2, by its number.
     */
    public final static int NOTE_TYPE_ALL = 0;
    public final static int NOTE_TYPE_SIGNLE = 1;


    public long mId;
    public long bookPathId;
    public String mBookName = null;
    public String mStartPoint = null;
    public String mEndPoint = null;
    public String mMarks = null;
    public String mTxt = null;
    public int noteType = BOOK_NOTE_TYPE_BYTE;
    public long mStartChapterUUID;
    public long mEndChapterUUID;
    public int mStartChapter = 0;
    public long mStartOffset = 0;// 书签在开始节的偏移
    public int mEndChapter = 0;
    public long mEndOffset = 0;
    public long mBookRealId;
    public long mDateTime;// 创建时间
    public int mType = 0; // 一条线的笔记 or 一段落的笔记
    public String mNoteUUID;
    public boolean isOnlineBook = false;
    /**
     * Stays -1 until setParagraphOffset is called; it is copied into both the start and end
     * positions for online chapter notes.
     */
    public int mParagraphOffset = -1;
    public boolean mIsReply = false;
    public boolean mIsPrivate = true;
    public String topNoteId;
    /**
     * Output objects reused by the position getters; they are created once per Note and
     * overwritten on each call.
     */
    public TextPosition qStartPos = new TextPosition();
    public TextPosition qEndPos = new TextPosition();

    public boolean mSupportChangePrivacy = true;
    public int mSyncState = NOTE_SYNC_STATE_ADD_FAILED;

    public String mStartChapterName;

    public String getmTxt() {
        return mTxt;
    }

    /**
     * For a NOTE_TYPE_SIGNLE note in an online book with a start chapter above 0, the position
     * comes from the chapter and offset plus the paragraph offset. Otherwise, and for type 2,
     * mStartPoint is parsed as a long. Any other type returns qStartPos unchanged. Example: mType
     * 1, isOnlineBook true, mStartChapter 3 and mStartOffset 120 set chapter 3, offset 120; with
     * isOnlineBook false, mStartPoint is parsed instead.
     */
    public TextPosition getStartQTextPosition() {
        if (mType == Note.NOTE_TYPE_SIGNLE) {

            // A chapter of 0, the field default, falls through to the string point.
            if (mStartChapter > 0 && isOnlineBook) {
                qStartPos.setChapterOffset(mStartChapter, mStartOffset);
                qStartPos.paragraphOffset = getParagraphOffset();
            } else {
                // Long.valueOf throws NumberFormatException for a null, empty or non-numeric
                // string, such as the empty point the full constructor stores in place of null;
                // the position then falls back to point 0.
                try {
                    qStartPos.setPoint(Long.valueOf(mStartPoint));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    qStartPos.setPoint(0L);
                }
            }
        } else if (mType == 2) {
            try {
                qStartPos.setPoint(Long.valueOf(mStartPoint));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                qStartPos.setPoint(0L);
            }
        }
        return qStartPos;
    }

    /**
     * Works like getStartQTextPosition but uses the end chapter, end offset and mEndPoint and
     * writes into qEndPos. It sets the same single mParagraphOffset that the start position uses.
     */
    public TextPosition getEndQTextPosition() {


        if (mType == Note.NOTE_TYPE_SIGNLE) {
            if (mEndChapter > 0 && isOnlineBook) {
                qEndPos.setChapterOffset(mEndChapter, mEndOffset);
                qEndPos.paragraphOffset = getParagraphOffset();
            } else {
                try {
                    qEndPos.setPoint(Long.valueOf(mEndPoint));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    qEndPos.setPoint(0L);
                }
            }
        } else if (mType == 2) {
            try {
                qEndPos.setPoint(Long.valueOf(mEndPoint));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                qEndPos.setPoint(0L);
            }
        }
        return qEndPos;
    }


    /**
     * Leaves the string fields null and mId and mType at 0, so neither branch of the position
     * getters runs until a type is set; getMarks still returns an empty string here.
     */
    public Note() {
        super();
    }

    /**
     * 构造笔记数据
     */
    public Note(long startPoint, long endPoint, long bookRealId, int startChapter, long startOffset, int endChapter,
                long endOffset, int type) {
        // Sets mId to -1 and stores the numeric points as decimal strings, which the position
        // getters parse back. The name, text and marks start empty and the date starts at 0.
        mId = -1;
        mBookName = "";
        mStartPoint = String.valueOf(startPoint);
        mEndPoint = String.valueOf(endPoint);
        mStartChapter = startChapter;
        mStartOffset = startOffset;
        mEndChapter = endChapter;
        mEndOffset = endOffset;
        mBookRealId = bookRealId;
        mTxt = "";
        mMarks = "";
        mDateTime = 0;
        mType = type;

    }

    /**
     * Copies every argument and turns each null string into an empty one; the makes argument goes
     * into mMarks. bookPathId and mBookRealId come from separate arguments.
     */
    public Note(long id, long bookPathId, String bookName, String startPoint, String endPoint, String txt,
                String makes, long dateTime, int startChapter, long startOffset, int endChapter, long endOffset,
                long bookRealId, int type) {
        mId = id;
        this.bookPathId = bookPathId;
        mBookName = bookName != null ? bookName : "";
        mStartPoint = startPoint != null ? startPoint : "";
        mEndPoint = endPoint != null ? endPoint : "";
        mTxt = txt != null ? txt : "";
        mMarks = makes != null ? makes : "";
        mDateTime = dateTime;
        mStartChapter = startChapter;
        mStartOffset = startOffset;
        mEndChapter = endChapter;
        mEndOffset = endOffset;
        mBookRealId = bookRealId;
        mType = type;
    }

    public String getTopNoteId() {
        return topNoteId;
    }

    public void setTopNoteId(String topNoteId) {
        this.topNoteId = topNoteId;
    }

    public int getParagraphOffset() {
        return mParagraphOffset;
    }

    public void setParagraphOffset(int paragraphOffset) {
        this.mParagraphOffset = paragraphOffset;
    }

    /**
     * Reports isOnlineBook, the flag that lets the position getters use chapter offsets.
     */
    public boolean isOnlineNote() {
        return isOnlineBook;
    }

    public void setIsOnlineBook(boolean isOnlineBook) {
        this.isOnlineBook = isOnlineBook;
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        this.mId = id;
    }

    public String getBookName() {
        return mBookName;
    }

    public void setBookName(String bookName) {
        this.mBookName = bookName;
    }

    public long getBookPathId() {
        return bookPathId;
    }

    /**
     * Despite the parameter name bookRealId, this sets bookPathId, not mBookRealId; setBookId sets
     * mBookRealId.
     */
    public void setBookPathId(long bookRealId) {
        this.bookPathId = bookRealId;
    }

    public String getStartPoint() {
        return mStartPoint;
    }

    public void setStartPoint(String startPoint) {
        this.mStartPoint = startPoint;
    }

    public String getEndPoint() {
        return mEndPoint;
    }

    public void setEndPoint(String endPoint) {
        this.mEndPoint = endPoint;
    }

    /**
     * Returns an empty string instead of null, unlike the other string getters.
     */
    public String getMarks() {
        if (mMarks == null) {
            return "";
        } else {
            return mMarks;
        }

    }

    public void setMarks(String marks) {
        this.mMarks = marks;
    }

    public int getNoteType() {
        return noteType;
    }

    public void setNoteType(int noteType) {
        this.noteType = noteType;
    }

    /**
     * Sets mTxt, which getmTxt reads back.
     */
    public void setLineTxt(String mTxt) {
        this.mTxt = mTxt;
    }

    public void setStartChapterUUID(long chapterUUID) { mStartChapterUUID = chapterUUID; }

    public long getStartChapterUUID() { return mStartChapterUUID; }

    public void setEndChapterUUID(long chapterUUID) { mEndChapterUUID = chapterUUID; }

    public long getEndChapterUUID() { return mEndChapterUUID; }

    public long getDateTime() {
        return mDateTime;
    }

    public void setDateTime(long dateTime) {
        this.mDateTime = dateTime;
    }

    public int getStartChapter() {
        return mStartChapter;
    }

    public void setStartChapter(int startChapter) {
        this.mStartChapter = startChapter;
    }

    public long getStartOffset() {
        return mStartOffset;
    }

    public void setStartOffset(long startOffset) {
        this.mStartOffset = startOffset;
    }

    public int getEndChapter() {
        return mEndChapter;
    }

    public void setEndChapter(int endChapter) {
        this.mEndChapter = endChapter;
    }

    public long getEndOffset() {
        return mEndOffset;
    }

    public void setEndOffset(long endOffset) {
        this.mEndOffset = endOffset;
    }

    /**
     * Reads mBookRealId, which is separate from bookPathId.
     */
    public long getBookId() {
        return mBookRealId;
    }

    public void setBookId(long bookRealId) {
        this.mBookRealId = bookRealId;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public String getNoteUUID() {
        return mNoteUUID;
    }

    public void setNoteUUID(String noteUUID) {
        mNoteUUID = noteUUID;
    }

    public boolean isReply() {
        return mIsReply;
    }

    public void setIsReply(boolean isReply) {
        mIsReply = isReply;
    }

    public boolean isPrivate() {
        return mIsPrivate;
    }

    public void setIsPrivate(boolean isPrivate) {
        mIsPrivate = isPrivate;
    }

    public boolean isSupportChangePrivacy() {
        return mSupportChangePrivacy;
    }

    public void setSupportChangePrivacy(boolean supportChangePrivacy) {
        mSupportChangePrivacy = supportChangePrivacy;
    }

    public void setSyncState(int state) {
        mSyncState = state;
    }

    public int getSyncState() {
        return mSyncState;
    }

    public String getStartChapterName() {
        return mStartChapterName;
    }

    public void setStartChapterName(String mStartChapterName) {
        this.mStartChapterName = mStartChapterName;
    }
}
