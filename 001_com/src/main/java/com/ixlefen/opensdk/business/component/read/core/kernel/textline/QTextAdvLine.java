/*
 * An advertisement line that holds an ad position and a flag for being the only line on its page.
 * Its constructor sets only a top margin from a dimension resource and no line type, so the line
 * type is left to whoever creates the line.
 */
package com.ixlefen.opensdk.business.component.read.core.kernel.textline;

import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.common.core.YWOpenBaseApplication;

import xa.PreviewText;

public class QTextAdvLine extends PreviewText {
    public long adPosition;
    public boolean isOneLineInPage;

    public QTextAdvLine(String str) {
        super(str);
        setMarginTop(YWOpenBaseApplication.getInstance().getResources().getDimension(R.dimen.readerpage_chapter_adv_line_margintop));
    }

    public long getAdvPosition() {
        return this.adPosition;
    }

    public boolean isOneLineInPage() {
        return this.isOneLineInPage;
    }

    public void setAdvPosition(long adPosition) {
        this.adPosition = adPosition;
    }

    public void setOneLineInPage(boolean isOneLineInPage) {
        this.isOneLineInPage = isOneLineInPage;
    }
}
