/*
 * Shows a book as one vertically scrolling list in which each adapter position is a chapter index.
 * Positions above 0 count as body text with a chapter title header and a footer, and position 0
 * hides both. As the first visible position changes while scrolling, the header and footer are
 * updated. If the page view for the chapter two positions ahead or behind is not yet stored, a
 * message is posted to the switcher's handler. updateScrollData builds a chapter's page view from
 * the book core's page wrapper and stores it in the recycler view's SparseArray. It also attaches
 * a global layout listener that restores the saved pixel offset once layout has run. Taps go
 * through a gesture detector back to the switcher layout.
 */
package com.ixlefen.opensdk.business.component.read.ui.view.scroll;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.kernel.txtlib.QTxtPage;
import com.ixlefen.opensdk.business.component.read.core.kernel.txtlib.QTxtPageWrapper;
import com.ixlefen.opensdk.business.component.read.core.model.QRBook;
import com.ixlefen.opensdk.business.component.read.core.render.PagePaintContext;
import com.ixlefen.opensdk.business.component.read.core.utils.ChapterOutlineHelper;
import com.ixlefen.opensdk.business.component.read.ui.view.IReaderPageContentPresenter;
import com.ixlefen.opensdk.business.component.read.ui.view.ReaderPageSwitcherLayout;
import com.ixlefen.opensdk.business.component.read.ui.view.pay.PayPageOperatorView;
import com.ixlefen.opensdk.business.component.read.ui.view.scroll.footer.ReaderPageScrollFooterView;
import com.ixlefen.opensdk.business.component.read.ui.view.scroll.header.ReaderPageScrollHeaderView;
import com.ixlefen.opensdk.business.component.read.ui.view.scroll.page.ReaderBasePageView;
import com.ixlefen.opensdk.business.component.read.ui.view.scroll.page.ReaderPageBuilder;
import com.ixlefen.opensdk.business.component.read.ui.view.scroll.page.ReaderPageEnum;
import com.ixlefen.opensdk.common.core.AppConstants;
import com.ixlefen.opensdk.common.core.utils.SparseArrayUtils;
import com.ixlefen.opensdk.common.core.utils.UIUtil;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineChapter;

import m8.ReaderInput;

public class ReaderPageScrollContentView extends FrameLayout implements IReaderPageContentPresenter {


    public static final String TAG = "ReaderPageScrollContentView";
    /**
     * First visible position last seen by onScrolled; a change in it drives the header update and
     * the prefetch request.
     */
    public int fetchChapterIndex;
    public GestureDetectorCompat gestureDetectorCompat;
    /**
     * Chapter position reported as current. It starts at 1, is set when scrolling stops on a
     * position above 0 and by updateScrollData, and is used with currentScrollPos to restore the
     * offset.
     */
    public int currentShowChapterIndex = 1;
    /**
     * Pixel distance into the current chapter, applied as a negative offset so the chapter's top
     * sits that far above the list top.
     */
    public int currentScrollPos;
    public String bookId;
    public ReaderPageScrollWrapLayoutManager scrollWrapLayoutManager;
    public ReaderPageScrollRecycleView scrollRecycleView;
    public ReaderPageScrollAdapter scrollAdapter;
    public PagePaintContext pagePaintContext;
    public PayPageOperatorView payPageOperatorView;
    /**
     * While true, onSizeChanged does not push new sizes to the paint context, page cache or
     * animation provider.
     */
    public boolean runInBackground;
    public final ReaderPageSwitcherLayout pageSwitcherLayout;
    /**
     * Taken from the switcher layout; prefetch request messages are posted here.
     */
    public Handler handler;
    public ReaderPageScrollHeaderView headerView;
    public ReaderPageScrollFooterView footerView;
    /**
     * Read from the book core input by refreshScreen while it is still null, then handed to the
     * adapter on every refresh.
     */
    public QRBook bookInfo;

    /**
     * Keyed by chapter index. Only the listener of the latest page view per chapter is kept here.
     */
    public final SparseArray<ScrollPageOnGlobalLayoutListener> layoutListenerSparseArray = new SparseArray<>();
    //当前是否需要滚动到偏移位置
    public boolean needScrollOffset;

    public ReaderPageScrollContentView(Context context, String bookId, ReaderPageSwitcherLayout pageSwitcherLayout) {
        super(context);
        this.bookId = bookId;
        this.pageSwitcherLayout = pageSwitcherLayout;
        init();
    }

    private void init() {
        // Without a switcher layout no child is built, and the handler, paint context and all
        // child views stay null.
        if (pageSwitcherLayout == null) {
            return;
        }
        this.handler = pageSwitcherLayout.getHandler();
        this.pagePaintContext = pageSwitcherLayout.getPageContext();
        gestureDetectorCompat = new GestureDetectorCompat(getContext(), new ScrollPageGestureListener());
        // The context is cast to Activity, so any other context throws here; the pay layer found
        // in that Activity is hidden.
        payPageOperatorView = ((Activity) getContext()).findViewById(R.id.reader_pay_page_layer);
        if (payPageOperatorView != null) {
            payPageOperatorView.setVisibility(View.GONE);
        }
        // Children are added in this order so the header and footer, added later, are drawn on top
        // of the recycler view.
        initScrollRecyclerView();
        initHeaderView();
        initFooterView();
    }

    private void initFooterView() {
        footerView = new ReaderPageScrollFooterView(getContext());
        footerView.setVisibility(View.GONE);
        // Footer is a 40dp strip; onLayout pins it to the bottom edge.
        LayoutParams layoutParams = new LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, UIUtil.dip2px(40));
        addView(footerView, layoutParams);
    }

    private void initHeaderView() {
        headerView = new ReaderPageScrollHeaderView(getContext());
        headerView.setVisibility(View.GONE);
        // Header is a 40dp strip; onLayout pins it to the top edge.
        LayoutParams layoutParams = new LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, UIUtil.dip2px(40));
        addView(headerView, layoutParams);
    }

    private void initScrollRecyclerView() {
        scrollRecycleView = new ReaderPageScrollRecycleView(getContext(), bookId);
        scrollWrapLayoutManager = new ReaderPageScrollWrapLayoutManager(getContext(), scrollRecycleView);
        scrollRecycleView.setLayoutManager(scrollWrapLayoutManager);
        scrollRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //当静止时，判断当前首个item是不是有效的item 如果有
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int firstPos = scrollWrapLayoutManager.findFirstVisibleItemPosition();
                    // A first position above 0 becomes the current chapter. At position 0, or when
                    // no item is visible, the current chapter is kept and the header and footer
                    // are hidden instead.
                    if (firstPos > 0) {
                        currentShowChapterIndex = firstPos;
                    } else {
                        setHeaderAndFooterInfo(firstPos);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Skips the zero-delta callback RecyclerView sends after a layout pass, so
                // relayout alone causes no header update or prefetch.
                if (dx == 0 && dy == 0) {
                    return;
                }
                int firstItemPos = scrollWrapLayoutManager.findFirstVisibleItemPosition();
                // Work is done only when the first visible position changes, not on every pixel of
                // scroll.
                if (fetchChapterIndex != firstItemPos) {
                    fetchChapterIndex = firstItemPos;
                    setHeaderAndFooterInfo(fetchChapterIndex);
                    Log.e("ScrollPage", "fetchChapterIndex = " + fetchChapterIndex);
                    if (dy < 0) {
                        isScrollPrev = true;
                        // Scrolling up with chapter 5 first asks for chapter 3. Nothing is
                        // requested below 0, or when that chapter already has a stored view.
                        int prevIndex = fetchChapterIndex - 2;
                        if (prevIndex >= 0) {
                            if (!containChapterPageData(prevIndex)) {
                                // 请求加载前面的章节
                                Message.obtain(handler, 21024, prevIndex, 0).sendToTarget();
                            }
                        }
                    } else if (dy > 0) {
                        isScrollPrev = false;
                        // Scrolling down with chapter 5 first asks for chapter 7, only while 7 is
                        // below the adapter's chapter count and has no stored view.
                        int nextIndex = fetchChapterIndex + 2;
                        if (nextIndex < scrollAdapter.getChapterCount()) {
                            if (!containChapterPageData(nextIndex)) {
                                // 请求加载后面的章节
                                Message.obtain(handler, 21023, nextIndex, 0).sendToTarget();
                            }
                        }
                    }
                }
            }
        });
        // The adapter receives the same SparseArray instance that updateList fills with page
        // views.
        scrollAdapter = new ReaderPageScrollAdapter(getContext(), bookId,
                scrollRecycleView.getRealDataList(), pagePaintContext);
        scrollRecycleView.setAdapter(scrollAdapter);
        addView(scrollRecycleView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * True when the last change of first visible position came from scrolling toward earlier
     * chapters, false when toward later ones.
     */
    public boolean isScrollPrev;

    /**
     * Detaches the stored listener for a chapter from the view stored under the same key. The
     * listener itself stays in the map, and nothing happens when the listener or the view is
     * missing.
     */
    private void removePageLayoutListener(int keyIndex) {
        if (scrollRecycleView != null && scrollRecycleView.getRealDataList() != null) {
            ScrollPageOnGlobalLayoutListener lclyoutListener = layoutListenerSparseArray.get(keyIndex);
            if (lclyoutListener != null) {
                View view = scrollRecycleView.getRealDataList().get(keyIndex);
                if (view != null) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(lclyoutListener);
                }
            }
        }
    }

    /**
     * For each index of the page-view array, SparseArrayUtils.keyAt gives the key whose listener
     * is detached, then the listener map is emptied. It is skipped entirely when no listener is
     * stored.
     */
    private void removePageLayoutListeners() {
        if (scrollRecycleView != null && scrollRecycleView.getRealDataList() != null) {
            if (layoutListenerSparseArray.size() > 0) {
                for (int i = 0; i < scrollRecycleView.getRealDataList().size(); i++) {
                    removePageLayoutListener(SparseArrayUtils.keyAt(scrollRecycleView.getRealDataList(), i));
                }
                layoutListenerSparseArray.clear();
            }
        }
    }

    /**
     * For a position above 0 the chapter outline is searched. If the chapter is found, the header
     * shows its name and the footer is refreshed with currentShowChapterIndex rather than the
     * argument. An unknown chapter leaves both views as they were, and 0 or below hides them.
     */
    private void setHeaderAndFooterInfo(int chapterIndex) {
        //如果是正文
        if (chapterIndex > 0) {
            OpenOnlineChapter onlineChapter = ChapterOutlineHelper.searchChapterByIndex(bookId, chapterIndex);
            if (onlineChapter != null) {
                String title = onlineChapter.getChapterName();
                if (headerView != null) {
                    headerView.setVisibility(View.VISIBLE);
                    headerView.setChapterName(title);
                }
                if (footerView != null) {
                    footerView.setVisibility(View.VISIBLE);
                    footerView.refreshFooter(currentShowChapterIndex);
                }
            }
        } else {
            if (headerView != null) {
                headerView.setVisibility(View.GONE);
            }
            if (footerView != null) {
                footerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A zero width or height is not written to the global screen constants, but it is still passed
     * to the paint context, page cache and animation provider.
     */
    private void setSize(int w, int h) {
        if (w != 0 && h != 0) {
            AppConstants.UIConstants.ScreenWidth = w;
            AppConstants.UIConstants.ScreenHeight = h;
        }
        pagePaintContext.setSize(w, h);
        pagePaintContext.getPageCache().setSize(w, h);
        pageSwitcherLayout.getAnimationProvider().setSize(w, h);
    }

    /**
     * Returns how far the first visible item's top lies above the list top, for example 120 when
     * its top is at -120; returns 0 when no item is laid out.
     */
    public int getScrollYDistance() {
        int ret = 0;
        if (scrollWrapLayoutManager != null) {
            int position = scrollWrapLayoutManager.findFirstVisibleItemPosition();
            View firstVisibleChildView = scrollWrapLayoutManager.findViewByPosition(position);
            if (firstVisibleChildView != null) {
                ret = -firstVisibleChildView.getTop();
            }
        }
        return ret;
    }

    /**
     * Only single taps are acted on, forwarded to the switcher layout as an in-area click. Scroll
     * and fling return true without acting, so the RecyclerView's own scrolling does the work.
     */
    public class ScrollPageGestureListener implements GestureDetector.OnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (pageSwitcherLayout != null) {
                pageSwitcherLayout.setInAreaClick(true);
                pageSwitcherLayout.onTouchEvent(e);
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return true;

        }
    }

    @Override
    public void setForceUpdate(boolean needUpdate) {
        scrollAdapter.setForceUpdate(needUpdate);
    }

    /**
     * 不能传递touchEvent 处理，否则会影响正常手势
     */
    public boolean doTouchEvent(MotionEvent event) {
        // Always returns true, so the recycler view's onTouchEvent always reports the event as
        // consumed.
        if (gestureDetectorCompat != null) {
            gestureDetectorCompat.onTouchEvent(event);
        }
        return true;
    }

    @Override
    public PayPageOperatorView getPayPageOperatorView() {
        return null;
    }

    @Override
    public void resetBitmapCache() {

    }

    @Override
    public boolean onFingerSingleTap(int x, int y) {
        return false;
    }

    @Override
    public boolean onTouchImageEvent(MotionEvent event) {
        return false;
    }

    public void nextPage() {
        // Scrolls by one screen height from the global constants, which setSize updates whenever a
        // nonzero size arrives.
        scrollRecycleView.smoothScrollBy(0, AppConstants.UIConstants.ScreenHeight);
    }

    public void lastPage() {
        scrollRecycleView.smoothScrollBy(0, -AppConstants.UIConstants.ScreenHeight);
    }

    @Override
    public void scrollToChapter(int chapterIndex, int position) {
        if (scrollWrapLayoutManager != null) {
            // The negative offset puts the chapter's top that many pixels above the list top, so
            // the view lands that far into the chapter.
            scrollWrapLayoutManager.scrollToPositionWithOffset(chapterIndex, -position);
        }
    }

    @Override
    public int getCurrentChapterIndex() {
        return currentShowChapterIndex;
    }

    @Override
    public void setCurrentScrollPos(int chapterIndex, int scrollPos) {
        this.currentShowChapterIndex = chapterIndex;
        this.currentScrollPos = scrollPos;
    }

    public void setCurrentShowChapterIndex(int currentIndex) {
        this.currentShowChapterIndex = currentIndex;
    }

    public void batterChanged(int level, int scale) {
        if (footerView != null) {
            footerView.batterChanged(level, scale);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!runInBackground) {
            setSize(w, h);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The recycler view is measured again with this layout's own specs after the default
        // measure.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (scrollRecycleView != null) {
            scrollRecycleView.measure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The recycler fills the given box, with the 40dp header laid over its top and the footer
        // over its bottom.
        if (scrollRecycleView != null) {
            scrollRecycleView.layout(l, t, r, b);
        }
        if (headerView != null) {
            headerView.layout(0, 0, r, UIUtil.dip2px(40));
        }
        if (footerView != null) {
            footerView.layout(0, b - UIUtil.dip2px(40), r, b);
        }
    }

    @Override
    public void refreshScreen() {
        if (pagePaintContext != null) {
            int bgColor = pagePaintContext.getBackgroundColor();
            setBackgroundColor(bgColor);
            if (headerView != null) {
                headerView.setBackgroundColor(bgColor);
            }
            if (footerView != null) {
                footerView.setBackgroundColor(bgColor);
            }
        }
        if (scrollAdapter != null) {
            if (bookInfo == null) {
                if (pagePaintContext != null && pagePaintContext.getBookCore() != null) {
                    ReaderInput input = pagePaintContext.getBookCore().getInput();
                    if (input != null) {
                        bookInfo = (QRBook) input.getCurBook();
                    }
                    if (footerView != null) {
                        footerView.setBookInfo(pagePaintContext.getBookCore(), handler);
                    }
                }
            }
            scrollAdapter.setBookInfo(bookInfo);
            scrollAdapter.notifyDataSetChanged();
            if (footerView != null) {
                footerView.refreshFooter(currentShowChapterIndex);
            }
        }
    }

    @Override
    public void setTextSize(int textSize) {
        // Only releases the adapter; the size value itself is not used here.
        scrollAdapter.release();
    }

    @Override
    public void setRunInBackground(boolean runInBackground) {
        this.runInBackground = runInBackground;
    }

    @Override
    public void release() {
        // Listeners are detached before the page-view array is cleared, since detaching needs the
        // stored views to reach their ViewTreeObservers.
        removePageLayoutListeners();
        if (footerView != null) {
            footerView.release();
        }
        if (scrollRecycleView != null) {
            scrollRecycleView.getRealDataList().clear();
        }
    }

    /**
     * 更新滚动数据
     */
    @Override
    public void updateScrollData(int currentChapterIndex, OpenOnlineChapter onlineChapter, boolean needScrollOffset, boolean isInitJump) {
        scrollAdapter.setForceUpdate(true);
        int totalCount = ChapterOutlineHelper.getTotalChapterCount(bookId);
        // The adapter count is the outline total plus one, for the extra position 0 before chapter
        // 1; for example, 30 chapters give 31 positions.
        scrollAdapter.setChapterCount(totalCount + 1);
        this.needScrollOffset = needScrollOffset;
        // A non-initial jump goes to position 0 and an initial jump to the given chapter, both at
        // offset 0. The saved pixel offset is applied later by the layout listener once the page
        // view has been laid out.
        if (needScrollOffset) {
            if (!isInitJump) {
                currentShowChapterIndex = 0;
            } else {
                currentShowChapterIndex = currentChapterIndex;
            }
            scrollWrapLayoutManager.scrollToPositionWithOffset(currentShowChapterIndex, 0);
            setHeaderAndFooterInfo(currentShowChapterIndex);
        }
        // Without a book core or page wrapper the scroll position is still set, but no page view
        // is built or stored.
        if (pageSwitcherLayout.getBookCore() == null || pageSwitcherLayout.getBookCore().getPageWrapper() == null) {
            return;
        }
        //从PageWrapper中 获取当前章节的示数据
        QTxtPage page = (QTxtPage) ((QTxtPageWrapper) pageSwitcherLayout.getBookCore().getPageWrapper())
                .getScrollPageArray().get(currentChapterIndex);
        // When the wrapper has no page for this chapter, nothing is stored and no listener is
        // added.
        if (page != null) {
            ReaderPageEnum pageEnum = page.getPageEnum();
            ReaderBasePageView basePageView = ReaderPageBuilder.createPageView(getContext(), bookId, pageEnum, page, pagePaintContext, currentChapterIndex, onlineChapter);
            if (basePageView != null) {
                ScrollPageOnGlobalLayoutListener layoutListener = new ScrollPageOnGlobalLayoutListener(currentChapterIndex, pageEnum);
                // Any listener stored for this chapter is detached from the old view and replaced.
                removePageLayoutListener(currentChapterIndex);
                layoutListenerSparseArray.put(currentChapterIndex, layoutListener);
                basePageView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                // SparseArray.put replaces any view stored earlier under this chapter index.
                scrollRecycleView.updateList(currentChapterIndex, basePageView);
                if (needScrollOffset) {
                    refreshScreen();
                }
            }
        }
    }

    /**
     * True only when a view has been stored for the chapter index, whether or not it is on screen.
     */
    public boolean containChapterPageData(int chapterIndex) {
        return scrollRecycleView != null && scrollRecycleView.getRealDataList() != null && scrollRecycleView.getRealDataList().indexOfKey(chapterIndex) >= 0;
    }

    public int getFetchChapterIndex() {
        return fetchChapterIndex;
    }

    public void setFetchChapterIndex(int fetchChapterIndex) {
        this.fetchChapterIndex = fetchChapterIndex;
    }

    public int getCurrentShowChapterIndex() {
        return currentShowChapterIndex;
    }

    public int getCurrentScrollPos() {
        return currentScrollPos;
    }

    /**
     * Runs on every global layout of its page view but acts only while needScrollOffset is set.
     * The first listener to run clears the flag, so the offset is restored once per request,
     * whichever chapter's listener fires. chapterIndex and pageEnum are stored but not read here.
     */
    public class ScrollPageOnGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        public ReaderPageEnum pageEnum;

        public ScrollPageOnGlobalLayoutListener(int currentIndex, ReaderPageEnum pageEnum) {
            this.chapterIndex = currentIndex;
            this.pageEnum = pageEnum;
        }

        public int chapterIndex;


        @Override
        public void onGlobalLayout() {
            if (needScrollOffset) {
                needScrollOffset = false;
                // Negative saved values skip the restore, but the flag has already been cleared.
                if (currentScrollPos >= 0 && currentShowChapterIndex >= 0 && scrollWrapLayoutManager != null) {
                    scrollWrapLayoutManager.scrollToPositionWithOffset(currentShowChapterIndex, -currentScrollPos);
                    setHeaderAndFooterInfo(currentShowChapterIndex);
                }
            }
        }

    }
}
