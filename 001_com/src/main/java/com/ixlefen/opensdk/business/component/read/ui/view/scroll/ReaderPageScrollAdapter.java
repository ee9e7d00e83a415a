package com.ixlefen.opensdk.business.component.read.ui.view.scroll;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.model.QRBook;
import com.ixlefen.opensdk.business.component.read.core.render.PagePaintContext;
import com.ixlefen.opensdk.business.component.read.ui.view.scroll.page.ReaderBasePageView;
import com.ixlefen.opensdk.business.component.read.ui.view.scroll.page.ReaderPageBuilder;
import com.ixlefen.opensdk.business.component.read.ui.view.scroll.page.ReaderPageEnum;
import com.ixlefen.opensdk.common.core.AppConstants;

public class ReaderPageScrollAdapter extends RecyclerView.Adapter<ReaderPageScrollAdapter.ScrollViewHolder> {
    public Context context;
    public String bookId;
    public int height;
    public int width;
    /**
     * At least one item is always reported, so the list is not empty before the chapter count
     * arrives.
     */
    public int chapterCount = 1;
    public PagePaintContext pagePaintContext;
    public ReaderBasePageView copyrightPageView;//版权页对象
    /**
     * The same SparseArray the caller passed in, so puts and clears here are seen by the caller.
     */
    public SparseArray<View> realDataList;
    public boolean forceUpdate = true;//当position移动到当前position的时候强制刷新一遍


    public ReaderPageScrollAdapter(Context context, String bookId, SparseArray<View> realDataList, PagePaintContext pagePaintContext) {
        this.context = context;
        this.bookId = bookId;
        this.realDataList = realDataList;
        this.pagePaintContext = pagePaintContext;
        this.height = AppConstants.UIConstants.ScreenHeight;
        this.width = AppConstants.UIConstants.ScreenWidth;
    }


    private void createCopyrightPage(QRBook book) {
        copyrightPageView = ReaderPageBuilder.createPageView(context, bookId, ReaderPageEnum.PAGE_TYPE_COPYRIGHT, null, pagePaintContext,
                -1, null);
        copyrightPageView.setBook(book);
        // Overwrites any view already stored at position 0.
        realDataList.put(0, copyrightPageView);//版权页的position为0
    }


    private void createLoadingPage(@NonNull ScrollViewHolder holder, int position) {
        ReaderBasePageView pageView = ReaderPageBuilder.createPageView(context, bookId, ReaderPageEnum.PAGE_TYPE_LOADING, null, pagePaintContext,
                position, null);
        // Sized to the screen dimensions captured at construction, not to the holder's size.
        holder.container.addView(pageView, new FrameLayout.LayoutParams(width, height));

    }

    public int getChapterCount() {
        return chapterCount;
    }

    @Override
    public int getItemCount() {
        return chapterCount;
    }

    public void release() {
        copyrightPageView = null;
        if (realDataList != null) {
            realDataList.clear();
        }
    }

    /**
     * 设置书籍信息，主要用来生成版权页
     */
    public void setBookInfo(QRBook book) {
        if (book != null && copyrightPageView == null) {
            createCopyrightPage(book);
        }
    }

    public void setChapterCount(int chapterCount) {
        // Zero is stored as 1, matching the default.
        this.chapterCount = chapterCount == 0 ? 1 : chapterCount;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    @Override
    public void onBindViewHolder(@NonNull ScrollViewHolder holder, final int position) {
        if (holder.container != null) {
            // A recycled holder may still hold the view from its previous position.
            holder.container.removeAllViews();
        }
        if (position >= 0 && position < chapterCount) {
            Log.e("ScrollPage", "show position = " + position);
            ReaderBasePageView pageView = (ReaderBasePageView) realDataList.get(position);
            // When forceUpdate is false, even a stored page is replaced by a loading page at this
            // position.
            if (pageView != null && forceUpdate) {//需要强制刷新一遍
                ViewGroup viewParent = (ViewGroup) pageView.getParent();
                if (viewParent != null) {
                    // A view can have only one parent, so it is detached from the container it was
                    // last bound to before being added here. All of that container's children are
                    // removed with it.
                    viewParent.removeAllViews();
                }
                // Refreshed before being added, so it shows current content when it is attached.
                pageView.refreshView();
                holder.container.addView(pageView);
            } else {
                createLoadingPage(holder, position);
            }
        } else {
            createLoadingPage(holder, position);
        }
    }

    @NonNull
    @Override
    public ScrollViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.reader_page_scroll_adapter_item_layout, parent, false);
        return new ScrollViewHolder(itemView);
    }

    /**
     * Holds the FrameLayout into which each bound page view or loading page is placed.
     */
    public static class ScrollViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout container;

        public ScrollViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
        }
    }
}
