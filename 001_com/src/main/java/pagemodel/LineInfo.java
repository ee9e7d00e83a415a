package pagemodel;

import xa.PreviewText;

/** A line placed on a page: the laid-out line it shows. */
public class LineInfo {
    public PreviewText mTextLine;

    public PreviewText getQTextLine() {
        return mTextLine;
    }
}
