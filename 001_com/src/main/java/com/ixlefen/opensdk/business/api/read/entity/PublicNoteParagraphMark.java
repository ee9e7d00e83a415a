/*
 * Plain holder for a paragraph-level note marker: a count, the chapter id and UUID, the paragraph
 * offset and a TextPosition, exposed as public fields and through getters and setters.
 */
package com.ixlefen.opensdk.business.api.read.entity;

import xa.TextPosition;

public class PublicNoteParagraphMark {
    public int mCount;
    public long mChapterId;
    public long mChapterUUID;
    public int mParagraphOffset;
    /**
     * Null until setQTextPosition is called; the setter keeps the given object itself.
     */
    public TextPosition mQTextPosition;

    /**
     * Always returns false; no field affects the result.
     */
    public boolean isLuckyParagraph() {
        return false;
    }

    public long getChapterId() {
        return mChapterId;
    }

    public void setChapterId(long mChapterId) {
        this.mChapterId = mChapterId;
    }

    public long getChapterUUID() {
        return mChapterUUID;
    }

    public void setChapterUUID(long uuid) {
        mChapterUUID = uuid;
    }

    public int getCount() {
        return mCount;
    }

    public void setCount(int mCount) {
        this.mCount = mCount;
    }

    public int getParagraphOffset() {
        return mParagraphOffset;
    }

    public void setParagraphOffset(int paragraphOffset) {
        this.mParagraphOffset = paragraphOffset;
    }

    public TextPosition getQTextPosition() {
        return mQTextPosition;
    }

    public void setQTextPosition(TextPosition QTextPosition) {
        this.mQTextPosition = QTextPosition;
    }
}
