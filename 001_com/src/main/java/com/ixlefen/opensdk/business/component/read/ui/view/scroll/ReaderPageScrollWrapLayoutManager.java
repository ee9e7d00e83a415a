package com.ixlefen.opensdk.business.component.read.ui.view.scroll;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The vertical layout of the scroll mode's chapter pages. A change of the adapter's data while
 * the list lays out (a chapter page arriving) is taken without failing the layout.
 */
public class ReaderPageScrollWrapLayoutManager extends LinearLayoutManager {
    public final RecyclerView recyclerView;

    public ReaderPageScrollWrapLayoutManager(Context context, RecyclerView recyclerView) {
        super(context, VERTICAL, false);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
