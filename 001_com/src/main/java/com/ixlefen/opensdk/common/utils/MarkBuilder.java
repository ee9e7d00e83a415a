/*
 * Creates BookMark records from several sources: fixed-type marks for chapters, cloud sync and
 * downloads, marks read from a database cursor row, and marks parsed from JSON for bundled books
 * and book-info responses. The JSON parsers take the mark type from getType, which uses the
 * resource type and HardCoverChecker's reading of the download info. They turn string ids into
 * longs through getLongIdFromString. mergeMark combines a newly built mark with a stored one: it
 * keeps the new mark's reading state and takes every other field from a clone of the stored mark.
 */
package com.ixlefen.opensdk.common.utils;

import android.database.Cursor;
import android.text.TextUtils;

import com.ixlefen.opensdk.common.core.task.NetCommonTask;
import com.ixlefen.opensdk.common.entity.HardCoverChecker;
import com.ixlefen.opensdk.common.entity.mark.BookMark;
import com.ixlefen.opensdk.common.entity.mark.DownloadMark;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class MarkBuilder {

    /**
     * A type 11 mark carries only the name, path and length; it gets no operate time and no book
     * id.
     */
    public static BookMark buildChapterMark(String bookName, String bookPath, long fileLength) {
        return new BookMark().setType(11)
                .setBookName(bookName).setBookPath(bookPath).setFileLength(fileLength);
    }

    /**
     * The operate time is stamped from the current clock, and the cloud sync time comes from the
     * caller.
     */
    public static BookMark buildCloudMark(long id, long cloudSynTime) {
        return new BookMark().setType(4)
                .setOperateTime(System.currentTimeMillis()).setBookId(id).setCloudSynTime(cloudSynTime);
    }

    /**
     * Path, name and id come from the task, and the mark is flagged as finished with the value 1.
     */
    public static BookMark buildDownloadMark(NetCommonTask downloadTask) {

        return new BookMark().setType(3)
                .setBookPath(downloadTask.getFilePath()).setBookName(downloadTask.getName())
                .setOperateTime(System.currentTimeMillis()).setBookId(downloadTask.getId())
                .setFinished(1);

    }

    public static BookMark buildMark(Long id) {

        return new BookMark().setBookId(id);

    }

    /**
     * Passes -1 as the file length and false as the hard-cover flag, so the download info is
     * always parsed by the checker.
     */
    public static BookMark buildMark(long id, String name, String author,
                                     String downloadInfo) {
        return buildMark(id, name, author, downloadInfo, -1, false);
    }

    /**
     * Returns null when info is null or empty, and also whenever any exception is thrown while
     * building, because the catch swallows it. The mark is created as a DownloadMark only when the
     * checker reports a hard cover. When isHardCoverFlag is true, parseData is skipped, so the
     * check runs on a checker that has parsed nothing.
     */
    public static BookMark buildMark(long bookId, String bookName,
                                     String author, String info, long fileLength, boolean isHardCoverFlag) {
        BookMark mark = null;
        if (info != null && info.length() > 0) {
            try {
                HardCoverChecker checker = new HardCoverChecker();
                if (!isHardCoverFlag) {
                    checker.parseData(info);
                }
                BookMark downloadMark = null;
                if (checker.isHardCover()) {
                    downloadMark = new DownloadMark(bookId);
                }
                downloadMark.setBookName(bookName);
                downloadMark.setBookId(bookId);
                // The string id mirrors the numeric book id.
                downloadMark.setId(String.valueOf(bookId));
                downloadMark.setAuthor(author);
                String astr = info;
                downloadMark.setDownloadInfo(astr);
                downloadMark.isHardCoverBook();
                mark = downloadMark;
            } catch (Exception e) {

            }
        }
        return mark;
    }

    /**
     * The result is a clone of old, not the mark that was passed in, so callers must use the
     * return value.
     */
    public static BookMark mergeMark(BookMark mark, BookMark old) {

        /*
         * 保存之前的状态
         */
        long time = mark.getOperateTime();
        int sortIndex = mark.getSortIndex();
        int catagoryId = mark.getCategoryID();
        boolean isRead = mark.isRead();
        long startPoint = mark.getStartPoint();
        int type = mark.getType();
        boolean hasNewContent = mark.hasNewContent();
        boolean finished = mark.isFinished();
        String limitFreeEndTime = mark.getLimitFreeEndTime();
        String lastReadChapterName = mark.getLastReadChapterName();
        String chapterName = mark.getChapterName();
        String percentStr = mark.getPercentStr();
        String bookPath = mark.getBookPath();

        /*
         * 合并数据并复原mark
         */
        mark = old.clone();
        // Fields not restored here, such as the book id, name, author and download info, come from
        // old. The values saved above then overwrite the clone, so mark's time, sort position,
        // category, progress, type and path survive the merge.
        mark.setOperateTime(time);
        mark.setSortIndex(sortIndex);
        mark.setCategoryID(catagoryId);
        mark.setLimitFreeEndTime(limitFreeEndTime);
        mark.setRead(isRead);
        mark.setStartPoint(startPoint);
        mark.setType(type);
        mark.setHasNewContent(hasNewContent);
        mark.setFinished(finished);
        mark.setLastReadChapterName(lastReadChapterName);
        mark.setChapterName(chapterName);
        mark.setPercentStr(percentStr);
        mark.setBookPath(bookPath);
        return mark;
    }

    /**
     * 把书籍的数据库语句转换为mark
     *
     * @param c 数据库Cursor
     */
    public static BookMark parseDataBaseMark(Cursor c) {
        // Reads the cursor's current row. The first 28 columns are read by position, so the
        // query's column order must match the order used here. The last four are looked up by
        // name, and getColumnIndex returns -1 when a column is absent from the result.
        BookMark mark = null;
        int m1 = c.getInt(0);
        long m2 = c.getLong(1);
        String m3 = c.getString(2);
        String m4 = c.getString(3);
        String m5 = c.getString(4);
        int m6 = c.getInt(5);
        long m7 = c.getLong(6);
        // Integer columns are used as booleans: any non-zero value means true.
        boolean m8 = c.getInt(7) != 0;
        long m9 = c.getLong(8);
        String m10 = c.getString(9);
        int m11 = c.getInt(10);
        int m12 = c.getInt(11);
        boolean m13 = c.getInt(12) != 0;
        String m14 = c.getString(13);
        long m15 = c.getLong(14);
        boolean m16 = c.getInt(15) != 0;
        int m17 = c.getInt(16);
        long m18 = c.getLong(17);
        String m19 = c.getString(18);
        boolean m20 = c.getInt(19) != 0;// finished
        String m21 = c.getString(20);// net channel
        String m22 = c.getString(21);// downloadInfo
        int m23 = c.getInt(22);
        String m24 = c.getString(23);
        int m25 = c.getInt(24);
        boolean m26 = c.getInt(25) != 0;
        boolean m27 = c.getInt(26) != 0;
        long m28 = c.getLong(27);
        int m29 = c.getInt(c.getColumnIndex("unpublish"));
        int m30 = c.getInt(c.getColumnIndex("book_type"));
        long m31 = c.getLong(c.getColumnIndex("book_old_id"));
        int m32 = c.getInt(c.getColumnIndex("scroll_pos"));

        // Column 3 holds the author and column 4 the name, which is why setAuthor takes m4 and
        // setBookName takes m5.
        mark = new BookMark().setType(m1).setBookId(m2).setBookPath(m3).setBookName(m5)
                .setAuthor(m4).setEncoding(m6).setStartPoint(m7).setRead(m8)
                .setOperateTime(m9).setPercentStr(m10).setSortIndex(m11).setCategoryID(m12)
                .setPrivateProperty(m13).setDescriptionStr(m14).setFileLength(m15)
                .setHasNewContent(m16).setTotalChapterCount(m17).setLastUpdateTime(m18)
                .setLastUpdateChapter(m19).setFinished(m20).setNetChannel(m21)
                .setDownloadInfo(m22).setCurChapterId(m23).setChapterName(m24).setDrmFlag(m25)
                .setAutoPay(m26).setAutoCoupon(m27).setCloudSynTime(m28).setUnPublish(m29)
                .setFormat(m30).setOldBid(m31).setScrollPos(m32);

        return mark;
    }

    /**
     * 用基础信息构建书籍的mark
     */
    public static BookMark parseDataBaseMark(int type, String bid, long fileLen,
                                             String desc) {
        // Long.valueOf throws NumberFormatException when bid is not a decimal long. The desc
        // argument is stored as the book name.
        BookMark mark = new BookMark().setType(type).setBookId(Long.valueOf(bid))
                .setFileLength(fileLen).setBookName(desc);
        return mark;
    }

    /**
     * 将内置书籍配置信息格式化成对应的信息
     */
    public static BookMark parseJsonBuildIn(JSONObject jsonObject) {
        // id
        long id = getLongIdFromString(jsonObject.optString("bookid"));
        // 书名
        String bookName = jsonObject.optString("bookname");
        // 作者
        String author = jsonObject.optString("author");
        // 下载信息
        String downloadInfo = jsonObject.optString("downloadinfo");
        // drm标记
        int drmFlag = jsonObject.optInt("drm");
        // isFinished
        int isFinished = jsonObject.optInt("finished");
        // totalChapterCount
        int chapterCount = jsonObject.optInt("chaptercount");
        // lastChapterName
        String lastChapterName = jsonObject.optString("lastChapterName");
        // The type comes from getType with resType 1, so only the hard-cover check chooses between
        // 3 and 2. The net channel is a fixed value, and the current chapter starts at 1.
        BookMark mark = new BookMark().setOperateTime(System.currentTimeMillis()).setBookId(id)
                .setBookName(bookName).setAuthor(author).setDownloadInfo(downloadInfo)
                .setType(getType(downloadInfo)).setDrmFlag(drmFlag).setFinished(isFinished)
                .setTotalChapterCount(chapterCount).setNetChannel("1353")
                .setCurChapterId(1);
        // 完结与未完结写入不同的数值
        if (isFinished == 0) {
            // For finished books the last update chapter stays unset.
            mark.setLastUpdateChapter(lastChapterName);
        }
        return mark;
    }

    /**
     * 解析mark
     */
    public static BookMark parseBookInfo(JSONObject json) {
        // optString returns "" for a missing key, and getLongIdFromString turns "" into 0, so
        // "bookid" is tried when "id" is missing or empty. A non-numeric id throws
        // NumberFormatException out of this method.
        long id = getLongIdFromString(json.optString("id"));
        if (0 == id) {
            id = getLongIdFromString(json.optString("bookid"));
        }
        long adid = getLongIdFromString(json.optString("adid"));
        String bookName = json.optString("title");
        String downloadInfo = json.optString("downloadInfo");
        // The lowercase key is read only when "downloadInfo" is absent or empty.
        if ("".equalsIgnoreCase(downloadInfo)) {
            downloadInfo = json.optString("downloadinfo");
        }
        int drmFlag = json.optInt("drm");
        int finished = json.optInt("finished");
        int totalChapterCount = json.optInt("totalChapters");
        int version = json.optInt("version");
        // When totalChapters is 0 and version is non-zero, version is used as the chapter count;
        // totalChapters 0 with version 12 gives 12.
        if (0 == totalChapterCount && 0 != version) {
            totalChapterCount = version;
        }
        String author = json.optString("author");
        String desc = json.optString("intro");
        int resType = json.optInt("resType");
        long updateDate = json.optLong("updateDate");
        String lastChapterDate = json.optString("lastChapterName");
        // A resType of 2 or 3 fixes the type directly; any other value falls through to the
        // hard-cover check.
        int type = getType(downloadInfo, resType);

        String discountEndTime = json.optString("discountEndtime");
        try {
            if (!TextUtils.isEmpty(discountEndTime)) {
                // A digits-only end time is read as epoch milliseconds and formatted as
                // "yyyy-MM-dd HH:mm:ss" in the default time zone, while other non-empty strings
                // are kept as they are. A digit string too long for a long, such as twenty digits,
                // makes parseLong throw, and the catch then resets the value to "".
                if (isNumeric(discountEndTime)) {
                    SimpleDateFormat sdfSrc = new SimpleDateFormat(
                            "yyyy-MM-dd HH:mm:ss");
                    discountEndTime = sdfSrc.format(new Date(Long
                            .parseLong(discountEndTime)));
                }
            } else {
                discountEndTime = "";
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            discountEndTime = "";
        }

        int discount = json.optInt("discount");
        int unpublish = json.optInt("unpublish");
        long vipFreeEndTime = json.optLong("vipFreeEndTime");
        long cloudSynTime = json.optLong("cloudSynTime");
        int cid = json.optInt("chapterid");
        int offset = json.optInt("offset");

        BookMark mark = new BookMark().setOperateTime(System.currentTimeMillis()).setBookId(id)
                .setBookName(bookName).setDownloadInfo(downloadInfo).setDrmFlag(drmFlag)
                .setFinished(finished).setTotalChapterCount(totalChapterCount)
                .setAuthor(author).setDescriptionStr(desc).setType(type)
                .setLimitFreeEndTime(discountEndTime).setDiscount(discount)
                .setUnPublish(unpublish).setCloudSynTime(cloudSynTime)
                .setCurChapterId(cid).setStartPoint(offset);

        // The update time and last chapter name are recorded only for unfinished books.
        if (finished == 0) {
            mark.setLastUpdateTime(updateDate).setLastUpdateChapter(lastChapterDate);
        }
        // adid is set only when it is non-zero, so a missing or empty "adid" leaves the mark's
        // default value.
        if (adid != 0L) {
            mark.setAdid(adid);
        }
        return mark;
    }

    /**
     * The pattern [0-9]* also matches the empty string, so "" counts as numeric, while signs and
     * decimal points do not.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    /**
     * 根据下载信息获得对应的BookMark类型
     */
    public static int getType(String downloadInfo) {
        return getType(downloadInfo, 1);
    }

    /**
     * 将下载类型转变为对应的BookMark类型
     */
    public static int getType(String downloadInfo, int resType) {
        // resType 2 gives 4 and resType 3 gives 5. Any other resType gives 3 when the checker
        // reports a hard cover for downloadInfo, and 2 otherwise.
        int type;
        if (resType == 2) {
            type = 4;
        } else if (resType == 3) {
            type = 5;
        } else {
            HardCoverChecker checker = new HardCoverChecker();
            checker.parseData(downloadInfo);
            // 是否是硬封套
            if (checker.isHardCover()) {
                type = 3;
            } else {
                type = 2;
            }

        }
        return type;
    }

    /**
     * 像long为基础的id提供工具
     */
    public static long getLongIdFromString(String str) {
        // null or "" gives 0. Any other input must parse as a decimal long, so "abc" throws
        // NumberFormatException to the caller.
        if (!TextUtils.isEmpty(str)) {
            return Long.parseLong(str);
        } else {
            return 0;
        }
    }

}
