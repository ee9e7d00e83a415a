/*
 * Splits a local text book into chapters on a background thread and reports each chapter to
 * registered listeners. getInstance gives the shared parser, and parse starts a ParseThread unless
 * one is already running. The thread reads the file in chunks, checks each line byte by byte with
 * search, and turns a matching line into a LocalMark stored in the static mChapter list. mOffset,
 * mLength, tgIndex and the volatile flags are shared between the caller's thread and the parse
 * thread, and getPercnet and isStarted read them while parsing runs.
 */
package com.ixlefen.opensdk.business.component.read.core.online;

import com.ixlefen.opensdk.business.component.read.core.utils.ReadCommonUtil;
import com.ixlefen.opensdk.common.entity.mark.BookMark;
import com.ixlefen.opensdk.common.entity.mark.LocalMark;

import d0.AppContextHolder;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChapterParser {
    public static final String regularExpressions = "";
    public static final String regularExpressionsForNet = "";
    /**
     * Only lines shorter than this many bytes (and longer than one byte) can be chapter titles,
     * and only this many bytes of a line are buffered in content.
     */
    public final int COUNT = 200;
    public static ChapterParser instance = null;
    public String mBookPath;// 本地书的路径
    public String mBookName;// 本地书的书名
    public int mEncoding;// 本地书的编码方式
    public ChapterParserListener mListenerForParser;
    public ChapterParserListener mListenerForComplete;
    public String mUsedRegular = regularExpressions;
    public Pattern myPattern;
    /**
     * Static and shared by every instance; getInstance creates it together with the first
     * instance.
     */
    public static ArrayList<BookMark> mChapter;
    /**
     * Byte sequences indexed by the encodingIndex that ParseThread derives from mEncoding; search
     * compares line bytes against the selected row.
     */
    public int[][] di = {};
    /**
     * Count of bytes of the selected di row matched so far on the current line; reset to 0 at each
     * newline.
     */
    public int tgIndex = 0;
    public volatile boolean isCancel = false;
    public volatile boolean isStarted = false;
    public volatile boolean isFirstRegister = false;
    /**
     * mOffset counts bytes consumed by the parse thread and mLength holds the file size; both are
     * reset by parse and read by getPercnet.
     */
    public long mOffset = 0;
    public long mLength = 0;

    /**
     * After this, the next getInstance call builds a fresh instance and a fresh chapter list.
     */
    public static void clear() {
        instance = null;
        mChapter.clear();
    }

    public static synchronized ChapterParser getInstance() {
        if (null == instance) {
            instance = new ChapterParser();
            mChapter = new ArrayList<>();
        }
        return instance;
    }

    /**
     * Returns right away if a parse is running; otherwise it resets progress, stores the book
     * details, compiles the title pattern and starts a ParseThread, so the results arrive through
     * the listeners.
     */
    public synchronized void parse(final int encoding, final String bookPath, final String bookName) {

        if (isStarted) {
            try {
                // 已在执行中，通知新注册的监听器
                if (mListenerForParser != null && isFirstRegister) {
                    isFirstRegister = false;
                    mListenerForParser.parserListener(303, null);
                }
            } catch (Exception e) {
            }
            return;
        }

        isStarted = true;
        mOffset = 0;
        mLength = 0;
        mEncoding = encoding;
        mBookPath = bookPath;
        mBookName = bookName;
        isCancel = false;

        mUsedRegular = regularExpressions;
        myPattern = Pattern.compile(mUsedRegular);

        new ParseThread().start();
    }

    /**
     * 获取章节数组
     *
     * @return 章节数组
     */
    public BookMark[] getChapter() {
        // Returns null rather than an empty array when no chapters are stored.
        if (mChapter.size() > 0) {
            BookMark[] marks = new BookMark[mChapter.size()];
            mChapter.toArray(marks);
            return marks;
        }
        return null;
    }

    public List<BookMark> getChapters() {
        return mChapter;
    }

    /**
     * 获取装载进度
     *
     * @return 装载百分比
     */
    public double getPercnet() {
        // Before any parse both values are 0, so 0.0 / 0.0 yields NaN; for a 1000-byte file with
        // 250 bytes read it gives 0.25.
        return (double) mOffset / (double) mLength;
    }

    /**
     * 判断是否执行中
     *
     * @return 执行中返回true;否则返回false
     */
    public boolean isStarted() {
        return isStarted;
    }

    private boolean isChapter(String line) {
        Matcher matcher = myPattern.matcher(line);
        if (matcher.find()) {
            return true;
        }
        return false;
    }

    /**
     * When the byte matches the next expected byte, tgIndex advances; when it doesn't and some
     * bytes were already matched, tgIndex steps back one rather than resetting.
     */
    private void search(byte ch, int category) {
        // 按字节匹配目标序列，记录已匹配的位置
        int j = tgIndex;
        if (j < di[category].length
                && di[category][j] == ch) {
            tgIndex++;
        } else if (j < di[category].length && j > 0) {
            tgIndex--;
        }
    }

    /**
     * Setting isFirstRegister makes the next notification to this listener be preceded by code
     * 303.
     */
    public synchronized void registerChapterParserListener(ChapterParserListener listener) {
        isFirstRegister = true;// 标记为新注册
        mListenerForParser = listener;
    }

    public synchronized void unregisterChapterParserListener() {
        mListenerForParser = null;
    }

    public synchronized void registerChapterCompleteListener(ChapterParserListener listener) {
        mListenerForComplete = listener;
    }

    public synchronized void unregisterChapterCompleteListener() {
        mListenerForComplete = null;
    }

    public boolean isCancel() {
        return isCancel;
    }

    public void setCancel(boolean isCancel) {
        this.isCancel = isCancel;
    }

    public void setChapter(BookMark[] marks) {
        // Only fills the list when it is still empty, so marks from an earlier parse are never
        // mixed with these.
        if (marks != null && marks.length > 0 && mChapter.size() == 0) {
            for (BookMark mark : marks) {
                mChapter.add(mark);
            }
        }
    }

    public ChapterParser() {
    }

    public interface ChapterParserListener {
        int CODE_COMPLETE = 0;
        int CODE_FIND = 1;
        int CODE_CANCEL = 2;
        int CODE_INIT = 3;

        /**
         * ParseThread sends 301 with each found mark, 302 on cancel, 300 on completion and 303 to
         * a newly registered listener, rather than the constants above.
         */
        void parserListener(int code, BookMark mark);
    }

    public class ParseThread extends Thread {
        private ParseThread() {
        }

        @Override
        public void run() {
            // Chapters from an earlier parse are dropped so the list holds only this book's marks.
            if (mChapter.size() != 0) {
                // 清空原先的章节
                mChapter.clear();
            }
            RandomAccessFile raf = null;
            byte[] content;
            int encodingIndex = 0;
            // Any other encoding code keeps index 0; codes 2, 12 and 14 share index 3.
            switch (mEncoding) {
                case 1:
                    encodingIndex = 1;
                    break;
                case 2:
                    encodingIndex = 3;
                    break;
                case 8:
                    encodingIndex = 2;
                    break;
                case 12:
                case 14:
                    encodingIndex = 3;
                    break;
            }
            content = new byte[COUNT];
            try {
                raf = new RandomAccessFile(mBookPath, "");

                mLength = raf.length();
                // The file is read in chunks of at most 153600 bytes; a 200000-byte file is read
                // as 153600 then 46400 bytes.
                int size = 153600;
                size = Math.min((int) raf.length(), size);
                byte[] record = new byte[size];
                long lineBegin = 0;
                int count = 0;
                long offset = 0;
                int lineLength = 0;

                while (offset < raf.length()) {
                    long surplus = raf.length() - offset;
                    count = (int) (size < surplus ? size : surplus);
                    raf.read(record, 0, count);
                    offset += count;
                    // Every byte checks isCancel, so setCancel(true) stops the scan within one
                    // byte; the finally block then reports 302.
                    for (int i = 0; i < count; i++) {
                        if (isCancel) {
                            return;
                        }
                        if (record[i] == '\n') {// 换行
                            // A title candidate must be 2 to 199 bytes long and must have matched
                            // the whole di row before the regex is applied.
                            if (lineLength < COUNT && lineLength > 1) {
                                if (tgIndex == di[encodingIndex].length) {
                                    byte[] logKey = new byte[lineLength];
                                    System.arraycopy(content, 0, logKey, 0, logKey.length);
                                    // Only the buffered bytes of this line, from content, are
                                    // passed with mEncoding to AppContextHolder.decode to get its
                                    // text.
                                    String line = AppContextHolder.decode(mEncoding, logKey);
                                    if (isChapter(line)) {
                                        BookMark mark = new LocalMark(
                                                mBookName, mBookPath,
                                                mLength, 2);
                                        String filterStr = line.replaceAll(regularExpressionsForNet, "");
                                        // The mark starts at the byte offset where this line
                                        // began, so reading can jump straight to it.
                                        mark.setStartPoint(lineBegin)
                                                .setEncoding(mEncoding)
                                                .setDescriptionStr(ReadCommonUtil.formatString(filterStr, true));
                                        // If the listener throws, the error is printed and the
                                        // scan stops without adding this mark; the finally block
                                        // still reports completion.
                                        try {
                                            if (mListenerForParser != null) {
                                                if (isFirstRegister) {
                                                    isFirstRegister = false;
                                                    mListenerForParser.parserListener(303, null);
                                                }
                                                mListenerForParser.parserListener(301, mark);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            return;
                                        }
                                        mChapter.add(mark);
                                    }
                                }
                            }
                            // Matching restarts for the next line, so a partial match never
                            // carries across lines.
                            tgIndex = 0;
                            // For encoding index 1 the byte after the newline is skipped and
                            // counted, so the next line starts past it.
                            if (encodingIndex == 1) {
                                i++;
                                mOffset++;// 针对unicode的逻辑处理
                            }
                            // mOffset still points at the newline here (it is advanced below), so
                            // the next line starts one byte later: in "ab\ncd" the newline is at 2
                            // and lineBegin becomes 3.
                            lineBegin = mOffset + 1;
                            lineLength = 0;
                        } else {
                            // Bytes past COUNT are not buffered or matched, but lineLength keeps
                            // counting so the length check rejects the line.
                            if (lineLength < COUNT) {
                                search(record[i], encodingIndex);
                                content[lineLength] = record[i];
                            }
                            lineLength++;
                        }
                        mOffset++;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (null != raf) {
                    try {
                        raf.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Listener reports are made only when the file was opened; isStarted is reset
                    // below in every case.
                    if (isCancel) {
                        try {
                            if (mListenerForParser != null) {
                                isFirstRegister = false;
                                mListenerForParser.parserListener(302, null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A book with no detected chapter gets one mark at offset 0, so the list
                        // is never empty after a completed parse.
                        if (mChapter.size() == 0) {
                            BookMark mark = new LocalMark(mBookName,
                                    mBookPath, mLength, 2);
                            mark.setStartPoint(0).setEncoding(mEncoding)
                                    .setDescriptionStr(ReadCommonUtil.formatString("", false));
                            try {
                                if (mListenerForParser != null) {
                                    isFirstRegister = false;
                                    mListenerForParser.parserListener(301, mark);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mChapter.add(mark);
                        }

                        // Both the parser listener and the completion listener receive code 300
                        // with no mark.
                        try {
                            if (mListenerForParser != null) {
                                isFirstRegister = false;
                                mListenerForParser.parserListener(300, null);
                            }
                            if (mListenerForComplete != null) {
                                mListenerForComplete.parserListener(300, null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Clearing this lets the next parse call start a new thread.
                isStarted = false;
            }
        }
    }
}
