/*
 * A text line for a chapter's active-exposure slot. It sets its line type and a top margin read
 * from a dimension resource through the application instance, so that instance must exist when the
 * line is built. Callers attach the online chapter after construction.
 */
package com.ixlefen.opensdk.business.component.read.core.kernel.textline;

import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.common.core.YWOpenBaseApplication;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineChapter;

import xa.PreviewText;

public class QTextActiveExposureLine extends PreviewText {
    public OpenOnlineChapter mOnlineChapter;

    public QTextActiveExposureLine(String str) {
        super(str);
        setLineType(QTextLineType.TL_PAGE_ACTIVE_EXPOSURE);
        setMarginTop(YWOpenBaseApplication.getInstance().getResources().getDimension(R.dimen.readerpage_active_exposure_margin_top));
    }

    public OpenOnlineChapter getOnlineChapter() {
        return mOnlineChapter;
    }

    public void setOnlineChapter(OpenOnlineChapter onlineChapter) {
        mOnlineChapter = onlineChapter;
    }
}
