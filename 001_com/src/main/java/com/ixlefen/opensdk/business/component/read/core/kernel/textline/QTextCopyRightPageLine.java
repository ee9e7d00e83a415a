package com.ixlefen.opensdk.business.component.read.core.kernel.textline;

import com.ixlefen.opensdk.common.core.AppConstants;

import xa.PreviewText;

public class QTextCopyRightPageLine extends PreviewText {
    public QTextCopyRightPageLine(String str) {
        super(str);
        setLineType(QTextLineType.TL_PAGE_COPYRIGHT_PAGE);
        // The line is one screen tall, so it fills a visual page by itself.
        setLineH(AppConstants.UIConstants.ScreenHeight);
    }

    @Override
    public String getLineDescription() {
        return "QTextCopyRightPageLine";
    }
}
