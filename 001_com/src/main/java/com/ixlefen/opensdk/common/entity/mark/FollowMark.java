/*
 * Plain holder pairing a book's numeric id and name with the title of its latest updated chapter;
 * the constructor sets all three fields together, and the getters and setters read or replace them
 * afterwards.
 */
package com.ixlefen.opensdk.common.entity.mark;

public class FollowMark {
    public long bookId;
    public String bookName;
    public String lastUpdateChapter;

    public FollowMark(long id, String name, String lastUpdateChapter) {
        this.bookId = id;
        this.bookName = name;
        this.lastUpdateChapter = lastUpdateChapter;
    }

    public long getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getLastUpdateChapter() {
        return lastUpdateChapter;
    }

    public void setBookId(long bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setLastUpdateChapter(String lastUpdateChapter) {
        this.lastUpdateChapter = lastUpdateChapter;
    }
}
