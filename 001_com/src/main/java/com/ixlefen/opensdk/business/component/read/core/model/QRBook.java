/*
 * Abstract base for every kind of readable book, built on BookInfo, adding a read type, author and
 * category metadata, and the cover paths an image cache needs. Static helpers map a read-type
 * integer to where chapters come from. Cover file paths are computed lazily and then reused, while
 * the cover URI comes from the network id. Each subclass decides whether its chapters are parsed
 * automatically.
 */
package com.ixlefen.opensdk.business.component.read.core.model;

import ab.BookInfo;

import android.graphics.drawable.Drawable;

import com.ixlefen.opensdk.common.core.AppConstants;
import com.ixlefen.opensdk.common.core.image.IImageCacheAble;
import com.ixlefen.opensdk.common.imageloader.disc.naming.DefaultConfigurationFactory;
import com.ixlefen.opensdk.common.utils.BookCoverUtil;

import java.io.Serializable;

/**
 * 新的Book类定义，各种ReadType的BookInfo应该都放在这个对像中。
 */
public abstract class QRBook extends BookInfo implements Serializable,IImageCacheAble {
    /**
     * A fixed id keeps serialized books readable across compatible class changes.
     */
    public static final long serialVersionUID = -1023439320188377494L;

    public final static int TYPE_LOCAL = 0;
    public final static int TYPE_ONLINE = 1;
    public final static int TYPE_ONLINE_EPUB = 2;

    /**
     * Starts as TYPE_LOCAL, and QRTxtBook never changes it. Any value other than the three
     * constants makes all three static helpers return false.
     */
    public int mReadType = TYPE_LOCAL; //阅读类型，0本地阅读，1在线阅读，2在线epub阅读

    public String mCoverPath = null;

    public String mCategory;
    public String mWordsCount;
    public String mIntro;

    //作者相关信息
    public String mAuthorId;
    /**
     * Marked transient because Drawable is not serializable, so after deserialization this is null
     * until it is set again.
     */
    public transient Drawable mAuthorIconDrawable;
    public String mAuthorSign;
    public boolean isFinish;
    public String mSignTime;
    public int mBookForm;

    /**
     * Starts at 2 until it is set. This class stores the value and never reads it itself.
     */
    public int encryptedFlag = 2; // 2 default

    public int mBookSex;

    public boolean mIsFromAccurateSearch; // 是否来自精确搜索的图书

    public int getEncryptedFlag() {
        return encryptedFlag;
    }
    public void setEncryptedFlag(int encryptedFlag) {
        this.encryptedFlag = encryptedFlag;
    }

    /**
     * TYPE_ONLINE_EPUB (2) is true here and in isUseLocalChapter but false in isUseOnlineChapter.
     * So an online EPub is read online while its chapter list is the local one.
     */
    public static boolean isOnlineChapterRead(int readType) {
        return readType == TYPE_ONLINE || readType == TYPE_ONLINE_EPUB;
    }

    public static boolean isUseLocalChapter(int readType) {
        return readType == TYPE_LOCAL || readType == TYPE_ONLINE_EPUB;
    }

    public static boolean isUseOnlineChapter(int readType) {
        return readType == TYPE_ONLINE;
    }

    public String mBookLocalId;//本地书籍Id

    public String getBookLocalId() {
        return mBookLocalId;
    }

    public void setBookLocalId(String mBookId) {
        this.mBookLocalId = mBookId;
    }

    public Drawable getAuthorIconDrawable() {
        return mAuthorIconDrawable;
    }

    public String getAuthorId() {
        return mAuthorId;
    }

    public String getAuthorSign() {
        return mAuthorSign;
    }

    public int getBookForm() {
        return mBookForm;
    }

    public int getBookSex() {
        return mBookSex;
    }

    public String getCategory() {
        return mCategory;
    }

    @Override
    public String getCoverPath() {
        // Returns the same value as getImagePath, so a cover written to the cache and a cover read
        // back through either method share one path.
        return getImagePath();
    }

    @Override
    public String getImagePath() {
        // The path is computed once, from the short name at the time of the first call. Later name
        // changes don't update it unless mCoverPath is reset to null. The generator receives the
        // directory plus the short name, and its output is appended to the same cover directory.
        if (mCoverPath == null) {
            String fileDir = AppConstants.IOConstants.ROOT_PATH + "cover/";
            String bookName = fileDir + getBookShortName();
            mCoverPath = fileDir + DefaultConfigurationFactory.createFileNameGenerator().generate(bookName);
        }
        return mCoverPath;
    }

    @Override
    public String getImageURI() {
        // The URL depends only on the network id, so books with the same id share one remote
        // cover.
        return BookCoverUtil.getBookCoverUrlById(getBookNetId());
    }

    public String getIntro() {
        return mIntro;
    }

    public int getReadType() {
        return mReadType;
    }

    public String getSignTime() {
        return mSignTime;
    }

    public String getWordsCount() {
        return mWordsCount;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public boolean isFromAccurateSearch() {
        return mIsFromAccurateSearch;
    }

    public void setAuthorIconDrawable(Drawable mAuthorIconDrawable) {
        this.mAuthorIconDrawable = mAuthorIconDrawable;
    }

    public void setAuthorId(String mAuthorId) {
        this.mAuthorId = mAuthorId;
    }

    public void setAuthorSign(String mAuthorSign) {
        this.mAuthorSign = mAuthorSign;
    }

    public void setBookForm(int mBookForm) {
        this.mBookForm = mBookForm;
    }

    /**
     * Sets the three fields in one call, storing summary as the intro.
     */
    public void setBookInfo(String category, String wordsCount, String summary) {
        this.mCategory = category;
        this.mWordsCount = wordsCount;
        this.mIntro = summary;
    }

    public void setBookSex(int mBookSex) {
        this.mBookSex = mBookSex;
    }

    public void setCategory(String mCategory) {
        this.mCategory = mCategory;
    }

    /**
     * QREPubBook returns true and QRTxtBook returns false.
     */
    public abstract boolean isAutoParserChapter();

    public void setFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public void setIntro(String mIntro) {
        this.mIntro = mIntro;
    }

    public void setIsFromAccurateSearch(boolean fromAccurateSearch) {
        this.mIsFromAccurateSearch = fromAccurateSearch;
    }

    public void setReadType(int mReadType) {
        this.mReadType = mReadType;
    }

    public void setSignTime(String mSignTime) {
        this.mSignTime = mSignTime;
    }

    public void setWordsCount(String mWordsCount) {
        this.mWordsCount = mWordsCount;
    }

}
