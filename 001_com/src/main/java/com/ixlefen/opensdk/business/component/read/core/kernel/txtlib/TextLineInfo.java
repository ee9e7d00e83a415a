/*
 * Wraps one laid-out preview line together with the buffer it came from and its chapter index. Its
 * start and end text positions are built from the line's byte offsets. Per-element positions and
 * areas are attached afterwards through the setter and the public list.
 */
package com.ixlefen.opensdk.business.component.read.core.kernel.txtlib;

import com.ixlefen.opensdk.business.component.read.core.fileparse.IBookBuff;

import fc.TextElementArea;

import java.util.ArrayList;
import java.util.List;

import xa.PreviewText;
import pagemodel.LineInfo;
import xa.TextPosition;

public class TextLineInfo extends LineInfo {
    public int chapterIndex;
    public List<TextElementArea> elementAreaList = new ArrayList<>();
    public TextPosition endPos;
    public IBookBuff mBookBuf;
    public TextPosition startPos;
    public TextPosition[] areasPostions;

    public TextLineInfo(IBookBuff book, PreviewText line, int index) {
        this.mTextLine = line;
        this.chapterIndex = index;
        this.mBookBuf = book;
        this.startPos = new TextPosition();
        this.endPos = new TextPosition();
        long[] charByte = this.mTextLine.getLineWordsByteOffset();
        // A positive chapter index gives chapter-relative positions, while 0 or below stores plain
        // offsets; element 0 is the start offset and element 1 the end.
        if (index > 0) {
            this.startPos.setChapterOffset(index, charByte[0]);
            this.endPos.setChapterOffset(index, charByte[1]);
            return;
        }
        this.startPos.setOffset(charByte[0]);
        this.endPos.setOffset(charByte[1]);
    }

    public boolean containsPos(TextPosition pos) {
        // Both ends are inclusive, so a position equal to endPos lies inside the line.
        return pos.compareTo(this.startPos) >= 0 && pos.compareTo(this.endPos) <= 0;
    }

    public IBookBuff getCurBookBuf() {
        return this.mBookBuf;
    }

    public List<TextElementArea> getElementAreaList() {
        return this.elementAreaList;
    }

    public TextPosition getEndQTextPosition() {
        // This and getFirstQTextPosition need setQTextPosition to have been called with a
        // non-empty array, since areasPostions starts as null.
        return this.areasPostions[this.areasPostions.length - 1];
    }

    public TextPosition getFirstQTextPosition() {
        return this.areasPostions[0];
    }

    public TextPosition getLineEndPos() {
        return this.endPos;
    }

    public String getLineText() {
        return this.mTextLine.getLineText();
    }

    public TextPosition[] getQTextPosition() {
        return this.areasPostions;
    }

    public TextPosition getStartPos() {
        return this.startPos;
    }

    public void setQTextPosition(TextPosition[] positions) {
        this.areasPostions = positions;
    }
}
