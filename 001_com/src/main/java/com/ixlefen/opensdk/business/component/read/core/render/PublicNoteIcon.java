/*
 * Holds the data for one public-note icon tied to a span of text, marked by a start and an end
 * TextElementArea. Integer codes classify the icon type and where the note comes from, and static
 * helpers sort the type codes into clock-in groups. Each instance keeps its icon type, note count,
 * paragraph offset, paragraph position, book net id and a draw rectangle, mostly through plain
 * getters and setters.
 */
package com.ixlefen.opensdk.business.component.read.core.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import fc.TextElementArea;

import xa.TextPosition;

/**
 * 公共笔记图标的说明类
 */
public class PublicNoteIcon {

    /**
     * Icon type codes run 1–8 and 10–17; no constant here has the value 9.
     */
    public static final int NOTE_ICON_TYPE_NOTHING = 1;
    public static final int NOTE_ICON_TYPE_ONLY_MINE= 2;
    public static final int NOTE_ICON_TYPE_ONLY_OTHERS = 3;
    public static final int NOTE_ICON_TYPE_MIX = 4;
    public static final int NOTE_ICON_TYPE_CLOLK_IN = 5;
    public static final int NOTE_ICON_TYPE_ALREADY_CLOLK_IN = 6;
    public static final int NOTE_ICON_TYPE_CLOCK_IN_MEDAL = 7;
    public static final int NOTE_ICON_TYPE_CLOCK_IN_NO_MEDAL = 8;
    public static final int NOTE_ICON_TYPE_INCLUDE_ME_AUTHOR = 10;
    public static final int NOTE_ICON_TYPE_INCLUDE_AUTHOR = 11;
    public static final int NOTE_ICON_TYPE_NEW = 12;
    public static final int NOTE_ICON_TYPE_NEW_INCLUDE_ME = 13;
    public static final int NOTE_ICON_TYPE_HOST = 14;
    public static final int NOTE_ICON_TYPE_HOST2 = 15;
    public static final int NOTE_ICON_TYPE_MOST_HOST = 16;
    public static final int NOTE_ICON_TYPE_MOST_HOST2 = 17;



    /**
     * Note origin codes, a separate code space from the icon types above.
     */
    public static final int NOTE_FROM_TEXT = 0;
    public static final int NOTE_FROM_AUTHORWORD = 1;

    /**
     * True for the four clock-in codes 5, 6, 7 and 8, including the already-clocked-in code.
     */
    public static boolean isClockInIconType(int noteIconType) {
        return noteIconType == NOTE_ICON_TYPE_CLOLK_IN || noteIconType == NOTE_ICON_TYPE_CLOCK_IN_MEDAL
                || noteIconType == NOTE_ICON_TYPE_CLOCK_IN_NO_MEDAL || noteIconType == NOTE_ICON_TYPE_ALREADY_CLOLK_IN;
    }

    /**
     * Same as isClockInIconType but without the already-clocked-in code 6; for example, 6 gives
     * true there and false here.
     */
    public static boolean isUnClockInIconType(int noteIconType) {
        return noteIconType == NOTE_ICON_TYPE_CLOLK_IN || noteIconType == NOTE_ICON_TYPE_CLOCK_IN_MEDAL
                || noteIconType == NOTE_ICON_TYPE_CLOCK_IN_NO_MEDAL;
    }

    /**
     * getDrawRect returns this same instance, so callers that change it change the icon's
     * rectangle.
     */
    public Rect mDrawRect = new Rect();
    public Context mContext;

    public int mNoteIconType;
    public TextElementArea mStartArea;
    public TextElementArea mEndArea;
    public int mNoteCount;
    public Drawable mNoteDrawable;
    public int mNoteNumPaddingTop;
    public TextPaint mTextPaint;

    public int mNoteComeFrom;

    public TextPosition mRealParagraphQPos;


    /**
     * -1 until setParagraphOffset is called.
     */
    public int mParagraphOffset = -1;

    public long mBookNetId;

    public PublicNoteIcon(Context context, TextElementArea startArea, TextElementArea endArea, int noteParagraphIndex) {
    }

    public void setStartArea(TextElementArea startArea) {
        this.mStartArea = startArea;
    }

    public void setEndArea(TextElementArea endArea) {
        this.mEndArea = endArea;
    }

    public void setParagraphOffset(int paragraphOffset) {
        this.mParagraphOffset = paragraphOffset;
    }

    public void setNoteCount(int noteCount) {

    }

    public int getNoteCount() {
        return this.mNoteCount;
    }

    public TextElementArea getEndArea() {
        return this.mEndArea;
    }
    public TextElementArea getStartArea() {
        return this.mStartArea;
    }

    public void setDrawArea(TextElementArea leftRightArea, float paddingLeft) {

    }

    /**
     * Returns a new RectF copied from mDrawRect's four edges, so changing the result does not
     * touch mDrawRect.
     */
    public RectF setDrawArea(RectF drawArea) {
        return new RectF(mDrawRect.left, mDrawRect.top, mDrawRect.right, mDrawRect.bottom);
    }

    public void drawPagr(Canvas canvas) {

    }

    public void setNoteComeFrom(int type) {
        this.mNoteComeFrom = type;
    }

    public int getNoteComeFrom() {
        return mNoteComeFrom;
    }

    public int getNoteIconType() { return this.mNoteIconType;}

    public long getBookNetId() {
        return mBookNetId;
    }

    public void setBookNetId (long bookNetId) {
        this.mBookNetId = bookNetId;
    }

    /**
     * True only for the two type codes that include an author comment, 10 and 11.
     */
    public boolean isIncludeAuthorComment() {
        return mNoteIconType == NOTE_ICON_TYPE_INCLUDE_AUTHOR
                || mNoteIconType == NOTE_ICON_TYPE_INCLUDE_ME_AUTHOR;
    }

    public void setRealParagraphQPos(TextPosition position) {
        mRealParagraphQPos = position;
    }

    public TextPosition getRealParagraphQPos() {
        return mRealParagraphQPos;
    }

    public boolean isPointOnIcon(float x, float y) {
        return false;
    }

    public int getParagraphOffset() {
        return mParagraphOffset;
    }

    public Rect getDrawRect() {
        return mDrawRect;
    }
}
