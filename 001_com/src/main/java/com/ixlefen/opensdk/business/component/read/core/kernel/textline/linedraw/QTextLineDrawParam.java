package com.ixlefen.opensdk.business.component.read.core.kernel.textline.linedraw;

/** The colours and format switch the line painters are set up with. */
public class QTextLineDrawParam {
    public int mTextColor;
    public int mTitleColor;
    public int mPageHeaderColor;
    public boolean mEnableFormat;
}
