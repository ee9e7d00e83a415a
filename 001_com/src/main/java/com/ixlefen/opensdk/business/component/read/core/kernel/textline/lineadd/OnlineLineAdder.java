package com.ixlefen.opensdk.business.component.read.core.kernel.textline.lineadd;

import com.ixlefen.opensdk.business.component.read.core.fileparse.IBookBuff;
import com.ixlefen.opensdk.business.component.read.core.model.QRBook;

/** A line adder for books read chapter by chapter from the server: it adds only to such books' buffers. */
public abstract class OnlineLineAdder implements LineAdder {
    @Override
    public boolean needAdd(IBookBuff bookBuff) {
        if (bookBuff == null || bookBuff.mDataInput == null) {
            return false;
        }
        Object book = bookBuff.mDataInput.getCurBook();
        return book instanceof QRBook && QRBook.isOnlineChapterRead(((QRBook) book).getReadType());
    }
}
