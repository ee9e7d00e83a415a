package com.ixlefen.opensdk.business.component.read.core.decoupling;

import com.ixlefen.opensdk.common.entity.mark.BookMark;

import java.util.List;

/** Between the reader's marks and the engine's positions. */
public class ClazzConvert4ReaderEngine {

    /** The index of the chapter mark a position lies in: the last mark starting at or before it (0 if none). */
    public static int getChapterIndexForHardCover(List<BookMark> chapterMarks, long position) {
        int index = 0;
        for (int i = 0; i < chapterMarks.size(); i++) {
            if (chapterMarks.get(i).getStartPoint() <= position) index = i;
            else break;
        }
        return index;
    }
}
