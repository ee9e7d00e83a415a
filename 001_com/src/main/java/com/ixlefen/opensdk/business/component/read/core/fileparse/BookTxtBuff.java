/*
 * Plain-text page buffer holding a byte block and its decoded text. When it trims laid-out lines
 * it always keeps at least one. When it builds layout input, it looks up the chapter by the book's
 * network id and chapter index, drops the text up to the first newline, passes the rest through
 * FockUtil with the chapter id and puts the chapter name in front. The newline flag, chapter index
 * and first-buffer flag are copied to the holder whether or not that lookup succeeds.
 */
package com.ixlefen.opensdk.business.component.read.core.fileparse;

import android.text.TextUtils;

import com.ixlefen.opensdk.business.api.read.util.FockUtil;
import com.ixlefen.opensdk.business.component.read.core.utils.ChapterOutlineHelper;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineChapter;

import layout.LayoutContentHolder;

public class BookTxtBuff extends IBookBuff {

    public BookTxtBuff() {
        // Reads IBookBuff.BUFF_SIZE as it stands when the buffer is built; that static is not
        // final, so a later change affects only buffers created afterwards.
        this.mBuff = new byte[BUFF_SIZE];
    }

    @Override
    public void addRemoveList(IReaderInput readerInput, boolean isFirstBuff, int charset) {

    }

    @Override
    public int removeLastLine() {
        // The last remaining line is never removed. Returning 0 at that point makes
        // IBookBuff.removeLastPage stop its loop early.
        if (this.getSize() > 1) {
            this.getLines().remove(this.getSize() - 1);
            return 1;
        }
        return 0;
    }

    @Override
    public BookTxtBuff clone() {
        BookTxtBuff bookTxtBuff = new BookTxtBuff();
        bookTxtBuff.mBuff = this.mBuff;
        bookTxtBuff.mSize = this.mSize;
        bookTxtBuff.mStartPos = this.mStartPos;
        bookTxtBuff.mText = this.mText;
        bookTxtBuff.mNewLineStart = this.mNewLineStart;
        bookTxtBuff.chapterIndex = this.chapterIndex;
        bookTxtBuff.mDataInput = this.mDataInput;
        bookTxtBuff.mStartQTextPos = this.mStartQTextPos;
        return bookTxtBuff;
    }

    @Override
    public LayoutContentHolder buildLayoutContentHolder() {
        LayoutContentHolder contentHolder = new LayoutContentHolder();
        try {
            // Any exception from here on, such as one from an unset data input, is caught below,
            // so content stays as the holder's constructor left it while the other fields are
            // still filled.
            String mBookId = String.valueOf(mDataInput.getCurBook().getBookNetId());
            OpenOnlineChapter mMainOutLine = ChapterOutlineHelper.searchChapterByIndex(mBookId, chapterIndex);
            if (mMainOutLine != null) {
                String name = mMainOutLine.getChapterName();
                String mChapterFileId = mMainOutLine.getChapterId();
                // Strips the first line of the buffer text. With no newline, indexOf gives -1 and
                // the whole text is kept. For example, "T\nabc" keeps "abc" and then becomes name
                // + "\nabc".
                int index = mText.indexOf("\n");
                String content = mText.substring(index + 1);
                if (!TextUtils.isEmpty(content)) {
                    content = FockUtil.fockVipChapterContent(mChapterFileId, content);
                    content = name + "\n" + content;
                    contentHolder.content = content;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        contentHolder.newLineStart = mNewLineStart;
        contentHolder.chapterIndex = chapterIndex;
        contentHolder.isFirst = mStartPos == 0;
        return contentHolder;
    }

    public boolean isEndBuff(long fileSize) {
        // True once the buffer reaches the file's second-to-last byte. For example, start 8192 and
        // size 8191 against a 16384-byte file gives 16383 >= 16383.
        return mStartPos + mSize >= fileSize - 1;
    }
}
