/*
 * Shows the current page of the page-turn modes and passes the reader's calls on. onDraw either
 * lets the animation provider draw a running turn one frame per pass, or draws the page cache's
 * current bitmap. At construction the view registers each page layer then present, and itself,
 * with the switcher's animation observers. At a turn's begin and end it tells the pay page
 * overlay, if the layout has one, and posts a message to the switcher's handler; at the end it
 * also resets the cache and redraws.
 */
package com.ixlefen.opensdk.business.component.read.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.render.PageCache;
import com.ixlefen.opensdk.business.component.read.core.render.PagePaintContext;
import com.ixlefen.opensdk.business.component.read.core.turnpage.animation.AnimationProvider;
import com.ixlefen.opensdk.business.component.read.ui.layer.ReaderPageAnimationObservers;
import com.ixlefen.opensdk.business.component.read.ui.layer.ReaderPageLayer;
import com.ixlefen.opensdk.business.component.read.ui.view.pay.PayPageOperatorView;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineChapter;
import com.qq.reader.readengine.kernel.PageIndex;

import m8.ReaderInput;
import p8.BufferCopyable;

/**
 * The page view of the page-turn modes drawn on a canvas: it shows the cached page bitmaps, and
 * while a turn runs the switcher's animation provider draws the turn. PageTypeModel is the
 * selection state the reader shares: 1 while text is being selected, 2 while a note's menu is
 * open, -1 otherwise.
 */
public class ReaderPageContentView extends View implements IReaderPageContentPresenter,
        ReaderPageAnimationObservers.ReaderPageLayerObserver {
    /**
     * Static, so one value is shared by every instance and outlives any view; reSetModel puts it
     * back to -1.
     */
    public static int PageTypeModel = -1;

    public final ReaderPageSwitcherLayout pageSwitcher;
    public final PagePaintContext pagePaintContext;
    public final PageCache pageCache;
    public PayPageOperatorView payPageOperatorView;
    public boolean runInBackground;
    public boolean forceUpdate;

    public ReaderPageContentView(Context context, ReaderPageSwitcherLayout pageSwitcher) {
        super(context);
        this.pageSwitcher = pageSwitcher;
        // The paint context and cache are the switcher's own, not copies, so a reset here is seen
        // by the switcher as well.
        this.pagePaintContext = pageSwitcher.getPageContext();
        this.pageCache = pageSwitcher.getPageCache();
        // Only the layers in the list at this moment are registered; layers added later do not
        // hear animationBegin or animationEnd through this view.
        for (ReaderPageLayer layer : pagePaintContext.getPageLayers().getReaderPageLayerList()) {
            pageSwitcher.getAnimationObservers().addObserver(layer);
        }
        pageSwitcher.getAnimationObservers().addObserver(this);
        // The context must be an Activity or this cast throws; when the layout has no pay layer
        // the field stays null and every later pay call is skipped.
        payPageOperatorView = ((Activity) context).findViewById(R.id.reader_pay_page_layer);
        if (payPageOperatorView != null) {
            payPageOperatorView.setVisibility(View.VISIBLE);
            payPageOperatorView.setReaderPageSwitcher(pageSwitcher);
            payPageOperatorView.setPageCache(pageCache);
            payPageOperatorView.setAnimationProvider(pageSwitcher.getAnimationProvider());
            payPageOperatorView.init();
        }
    }

    public static void reSetModel() {
        PageTypeModel = -1;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The turn animation takes the view's new size as its content size, so a curl spans the
        // whole view.
        pageSwitcher.getAnimationProvider().setSize(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        AnimationProvider provider = pageSwitcher.getAnimationProvider();
        // inProgress is true only while the provider's state is ANIMATING, that is, while a run
        // goes on after the finger lifted.
        if (provider != null && provider.inProgress()) {
            provider.draw(canvas);
            // doStep returns true while frames remain, and invalidate schedules the next pass;
            // after the last step no pass is scheduled, so the still page comes back only when
            // something else invalidates, such as animationEnd.
            if (provider.doStep()) invalidate();
            // Returning here keeps the cached page bitmap from being drawn over the turn frame.
            return;
        }
        Bitmap page = pageCache.getBitmap(PageIndex.current);
        // With no bitmap cached for the current page nothing is drawn, and the view's background
        // shows.
        if (page != null) canvas.drawBitmap(page, 0, 0, null);
    }

    @Override
    public void animationBegin() {
        if (payPageOperatorView != null) payPageOperatorView.animationBegin();
        pageSwitcher.getHandler().sendEmptyMessage(1293);
    }

    /** A turn's end: the cached bitmaps were drawn around the page before it, so they are drawn anew from the book's page. */
    @Override
    public void animationEnd() {
        // The pay overlay is told the chapter index read from the book core, which falls back to 0
        // when it cannot be found.
        if (payPageOperatorView != null) payPageOperatorView.animationEnd(getCurrentChapterIndex());
        pageCache.reset();
        invalidate();
        pageSwitcher.getHandler().sendEmptyMessage(1294);
    }

    @Override
    public void setTextSize(int position) {
    }

    @Override
    public void resetBitmapCache() {
        pageCache.reset();
    }

    @Override
    public void refreshScreen() {
        invalidate();
    }

    @Override
    public void updateScrollData(int position, OpenOnlineChapter scrollChapter, boolean scrollUp, boolean showMenu) {
    }

    @Override
    public void scrollToChapter(int position, int offset) {
    }

    @Override
    public void release() {
    }

    @Override
    public int getCurrentChapterIndex() {
        // The index can only be read from an input that is BufferCopyable; with no book core or
        // any other input, 0 is returned, which callers cannot tell from the first chapter.
        if (pageSwitcher.getBookCore() != null) {
            ReaderInput input = pageSwitcher.getBookCore().getInput();
            if (input instanceof BufferCopyable) return ((BufferCopyable) input).getCurIndex();
        }
        return 0;
    }

    @Override
    public void setCurrentScrollPos(int chapterIndex, int offsetPage) {
    }

    @Override
    public boolean onTouchImageEvent(MotionEvent event) {
        return false;
    }

    @Override
    public void setRunInBackground(boolean runInBackground) {
        this.runInBackground = runInBackground;
        // The paint context's layer handler gets 10000509 when the view goes to the background and
        // 10000508 when it comes back.
        pagePaintContext.getPageLayers().getMsgHandler().sendEmptyMessage(runInBackground ? 10000509 : 10000508);
    }

    @Override
    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    @Override
    public PayPageOperatorView getPayPageOperatorView() {
        return payPageOperatorView;
    }

    @Override
    public boolean onFingerSingleTap(int x, int y) {
        // The tap goes to the paint context, and its answer is returned unchanged.
        return pagePaintContext.onFingerSingleTap(x, y);
    }
}
