/*
 * Caches, per book id, the server book info and the chapter outline (volumes holding chapters) in
 * static maps. It converts between chapter ids and 1-based chapter positions by walking every
 * volume in order. The three wrap methods copy from these caches into a BookMark: reading
 * position, book metadata, and chapter count and name. The put methods must run first, or lookups
 * find nothing and the wrap methods leave the bookmark unchanged. The map accessors synchronize on
 * the class; the wrap methods only go through those accessors.
 */
package com.ixlefen.opensdk.business.component.read.core.utils;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.ixlefen.opensdk.business.component.read.core.model.open.OpenBookInfo;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.core.YWOpenBaseApplication;
import com.ixlefen.opensdk.common.entity.mark.BookMark;
import com.ixlefen.opensdk.common.entity.open.OpenBookVolume;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineChapter;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineOutline;

import java.util.HashMap;

import n8.ReadBookCore;

/**
 * 章节大纲辅助类
 */
@Keep
public final class ChapterOutlineHelper {
    /**
     * Keys are book ids as strings; the wrap methods build the key with String.valueOf of the
     * bookmark's book id, so callers must store under that same text.
     */
    public static HashMap<String, OpenBookInfo> bookInfoMap = new HashMap<>();

    public static HashMap<String, OpenOnlineOutline> bookOutlineMap = new HashMap<>();

    public static synchronized void putOutline(String bookId, OpenOnlineOutline chapterList) {
        bookOutlineMap.put(bookId, chapterList);
    }

    public static synchronized boolean containsOutline(String bookId) {
        return bookOutlineMap.containsKey(bookId);
    }

    public static synchronized void putBookInfo(String bookId, OpenBookInfo bookInfo) {
        bookInfoMap.put(bookId, bookInfo);
    }

    public static synchronized OpenBookInfo getBookInfo(String bookId) {
        return bookInfoMap.get(bookId);
    }

    public static synchronized OpenOnlineOutline getChapterListInfo(String bookId) {
        return bookOutlineMap.get(bookId);
    }

    /**
     * Counts every chapter of every volume, so volumes of 3 and 5 chapters give 8; with no cached
     * outline the result is 0.
     */
    public static synchronized int getTotalChapterCount(String bookId) {
        OpenOnlineOutline outlineTag = bookOutlineMap.get(bookId);
        if (null == outlineTag) {
            return 0;
        }
        int totCount = 0;
        for (OpenBookVolume openBookVolume : outlineTag.volumeList) {
            for (OpenOnlineChapter chapter : openBookVolume.chapterList) {
                totCount += 1;
            }
        }
        return totCount;
    }

    //按先后顺序遍历所有章节，以章节ID匹配
    public static synchronized int searchIndexByChapterId(String bookId, String chapterId) {
        OpenOnlineOutline outlineTag = bookOutlineMap.get(bookId);
        if (null == outlineTag || TextUtils.isEmpty(chapterId)) {
            return 0;
        }
        int index = 0;
        for (OpenBookVolume openBookVolume : outlineTag.volumeList) {
            for (OpenOnlineChapter chapter : openBookVolume.chapterList) {
                index += 1;
                if (TextUtils.equals(chapterId, chapter.chapterId)) {
                    return index;
                }
            }
        }
        //返回1,2,3...,也就是章回
        return 0;
    }

    /**
     * Returns the text "0" when no chapter sits at that position, including when no outline is
     * cached.
     */
    public static synchronized String searchChapterIdByIndex(String bookId, int chapterNum) {
        OpenOnlineChapter chapterInfo = searchChapterByIndex(bookId, chapterNum);
        if (null != chapterInfo) {
            return chapterInfo.chapterId;
        }
        return "0";
    }

    /**
     * Walks the same order as searchIndexByChapterId, so the two methods are inverses; chapterNum
     * 0, a negative value or anything above the total returns null.
     */
    public static synchronized OpenOnlineChapter searchChapterByIndex(String bookId, int chapterNum) {
        OpenOnlineOutline outlineTag = bookOutlineMap.get(bookId);
        if (null == outlineTag) {
            return null;
        }

        int charpterIndex = 0;
        for (OpenBookVolume openBookVolume : outlineTag.volumeList) {

            for (OpenOnlineChapter chapter : openBookVolume.chapterList) {
                charpterIndex += 1;

                if (charpterIndex == chapterNum) {
                    return chapter;
                }
            }
        }

        return null;
    }

    /**
     * Sets the reading position on bookMark. It does nothing when no book info is cached, and also
     * does nothing when bForceProcess is true, because all the work sits inside the !bForceProcess
     * branch.
     */
    public static void wrapReadProcess(ReadBookCore readBookCore, BookMark bookMark, BookMark oldBookMark, boolean bForceProcess) {
        String bookId = String.valueOf(bookMark.getBookId());
        OpenBookInfo bookInfo = ChapterOutlineHelper.getBookInfo(bookId);
        if (null == bookInfo) {
            return;
        }
        if (!bForceProcess) {
            OpenBookInfo.BookChapter bookChapter = bookInfo.getBookChapter();
            if (null != bookChapter) {
                // The server's word offset becomes the start point. The server chapter id (ccid)
                // is mapped to its 1-based position, which is stored as both the fetch and the
                // current chapter id.
                bookMark.setStartPoint(bookChapter.getWordOffset());

                String chapterId = bookChapter.getCcid();
                if (!TextUtils.isEmpty(bookId) && !TextUtils.isEmpty(chapterId)) {
                    int chapterIndex = ChapterOutlineHelper.searchIndexByChapterId(bookId, chapterId);

                    // An unmatched ccid yields 0, so both chapter ids become 0.
                    bookMark.setFetchChapterId(chapterIndex);
                    bookMark.setCurChapterId(chapterIndex);
                }
            }
            if (null != oldBookMark) {
                // Compares the old bookmark with the values just set. If the chapter, start point
                // or read flag differs, every position field is copied back from the old bookmark,
                // so local progress overrides the server's. If all three match, the server values
                // stay.
                if (oldBookMark.getCurChapterId() == bookMark.getCurChapterId() && oldBookMark.getStartPoint() == bookMark.getStartPoint() && oldBookMark.isRead() == bookMark.isRead()) {
                } else {
                    bookMark.setCurChapterId(oldBookMark.getCurChapterId());
                    bookMark.setFetchChapterId(oldBookMark.getFetchChapterId());
                    bookMark.setChapterName(oldBookMark.getChapterName());
                    bookMark.setStartPoint(oldBookMark.getStartPoint());
                    bookMark.setScrollPos(oldBookMark.getScrollPos());
                    bookMark.setRead(oldBookMark.isRead());
                }
                // 滚动模式和翻页模式要区分
                if (Config.ReaderConfig.isScrollPage(YWOpenBaseApplication.getInstance())) {
                    // 如果记录有阅读进度，但是当前没有滚动进度就需要调用接口去计算
                    boolean force = false;
                    // In scroll mode, a start point above 0 with a scroll position of 0 means the
                    // scroll position must be derived from the chapter and start point through
                    // readBookCore.
                    if (oldBookMark.getStartPoint() > 0 && oldBookMark.getScrollPos() == 0) {
                        force = true;
                    }
                    if (force) {
                        float pos = readBookCore.getCurScrollPosByStartPos(oldBookMark.getCurChapterId(), oldBookMark.getStartPoint());
                        // Only a positive result is kept, truncated to int (e.g. 812.7 becomes
                        // 812); otherwise the scroll position stays as it was.
                        if (pos > 0) {
                            bookMark.setScrollPos((int) pos);
                        }
                    }
                }

            }
        }
    }

    /**
     * Copies author, name, shelf flag and format from the cached book info. A null bookmark or a
     * missing cache entry leaves the bookmark untouched. Any exception is printed and swallowed,
     * possibly after some fields were already set.
     */
    public static void wrapBookInfo(BookMark bookMark) {
        if (null == bookMark) {
            return;
        }
        try {
            String bookId = String.valueOf(bookMark.getBookId());
            OpenBookInfo bookInfo = ChapterOutlineHelper.getBookInfo(bookId);
            if (null == bookInfo) {
                return;
            }
            bookMark.setAuthor(bookInfo.getAuthorName());
            bookMark.setBookName(bookInfo.getBookName());
            bookMark.setIsInShelf(bookInfo.getIsInShelf());
            bookMark.setFormat(bookInfo.getFormat());

            // The literal "完本" maps to book status 50; any other status, null included, maps to
            // 10, since equals is called on the literal.
            if ("完本".equals(bookInfo.getStatus())) {
                bookMark.setBookStatus(50);
            } else {
                bookMark.setBookStatus(10);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets the total chapter count (0 without an outline). It reads the fetch chapter id as a
     * 1-based position, as wrapReadProcess stores it, and copies that chapter's name when the
     * position exists; otherwise the name is left alone.
     */
    public static void wrapChapterListInfo(BookMark bookMark) {
        if (null == bookMark) {
            return;
        }
        try {
            String bookId = String.valueOf(bookMark.getBookId());
            int total = ChapterOutlineHelper.getTotalChapterCount(bookId);
            bookMark.setTotalChapterCount(total);
            OpenOnlineChapter openOnlineChapter = ChapterOutlineHelper.searchChapterByIndex(bookId, bookMark.getFetchChapterId());
            if (null != openOnlineChapter) {
                bookMark.setChapterName(openOnlineChapter.chapterName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
