/*
 * Pages a book's text for the reader by keeping a window of formatted lines (mLineList) over the
 * current buffer of an IReaderInput and building a QTxtPage from that window. In page mode a page
 * turn moves mCurPageIndex through the buffer's PageInfo list and sets the window's start and end
 * lines from it. At a buffer edge the code reads the next or previous buffer, lays it out through
 * breakPage, and resets the window with reSet or appends to it with shiftBuff. In scroll mode
 * (view mode 3) the code moves line by line and keeps one page per chapter in mScrollPageArray.
 * Buffer reads and layout hold readNextLock, which a low-priority thread also holds while it
 * fetches and lays out the following buffer. setInput and setRender must run before paging,
 * because many methods dereference mInput and mPageRender without a check.
 */
package com.ixlefen.opensdk.business.component.read.core.kernel.txtlib;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextPaint;
import android.util.Log;
import android.util.SparseArray;

import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.config.ReadEngineConfigHandle;
import com.ixlefen.opensdk.business.component.read.core.fileparse.IBookBuff;
import com.ixlefen.opensdk.business.component.read.core.fileparse.IReaderInput;
import com.ixlefen.opensdk.business.component.read.core.fileparse.TextMixedLineList;
import com.ixlefen.opensdk.business.component.read.core.kernel.textline.QTextCopyRightPageLine;
import com.ixlefen.opensdk.business.component.read.core.kernel.textline.lineadd.LineAdderCollection;
import com.ixlefen.opensdk.business.component.read.core.kernel.textline.lineadd.LineChunk;
import com.ixlefen.opensdk.business.component.read.core.model.QRBook;
import com.ixlefen.opensdk.business.component.read.core.render.IReaderPageRender;
import com.ixlefen.opensdk.business.component.read.core.utils.ReadCommonUtil;
import com.ixlefen.opensdk.business.component.read.ui.controller.PayPageController;
import com.ixlefen.opensdk.business.component.read.ui.view.scroll.page.ReaderPageEnum;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.core.YWOpenBaseApplication;
import com.ixlefen.opensdk.common.entity.mark.BookMark;
import com.ixlefen.opensdk.common.entity.mark.LocalMark;
import com.ixlefen.opensdk.common.entity.mark.UserMark;

import fc.TextElementArea;

import layout.ChapterTitleMatcher;
import layout.LayoutBuilder;
import layout.LayoutConfig;
import layout.LayoutContentHolder;
import layout.PageModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import d0.AppContextHolder;

import m8.ReaderInput;

import pagewrapper.BasePageWrapper;
import pagewrapper.PagePosition;

import xa.PageInfo;
import xa.PreviewText;
import xa.TextPosition;

/**
 * All fields are public and shared by paging, scrolling and the prefetch thread started in
 * newThreadNext.
 */
public class QTxtPageWrapper extends BasePageWrapper
{
    public static final String LOG_TAG = "QTxtPageWrapper";
    /**
     * Result codes from nextPage, lastPage, the scroll methods and the read helpers. NEXT_PAGE
     * means a move inside the loaded buffer and NEXT_BUFF means a new buffer was read and laid
     * out. NEXT_NULL means nothing was read, and restLines also uses it for "nothing more to do".
     * The other three codes report the edge cases that readNext and readLast tell apart.
     */
    public static final int NEXT_PAGE = 0;
    public static final int NEXT_BUFF = 1;
    public static final int NEXT_NULL = 2;
    public static final int NEXT_FILE_END = 3;
    public static final int NEXT_ONLINE_NULL_FILE = 4;
    public static final int NEXT_ONLINE_LAST_CHAPTER = 5;
    /**
     * Scroll-mode pages keyed by chapter index. shiftBuff fills the map, and so does reSet, which
     * stores a page with chapter -1 under 0.
     */
    public SparseArray<QTxtPage> mScrollPageArray;
    public PayPageController mPayPage;
    public IReaderInput mInput;
    /**
     * The page shown before the most recent move. nextPage and lastPage set it, resetPageCache
     * clears it, and addPageTrailInfoComponent compares its chapter index.
     */
    public QTxtPage mLastPage;
    /**
     * Built on demand by getCurPage and replaced by every makeCurPage call.
     */
    public QTxtPage mCurPage;
    /**
     * Recomputed after every buffer read. When its mTruePageBytes is not positive, pagePosition
     * and getTurnPageIndex count chapters instead of pages.
     */
    public TruePageCalForTxt mTruePageCalculator;
    public IReaderPageRender mPageRender;
    /**
     * Index into mPageList. nextPage and lastPage clamp it to the list bounds; other writers
     * (reSet, insertPageComponentAhead, addPageTrailInfoComponent) take it from a page lookup.
     */
    public int mCurPageIndex;
    public int mCurrentChapterIndex;
    /**
     * Pending jump target that getCurrentPoint uses only while the window's start line has no
     * line. It is written and read without a lock.
     */
    public volatile TextPosition mStartPosition;
    /**
     * The same list object as the current buffer's getPageList(), assigned in reSet, so
     * buildPageList's clear-and-refill of that buffer's list is visible here.
     */
    public List<PageInfo> mPageList;
    public TextMixedLineList mLineList;
    /**
     * Held while a buffer is read and laid out, by readNextBuff, readLastBuff, rebuild and the
     * prefetch thread, so these never format at the same time.
     */
    public Object readNextLock;
    public ChapterTitleMatcher mChapterTitleMatcher;
    /**
     * Set when reading backward reaches the first buffer. While it is set, lastPage returns
     * NEXT_FILE_END without moving; nextPage clears it.
     */
    public boolean isInHeadPage;
    public Handler mHandler;

    public QTxtPageWrapper()
    {
        super();
        isInHeadPage = false;
        mScrollPageArray = new SparseArray<>();
        mTruePageCalculator = new TruePageCalForTxt();
        mLineList = new TextMixedLineList();
        readNextLock = new Object();
        mChapterTitleMatcher = new QRChapterTitleMatcher();
        // Clears the collected line components each time a wrapper is created.
        LineAdderCollection.clear();
    }

    /**
     * Asks the configured provider for a layout config sized to the render text rect and stores it
     * under key 10, next to the key-0 config that breakPage uses.
     */
    private void addOtherBreakParams(Map<Integer, LayoutConfig> breakParams)
    {
        int rectWidth = mPageRender.getTextRectWidth();
        int rectHeight = mPageRender.getTextRectHeight();

        LayoutConfig elseParams =
            ReadEngineConfigHandle.getInstance().getConfigProvider().createAuthorWordBreakParams(rectWidth, rectHeight);

        breakParams.put(10, elseParams);
    }

    /**
     * Repaginates a buffer from its last line upward, so the leftover short page lands at the
     * start instead of the end. Each page's line Y positions restart at 0. Nothing happens when
     * isChapterHead is true.
     */
    private void buildPageList(IBookBuff buff, boolean isChapterHead)
    {
        if (!isChapterHead)
        {
            int rectHeight = mPageRender.getTextRectHeight();
            List<PreviewText> allLines = buff.getLines();
            int lineNum = allLines.size();
            PageInfo tmpPageInfo = new PageInfo();
            tmpPageInfo.chapterIndex = buff.chapterIndex;
            tmpPageInfo.endLine = lineNum - 1;
            Paint p = mPageRender.getRenderPaint();
            // Height charged to a "common draw" line that starts a new page after a break: 1.2
            // times the paint's ascent-to-descent height instead of its own line height.
            float comH = (p.descent() - p.ascent()) * 1.2F;

            float surplusH = rectHeight;
            List<PageInfo> allPages = buff.getPageList();
            allPages.clear();
            for (int i = lineNum - 1; i >= 0; i--)
            {
                PreviewText line = allLines.get(i);
                float lineHeight = line.getLineH();
                surplusH -= lineHeight;
                if (surplusH < 0)
                {
                    // When the overflowing line is the page's own end line, no page is closed.
                    // That line alone exceeds the page height, so it ends up on a page by itself
                    // when the next line up overflows.
                    if (i != tmpPageInfo.endLine)
                    {
                        tmpPageInfo.startLine = i + 1;
                        float tempY = 0;

                        for (int j = tmpPageInfo.startLine; j <= tmpPageInfo.endLine; j++)
                        {
                            PreviewText pageLine = allLines.get(j);
                            pageLine.setPosY(tempY);
                            tempY += pageLine.getLineH();
                        }
                        // 把刚合成的页面放到链表头部
                        allPages.add(0, tmpPageInfo);
                        tmpPageInfo = new PageInfo();
                        tmpPageInfo.chapterIndex = buff.chapterIndex;
                        tmpPageInfo.endLine = i;
                        surplusH = rectHeight;
                        if (line.isCommonDrawLine())
                        {
                            surplusH -= comH;
                        }
                        else
                        {
                            surplusH -= lineHeight;
                        }
                    }
                }
            }
            tmpPageInfo.startLine = 0;
            float tempY = 0;
            for (int j = tmpPageInfo.startLine; j <= tmpPageInfo.endLine; j++)
            {
                PreviewText line = allLines.get(j);
                line.setPosY(tempY);
                tempY += line.getLineH();
            }
            // 把最后剩余的合成页面放到链表头部
            allPages.add(0, tmpPageInfo);
        }
    }

    /**
     * Copies the first size bytes of text (size must not exceed text.length) and decodes them with
     * the book's encoding code. Code 0 is passed to AppContextHolder.decode as 14, and code -1 or
     * a null decode result gives an empty string.
     */
    private String formatText(int size, byte[] text) {
        byte[] textBytes = new byte[size];
        for (int i = 0; i < size; i++) {
            textBytes[i] = text[i];
        }
        String textString = null;
        if (-1 != mInput.getCurBook().getEncoding()) {
            if (mInput.getCurBook().getEncoding() == 0) {
                textString = AppContextHolder.decode(14, textBytes);
            } else {
                textString = AppContextHolder.decode(mInput.getCurBook().getEncoding(), textBytes);
            }
        }
        if (textString == null) {
            textString = "";
        }
        return textString;
    }

    private Context getContext()
    {
        return YWOpenBaseApplication.getInstance();
    }

    /**
     * 用于实时显示章节标题，当前点是跳转点即设定值为跳转点，否则取当前行首点
     */
    private TextPosition getCurrentPoint()
    {
        if (mInput == null)
        {
            return null;
        }
        TextPosition curPoint;
        // Once the window's start line holds a line, or no jump point is pending, the jump point
        // is cleared so it is never returned again. The point then comes from the line list,
        // completed by mInput.getReadPoint. Until then, a freshly set jump point is returned
        // unchanged.
        if (mLineList.getLine(mLineList.getStartLine()) != null || mStartPosition == null)
        {
            mStartPosition = null;
            curPoint = mLineList.getCurPoint();
            mInput.getReadPoint(curPoint);
        }
        else
        {
            curPoint = mStartPosition;
        }
        return curPoint;
    }

    private long getTurnPageIndex()
    {
        long turnPageIndex = 0;
        TextPosition txtPoint = this.getCurrentPoint();
        if (mTruePageCalculator.mTruePageBytes <= 0)
        {
            turnPageIndex = txtPoint.chapterIndex;
        }
        else
        {
            // 实际真实显示页码取决于缓存数据第几页加上当前启图的startLine占这个缓存默认显示的pageNum的百分比
            turnPageIndex =
                mTruePageCalculator.mCurBufferPageIndex + getStartLine() / mInput.getCurBuff().pageNum;
        }
        return turnPageIndex;
    }

    /**
     * True only at the end of the book: the input reports the current buffer as the end, the
     * window's end line is inside the list, and that line's range end (element 1 of
     * getLineRangePos) reaches the buffer text length.
     */
    private boolean isBookLastPage()
    {
        if (mInput != null && mInput.isEnd(mInput.getCurBuff(), 0))
        {
            if (!(mLineList.getEndLine() > mLineList.size() - 1))
            {
                TextLineInfo lineInfo = mLineList.getEndLineInfo();
                PreviewText qline = lineInfo.getQTextLine();
                if (qline != null)
                {
                    float posPos[] = qline.getLineRangePos();
                    if (posPos[1] >= mInput.getCurBuff().mText.length())
                    {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Builds a fresh page from the current window and tags it with the chapter of
     * mPageList[mCurPageIndex] when that index is in range. With no input it returns null and
     * leaves mCurPage as it was.
     */
    private QTxtPage makeCurPage()
    {
        if (mInput == null)
        {
            return null;
        }

        mCurPage = new QTxtPage();
        mLineList.buildPage(mCurPage);
        if (mPageList != null)
        {
            int size = mPageList.size();
            if (mCurPageIndex >= 0 && mCurPageIndex < size)
            {
                PageInfo info = mPageList.get(mCurPageIndex);
                if (info != null)
                {
                    mCurPage.setChapterIndex(info.chapterIndex);
                }
            }
        }

        if (isInPageMode())
        {
            if (mLineList.getEndLine() == getMaxLine() - 1 && mInput.isEndBuffer(mInput.getCurBuff(), 0))
            {
                mCurPage.setLastPage(true);
            }
        }
        if (isInPageMode())
        {
            if (mLineList.getStartLine() == 0 && mInput.isFirstBuff(mInput.getCurBuff()))
            {
                mCurPage.setIsFirstPage(true);
            }
        }
        if (mHandler != null)
        {
            // The posted Runnable reads the field mCurPage when it runs, not the page built here,
            // so a later makeCurPage before it runs makes observers receive the newer page.
            mHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    notifyHasRebuildToObservers(mCurPage);
                }
            });
            mHandler.sendEmptyMessage(21018);
        }

        return mCurPage;
    }

    /**
     * At the first buffer no read happens. If that buffer is also the book's first, the head-page
     * flag is set. The result is NEXT_FILE_END when the buffer is first or a previous file exists,
     * otherwise NEXT_ONLINE_NULL_FILE. In other cases updatePage is passed on to readLastBuff.
     */
    private int readLast(boolean updatePage)
    {
        int result = NEXT_NULL;
        if (mInput.isFirstBuff(mInput.getCurBuff()))
        {
            if (!isInHeadPage())
            {
                if (mInput.isFirst(mInput.getCurBuff()))
                {
                    setToHeadPage(true);
                }
            }

            if (mInput.isFirst(mInput.getCurBuff()) || mInput.prevFileExist())
            {
                result = NEXT_FILE_END;
            }
            else
            {
                result = NEXT_ONLINE_NULL_FILE;
            }
        }
        else
        {
            result = readLastBuff(updatePage);
        }
        return result;
    }

    /**
     * Exceptions thrown while reading, laying out or paging are logged and also give NEXT_NULL.
     * formatBuff with next=false can call readLastBuff(true) again for a short buffer; the lock is
     * reentrant, so that nested call runs on the same thread without blocking.
     */
    private int readLastBuff(boolean next)
    {
        int result = NEXT_NULL;
        if (mInput != null)
        {
            try
            {
                // next=true rebuilds the line window and shows the buffer's last page. false hands
                // the buffer to shiftBuff. A failed read leaves the result at NEXT_NULL.
                synchronized (readNextLock)
                {
                    if (mInput.readLastBuff())
                    {
                        formatBuff(mInput, 0, false);
                        if (next)
                        {
                            reSet(false, false);
                        }
                        else
                        {
                            shiftBuff(false);
                        }
                        // The true-page count is recomputed for the backward direction after the
                        // window is rebuilt.
                        mTruePageCalculator.calPagePages(mInput, false, mPageRender.getRenderPaint().getTextSize());
                        result = NEXT_BUFF;
                    }
                }
            }
            catch (Exception e)
            {
                Log.e("QTxtPageWrapper", e.toString());
            }
        }
        return result;
    }

    private int readNext(boolean next)
    {
        int result = NEXT_NULL;
        // Decision table when the current buffer is the end buffer. If isEnd also holds, the
        // result is NEXT_ONLINE_LAST_CHAPTER when isEndPage, else NEXT_FILE_END. If isEnd does not
        // hold, the result is NEXT_ONLINE_NULL_FILE when no next file exists, else NEXT_FILE_END.
        // Only when the current buffer is not the end buffer is a new buffer read.
        if (mInput.isEndBuffer(mInput.getCurBuff(), 0))
        {
            if (mInput.isEnd(mInput.getCurBuff(), 0))
            {
                if (mInput.isEndPage())
                {
                    result = NEXT_ONLINE_LAST_CHAPTER;
                }
                else
                {
                    result = NEXT_FILE_END;
                }
            }
            else
            {
                if (!mInput.nextFileExist())
                {
                    result = NEXT_ONLINE_NULL_FILE;
                }
                else
                {
                    result = NEXT_FILE_END;
                }
            }
        }
        else
        {
            result = readNextBuff(next);
        }
        return result;
    }

    /**
     * Also synchronized on the wrapper itself, so two callers cannot run readNextBuff at once. The
     * prefetch thread takes only readNextLock.
     */
    private synchronized int readNextBuff(boolean next)
    {
        int result = NEXT_NULL;
        if (mInput != null)
        {
            boolean readSuccess = false;
            // The read and the formatting are done under readNextLock, the same lock the prefetch
            // thread in newThreadNext holds, so they wait for a running prefetch. Page setup runs
            // outside the lock.
            synchronized (readNextLock)
            {
                readSuccess = mInput.readNextBuff();
                if (readSuccess)
                {
                    formatBuff(mInput, 0, true);
                }
            }
            if (readSuccess)
            {
                result = NEXT_BUFF;
                if (next)
                {
                    reSet(true, false);
                }
                else
                {
                    shiftBuff(true);
                }
                mTruePageCalculator.calPagePages(mInput, true, mPageRender.getRenderPaint().getTextSize());

                // After the page setup, a prefetch of the following buffer starts; newThreadNext
                // skips it when the new current buffer is the end buffer.
                newThreadNext();
            }
        }
        return result;
    }

    private void shiftPage()
    {
        mCurPage = makeCurPage();
    }

    /**
     * 对已排版的下一个或当前Buff增加页面区块组件，如图片，文字批注；当前页分页改变时重新定位当前页
     */
    @Override
    public void addPageTrailInfoComponent(int targetChapterIndex)
    {
        // Components go into the next buffer when it is already laid out, otherwise into the
        // current one. Only a current-buffer insertion can move the visible page, and the code
        // checks for that by comparing the page's bottom before and after.
        if (mInput == null)
        {
            return;
        }

        int rectHeight = mPageRender.getTextRectHeight();
        int rectWidth = mPageRender.getTextRectWidth();
        TextPaint textPaint = new TextPaint();
        textPaint.set(mPageRender.getRenderPaint());
        // Components are measured with the render paint resized to the text_size_t2 dimension, not
        // with the reader's text size.
        float textSize =
            ReadCommonUtil.getDimensionPixelOffset(R.dimen.text_size_t2);
        textPaint.setTextSize(textSize);
        boolean isNextBuff = false;
        IBookBuff insertBuff = null;
        IBookBuff nextBuff = mInput.getNextBuff();
        IBookBuff curBuff = mInput.getCurBuff();
        if (nextBuff != null && nextBuff.hasFormat)
        {
            isNextBuff = true;
            insertBuff = nextBuff;
        }
        else if (curBuff != null && curBuff.hasFormat)
        {
            insertBuff = curBuff;
        }
        if (insertBuff == null)
        {
            return;
        }
        int buffPages = insertBuff.getPageList().size();
        // Returns when mCurPageIndex is not a valid page of the chosen buffer, or when that buffer
        // holds a different chapter than targetChapterIndex.
        if (buffPages <= 0 || mCurPageIndex < 0 || mCurPageIndex >= buffPages)
        {
            return;
        }
        else if (insertBuff.chapterIndex != targetChapterIndex)
        {
            return;
        }
        // Records the current page's page count, end line index and bottom Y (line top plus
        // height) before insertion, for comparison afterwards.
        PageInfo pageInfo = insertBuff.getPageList().get(mCurPageIndex);
        int oldPageNum = insertBuff.getPageList().size();
        int oldEndLineIndex = pageInfo.endLine;
        PreviewText textLine = insertBuff.getLines().get(oldEndLineIndex);
        float oldPageEndPosY = textLine.getPosY();
        float oldPageEndHeight = oldPageEndPosY + textLine.getLineH();

        List<LineChunk> addChunks =
            LineAdderCollection.getInstance().addLineComponent(insertBuff, textPaint, rectHeight, rectWidth);

        // 下一个Buff只增加组件，不影响当前页
        if (isNextBuff)
        {
            return;
        }

        // Inserted chunk lines are also spliced into the window line list, so the window stays
        // aligned with the buffer's lines.
        if (addChunks != null)
        {
            for (LineChunk chunk : addChunks)
            {
                mLineList.addLine(chunk.getInsertLineIndex(), chunk.getLines(), insertBuff);
            }
        }

        int newEndLineIndex = insertBuff.getPageList().get(mCurPageIndex).endLine;
        textLine = insertBuff.getLines().get(oldEndLineIndex);
        float newEndLineH = textLine.getPosY() + textLine.getLineH();
        int newPageNum = insertBuff.getPageList().size();

        boolean needJump =
            (newEndLineIndex != oldEndLineIndex || newEndLineH != oldPageEndHeight) ? true : false;
        if (!needJump)
        {
            if (mCurPage != null)
            {
                notifyHasRebuildToObservers(mCurPage);
            }
        }
        else
        {
            pageInfo = insertBuff.getPageList().get(mCurPageIndex);
            // When the previous page's chapter is later than this page's chapter and the insertion
            // added pages, a reader who was on the old last page moves to the new last page. For
            // example, with 5 pages growing to 6, index 4 becomes 5.
            if (mLastPage != null && mLastPage.getChapterIndex() > pageInfo.chapterIndex && oldPageNum < newPageNum)
            {
                if (mCurPageIndex == oldPageNum - 1)
                {
                    mCurPageIndex = newPageNum - 1;
                }
                pageInfo = insertBuff.getPageList().get(mCurPageIndex);
                int newStartLine = pageInfo.startLine;
                int newEndLine = pageInfo.endLine;
                mLineList.setStartLine(newStartLine);
                mLineList.setEndLine(newEndLine);
            }
            else
            {
                int newStartLine = pageInfo.startLine;
                int newEndLine = pageInfo.endLine;
                mLineList.setStartLine(newStartLine);
                mLineList.setEndLine(newEndLine);
            }

            mCurPage = makeCurPage();
        }

        Log.d("QTxtPageWrapper", "addPageTrailInfoComponent endline-------->" + getEndLine());
    }

    /**
     * Lays the buffer out with LayoutBuilder, using one config under key 0 built from the render
     * text rect, the configured text size and the title size. Scroll mode then adjusts the page
     * list, the result is copied into the buffer, and line components are added. Layout exceptions
     * are printed and the remaining steps still run.
     */
    public void breakPage(IBookBuff buff)
    {
        float lineHeight = mPageRender.getRenderLineHeight();
        int rectWidth = mPageRender.getTextRectWidth();
        int rectHeight = mPageRender.getTextRectHeight();
        try
        {
            TextPaint textPaint = new TextPaint();
            textPaint.set(mPageRender.getRenderPaint());

            textPaint.setTextSize(Config.ReaderConfig.getTextSize(getContext()));
            Map<Integer, LayoutConfig> breakParams = new HashMap<>();
            LayoutContentHolder holder = buff.buildLayoutContentHolder();
            LayoutConfig params = new LayoutConfig(textPaint, rectWidth, rectHeight);
            params.titleTextSize = (Config.ReaderConfig.getTitleTextSize(getContext()));
            breakParams.put(0, params);
            PageModel model = LayoutBuilder.build(holder, breakParams, mChapterTitleMatcher);
            if (Config.ReaderConfig.isScrollPage(getContext()))
            {
                ScrollPageCalForText.adjustScrollPageList(model, params, textPaint);
            }
            buff.copyLayoutResult(model);

            LineAdderCollection.getInstance().addLineComponent(buff, textPaint, rectHeight, rectWidth);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        buff.setLinePos2(mInput.getCurBook().getEncodingStr());
        // Lines per page is the whole number of render line heights that fit the text rect. For
        // example, a height of 1500 with line height 50 gives 30.
        buff.pageNum = (int) (rectHeight / lineHeight);
        TextMixedLineList.setPageEncoding(mInput.getCurBook().getEncodingStr());
    }

    /**
     * The summary joins the text of up to three window lines starting at the start line. Types 0
     * and 7 produce a UserMark carrying the exact position; any other type produces a LocalMark.
     * Any exception returns null.
     */
    public BookMark buildBookmark(int type)
    {
        try
        {
            String summary = "";
            TextPosition curPoint = getCurReadPosition();
            double percent = 0;
            if (getBookLength() != 0)
            {
                percent = getCurReadPercent();
            }
            for (int i = 0; i < 3; i++)
            {
                TextLineInfo line = mLineList.getLine(mLineList.getStartLine() + i);
                if (line != null)
                {
                    summary += line.getLineText();
                }
            }
            // The percentage string is capped at 100%, even if the computed ratio exceeds 1.
            String result = ReadCommonUtil.getPercentStr(percent > 1 ? 1 : percent);

            BookMark emptyMark =
                (type != 0 && type != 7)
                        ? new LocalMark(type, String.valueOf(mInput.getCurBook().getBookNetId()),
                            getBookLength(), getBookFullName(), false)
                        : new UserMark(mInput.getCurBook().getBookNetId(), mInput.getCurBook()
                            .getBookPath(), getBookFullName(), curPoint.chapterIndex, curPoint.chapterPos,
                            curPoint.absolutePos, type, System.currentTimeMillis(), result, summary);
            // The chapter name comes from the current page's chapter, one earlier for type 7, and
            // never below 0. Chapter 0 with type 7 gives -1, which becomes 0.
            int currentIndex = getCurPage().getChapterIndex() +
                (type == 7 ? -1 : 0);
            int chapterIndex =
                (currentIndex < 0 ? 0 : currentIndex);
            String currentName = mInput.getCurBook().getChapter(chapterIndex).getChapterName();
            emptyMark.setDescriptionStr(summary).setPercentStr(result)
                .setAuthor(mInput.getCurBook().getAuthor()).setChapterName(currentName)
                .setEncoding(mInput.getCurBook().getEncoding())
                .setBookId(mInput.getCurBook().getBookNetId());
            return emptyMark;
        }
        catch (Exception e)
        {
            Log.i("QTxtPageWrapper", "buildBookmark Exception : " + e.toString());
            return null;
        }
    }

    public void calTruePage(boolean needNext)
    {
        mTruePageCalculator.calPagePages(mInput, needNext, mPageRender.getRenderPaint().getTextSize());
    }

    public void checkIfInHeadPage(boolean result)
    {
        setToHeadPage(this.isInPageMode() && mInput.isFirst(mInput.getCurBuff())
            && (getStartLine() == 0) && result);
    }

    @Override
    public TextPosition computeJumpPosition(double percent)
    {
        return mInput.computeJumpPosition(percent);
    }

    /**
     * Builds the same three-line summary as buildBookmark. An exception part way keeps the lines
     * gathered so far.
     */
    @Override
    public String createBookMarkDescription()
    {
        String summary = "";
        try
        {
            for (int i = 0; i < 3; i++)
            {
                TextLineInfo line = mLineList.getLine(mLineList.getStartLine() + i);
                if (line != null)
                {
                    summary += line.getLineText();
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return summary;
    }

    public void formatBuff(final ReaderInput readerInput, int type, final boolean next)
    {
        // The cast fails for a ReaderInput that is not an IReaderInput. Type 0 formats the current
        // buffer and any other type formats the next buffer.
        IReaderInput input = (IReaderInput) readerInput;
        IBookBuff buff = type == 0 ? input.getCurBuff() : input.getNextBuff();
        if (buff != null)
        {
            buff.addRemoveList(input, next, type);
        }
        else
        {
            Log.d("QTxtPageWrapper", "formatBuff buff== null , type = " + type);
        }
        // Runs even when the buffer is null. For a buffer that is already laid out, only
        // addRemoveList and clearTempBuff run.
        input.clearTempBuff();
        if (buff != null && !buff.hasFormat)
        {
            breakPage(buff);
            boolean isEnd = input.isEndBuffer(buff, type);
            // A buffer is final once it is the end buffer or fills a page. Forward, a short buffer
            // pulls in the next buffer and formats again, repeating until one qualifies. Backward,
            // it reads the previous buffer, except that the first buffer is accepted as it is. A
            // short next buffer (type 1) is left unformatted until it becomes the current buffer.
            if (isEnd || input.isFullPage(buff))
            {
                buff.hasFormat = true;
                if (next && !isEnd)
                {
                    // Moving forward into a buffer that is not the end, the buffer's trailing part
                    // is trimmed through removeFootRest.
                    formatNextBuff(buff);
                }
            }
            else
            {
                if (next)
                {
                    // After the next buffer has been read, formatting restarts on the current
                    // buffer, which may recurse several times while buffers stay short.
                    if (type == 0 && input.readNextBuff())
                    {
                        formatBuff(input, 0, next);
                    }
                }
                else
                {
                    if (!isFirstBuff(buff))
                    {
                        // readLastBuff(true) reads the previous buffer, lays it out and resets the
                        // window itself, so this buffer is not marked as laid out here.
                        readLastBuff(true);
                    }
                    else
                    {
                        buff.hasFormat = true;
                    }
                }
            }
        }

    }

    public int formatNextBuff(IBookBuff buff)
    {
        // Returns what the buffer's removeFootRest reports, using the book's encoding name.
        return buff.removeFootRest(mInput.getCurBook().getEncodingStr());
    }

    public String getBookFullName()
    {
        if (mInput == null)
        {
            return "";
        }
        return mInput.getCurBook().getBookName();
    }

    /**
     * Returns 0 without input. The -1 argument is passed to the input's getBookLength as is.
     */
    public long getBookLength()
    {
        if (mInput == null)
        {
            return 0;
        }
        return mInput.getBookLength(-1);
    }

    /**
     * Percentage from the current read point, the chapter count and the file length; 0 when there
     * is no read point.
     */
    @Override
    public Double getCurReadPercent()
    {
        TextPosition readPoint = getCurReadPosition();
        if (readPoint == null)
        {
            return 0d;
        }
        return IReaderInput.getPercent(readPoint, mInput.getListCount(), getFileLength());
    }

    /**
     * Percentage at the start of the given chapter (position 0), used for scroll pages; 0 without
     * input.
     */
    public Double getCurReadPercentByScrollPage(int chapterIndex)
    {
        if (mInput != null)
        {
            TextPosition readPoint = new TextPosition();
            readPoint.setPosition(chapterIndex, 0L);
            return IReaderInput.getPercent(readPoint, mInput.getListCount(), getFileLength());
        }
        return 0d;
    }

    /**
     * Also stores the point in the inherited mCurTextPos field.
     */
    @Override
    public TextPosition getCurReadPosition()
    {
        TextPosition readPoint = getCurrentPoint();
        mCurTextPos = readPoint;
        return readPoint;
    }

    public TextPosition getCurReadPositionByScrollPage(int chapterIndex, int scroll)
    {

        QTxtPage page = this.getScrollPageArray().get(chapterIndex);
        if (page != null)
        {
            if (page.isFillScreen())
            {
                TextPosition readPoint = new TextPosition();
                readPoint.setPosition(chapterIndex, 0L);
                readPoint.setScrollOffset(scroll);
                return readPoint;
            }
            else
            {
                int lineCount = page.getLineCount();
                int startPosY = 0;

                for (int i = 0; i < lineCount; i++)
                {
                    int endPosY = 0;
                    TextLineInfo line = page.getLineInfo(i);
                    endPosY = (int) line.getQTextLine().getPosY();
                    // The offset is written onto the object returned by line.getStartPos().
                    if (scroll >= startPosY && scroll <= endPosY)
                    {
                        TextPosition readPoint = line.getStartPos();
                        readPoint.setScrollOffset(scroll);
                        return readPoint;

                    }
                    startPosY = endPosY;
                }
            }
        }

        return null;
    }

    /**
     * Finds the line whose start offset in its chapter equals chapterPos exactly and returns its
     * Y. No match, or no page for the chapter, gives 0, the same value as the top.
     */
    public float getCurScrollPosByStartPos(int chapterIndex, long chapterPos)
    {
        QTxtPage page = this.getScrollPageArray().get(chapterIndex);
        if (page != null)
        {
            int lineCount = page.getLineCount();
            for (int i = 0; i < lineCount; i++)
            {
                TextLineInfo line = page.getLineInfo(i);
                long startPosInChapter = line.getStartPos().chapterPos;
                if (chapterPos == startPosInChapter && line.getQTextLine() != null)
                {
                    return line.getQTextLine().getPosY();
                }
            }

        }
        return 0f;
    }

    public int getEndLine()
    {
        return mLineList.getEndLine();
    }

    public long getFileLength()
    {
        if (mInput == null)
        {
            return 0L;
        }

        return mInput.getLength();
    }

    /**
     * Position of the window's last point, completed by the input; null without input.
     */
    @Override
    public TextPosition getLastPosition()
    {
        if (mInput == null)
        {
            return null;
        }
        TextPosition lastPoint = mLineList.getLastPoint();
        mInput.getReadPoint(lastPoint);
        return lastPoint;
    }

    public int getMaxLine()
    {
        return mLineList.size();
    }

    /**
     * Scroll mode counts one line more than the buffer's pageNum, so 30 becomes 31. With no
     * current buffer it returns 0.
     */
    public int getPageLineNum()
    {
        if (mInput.getCurBuff() == null)
        {
            return 0;
        }
        int defaultNum = mInput.getCurBuff().pageNum;
        return isInPageMode() ? defaultNum : defaultNum + 1;
    }

    /**
     * Any exception is printed and logged, and null is returned.
     */
    @Override
    public TextPosition getParagraphEndPos(TextPosition position)
    {
        TextPosition pos = null;
        try
        {
            pos = mLineList.getParagraphEndPos(position);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            Log.w("getParagraphEndPos", e.toString());
        }
        return pos;
    }

    /**
     * Any exception is logged under the same tag as getParagraphEndPos, and null is returned.
     */
    @Override
    public TextElementArea[] getParagraphStartEndPos(int chapterIndex)
    {
        TextElementArea[] pos = null;
        try
        {
            pos = mLineList.getParagraphStartEndPos(chapterIndex);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            Log.w("getParagraphEndPos", e.toString());
        }
        return pos;
        
    }

    public PayPageController getPayPage()
    {
        return mPayPage;
    }

    public IReaderPageRender getRender()
    {
        return mPageRender;
    }

    public SparseArray<QTxtPage> getScrollPageArray()
    {
        return mScrollPageArray;
    }

    /**
     * Any exception is logged and an empty string is returned.
     */
    @Override
    public String getSelectText(TextPosition beginPoint, TextPosition endPoint)
    {
        try
        {
            return mLineList.getSelectText(beginPoint, endPoint);
        }
        catch (Exception e)
        {
            Log.w("getSelectText", e.toString());
        }
        return "";

    }

    public int getStartLine()
    {
        return mLineList.getStartLine();
    }

    /**
     * Calls getCurPage, which may build the page first.
     */
    @Override
    public boolean hasContent()
    {
        return getCurPage().hasContent();
    }

    public boolean hasTextLines()
    {
        return mLineList != null && mLineList.size() > 0;
    }

    /**
     * 对邻近Buff增加页面区块组件，如图片，文字批注
     */
    @Override
    public void insertPageComponentAhead()
    {
        if (mInput == null)
        {
            return;
        }
        int rectHeight = mPageRender.getTextRectHeight();
        int rectWidth = mPageRender.getTextRectWidth();
        TextPaint textPaint = new TextPaint();
        textPaint.set(mPageRender.getRenderPaint());
        textPaint.setTextSize(Config.ReaderConfig.getTextSize(getContext()));

        // 获取需要插入页面组件的Buff
        IBookBuff insertBuff = null;
        IBookBuff nextBuff = mInput.getNextBuff();
        IBookBuff curBuff = mInput.getCurBuff();
        if (nextBuff != null && nextBuff.chapterIndex != 0 && nextBuff.hasFormat)
        {
            insertBuff = nextBuff;
        }
        else if (curBuff != null && curBuff.hasFormat)
        {
            insertBuff = curBuff;
        }
        if (insertBuff == null)
        {
            return;
        }
        if (insertBuff.getPageList().size() == 0)
        {
            return;
        }
        List<LineChunk> addChunks =
            LineAdderCollection.getInstance()
                .addLineComponent(insertBuff, textPaint, mCurPageIndex, rectHeight, rectWidth);

        if (addChunks == null || addChunks.size() == 0)
        {
            return;
        }

        // 插在当前起始行之前的行会使当前起始行后移
        int startLine = getStartLine();
        int addLineCount = 0;
        for (LineChunk chunk : addChunks)
        {
            if (chunk.getInsertLineIndex() <= startLine)
            {
                addLineCount += chunk.getLines().size();
            }
            mLineList.addLine(chunk.getInsertLineIndex(), chunk.getLines(), insertBuff);
        }

        int newStartLine = startLine + addLineCount;
        int index = 0;
        PageInfo info = null;
        // Searches mPageList, the current buffer's list, for the page whose line range holds the
        // new start line. If none does, the window and current page stay as they were.
        for (int i = 0; i < mPageList.size(); i++)
        {
            info = mPageList.get(i);
            boolean isContain = false;
            if (info != null && newStartLine >= info.startLine && newStartLine <= info.endLine)
            {
                isContain = true;
            }
            if (isContain)
            {
                index = i;
                break;
            }
            info = null;
        }

        if (info != null)
        {
            int oriStartLine = info.startLine;
            int oriEndLine = info.endLine;
            setStartLine(oriStartLine);
            setEndLine(oriEndLine);
            mCurPageIndex = index;
            mCurPage = makeCurPage();
        }

    }

    /**
     * True when mCurPageIndex is the last page of the current buffer's list; false when the list
     * is null or the check throws.
     */
    @Override
    public boolean isChapterLastPage()
    {
        try
        {

            if (mPageList != null)
            {
                int totalSize = mPageList.size();
                return mCurPageIndex == totalSize - 1;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isFirstBuff(IBookBuff buff)
    {
        return buff.isFirstBuff();
    }

    public boolean isInHeadPage()
    {
        return isInHeadPage;
    }

    /**
     * View mode 3 is scroll mode; every other mode pages.
     */
    public boolean isInPageMode()
    {
        // 3 为滚动阅读模式
        return getViewMode() != 3;
    }

    @Override
    public boolean isReady()
    {
        return mInput != null && mInput.isDataReady();
    }

    /**
     * While on the head page it returns NEXT_FILE_END at once, without notifying observers. At the
     * window start, or when data is not ready, it reads the previous buffer, and reSet lands on
     * that buffer's last page. Otherwise it steps one page back, never below index 0.
     */
    @Override
    public int lastPage()
    {
        if (isInHeadPage())
        {
            return NEXT_FILE_END;
        }
        int result = NEXT_PAGE;

        if (!isInPageMode())
        {
            resetPageCache();
        }
        QTxtPage temp = getCurPage();
        int startIndex = getStartLine();
        int endIndex = getEndLine();
        if (startIndex <= 0 || !mInput.isDataReady())
        {
            result = readLast(true);
        }
        else
        {
            int size = mPageList.size();
            if (size > 0)
            {
                mCurPageIndex--;
                mCurPageIndex = Math.max(mCurPageIndex, 0);
                startIndex = mPageList.get(mCurPageIndex).startLine;
                endIndex = mPageList.get(mCurPageIndex).endLine;
                setStartLine(startIndex);
                setEndLine(endIndex);
            }
            else
            {
                // A buffer with an empty page list reports NEXT_FILE_END without moving.
                result = NEXT_FILE_END;
            }

        }

        // mLastPage is kept unless the move hit an edge while the first buffer is current.
        if (result != NEXT_FILE_END || !mInput.isFirst(mInput.getCurBuff()))
        {
            mLastPage = temp;
        }
        // A missing online file shows an empty page. NEXT_BUFF and NEXT_PAGE rebuild the page from
        // the new window. Other codes keep the current page. Observers are notified in every case
        // that reaches this point.
        if (result == NEXT_ONLINE_NULL_FILE)
        {
            mCurPage = new QTxtPage();
        }

        else if (result == NEXT_BUFF || result == NEXT_PAGE)
        {
            shiftPage();
        }
        notifyObserversLastPage(mCurPage);
        return result;
    }

    /**
     * Each call starts a new thread unless the current buffer is the end buffer. Under
     * readNextLock the thread fetches the following buffer and lays it out as type 1, so a later
     * readNextBuff finds it ready or waits for it.
     */
    public void newThreadNext()
    {
        if (!mInput.isEndBuffer(mInput.getCurBuff(), 0))
        {
            Thread thread =
                new Thread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        synchronized (readNextLock)
                        {
                            mInput.preNextBuff();
                            if (mInput.getNextBuff() != null)
                            {
                                formatBuff(mInput, 1, true);
                            }
                        }
                    }
                });
            thread.setPriority(Thread.MIN_PRIORITY);
            thread.start();
        }
    }

    /**
     * Leaving the head page clears the flag and sends message 1122, then the move continues as
     * normal. Inside the buffer the page index steps forward, clamped to the last page. At the
     * last line, or when data is not ready, readNext(true) loads the next buffer.
     */
    @Override
    public int nextPage()
    {
        if (isInHeadPage())
        {
            setToHeadPage(false);
            mHandler.sendEmptyMessage(1122);
        }
        int result = NEXT_PAGE;
        if (!isInPageMode())
        {
            resetPageCache();
        }
        QTxtPage temp = getCurPage();
        int maxLine = getMaxLine();
        int endLine = getEndLine();
        int startLine = getStartLine();
        if (endLine < maxLine - 1 && mInput.isDataReady())
        {
            int size = mPageList.size();
            // With an empty page list the index and window stay put and the result stays
            // NEXT_PAGE, so shiftPage rebuilds the same page.
            if (size > 0)
            {
                mCurPageIndex++;
                mCurPageIndex = Math.min(mCurPageIndex, size - 1);
                startLine = mPageList.get(mCurPageIndex).startLine;
                endLine = mPageList.get(mCurPageIndex).endLine;
                setStartLine(startLine);
                setEndLine(endLine);
                mLastPage = temp;
            }
        }
        else
        {
            // mLastPage is updated only when the current buffer is not the book end.
            if (!mInput.isEnd(mInput.getCurBuff(), 0))
            {
                mLastPage = temp;
            }
            result = readNext(true);
        }
        if (result == NEXT_ONLINE_NULL_FILE)
        {
            mCurPage = new QTxtPage();
        }
        else if (result == NEXT_BUFF || result == NEXT_PAGE)
        {
            shiftPage();
        }
        notifyObserversNextPage(mCurPage);
        return result;
    }

    /**
     * Returns the current page without building it, so it may be null.
     */
    public QTxtPage onlyGetPageNotMake()
    {
        return mCurPage;
    }

    /**
     * Fills and returns the inherited mPagePosition object, the same object on every call; null
     * without input. There are three modes: chapter counting without true-page data, line-based
     * counting for read type 0, and byte-based counting otherwise.
     */
    @Override
    public PagePosition pagePosition()
    {
        if (mInput == null)
        {
            return null;
        }

        int current = 0;
        int total = 0;
        TextPosition txtPoint = this.getCurrentPoint();
        if (mTruePageCalculator.mTruePageBytes <= 0)
        {
            current = txtPoint.chapterIndex;
            total = mInput.getListCount();
        }
        else
        {
            int readType = ((QRBook)mInput.getCurBook()).getReadType();
            int pageIndex = 0;
            if (readType == 0)
            {
                int pageNum = mInput.getCurBuff().pageNum;
                if (pageNum > 0)
                {
                    pageIndex = (int) mTruePageCalculator.mCurBufferPageIndex
                        + (int)Math.ceil((float)getStartLine() / mInput.getCurBuff().pageNum) + 1;
                }
                else
                {
                    pageIndex = (int) mTruePageCalculator.mCurBufferPageIndex + 1;
                }

                current = pageIndex;
                total = (int)mTruePageCalculator.mTotalPageCount;
            }
            else
            {
                // The page is the absolute position divided by bytes per page, plus 1 for an exact
                // quotient and rounded up otherwise. Position 4000 with 1000 bytes per page gives
                // 5. The total is at least the current page and is stored back into the
                // calculator.
                float pagePos = txtPoint.absolutePos / mTruePageCalculator.mTruePageBytes;
                pageIndex = (int) pagePos;
                pageIndex = pagePos == pageIndex ? pageIndex + 1 : (int) Math.ceil(pagePos);
                int totalPageCount = (int) Math.ceil(getBookLength() / mTruePageCalculator.mTruePageBytes);
                total = pageIndex > totalPageCount ? pageIndex : totalPageCount;
                current = pageIndex;
                mTruePageCalculator.mTotalPageCount = total;
            }

        }
        mPagePosition.current = current;
        mPagePosition.total = total;
        return mPagePosition;
    }

    public void reSet(boolean next, boolean mIsEndBuffer, boolean isGetEndLine)
    {
        IBookBuff curBuff = mInput.getCurBuff();
        if (curBuff == null)
        {
            return;
        }

        mLineList.initData(curBuff);
        getMaxLine();
        mPageList = curBuff.getPageList();
        int size = mPageList.size();
        int startIndex = 0;
        int endIndex = 0;
        if (next)
        {
            if (size > 0)
            {
                int pageIndex = this.mInput.getStartDisplayPageIndex(curBuff, mIsEndBuffer);
                if (!isInPageMode())
                {
                    // Scroll mode skips page 0 when there is more than one page. For example,
                    // start index 0 with 3 pages shows page 1.
                    if (pageIndex == 0 && mPageList.size() > 1)
                    {
                        pageIndex = 1;
                    }
                    PageInfo info = mPageList.get(pageIndex);
                    startIndex = info.startLine;
                    endIndex = info.endLine;
                    mCurPageIndex = pageIndex;
                }
                else
                {
                    // 如果是第一个页面，则显示下一个内容页
                    PageInfo info = mPageList.get(pageIndex);
                    // With isGetEndLine set, a head page whose chapter is -1 is skipped in favor
                    // of the page after it.
                    if (isGetEndLine && info.chapterIndex == -1 && info.isHeadPage)
                    {
                        info = mPageList.get(++pageIndex);
                        startIndex = info.startLine;
                        endIndex = info.endLine;
                        mCurPageIndex = pageIndex;
                    }
                    else
                    {
                        startIndex = info.startLine;
                        endIndex = info.endLine;
                        mCurPageIndex = pageIndex;
                    }
                }
            }
        }
        else
        {
            // The page list is rebuilt bottom-up unless the buffer both starts at offset 0 and is
            // the end buffer, or belongs to chapter 0 but does not start at offset 0.
            boolean isFirst = mInput.getCurBuff().mStartPos == 0 && mInput.isEndBuffer(mInput.getCurBuff(), 0);
            boolean hasHeader = mInput.getCurBuff().chapterIndex == 0 && mInput.getCurBuff().mStartPos != 0;
            if (!isFirst && !hasHeader)
            {
                buildPageList(curBuff, false);
            }
            // size was read before buildPageList, but the list is re-read here because
            // buildPageList clears and refills the same list object.
            if (size > 0)
            {
                PageInfo info = mPageList.get(mPageList.size() - 1);
                startIndex = info.startLine;
                endIndex = info.endLine;
                mCurPageIndex = mPageList.size() - 1;
            }
        }
        setStartLine(startIndex);
        setEndLine(endIndex);
        QTxtPage page = this.makeCurPage();
        if (!this.isInPageMode() && page != null)
        {
            page.setPageEnum(ReaderPageEnum.PAGE_TYPE_CONTENT);
            int index = page.getChapterIndex();
            index = index == -1 ? 0 : index;
            mScrollPageArray.put(index, page);
        }
    }

    public boolean readBuffWithPoint(TextPosition curPoint, boolean needDeleteFront)
    {
        return mInput.readBuffWithPoint(curPoint, needDeleteFront);
    }

    /**
     * Runs only when there is input, the line list is initialized and the input can re-read the
     * buffer at the current read position. It then lays the buffer out again, drops the page
     * cache, resets forward and recomputes true pages, all under readNextLock. No prefetch is
     * started here.
     */
    @Override
    public void rebuild()
    {
        synchronized (readNextLock)
        {
            if (mInput != null && mLineList.isDataInit() && mInput.reReadBuffFromRightPage(getCurReadPosition()))
            {
                formatBuff(mInput, 0, true);
                resetPageCache();
                reSet(true, false);
                calTruePage(true);
            }
        }
    }

    @Override
    public void reset()
    {
    }

    /**
     * Drops the previous page and resets the line window; the current page object stays.
     */
    @Override
    public void resetPageCache()
    {
        mLastPage = null;
        mLineList.reset();
    }

    /**
     * Used only in scroll mode. It returns NEXT_NULL at the book's end or when the page already
     * has enough lines. Otherwise it adds lines until the page reaches getPageLineNum, and when
     * the window runs out it reads the next buffer without resetting and returns that code.
     */
    public int restLines(QTxtPage page)
    {
        if (this.isInPageMode())
        {
            return NEXT_NULL;
        }
        if (mInput.isEnd(mInput.getCurBuff(), 0) && getEndLine() >= getMaxLine() - 1)
        {
            return NEXT_NULL;
        }
        int defaultLineNum = getCurPage().getLineCount();
        if (defaultLineNum >= getPageLineNum())
        {
            return NEXT_NULL;
        }
        while (getCurPage().getLineCount() < getPageLineNum())
        {
            if (!mLineList.addOneLine(page))
            {
                return readNext(false);
            }
        }
        return NEXT_NULL;
    }

    /**
     * Scrolls content down by moveOffsetY pixels. The page's pageScrollOffsetY holds the leftover
     * offset, zero or negative. Each loop step adds the leftover; while the sum is not negative,
     * one line is moved back, and from the second step on the leftover becomes -(lineHeight - 1).
     * With line height 50 and move 60: 60 moves a line, 11 moves another, and -38 stops the loop
     * and is stored.
     */
    @Override
    public int scrollBackward(float moveOffsetY)
    {
        QTxtPage page = getCurPage();
        if (page != null && page.hasContent())
        {
            int result = NEXT_PAGE;
            float tailVoidH = page.pageScrollOffsetY;
            float offsetY = moveOffsetY;
            float lineHeight = mPageRender.getRenderLineHeight();
            // At the start of the first buffer with no leftover offset there is nothing to reveal.
            if (mInput.isFirst(mInput.getCurBuff()) && getStartLine() <= 0 && tailVoidH == 0)
            {
                return NEXT_FILE_END;
            }

            mLineList.shiftBuff(false, mInput);
            while (true)
            {
                offsetY += tailVoidH;
                if (!(offsetY >= 0))
                {
                    break;
                }
                if (!mLineList.moveOneLine(false, getCurPage()))
                {
                    // When the window has no earlier line, the previous buffer is read without
                    // resetting the window. Failure zeroes the offset and returns the code;
                    // success retries the move and tops up a short page.
                    result = readLast(false);
                    if (result != NEXT_BUFF)
                    {
                        page.pageScrollOffsetY = 0;
                        return result;
                    }
                    // 读取上一个buff成功
                    mLineList.moveOneLine(false, getCurPage());
                    if (getCurPage().getLineCount() < getPageLineNum())
                    {
                        mLineList.addOneLine(getCurPage());
                    }
                }
                else if (getCurPage().getLineCount() < getPageLineNum())
                {
                    mLineList.addOneLine(getCurPage());
                }
                tailVoidH = -(lineHeight - 1);
            }
            page.pageScrollOffsetY = offsetY;
            return result;
        }
        return NEXT_FILE_END;
    }

    /**
     * Scrolls content up by moveOffsetY pixels. The page is topped up first through restLines, and
     * any code other than NEXT_NULL, including NEXT_BUFF, ends this call early. Whole line heights
     * beyond the stored leftover each shift one line, and the rest is stored as a negative offset.
     */
    @Override
    public int scrollForward(float moveOffsetY)
    {
        QTxtPage curPage = getCurPage();
        if (curPage == null || !curPage.hasContent())
        {
            return NEXT_FILE_END;
        }
        float tailVoidH = curPage.pageScrollOffsetY;
        float offsetY = moveOffsetY;
        float lineHeight = mPageRender.getRenderLineHeight();

        // At the end of the book, with the last line in view and no leftover, there is nothing to
        // scroll.
        if (mInput.isEnd(mInput.getCurBuff(), 0) && getEndLine() >= getMaxLine() - 1 && tailVoidH == 0)
        {
            return NEXT_FILE_END;
        }
        mLineList.shiftBuff(true, mInput);

        int nextErrorCode = restLines(curPage);
        if (nextErrorCode != NEXT_NULL)
        {
            return nextErrorCode;
        }
        int result = NEXT_PAGE;
        // Worked example with line height 50, leftover 0 and move 120: 120 leaves 70, 70 leaves
        // 20, so two lines shift and -20 is stored. A following move of 40 gives 60, which is at
        // least 50, so one line shifts and -10 is stored.
        while (offsetY - tailVoidH >= lineHeight)
        {
            offsetY -= (tailVoidH + lineHeight);
            tailVoidH = 0;
            if (!mLineList.moveOneLine(true, getCurPage()))
            {
                // When the window has no next line, the next buffer is appended through shiftBuff
                // and the move is retried; any other read result is returned as is.
                result = readNext(false);
                if (result != NEXT_BUFF)
                {
                    return result;
                }
                mLineList.moveOneLine(true, getCurPage());
            }
        }
        curPage.pageScrollOffsetY = (tailVoidH - offsetY);
        return result;
    }

    public void setCurrentChapterIndex(int chapterIndex)
    {
        mCurrentChapterIndex = chapterIndex;
    }

    public void setEndLine(int endLine)
    {

        mLineList.setEndLine(endLine);
    }

    public void setHandler(Handler handler)
    {
        mHandler = handler;
    }

    /**
     * A null input, or one that is not an IReaderInput, is ignored and the previous input is kept.
     */
    @Override
    public void setInput(ReaderInput input)
    {
        if (input != null && input instanceof IReaderInput)
        {
            mInput = (IReaderInput) input;
        }
    }

    public void setPayPage(PayPageController payPageController)
    {
        mPayPage = payPageController;
    }

    public void setRender(IReaderPageRender render)
    {
        mPageRender = render;
    }

    public void setStartLine(int startLine)
    {

        mLineList.setStartLine(startLine);
    }

    public void setStartPosition(TextPosition curPoint)
    {
        mStartPosition = curPoint;
    }

    public void setToHeadPage(boolean isInHeadPage)
    {
        this.isInHeadPage = isInHeadPage;
    }

    /**
     * 翻页模式下把当前Buff的数据接入行列表，滚动模式下把当前Buff的行生成整章页面
     */
    public void shiftBuff(boolean isNext)
    {
        IBookBuff mBuff = mInput.getCurBuff();
        if (isInPageMode())
        {
            if (isNext)
            {
                mLineList.addNextData(mBuff);
            }
            else
            {
                mLineList.addLastData(mBuff);
            }
        }
        else
        {
            QTxtPage page = new QTxtPage();
            page.setPageEnum(ReaderPageEnum.PAGE_TYPE_CONTENT);
            TextLineInfo info = null;
            PreviewText showLine = null;
            int chapterIndex = mBuff.chapterIndex;
            page.setChapterIndex(chapterIndex);
            int size = mBuff.getSize();
            for (int i = 0; i < size; i++)
            {
                info = mLineList.getOneLine(mBuff, i);
                showLine = info.getQTextLine();
                if (showLine != null && !(showLine instanceof QTextCopyRightPageLine))
                {
                    page.addLineToEnd(info);
                }
            }
            mScrollPageArray.put(chapterIndex, page);
        }
    }

    /**
     * 获取当前页，如果当前页为null，则重新生成当前页
     */
    @Override
    public QTxtPage getCurPage()
    {
        // May still return null, because makeCurPage returns null without input.
        if (mCurPage == null)
        {
            mCurPage = makeCurPage();
        }
        return mCurPage;
    }

    @Override
    public QTxtPage getLastPage()
    {
        return mLastPage;
    }

    /**
     * Passes false as the three-argument mIsEndBuffer, and passes its own second argument on as
     * isGetEndLine.
     */
    public void reSet(boolean next, boolean mIsEndBuffer)
    {
        reSet(next, false, mIsEndBuffer);
    }

}
