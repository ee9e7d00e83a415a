/*
 * Holds one online chapter as parsed by Gson, with its position, neighbouring ids, charging state
 * and the user's balances, and answers payment questions from those fields. Fields without
 * @SerializedName are matched by Gson under their own names, or else set through setters.
 * isCashEnough reads the balance list through getUserBalance, and getDisplaySourceChapterPrice
 * formats chapterPrice with displayRate and displayUnit through PayUtil.
 */
package com.ixlefen.opensdk.common.entity.open;


import com.ixlefen.opensdk.common.utils.PayUtil;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class OpenOnlineChapter implements Serializable {

    public static final long serialVersionUID = -6052364149127408471L;

    public static final int ONLINE_LOGIN_OUT_OF_DATE = -1;  //登录过期
    public static final int ONLINE_CHAPTER_COMPLETE = -3;

    public static final int ONLINE_CHAPTER_YB = -9;

    public static final int ONLINE_CHAPTER_ORDER = -11;

    public static final int ONLINE_VIP_CHAPTER_YB = -8;

    public static final int ONLINE_VIP_DRM = -7;

    public static final int ONLINE_YB = -6;

    public static final int ONLINE_VIP = -5;

    @SerializedName("ccid")
    public String chapterId;
    @SerializedName("bodyIndex")
    public int chapterIndex;
    @SerializedName("chapterName")
    public String chapterName;
    public String previewStr;

    public int errCode;
    @SerializedName("freeStatus")
    public int freeStatus;
    @SerializedName("nextCcid")
    public String nextCcid;
    @SerializedName("prevCcid")
    public String prevCcid;
    @SerializedName("isLogin")
    public int isLogin;
    @SerializedName("isSubscribe")
    public int isSubscribe;
    /**
     * The annotation above the doc comment still applies to isCharge, so the JSON key "isCharge"
     * fills it.
     */
    @SerializedName("isCharge")
    /**
     * 0:不收费
     * 1:收费
     */
    public int isCharge;
    @SerializedName("price")
    public int chapterPrice;
    public int displayRate;
    public String volumeName;
    public boolean isDownload;
    // 是否是限时免费章节
    public int isLimitFree;
    public int chargeType;
    /**
     * Starts empty, so the price text built by getDisplaySourceChapterPrice never contains "null"
     * when no unit was set.
     */
    public String displayUnit = "";
    public int tag;
    public String bookId;

    public int getChargeType() {
        return chargeType;
    }

    public void setChargeType(int chargeType) {
        this.chargeType = chargeType;
    }

    /**
     * Mapped from the JSON key userBalanceList; it stays null when the key is absent, and
     * getUserBalance handles that case.
     */
    @SerializedName("userBalanceList")
    public List<OpenAccount> balance;
    public int code;
    @SerializedName("wordsCount")
    public int wordsCount;

    @SerializedName("updateTime")
    public long updateTime;

    public long getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(long startPoint) {
        this.startPoint = startPoint;
    }

    public long startPoint;

    public int isVisible;

    public String getChapterTagName(){
        return "章";
    }

    public int isVisible() {
        return isVisible;
    }

    public int getDisplayRate() {
        return displayRate;
    }

    public void setDisplayRate(int displayRate) {
        this.displayRate = displayRate;
    }

    public String getDisplayUnit() {
        return displayUnit;
    }

    public void setDisplayUnit(String displayUnit) {
        this.displayUnit = displayUnit;
    }

    /**
     * Wraps the rated price in full-width brackets after an original-price label, so a rate result
     * of "2" and unit "钻" give "（原价2钻）"; how chapterPrice and displayRate combine is up to
     * PayUtil.getRatePrice.
     */
    public String getDisplaySourceChapterPrice() {
        return new StringBuilder("（原价").append(PayUtil.getRatePrice(chapterPrice, displayRate)).append(displayUnit).append("）").toString();
    }

    public int getIsLimitFree() {
        return this.isLimitFree;
    }

    public void setIsLimitFree(int isLimitFree) {
        this.isLimitFree = isLimitFree;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String errorMsg;

    public String getBookId() {
        return bookId;
    }

    public int getChapterPrice() {
        return chapterPrice;
    }

    public String getChapterId() {
        return chapterId;
    }

    public int getChapterIndex() {
        return chapterIndex;
    }

    public String getChapterName() {
        return chapterName;
    }

    public int getIsCharge() {
        return isCharge;
    }

    public int getIsSubscribe() {
        return isSubscribe;
    }

    /**
     * Returns the first entry whose type equals balanceType, or null when the list is null or
     * nothing matches; any later entry of the same type is ignored.
     */
    public OpenAccount getUserBalance(int balanceType) {
        if (balance != null) {
            for (OpenAccount item : balance) {
                if (item.getType() == balanceType) {
                    return item;
                }
            }
        }
        return null;
    }

    public String getVolumeName() {
        return volumeName;
    }

    /**
     * True only when tag is 2; the default 0 gives false.
     */
    public boolean isAuthorTalk() {
        boolean isAuthorTalk = tag == 2;
        return isAuthorTalk;
    }

    /**
     * A missing balance entry counts as zero. With diamond 30 and ticket 20, a price of 50 passes
     * but 51 fails, since the test is rmb + ticket >= chapterPrice.
     */
    public boolean isCashEnough() {
        int rmb = 0, ticket = 0;
        OpenAccount b = getUserBalance(OpenAccount.BALANCE_TYPE_DIAMOND);
        if (b != null) {
            rmb = b.getActualValue();
        }
        b = getUserBalance(OpenAccount.BALANCE_TYPE_TICKET);
        if (b != null) {
            ticket = b.getActualValue();
        }
        return (rmb + ticket) >= chapterPrice;
    }

    /**
     * Tests chargeType, which Gson fills from a key of the same name, not isCharge.
     */
    public boolean isChapterPay() {
        return chargeType == 1;
    }

    public boolean isCharge() {
        return isCharge == 1 ? true : false;
    }

    public boolean isDownload() {
        return isDownload;
    }

    /**
     * Always false, whatever the fields hold.
     */
    public boolean isShowVipGuide() {
        return false;
    }

    public boolean isSubscribe() {
        return isSubscribe == 1 ? true : false;
    }

    /**
     * True only when isVisible is 0, isSubscribe is 0 and isCharge is 1; an unset int defaults to
     * 0, so a charged chapter with no isVisible data counts as VIP.
     */
    public boolean isVip() {
        return (isVisible == 0 && isSubscribe == 0 && isCharge == 1);
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterIndex(int chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setIsCharge(int isCharge) {
        this.isCharge = isCharge;
    }

    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getPreviewStr() {
        return previewStr;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setDownload(boolean isDownload) {

        this.isDownload = isDownload;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setPreviewStr(String previewStr) {
        this.previewStr = previewStr;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
