/*
 * UMD page buffer with a 32 KB byte block. When the layout trims trailing lines, it records their
 * text so that the following first buffer can put that text back in front of its own. mOffset then
 * holds the negative UTF-16LE byte length of the restored prefix, and isFirstBuff requires both a
 * zero start position and a zero offset. isTempy is only ever set to true, through setIsTempy.
 */
package com.ixlefen.opensdk.business.component.read.core.fileparse;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class BookUmdBuff extends IBookBuff {

    /**
     * Hides IBookBuff.BUFF_SIZE for code that names this class; this constructor allocates with
     * this 32 KB value.
     */
    public static final int BUFF_SIZE = 32 * 1024;

    public int mCurChunkNum = 0;
    public int mOffset = 0;
    public ArrayList<String> mRemovedStrList;
    public boolean isTempy = false;

    public BookUmdBuff() {
        mBuff = new byte[BUFF_SIZE];
        mRemovedStrList = new ArrayList<String>();
    }

    public int getCurChunkNum() {
        return mCurChunkNum;
    }

    public int getOffset() {
        return mOffset;
    }

    public ArrayList<String> getRemovedStrList() {
        return mRemovedStrList;
    }

    @Override
    public void addRemoveList(IReaderInput readerInput, boolean isFirstBuff, int charset) {
        // Acts only for a first buffer with charset code 0, and only if the reader input still
        // holds a previous buffer with recorded lines.
        if (isFirstBuff && charset == 0) {
            BookUmdBuff umdBuff = (BookUmdBuff) readerInput.getLastBuff();
            if (umdBuff != null) {
                ArrayList<String> removedStrList = umdBuff.getRemovedStrList();
                int removedSize = removedStrList.size();
                if (removedSize > 0) {
                    StringBuffer removedStrBuf = new StringBuffer();
                    String addStr = "";
                    // removeLastLine records lines from the bottom up, so reading the list
                    // backwards restores text order; recorded ["c", "b"] yields "bc".
                    for (int i = removedSize - 1; i >= 0; i--) {
                        removedStrBuf.append(removedStrList.get(i));
                    }
                    try {
                        addStr = removedStrBuf.toString();
                        // The offset becomes minus the prefix's UTF-16LE byte count, which is two
                        // bytes per basic-plane character; for example, "bc" gives -4. If the
                        // encoding is unsupported, neither offset nor text changes.
                        int begin = 0 - addStr.getBytes("UTF-16LE").length;
                        this.setOffset(begin);
                        mText = addStr + mText;
                    } catch (UnsupportedEncodingException e) {
                        Log.e("UMD", "formatBuff UnsupportedEncodingException");
                    }
                }
            }
        }
    }

    @Override
    public int removeLastLine() {
        if (this.getSize() > 1) {
            // Saves the dropped line's text before removing it, so addRemoveList can later restore
            // it.
            this.mRemovedStrList.add(this.getLine(this.getSize() - 1).getLineText());
            this.getLines().remove(this.getSize() - 1);
            return 1;
        }
        return 0;
    }

    @Override
    public boolean isFirstBuff() {
        return mStartPos == 0 && mOffset == 0;
    }

    public boolean isTempty() {
        return isTempy;
    }

    public void setCurChunkNum(int mCurChunkNum) {
        this.mCurChunkNum = mCurChunkNum;
    }

    public void setOffset(int mOffset) {
        this.mOffset = mOffset;
    }

    public void setRemovedStrList(ArrayList<String> mRemovedStrList) {
        this.mRemovedStrList = mRemovedStrList;
    }

    @Override
    public BookUmdBuff clone() {
        BookUmdBuff newBuf = new BookUmdBuff();
        newBuf.mBuff = this.mBuff;
        newBuf.mSize = this.mSize;
        newBuf.mStartPos = this.mStartPos;
        newBuf.mText = this.mText;
        newBuf.mCurChunkNum = this.mCurChunkNum;
        newBuf.mOffset = this.mOffset;
        return newBuf;
    }

    public void setIsTempy() {
        this.isTempy = true;
    }
}
