/*
 * The engine sets the current buffer through readBuffWithPoint, readAllFromFile or readFromEnd,
 * each of which drops the cached neighbours; readNextBuff and readLastBuff then fill nextBuffer
 * and lastBuffer from the bytes just after or before it. Every buffer comes from readAt, which
 * trims to whole lines and decodes in the book's encoding. The file is opened on first use and
 * reopened after close. Positions are byte offsets, tagged with mCurIndex as the chapter when it
 * is above 0.
 */
package com.ixlefen.opensdk.business.component.read.core.fileparse;

import com.ixlefen.opensdk.business.component.read.core.model.QRTxtBook;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

import d0.AppContextHolder;
import m8.ReaderInput;
import xa.TextPosition;

/**
 * Reads a plain-text file (a local book, or one chapter of an online book) in buffers of
 * IBookBuff.BUFF_SIZE bytes that begin at a paragraph's start: the current one, and the ones
 * before and after it once asked for.
 */
public class ReaderTxtFileInput extends IReaderInput {
    /**
     * Chapter index stamped on each buffer; when it is 0, getCurPosition and computeJumpPosition
     * give a plain offset.
     */
    public int mCurIndex;

    /** The input of a book's text file; a missing file is refused. */
    public ReaderTxtFileInput(QRTxtBook book) throws FileNotFoundException {
        // The private constructor only stores the book, so the existence check runs here, before
        // anything opens the file.
        this(book, true);
        if (!new File(book.getBookPath()).exists()) throw new FileNotFoundException(book.getBookPath());
    }

    /**
     * Also used by copy, which skips the existence check.
     */
    private ReaderTxtFileInput(QRTxtBook book, boolean opened) {
        mCurBook = book;
    }

    public void setCurIndex(int index) {
        mCurIndex = index;
    }

    public int getCurIndex() {
        return mCurIndex;
    }

    /**
     * Opened read-only on first use and kept in mRAfile until close.
     */
    private RandomAccessFile file() throws IOException {
        if (mRAfile == null) {
            mRAfile = new RandomAccessFile(new File(mCurBook.getBookPath()), "r");
        }
        return mRAfile;
    }

    @Override
    public long getLength() {
        try {
            return file().length();
        } catch (IOException e) {
            // An unreadable file reports length 0, which makes every buffer count as the end.
            return 0;
        }
    }

    /** The buffer from start up to size bytes, cut after its last line break unless it reaches the end. */
    BookTxtBuff readAt(long start, int size) throws IOException {
        RandomAccessFile f = file();
        long length = f.length();
        // Clamps start into 0..length, so n below is never negative.
        start = Math.max(0, Math.min(start, length));
        int n = (int) Math.min(size, length - start);
        // At least one byte, so a read at the very end still has an array.
        byte[] bytes = new byte[Math.max(n, 1)];
        f.seek(start);
        f.readFully(bytes, 0, n);
        // Only a buffer that stops short of the end is cut back to just after its last newline, so
        // the next one starts a line; with no newline it keeps all n bytes. Example: size 10 with
        // a newline at byte 6 gives n = 7.
        if (start + n < length) {
            int cut = n;
            while (cut > 0 && bytes[cut - 1] != '\n') cut--;
            if (cut > 0) n = cut;
        }
        BookTxtBuff buff = new BookTxtBuff();
        buff.mBuff = bytes;
        buff.mSize = n;
        buff.mStartPos = start;
        buff.mText = decode(bytes, n);
        // Checks the byte before the buffer, which may lie outside the bytes just read.
        buff.mNewLineStart = start == 0 || byteAt(start - 1) == '\n';
        buff.chapterIndex = mCurIndex;
        buff.mDataInput = this;
        return buff;
    }

    /** The bytes as text in the book's encoding; code 0 reads as 14, code -1 gives no text. */
    private String decode(byte[] bytes, int size) {
        int encoding = mCurBook.getEncoding();
        if (encoding == -1) return "";
        // Copies only the kept bytes, since the array may be longer than the cut.
        byte[] text = new byte[size];
        System.arraycopy(bytes, 0, text, 0, size);
        String decoded = AppContextHolder.decode(encoding == 0 ? 14 : encoding, text);
        return decoded == null ? "" : decoded;
    }

    private int byteAt(long pos) throws IOException {
        RandomAccessFile f = file();
        f.seek(pos);
        return f.read();
    }

    /** The start of the paragraph holding pos, looking back at most one buffer. */
    long paragraphStart(long pos) throws IOException {
        long p = Math.min(pos, getLength());
        // The floor is half a buffer back from p. Example: pos 100 with a newline at byte 89
        // returns 90 when 90 is above the floor.
        long floor = Math.max(0, p - IBookBuff.BUFF_SIZE / 2);
        while (p > floor && byteAt(p - 1) != '\n') p--;
        // If the scan hits a floor above 0 without a newline, pos is returned unchanged rather
        // than a point mid-line; a floor of 0 returns the file start.
        return p == floor && floor > 0 ? pos : p;
    }

    /** The whole file as the current buffer. */
    public boolean readAllFromFile(TextPosition position) {
        try {
            long length = getLength();
            // Sized to the whole file, so readAt reaches the end and makes no newline cut.
            curBuffer = readAt(0, (int) Math.max(length, 1));
            curBuffer.mStartQTextPos = position;
            lastBuffer = nextBuffer = null;
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public boolean readBuffWithPoint(TextPosition readPos, boolean isMovePos) {
        try {
            // The buffer begins at the paragraph start, not the requested offset; mStartQTextPos
            // keeps the request, and getPointInBufferOffset measures from mStartPos.
            curBuffer = readAt(paragraphStart(readPos.offset), IBookBuff.BUFF_SIZE);
            curBuffer.mStartQTextPos = readPos;
            lastBuffer = nextBuffer = null;
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public boolean reReadBuffFromRightPage(TextPosition textPosition) {
        return readBuffWithPoint(textPosition, true);
    }

    @Override
    public boolean readNextBuff() {
        if (curBuffer == null || isEndBuffer(curBuffer, 0)) return false;
        try {
            // Begins where the current buffer's kept bytes end, so no byte is skipped or read
            // twice.
            nextBuffer = readAt(curBuffer.mStartPos + curBuffer.mSize, IBookBuff.BUFF_SIZE);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void preNextBuff() {
        // Reads only when no next buffer is cached.
        if (nextBuffer == null) readNextBuff();
    }

    @Override
    public boolean readLastBuff() {
        if (curBuffer == null || curBuffer.mStartPos == 0) return false;
        try {
            long end = curBuffer.mStartPos;
            // Starts one buffer back, then moves forward to just after a newline so the previous
            // buffer begins a line; if none is found, the raw start is used.
            long start = Math.max(0, end - IBookBuff.BUFF_SIZE);
            if (start > 0) {
                while (start < end && byteAt(start - 1) != '\n') start++;
                if (start == end) start = Math.max(0, end - IBookBuff.BUFF_SIZE);
            }
            // Sized to end at the current start; readAt's newline cut takes nothing away when the
            // current buffer begins a line.
            lastBuffer = readAt(start, (int) (end - start));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public boolean readFromEnd() {
        try {
            long length = getLength();
            // Starts at a paragraph start within the last half buffer of the file; mStartQTextPos
            // is not set here.
            curBuffer = readAt(paragraphStart(Math.max(0, length - IBookBuff.BUFF_SIZE / 2)), IBookBuff.BUFF_SIZE);
            lastBuffer = nextBuffer = null;
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public boolean clearTempBuff() {
        lastBuffer = null;
        nextBuffer = null;
        return true;
    }

    @Override
    public TextPosition computeJumpPosition(double percent) {
        TextPosition position = new TextPosition();
        // The fraction is clamped to 0..1. Example: 0.25 of an 8000-byte file gives offset 2000.
        long offset = (long) (Math.max(0, Math.min(1, percent)) * getLength());
        if (mCurIndex > 0) position.setChapterOffset(mCurIndex, offset);
        else position.setOffset(offset);
        return position;
    }

    @Override
    public long getBookLength(long length) {
        return getLength();
    }

    @Override
    public TextPosition getCurPosition() {
        TextPosition position = new TextPosition();
        // The position is the buffer's start, not the reading point inside it.
        long offset = curBuffer == null ? 0 : curBuffer.mStartPos;
        if (mCurIndex > 0) position.setChapterOffset(mCurIndex, offset);
        else position.setOffset(offset);
        return position;
    }

    @Override
    public int getPointInBufferOffset(TextPosition position) {
        // Negative when the position lies before the current buffer.
        return curBuffer == null ? 0 : (int) (position.offset - curBuffer.mStartPos);
    }

    @Override
    public void getReadPoint(TextPosition position) {
        // Always sets a chapter offset, even when mCurIndex is 0, unlike getCurPosition.
        if (curBuffer != null) position.setChapterOffset(mCurIndex, curBuffer.mStartPos);
    }

    @Override
    public String getText() {
        return curBuffer == null ? "" : curBuffer.mText;
    }

    @Override
    public boolean isEnd(IBookBuff buff, int oriPreBuffLen) {
        return isEndBuffer(buff, oriPreBuffLen);
    }

    @Override
    public boolean isEndBuffer(IBookBuff buff, int oriPreBuffLen) {
        // A null buffer counts as the end.
        return buff == null || buff.mStartPos + buff.mSize >= getLength();
    }

    @Override
    public boolean isFirst(IBookBuff buff) {
        return isFirstBuff(buff);
    }

    /** The buffer's last page is filled to the bottom. */
    @Override
    public boolean isFullPage(IBookBuff buff) {
        int count = buff == null ? 0 : buff.getPageCount();
        return count > 0 && buff.getVisualPage(count - 1).isFull;
    }

    @Override
    public boolean nextFileExist() {
        return false;
    }

    @Override
    public boolean prevFileExist() {
        return false;
    }

    @Override
    public boolean close() {
        try {
            if (mRAfile != null) mRAfile.close();
        } catch (IOException ignored) {
        }
        // Cleared so file() reopens the book on next use.
        mRAfile = null;
        return true;
    }

    @Override
    public ReaderInput copy() {
        // The copy shares the book and parent input and clones the three buffers; mRAfile is not
        // carried over, so it opens its own handle.
        ReaderTxtFileInput copy = new ReaderTxtFileInput((QRTxtBook) mCurBook, true);
        copy.mCurIndex = mCurIndex;
        copy.curBuffer = curBuffer == null ? null : curBuffer.clone();
        copy.lastBuffer = lastBuffer == null ? null : lastBuffer.clone();
        copy.nextBuffer = nextBuffer == null ? null : nextBuffer.clone();
        copy.mParentInput = mParentInput;
        return copy;
    }
}
