/*
 * An 80dp-tall open-month line typed TL_PAGE_OPEN_MONTH, with a spacing_xxxl top margin.
 * OpenMonthLineAdder fills in the book id, the chapter index and the description before inserting
 * it near the end of a chapter buffer.
 */
package com.ixlefen.opensdk.business.component.read.core.kernel.textline;

import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.utils.ReadCommonUtil;
import com.ixlefen.opensdk.common.core.utils.UIUtil;

import xa.PreviewText;

public class QTextOpenMonthLine extends PreviewText {
    public long bookId;
    public int chapterId;
    public String openVipDesc;

    public QTextOpenMonthLine(String str) {
        super(str);
        setLineType(QTextLineType.TL_PAGE_OPEN_MONTH);
        setMarginTop(ReadCommonUtil.getDimensionPixelOffset(R.dimen.spacing_xxxl));
        setLineH(UIUtil.dip2px(80.0f));
    }

    /**
     * Ids are stored as numbers and returned as decimal strings: bookId 12345L gives "12345", and
     * an unset id gives "0".
     */
    public String getBookId() {
        return String.valueOf(bookId);
    }

    public String getChapterId() {
        return String.valueOf(chapterId);
    }

    public String getOpenVipDesc() {
        return openVipDesc;
    }

    public void setBookId(long bookId) {
        this.bookId = bookId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setOpenVipDesc(String openVipDesc) {
        this.openVipDesc = openVipDesc;
    }
}
