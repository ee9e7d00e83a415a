/*
 * Holds one book's metadata as filled from JSON, where @SerializedName maps keys such as "author",
 * "bookCover", "desc" and "readingRecord" onto fields whose Java names differ. The nested
 * BookChapter carries a reading record and can move through Android Parcels as well as Java
 * serialization, while the outer class is only Serializable. The cover Bitmap is transient, so it
 * is dropped by Java serialization and by Gson's default rules and comes back null. Most accessors
 * are plain field reads and writes, but getDisplayBookPrice derives its text from the price and
 * the display rate through PayUtil.
 */
package com.ixlefen.opensdk.business.component.read.core.model.open;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.ixlefen.opensdk.common.utils.PayUtil;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

@Keep
public class OpenBookInfo implements Serializable {

    /**
     * Reading record for a book, filled from the "readingRecord" key. It is both Parcelable, so it
     * can go into a Bundle or Intent on its own, and Serializable, so it travels inside a
     * serialized OpenBookInfo.
     */
    @Keep
    public static class BookChapter implements Parcelable, Serializable {

        public String chapterName;
        public String cbid;
        public String ccid;
        public long wordOffset;
        /**
         * The JSON key "chapterUpdateTime" fills uploadTime, so the field can be renamed in Java
         * as long as this annotation keeps the key.
         */
        @SerializedName("chapterUpdateTime")
        public long uploadTime;
        public String createTime;

        /**
         * Must read fields in exactly the order writeToParcel writes them: two strings, two longs,
         * then two strings. Changing either side alone shifts every later field.
         */
        public BookChapter(Parcel in) {
            this.cbid = in.readString();
            this.ccid = in.readString();
            this.wordOffset = in.readLong();
            this.uploadTime = in.readLong();
            this.createTime = in.readString();
            this.chapterName = in.readString();
        }

        public String getCbid() {
            return cbid;
        }

        public String getCcid() {
            return ccid;
        }

        public String getCreateTime() {
            return createTime;
        }

        public long getUploadTime() {
            return uploadTime;
        }

        public long getWordOffset() {
            return wordOffset;
        }

        public void setCbid(String cbid) {
            this.cbid = cbid;
        }

        public void setCcid(String ccid) {
            this.ccid = ccid;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUploadTime(long uploadTime) {
            this.uploadTime = uploadTime;
        }

        public void setWordOffset(long wordOffset) {
            this.wordOffset = wordOffset;
        }

        @Override
        public int describeContents() {
            // Returns 0 because writeToParcel writes only strings and longs and no file
            // descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Parcel.writeString accepts null and readString gives null back, so unset string
            // fields round-trip as null.
            dest.writeString(this.cbid);
            dest.writeString(this.ccid);
            dest.writeLong(this.wordOffset);
            dest.writeLong(this.uploadTime);
            dest.writeString(this.createTime);
            dest.writeString(this.chapterName);
        }

        public static final Creator<BookChapter> CREATOR = new Creator<BookChapter>() {
            @Override
            public BookChapter createFromParcel(Parcel source) {
                return new BookChapter(source);
            }

            @Override
            public BookChapter[] newArray(int size) {
                return new BookChapter[size];
            }
        };
    }


    public String bookName;
    /**
     * Gson fills authorName from the JSON key "author", and coverUrl below from "bookCover".
     */
    @SerializedName("author")
    public String authorName;
    @SerializedName("bookCover")
    public String coverUrl;
    /**
     * Transient, so neither Java serialization nor Gson's default rules write or read it. A copy
     * rebuilt from either has null here until setCoverBitmap is called again.
     */
    public transient Bitmap coverBitmap;
    public String bid;
    public String cbid;
    public String status;
    /**
     * Kept as an int and turned into display text only through getDisplayBookPrice together with
     * displayRate.
     */
    public int bookPrice;
    public int chargeType;
    public String subCategoryName;
    public String categoryName;
    public int isCharge;
    public int isLimitFree;
    /**
     * Filled from the JSON key "limitFreeEndTime" and held as a long.
     */
    @SerializedName("limitFreeEndTime")
    public long limitFreeTime;
    public int isSubscribe;
    @SerializedName("desc")
    public String description;
    /**
     * The JSON key "bookScore" fills this, and the score stays a string as received.
     */
    @SerializedName("bookScore")
    public String score;
    public int isOnBookShelf;
    public int format;
    public String copyright;
    public String words;


    public String onShelfTime;
    public OpenBookTag[] tags;
    public int displayRate;
    public String displayUnit;
    @SerializedName("readingRecord")
    public BookChapter bookChapter;
    public String epubDownloadUrl;

    public String getAuthorName() {
        return authorName;
    }

    public String getBid() {
        return bid;
    }

    public BookChapter getBookChapter() {
        return bookChapter;
    }

    public String getBookName() {
        return bookName;
    }

    public int getBookPrice() {
        return bookPrice;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCbid() {
        return cbid;
    }

    public int getChargeType() {
        return chargeType;
    }

    public String getCopyright() {
        return copyright;
    }

    public Bitmap getCoverBitmap() {
        return coverBitmap;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Passes the raw price and the display rate to PayUtil.getRatePrice and returns its string
     * unchanged, so how the rate changes the price and how the text is formatted are decided
     * there.
     */
    public String getDisplayBookPrice() {
        return PayUtil.getRatePrice(getBookPrice(), getDisplayRate());
    }

    public int getDisplayRate() {
        return displayRate;
    }

    public String getDisplayUnit() {
        return displayUnit;
    }

    public String getEpubDownloadUrl() {
        return epubDownloadUrl;
    }

    public int getFormat() {
        return format;
    }

    public int getIsCharge() {
        return isCharge;
    }

    /**
     * The accessor name says InShelf but reads isOnBookShelf. That field has no annotation, so
     * JSON fills it from the key "isOnBookShelf".
     */
    public int getIsInShelf() {
        return isOnBookShelf;
    }

    public int getIsLimitFree() {
        return isLimitFree;
    }

    public int getIsSubscribe() {
        return isSubscribe;
    }

    public long getLimitFreeTime() {
        return limitFreeTime;
    }

    public String getOnShelfTime() {
        return onShelfTime;
    }

    public String getScore() {
        return score;
    }

    public String getStatus() {
        return status;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public OpenBookTag[] getTags() {
        return tags;
    }

    public String getWords() {
        return words;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setBookChapter(BookChapter bookChapter) {
        this.bookChapter = bookChapter;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookPrice(int bookPrice) {
        this.bookPrice = bookPrice;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCbid(String cbid) {
        this.cbid = cbid;
    }

    public void setChargeType(int chargeType) {
        this.chargeType = chargeType;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public void setCoverBitmap(Bitmap coverBitmap) {
        this.coverBitmap = coverBitmap;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayRate(int displayRate) {
        this.displayRate = displayRate;
    }

    public void setDisplayUnit(String displayUnit) {
        this.displayUnit = displayUnit;
    }

    public void setEpubDownloadUrl(String epubDownloadUrl) {
        this.epubDownloadUrl = epubDownloadUrl;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public void setIsCharge(int isCharge) {
        this.isCharge = isCharge;
    }

    /**
     * Writes isOnBookShelf; callers use this name while JSON and the getter use the field.
     */
    public void setIsInShelf(int isInShelf) {
        this.isOnBookShelf = isInShelf;
    }

    public void setIsLimitFree(int isLimitFree) {
        this.isLimitFree = isLimitFree;
    }

    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public void setLimitFreeTime(long limitFreeTime) {
        this.limitFreeTime = limitFreeTime;
    }

    public void setOnShelfTime(String onShelfTime) {
        this.onShelfTime = onShelfTime;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public void setTags(OpenBookTag[] tags) {
        this.tags = tags;
    }

    public void setWords(String words) {
        this.words = words;
    }
}
