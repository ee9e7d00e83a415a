/*
 * A batch of lines that one adder inserted, together with the line index where they went in. The
 * index defaults to 0 until it is set.
 */
package com.ixlefen.opensdk.business.component.read.core.kernel.textline.lineadd;

import java.util.ArrayList;
import java.util.List;

import xa.PreviewText;

public class LineChunk {
    public List<PreviewText> mLines;
    public int mInsertIndex;

    public LineChunk() {
        mLines = new ArrayList<>();
    }

    /**
     * Copies the given lines into a new list, so later changes to the caller's list do not show
     * here. A null list throws.
     */
    public LineChunk(int insertLineIndex, List<PreviewText> previewTexts) {
        mLines = new ArrayList<>();
        this.mInsertIndex = insertLineIndex;
        mLines.addAll(previewTexts);
    }

    public void addLine(PreviewText previewText) {
        mLines.add(previewText);
    }

    public void addLine(List<PreviewText> previewTexts) {
        mLines.addAll(previewTexts);
    }

    public int getInsertLineIndex() {
        return mInsertIndex;
    }

    public List<PreviewText> getLines() {
        return mLines;
    }

    public void setInsertLineIndex(int index) {
        this.mInsertIndex = index;
    }
}
