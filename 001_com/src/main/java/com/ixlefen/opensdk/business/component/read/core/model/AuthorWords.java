/*
 * Holds an end-of-chapter author message as one joined string, along with position and line
 * objects for its first line and its last line. isAvailable reports whether both boundary lines
 * have been set. The fields are public and also have getters and setters, so callers can change
 * them either way.
 */
package com.ixlefen.opensdk.business.component.read.core.model;

import xa.PreviewText;
import xa.TextPosition;

public class AuthorWords {
    /**
     * The text is stored whole and is independent of the boundary objects below, so it may be set
     * while the lines are still null.
     */
    public String mAuthorWords; //保存分割好多次的章末留言的整章留言
    public TextPosition mStartPos = null; //首行的信息
    public PreviewText mStartLine = null;
    public TextPosition mEndPos = null; //尾行的信息
    public PreviewText mEndLine = null;


    public String getAuthorWords() {
        return mAuthorWords;
    }

    public PreviewText getEndLine() {
        return mEndLine;
    }

    public TextPosition getEndPos() {
        return mEndPos;
    }

    public PreviewText getStartLine() {
        return mStartLine;
    }

    public TextPosition getStartPos() {
        return mStartPos;
    }

    public boolean isAvailable() {
        // Only the two line objects are checked, so this can return true while the text or either
        // position is still null.
        return mEndLine != null && mStartLine != null;
    }

    public void setAuthorWords(String mAuthorWords) {
        this.mAuthorWords = mAuthorWords;
    }

    public void setEndLine(PreviewText mEndLine) {
        this.mEndLine = mEndLine;
    }

    public void setEndPos(TextPosition mEndPos) {
        this.mEndPos = mEndPos;
    }

    public void setStartLine(PreviewText mStartLine) {
        this.mStartLine = mStartLine;
    }

    public void setStartPos(TextPosition mStartPos) {
        this.mStartPos = mStartPos;
    }
}
