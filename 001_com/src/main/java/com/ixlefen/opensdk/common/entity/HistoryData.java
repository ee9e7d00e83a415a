/*
 * Holds one reading-history entry for a book as public fields with matching getters and setters.
 * The fields cover the book's identity, cover and category, the chapter and page offset last read,
 * a progress text and an update time. The accessors add no checks or conversion, so a direct field
 * write and a setter call have the same effect. Fields that are never set stay null or zero.
 */
package com.ixlefen.opensdk.common.entity;

public class HistoryData{

    /**
     * 作者
     */
    public String author;

    /**
     * 图书封面
     */
    public String bookCover;
    /**
     * 图书ID
     */
    public String bookId;
    /**
     * 图书名称
     */
    public String bookName;

    /**
     * 图书分类
     */
    public int bookType;

    /**
     * 图书分类名称
     */
    public String categoryName;

    /**
     * 阅读章节ID
     */
    public int chapterId;
    /**
     * 阅读章节名称
     */
    public String chapterName;

    /**
     * 显示偏移位置
     */
    public int pageOffset;

    /**
     * 阅读进度
     */
    public String progress;

    /**
     * 阅读时间
     */
    public long updateTime;

    public String getAuthor() {
        return author;
    }

    public String getBookCover() {
        return bookCover;
    }

    public String getBookId() {
        // bookId is kept as a String, while chapterId below is an int, so the two ids are not
        // interchangeable types.
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public int getBookType() {
        return bookType;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public int getPageOffset() {
        // pageOffset is 0 until set; nothing here limits its range or ties it to the chapter.
        return pageOffset;
    }

    public String getProgress() {
        // progress is stored as text exactly as given, with no numeric range enforced.
        return progress;
    }

    public long getUpdateTime() {
        // updateTime is 0 until set, and its unit is whatever the caller stored.
        return updateTime;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBookCover(String bookCover) {
        this.bookCover = bookCover;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
