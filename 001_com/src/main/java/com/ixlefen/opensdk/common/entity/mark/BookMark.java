/*
 * Holds one shelf book's reading, download and purchase state as public fields with fluent
 * setters, and carries it between Android components as a Parcelable. Storage paths for chapters,
 * the table of contents and metadata are derived from the book id through MarkUtil, and the cover
 * URL through BookCoverUtil, so those getters are only meaningful once mBookId is set. Equality
 * and hashing use the book id alone, while compareTo orders two marks of the same book by chapter
 * and then by offset. Several setters normalise their input: some ignore null or zero, setType
 * ties type 3 to encoding 101, and setDownloadInfo can promote an untyped mark to type 2.
 */
package com.ixlefen.opensdk.common.entity.mark;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixlefen.opensdk.common.constant.CommonConstants;
import com.ixlefen.opensdk.common.core.utils.DateTimeUtil;
import com.ixlefen.opensdk.common.utils.BookCoverUtil;
import com.ixlefen.opensdk.common.utils.MarkUtil;

import java.io.File;

/**
 * Function: 书架中单本书籍的信息<br>
 *
 */
public class BookMark implements Parcelable, Cloneable, Comparable<BookMark> {
    /**
     * 是否后台运行
     */
    public boolean isRunBackground;
    /**
     * 书籍存放路径
     */
    public String mBookPath = "";
    /**
     * 书籍作者
     */
    public String mAuthor = "";
    /**
     * 书籍名称
     */
    public String mBookName = "";
    /**
     * id
     */
    public String mId;

    /**
     * 书籍编码类型，-1 为自动检测，101 为加密书
     */
    public int mEncoding = -1;
    /**
     * 开始阅读位置的偏移量
     */
    public long mStartPoint = 0;

    /**
     * 读书的时间
     */
    public long mOperateTime = 0;
    /**
     * 书籍的阅读百分比
     */
    public String mPercentStr = "0.0%";

    /**
     * 同步标记
     */
    public int mSyncBook = 0;

    /**
     * 书籍ID
     */
    public long mBookId;

    /**
     * 是否已读
     */
    public boolean mIsRead;

    /**
     * 排序序号
     */
    public int mSortIndex;

    /**
     * 封面URL
     */
    public String mCoverUrl;

    /**
     * 书籍类型，1 为本地书，3 为加密书
     */
    public int mType;

    /**
     * 滚动位置
     */
    public int mScrollPos;

    /**
     * 分类ID
     */
    public int mCategoryID = CommonConstants.CATEGORY_UNKNOWN_VALUE_ID;

    /**
     * 是否私有
     */
    public boolean mPrivateProperty = false;
    /**
     * 描述
     */
    public String mDescriptionStr = "";

    /**
     * 文件长度
     */
    public long mFileLength = 0;

    /**
     * 封面路径
     */
    public String mCoverPath;

    /**
     * 图片uri
     */
    public String imageUri;

    /**
     * 下载的相关信息
     */
    public String mDownloadInfo;

    /**
     * 下载地址
     */
    public String mDownloadUrl;
    /**
     * 是否有更新
     */
    public boolean mHasNewContent = false;

    /**
     * 总章节数
     */
    public volatile int mTotalChapterCount = 0;

    /**
     * 文件最后一次更新时间
     */
    public long mLastUpdateTime = 0;

    /**
     * 上次最后一次更新的章节
     */
    public String mLastUpdateChapter = "";

    /**
     * 是否完结
     */
    public boolean mIsFinished = false;

    /**
     * 频道
     */
    public String mNetChannel = "";

    /**
     * 当前章节ID
     */
    public int mCurChapterId = 0;

    /**
     * 当前章名
     */
    public String mCurChapterName = "";

    /**
     * 拉取章节ID
     */
    public int mFetchChapterId = 0;

    /**
     * Builds the chapter file path for an explicit chapter id under this book's id; the
     * no-argument overload further down uses mCurChapterId instead.
     */
    public String getReadFileName(int chapterid) {
        return MarkUtil.getChapterFileAccess(
                this.getBookId(), chapterid);
    }

    /**
     * 按页数显示进度
     */
    private String getStrExPercent() {
        // mStartPoint is treated as zero-based here, so a stored offset of 4 is shown as 第5页.
        // getPercentStr reaches this only when mPercentStr is the empty string.
        return "第" + (mStartPoint + 1) + "页";
    }

    /**
     * DRM 标记
     */
    public int mDrmFlag = 0;

    /**
     * 自动购买
     */
    public boolean mAutoPay = false;

    /**
     * 自动使用优惠券
     */
    public boolean mAutoCoupon = false;

    /**
     * 云端同步时间
     */
    public long mCloudSynTime = 0;

    /**
     * 作者拼音
     */
    public String mPinyinAuthor = "";
    /**
     * 书名拼音
     */
    public String mPinyinBookName = "";

    /**
     * 作者全拼
     */
    public String mPinyinAuthorAll = "";
    /**
     * 书名全拼
     */
    public String mPinyinBookNameAll = "";

    /**
     * 章节标记层级
     */
    public int mChapterMarkLevel = 1;

    /**
     * 限免结束时间
     */
    public String mLimitFreeEndTime;

    /**
     * 折扣
     */
    public int mDiscount = 100;

    /**
     * 书籍来源类型
     */
    public int mBookOriginType;

    /**
     * 登录状态
     */
    public int mLoginStatus = 1;

    public int getLoginStatus() {
        return mLoginStatus;
    }

    /**
     * 书籍状态
     */
    public int mBookStatus;

    /**
     * 广告id
     */
    public long mAdid;

    /**
     * 下载优惠券过期时间
     */
    public long mDownloadCouponsExpireTime = 0;

    /**
     * 书籍活动标签
     */
    public int mBookActivityTag = 0;

    /**
     * 下架标记
     */
    public int mUnPublish;

    public int getUnPublish() {
        return mUnPublish;
    }

    public BookMark setUnPublish(int unPublish) {
        mUnPublish = unPublish;
        return this;
    }

    /**
     * VIP 描述
     */
    public String mVipDesc;

    /**
     * Defaults to true. Like mNeedResetPoint and mIsSelected, it is not written to the parcel, so
     * a copy rebuilt from a Parcel starts with these at their declared defaults.
     */
    public boolean mReadNext = true;

    //是否重置阅读位置
    public boolean mNeedResetPoint = true;

    //批量管理选中标记
    public boolean mIsSelected = false;

    /**
     * 是否在书架
     */
    public int mIsInShelf = 0;

    public int isInShelf() {
        return mIsInShelf;
    }

    public void setIsInShelf(int isInShelf) {
        this.mIsInShelf = isInShelf;
    }

    /**
     * The default 1 is the only value isEpub reports as non-epub; any other value, including 0,
     * counts as epub.
     */
    public int mFormat = 1;

    public boolean isEpub() {
        return mFormat != 1;
    }

    /**
     * 旧书籍ID
     */
    public long mOldBid = 0;

    public long getOldBid() {
        return mOldBid;
    }

    public BookMark setOldBid(long oldBid) {
        this.mOldBid = oldBid;
        return this;
    }

    /**
     * Example: mOldBid 7 with mBookId 9 returns 7. An mOldBid of 0, a negative value, or one equal
     * to mBookId returns mBookId, so an unset old id never replaces the current one.
     */
    public long getChangeBookId() {
        // 设置了有效且不同于当前ID的旧ID时，优先使用旧ID
        if (mOldBid > 0 && mOldBid != mBookId) {
            return mOldBid;
        }
        return mBookId;
    }

    public BookMark() {
        super();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A field added to one side must
     * be added at the same position on the other, or every later value lands in the wrong field.
     * Booleans travel as one byte, with non-zero meaning true. mId, mSyncBook, mCoverUrl and
     * isRunBackground are not in the stream, so they keep their declared defaults here, and getId
     * then falls back to the book id.
     */
    public BookMark(Parcel in) {
        mType = in.readInt();
        mBookId = in.readLong();
        mBookPath = in.readString();
        mAuthor = in.readString();
        mBookName = in.readString();
        mEncoding = in.readInt();
        mStartPoint = in.readLong();
        mIsRead = in.readByte() != 0;
        mOperateTime = in.readLong();
        mPercentStr = in.readString();

        mSortIndex = in.readInt();
        mCategoryID = in.readInt();
        mPrivateProperty = in.readByte() != 0;
        mDescriptionStr = in.readString();
        mFileLength = in.readLong();
        mHasNewContent = in.readByte() != 0;
        mTotalChapterCount = in.readInt();
        mLastUpdateTime = in.readLong();

        mLastUpdateChapter = in.readString();
        mIsFinished = in.readByte() != 0;
        mNetChannel = in.readString();
        mCoverPath = in.readString();
        imageUri = in.readString();
        mDownloadInfo = in.readString();
        mDownloadUrl = in.readString();
        mCurChapterId = in.readInt();
        mCurChapterName = in.readString();

        mFetchChapterId = in.readInt();
        mDrmFlag = in.readInt();

        mAutoPay = in.readByte() != 0;
        mAutoCoupon = in.readByte() != 0;
        mCloudSynTime = in.readLong();
        mPinyinAuthor = in.readString();
        mPinyinBookName = in.readString();
        mPinyinAuthorAll = in.readString();
        mPinyinBookNameAll = in.readString();
        mChapterMarkLevel = in.readInt();
        mLimitFreeEndTime = in.readString();
        mDiscount = in.readInt();
        mBookOriginType = in.readInt();
        mLoginStatus = in.readInt();
        mBookStatus = in.readInt();
        mAdid = in.readLong();
        mDownloadCouponsExpireTime = in.readLong();
        mBookActivityTag = in.readInt();
        mVipDesc = in.readString();
        mUnPublish = in.readInt();
        mIsInShelf = in.readInt();
        mFormat = in.readInt();
        mOldBid = in.readLong();
        mScrollPos = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the parceled fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This write order is the wire format shared with BookMark(Parcel); keep both lists
        // aligned when changing either.
        parcel.writeInt(mType);
        parcel.writeLong(mBookId);
        parcel.writeString(mBookPath);
        parcel.writeString(mAuthor);
        parcel.writeString(mBookName);
        parcel.writeInt(mEncoding);
        parcel.writeLong(mStartPoint);
        parcel.writeByte((byte) (mIsRead ? 1 : 0));
        parcel.writeLong(mOperateTime);
        parcel.writeString(mPercentStr);

        parcel.writeInt(mSortIndex);
        parcel.writeInt(mCategoryID);
        parcel.writeByte((byte) (mPrivateProperty ? 1 : 0));
        parcel.writeString(mDescriptionStr);
        parcel.writeLong(mFileLength);
        parcel.writeByte((byte) (mHasNewContent ? 1 : 0));
        parcel.writeInt(mTotalChapterCount);
        parcel.writeLong(mLastUpdateTime);

        parcel.writeString(mLastUpdateChapter);
        parcel.writeByte((byte) (mIsFinished ? 1 : 0));
        parcel.writeString(mNetChannel);
        parcel.writeString(mCoverPath);
        parcel.writeString(imageUri);
        parcel.writeString(mDownloadInfo);
        parcel.writeString(mDownloadUrl);
        parcel.writeInt(mCurChapterId);
        parcel.writeString(mCurChapterName);

        parcel.writeInt(mFetchChapterId);
        parcel.writeInt(mDrmFlag);

        parcel.writeByte((byte) (mAutoPay ? 1 : 0));
        parcel.writeByte((byte) (mAutoCoupon ? 1 : 0));

        parcel.writeLong(mCloudSynTime);
        parcel.writeString(mPinyinAuthor);
        parcel.writeString(mPinyinBookName);
        parcel.writeString(mPinyinAuthorAll);
        parcel.writeString(mPinyinBookNameAll);
        parcel.writeInt(mChapterMarkLevel);
        parcel.writeString(mLimitFreeEndTime);
        parcel.writeInt(mDiscount);
        parcel.writeInt(mBookOriginType);
        parcel.writeInt(mLoginStatus);
        parcel.writeInt(mBookStatus);

        parcel.writeLong(mAdid);
        parcel.writeLong(mDownloadCouponsExpireTime);
        parcel.writeInt(mBookActivityTag);
        parcel.writeString(mVipDesc);
        parcel.writeInt(mUnPublish);
        parcel.writeInt(mIsInShelf);
        parcel.writeInt(mFormat);
        parcel.writeLong(mOldBid);
        parcel.writeInt(mScrollPos);
    }


    @Override
    public BookMark clone() {
        // super.clone copies every field shallowly, so the copy shares String references with the
        // original. Because the class implements Cloneable, the catch branch is not expected to
        // run.
        BookMark copy = null;
        try {
            copy = (BookMark) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
        return copy;
    }

    public int getDrmFlag() {
        return mDrmFlag;
    }

    public int getBookStatus() {
        return mBookStatus;
    }

    public BookMark setBookStatus(int bookStatus) {
        mBookStatus = bookStatus;
        return this;
    }

    public int getBookOriginType() {
        return mBookOriginType;
    }

    public BookMark setBookOriginType(int bookOriginType) {
        mBookOriginType = bookOriginType;
        return this;
    }

    public String getNetChannelId() {
        return mNetChannel;
    }

    /**
     * 取得文件目录
     */
    public String getFileDir() {
        // Each MarkUtil path getter here derives its path from the book id only, so two marks with
        // the same id resolve to the same files on disk.
        return MarkUtil.getFileDir(getBookId());
    }

    /**
     * 临时目录文件路径
     */
    public String getTempTocFilePath() {
        return MarkUtil.getTempTocFilePath(getBookId());
    }

    /**
     * 元信息文件路径
     */
    public String getMetaInfoFilePath() {
        return MarkUtil.getMetaInfoFilePath(getBookId());
    }

    /**
     * 取得章节内容文件路径（压缩后）
     */
    public String getZipFileName(int itemId) {
        return MarkUtil.getZipFileName(this.getBookId(), itemId);
    }

    /**
     * 目录文件路径
     */
    public String getTocFilePath() {
        return MarkUtil.getTocFilePath(this.getBookId());
    }

    /**
     * 书籍ID相等即视为同一本书
     */
    @Override
    public boolean equals(Object o) {
        // Only the book id decides equality, so marks that differ in progress, chapter or title
        // still compare equal; hashCode hashes the same id to stay consistent with this.
        BookMark bookMark = (BookMark) o;
        boolean mono = this.getBookId() == bookMark.getBookId();
        return mono;
    }

    /***
     * 云端同步时间是否早于传入的书签
     */
    public boolean isNewOne(BookMark local) {
        // Returns true only when this mark's cloud sync time is strictly smaller than local's;
        // equal times, including both 0, give false.
        if (this.getCloudSynTime() < local.getCloudSynTime()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int compareTo(BookMark otherMark) {
        int startCmpResult = 0;
        // 书籍ID不同时直接视为相等，用到该方法的地方需要先行判断
        if (mBookId != otherMark.getBookId()) {
            return startCmpResult;
        }

        // For the same book the chapter difference decides first. For example, chapter 5 against
        // chapter 3 returns 2, so a later chapter sorts after an earlier one.
        int curchapterResult = this.getCurChapterId()
                - otherMark.getCurChapterId();
        if (curchapterResult != 0) {
            return curchapterResult;
        }

        // Within the same chapter, the long offset difference is reduced to its sign instead of
        // being cast to int. Offsets 100 and 40 therefore give 1, and a large gap cannot be
        // truncated into a wrong sign.
        long resultDouble = this.getStartPoint()
                - otherMark.getStartPoint();
        if (resultDouble > 0) {
            startCmpResult = 1;
        } else if (resultDouble == 0) {
            startCmpResult = 0;
        } else {
            startCmpResult = -1;
        }

        return startCmpResult;
    }

    /**
     * Folds the upper and lower 32 bits of the id together with xor, the same scheme Long.hashCode
     * uses, so id 5 hashes to 5.
     */
    @Override
    public int hashCode() {
        // Hashes the book id only, matching equals, so mId has no effect on the result.
        return (int) (mBookId ^ (mBookId >>> 32));
    }

    /**
     * Parcelable requires this creator to rebuild marks; createFromParcel delegates to the Parcel
     * constructor, so it depends on that constructor's field order.
     */
    public static final Parcelable.Creator<BookMark> CREATOR = new Parcelable.Creator<BookMark>() {
        @Override
        public BookMark createFromParcel(Parcel in) {
            return new BookMark(in);
        }

        @Override
        public BookMark[] newArray(int size) {
            return new BookMark[size];
        }

    };

    public String getReadFileName() {
        // Returns the chapter file path for the current chapter, mCurChapterId, under this book's
        // id.
        return MarkUtil.getChapterFileAccess(this.getBookId(), this.getCurChapterId());
    }

    public int getType() {
        return mType;
    }

    public long getBookId() {
        return mBookId;
    }

    public String getId() {
        // mId is not parceled and may be unset; in that case the book id is returned in decimal,
        // so id 42 gives "42".
        return mId != null ? mId : String.valueOf(mBookId);
    }

    public void setId(String id) {
        this.mId = id;
    }

    public String getBookPath() {
        return mBookPath;
    }

    public String getAuthor() {
        return mAuthor;
    }

    public String getBookName() {
        return mBookName;
    }

    /**
     * 去掉已知文件扩展名后的书名
     */
    public String getBookShortName() {
        // A null name gives "" rather than null.
        if (mBookName == null) {
            return "";
        }
        // Only the last dot counts, so "a.b.txt" becomes "a.b".
        int dotIndex = mBookName.lastIndexOf(".");
        if (dotIndex == -1) {
            return mBookName;
        }
        String suffix = mBookName.substring(dotIndex);
        // Matching is by substring, not equality, so ".txt" is stripped and so are ".mytxt" and
        // ".epub3". A suffix that contains none of the listed tokens, such as ".doc", keeps the
        // full name.
        if (suffix.contains("chm") || suffix.contains("epub") || suffix.contains("excel") || suffix.contains("mp3")
                || suffix.contains("pdf") || suffix.contains("ppt") || suffix.contains("rar") || suffix.contains("teb")
                || suffix.contains("txt") || suffix.contains("umd") || suffix.contains("word") || suffix.contains("trial")
                || suffix.contains("qteb") || suffix.contains("zip")) {
            return mBookName.substring(0, dotIndex);
        }
        return mBookName;
    }

    public int getEncoding() {
        return mEncoding;
    }

    public long getStartPoint() {
        return mStartPoint;
    }

    public long getOperateTime() {
        return mOperateTime;
    }

    public String getPercentStr() {
        // The office checks look at mId, not mBookName, and endsWith is case-sensitive, so an id
        // ending in ".DOC" still shows progress.
        if (mId != null && mId.length() > 0
                && (mId.endsWith(".doc") || mId.endsWith(".docx")
                || mId.endsWith(".ppt") || mId.endsWith(".pptx")
                || mId.endsWith(".xlsx") || mId.endsWith(".xls"))) {
            // Office 文档不显示进度
            return "";
        } else {
            // Display mapping: the default "0.0%" becomes 未读, an empty string becomes the page
            // form from getStrExPercent, and any other text is returned as stored.
            if (mPercentStr.equals("0.0%")) {
                return "未读";
            }
            if (mPercentStr.equals("")) {
                return getStrExPercent();
            }
            return mPercentStr;
        }
    }

    public String getLastReadChapterName() {
        return getChapterName();
    }

    public boolean isRead() {
        return mIsRead;
    }

    public BookMark setRead(boolean isRead) {
        mIsRead = isRead;
        return this;
    }

    public long getSortValue() {
        // A book that was never updated (time 0) maps to Long.MIN_VALUE. It therefore sorts before
        // every updated book in ascending order and after them in descending order.
        if (mLastUpdateTime == 0) {
            return Long.MIN_VALUE;
        }
        return mLastUpdateTime;
    }

    public int getSortIndex() {
        return this.mSortIndex;
    }

    public BookMark setSortIndex(int sortIndex) {
        this.mSortIndex = sortIndex;
        return this;
    }

    public long getCloudSynTime() {
        return mCloudSynTime;
    }

    public boolean getSynBook() {
        // Reads mCloudSynTime, not mSyncBook, so setSyncBook has no effect on this result.
        return mCloudSynTime > 0;
    }

    public BookMark setSyncBook(int syncBook) {
        mSyncBook = syncBook;
        return this;
    }

    public String getCoverPath() {
        return mCoverPath;
    }

    public int getCategoryID() {
        return mCategoryID;
    }

    public boolean isPrivateProperty() {
        return mPrivateProperty;
    }

    public String getDescriptionStr() {
        return mDescriptionStr;
    }

    public long getFileLength() {
        return mFileLength;
    }

    public boolean hasNewContent() {
        return mHasNewContent;
    }

    public int getTotalChapterCount() {
        return mTotalChapterCount;
    }

    public long getLastUpdateTime() {
        return mLastUpdateTime;
    }

    public boolean isFinished() {
        return mIsFinished;
    }

    /**
     * 前端判断免费用，"1" 表示免费
     *
     * @return boolean true 免费 false 收费
     */
    public boolean isFree() {
        // Reads mPercentStr, the same field that holds reading progress; only the exact string "1"
        // counts as free.
        return mPercentStr != null && mPercentStr.equals("1");
    }

    public int getBookActivityTag() {
        return mBookActivityTag;
    }

    public String getLastUpdateChapter() {
        // Null becomes "" so callers can use the result without a null check.
        if (mLastUpdateChapter == null)
            return "";
        return mLastUpdateChapter;
    }

    public int getCurChapterId() {
        return mCurChapterId;
    }

    public String getChapterName() {
        return mCurChapterName;
    }

    public int getFetchChapterId() {
        return mFetchChapterId;
    }

    public int getIsDownloadable() {
        return 0;
    }

    public String getDownloadUrl() {
        return mDownloadUrl;
    }

    public int getResourceType() {
        // Maps mType as follows: 2 and 3 give 1, 4 gives 2, and every other type, including 0 and
        // 1, gives 0.
        int type = 0;
        switch (mType) {
            case 2:
            case 3: {
                type = 1;
            }
            break;
            case 4: {
                type = 2;
            }
            break;
        }

        return type;
    }

    /**
     * 取得书籍封面url
     */
    public String getImagePath() {
        // The cover URL comes from the book id alone through BookCoverUtil; mCoverPath, mCoverUrl
        // and imageUri are not consulted.
        return BookCoverUtil.getBookCoverUrlById(this.getBookId());
    }

    //取前端展示用的图片uri
    public String getImageURI() {
        return getImagePath();
    }

    public String getPinyinAuthor() {
        return mPinyinAuthor;
    }

    public void setPinyinAuthor(String pinyinAuthor) {
        this.mPinyinAuthor = pinyinAuthor;
    }

    public String getPinyinBookName() {
        return mPinyinBookName;
    }

    public void setPinyinBookName(String pinyinBookName) {
        this.mPinyinBookName = pinyinBookName;
    }

    public String getPinyinAuthorAll() {
        return mPinyinAuthorAll;
    }

    public String getPinyinBookNameAll() {
        return mPinyinBookNameAll;
    }

    public boolean isRunBackground() {
        return isRunBackground;
    }

    public void setRunBackground(boolean runBackground) {
        isRunBackground = runBackground;
    }

    public int getChapterMarkLevel() {
        return mChapterMarkLevel;
    }

    public int getDiscount() {
        return mDiscount;
    }

    public String getLimitFreeEndTime() {
        return mLimitFreeEndTime;
    }

    public long getDownloadCouponsExpireTime() {
        return mDownloadCouponsExpireTime;
    }

    public void setCoverPath(String mCoverPath) {
        this.mCoverPath = mCoverPath;
    }

    public BookMark setCoverUrl(String coverUrl) {
        // Null is stored as "", so mCoverUrl holds a non-null value after this call.
        if (coverUrl == null)
            mCoverUrl = "";
        else
            mCoverUrl = coverUrl;
        return this;
    }

    /**
     * 广告id
     */
    public long getAdid() {
        return mAdid;
    }

    public String getDownloadInfo() {
        return mDownloadInfo;
    }

    /**
     * 是否未读
     */
    public boolean isGoHead() {
        // Returns the inverse of mIsRead, so a new mark, whose mIsRead defaults to false, reports
        // true.
        return !this.isRead();
    }

    public boolean isNeedResetPoint() {
        return mNeedResetPoint;
    }

    public void setNeedResetPoint(boolean mNeedResetPoint) {
        this.mNeedResetPoint = mNeedResetPoint;
    }

    public boolean getIsSelected() {
        return mIsSelected;
    }

    public boolean isAutoPay() {
        return mAutoPay;
    }

    public boolean getAutoPay() {
        return mAutoPay;
    }

    public boolean isAutoCoupon() {
        return mAutoCoupon;
    }

    public void setFetchChapterId(int fetchChapterId) {
        mFetchChapterId = fetchChapterId;
    }

    public boolean isReadNext() {
        return mReadNext;
    }

    public void setReadNext(boolean readNext) {
        this.mReadNext = readNext;
    }

    public int getScrollPos() {
        return mScrollPos;
    }

    public int getFormat() {
        return mFormat;
    }

    public BookMark setIsSelected(boolean selected) {
        mIsSelected = selected;
        return this;
    }

    public BookMark setBookName(String bookName) {
        mBookName = bookName;
        return this;
    }

    public BookMark setEncoding(int encoding) {
        mEncoding = encoding;
        return this;
    }

    public BookMark setFileLength(long fileLen) {
        mFileLength = fileLen;
        return this;
    }

    public BookMark setLastUpdateTime(long lastUpdateTime) {
        // 0 不覆盖已有值
        if (lastUpdateTime != 0)
            mLastUpdateTime = lastUpdateTime;

        return this;
    }

    public BookMark setFormat(int Format) {
        mFormat = Format;
        return this;
    }

    public BookMark setBookId(long BookId) {
        mBookId = BookId;
        return this;
    }

    public BookMark setType(int mType) {
        this.mType = mType;
        // Type 3 also forces encoding 101, which isHardCoverBook checks. Switching later to
        // another type leaves the encoding at 101 until setEncoding changes it.
        if (this.mType == 3) {
            setEncoding(101); //加密书统一设置加密标记
        }
        return this;
    }

    public BookMark setBookPath(String BookPath) {
        mBookPath = BookPath;
        return this;
    }

    public BookMark setNetChannel(String netchannel) {
        // Null is replaced with "", so getNetChannelId does not return null after this setter.
        if (netchannel != null)
            mNetChannel = netchannel;
        else
            mNetChannel = "";

        return this;
    }

    public BookMark setAuthor(String author) {
        // The comparison ignores case, and the anonymous marker is replaced by a single space
        // rather than emptied; a null author is stored as null.
        if (author != null && author.equalsIgnoreCase("匿名")) {
            mAuthor = " ";
        } else {
            mAuthor = author;
        }
        return this;
    }

    public BookMark setStartPoint(long progress) {
        mStartPoint = progress;
        return this;
    }

    public BookMark setOperateTime(long operatetime) {
        mOperateTime = operatetime;
        return this;
    }

    public BookMark setPercentStr(String percentStr) {
        // Null is ignored and the previous value is kept, so the progress text is never cleared
        // through this setter.
        if (percentStr != null)
            mPercentStr = percentStr;

        return this;
    }

    public BookMark setLastUpdateChapter(String chaptername) {
        mLastUpdateChapter = chaptername;
        return this;
    }

    public BookMark setLastReadChapterName(String chaptername) {
        mCurChapterName = chaptername;
        return this;
    }

    public BookMark setDownloadInfo(String downloadinfo) {
        mDownloadInfo = downloadinfo;
        // Non-empty download info on a mark whose type is still 0 or negative sets type 2. A
        // positive type, including 3, is left as it is, and because 2 is not 3 the encoding does
        // not change.
        if (!TextUtils.isEmpty(mDownloadInfo)
                && getType() <= 0) {
            setType(2);
        }
        return this;
    }

    public BookMark setChapterName(String chapterName) {
        mCurChapterName = chapterName;
        return this;
    }

    public String getSoSoUrl() {
        return "";
    }

    public BookMark setFinished(boolean isFinished) {
        mIsFinished = isFinished;
        return this;
    }

    public BookMark setFinished(int isFinished) {
        //数据库存储标识转为boolean，0 为未完结
        if (isFinished == 0) {
            mIsFinished = false;
        } else {
            // Any non-zero flag, including a negative one, counts as finished.
            mIsFinished = true;
        }
        return this;
    }

    public BookMark setHasNewContent(boolean hasNewContent) {
        mHasNewContent = hasNewContent;
        return this;
    }

    public BookMark setTotalChapterCount(int totalChapterCount) {
        // mTotalChapterCount is volatile, so a count set on one thread is visible to readers on
        // other threads without locking.
        mTotalChapterCount = totalChapterCount;
        return this;
    }

    public BookMark setCurChapterId(int chapterId) {
        mCurChapterId = chapterId;
        return this;
    }

    public BookMark setScrollPos(int scrollPos) {
        mScrollPos = scrollPos;
        return this;
    }

    public BookMark setPrivateProperty(boolean privateProperty) {
        mPrivateProperty = privateProperty;
        return this;
    }

    public BookMark setDescriptionStr(String descriptionStr) {
        if (descriptionStr != null)
            mDescriptionStr = descriptionStr;
        return this;
    }

    public BookMark setDownloadUrl(String downloadUrl) {
        mDownloadUrl = downloadUrl;
        return this;
    }

    public BookMark setCategoryID(int categoryID) {
        mCategoryID = categoryID;
        return this;
    }

    public BookMark setDrmFlag(int drmFlag) {
        mDrmFlag = drmFlag;
        return this;
    }

    public BookMark setAutoPay(boolean autoPay) {
        mAutoPay = autoPay;
        return this;
    }

    public BookMark setAutoCoupon(boolean autoCoupon) {
        mAutoCoupon = autoCoupon;
        return this;
    }

    public BookMark setCloudSynTime(long cloudSynTime) {
        // Zero is ignored, so a missing sync time never clears a recorded one; getSynBook stays
        // true once a positive time has been set.
        if (cloudSynTime != 0)
            mCloudSynTime = cloudSynTime;
        return this;
    }

    public BookMark setChapterMarkLevel(int chapterMarkLevel) {
        if (chapterMarkLevel > 1) { //只记录 1 级以上的层级
            mChapterMarkLevel = chapterMarkLevel;
        }
        return this;
    }

    public BookMark setLimitFreeEndTime(String limitFreeEndTime) {
        mLimitFreeEndTime = limitFreeEndTime;
        return this;
    }

    public BookMark setDiscount(int discount) {
        mDiscount = discount;
        return this;
    }

    public BookMark setLoginStatus(int loginStatus) {
        mLoginStatus = loginStatus;
        return this;
    }

    public BookMark setAdid(long adid) {
        mAdid = adid;
        return this;
    }

    public BookMark setDownloadCouponsExpireTime(long downloadCouponsExpireTime) {
        mDownloadCouponsExpireTime = downloadCouponsExpireTime;
        return this;
    }

    public BookMark setBookActivityTag(int bookActivityTag) {
        mBookActivityTag = bookActivityTag;
        return this;
    }

    public boolean isHardCoverBook() {
        // True for type 3 or for encoding 101, so a mark given encoding 101 directly counts even
        // when its type is not 3.
        return getType() == 3
                || getEncoding() == 101;
    }

    public boolean epubNeedDownload() {
        // Only type 3 marks can need a download: an empty path, or a path whose file does not
        // exist, returns true. Every other type returns false.
        if (mType == 3) {
            if (TextUtils.isEmpty(mBookPath))
                return true;
            File f = new File(mBookPath);
            if (!f.exists())
                return true;
        }
        return false;
    }

    /**
     * Any type other than 1 counts as online, including the 0 that a freshly constructed mark has.
     */
    public boolean isOnlineBook() {
        // 类型 1 为本地书籍
        return mType != 1;
    }

    public boolean isLimitFree() {
        // Limit-free requires a discount of 0 and the current time to be strictly before the end
        // time parsed by DateTimeUtil; with the default discount of 100 the end time is never
        // parsed.
        if (getDiscount() == 0) {
            long endTime = DateTimeUtil.getLongTime(getLimitFreeEndTime());
            long now = System.currentTimeMillis();
            // The end time is compared against System.currentTimeMillis, so it must be in epoch
            // milliseconds; once now reaches it, the book is no longer limit-free.
            if (now < endTime) {
                return true;
            }
        }
        return false;
    }
}
