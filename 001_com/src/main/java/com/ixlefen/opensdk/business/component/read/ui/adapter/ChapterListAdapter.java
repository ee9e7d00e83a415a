package com.ixlefen.opensdk.business.component.read.ui.adapter;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The catalogue's list of a book's chapters: filled with chapters, told where the reader is and
 * what has been bought, so each row shows its state.
 */
public abstract class ChapterListAdapter extends BaseAdapter {
    public abstract void clear();

    /** The row to scroll to for the chapter being read. */
    public abstract long jump2chapterIndex(long bookId, int index);

    public abstract void addChild(Object child);

    /** Replaces the rows with the given ones. */
    public abstract void addChildren(Collection<? extends Object> children);

    /** The chapter being read. */
    public abstract void initPosition(int curPosition);

    public abstract void setBookBuyed(boolean bookBuyed);

    public abstract void setFreeReadState(int freeReadState);

    public abstract void setPayedChapters(ArrayList<Integer> payedChapters);
}
