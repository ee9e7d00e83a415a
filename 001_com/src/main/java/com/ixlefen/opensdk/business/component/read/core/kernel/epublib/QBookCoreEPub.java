/*
 * Connects an EPUB source to the ReadBookCore reader interface: it opens a book from a bookmark,
 * moves between positions, reports progress and page numbers, and builds bookmarks. Every method
 * casts mSource to EPubSource and mPageWrapper to QPosition, so both fields must hold those types.
 * A position travels as a long point: point >> 48 selects the HTML file, the low 8 bits give a
 * character index, and PositionBits reads the paragraph and element indexes. To reach a position,
 * the code first opens its HTML file in the source and then jumps to or restores the position in
 * the wrapper. Opening, font changes and zoom report to mHandler with numeric message codes, and
 * parsed chapters are saved as bookmarks through BookMarkDBHandle.
 */
package com.ixlefen.opensdk.business.component.read.core.kernel.epublib;

import epubcache.PageModel;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.ixlefen.opensdk.business.api.book.db.BookMarkDBHandle;
import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.model.QRBook;
import com.ixlefen.opensdk.business.component.read.core.model.QREPubBook;
import com.ixlefen.opensdk.business.component.read.core.utils.ReadCommonUtil;
import com.ixlefen.opensdk.common.core.utils.FileUtil;
import com.ixlefen.opensdk.common.entity.mark.BookMark;
import com.ixlefen.opensdk.common.entity.mark.LocalMark;
import com.ixlefen.opensdk.common.entity.mark.UserMark;

import fc.CharElement;
import textmodel.ChapterPosition;
import fc.TextStyle;
import fc.TextElement;
import textmodel.StyleCursor;

import format.epub.common.chapter.EPubChapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pagewrapper.PagePosition;
import n8.ReadBookCore;

import epubcore.EPubSource;
import epubcore.QPosition;

import ob.EPubBook;
import ob.IEPubBook;

import xhtml.BookIndex;
import xhtml.XHtmlCallbacks;

import page.ReadPage;

import position.PositionBits;

import xa.TextPosition;

import chapter.ChapterList;
import chapter.ChapterNode;

import listener.ChapterParseListener;

import m8.ReaderInput;

/**
 * 书籍核心类
 */
public class QBookCoreEPub extends ReadBookCore {
    public static final String LOG_TAG = "QBookCoreEPub";


    public QBookCoreEPub() {
        // Every later cast of mPageWrapper to QPosition relies on the wrapper created here.
        mPageWrapper = new QPosition();
    }

    /**
     * Clears the cache directory of all books at once; if the directory does not exist, nothing
     * happens.
     */
    public static void delAllCache() {
        File file = new File(PageModel.CACHE_PATH);
        if (file.exists()) {
            FileUtil.clear(file);
        }
    }

    /**
     * 删除缓存的epub
     */
    public static void delCache(String path) {
        if (path == null) {
            return;
        }
        // The cache folder name is CACHE_PATH, then the hash of the full path, then the file name
        // without its extension. For example, a path ending in "/novel.epub" whose hash is 12345
        // maps to CACHE_PATH + "12345novel". A null path, a path without a slash, or a file name
        // without a dot is ignored.
        int hashCode = path.hashCode();
        int index = path.lastIndexOf("/");
        if (index == -1) {
            return;
        }
        String cacheDir = path.substring(index + 1);
        index = cacheDir.lastIndexOf(".");
        if (index == -1) {
            return;
        }
        cacheDir = cacheDir.substring(0, index);

        cacheDir = new StringBuffer().append(PageModel.CACHE_PATH).append(hashCode).append(cacheDir).toString();

        File cacheFile = new File(cacheDir);
        if (cacheFile.exists()) {
            FileUtil.clear(cacheFile);
        }
    }

    /**
     * True only when the last HTML file of the book is open and its current page is the last page
     * of that file; false when no source is set.
     */
    private boolean isBookLastPage() {
        //判断是否到最后一个HTML
        if (mSource != null && getHTMLIndex() == ((EPubSource) mSource).getHtmlCount() - 1) {
            ReadPage curPage = (ReadPage) mPageWrapper.getCurPage();
            if (curPage != null && curPage.isLastPage()) {
                return true;
            }
        }
        return false;
    }


    /**
     * Opens HTML file number target and moves the wrapper to textPosition, returning whether the
     * file opened; a negative target or a failed open returns false without moving.
     */
    private boolean jumpToChapter(int target, TextPosition textPosition, boolean jumpFlag) {
        if (target < 0) {
            return false;
        }

        EPubSource source = (EPubSource) mSource;
        boolean ret = source.openHtml(target);
        if (ret) {
            long point = 0;
            if (textPosition != null)
                point = textPosition.point;
            int pId = PositionBits.getParagraphIndex(point);
            int eId = PositionBits.getElementIndex(point);
            // The low 8 bits are the character index, so a point ending in 0x2A gives cId 42; a
            // null textPosition leaves point at 0.
            int cId = (int) (point & 0xffL);

            // A point that decodes to paragraph, element and character 0 has no offset of its own,
            // so a non-empty anchor is looked up in the book index instead. A missing index or
            // unknown anchor keeps the decoded values, and cId stays 0 either way.
            if (pId == 0 && eId == 0 && cId == 0 && textPosition != null && !TextUtils.isEmpty(textPosition.anchor)) {
                BookIndex index = source.getBookIndex();
                if (index != null) {
                    String anchor = textPosition.anchor;

                    BookIndex.Anchor pos = index.anchors.get(anchor);

                    if (pos != null) {
                        pId = pos.paragraphIndex;
                        eId = pos.elementIndex;
                    }
                }
            }

            ChapterPosition position = new ChapterPosition(pId, eId, cId);
            ((QPosition) mPageWrapper).jumpToPosition(position, jumpFlag);
        }
        // The result shows only whether the HTML opened, not where the wrapper landed.
        return ret;
    }

    /**
     * Opens the book described by lastBookMark and restores its saved position; isTry marks the
     * final attempt. A failed first attempt calls itself once with isTry true. Because that call
     * is returned from finally, its result replaces this one and its message is the one sent. With
     * no source set, no message is sent and false is returned.
     */
    private boolean openEpubBook(BookMark lastBookMark, boolean isTry) {
        EPubSource source;
        boolean ret = false;
        if (mSource != null) {
            QREPubBook curBook = (QREPubBook) mSource.getCurBook();
            if (curBook != null) {
                try {
                    String bookName = lastBookMark.getBookName();
                    String author = lastBookMark.getAuthor();
                    lastBookMark.getBookShortName();
                    // The top 16 bits of the saved start point pick the HTML file to open; a start
                    // point of (4L << 48) opens file 4.
                    int htmlIndex = (int) (lastBookMark.getStartPoint() >> 48);
                    curBook.setBookName(bookName);
                    curBook.setAuthor(author);
                    curBook.createBookCover();
                    source = (EPubSource) mSource;
                    final QREPubBook book = curBook;
                    // Each XHTML file whose layout calculation finishes posts message 1248 to
                    // mHandler.
                    boolean result = source.openEpub(new XHtmlCallbacks.OnXHtmlFinish() {
                        @Override
                        public void onOneXHtmlCalculateFinish() {
                            mHandler.sendEmptyMessage(1248);
                        }
                    }, new ChapterParseListener() {
                        // Chapters count as already parsed when the bookmark database holds at
                        // least one chapter bookmark for this book path.
                        public boolean hasParsedChapters(IEPubBook book) {
                            List<BookMark> currentEpubChapterBookmark = BookMarkDBHandle.getInstance().getEpubChapterBookmarks(book.getBookPath());
                            return currentEpubChapterBookmark != null && currentEpubChapterBookmark.size() > 0;
                        }

                        @Override
                        public void onChaptersParse(List<EPubChapter> chapters, boolean cleanOldOnes) {
                            // With cleanOldOnes set, the existing entries for this book path are
                            // cleared before the new chapters are written.
                            if (cleanOldOnes) {
                                BookMarkDBHandle.getInstance().clear(book.getBookPath(), false);
                            }
                            //将解析后的EPubChapter列表插入到DB
                            if (chapters != null && chapters.size() > 0) {
                                // Each chapter becomes one bookmark of type 11. It stores the
                                // chapter name as its description, its level, its start point, and
                                // its getFree() value as the percent string. All of them are
                                // written in a single addBookmark call.
                                BookMark[] epubChapterBookMarks = new BookMark[chapters.size()];
                                int index = 0;
                                for (EPubChapter chapter : chapters) {
                                    epubChapterBookMarks[index] = new BookMark();
                                    epubChapterBookMarks[index].setBookName(book.getBookName());
                                    epubChapterBookMarks[index].setBookPath(book.getBookPath());
                                    epubChapterBookMarks[index].setFileLength(book.getLength());
                                    epubChapterBookMarks[index].setType(11);
                                    epubChapterBookMarks[index].setRead(false);
                                    epubChapterBookMarks[index].setPercentStr(String.valueOf(chapter.getFree()));
                                    epubChapterBookMarks[index].setChapterMarkLevel(chapter.getChapterLevel());
                                    epubChapterBookMarks[index].setStartPoint(chapter.getQtextPosition().point);
                                    epubChapterBookMarks[index].setEncoding(book.getEncoding());
                                    epubChapterBookMarks[index].setDescriptionStr(chapter.getChapterName());
                                    index++;
                                }
                                BookMarkDBHandle.getInstance().addBookmark(book.getBookPath(), epubChapterBookMarks, true);
                            }
                        }
                    });
                    if (result) {
                        ret = source.openHtml(htmlIndex);
                        if (ret) {
                            // The saved point is decoded as in jumpToChapter, but here the wrapper
                            // restores the position instead of jumping to it.
                            long point = lastBookMark.getStartPoint();
                            int pId = PositionBits.getParagraphIndex(point);
                            int eId = PositionBits.getElementIndex(point);
                            int cId = (int) (point & 0xffL);
                            ChapterPosition position = new ChapterPosition(pId, eId, cId);
                            ((QPosition) mPageWrapper).restorePosition(position);
                        }
                    }
                } catch (Throwable e) {
                    // Any Throwable here, including one from a null lastBookMark, is only printed;
                    // ret stays false and the retry in finally runs.
                    e.printStackTrace();
                } finally {
                    // Returning from finally hands back the retry's result and skips this call's
                    // message block below.
                    if (!ret && !isTry) {
                        return openEpubBook(lastBookMark, true);
                    }
                }
            } else {
                // Without a current book no open is attempted, and marking this the last try makes
                // failure message 1117 go out.
                isTry = true;
            }
        }

        Message msg;
        // On success, message 1127 carries a Bundle with notifynote false and booktype "epub";
        // message 1117 goes out only after the final attempt fails.
        if (ret) {
            msg = Message.obtain();
            msg.what = 1127;
            Bundle data = new Bundle();
            data.putBoolean("notifynote", false);
            data.putString("booktype", "epub");
            msg.obj = data;
            mHandler.sendMessage(msg);
        } else if (isTry) {
            msg = Message.obtain();
            msg.what = 1117;
            mHandler.sendMessage(msg);
        }
        return ret;
    }

    @Override
    public BookMark buildBookMark(int eventType) {
        try {
            if (!this.isReady() || !this.hasContent()) {
                return null;
            }
            QRBook book = (QRBook) mSource.getCurBook();
            long tmpStartPosition = this.getCurReadPosition().point;
            double percent = this.getCurReadPercent();
            String description = mPageWrapper.createBookMarkDescription();
            // An empty page description is replaced by the parentheses_picture string resource.
            if (description.length() == 0) {
                description = ReadCommonUtil.getStringById(R.string.parentheses_picture);
            }
            // Progress above 1 is clamped, so 1.02 is formatted as 1.0.
            String percentStr = ReadCommonUtil.getPercentStr(percent > 1 ? 1.0D : percent);
            BookMark bookmark;
            // Event types 0 and 7 produce a UserMark stamped with the current time; every other
            // type produces a LocalMark keyed by the book's net id.
            if (eventType != 0 && eventType != 7) {
                bookmark = new LocalMark(eventType, String.valueOf(book.getBookNetId()), book.getLength(), book.getBookName(), false);
            } else {
                bookmark = new UserMark(book.getBookNetId(), book.getBookPath(), book.getBookName(), 0, 0L, tmpStartPosition, eventType, System.currentTimeMillis(), percentStr, description);
            }
            String author = book.getAuthor();
            // These fields are set on both kinds of mark after construction.
            bookmark.setStartPoint(tmpStartPosition).setDescriptionStr(description).setPercentStr(percentStr).setAuthor(author).setEncoding(101).setBookId(book.getBookNetId());
            return bookmark;
        } catch (Exception e) {
            Log.e(LOG_TAG, "buildBookMark Exception : " + e.toString());
            return null;
        }
    }

    @Override
    public boolean changeFont() {
        EPubSource source = (EPubSource) mSource;
        if (source == null) {
            return false;
        }
        source.recalculate(new XHtmlCallbacks.OnXHtmlFinish() {
            @Override
            public void onOneXHtmlCalculateFinish() {
                mHandler.sendEmptyMessage(1248);
            }
        });
        return super.changeFont();
    }

    @Override
    public void reBuildCurBuff(boolean removePara, boolean autoBuy, boolean forward, boolean blockLoad) {

    }

    @Override
    public String getCurReadPageNumber() {
        if (mPageWrapper == null) {
            return "";
        }
        ReaderInput mInput = mSource;
        if (!(mInput instanceof EPubSource)) {
            return "";
        }
        EPubSource source = (EPubSource) mInput;
        int curIndex = 0, totalCount = 0;
        PagePosition pagePosition = null;
        try {
            Pair<Integer, Integer> attr = source.getPageCounts();
            curIndex = attr.first;
            totalCount = attr.second;
            pagePosition = mPageWrapper.pagePosition();
        } catch (Exception e) {
            // If getPageCounts throws, both counts stay 0 and the result is empty.
            e.printStackTrace();
        }
        // A negative current count is treated as 1 before the in-file page index is added.
        curIndex = curIndex < 0 ? 1 : curIndex;
        if (null != pagePosition) {
            curIndex += pagePosition.pageIndex;
        }
        StringBuffer sb = new StringBuffer();
        if (curIndex > 0 && totalCount > 0) {
            return sb.append(curIndex).append("/").append(totalCount).toString();
        }
        return "";
    }

    @Override
    public int getPageFooterType() {
        return 3;
    }

    @Override
    public long getFileLength() {
        // The cumulative length through the last chapter is the length of the whole list; 0 when
        // the source has no chapter list.
        ChapterList chapters = ((EPubSource) mSource).getChapterList();
        if (chapters != null) {
            return chapters.getCumulativeLength(chapters.size() - 1);
        }
        return 0;
    }

    @Override
    public boolean isCopyRightPage() {
        if (mPageWrapper == null || mSource == null)
            return false;

        boolean isFirstPage = false;//是否是第一页
        // A current page that is not a ReadPage leaves isFirstPage false, so the method returns
        // false.
        if (mPageWrapper.getCurPage() instanceof ReadPage) {
            ReadPage page = (ReadPage) mPageWrapper.getCurPage();
            StyleCursor cursor = page.startCursor;

            // && binds tighter than ||, so a null or empty cursor counts as the first page by
            // itself; otherwise element, character and paragraph index must all be 0.
            isFirstPage = cursor == null || cursor.isEmpty() || (cursor.elementIndex == 0 && cursor.charIndex == 0)
                    && cursor.paragraphCursor.index == 0;
            Log.d(LOG_TAG, "is isFirstPage " + isFirstPage);

        }

        double percent = getCurReadPercent();
        Log.d(LOG_TAG, "getCurReadPercent " + percent);
        boolean isZeroPercent = percent < 0.000001;
        if (isFirstPage && isZeroPercent) {
            return true;
        }

        return false;
    }

    @Override
    public int lastPage() {
        int state = super.lastPage();
        if (state == 1) {
            EPubSource psource = (EPubSource) mSource;
        }
        return state;
    }

    @Override
    public int nextPage() {
        int state = super.nextPage();
        if (state == 1) {
            EPubSource psource = (EPubSource) mSource;
        }
        return state;
    }

    @Override
    public boolean openBook(BookMark mark) {
        return openEpubBook(mark, false);
    }

    /**
     * Index of the HTML file open in the source; mSource must be an EPubSource.
     */
    public int getHTMLIndex() {
        return ((EPubSource) mSource).getHtmlIndex();
    }

    @Override
    public Double getCurReadPercent() {
        if (!(mSource instanceof EPubSource)) {
            return 0d;
        }
        EPubSource psource = (EPubSource) mSource;
        double percent = mPageWrapper.getCurReadPercent();
        this.getCurReadPosition();
        percent = psource.getBookPercent(percent);
        return percent;
    }

    /**
     * Converts a chapter index and offset into a point through the wrapper. An Exception deletes
     * this book's cache and posts 1128, any other Throwable is logged, and both cases return 0.
     */
    public long getPointByCloudChapterAndOffset(int cIndex, int cOffset) {
        long point = 0;
        try {
            point = ((QPosition) mPageWrapper).getPointByChapterOffset(cIndex, cOffset);
        } catch (Exception e) {
            if (this.mSource != null) {
                EPubBook book = (EPubBook) mSource.getCurBook();
                if (book != null) {
                    delCache(book.getBookPath());
                }
            }
            Message msg = Message.obtain();
            msg.what = 1128;
            mHandler.sendMessage(msg);
        } catch (Throwable e) {
            Log.e(LOG_TAG, e.getMessage());
        }
        return point;
    }

    /**
     * 获取段落中字符元素总个数
     */
    public int getTextElementCountInParagraph(long startPos, long endPos) {
        // The count has two parts: the cumulative lengths between the nodes picked by the
        // paragraph indexes of startPos and endPos, plus the text elements of the end node up to
        // endPos's element index.
        int count = 0;
        ChapterList chapters = ((QPosition) mPageWrapper).bookSource.getChapterList();
        if (chapters != null) {
            int pId = PositionBits.getParagraphIndex(startPos);
            int eId = PositionBits.getParagraphIndex(endPos);

            if (pId > 0) {
                // Through e - 1 minus through p - 1 covers nodes p to e - 1, so p = 2 and e = 5
                // adds nodes 2, 3 and 4; p = 0 counts from the list start.
                count += chapters.getCumulativeLength(eId - 1) - chapters.getCumulativeLength(pId - 1);
            } else {
                count += chapters.getCumulativeLength(eId - 1);
            }

            List elements = new ArrayList();

            // The end index is capped at the last node.
            int m = Math.min(eId, chapters.size() - 1);

            // An empty list skips the node lookup, where m would be -1.
            if (chapters.size() != 0) {
                ChapterNode node = (ChapterNode) chapters.getNode(m);
                // A kind 0 node contributes its own elements and a kind 1 node a single
                // image-style element; other kinds add nothing.
                switch (node.kind) {
                    case 0:
                        elements.addAll(node.elements);
                        break;
                    case 1:
                        elements.add(new CharElement(0, TextStyle.IMAGE_STYLE, 1));
                        break;
                    default:
                        break;
                }
            }

            // From here eId is the element index of endPos, not a paragraph index.
            eId = PositionBits.getElementIndex(endPos);
            for (int i = 0; i < elements.size(); i++) {
                Object element = elements.get(i);
                if (element instanceof CharElement) {
                    count += 1;
                } else if (element == TextElement.SHARED_ELEMENT) {
                    count += 1;
                }
                // The check comes after counting, so elements 0 through eId are examined; eId 2
                // counts at most 3.
                if (i >= eId) {
                    break;
                }
            }
        }
        return count;
    }

    @Override
    public boolean gotoPosition(TextPosition p, boolean gotoBeginOfPage,
                                boolean checkValid, boolean needCutSentence) {
        boolean result = true;

        // A point of (2L << 48) | 7 targets HTML file 2 with character index 7. Inside the open
        // file it jumps directly, using checkValid as the jump flag, and the method always returns
        // true.
        int target = (int) (p.point >> 48);
        if (target == getHTMLIndex()) {

            int pId = PositionBits.getParagraphIndex(p.point);
            int eId = PositionBits.getElementIndex(p.point);
            int cId = (int) (p.point & 0xffL);
            ChapterPosition position = new ChapterPosition(pId, eId, cId);


            ((QPosition) mPageWrapper).jumpToPosition(position, checkValid);

        } else {
            // Whether the other file opened is not passed back to the caller.
            jumpToChapter(target, p, checkValid);
        }


        return result;
    }

    /**
     * Opens an HTML file by href and restores a position in it, returning whether the file opened.
     * A non-null anchor takes precedence over textPosition, and an anchor not in the book index
     * leaves the wrapper where it was.
     */
    public boolean jumpToChapter(String chapterHref, TextPosition textPosition, String anchor) {
        EPubSource source = (EPubSource) mSource;
        boolean ret = source.openHtmlByHref(chapterHref);
        if (ret) {
            long point = 0;
            ChapterPosition position = null;
            if (anchor == null) {
                if (textPosition != null)
                    point = textPosition.point;
                int pId = PositionBits.getParagraphIndex(point);
                int eId = PositionBits.getElementIndex(point);
                int cId = (int) (point & 0xffL);

                position = new ChapterPosition(pId, eId, cId);
            } else {
                BookIndex index = source.getBookIndex();

                BookIndex.Anchor pos = index.anchors.get(anchor);

                if (pos != null) {
                    position = new ChapterPosition(pos.paragraphIndex, pos.elementIndex, 0);
                }
            }

            if (position != null) {
                ((QPosition) mPageWrapper).restorePosition(position);
            }
        }
        return ret;
    }

    @Override
    public boolean zoom(float zoom) {
        // The layout is recalculated even when the base class reports false, and the base result
        // is returned; each finished XHTML posts 1248.
        boolean ret = super.zoom(zoom);
        ((EPubSource) mSource).recalculate(new XHtmlCallbacks.OnXHtmlFinish() {
            @Override
            public void onOneXHtmlCalculateFinish() {
                mHandler.sendEmptyMessage(1248);
            }
        });
        return ret;
    }
}
