/*
 * The relayout request an adder fills in: a flag plus the lowest line index that layout must
 * restart from, where -1 means unset.
 */
package com.ixlefen.opensdk.business.component.read.core.kernel.textline.lineadd;

public class LineRelayoutPageParams {
    public int mMinRelayoutStartLineIndex = -1;
    public boolean mNeedReAdjustPage;

    public int getMinRelayoutStartLineIndex() {
        return this.mMinRelayoutStartLineIndex;
    }

    public boolean isNeedReAdjustPage() {
        return this.mNeedReAdjustPage;
    }

    /**
     * Keeps the smallest index: 5 then 3 leaves 3, and a later 7 is ignored. While the stored
     * value is negative, any new value replaces it.
     */
    public void setMinRelayoutStartLineIndex(int lineIndex) {
        if (this.mMinRelayoutStartLineIndex < 0 || lineIndex < this.mMinRelayoutStartLineIndex) {
            this.mMinRelayoutStartLineIndex = lineIndex;
        }
    }

    public void setNeedReAdjustPage(boolean needReadjustPage) {
        this.mNeedReAdjustPage = needReadjustPage;
    }
}
