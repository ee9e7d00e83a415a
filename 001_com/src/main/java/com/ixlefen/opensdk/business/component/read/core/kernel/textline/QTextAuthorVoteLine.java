/*
 * A fixed-size author vote line with a 12.5dp top margin and a 50dp height. AuthorVoteLineAdder
 * sets its line type afterwards to the vote type it finds.
 */
package com.ixlefen.opensdk.business.component.read.core.kernel.textline;

import com.ixlefen.opensdk.common.core.utils.UIUtil;

import xa.PreviewText;

public class QTextAuthorVoteLine extends PreviewText {
    public QTextAuthorVoteLine(String str) {
        super(str);
        setMarginTop(UIUtil.dip2px(12.5f));
        setLineH(UIUtil.dip2px(50.0f));
    }

    @Override
    public String getLineDescription() {
        return "QTextAuthorVoteLine";
    }
}
