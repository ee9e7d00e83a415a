/*
 * Holds one chapter's identifiers, pricing flags, neighbour links and order as public fields with
 * matching getters and setters, and has no logic of its own. Unlike OpenBookInfo it implements
 * neither Serializable nor Parcelable and has no @SerializedName, so reflection-based mapping uses
 * the Java field names as keys, which @Keep prevents from being renamed by shrinking.
 */
package com.ixlefen.opensdk.business.component.read.core.model.open;

import androidx.annotation.Keep;

@Keep
public class OpenChapterInfo {

    /**
     * Both ids are strings. cbid matches the name used for the same value in OpenBookInfo and its
     * BookChapter.
     */
    public String ccid;
    public String cbid;
    public String chapterName;
    public int chargeType;
    public int bookPrice;
    public int chapterPrice;
    public int freeStatus;
    public int vipStatus;
    public String bookName;
    public String coverUrl;
    /**
     * An int, unlike OpenBookInfo.words, which is a string.
     */
    public int wordsCount;
    public String nextCcid;     //下一章ccid
    public String prevCcid;     //上一章ccid
    /**
     * Numeric position of the chapter, stored separately from the nextCcid and prevCcid links.
     */
    public int chapterOrder;
    /**
     * An int here, while the reading record's uploadTime in OpenBookInfo.BookChapter is a long.
     */
    public int updateTime;
    public int isTaked;
    public int aesType;

    public int getAesType() {
        return aesType;
    }

    public String getBookName() {
        return bookName;
    }

    public int getBookPrice() {
        return bookPrice;
    }

    public String getCbid() {
        return cbid;
    }

    public String getCcid() {
        return ccid;
    }

    public String getChapterName() {
        return chapterName;
    }

    public int getChapterOrder() {
        return chapterOrder;
    }

    public int getChapterPrice() {
        return chapterPrice;
    }

    public int getChargeType() {
        return chargeType;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getFreeStatus() {
        return freeStatus;
    }

    public int getIsTaked() {
        return isTaked;
    }

    public String getNextCcid() {
        return nextCcid;
    }

    public String getPrevCcid() {
        return prevCcid;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public int getVipStatus() {
        return vipStatus;
    }

    public int getWordsCount() {
        return wordsCount;
    }

    public void setAesType(int aesType) {
        this.aesType = aesType;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookPrice(int bookPrice) {
        this.bookPrice = bookPrice;
    }

    public void setCbid(String cbid) {
        this.cbid = cbid;
    }

    public void setCcid(String ccid) {
        this.ccid = ccid;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setChapterOrder(int chapterOrder) {
        this.chapterOrder = chapterOrder;
    }

    public void setChapterPrice(int chapterPrice) {
        this.chapterPrice = chapterPrice;
    }

    public void setChargeType(int chargeType) {
        this.chargeType = chargeType;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setFreeStatus(int freeStatus) {
        this.freeStatus = freeStatus;
    }

    public void setIsTaked(int isTaked) {
        this.isTaked = isTaked;
    }

    public void setNextCcid(String nextCcid) {
        this.nextCcid = nextCcid;
    }

    public void setPrevCcid(String prevCcid) {
        this.prevCcid = prevCcid;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public void setVipStatus(int vipStatus) {
        this.vipStatus = vipStatus;
    }

    public void setWordsCount(int wordsCount) {
        this.wordsCount = wordsCount;
    }
}
