/*
 * A RecyclerView for the scrolling reader that also holds the page views, keyed by chapter index
 * and filled through updateList. Every touch is handled by RecyclerView first and then passed to
 * the parent ReaderPageScrollContentView for tap detection. Flings run at half the requested
 * vertical speed.
 */
package com.ixlefen.opensdk.business.component.read.ui.view.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.opensdk.business.component.read.ui.view.scroll.page.ReaderBasePageView;

public class ReaderPageScrollRecycleView extends RecyclerView {

    public String bookId;

    /**
     * Keys are chapter indices, and a later put for the same chapter replaces the older view.
     */
    public SparseArray<View> realDataList = new SparseArray<>();

    public ReaderPageScrollRecycleView(@NonNull Context context, String bookId) {
        super(context);
        this.bookId = bookId;
    }

    public ReaderPageScrollRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ReaderPageScrollRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (direction > 0 && hasCompletelyShowLastItem()) {
            return false;
        }
        return super.canScrollVertically(direction);
    }

    public boolean hasCompletelyShowLastItem() {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Halves the vertical fling speed, so 8000 px/s becomes 4000; the int cast truncates
        // toward zero.
        return super.fling(velocityX, (int) (velocityY * 0.5));
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        super.onTouchEvent(e);
        // The cast requires this view to be a direct child of a ReaderPageScrollContentView. The
        // event is reported consumed whenever doTouchEvent returns true, which it does on every
        // call.
        if (((ReaderPageScrollContentView) getParent()).doTouchEvent(e)) {
            return true;
        }
        return false;
    }

    public SparseArray<View> getRealDataList() {
        return realDataList;
    }

    public void updateList(int chapterIndex, ReaderBasePageView pageView) {
        realDataList.put(chapterIndex, pageView);
    }
}
