/*
 * Base reader input that holds up to three page buffers (current, previous and next), a
 * random-access file handle and an optional parent input, and declares the reading operations that
 * concrete inputs implement. shiftBuff moves a neighbouring buffer into the current slot and
 * empties that neighbour slot. Default answers behave as a single existing file: one list entry,
 * every chapter id valid, no end page, no reading from the end. getPercent converts a text
 * position into a 0..1 reading fraction.
 */
package com.ixlefen.opensdk.business.component.read.core.fileparse;

import android.util.Log;

import java.io.RandomAccessFile;

import m8.ReaderInput;

import xa.TextPosition;

public abstract class IReaderInput extends ReaderInput {
    public IBookBuff curBuffer;
    public IBookBuff lastBuffer;
    public IBookBuff nextBuffer;
    public RandomAccessFile mRAfile;
    /**
     * Volatile, so a write on one thread is seen by reads on others; init and shiftBuff never
     * change it.
     */
    public volatile IBookBuff usingBuffer;
    public IReaderInput mParentInput;

    public IReaderInput() {
        this.mRAfile = null;
        this.curBuffer = null;
        this.lastBuffer = null;
        this.nextBuffer = null;
        this.usingBuffer = null;
    }

    /**
     * Single chapter: absolute offset over length, so 500 of 2000 gives 0.25. Several chapters:
     * chapterIndex is treated as 1-based, the finished chapters over the count are taken, and the
     * offset is scaled by one chapter's share. For example, chapter 3 of 4 with offset 100 and
     * length 400 gives 0.5 + 100/1600 = 0.5625. The result is clamped to [0, 1], and a null
     * position gives 0.
     */
    public static final double getPercent(TextPosition startPos, int chapterCount, long length) {
        double retVal = 0;
        if (startPos == null)
            return 0;
        if (chapterCount == 1) {
            if (length == 0)
                return 0;
            retVal = (double) startPos.absoluteOffset / length;
        } else {
            retVal = (double) (startPos.chapterIndex - 1) / chapterCount;
            if (length != 0)
                retVal += (double) startPos.offset / (length * chapterCount);
        }

        if (retVal > 1)
            retVal = 1;
        if (retVal < 0)
            retVal = 0;
        return retVal;
    }

    public IBookBuff getCurBuff() {
        return this.curBuffer;
    }

    public IBookBuff getLastBuff() {
        return this.lastBuffer;
    }

    public IBookBuff getNextBuff() {
        return this.nextBuffer;
    }

    public IReaderInput getParentInput() {
        return this.mParentInput;
    }

    public RandomAccessFile getRAFile() {
        return this.mRAfile;
    }

    public void init() {
        // Clears the three buffer slots only; usingBuffer, the file handle and the parent input
        // are kept.
        this.curBuffer = null;
        this.lastBuffer = null;
        this.nextBuffer = null;
    }

    @Override
    public boolean isDataReady() {
        return this.curBuffer != null;
    }

    public boolean isFirstBuff(IBookBuff buff) {
        // A missing buffer counts as the first buffer.
        if (buff == null)
            return true;
        return buff.isFirstBuff();
    }

    public void setParentInput(IReaderInput parentInput) {
        this.mParentInput = parentInput;
    }

    public boolean shiftBuff(boolean isNext, IBookBuff buff) {
        // curBuffer is replaced whatever the outcome. True is returned only when buff equals the
        // stored neighbour for that direction, and that slot is then cleared.
        this.curBuffer = buff;
        if (isNext) {
            if (this.nextBuffer != null && this.nextBuffer.equals(buff)) {
                this.nextBuffer = null;
                Log.e("shiftBuff", "next shift");
                return true;
            }
        } else {
            if (this.lastBuffer != null && this.lastBuffer.equals(buff)) {
                this.lastBuffer = null;
                Log.e("shiftBuff", "last shift");
                return true;
            }
        }
        return false;
    }

    public abstract boolean clearTempBuff();

    public abstract TextPosition computeJumpPosition(double percent);

    public boolean currentFileExist() {
        return true;
    }

    public abstract long getBookLength(long length);

    public abstract TextPosition getCurPosition();

    public int getListCount() {
        return 1;
    }

    public abstract int getPointInBufferOffset(TextPosition position);

    public abstract void getReadPoint(TextPosition position);

    public int getStartDisplayPageIndex(IBookBuff buff, boolean isNext) {
        return 0;
    }

    public abstract String getText();

    public abstract boolean isEnd(IBookBuff buff, int oriPreBuffLen);

    public abstract boolean isEndBuffer(IBookBuff buff, int oriPreBuffLen);

    public boolean isEndPage() {
        return false;
    }

    public abstract boolean isFirst(IBookBuff buff);

    public abstract boolean isFullPage(IBookBuff buff);

    @Override
    public boolean isJustRePaint() {
        return false;
    }

    public abstract boolean nextFileExist();

    public abstract void preNextBuff();

    public abstract boolean prevFileExist();

    public abstract boolean reReadBuffFromRightPage(TextPosition textPosition);

    public abstract boolean readBuffWithPoint(TextPosition readPos, boolean isMovePos);

    public boolean readFromEnd() {
        return false;
    }

    public abstract boolean readLastBuff();

    public abstract boolean readNextBuff();

    public void setFileLength(long fileLength) {

    }

    public boolean validChapterId(int chapterId) {
        return true;
    }

    public boolean checkExist(int streamUsage) {
        return true;
    }
}
