/*
 * A chapter-tail discussion line typed TL_PAGE_TAIL_DISCUSS, with a top margin from a dimension
 * resource, an optional online chapter and a flag for whether a vote component sits above it.
 * AuthorVoteLineAdder and OpenMonthLineAdder look up the registered lines of this class and insert
 * their own lines only when one exists.
 */
package com.ixlefen.opensdk.business.component.read.core.kernel.textline;

import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.utils.ReadCommonUtil;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineChapter;

import xa.PreviewText;

public class QTextChapterCommentLine extends PreviewText {
    public static final int CHAPTER_COMMENT_SINGLE_LINE_HEIGHT = ReadCommonUtil.getDimensionPixelOffset(R.dimen.read_endpage_comment_layer_discusscount_height);
    /**
     * The hot-comment height is the popup height plus the single-line height, so 120px plus 40px
     * gives 160px. Both values are resolved once, when the class is initialized.
     */
    public static final int CHAPTER_COMMENT_HOT_LINE_HEIGHT = ReadCommonUtil.getDimensionPixelOffset(R.dimen.read_endpage_comment_layer_popup_height)
            + CHAPTER_COMMENT_SINGLE_LINE_HEIGHT;
    public OpenOnlineChapter mOnlineChapter;
    public boolean mHasVoteComponentTop;

    public QTextChapterCommentLine(String str) {
        super(str);
        setLineType(QTextLineType.TL_PAGE_TAIL_DISCUSS);
        setMarginTop(ReadCommonUtil.getDimensionPixelOffset(R.dimen.readerpage_chapter_comment_line_margintop));
    }

    public OpenOnlineChapter getOnlineChapter() {
        return mOnlineChapter;
    }

    public boolean hasVoteComponentTop() {
        return mHasVoteComponentTop;
    }

    public void setHasVoteComponentTop(boolean hasVoteComponentTop) {
        mHasVoteComponentTop = hasVoteComponentTop;
    }

    public void setOnlineChapter(OpenOnlineChapter onlineChapter) {
        mOnlineChapter = onlineChapter;
    }
}
