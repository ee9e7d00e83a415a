package com.ixlefen.opensdk.business.component.read.ui.activity;
import android.content.BroadcastReceiver;
import android.os.Message;
import android.support.v4.media.a_2;
import android.view.MotionEvent;
import android.view.View;
import com.qq.reader.readengine.kernel.PageIndex;
import com.ixlefen.opensdk.business.api.ad.manager.AbsAdManager;
import com.ixlefen.opensdk.business.api.book.download.DownloadBookManagerDelegate;
import com.ixlefen.opensdk.business.api.book.download.DownloadBookTask;
import com.ixlefen.opensdk.business.api.read.task.OpenDownloadChapterListener;
import com.ixlefen.opensdk.business.api.statistics.StatisticsManager;
import com.ixlefen.opensdk.business.component.read.core.event.TouchAreaUtil;
import com.ixlefen.opensdk.business.component.read.core.model.QRBook;
import com.ixlefen.opensdk.business.component.read.core.model.open.OpenBookInfo;
import com.ixlefen.opensdk.business.component.read.core.online.OnlineChapterContentProvider;
import com.ixlefen.opensdk.business.component.read.core.utils.ChapterOutlineHelper;
import com.ixlefen.opensdk.business.component.read.core.utils.ReadCommonUtil;
import com.ixlefen.opensdk.business.component.read.ui.dialog.ReaderHelperDialogFragment;
import com.ixlefen.opensdk.business.component.read.ui.immerse.ImmerseModeService;
import com.ixlefen.opensdk.business.component.read.ui.view.ReaderPageSwitcherLayout;
import com.ixlefen.opensdk.business.component.read.ui.view.ad.PageBottomAdvLayout;
import com.ixlefen.opensdk.business.component.read.ui.view.menu.ReaderMenuDialog;
import com.ixlefen.opensdk.business.component.read.ui.view.menu.ReaderMenuTopBarDialog;
import com.ixlefen.opensdk.common.core.task.NetCommonTask;
import com.ixlefen.opensdk.common.core.task.core.TaskStateContext;
import com.ixlefen.opensdk.common.core.task.core.TaskStateEnum;
import com.ixlefen.opensdk.common.core.task.interfaces.ITaskStateChangeListener;
import com.ixlefen.opensdk.common.entity.account.UserBalance;
import com.ixlefen.opensdk.common.entity.mark.BookMark;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineChapter;
import com.ixlefen.opensdk.ui.base.widget.FlipContainerLayout;

import db.BookDbHelper;
import input.ReaderInput;
import java.lang.ref.WeakReference;
import java.util.List;

public class ReaderPageOpenGLActivity extends ReaderPageBaseActivity {

    // Uploads the read time every three minutes
    public Runnable readTimeUploadRunnable = new Runnable() {
        @Override
        public void run() {
            uploadReadTime();
            mReadTime.reset();
            // Reposts itself every 180000 ms (3 minutes). The counter is reset after each upload
            // so the next upload covers only the new interval.
            handler.postDelayed(this, 180000L);
        }
    };

    /**
     * volatile so a reassignment made on one thread is seen by readers on other threads.
     */
    public volatile ReaderInput mReaderInput;
    public String mSP;

    public AbsAdManager mAdManager;
    public PageBottomAdvLayout mPageBottomAdvLayout;

    public OnlineChapterContentProvider mOnlineProvider;
    public OpenDownloadChapterListener mOpenOnlineListener;

    public BroadcastReceiver mBatteryInfoReceiver;
    public BroadcastReceiver mDownloadBroadcastReceiver;
    public BroadcastReceiver mReloadBroadcastReceiver;

    /**
     * 书籍唯一标志fbid
     */
    public String mBookId;

    public QRBook mCurBook;

    public BookMark mInitMark;
    public List<BookMark> mEpubChapterMarks;

    public DownloadBookManagerDelegate mDownloadProxy;

    public FlipContainerLayout mFlipContainerLayout;
    public ReaderPageSwitcherLayout mPageSwitcher;


    /**
     * 书籍是否属于书架
     */
    public boolean mIsOnBookShelf;

    public WeakReference<ReaderHelperDialogFragment> mReaderHelperDialog;


    public int mChargeType;//计费类型

    public UserBalance mUserBalance;

    public boolean mIsReady2Show;
    public boolean mIsReadyOnResume;
    public boolean mDoDestroyed;
    public boolean mIsCharge4Buy;

    public ReaderMenuDialog mReaderMenuDialog;
    public ReaderMenuTopBarDialog mReaderMenuTopBarDialog;

    public int mPayValue;


    public BookMark mAutoBookMark;

    /**
     * 上次打开的书籍fbid
     */
    public String mOldBid = "0";

    /**
     * 打开书籍方式
     */
    public int mReadFormat = 0;

    /**
     * 书籍格式
     */
    public int mBookFormat = 1;
    /**
     * 读取成功标识
     */
    public boolean mIsSuccessReaded = true;

    public boolean mHasFocus = true;

    public boolean mShouldFlip = true;

    public BookDbHelper mReadTime;

    // immerse mode service
    public ImmerseModeService mImmerseModeService;

    public boolean mIsNavigationBarShow;

    /**
     * 章节出售状态
     */
    public int mIsSubscribe;

    public boolean mClickPayBtn;
    public boolean mStartBuyBook;
    public boolean mHasInitText;
    public boolean mHasInitPageSwitcher;
    public boolean mIsRetry;

    public boolean mIsPurchaseChapter;

    public boolean mNeedChangeAnimMode;

    public boolean mIsChangingAnimMode;

    public boolean mIsJumpToPosition;

    public boolean mIsEpubTrailOpenBook = true;

    public ITaskStateChangeListener taskStateChangeListener = new ITaskStateChangeListener() {

        @Override
        public void stateChanged(TaskStateContext context) {
            TaskStateEnum currentState = context.getCurrentState();
            TaskStateEnum lastState = context.getLastState();
            DownloadBookTask task = (DownloadBookTask) context.getTask();

            if (task == null)
                return;

            // Events for other books are ignored only while an initial mark exists; with no mark,
            // every download task is handled.
            if (null != mInitMark && task.getId() != mInitMark.getBookId()) {
                return;
            }
            boolean isTrial = "trial".equals(task.getBookFormat());

            if (currentState == TaskStateEnum.Started) {
                // 设置滚动条进度
                int progress = 0;
                if (task.getSize() > 0L) {
                    // Percentage of bytes downloaded, computed in float so a large byte count
                    // times 100 cannot overflow a long; for example 512 of 2048 bytes gives 25.
                    // The size check keeps an unknown or zero size at 0 instead of dividing by
                    // zero.
                    progress = (int) (task.getCurrentSize() * 100F / task.getSize());
                }
                // Progress is only pushed to the UI when the opening mark is waiting for an epub
                // download.
                if (null != mInitMark && mInitMark.epubNeedDownload()) {
                    Message msg = Message.obtain();
                    msg.what = 8001;
                    msg.arg1 = 1;
                    msg.obj = progress;
                    handler.sendMessage(msg);
                }
            } else if (currentState == TaskStateEnum.Installing && lastState != TaskStateEnum.Installing) {
                Message msg = Message.obtain();
                msg.what = 8003;
                // arg1 tells the handler whether the installed file is the trial format (1) or not
                // (0).
                msg.arg1 = isTrial ? 1 : 0;
                msg.obj = task.getFilePath();
                handler.sendMessage(msg);

            } else if (currentState == TaskStateEnum.Failed && lastState != TaskStateEnum.Failed
                    || currentState == TaskStateEnum.DeactivatePrepared && lastState != TaskStateEnum.DeactivatePrepared
                    || currentState == TaskStateEnum.DeactivateStarted && lastState != TaskStateEnum.DeactivateStarted) {
                if (isTrial) {
                    Message msg = Message.obtain();
                    msg.what = 8018;
                    msg.arg1 = 1;
                    ReaderPageOpenGLActivity.this.handler.sendMessage(msg);
                }
            }
        }
    };


    public ReaderPageSwitcherLayout.OnAreaClickListener areaClickListener = new ReaderPageSwitcherLayout.OnAreaClickListener() {

        @Override
        public boolean onAreaClick(View v, MotionEvent event) {

            // Taps are ignored until the book has been read successfully.
            if (!mIsSuccessReaded) {
                return false;
            }

            int xCoord = (int) event.getX();
            int yCoord = (int) event.getY();
            // The page switcher gets the tap first. If it consumes it, no area action runs.
            boolean isUseFingerHandler = mPageSwitcher.onFingerSingleTap(xCoord, yCoord);

            if (isUseFingerHandler) return true;

            int areaFlag = TouchAreaUtil.inWhichArea(v, xCoord, yCoord);
            switch (areaFlag) {
                case 1:
                    // Area 1 turns back and area 0 turns forward, but only when a pay page
                    // controller exists and the current chapter's pay status is not 1000. The
                    // impression is posted either way.
                    if (ReaderPageOpenGLActivity.this.getPayPageController() != null &&
                            ReaderPageOpenGLActivity.this.getPayPageController().getStatus(getCurChapterIndex()) != 1000) {
                        lastPage();
                    }

                    OpenBookInfo bookInfo = ChapterOutlineHelper.getBookInfo(mBookId);
                    OpenOnlineChapter chapter = ChapterOutlineHelper.searchChapterByIndex(mBookId, getCurChapterIndex());
                    if (chapter != null && bookInfo != null) {
                        String bookPay = null;
                        // Limited-free ("2") takes precedence over charged ("1"); otherwise the
                        // book is reported as free ("0").
                        if (bookInfo.getIsLimitFree() == 1) {
                            bookPay = "2";
                        } else {
                            if (bookInfo.getIsCharge() == 1) {
                                bookPay = "1";
                            } else {
                                bookPay = "0";
                            }
                        }
                        String bookStatus = null;
                        // Only the exact ongoing-serial label maps to "0"; any other status,
                        // including null, maps to "1".
                        if ("连载中".equals(bookInfo.getStatus())) {
                            bookStatus = "0";
                        } else {
                            bookStatus = "1";
                        }
                        String chapStatus = null;
                        if (chapter.getIsCharge() == 1) {
                            chapStatus = "1";
                        } else {
                            chapStatus = "0";
                        }
                        StatisticsManager.postImpressionAction(a_2.d("br_lrpt").
                                setCbid(mBookId).setBookStatus(bookStatus).setBookPay(bookPay).setChapStatus(chapStatus).setChapId(String.valueOf(getCurChapterIndex())).build());
                    }

                    break;
                case 2:
                    showMenu();
                    uploadReadTime();
                    // Opening the menu uploads the time read so far and stops the periodic upload.
                    handler.removeCallbacks(readTimeUploadRunnable);
                    break;
                case 0:
                    if (ReaderPageOpenGLActivity.this.getPayPageController() != null &&
                            ReaderPageOpenGLActivity.this.getPayPageController().getStatus(getCurChapterIndex()) != 1000) {
                        nextPage();
                    }

                    bookInfo = ChapterOutlineHelper.getBookInfo(mBookId);
                    chapter = ChapterOutlineHelper.searchChapterByIndex(mBookId, getCurChapterIndex());
                    if (chapter != null && bookInfo != null) {
                        String bookPay = null;
                        if (bookInfo.getIsLimitFree() == 1) {
                            bookPay = "2";
                        } else {
                            if (bookInfo.getIsCharge() == 1) {
                                bookPay = "1";
                            } else {
                                bookPay = "0";
                            }
                        }
                        String bookStatus = null;
                        if ("连载中".equals(bookInfo.getStatus())) {
                            bookStatus = "0";
                        } else {
                            bookStatus = "1";
                        }
                        String chapStatus = null;
                        if (chapter.getIsCharge() == 1) {
                            chapStatus = "1";
                        } else {
                            chapStatus = "0";
                        }
                        StatisticsManager.postImpressionAction(a_2.d("br_lrpt").
                                setCbid(mBookId).setBookStatus(bookStatus).setBookPay(bookPay).setChapStatus(chapStatus).setChapId(String.valueOf(getCurChapterIndex())).build());
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    };

    public ReaderPageSwitcherLayout.TurnPageListener turnPageListener = new ReaderPageSwitcherLayout.TurnPageListener() {

        @Override
        public int nextPage(int pageIndex, boolean isCachechange) {
            // An online last page returns 3 before any format-specific handling.
            if (isOnlineLastPage(pageIndex)) {
                return 3;
            }
            if (!isEpub()) {
                BookMark curMark = getCurMark();
                switch (pageIndex) {
                    case 3:
                        if (ReaderPageOpenGLActivity.this.mOnlineProvider != null) {
                            if (curMark != null) {
                                curMark.setNeedResetPoint(true);
                            }
                            // Opening forward uses -10, and backward uses -11 below. The
                            // reset-point flag is set first so the opened chapter does not keep
                            // the old position.
                            return openOnlineBook(curMark, -10, false);
                        }
                        break;
                    case 4:
                    case 8:
                        curMark.setNeedResetPoint(true);
                        boolean isforce = pageIndex == 8;
                        int chapId = curMark.getCurChapterId();
                        // The chapter to fetch is one after the current one; for example chapter 5
                        // fetches 6. Page index 8 forces the fetch, 4 does not.
                        curMark.setFetchChapterId(++chapId);
                        curMark.setReadNext(true);
                        OpenOnlineChapter chapter = ChapterOutlineHelper.searchChapterByIndex(mBookId, chapId);
                        if (chapter != null) {
                            curMark.setChapterName(chapter.chapterName);
                        }
                        fetchOnlineChapter(curMark, PageIndex.next, isforce);
                        // 2 tells the switcher the next chapter is being fetched asynchronously.
                        return 2;
                    default:
                        break;
                }
            } else {
                //查看是否为trial书籍
                NetCommonTask task = mDownloadProxy.findTask(mCurBook.getBookPath());

                // A trial epub file at the end of its content shows the purchase dialog and
                // returns 4 instead of turning the page.
                if (pageIndex == 3 && task != null && task.getFilePath().endsWith(".trial")) {
                    ReaderPageOpenGLActivity.this.showFragmentDialog(1, 1002);
                    return 4;
                }
            }
            return 0;
        }

        @Override
        public int lastPage(int pageIndex) {
            if (!isEpub()) {
                boolean isForce = false;
                switch (pageIndex) {
                    case 3:
                        if (ReaderPageOpenGLActivity.this.mOnlineProvider != null) {
                            BookMark curMark = getCurMark();

                            int status = openOnlineBook(curMark, -11, isForce);
                            // Any non-zero result first puts the previous pay page into status
                            // 999. A result of 2 then overrides that with 1000. Both paths return
                            // the same status.
                            if (status != 0) {
                                changePayPageStatus(999, 0, 0, "",
                                        "", PageIndex.previous, "", null);
                            }
                            if (2 == status) {
                                changePayPageStatus(1000, 0, 0, "", "",
                                        PageIndex.previous, "", null);
                                return status;
                            }
                            return status;
                        }
                        break;
                    // Case 8 deliberately falls through into case 4, so both fetch the previous
                    // chapter and only 8 forces the fetch.
                    case 8:
                        isForce = true;
                    case 4:
                        BookMark curMark = getCurMark();
                        curMark.setReadNext(false);
                        int chapId = curMark.getCurChapterId();
                        // The chapter to fetch is one before the current one; for example chapter
                        // 5 fetches 4. Read-next is cleared so the fetch is treated as going
                        // backwards.
                        curMark.setFetchChapterId(--chapId);
                        fetchOnlineChapter(curMark, PageIndex.previous, isForce);
                        return 2;
                    default:
                        break;
                }
            }
            return 0;
        }

        @Override
        public boolean isLoadingNext() {
            // Counts as loading only while the loading dialog is actually showing.
            return loadingDialog != null && loadingDialog.isShowing();
        }

        @Override
        public void performLastPage() {
            // Rapid repeated attempts past the end are swallowed so the toast does not stack.
            if (ReadCommonUtil.isFastExecute()) {
                return;
            }
            showToast("已经是最后一页了");
        }
    };
}
