/*
 * Carries one bookshelf entry parsed from a server JSON object, plus a UI-side deletion flag that
 * no JSON field fills. convert sets every field except isDeleteSelected through the setters, and
 * the fields are also public, so they can be written directly. @Keep stops code shrinking from
 * removing or renaming the class and its members.
 */
package com.ixlefen.opensdk.business.api.bookshelf.entity;

import androidx.annotation.Keep;

import org.json.JSONObject;

@Keep
public class BookShelfBean {
    public int bookStatus;
    public String cbid;
    public String chapterId;
    public String chapterName;
    public String coverUrl;
    /**
     * This flag is not set by convert; it starts false and changes only through setDeleteSelected
     * or direct field access.
     */
    public boolean isDeleteSelected;
    public int isRead;
    public String title;
    public int wordOffset;

    /**
     * Uses opt getters, so a missing key gives an empty string for text fields and 0 for int
     * fields instead of throwing. A null object throws NullPointerException. queryBookList passes
     * optJSONObject results, which are null for entries that are not objects.
     */
    public static BookShelfBean convert(JSONObject object) {
        BookShelfBean bean = new BookShelfBean();
        bean.setCbid(object.optString("cbid"));
        bean.setTitle(object.optString("title"));
        bean.setChapterId(object.optString("chapterId"));
        bean.setIsRead(object.optInt("isRead"));
        bean.setCoverUrl(object.optString("coverUrl"));
        bean.setChapterName(object.optString("chapterName"));
        bean.setWordOffset(object.optInt("wordOffset"));
        bean.setBookStatus(object.optInt("bookStatus"));
        return bean;
    }

    private long stringToLong(String value) {
        long result;
        try {
            result = Long.parseLong(value);
        } catch (Exception e) {
            result = 0;
        }
        return result;
    }

    public int getBookStatus() {
        return this.bookStatus;
    }

    public String getCbid() {
        return this.cbid;
    }

    public String getChapterId() {
        return this.chapterId;
    }

    public String getChapterName() {
        return this.chapterName;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public int getIsRead() {
        return this.isRead;
    }

    public String getTitle() {
        return this.title;
    }

    public int getWordOffset() {
        return this.wordOffset;
    }

    public boolean isDeleteSelected() {
        return this.isDeleteSelected;
    }

    public void setBookStatus(int bookStatus) {
        this.bookStatus = bookStatus;
    }

    public void setCbid(String cbid) {
        this.cbid = cbid;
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

    public void setDeleteSelected(boolean isDeleteSelected) {
        this.isDeleteSelected = isDeleteSelected;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWordOffset(int wordOffset) {
        this.wordOffset = wordOffset;
    }
}
