package com.ixlefen.opensdk.business.component.read.ui.activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.BatteryManager;
import android.os.Message;
import android.support.v4.media.a_2;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.qq.reader.readengine.kernel.PageIndex;
import com.ixlefen.opensdk.business.api.book.db.BookMarkDBHandle;
import com.ixlefen.opensdk.business.api.read.task.OpenGetBookInfoTask;
import com.ixlefen.opensdk.business.api.statistics.StatisticsManager;
import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.decoupling.ClazzConvert4ReaderEngine;
import com.ixlefen.opensdk.business.component.read.core.fileparse.IReaderInput;
import com.ixlefen.opensdk.business.component.read.core.model.open.OpenBookInfo;
import com.ixlefen.opensdk.business.component.read.core.utils.ChapterOutlineHelper;
import com.ixlefen.opensdk.business.component.read.core.utils.ReadCommonUtil;
import com.ixlefen.opensdk.business.component.read.ui.controller.PayPageController;
import com.ixlefen.opensdk.business.component.read.ui.view.ReaderPageSwitcherLayout;
import com.ixlefen.opensdk.business.component.read.ui.view.menu.ReaderMenuDialog;
import com.ixlefen.opensdk.business.component.read.ui.view.menu.SeekBarPrevNextShow;
import com.ixlefen.opensdk.business.component.read.ui.view.scroll.ReaderPageScrollContentView;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.core.http.constant.HttpConstant;
import com.ixlefen.opensdk.common.core.utils.SysUtil;
import com.ixlefen.opensdk.common.entity.mark.BookMark;
import com.ixlefen.opensdk.common.entity.mark.DownloadMark;
import com.ixlefen.opensdk.common.entity.open.OpenError;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineChapter;
import com.ixlefen.opensdk.common.network.listener.INetJsonTaskListener;
import com.ixlefen.opensdk.common.network.task.NetProtocolTask;
import com.ixlefen.opensdk.common.network.task.TaskHandler;
import com.ixlefen.opensdk.ui.base.activity.YWOpenBaseActivity;
import com.ixlefen.opensdk.ui.base.widget.FlipContainerLayout;

import db.BookDbHelper;
import delegate.DelegateApp;
import engine.TextPosition;
import input.MultiFileReaderInput;
import input.ReaderInput;
import java.util.List;
import org.json.JSONObject;

public class ReaderPageOpenGLActivity extends ReaderPageBaseActivity
{
    public String mBookId;
    public int mChargeType;
    public String mOldBid = "0";
    /**
     * Any value other than 1 makes isEpub true. Until the book info response arrives, the book is
     * treated as non-hard-cover.
     */
    public int mBookFormat = 1;
    public int mIsSubscribe;

    public BookMark mInitMark;

    /**
     * Volatile, so a reference assigned on one thread is seen by readers on another without
     * locking.
     */
    public volatile ReaderInput mReaderInput;
    public ReaderMenuDialog mReaderMenuDialog;
    public FlipContainerLayout mFlipContainerLayout;
    public ReaderPageSwitcherLayout mPageSwitcher;
    public BookDbHelper mReadTime;
    public boolean mHasInitText;

    public List<BookMark> mEpubChapterMarks;
    public BookMark mAutoBookMark;
    public String mSP;

    /**
     * Starts true so the first local file init can run. Only an exception in
     * initTxtDataFinishedByLocalFile turns it off.
     */
    public boolean mIsSuccessReaded = true;
    public BroadcastReceiver mBatteryInfoReceiver;
    public BroadcastReceiver mDownloadBroadcastReceiver;

    public BroadcastReceiver mReloadBroadcastReceiver;

    private void initReceiver() {
        mBatteryInfoReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                    // With neither extra present, the call gets 0 of scale 100.
                    int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                    int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                    if(mPageSwitcher != null && mPageSwitcher.getPageContext() != null) {
                        // In scroll mode the battery is drawn by the content view, which is cast
                        // to ReaderPageScrollContentView.
                        if(isScrollPage()) {
                            ReaderPageScrollContentView view = (ReaderPageScrollContentView) getPageContentView();
                            view.batterChanged(level, scale);
                        } else {
                            mPageSwitcher.getPageContext().batterChanged(level, scale);
                        }
                    }
                }
            }
        };

        mReloadBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if ("reload.current.chapter".equals(action)) {
                    reloadCurrentChapter(getCurChapterIndex());
                }
            }
        };

        mDownloadBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if ("chapter.download.complete".equals(action)) {
                    showToast("\u4e0b\u8f7d\u5b8c\u6210");
                }
            }
        };

        // Each registration has its own try, so a failure in one does not skip the other.
        try {
            registerReceiver(mReloadBroadcastReceiver, new IntentFilter("reload.current.chapter"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            registerReceiver(mDownloadBroadcastReceiver, new IntentFilter("chapter.download.complete"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only page types 3, 4 and 5 can be the last online page. The check is true when the chapter
     * id reaches or passes the total count, and hard cover books never match.
     */
    private boolean isOnlineLastPage(int pageType) {
        if (isEpub()) return false;
        if (pageType == 3 || pageType == 4 || pageType == 5) {
            BookMark mark = getCurMark();
            return mark.getCurChapterId() >= mark.getTotalChapterCount();
        }
        return false;
    }

    /**
     * Reposts itself every 180000 ms (3 * 60 * 1000). It keeps running until it is removed from
     * the handler. The timer is restarted after each upload.
     */
    public Runnable readTimeUploadRunnable = new Runnable() {

        @Override
        public void run() {
            uploadReadTime();
            mReadTime.start();
            handler.postDelayed(this, 3 * 60 * 1000);
        }

    };

    private void initStyleFromUserConfig() {
        Config.ReaderConfig.isAutoBuy = Config.ReaderConfig.getAutoBuy(this);
    }

    /**
     * Runs at most once, guarded by mHasInitText. The loading dialog is dismissed even when a
     * DownloadMark or an earlier failure skips the work. An exception clears mIsSuccessReaded, so
     * every later call also skips.
     */
    private void initTxtDataFinishedByLocalFile() {
        cancelLoadingDialog();
        if (mAutoBookMark != null && mAutoBookMark instanceof DownloadMark) return;
        try {
            if (mIsSuccessReaded && !isEpub() && !mHasInitText) {
                mPageSwitcher.setText(mReaderInput, getCurMark().isRead());
                if (isScrollPage()) {
                    int chapterId = getCurChapterIndex();
                    int position = getCurMark().getScrollPos();
                    getPageContentView().setCurrentScrollPos(chapterId, position);
                    getPageContentView().updateScrollData(chapterId, null, true, getCurMark().isRead());
                    startPreLoadChapterByScrollPage(mInitMark);
                } else {
                    refreshPage(true);
                }
                getHandler().sendEmptyMessage(1122);
                mHasInitText = true;
            }
        } catch (Exception e) {
            mIsSuccessReaded = false;
        }

    }

    /**
     * Returns true whenever the current chapter has pay page info, even if loading failed; false
     * means nothing was done beyond dismissing the loading dialog. A hard cover book counts as
     * success without loading any text.
     */
    private boolean initTxtDataFinishedByOnline(BookMark mark) {
        cancelLoadingDialog();
        boolean isSuccessReaded = false;
        int chapterIndex = getCurChapterIndex();
        PayPageController payPageController = getPayPageController();
        if (payPageController != null && payPageController.getPayPageInfo(chapterIndex) != null) {
            PageIndex index = payPageController.getPayPageInfo(chapterIndex).getClearPageIndex();
            changePayPageStatus(999, chapterIndex, 0, "", "", index, "", null);
            try {
                if (!isEpub()) {
                    if (inputOnlineBook(mark)) {
                        mPageSwitcher.setText(mReaderInput, mark.isReadNext(), false, mark.isRead());
                        if(isScrollPage()) {
                            getPageContentView().updateScrollData(chapterIndex, null, true, mark.isRead());
                            startPreLoadChapterByScrollPage(mark);
                        } else {
                            refreshPage(true);
                            getOnlineProvider().startPreLoadNextChapter(mark);
                        }

                        getHandler().sendEmptyMessage(1122);
                        mHasInitText = true;
                        mIsSuccessReaded = true;
                        isSuccessReaded = true;
                    }
                } else {
                    isSuccessReaded = true;
                }
            } catch (Exception e) {
                Log.e(YWOpenBaseActivity.TAG, "readOnline failed!", e);
            }
            // On failure the pay page shows a retry state for the mark's chapter. On success the
            // current mark takes over the chapter id and name from the passed mark.
            if (!isSuccessReaded) {
                changePayPageStatus(1001, mark.getCurChapterId(), -1, getResources().getString(R.string.paypage_reget), ReadCommonUtil.getStringById(R.string.get_chapters_fail), index, "", null);
            } else {
                getCurMark().setCurChapterId(mark.getCurChapterId());
                getCurMark().setChapterName(mark.getChapterName());
            }

            return true;
        }

        return false;
    }

    private boolean isEpub() {
        return mBookFormat != 1;
    }

    private boolean isScrollPage() {
        return Config.ReaderConfig.isScrollPage(this);
    }

    /**
     * Short-circuit order matters: the switcher's core is only queried when input exists. When
     * this returns true the activity is already finishing, and callers should stop.
     */
    private boolean judgeShouldFinish() {
        if (mReaderInput != null && mPageSwitcher.getBookCore().isReady()) {
            return false;
        }
        finish();
        return true;
    }

    /**
     * Hard cover books need chapter marks; with none, the menu is left unrefreshed. A paged
     * chapter whose pay status is 1000 also returns before the jump and the menu refresh.
     */
    private void jumpToChapterByMenu(TextPosition position) {
        SeekBarPrevNextShow show = new SeekBarPrevNextShow();
        if (isEpub()) {
            if (mEpubChapterMarks == null || mEpubChapterMarks.size() == 0) {
                return;
            }
            jumpWithPoint(position, false, true, false);
            TextPosition pos = mPageSwitcher.getBookCore().getCurReadPosition();
            int id = ClazzConvert4ReaderEngine.getChapterIndexForHardCover(mEpubChapterMarks, pos.offset);
            prevOrNextForHardCover(show, id);
        } else {
            if (isScrollPage()) {
                jumpWithPointForScrollPage(position, position.chapterIndex);
            } else {
                if (getPayPageController() != null && getPayPageController().getStatus(getCurChapterIndex()) == 1000) {
                    return;
                }
                jumpWithPoint(position, false, true, false);
            }
            prevOrNext(show);
        }
        mReaderMenuDialog.refreshChapterText(show.prev, show.next);
        mReaderMenuDialog.refreshChapter();
    }

    private void jumpToProgress() {
        double curProgress = mPageSwitcher.getBookCore().getCurReadPercent();
        // The percent is multiplied by 100 for display, so 0.25 is shown as 25.
        getReaderMenuDialog().showProgress(curProgress* 100);

        SeekBarPrevNextShow show = new SeekBarPrevNextShow();
        if (!isEpub()) {
            // Non-hard-cover input is cast to MultiFileReaderInput; the seek step count equals its
            // file count.
            getReaderMenuDialog().setStep(((MultiFileReaderInput) mReaderInput).getFileCount());
            prevOrNext(show);
        } else {
            TextPosition pos = mPageSwitcher.getBookCore().getCurReadPosition();
            int id = ClazzConvert4ReaderEngine.getChapterIndexForHardCover(mEpubChapterMarks, pos.offset);
            prevOrNextForHardCover(show, id);
        }

        getReaderMenuDialog().refreshChapterText(show.prev, show.next);
    }

    /**
     * Exceptions are logged and swallowed, so a failed jump leaves the reader on whatever page it
     * already showed.
     */
    private void jumpWithPoint(TextPosition position, boolean keepHeadPage, boolean isChapterJump, boolean isExactJump) {
        try {
            // hard cover books and chapters the input already holds are jumped to in place
            boolean inPlace = isEpub() || (position.chapterIndex == getCurChapterIndex()
                    && ((IReaderInput) mReaderInput).checkExist(position.chapterIndex));
            if (inPlace) {
                mPageSwitcher.getBookCore().gotoPosition(position, isChapterJump, isExactJump, keepHeadPage);
                refreshCurrentPage(true);
            } else {
                mPageSwitcher.getBookCore().goAwayHeadPage();
                BookMark curMark = getCurMark();
                curMark.setStartPoint(position.startPoint);
                curMark.setFetchChapterId(position.chapterIndex);
                // keepPoint stops the mark from resetting the start point it was just given.
                if (position.keepPoint) {
                    curMark.setNeedResetPoint(false);
                }
                openOnlineBook(curMark, curMark.getFetchChapterId(), true);
            }
            getPageContentView().setForceUpdate(true);
            mPageSwitcher.jump();
            // The head page is dropped on every jump unless the caller asks to keep it, including
            // after an in-place jump.
            if (!keepHeadPage) {
                mPageSwitcher.getBookCore().goAwayHeadPage();
            }
        } catch (Exception e) {
            Log.e(YWOpenBaseActivity.TAG, "jumpWithPoint", e);
        }
    }

    /**
     * The scroll position is moved to the chapter start before the open. The view is only updated
     * or scrolled when openOnlineBook returns 1; any other result leaves it untouched.
     */
    private void jumpWithPointForScrollPage(TextPosition position, int chapterIndex) {
        BookMark curMark = getCurMark();
        curMark.setStartPoint(position.startPoint);
        curMark.setFetchChapterId(position.chapterIndex);
        curMark.setRead(true);
        if (position.keepPoint) {
            curMark.setNeedResetPoint(false);
        }
        getPageContentView().setCurrentScrollPos(chapterIndex, 0);
        if (openOnlineBook(curMark, curMark.getFetchChapterId(), true) == 1) {
            if (!((ReaderPageScrollContentView) getPageContentView()).containChapterPageData(chapterIndex)) {
                getPageContentView().updateScrollData(chapterIndex, null, true, true);
            } else {
                getPageContentView().scrollToChapter(chapterIndex, 0);
            }
        }
    }

    /**
     * Returns true only when the target chapter already exists in the input. It returns false when
     * the chapter is the same and missing, after switching to a missing target chapter, and always
     * for hard cover books.
     */
    private boolean jumpWithoutNetConnect(TextPosition from, TextPosition to) {
        int fromChapter = from.chapterIndex;
        int toChapter = to.chapterIndex;
        if (!isEpub()) {
            // The page cache is cleared on every non-hard-cover call, even when the method then
            // returns false without switching.
            mPageSwitcher.resetPageCache();
            boolean checkExist = ((MultiFileReaderInput) mReaderInput).getMultiFile().checkExist(toChapter);
            if (toChapter == fromChapter && !checkExist) {
                return false;
            }
            if (checkExist) {
                changePayPageStatus(999, 0, 0, "", "", PageIndex.current, "", null);
                return true;
            }
            mPageSwitcher.getBookCore().goAwayHeadPage();
            switchChapter(toChapter, PageIndex.current, 1001, false);
        }
        return false;
    }

    private void initPageSwitcher() {
        mPageSwitcher = (ReaderPageSwitcherLayout) findViewById(R.id.pageSwitcher);
        mPageSwitcher.setHandler(handler);
        mPageSwitcher.setOnAreaClickListener(areaClickListener);
        mPageSwitcher.setTurnPageListener(turnPageListener);
    }

    private void initView() {
        mFlipContainerLayout = new FlipContainerLayout(this);

        final View rootView = getLayoutInflater().inflate(R.layout.reader_page_layout, null);

        int screenWidth = getResources().getDisplayMetrics().widthPixels;

        // In landscape with a visible navigation bar, its height is added so the right flip area
        // spans the full width.
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && SysUtil.isNavigationBarShow(this)) {
            screenWidth += SysUtil.getNavigationBarHeight(this);
        }
        mFlipContainerLayout.setIsSideFlip(false);
        mFlipContainerLayout.setRightViewFlipEnable(false);
        mFlipContainerLayout.setRightSize(screenWidth);
        mFlipContainerLayout.setCurrentView(new FlipContainerLayout.ViewInfo() {
            @Override
            public boolean isCurrentViewNeedFlipLeft() {
                return true;
            }

            @Override
            public boolean isCurrentViewNeedFlipRight() {
                return true;
            }

            @Override
            public View getView() {
                return rootView;
            }
        });
        setContentView(mFlipContainerLayout);
        getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_F5F5F5)));
    }

    /**
     * The auto bookmark is read from the database synchronously, before the request is queued.
     */
    private void loadBookInfo() {
        mAutoBookMark = BookMarkDBHandle.getInstance().getAutoBookMark(mBookId, false);
        OpenGetBookInfoTask task = new OpenGetBookInfoTask(mBookId, new INetJsonTaskListener() {
            @Override
            public void onConnectionReceiveData(NetProtocolTask task, String data, long dataSize) {
                try {
                    JSONObject root = new JSONObject(data);
                    int stateCode = root.optInt("code");

                    if (stateCode == 0) {
                        String json = root.optString("data");
                        OpenBookInfo bookInfo = new Gson().fromJson(json, OpenBookInfo.class);
                        // Long.parseLong throws on a non-numeric id. The catch below then reports
                        // it as error -10006, and fields set earlier in this block keep their new
                        // values.
                        String oldBid = bookInfo.getBid();
                        if (!TextUtils.isEmpty(oldBid)) {
                            mOldBid = oldBid;
                            mInitMark.setOldBid(Long.parseLong(oldBid));
                        }

                        String bookId = bookInfo.getCbid();
                        if (!TextUtils.isEmpty(bookId)) {
                            // mBookId is replaced before the outline, statistics and limit calls,
                            // so they all use the id from the response.
                            mBookId = bookId;
                            mInitMark.setBookId(Long.parseLong(mBookId));
                        }

                        ChapterOutlineHelper.putBookInfo(mBookId, bookInfo);
                        mChargeType = bookInfo.getChargeType();
                        mBookFormat = bookInfo.getFormat();
                        mIsSubscribe = bookInfo.getIsSubscribe();
                        addBookLimit();
                        ChapterOutlineHelper.wrapBookInfo(mInitMark);
                        Message.obtain(getHandler(), 21014).sendToTarget();
                        {
                            int isLimitFree = bookInfo.getIsLimitFree();
                            // Limit-free wins over charged. For example, a book that is both
                            // limit-free and charged reports "2".
                            String bookPay = isLimitFree == 1 ? "2" : (bookInfo.getIsCharge() == 1 ? "1" : "0");
                            // Only an exact match gives "0"; any other status, including null,
                            // gives "1".
                            String bookStatus = "\u8fde\u8f7d\u4e2d".equals(bookInfo.getStatus()) ? "0" : "1";
                            OpenOnlineChapter chapter = ChapterOutlineHelper.searchChapterByIndex(mBookId, getCurChapterIndex());

                            String chapterPay = "";
                            // A chapter that is not found in the outline reports an empty pay
                            // value rather than "0".
                            if (chapter == null) {
                                chapterPay = "";
                            } else {
                                if (chapter.getIsCharge() == 1) {
                                    chapterPay = "1";
                                } else {
                                    chapterPay = "0";
                                }
                            }
                            StatisticsManager.postImpressionAction(a_2.d("br_pshow").setCbid(mBookId).setBookStatus(bookStatus).setBookPay(bookPay).setChapStatus(chapterPay).setChapId(String.valueOf(getCurChapterIndex())).setSp(mSP).build());
                        }
                    } else {
                        // Error paths and connection failures all end up in handleError as message
                        // 21015 carrying an OpenError.
                        String errMsg = root.optString("message");
                        final int errCode = root.optInt("code");

                        errMsg = HttpConstant.getQueryErrorMsg(errCode, errMsg);
                        handleError(errCode, errMsg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    handleError(-10006, e.getMessage());
                }
            }

            @Override
            public void onConnectionError(NetProtocolTask task, int errorCode, String errMsg) {
                handleError(errorCode, errMsg);
            }

            private void handleError(int errorCode, String errMsg) {
                OpenError error = new OpenError(errorCode, errMsg);
                Message.obtain(getHandler(), 21015, error).sendToTarget();
            }
        });

        TaskHandler.getInstance().addTask(task);
    }

    /**
     * The first upload runs 3 minutes after init. The book id must be numeric, or parseLong throws
     * out of this method.
     */
    private void initReadTime() {
        handler.postDelayed(readTimeUploadRunnable, 3*60*1000);
        Application context = getApplication();
        DelegateApp.application = context;
        Context c = getApplicationContext();
        String guid = Config.UserConfig.getLoginGuid(c);
        long tempGUid = 0;
        // An empty or non-numeric guid leaves the id at 0.
        if(!TextUtils.isEmpty(guid)) {
            try {
                tempGUid = Long.parseLong(guid);
            } catch (Exception ex) {
                // a guid that is not a number counts as no user
            }
        }
        BookDbHelper.ReadTimeParams params = new BookDbHelper.ReadTimeParams();
        params.guid = tempGUid;
        params.bookId = Long.parseLong(mBookId);
        mReadTime = new BookDbHelper(params);
        mReadTime.start();
    }


}
