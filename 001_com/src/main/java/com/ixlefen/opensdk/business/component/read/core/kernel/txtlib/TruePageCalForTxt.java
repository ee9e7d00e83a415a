/*
 * Estimates true page numbers for a text book from its loaded buffer. It measures how many encoded
 * bytes a page of lines takes and divides the book length by that to get a total. It also tracks
 * the page index where the buffer begins as the reader moves forward or back. calPagePages runs
 * for each newly loaded buffer and feeds getTurgPageStr's current/total text. reset and
 * resetWithBytes make the next call remeasure. Online sources are skipped.
 */
package com.ixlefen.opensdk.business.component.read.core.kernel.txtlib;

import com.ixlefen.opensdk.business.component.read.core.fileparse.IBookBuff;
import com.ixlefen.opensdk.business.component.read.core.fileparse.IReaderInput;
import com.ixlefen.opensdk.business.component.read.core.fileparse.ReaderOnlineInput;

public class TruePageCalForTxt {
    /**
     * Marker stored in mCurBufferPageIndex by resetWithBytes.
     */
    public static final long DEFAULT_TRUEPAGE_KEY = -2147483647L;
    public long mBuffedBageCount = 0;
    public long mCurBufferPageIndex = -1;
    public int mPageLineNum = -1;
    public float mTruePageBytes = 0.0f;
    public int mTruePageFont = 0;
    public long mTotalPageCount = 0;

    public void calPagePages(IReaderInput source, boolean forward, float fontSize) {
        if (!(source instanceof ReaderOnlineInput)) {
            IBookBuff buff = source.getCurBuff();
            int linecount = buff.getSize();
            this.mPageLineNum = buff.pageNum;
            // Pages in this buffer are its line count over lines per page, at least 1; 95 lines at
            // 20 per page give 4.
            int RPageCount = 0;
            if (this.mPageLineNum > 0) {
                RPageCount = linecount / this.mPageLineNum;
            }
            if (RPageCount == 0) {
                RPageCount = 1;
            }
            // Recalculate when the font changed or no valid bytes-per-page estimate exists
            boolean reCauPage = false;
            // Remeasure unless the font size is unchanged, a positive bytes-per-page estimate
            // exists and the buffer start index is not negative.
            if (!(this.mTruePageFont == ((int) fontSize) && !(this.mTruePageBytes <= 0.0f) && this.mCurBufferPageIndex >= 0)) {
                reCauPage = true;
            }
            this.mTruePageFont = (int) fontSize;
            float truePageBytes = this.mTruePageBytes;
            if (reCauPage) {
                // After resetWithBytes with a positive estimate, measuring is skipped and the old
                // estimate is kept.
                if (this.mCurBufferPageIndex != DEFAULT_TRUEPAGE_KEY || !(truePageBytes > 0.0f)) {
                    String book_encoding = source.getCurBook().getEncodingStr();
                    int[] lineCount = new int[RPageCount];
                    int[] bytesCount = new int[RPageCount];
                    int bufferSize = 0;
                    int succeed = 0;
                    while (succeed < RPageCount) {
                        try {
                            int page_line_count = this.mPageLineNum;
                            // Without a usable lines-per-page value, the whole buffer is measured
                            // as one page.
                            if (this.mPageLineNum <= 0 || linecount / this.mPageLineNum < 1) {
                                page_line_count = linecount;
                            }
                            int lines = 0;
                            int bytes = 0;
                            int i = 0;
                            while (i < page_line_count) {
                                // Any exception stops measuring; bufferSize then holds only the
                                // pages read before it, while the divisor stays RPageCount.
                                String line = buff.getLine((page_line_count * succeed) + i).getLineText();
                                lines += line.length();
                                bytes += line.getBytes(book_encoding).length;
                                i++;
                            }
                            lineCount[succeed] = lines;
                            bytesCount[succeed] = bytes;
                            bufferSize += bytes;
                            succeed++;
                        } catch (Exception e) {
                            e.printStackTrace();
                            break;
                        }
                    }
                    // Integer division of the total: pages of 1000, 1010 and 1001 bytes give 1003.
                    truePageBytes = (float) (bufferSize / RPageCount);
                    // A single-page buffer keeps an earlier positive estimate instead of its own
                    // sample.
                    if (RPageCount <= 1 && this.mTruePageBytes > 0.0f) {
                        truePageBytes = this.mTruePageBytes;
                    }
                    this.mTruePageBytes = -1.0f;
                    this.mCurBufferPageIndex = -1;
                }
            }
            // The total is the book length reported for this page size over bytes per page,
            // rounded up: 50000 bytes at 1003 give 50.
            this.mTotalPageCount = (long) ((int) Math.ceil(source.getBookLength((long) truePageBytes) / truePageBytes));
            if (reCauPage) {
                this.mTruePageBytes = truePageBytes;
                // After remeasuring, the first buffer starts at page 0, the last buffer counts
                // back from the total, and any other buffer starts at its byte offset over bytes
                // per page.
                if (source.isFirst(buff)) {
                    this.mCurBufferPageIndex = 0;
                    this.mBuffedBageCount = (long) RPageCount;
                } else if (source.isEnd(buff, 0)) {
                    if (linecount == 0) {
                        this.mCurBufferPageIndex = this.mTotalPageCount;
                    } else if (linecount <= this.mPageLineNum) {
                        this.mCurBufferPageIndex = this.mTotalPageCount - 1;
                    } else {
                        int j;
                        if (this.mPageLineNum > 0 && linecount % this.mPageLineNum > 0) {
                            j = 1;
                        } else {
                            j = 0;
                        }
                        // With a total of 50 and a last buffer of 4 full pages plus a partial one,
                        // the start index is 50 - 4 - 1 = 45.
                        this.mCurBufferPageIndex = (this.mTotalPageCount - ((long) RPageCount)) - ((long) j);
                    }
                    this.mBuffedBageCount = this.mTotalPageCount;
                } else {
                    int pos = (int) source.getCurPosition().offset;
                    this.mCurBufferPageIndex = (long) ((int) (((float) ((long) pos)) / this.mTruePageBytes));
                    this.mBuffedBageCount = RPageCount + this.mCurBufferPageIndex;
                }
            } else if (forward) {
                if (this.mCurBufferPageIndex < this.mBuffedBageCount) {
                    this.mCurBufferPageIndex = this.mBuffedBageCount;
                } else {
                    this.mBuffedBageCount = this.mCurBufferPageIndex;
                }
                if (source.isEnd(buff, 0)) {
                    this.mTotalPageCount = ((long) RPageCount) + this.mBuffedBageCount;
                    if (this.mPageLineNum > 0 && linecount % this.mPageLineNum > 0) {
                        this.mTotalPageCount++;
                    }
                    this.mTruePageBytes = ((float) source.getBookLength(-1)) / ((float) this.mTotalPageCount);
                    return;
                }
                this.mBuffedBageCount += (long) RPageCount;
            } else if (source.isFirst(buff)) {
                this.mCurBufferPageIndex = 0;
                this.mBuffedBageCount = (long) RPageCount;
            } else {
                this.mBuffedBageCount = this.mCurBufferPageIndex;
                this.mCurBufferPageIndex = this.mBuffedBageCount - ((long) RPageCount);
            }
        }
    }

    public String getTurgPageStr(int offset) {
        StringBuffer stringBuffer = new StringBuffer();
        // The shown page is one-based: buffer start plus lines into the buffer over lines per
        // page, so start 45, offset 40 and 20 lines per page give "48/50".
        return stringBuffer.append((this.mCurBufferPageIndex + 1) + ((long) (offset / this.mPageLineNum))).append("/").append(this.mTotalPageCount).toString();
    }

    public void reset() {
        // A non-positive estimate makes the next calPagePages remeasure.
        this.mTruePageBytes = -1.0f;
    }

    public void resetWithBytes() {
        this.mCurBufferPageIndex = DEFAULT_TRUEPAGE_KEY;
    }
}
