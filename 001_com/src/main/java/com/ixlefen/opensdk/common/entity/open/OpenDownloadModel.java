/*
 * Plain record of a downloaded book chapter for display: book and chapter ids and names, a chapter
 * description, a cover URL, and the download time, cache size and progress. Every field is public,
 * with a matching getter and setter that do no checking or conversion. Apart from bookType every
 * field is a String, so values arrive already formatted and nothing here parses them.
 */
package com.ixlefen.opensdk.common.entity.open;

import java.io.Serializable;

public class OpenDownloadModel implements Serializable {
    public String bookId;
    public String bookName;
    public String chapterId;
    /**
     * The only numeric field; this class defines no constants for its values.
     */
    public int bookType;
    public String chapterName;
    public String chapterDescription;
    public String coverUrl;
    public String downloadTime;
    public String cacheSize;
    /**
     * Kept as text like the time and size, so comparing or sorting by progress needs parsing by
     * the caller.
     */
    public String progress;

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public int getBookType() {
        return bookType;
    }

    public String getCacheSize() {
        return cacheSize;
    }

    public String getChapterDescription() {
        return chapterDescription;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDownloadTime() {
        return downloadTime;
    }

    public String getProgress() {
        return progress;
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

    public void setCacheSize(String cacheSize) {
        this.cacheSize = cacheSize;
    }

    public void setChapterDescription(String chapterDescription) {
        this.chapterDescription = chapterDescription;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDownloadTime(String downloadTime) {
        this.downloadTime = downloadTime;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

}
