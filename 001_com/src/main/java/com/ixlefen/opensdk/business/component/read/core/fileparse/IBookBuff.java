/*
 * Shared state of one loaded block of a book: raw bytes, decoded text, the block's byte start in
 * the file, and a PageModel of laid-out lines and pages that subclasses fill and trim. After
 * layout, removeFootRest can drop the last page and shrink the text and size to match. setLinePos2
 * turns each line's character range into file byte offsets and stamps each page's start byte.
 * makeAuthorWords marks a trailing run of author-words lines, and setLinePos2 then gives that run
 * start and end positions, so makeAuthorWords must run first. dynamicAddVisualPage inserts extra
 * lines as a new page and shifts the line indexes of later pages.
 */
package com.ixlefen.opensdk.business.component.read.core.fileparse;

import android.util.Log;

import com.ixlefen.opensdk.business.component.read.core.model.AuthorWords;
import com.ixlefen.opensdk.common.core.encode.Encoder;

import layout.PageModel;
import layout.LayoutContentHolder;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xa.PageInfo;
import xa.PreviewText;
import xa.TextPosition;

public abstract class IBookBuff {
    /**
     * Not final: subclass constructors read its value at construction time, and BookUmdBuff hides
     * it with its own constant.
     */
    public static int BUFF_SIZE = 8 * 1024;
    public byte[] mBuff;
    public int mSize;

    /**
     * File byte position of the block's first byte; zero marks the first buffer.
     */
    public long mStartPos;
    public boolean mNewLineStart;
    public String mText = "";
    public boolean hasFormat = false;
    public int chapterIndex;
    public TextPosition mStartQTextPos = null;
    public IReaderInput mDataInput;
    public int pageNum;
    /**
     * getLines and getPageList return this model's live lists, so callers that edit them change
     * this buffer directly.
     */
    public PageModel mLayoutResult = new PageModel();

    /**
     * 特殊行集合
     */
    public Map<String, List<PreviewText>> mSpecialLineMap = new HashMap<String, List<PreviewText>>();
    public AuthorWords mAuthorWords = new AuthorWords();

    public abstract void addRemoveList(IReaderInput readerInput, boolean isFirstBuff, int charset);

    public abstract int removeLastLine();

    @Override
    abstract public IBookBuff clone();

    public boolean isFirstBuff() {
        return mStartPos == 0;
    }

    public List<PreviewText> getLines() {
        return mLayoutResult.lines;
    }

    public int getSize() {
        return mLayoutResult.lineCount();
    }

    public int getChapterParagraphTotalCount() {
        return mLayoutResult.chapterParagraphCount;
    }

    public PageModel getLayoutResult() {
        return mLayoutResult;
    }

    public LayoutContentHolder buildLayoutContentHolder() {
        LayoutContentHolder contentHolder = new LayoutContentHolder();
        contentHolder.content = mText;
        contentHolder.newLineStart = mNewLineStart;
        contentHolder.chapterIndex = chapterIndex;
        contentHolder.isFirst = mStartPos == 0;
        return contentHolder;
    }

    public void copyLayoutResult(PageModel other) {
        // Copies the list contents rather than the list objects, so later changes to the other
        // model's lists do not reach these lists; the line and page objects themselves are shared.
        mLayoutResult.lines.clear();
        mLayoutResult.lines.addAll(other.lines);
        mLayoutResult.pages.clear();
        mLayoutResult.pages.addAll(other.pages);
        mLayoutResult.chapterParagraphCount = other.chapterParagraphCount;
    }

    public PreviewText getLine(int nIndex) {
        return mLayoutResult.lineAt(nIndex);
    }

    public void setLine(int nIndex, PreviewText textLine) {
        mLayoutResult.lines.set(nIndex, textLine);
    }

    public void addLine(PreviewText line) {
        mLayoutResult.lines.add(line);
    }

    public void addLine(int nIndex, PreviewText line) {
        mLayoutResult.lines.add(nIndex, line);
    }

    public void addLine(int nIndex, List<PreviewText> lines) {
        mLayoutResult.lines.addAll(nIndex, lines);
    }

    public void addSpecialLine(String key, PreviewText id) {
        List<PreviewText> tList = mSpecialLineMap.get(key);
        if (tList == null) {
            tList = new ArrayList<PreviewText>();
            mSpecialLineMap.put(key, tList);
        }
        tList.add(id);
    }

    public void addSpecialLine(String key, List<PreviewText> lines) {
        List<PreviewText> tList = mSpecialLineMap.get(key);
        if (tList == null) {
            tList = new ArrayList<PreviewText>();
            mSpecialLineMap.put(key, tList);
        }
        tList.addAll(lines);
    }

    public List<PreviewText> getSpecialLines(String key) {
        return mSpecialLineMap.get(key);
    }

    public int getPageCount() {
        return getPageList().size();
    }

    public PageInfo getVisualPage(int index) {
        return getPageList().get(index);
    }

    public List<PageInfo> getPageList() {
        return mLayoutResult.pages;
    }

    public void reSizeBuff(int newBuffSize) {
        mBuff = new byte[newBuffSize];
    }

    /**
     * 最后一页截尾（换行）删除操作
     */
    public int removeFootRest(String charset) {
        // Returns the text's new byte length in the given charset, or the unchanged mSize when
        // there is only one page. If encoding throws, mSize and mText are left as they were but 0
        // is returned.
        int removeResult = removeLastPage();
        if (removeResult != 0) {
            String tmpString = getFootRemovedString();
            int newSize = 0;
            try {
                newSize = tmpString.getBytes(charset).length;
                mSize = newSize;
                mText = tmpString;
            } catch (UnsupportedEncodingException e) {
                Log.e("removeFootRest:", e.toString());
            } catch (Exception e) {
                Log.e("removeFootRest:", e.toString());
            }
            return newSize;
        } else {
            return mSize;
        }
    }

    private String getFootRemovedString() {
        PreviewText tLine = this.getLine(this.getSize() - 1);
        // Index 1 of the range is used as an exclusive end: a last line spanning [120, 180] keeps
        // mText[0, 180).
        int end = (int) tLine.getLineRangePos()[1];
        return mText.substring(0, end);
    }

    private int removeLastPage() {
        int pageSize = mLayoutResult.pages.size();
        // A lone page is never removed, so the buffer always keeps some content.
        if (pageSize <= 1) {
            return 0;
        }
        PageInfo removeInfo = (PageInfo) mLayoutResult.pages.remove(pageSize - 1);
        int end = removeInfo.endLine - removeInfo.startLine + 1;
        for (int i = end; i > 0; i--) {
            int re = removeLastLine();
            if (re < 1) {
                return end;
            }
        }
        return end;
    }


    /**
     * Keeps a running file byte position. For each line after the first, it adds the encoded
     * length of the text from the previous line's start to this line's start, so a line's
     * offset[0] is mStartPos plus the bytes of the text lying between the first line's start and
     * its own. The first line starts at mStartPos itself.
     */
    public void setLinePos2(String charset) {
        int lineStart = 0;
        long newLineBytePos = mStartPos;
        int pageLen = getPageList().size();
        int pageIndex = 0;
        PageInfo tPage = (pageLen > 0) ? getPageList().get(pageIndex) : null;
        int lineCount = getSize();
        int mNextReadLocation = -1;
        for (int lineIndex = 0; lineIndex < lineCount; ++lineIndex) {
            PreviewText line = getLine(lineIndex);
            String lineText = line.getLineText();
            lineStart = (int) line.getLineRangePos()[0];
            int len = lineText.length();
            // Only indexes 0 and 1 are ever written; the minimum size of 2 guarantees they exist
            // for empty lines too.
            long[] nStartPos = new long[Math.max(2, len)];
            if (mNextReadLocation >= 0) {
                if (lineStart < mNextReadLocation) {
                    // Diagnostic logging when a line starts before the previous one.
                    Log.d("BreakPage", "range error  previous" + getLine(lineIndex - 1).getLineText() + " " + getLine(lineIndex - 1).getLineType() + " lineIndex=" + (lineIndex - 1) + " " + Arrays.toString(getLine(lineIndex - 1).getLineRangePos()));
                    Log.d("BreakPage", "range error cur= " + line.getLineText() + " " + line.getLineType() + " lineIndex=" + (lineIndex) + " " + Arrays.toString(line.getLineRangePos()));
                    Log.d("BreakPage", "range error  after" + getLine(lineIndex + 1).getLineText() + " " + getLine(lineIndex + 1).getLineType() + " lineIndex=" + (lineIndex + 1) + " " + Arrays.toString(getLine(lineIndex + 1).getLineRangePos()));
                }
                String lastText = mText.substring(mNextReadLocation, lineStart);
                newLineBytePos += Encoder.getBytes(lastText, charset).length;
            }
            nStartPos[0] = newLineBytePos;
            int regin = 0;
            // A text line's offset[1] is the byte start of its last character: the bytes of every
            // character but the last are added, so "abc" in UTF-8 gives start + 2. Non-text lines
            // and one-character lines end where they start.
            if (line.isTextLine()) {
                if (lineText.length() > 1) {
                    regin = Encoder.getBytes(mText.substring(lineStart, lineStart + lineText.length() - 1), charset).length;
                } else {
                    regin = 0;
                }
            }
            nStartPos[1] = newLineBytePos + regin;
            line.setLineWordsByteOffset(nStartPos);
            mNextReadLocation = lineStart;
            // Pages are matched in order as their startLine is reached, and each page takes the
            // byte start of that line.
            if (tPage != null && tPage.startLine == lineIndex) {
                tPage.startBytePos = nStartPos[0];
                pageIndex++;
                if (pageIndex < pageLen) {
                    tPage = getPageList().get(pageIndex);
                }
            }
        }
        // Runs last because it reads the offsets just written; it does nothing unless
        // makeAuthorWords found an end line.
        setAuthorWordsPos();
    }

    public void dynamicAddVisualPage(int pageIndex, List<PreviewText> lines) {
        // A negative page index, a null list or an empty list leaves everything unchanged.
        if (pageIndex < 0 || lines == null || lines.size() == 0) {
            return;
        }
        int count = lines.size();
        // An index past the page list appends after the last line. For example, with pages [0-9]
        // and [10-19], inserting 3 lines at page 1 makes a new page over 10-12, and the old page 1
        // becomes 13-22.
        int startLineInde = pageIndex < getPageList().size() ? getPageList().get(pageIndex).startLine : getSize();
        int endLineIndex = startLineInde + count - 1;
        PageInfo addPage = new PageInfo();
        addPage.startLine = startLineInde;
        addPage.endLine = endLineIndex;
        addPage.index = -1;
        addPage.isFull = true;
        addPage.startBytePos = 0;
        addLine(startLineInde, lines);

        // Shifts pageIndex and all later pages before the new page is inserted, so the new page
        // itself keeps its indexes.
        for (int i = pageIndex; i < getPageList().size(); i ++) {
            PageInfo pageInfo = getPageList().get(i);
            int start = pageInfo.startLine;
            int end = pageInfo.endLine;
            pageInfo.startLine = start + count;
            pageInfo.endLine = end + count;
        }

        getPageList().add(pageIndex, addPage);
    }

    public AuthorWords getAuthorWords() {
        return mAuthorWords;
    }

    public void makeAuthorWords() {
        int lineCount = getSize();

        if (lineCount < 2) {
            return;
        }

        int lineIndex = lineCount - 2;

        PreviewText previousLine = getLine(lineIndex);
        if (!previousLine.isIsAuthorWordsLine()) {
            return;
        }
        previousLine.setAuthorWordEnd(true);
        mAuthorWords.setEndLine(previousLine);

        StringBuilder linesBuffer = new StringBuilder();
        --lineIndex;
        while (lineIndex >= -1) {
            linesBuffer.insert(0, previousLine.getLineText());
            if (lineIndex == -1) {
                previousLine.setAuthorWordStart(true);
                break;
            }
            PreviewText line = getLine(lineIndex);
            if (!line.isIsAuthorWordsLine()) {
                previousLine.setAuthorWordStart(true);
                break;
            } else {
                --lineIndex;
                previousLine = line;
            }
        }
        String words = linesBuffer.toString();
        mAuthorWords.setAuthorWords(words.trim());
        mAuthorWords.setStartLine(previousLine);
    }

    /**
     * The end position takes the end line's offset[1] and the start position takes the start
     * line's offset[0], both tagged with this chapter index and the line's paragraph index.
     */
    private void setAuthorWordsPos() {
        PreviewText endLine = mAuthorWords.getEndLine();
        if (endLine != null) {
            TextPosition endPos = new TextPosition();
            endPos.setPosition(chapterIndex, endLine.getLineWordsByteOffset()[1]);
            endPos.paragraphIndex = endLine.getChapterParaIndex();
            mAuthorWords.setEndPos(endPos);

            PreviewText startLine = mAuthorWords.getStartLine();
            endPos = new TextPosition();
            endPos.setPosition(chapterIndex, startLine.getLineWordsByteOffset()[0]);
            endPos.paragraphIndex = startLine.getChapterParaIndex();
            mAuthorWords.setStartPos(endPos);
        }
    }
}
