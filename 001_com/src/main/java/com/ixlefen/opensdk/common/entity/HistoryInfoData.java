/*
 * Deprecated holder for one history record: book name, chapter id and name, page offset, a time
 * value, a type, an id, extra text and a book type. Each is a public field with a plain getter and
 * setter that does no checking.
 */
package com.ixlefen.opensdk.common.entity;

/**
 * 历史记录信息data，含阅读时间，阅读进度等
 */
@Deprecated
public class HistoryInfoData {

    /**
     * 获取书名
     */
    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String bookName;

    /**
     * 阅读的章节ID
     */
    public int getChapterId() {
        return chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public int chapterId;

    /**
     * 阅读的章节的名称
     */
    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String chapterName;

    /**
     * 显示的偏移量
     */
    public int getPageOffset() {
        return pageOffset;
    }

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }

    public int pageOffset;

    /**
     * 阅读的时间
     */
    public long getTime() {
        // time is 0 until setTime is called.
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long time;

    public int getHisType() {
        return hisType;
    }

    public void setHisType(int hisType) {
        this.hisType = hisType;
    }

    public int hisType;

    /**
     * getID and setID read and write the hisBid field; there is no field named ID.
     */
    public String getID() {
        return hisBid;
    }

    public void setID(String hisBid) {
        this.hisBid = hisBid;
    }

    public String hisBid;

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String extra;

    /**
     * bookType is a String here, unlike the int bookType in HistoryData, so values need conversion
     * to move between the two classes.
     */
    public String getBookType() {
        return bookType;
    }

    public void setBookType(String bookType) {
        this.bookType = bookType;
    }

    public String bookType;

}
