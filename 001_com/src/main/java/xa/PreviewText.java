package xa;

import com.ixlefen.opensdk.business.component.read.core.kernel.textline.QTextLineType;

/**
 * One laid-out line of a chapter: where its characters stand in the buffer's text, their x/y on
 * the page (one pair each), their byte offsets in the file, the line's height and top, and its
 * kind (QTextLineType). Special lines (ads, votes, copyright...) subclass it.
 */
public class PreviewText {
    public static final String NORMAL = "NORMAL";

    protected String mLineText = "";
    /** [0] first character, [1] one past the last, as offsets in the buffer's text. */
    protected float[] mLineRangePos = new float[2];
    protected float[] mLineWordsDrawXY = new float[0];
    protected long[] mLineWordsByteOffset = new long[2];
    protected int mLineType = QTextLineType.TL_TEXT;
    protected float mLineH;
    protected float mPosY;
    protected float mMarginTop;
    protected boolean mParaghEndLine;
    protected boolean mTitle;
    protected boolean mIsAuthorWordsLine;
    protected boolean mAuthorWordStart;
    protected boolean mAuthorWordEnd;
    protected int mChapterParaIndex;

    public PreviewText() {
    }

    public PreviewText(String text) {
        mLineText = text == null ? "" : text;
    }

    public PreviewText(String text, int start, float[] drawXY) {
        this(text);
        mLineRangePos = new float[]{start, start + mLineText.length()};
        mLineWordsDrawXY = drawXY;
        mLineWordsByteOffset = new long[Math.max(2, mLineText.length())];
    }

    public String getLineText() {
        return mLineText;
    }

    public void setLineText(String text) {
        mLineText = text;
    }

    public float[] getLineRangePos() {
        return mLineRangePos;
    }

    public void setLineRangePos(float[] rangePos) {
        mLineRangePos = rangePos;
    }

    public float[] getLineWordsDrawXY() {
        return mLineWordsDrawXY;
    }

    public void setLineWordsDrawXY(float[] drawXY) {
        mLineWordsDrawXY = drawXY;
    }

    public long[] getLineWordsByteOffset() {
        return mLineWordsByteOffset;
    }

    public void setLineWordsByteOffset(long[] offsets) {
        mLineWordsByteOffset = offsets;
    }

    public int getLineType() {
        return mLineType;
    }

    public void setLineType(int lineType) {
        mLineType = lineType;
    }

    public float getLineH() {
        return mLineH;
    }

    public void setLineH(float lineH) {
        mLineH = lineH;
    }

    public void setLineH(int lineH) {
        mLineH = lineH;
    }

    public float getPosY() {
        return mPosY;
    }

    public void setPosY(float posY) {
        mPosY = posY;
    }

    public float getMaringTop() {
        return mMarginTop;
    }

    public void setMarginTop(float marginTop) {
        mMarginTop = marginTop;
    }

    public void setMarginTop(int marginTop) {
        mMarginTop = marginTop;
    }

    public boolean isParaghEndLine() {
        return mParaghEndLine;
    }

    public void setParaghEndLine(boolean paraghEndLine) {
        mParaghEndLine = paraghEndLine;
    }

    public boolean isTitle() {
        return mTitle;
    }

    public void setTitle(boolean title) {
        mTitle = title;
        if (title && mLineType == QTextLineType.TL_TEXT) mLineType = QTextLineType.TL_TEXT_TITLE;
    }

    public boolean isIsAuthorWordsLine() {
        return mIsAuthorWordsLine;
    }

    public void setIsAuthorWordsLine(boolean authorWordsLine) {
        mIsAuthorWordsLine = authorWordsLine;
    }

    public boolean isAuthorWordStart() {
        return mAuthorWordStart;
    }

    public void setAuthorWordStart(boolean start) {
        mAuthorWordStart = start;
    }

    public boolean isAuthorWordEnd() {
        return mAuthorWordEnd;
    }

    public void setAuthorWordEnd(boolean end) {
        mAuthorWordEnd = end;
    }

    public int getChapterParaIndex() {
        return mChapterParaIndex;
    }

    public void setChapterParaIndex(int index) {
        mChapterParaIndex = index;
    }

    /** Lines laid out from the chapter's own characters (body, titles, author's words). */
    public boolean isTextLine() {
        return mLineType == QTextLineType.TL_TEXT || mLineType == QTextLineType.TL_TEXT_TITLE
                || mLineType == QTextLineType.TL_AUTHOR_WORD;
    }

    /** A body line, drawn by the common line painter at the font's line height. */
    public boolean isCommonDrawLine() {
        return mLineType == QTextLineType.TL_TEXT;
    }

    public String getLineDescription() {
        return NORMAL;
    }

    /**
     * An inserted line takes the place of the line before it in the text: its character range
     * (empty, at that line's end), byte offsets and paragraph, so positions still resolve.
     */
    public void copyPreviousLinePositionInfo(PreviewText previous) {
        if (previous == null) return;
        float end = previous.mLineRangePos[1];
        mLineRangePos = new float[]{end, end};
        long[] prevBytes = previous.mLineWordsByteOffset;
        long byteEnd = prevBytes.length > 1 ? prevBytes[1] : prevBytes.length > 0 ? prevBytes[0] : 0;
        mLineWordsByteOffset = new long[]{byteEnd, byteEnd};
        mChapterParaIndex = previous.mChapterParaIndex;
    }

    @Override
    public String toString() {
        return "PreviewText{" + mLineType + ", " + mLineText + "}";
    }
}
