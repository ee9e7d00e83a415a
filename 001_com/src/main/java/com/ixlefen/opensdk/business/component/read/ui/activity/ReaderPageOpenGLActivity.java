/*
 * Runs the reading screen for online chapter books and hard-cover (epub) files: the launch intent
 * becomes a starting bookmark, book info is requested, and then either the chapter list is loaded
 * and chapter files are read through ReaderOnlineInput, or an epub is located, downloaded, checked
 * and opened. Network, database and download callbacks post numbered messages that handleMessage
 * runs on the handler's thread. Per-chapter pay page state lives in the book core's
 * PayPageController; changePayPageStatus writes it and payPageListener draws it. getCurMark
 * prefers the saved auto bookmark over the launch one, and lifecycle callbacks save the position,
 * upload reading time and release resources.
 */
package com.ixlefen.opensdk.business.component.read.ui.activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixlefen.opensdk.business.api.ad.manager.AbsAdManager;
import com.ixlefen.opensdk.business.api.ad.manager.tencent.TencentVideoAdManager;
import com.ixlefen.opensdk.business.api.book.db.BookLimitFreeHandle;
import com.ixlefen.opensdk.business.api.book.db.BookMarkDBHandle;
import com.ixlefen.opensdk.business.api.book.db.ChapterListDBHandle;
import com.ixlefen.opensdk.business.api.book.download.DownloadBookManagerDelegate;
import com.ixlefen.opensdk.business.api.book.download.DownloadBookTask;
import com.ixlefen.opensdk.business.api.book.download.TaskModuleCenter;
import com.ixlefen.opensdk.business.api.book.drm.Drm;
import com.ixlefen.opensdk.business.api.bookshelf.task.OpenAddBookShelfTask;
import com.ixlefen.opensdk.business.api.read.task.OpenAddReadingTimeTask;
import com.ixlefen.opensdk.business.api.read.task.OpenDownloadChapterListener;
import com.ixlefen.opensdk.business.api.read.task.OpenGetAccountTask;
import com.ixlefen.opensdk.business.api.read.task.OpenGetBookInfoTask;
import com.ixlefen.opensdk.business.api.read.task.OpenGetChapterContentTask;
import com.ixlefen.opensdk.business.api.read.task.OpenGetChapterListTask;
import com.ixlefen.opensdk.business.api.read.task.OpenSubscribeBookTask;
import com.ixlefen.opensdk.business.api.read.task.OpenSubscribeChapterTask;
import com.ixlefen.opensdk.business.api.read.task.OpenUploadReadProgressTask;
import com.ixlefen.opensdk.business.api.read.task.epub.OpenGetEpubBookFileTask;
import com.ixlefen.opensdk.business.api.read.util.FockUtil;
import com.ixlefen.opensdk.business.api.statistics.StatisticsManager;
import com.ixlefen.opensdk.business.api.statistics.bean.DataTrackItem;
import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.config.ReadEngineConfigHandle;
import com.ixlefen.opensdk.business.component.read.core.decoupling.ClazzConvert4ReaderEngine;
import com.ixlefen.opensdk.business.component.read.core.event.TouchAreaUtil;
import com.ixlefen.opensdk.business.component.read.core.fileparse.IReaderInput;
import com.ixlefen.opensdk.business.component.read.core.fileparse.ReaderOnlineInput;
import com.ixlefen.opensdk.business.component.read.core.fileparse.ReaderTxtFileInput;
import com.ixlefen.opensdk.business.component.read.core.kernel.txtlib.QTxtPage;
import com.ixlefen.opensdk.business.component.read.core.kernel.txtlib.QTxtPageWrapper;
import com.ixlefen.opensdk.business.component.read.core.kernel.txtlib.TextLineInfo;
import com.ixlefen.opensdk.business.component.read.core.model.QRBook;
import com.ixlefen.opensdk.business.component.read.core.model.QREPubBook;
import com.ixlefen.opensdk.business.component.read.core.model.QRTxtBook;
import com.ixlefen.opensdk.business.component.read.core.model.open.OpenBookInfo;
import com.ixlefen.opensdk.business.component.read.core.model.open.PayPagePosition;
import com.ixlefen.opensdk.business.component.read.core.online.ChapterParser;
import com.ixlefen.opensdk.business.component.read.core.online.OnlineChapterContentProvider;
import com.ixlefen.opensdk.business.component.read.core.online.OnlineFileParser;
import com.ixlefen.opensdk.business.component.read.core.render.PagePaintContext;
import com.ixlefen.opensdk.business.component.read.core.utils.ChapterOutlineHelper;
import com.ixlefen.opensdk.business.component.read.core.utils.EpubDownloadUtil;
import com.ixlefen.opensdk.business.component.read.core.utils.GlobalPopupHelper;
import com.ixlefen.opensdk.business.component.read.core.utils.ReadCommonUtil;
import com.ixlefen.opensdk.business.component.read.ui.controller.PayPageController;
import com.ixlefen.opensdk.business.component.read.ui.dialog.ReaderHelperDialogFragment;
import com.ixlefen.opensdk.business.component.read.ui.immerse.ImmerseModeService;
import com.ixlefen.opensdk.business.component.read.ui.immerse.ReaderPageBezelLessParams;
import com.ixlefen.opensdk.business.component.read.ui.view.IReaderPageContentPresenter;
import com.ixlefen.opensdk.business.component.read.ui.view.ReaderPageContentView;
import com.ixlefen.opensdk.business.component.read.ui.view.ReaderPageSwitcherLayout;
import com.ixlefen.opensdk.business.component.read.ui.view.ReaderViewFactory;
import com.ixlefen.opensdk.business.component.read.ui.view.ad.PageBottomAdvLayout;
import com.ixlefen.opensdk.business.component.read.ui.view.header.EpubPageHeaderView;
import com.ixlefen.opensdk.business.component.read.ui.view.header.PageHeaderView;
import com.ixlefen.opensdk.business.component.read.ui.view.menu.ReaderMenuDialog;
import com.ixlefen.opensdk.business.component.read.ui.view.menu.ReaderMenuTopBarDialog;
import com.ixlefen.opensdk.business.component.read.ui.view.menu.SeekBarPrevNextShow;
import com.ixlefen.opensdk.business.component.read.ui.view.opengl.ReaderPageGLContentView;
import com.ixlefen.opensdk.business.component.read.ui.view.pay.PayPageOperatorView;
import com.ixlefen.opensdk.business.component.read.ui.view.scroll.ReaderPageScrollContentView;
import com.ixlefen.opensdk.business.component.read.ui.view.scroll.page.ReaderPageEnum;
import com.ixlefen.opensdk.common.ServerUrls;
import com.ixlefen.opensdk.common.account.ILoginCallback;
import com.ixlefen.opensdk.common.charge.IPayResultListener;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.core.AppConstants;
import com.ixlefen.opensdk.common.core.encode.Encoder;
import com.ixlefen.opensdk.common.core.http.constant.HttpConstant;
import com.ixlefen.opensdk.common.core.task.NetCommonTask;
import com.ixlefen.opensdk.common.core.task.core.TaskStateContext;
import com.ixlefen.opensdk.common.core.task.core.TaskStateEnum;
import com.ixlefen.opensdk.common.core.task.interfaces.ITaskStateChangeListener;
import com.ixlefen.opensdk.common.core.utils.ActivityLeakSolution;
import com.ixlefen.opensdk.common.core.utils.DateTimeUtil;
import com.ixlefen.opensdk.common.core.utils.LessDeviceUtil;
import com.ixlefen.opensdk.common.core.utils.NetUtil;
import com.ixlefen.opensdk.common.core.utils.ScreenModeUtil;
import com.ixlefen.opensdk.common.core.utils.SysUtil;
import com.ixlefen.opensdk.common.core.utils.UIUtil;
import com.ixlefen.opensdk.common.entity.account.UserBalance;
import com.ixlefen.opensdk.common.entity.mark.BookMark;
import com.ixlefen.opensdk.common.entity.mark.DownloadMark;
import com.ixlefen.opensdk.common.entity.open.OpenAccount;
import com.ixlefen.opensdk.common.entity.open.OpenBookVolume;
import com.ixlefen.opensdk.common.entity.open.OpenError;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineChapter;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineOutline;
import com.ixlefen.opensdk.common.imageloader.YWOpenImageLoader;
import com.ixlefen.opensdk.common.login.ThirdLoginCallback;
import com.ixlefen.opensdk.common.login.YWLoginHelper;
import com.ixlefen.opensdk.common.network.listener.INetJsonTaskListener;
import com.ixlefen.opensdk.common.network.task.DBTask;
import com.ixlefen.opensdk.common.network.task.IOTask;
import com.ixlefen.opensdk.common.network.task.NetProtocolTask;
import com.ixlefen.opensdk.common.network.task.TaskHandler;
import com.ixlefen.opensdk.common.utils.MarkBuilder;
import com.ixlefen.opensdk.common.utils.MarkUtil;
import com.ixlefen.opensdk.ui.base.activity.YWOpenBaseActivity;
import com.ixlefen.opensdk.ui.base.dialog.LoadingDialog;
import com.ixlefen.opensdk.ui.base.widget.FlipContainerLayout;
import com.qq.reader.readengine.fileparse.MultiFile;
import com.qq.reader.readengine.kernel.PageIndex;
import p8.BufferCopyable;
import db.BookDbHelper;
import delegate.DelegateApp;
import epub.EpubFileInfo;
import epubreader.ReaderEpubInput;
import imagerequest.ImageResourceCallback;
import imageresource.BitmapResourceWrapper;
import imagetarget.ImageLoadTarget;
import m8.MultiFileReaderInput;
import m8.ReaderInput;
import org.json.JSONException;
import org.json.JSONObject;
import xa.TextPosition;
import d0.AppContextHolder;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * handler, getHandler, loadingDialog, showToast, login, isLogin, autoAuth, showFragmentDialog,
 * hideLoading and TAG are used throughout but not declared here, so they come from
 * ReaderPageBaseActivity or its parents. handleMessage below is the single place where the
 * numbered messages posted by every task become work.
 */
public class ReaderPageOpenGLActivity extends ReaderPageBaseActivity {


    // Uploads the read time every three minutes
    public Runnable readTimeUploadRunnable = new Runnable() {
        @Override
        public void run() {
            // Uploads the time counted so far and then resets the counter, so each upload covers
            // only the period since the last one. Reposting itself 180000 ms (three minutes) later
            // keeps the chain going until handler callbacks are removed. That happens when the
            // menu opens, in doDestroy and in onDestroy. initReadTime starts the chain and the
            // menu's cancel listener restarts it.
            uploadReadTime();
            mReadTime.reset();
            handler.postDelayed(this, 180000L);
        }
    };

    /**
     * Closed and replaced each time a book is opened (startOpenOnlineBook, startOpenEpubBook), and
     * volatile so a replacement is visible to other threads. The online paths cast it to
     * ReaderOnlineInput, MultiFileReaderInput or IReaderInput, so they rely on startOpenOnlineBook
     * having installed a ReaderOnlineInput first.
     */
    public volatile ReaderInput mReaderInput;
    /**
     * Value of the BOOK_SP intent extra; it is only copied into statistics events as their sp
     * field.
     */
    public String mSP;

    /**
     * Set in initAdManager, passed to the switcher each time its page layers are built, and
     * destroyed in doDestroy.
     */
    public AbsAdManager mAdManager;
    /**
     * Found and placed below the screen in initPageBottomAdv; message 1294 refreshes its ad, and
     * night mode changes are forwarded to it.
     */
    public PageBottomAdvLayout mPageBottomAdvLayout;

    /**
     * Created lazily by getOnlineProvider. Area taps, turnPageListener, downloadChapter and the
     * scroll-mode branch of getCurChapterIndex treat a non-null value as the sign that online
     * chapters are being read.
     */
    public OnlineChapterContentProvider mOnlineProvider;
    /**
     * Created lazily by getOpenOnlineListener and handed to the provider; it only converts chapter
     * results into handler messages.
     */
    public OpenDownloadChapterListener mOpenOnlineListener;

    /**
     * Registered only in initAfterBookInfo, which is why onDestroy unregisters it inside a try
     * block.
     */
    public BroadcastReceiver mBatteryInfoReceiver;
    /**
     * This receiver and the reload receiver are registered in initReceiver during onCreate and
     * unregistered in onDestroy.
     */
    public BroadcastReceiver mDownloadBroadcastReceiver;
    public BroadcastReceiver mReloadBroadcastReceiver;

    /**
     * 书籍唯一标志fbid
     */
    public String mBookId;

    /**
     * The book model built by startOpenOnlineBook (a QRTxtBook) or startOpenEpubBook (an epub or
     * text book). openEpubBook, initChapterList and goToReaderChapter read its path, name and
     * cover.
     */
    public QRBook mCurBook;

    /**
     * Bookmark built from the intent in getBookMarkFromIntent. loadBookInfo and the chapter-list
     * loaders fill in its ids, book info and chapter list, and every online open starts from it.
     */
    public BookMark mInitMark;
    /**
     * Chapter bookmarks of an epub file, loaded or parsed by initChapterList. While this is null
     * or empty, epub chapter names, chapter jumps and the prev/next buttons are unavailable.
     */
    public List<BookMark> mEpubChapterMarks;

    /**
     * Download manager created in initEpubDownloadService; taskStateChangeListener is registered
     * on it for every task state and removed again in doDestroy.
     */
    public DownloadBookManagerDelegate mDownloadProxy;

    /**
     * Outer container that can slide the reading page sideways; flipContainerBack and onVolKeyDown
     * drive it, and mShouldFlip records whether it was bounced back.
     */
    public FlipContainerLayout mFlipContainerLayout;
    /**
     * Page switcher found in initPageSwitcher. Its book core owns the pay page controller, the
     * page wrapper and the read position, so almost every method expects it to be non-null after
     * onCreate.
     */
    public ReaderPageSwitcherLayout mPageSwitcher;


    /**
     * 书籍是否属于书架
     */
    public boolean mIsOnBookShelf;

    /**
     * Held weakly; checkHelpView treats a cleared reference the same as a dialog that is not
     * visible.
     */
    public WeakReference<ReaderHelperDialogFragment> mReaderHelperDialog;


    /**
     * Copied from book info in loadBookInfo. When it is 2 for an epub, goToDownload shows the
     * buy-whole-book dialog instead of the batch download screen.
     */
    public int mChargeType;//计费类型

    /**
     * Filled by loadUserBalance from the account response. While it is null the balance text is
     * empty and the total balance counts as 0.0.
     */
    public UserBalance mUserBalance;

    /**
     * Becomes true on the first window focus change; showMenu does nothing before that.
     */
    public boolean mIsReady2Show;
    /**
     * Read by onShow to force full screen once, then cleared.
     */
    public boolean mIsReadyOnResume;
    /**
     * Set by the first doDestroy call. After that doStop and doDestroy return at once, so of the
     * early cleanup in onPause and the later one in onDestroy, only the first runs.
     */
    public boolean mDoDestroyed;
    /**
     * True from the start of doCharge until the charge fails or the follow-up purchase starts;
     * message 400008 only buys while it is set.
     */
    public boolean mIsCharge4Buy;

    /**
     * Both menus are built on first use by their getters. Message 21002 clears the bottom menu so
     * it is rebuilt with the item set that matches the book core's readiness at that time.
     */
    public ReaderMenuDialog mReaderMenuDialog;
    public ReaderMenuTopBarDialog mReaderMenuTopBarDialog;

    /**
     * Amount for the next charge page. doCharge fills it from the chapter price when it is not
     * positive and resets it to 0 right after opening the page, so a preset value such as the
     * whole-book price is used exactly once.
     */
    public int mPayValue;


    /**
     * Auto bookmark loaded from the database in loadBookInfo, built in openEpubBook or taken over
     * in addAutoMark. Once it exists, getCurMark returns it in preference to mInitMark.
     */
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

    /**
     * Last window focus value; onShow reuses it to decide whether to go full screen.
     */
    public boolean mHasFocus = true;

    /**
     * Set true when flipContainerBack bounces the container back; onVolKeyDown flips the container
     * left only while this is false.
     */
    public boolean mShouldFlip = true;

    /**
     * Reading time counter created and started in initReadTime for the current user and book.
     * uploadReadTime stops its timer, and the upload runnable resets it.
     */
    public BookDbHelper mReadTime;

    // immerse mode service
    public ImmerseModeService mImmerseModeService;

    /**
     * Navigation bar visibility, read once in initNavigationBar and passed to the immerse mode
     * service.
     */
    public boolean mIsNavigationBarShow;

    /**
     * 章节出售状态
     */
    public int mIsSubscribe;

    /**
     * True only while doBuy calls doChapterBuy; switchChapter reads it to choose the buying text
     * for a progress pay page.
     */
    public boolean mClickPayBtn;
    /**
     * Set when a charge succeeds and consumed by onCheckChargeResult, so one charge result
     * triggers at most one follow-up purchase.
     */
    public boolean mStartBuyBook;
    /**
     * True once chapter text has been placed in the switcher. Message 21000 does not reopen the
     * book while it is set unless mIsRetry is also set. An animation mode change clears it so the
     * reopen lays the text out again.
     */
    public boolean mHasInitText;
    /**
     * Makes initAfterBookInfo a one-time setup, even though both the book info message and the
     * error handler call it.
     */
    public boolean mHasInitPageSwitcher;
    /**
     * Set by message 21002 (retry) so the next chapter list result reopens the book even though
     * text was shown before; cleared when message 1110 or 1128 places text.
     */
    public boolean mIsRetry;

    /**
     * Set while the pay page shows a purchase, charge or login state; refreshCurrentPage then also
     * updates the next page of an OpenGL content view.
     */
    public boolean mIsPurchaseChapter;

    /**
     * Set when an epub opened in scroll mode is switched to animation mode 1; doStop then stores
     * mode 3 and clears the flag.
     */
    public boolean mNeedChangeAnimMode;

    /**
     * True from an animation mode change until message 1128 arrives, which re-enables the mode
     * switch in the menu.
     */
    public boolean mIsChangingAnimMode;

    /**
     * Set when the intent names a chapter that resolves to an index above 0; it is passed to
     * wrapReadProcess so the launch position is used.
     */
    public boolean mIsJumpToPosition;

    /**
     * Starts true and is cleared in loadEpubDownloadInfo when the book is subscribed or limit
     * free. On a non-trial install (message 8003), a true value shows dialog 1003 instead of
     * opening the file directly.
     */
    public boolean mIsEpubTrailOpenBook = true;

    /**
     * Receives download task state changes and turns them into handler messages, so no view is
     * touched here. Tasks whose id differs from the launch bookmark's book id are ignored. Started
     * posts 8001 with a percent. A first move into Installing posts 8003 with the file path, with
     * arg1 set to 1 for a trial file. A first move into Failed, DeactivatePrepared or
     * DeactivateStarted posts 8018, for trial files only. The lastState checks stop a repeated
     * state from posting twice.
     */
    public ITaskStateChangeListener taskStateChangeListener = new ITaskStateChangeListener() {

        @Override
        public void stateChanged(TaskStateContext context) {
            TaskStateEnum currentState = context.getCurrentState();
            TaskStateEnum lastState = context.getLastState();
            DownloadBookTask task = (DownloadBookTask) context.getTask();

            if (task == null)
                return;

            if (null != mInitMark && task.getId() != mInitMark.getBookId()) {
                return;
            }
            boolean isTrial = "trial".equals(task.getBookFormat());

            if (currentState == TaskStateEnum.Started) {
                // 设置滚动条进度
                int progress = 0;
                // Percent of bytes done, truncated: 2,500,000 of 10,000,000 bytes gives 25. An
                // unknown size of 0 leaves it at 0 instead of dividing by zero.
                if (task.getSize() > 0L) {
                    progress = (int) (task.getCurrentSize() * 100F / task.getSize());
                }
                // The percent is only shown while the launch bookmark still needs its epub
                // downloaded.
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


    /**
     * Handles single taps on the page. Taps are ignored after the book failed to read, and a tap
     * the switcher's finger handler consumes returns true. Otherwise TouchAreaUtil picks an area:
     * 1 turns back, 0 turns forward and 2 opens the menu. The listener returns false even after
     * acting on the tap.
     */
    public ReaderPageSwitcherLayout.OnAreaClickListener areaClickListener = new ReaderPageSwitcherLayout.OnAreaClickListener() {

        @Override
        public boolean onAreaClick(View v, MotionEvent event) {

            if (!mIsSuccessReaded) {
                return false;
            }

            int xCoord = (int) event.getX();
            int yCoord = (int) event.getY();
            // Gives the switcher the first chance at the tap; only when it declines is the tap
            // treated as an area click.
            boolean isUseFingerHandler = mPageSwitcher.onFingerSingleTap(xCoord, yCoord);

            if (isUseFingerHandler) return true;

            int areaFlag = TouchAreaUtil.inWhichArea(v, xCoord, yCoord);
            switch (areaFlag) {
                case 1:
                    // The page turns only when a pay page controller exists and the current
                    // chapter's pay page is not in status 1000 (progress), so taps during a
                    // loading or buying state do not turn pages.
                    if (ReaderPageOpenGLActivity.this.getPayPageController() != null &&
                            ReaderPageOpenGLActivity.this.getPayPageController().getStatus(getCurChapterIndex()) != 1000) {
                        lastPage();
                    }

                    // Logs a page-turn impression with book and chapter tags; nothing is logged
                    // when book info or the current chapter is missing from the outline cache.
                    OpenBookInfo bookInfo = ChapterOutlineHelper.getBookInfo(mBookId);
                    OpenOnlineChapter chapter = ChapterOutlineHelper.searchChapterByIndex(mBookId, getCurChapterIndex());
                    if (chapter != null && bookInfo != null) {
                        String bookPay = null;
                        // bookPay is 2 for a limit-free book whatever its charge flag, 1 for a
                        // charged book and 0 otherwise. bookStatus is 0 only when the status
                        // equals the fixed status label. chapStatus mirrors the chapter's charge
                        // flag.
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
                        StatisticsManager.postImpressionAction(new DataTrackItem.Builder().setEventId("br_lrpt").
                                setCbid(mBookId).setBookStatus(bookStatus).setBookPay(bookPay).setChapStatus(chapStatus).setChapId(String.valueOf(getCurChapterIndex())).build());
                    }

                    break;
                case 2:
                    showMenu();
                    // Opening the menu uploads the time read so far and stops the three-minute
                    // upload chain; the menu's cancel listener resets the counter and starts the
                    // chain again.
                    uploadReadTime();
                    handler.removeCallbacks(readTimeUploadRunnable);
                    break;
                case 0:
                    // Same guard and same impression as area 1, with a forward turn.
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
                        StatisticsManager.postImpressionAction(new DataTrackItem.Builder().setEventId("br_lrpt").
                                setCbid(mBookId).setBookStatus(bookStatus).setBookPay(bookPay).setChapStatus(chapStatus).setChapId(String.valueOf(getCurChapterIndex())).build());
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    };

    /**
     * Called by the switcher when a page turn reaches a special page; the int page types come from
     * the switcher. Return values: 3 when an online book is on its last chapter, 4 when an epub
     * trial ends and the buy dialog is shown, 2 when a chapter fetch has started, openOnlineBook's
     * result for type 3, and 0 otherwise.
     */
    public ReaderPageSwitcherLayout.TurnPageListener turnPageListener = new ReaderPageSwitcherLayout.TurnPageListener() {

        @Override
        public int nextPage(int pageIndex, boolean isCachechange) {
            // Checked first, so the last chapter stops the turn before any fetch starts.
            if (isOnlineLastPage(pageIndex)) {
                return 3;
            }
            if (!isEpub()) {
                BookMark curMark = getCurMark();
                switch (pageIndex) {
                    case 3:
                        // Type 3 with an online provider reopens the next chapter from its local
                        // file (-10) with a reset start point, and returns openOnlineBook's 1, 0
                        // or 2.
                        if (ReaderPageOpenGLActivity.this.mOnlineProvider != null) {
                            if (curMark != null) {
                                curMark.setNeedResetPoint(true);
                            }
                            return openOnlineBook(curMark, -10, false);
                        }
                        break;
                    // Types 4 and 8 request the next chapter: chapter 5 becomes fetch id 6 and
                    // takes its name from the outline. Type 8 passes true as the fromThread flag.
                    case 4:
                    case 8:
                        curMark.setNeedResetPoint(true);
                        boolean isforce = pageIndex == 8;
                        int chapId = curMark.getCurChapterId();
                        curMark.setFetchChapterId(++chapId);
                        curMark.setReadNext(true);
                        OpenOnlineChapter chapter = ChapterOutlineHelper.searchChapterByIndex(mBookId, chapId);
                        if (chapter != null) {
                            curMark.setChapterName(chapter.chapterName);
                        }
                        // Fetching only starts the load; the chapter appears when message 1110
                        // arrives, so 2 tells the switcher a load is pending.
                        fetchOnlineChapter(curMark, PageIndex.next, isforce);
                        return 2;
                    default:
                        break;
                }
            } else {
                //查看是否为trial书籍
                NetCommonTask task = mDownloadProxy.findTask(mCurBook.getBookPath());

                // For an epub, reaching type 3 on a downloaded trial file shows the buy-whole-book
                // dialog and returns 4 instead of turning.
                if (pageIndex == 3 && task != null && task.getFilePath().endsWith(".trial")) {
                    ReaderPageOpenGLActivity.this.showFragmentDialog(1, 1002);
                    return 4;
                }
            }
            return 0;
        }

        // Mirror of nextPage for turning back through online books; epubs always get 0.
        @Override
        public int lastPage(int pageIndex) {
            if (!isEpub()) {
                boolean isForce = false;
                switch (pageIndex) {
                    case 3:
                        if (ReaderPageOpenGLActivity.this.mOnlineProvider != null) {
                            BookMark curMark = getCurMark();

                            // Opens the previous chapter file (-11). Any non-zero result first
                            // closes the pay page at index 0. A result of 2 (fetch pending) then
                            // sets that pay page to progress, with the previous page as the one to
                            // clear.
                            int status = openOnlineBook(curMark, -11, isForce);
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
                    // Type 8 falls through to type 4 with isForce set. Both fetch the chapter
                    // before the current one (6 becomes 5), and setReadNext(false) makes
                    // inputOnlineBook read it from its end.
                    case 8:
                        isForce = true;
                    case 4:
                        BookMark curMark = getCurMark();
                        curMark.setReadNext(false);
                        int chapId = curMark.getCurChapterId();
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
            // A turn is reported as loading while the loading dialog is showing.
            return loadingDialog != null && loadingDialog.isShowing();
        }

        @Override
        public void performLastPage() {
            // isFastExecute throttles the end-of-book toast, so rapid turns show it once.
            if (ReadCommonUtil.isFastExecute()) {
                return;
            }
            showToast("已经是最后一页了");
        }
    };


    /**
     * Turns pay page changes and button presses into views and actions. payPageStatusChanged maps
     * each status to an operator view state and then redraws the current page. The other callbacks
     * start charging, purchasing, downloading, login or a retry.
     */
    public PayPageController.PayPageListener payPageListener = new PayPageController.PayPageListener() {
        @Override
        public void payPageStatusChanged(int pageIndx) {
            // Cleared first and set again only for the purchase (1003, 1009) and login (1005)
            // states, so leaving those states turns it off.
            mIsPurchaseChapter = false;
            PayPageController payPage = getPayPageController();
            if(payPage == null || payPage.getPayPageInfo(pageIndx) == null){
                return;
            }
            // Status to view: -999 error, 1008 head page, 999 close, 1003/1009 purchase, 1000
            // progress, 1001 download, 1005 login, 1006 open VIP, 1004 serial. Every branch needs
            // an operator view; any other status only redraws.
            switch (payPage.getPayPageInfo(pageIndx).getStatus()) {
                case -999:
                    if(getPayPageOperatorView() != null){
                        getPayPageOperatorView().showPayPageError(pageIndx);
                    }
                    break;
                case 1008:
                    if(getPayPageOperatorView() != null){
                        getPayPageOperatorView().showHeadPage();
                    }
                    break;
                case 999:
                    if(getPayPageOperatorView() != null){
                        getPayPageOperatorView().closePayPageViews(pageIndx);
                    }
                    break;
                case 1003:
                case 1009:
                    if(getPayPageOperatorView() != null){
                        getPayPageOperatorView().showPayPagePurchase(pageIndx);
                        mIsPurchaseChapter = true;
                        int chapterId = payPage.getPayPageInfo(pageIndx).getChapterId();
                        // ext1 is 1 when the attached chapter reports enough cash, and 0 when it
                        // does not or when no chapter is attached.
                        int cash = payPage.getPayPageInfo(pageIndx).getOnlineChapter() != null &&
                                payPage.getPayPageInfo(pageIndx).getOnlineChapter().isCashEnough() ? 1 : 0;
                        StatisticsManager.postImpressionAction(
                                new DataTrackItem.Builder().setEventId("br_pay").setCbid(mBookId)
                                        .setChapId(String.valueOf(chapterId)).setExt1("" + cash)
                                        .build());
                    }
                    break;
                case 1000:
                    if(getPayPageOperatorView() != null){
                        getPayPageOperatorView().showPayPageProgress(pageIndx);
                    }
                    break;
                case 1001:
                    if(getPayPageOperatorView() != null){
                        getPayPageOperatorView().showPayPageDownload(pageIndx);
                    }
                    break;
                case 1005:
                    if(getPayPageOperatorView() != null){
                        getPayPageOperatorView().showNeedLoginStatus(pageIndx);
                        mIsPurchaseChapter = true;
                    }
                    break;
                case 1006:
                    if(getPayPageOperatorView() != null){
                        getPayPageOperatorView().showOpenVipStatus(pageIndx);
                    }
                    break;
                case 1004:
                    if(getPayPageOperatorView() != null){
                        getPayPageOperatorView().showSerialStatus(pageIndx);
                    }
                    break;
                default:
                    break;
            }
            refreshCurrentPage(true);
        }


        @Override
        public void charge(int pageIndx) {
            doCharge(pageIndx);
        }


        @Override
        public void onSerial() {
        }


        @Override
        public void onOpenVip() {
        }


        @Override
        public void onPayPageEvent(int code) {
            // Code 1000 toggles auto-buy. If it was on, the cancel event is logged and it turns
            // off; otherwise the enable event is logged and it turns on. The new value goes to the
            // static field and to persistent config before the page redraws.
            if (code == 1000) {
                boolean isAutoBuy = Config.ReaderConfig.isAutoBuy;
                if (isAutoBuy) {
                    StatisticsManager.postClickAction(
                            new DataTrackItem.Builder().setEventId("br_pay_autobuy_cancel")
                                    .setCbid(mBookId)
                                    .build());
                } else {
                    StatisticsManager.postClickAction(
                            new DataTrackItem.Builder().setEventId("br_pay_autobuy")
                                    .setCbid(mBookId)
                                    .build());
                }
                boolean flag = Config.ReaderConfig.isAutoBuy = !isAutoBuy;
                Config.ReaderConfig.setAutoBuy(getApplicationContext(), flag);
                refreshPage(true);

            }

        }

        @Override
        public void downloadChapter(int pageIndx) {
            // Without a network only a toast is shown.
            if (!NetUtil.isNetworkAvailable(ReaderPageOpenGLActivity.this)) {
                showToast(R.string.download_faile);
                return;
            }
            if (isEpub()) {
                // For an epub, the stored download task for this book id is resumed; nothing
                // happens if none is stored.
                DownloadBookTask task = mDownloadProxy.getDownloadTaskByIdFromDB(Long.parseLong(mBookId));
                if (task != null) {
                    mDownloadProxy.resumeTask(task);
                }
            } else {
                PayPageController payPage = getPayPageController();
                if(payPage == null || payPage.getPayPageInfo(pageIndx) == null){
                    return;
                }
                PayPageController.PayPageInfo payPageInfo = payPage.getPayPageInfo(pageIndx);
                OpenOnlineChapter onlineChapter = payPageInfo.getOnlineChapter();
                if(onlineChapter == null){
                    return;
                }
                // A per-chapter-paid chapter goes through purchase. Otherwise the current bookmark
                // is pointed at the pay page's chapter, which is then reopened from its local file
                // or fetched.
                if(onlineChapter.isChapterPay()){
                    purchaseChapter(pageIndx);
                }else{
                    int chapterId = payPageInfo.getChapterId();
                    if (mOnlineProvider == null) {
                        return;
                    }
                    BookMark bookMark = getCurMark();
                    if(bookMark != null){
                        bookMark.setFetchChapterId(chapterId);
                        openOnlineBook(bookMark, chapterId, false);
                    }
                }
            }
        }

        @Override
        public void purchaseChapter(int chapterId) {
                // Posts 1212 so doBuy runs on the handler thread; the value is passed on unchanged
                // as the chapter index doBuy looks up.
                getHandler().obtainMessage(1212, Integer.valueOf(chapterId))
                        .sendToTarget();
        }

        @Override
        public boolean loadingCancelled() {
            // For online books, the current chapter's pay page becomes 1001 with the get-chapter
            // button, and true is returned. For an epub, true is returned unless the auto bookmark
            // still needs its epub downloaded.
            if(!isEpub()){
                changePayPageStatus(1001, getCurMark().getCurChapterId(),
                        -1, getResources().getString(R.string.paypage_getchapter), "", PageIndex.current, "", null);
                return true;
            }
            return mAutoBookMark == null || !mAutoBookMark.epubNeedDownload();

        }

        @Override
        public void onLogin() {
            login(ReaderPageOpenGLActivity.this, new ILoginCallback() {
                @Override
                public void onSuccess(String account) {
                    // 1120 reloads the current chapter under the new login.
                    getHandler().sendEmptyMessage(1120);
                }

                @Override
                public void onFailure(String message) {
                    // A failed login leaves the screen only when no book is ready to read.
                    judgeShouldFinish();
                }

                @Override
                public void onCancel() {

                }
            });
        }

        @Override
        public void onError() {
            // 21002 runs openBook again as a retry.
            getHandler().sendEmptyMessage(21002);
        }
    };

    /**
     * Confirm button of the re-download dialog; downloadStatus is the download check result stored
     * in the dialog's bundle. Status 2 restarts the existing task. Any other status (4 here)
     * creates a new task, and if creation fails the task is removed and a toast is shown.
     */
    private void onDownloadSubmitClick(AlertDialog dialog, int downloadStatus, DownloadBookTask task, View view) {
        dialog.cancel();
        if (downloadStatus == 2) {
            mDownloadProxy.restartTask(task);
        } else if (mDownloadProxy.createTask(task)) {
            showToast(new StringBuilder("\u300a").append(task.getName())
                    .append("\u300b\u5df2\u5f00\u59cb\u4e0b\u8f7d\u5b8c\u6574\u7248").toString());
        } else {
            mDownloadProxy.removeTask(task);
            showToast("\u4e0b\u8f7d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
        }
    }

    private void addBookLimit() {
        // Records the limit-free end time for a limit-free book the first time it is seen; an
        // already recorded book keeps its old end time. The cbid from book info is the key.
        OpenBookInfo bookInfo = ChapterOutlineHelper.getBookInfo(mBookId);
        if(bookInfo == null){
            return;
        }
        if (bookInfo.getIsLimitFree() == 1) {
            String mBookId = bookInfo.getCbid();
            if (!BookLimitFreeHandle.getInstance().isBookLimitFree(bookInfo.getCbid())) {
                long timeEnd = bookInfo.getLimitFreeTime();
                BookLimitFreeHandle.getInstance().addLimitFreeBook(mBookId, timeEnd);
            }
        }
    }


    private void addBookLimitChapterList() {
        // After a new chapter list arrives, stores every chapter index of a limit-free book that
        // addBookLimit already recorded. Volumes [1,2] and [3] give [1,2,3].
        OpenBookInfo bookInfo = ChapterOutlineHelper.getBookInfo(mBookId);
        if (bookInfo == null) {
            return;
        }
        OpenOnlineOutline chapterListInfo = ChapterOutlineHelper.getChapterListInfo(mBookId);
        if (chapterListInfo == null) {
            return;
        }
        if (bookInfo.getIsLimitFree() == 1) {
            String mBookId = bookInfo.getCbid();
            if (BookLimitFreeHandle.getInstance().isBookLimitFree(mBookId)) {
                ArrayList<Integer> chapterIndexList = new ArrayList<Integer>();
                for (int i = 0; i < chapterListInfo.volumeList.size(); i++) {
                    List<OpenOnlineChapter> onlineChapterItemList = chapterListInfo.volumeList.get(i).chapterList;
                    for (int j = 0; j < onlineChapterItemList.size(); j++) {
                        int index = onlineChapterItemList.get(j).chapterIndex;
                        chapterIndexList.add(index);
                    }
                }
                BookLimitFreeHandle.getInstance().addLimitFreeBookChapter(mBookId, chapterIndexList);
            }
        }
    }

    private void addBookShelf(AlertDialog dialog) {
        // Passes true so a 6001 answer may trigger one automatic re-authentication and retry.
        addBookShelf(dialog, true);
    }

    private void addShelfAndDismiss(AlertDialog dialog, View view) {
        // The dialog is cancelled right away; the add result arrives later as message 21016
        // (success toast) or 21017 (failure toast).
        addBookShelf(dialog);
        dialog.cancel();
        StatisticsManager.postClickAction(
                new DataTrackItem.Builder()
                        .setEventId("br_popwin_addshelf_yes")
                        .setSp(mSP)
                        .build());
    }

    private void back(boolean force) {
        // useAnim is always true here, so back finishes the screen whenever no add-to-shelf prompt
        // applies.
        back(force, true);
    }

    private void cancelAndFinish(AlertDialog dialog, View view) {
        // Cancel button of the add-to-shelf dialog; it finishes without logging anything.
        dialog.cancel();
        finish();
    }

    /**
     * Toggles night mode. When night mode is on, styleChange reapplies the saved day style, which
     * also turns night mode off. When it is off, night mode is switched on and persisted, the page
     * context is restyled, the page redrawn and the status bar darkened. Either way both menus are
     * then given the new mode.
     */
    private void changeNightMode() {
        if (Config.ReaderConfig.isNightMode) {
            styleChange(Config.ReaderConfig.getStyle(getApplicationContext()));
        } else {
            Config.ReaderConfig.isNightMode = true;
            Config.ReaderConfig.setNightMode(getApplicationContext(), Config.ReaderConfig.isNightMode);
            goChangeNightMode();
            refreshPage(true);
            ScreenModeUtil.statusBarDarkMode(this, 0);
        }
        setNightMode();
    }

    /**
     * Central writer for a chapter's pay page. It stores the tip, button text and chapter on the
     * PayPageInfo for payPageIndex, then sets fields and the status itself, which reaches
     * payPageListener. Returns silently without a controller; unknown statuses store the texts but
     * set no status.
     */
    private void changePayPageStatus(int status, int payPageIndex, int fromBuyType, String btnMsg, String tipMsg,
            PageIndex index, String title, OpenOnlineChapter chapter) {
        PayPageController payPageController = getPayPageController();
        if (payPageController == null) {
            return;
        }
        PayPageController.PayPageInfo payPageInfo = payPageController.getPayPageInfo(payPageIndex);
        payPageInfo.setTipMsg(tipMsg);
        payPageInfo.setBtnMsg(btnMsg);
        payPageInfo.setOnlineChapter(chapter);
        switch (status) {
            // -999 (error), 1005 and 1006 only record which page to clear. 999 sets the status and
            // then clears the stored info.
            case -999:
                payPageInfo.setClearPageIndex(index);
                payPageController.setStatus(status, payPageIndex);
                return;
            case 999:
                payPageController.setStatus(status, payPageIndex);
                payPageController.clearPayPageInfo(payPageIndex);
                return;
            case 1000:
            case 1001:
                // fromBuyType 10000 (epub loading and download progress) keeps only a given title.
                // Other callers also store a non-zero chapter id and fall back to the outline
                // name, so (1001, 7, 0, ..., "") shows chapter 7's name.
                if (fromBuyType == 10000) {
                    payPageInfo.setClearPageIndex(index);
                    if (title != null && title.length() > 0) {
                        payPageInfo.setTitle(title);
                    }
                } else {
                    payPageInfo.setClearPageIndex(index);
                    if (payPageIndex != 0) {
                        payPageInfo.setChapterId(payPageIndex);
                    }
                    if (title != null && title.length() > 0) {
                        payPageInfo.setTitle(title);
                    } else {
                        payPageInfo.setTitle(getOnlineChapterName(payPageIndex));
                    }
                }
                payPageController.setStatus(status, payPageIndex);
                return;
            case 1003:
            case 1009:
                // Purchase states remember fromBuyType, which onCheckChargeResult passes back when
                // it turns 1009 into 1003.
                payPageInfo.setFromBuyType(fromBuyType);
                if (title != null && title.length() > 0) {
                    payPageInfo.setTitle(title);
                }
                payPageController.setStatus(status, payPageIndex);
                return;
            case 1004:
                // The serial or end page (1004) first calls packStatus, then stores the clear
                // page, the chapter id and the title exactly as given, empty included.
                payPageController.packStatus(payPageIndex);
                payPageInfo.setClearPageIndex(index);
                payPageInfo.setChapterId(payPageIndex);
                payPageInfo.setTitle(title);
                payPageController.setStatus(status, payPageIndex);
                return;
            case 1005:
            case 1006:
                payPageInfo.setClearPageIndex(index);
                payPageController.setStatus(status, payPageIndex);
                return;
            default:
                return;
        }
    }

    /**
     * Drops the limit-free records once the limit-free period has expired.
     */
    private void checkBookLimitFreeTime() {
        // Only acts when the book is recorded as limit free and its stored end time is already
        // before the current clock. An epub record is deleted by book path, an online record by
        // the current chapter index.
        if (BookLimitFreeHandle.getInstance().isBookLimitFree(mBookId)
                && BookLimitFreeHandle.getInstance().getLimitFreeTime(mBookId) < System.currentTimeMillis()) {
            if (isEpub()) {
                if (getCurMark() != null) {
                    String bookPath = getCurMark().getBookPath();
                    BookLimitFreeHandle.getInstance().delLimitFreeEpubBookRecord(mBookId, bookPath);
                }
            } else {
                BookLimitFreeHandle.getInstance().delLimitFreeBookRecord(mBookId, getCurChapterIndex());
            }
        }
    }

    private boolean checkHelpView() {
        WeakReference<ReaderHelperDialogFragment> helperDialog = mReaderHelperDialog;
        // True only while the helper fragment still exists and is visible.
        return helperDialog != null && helperDialog.get() != null
                && helperDialog.get().isVisible();
    }

    private boolean checkIfNeedOnlineToShelf() {
        // True when the book should be offered for the shelf: it was not added during this
        // session, the current pay page carries no error 6010, and book info says it is not on the
        // shelf. Without book info it returns false.
        if (mIsOnBookShelf) {
            return false;
        }
        if (mPageSwitcher != null && mPageSwitcher.getBookCore() != null) {
            PayPageController payPage = mPageSwitcher.getBookCore().getPayPage();
            if (payPage != null && payPage.getPayPageInfo(getCurChapterIndex()) != null
                    && payPage.getPayPageInfo(getCurChapterIndex()).getError() != null
                    && payPage.getPayPageInfo(getCurChapterIndex()).getError().getErrCode() == 6010) {
                return false;
            }
        }
        OpenBookInfo bookInfo = ChapterOutlineHelper.getBookInfo(mBookId);
        return bookInfo != null && bookInfo.getIsInShelf() != 1;
    }

    private void closeMenu() {
        getReaderMenuDialog().dismiss();
        getReaderMenuTopBarDialog().dismiss();
    }

    private AlertDialog createAddBookShelfDialog() {
        View view;
        // Dialog 1001 with a night or day layout: cancel leaves the reader, and submit adds the
        // book to the shelf.
        if (Config.ReaderConfig.isNightMode) {
            view = LayoutInflater.from(this).inflate(R.layout.reader_add_shelf_dialog_night_layout, null);
        } else {
            view = LayoutInflater.from(this).inflate(R.layout.reader_add_shelf_dialog_layout, null);
        }
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.TransparentDialog).setView(view).create();
        view.findViewById(R.id.txvCancel).setOnClickListener(v -> cancelAndFinish(dialog, v));
        view.findViewById(R.id.txvSubmit).setOnClickListener(v -> addShelfAndDismiss(dialog, v));
        return dialog;
    }

    /**
     * Dialog 1002. The balance spinner stays visible, and the balance text shows any earlier
     * result, until loadUserBalance answers. 8000011 fills in price, balance and the buy button
     * through updateBuyWholeBookDialog; 8000012 only shows a toast.
     */
    private AlertDialog createBuyWholeBookDialog() {
        final View view;
        view = LayoutInflater.from(this).inflate(R.layout.read_buy_whole_book_dialog_layout, null);
        final AlertDialog wholeBuyDialog = new AlertDialog.Builder(this, R.style.TransparentDialog).setView(view).create();
        view.findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wholeBuyDialog.cancel();
            }
        });
        RelativeLayout mLayoutTitle = view.findViewById(R.id.layoutTitle);
        LinearLayout mLayoutMsg = view.findViewById(R.id.layoutMsg);
        TextView mTxvBookName = view.findViewById(R.id.txvBookName);
        TextView mTxvTitle = view.findViewById(R.id.txvTitle);
        TextView mTextview1 = view.findViewById(R.id.textview1);
        TextView mTextview2 = view.findViewById(R.id.textview2);
        if (getCurMark() != null) {
            mTxvBookName.setText(getCurMark().getBookShortName());
        }
        TextView mTxvNeedPayMsg = view.findViewById(R.id.txvNeedPayMsg);
        TextView mTxvUserBalance = view.findViewById(R.id.txvUserBalance);
        ProgressBar mPbUserBalance = view.findViewById(R.id.pbUserBalance);
        mPbUserBalance.setVisibility(View.VISIBLE);
        mTxvUserBalance.setText((Html.fromHtml(getUserBalanceCountStr())));
        if (Config.ReaderConfig.isNightMode) {
            mLayoutTitle.setBackgroundResource(R.drawable.readpage_whole_buy_dialog_title_bg_night);
            mLayoutMsg.setBackgroundColor(getResources().getColor(R.color.color_neutral_900));
            mTxvTitle.setTextColor(getResources().getColor(R.color.color_neutral_300));
            mTxvBookName.setTextColor(getResources().getColor(R.color.color_neutral_300));
            mTxvNeedPayMsg.setTextColor(getResources().getColor(R.color.color_neutral_300));
            mTxvUserBalance.setTextColor(getResources().getColor(R.color.color_neutral_300));
            mTextview1.setTextColor(getResources().getColor(R.color.color_neutral_300));
            mTextview2.setTextColor(getResources().getColor(R.color.color_neutral_300));
        } else {
            mLayoutTitle.setBackgroundResource(R.drawable.readpage_whole_buy_dialog_title_bg);
            mLayoutMsg.setBackgroundColor(getResources().getColor(R.color.white));
            mTxvTitle.setTextColor(getResources().getColor(R.color.color_neutral_900));
            mTxvBookName.setTextColor(getResources().getColor(R.color.color_neutral_900));
            mTxvNeedPayMsg.setTextColor(getResources().getColor(R.color.color_neutral_900));
            mTxvUserBalance.setTextColor(getResources().getColor(R.color.color_neutral_900));
            mTextview1.setTextColor(getResources().getColor(R.color.color_neutral_900));
            mTextview2.setTextColor(getResources().getColor(R.color.color_neutral_900));
        }
        loadUserBalance(wholeBuyDialog);
        return wholeBuyDialog;
    }

    /**
     * Dialog 1004: cancel leaves the reader, and submit logs in and then runs startOpenBook.
     */
    private AlertDialog createLoginDialog() {
        View view;
        if (Config.ReaderConfig.isNightMode) {
            view = LayoutInflater.from(this).inflate(R.layout.reader_login_dialog_night_layout, null);
        } else {
            view = LayoutInflater.from(this).inflate(R.layout.reader_login_dialog_layout, null);
        }
        final AlertDialog loginDialog = new AlertDialog.Builder(this, R.style.TransparentDialog).setView(view).create();
        view.findViewById(R.id.txvCancel).setOnClickListener(v -> cancelDialogAndFinish(loginDialog, v));
        view.findViewById(R.id.txvSubmit).setOnClickListener(v -> loginThenOpenBook(loginDialog, v));
        return loginDialog;
    }


    /**
     * Dialog 1003, offered when a non-trial epub finished installing: cancel leaves the reader,
     * and submit opens the downloaded file.
     */
    private AlertDialog createOpenWholeEpubDialog() {
        View view;
        if (Config.ReaderConfig.isNightMode) {
            view = LayoutInflater.from(this).inflate(R.layout.reader_open_whole_book_dialog_night_layout, null);
        } else {
            view = LayoutInflater.from(this).inflate(R.layout.reader_open_whole_book_dialog_layout, null);
        }
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.TransparentDialog).setView(view).create();
        view.findViewById(R.id.txvCancel).setOnClickListener(v -> cancelDialogAndFinish(dialog, v));
        view.findViewById(R.id.txvSubmit).setOnClickListener(v -> cancelDialogAndOpenEpub(dialog, v));
        return dialog;
    }

    /**
     * Dialog 1005. Its first parameter receives the download check result stored under "type",
     * which onDownloadSubmitClick reads as downloadStatus.
     */
    private AlertDialog createReDownloadDialog(int chapterIndex, DownloadBookTask task) {
        View view;
        if (Config.ReaderConfig.isNightMode) {
            view = LayoutInflater.from(this).inflate(R.layout.reader_redownload_book_dialog_night_layout, null);
        } else {
            view = LayoutInflater.from(this).inflate(R.layout.reader_redownload_book_dialog_layout, null);
        }
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.TransparentDialog).setView(view).create();
        view.findViewById(R.id.txvCancel).setOnClickListener(v -> cancelDialog(dialog, v));
        view.findViewById(R.id.txvSubmit).setOnClickListener(v -> onDownloadSubmitClick(dialog, chapterIndex, task, v));
        return dialog;
    }

    private void cancelDialogAndFinish(AlertDialog dialog, View view) {
        dialog.cancel();
        finish();
    }

    private void cancelDialogAndOpenEpub(AlertDialog dialog, View view) {
        dialog.cancel();
        startOpenEpubBook();
    }

    /**
     * Login from dialog 1004. Success runs startOpenBook again, now logged in; failure shows a
     * toast and finishes; cancel just leaves the dialog closed.
     */
    private void loginThenOpenBook(AlertDialog dialog, View view) {
        dialog.cancel();
        login(this, new ILoginCallback() {
            @Override
            public void onSuccess(String userName) {
                startOpenBook();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFailure(String message) {
                showToast("登录失败");
                finish();
            }
        });
    }


    /**
     * Buys what the chapter's pay page offers. A per-chapter price switches the pay page to 1001
     * with the buying text and subscribes that one chapter. Otherwise the pay page shows progress
     * (1000) and the whole book is subscribed. Both requests answer through messages 1218
     * (success) and 1219 (failure). Nothing happens without a controller, pay info or an attached
     * chapter.
     */
    private void doBuy(final int chapterIndex) {
        PayPageController controller = getPayPageController();
        if (controller == null) {
            return;
        }
        PayPageController.PayPageInfo curPayPageInfo = controller.getPayPageInfo(chapterIndex);
        if (curPayPageInfo == null || curPayPageInfo.getOnlineChapter() == null) {
            return;
        }
        OpenOnlineChapter curTryChapter = curPayPageInfo.getOnlineChapter();
        boolean chapterPay = curPayPageInfo.isChapterPay();
        if (chapterPay) {
            // True only for the duration of the doChapterBuy call.
            mClickPayBtn = true;
            final String chapterId = curTryChapter.getChapterId();
            String btnMsg = getResources().getString(R.string.paypage_buying);
            String chapterName = curTryChapter.getChapterName();
            curPayPageInfo.setBtnMsg(btnMsg);
            changePayPageStatus(1001, chapterIndex, 0, btnMsg, "", PageIndex.current, chapterName, curTryChapter);
            doChapterBuy(chapterId, chapterIndex);
            mClickPayBtn = false;
        } else {
            String btnMsg = getResources().getString(R.string.paypage_buying);
            curPayPageInfo.setBtnMsg(btnMsg);
            changePayPageStatus(1000, chapterIndex, 0, btnMsg, "", PageIndex.current, "", curTryChapter);

            // 购买全本
            doWholeBuy();
        }
    }

    private void doChapterBuy(String chapterId, final int chapterIndex) {
        // Subscribes one chapter; the response body arrives in the second callback argument and is
        // parsed as JSON. Code 0 posts 1218 with the repointed bookmark. Any other code, a parse
        // error or a connection error posts 1219 with the message and the chapter index; the
        // handler shows the message as a toast and reloads that chapter.
        OpenSubscribeChapterTask task = new OpenSubscribeChapterTask(mBookId, new String[]{chapterId}, new INetJsonTaskListener() {
            @Override
            public void onConnectionError(NetProtocolTask task, int errorCode, String errorMsg) {
                Log.e(TAG, "购买失败 code = " + errorCode + " msg = " + errorMsg);
                Message msg = Message.obtain();
                msg.what = 1219;
                msg.obj = errorMsg;
                msg.arg1 = chapterIndex;
                getHandler().sendMessage(msg);
            }

            @Override
            public void onConnectionReceiveData(NetProtocolTask task, String url, long receivedLength) {
                try {
                    JSONObject object = new JSONObject(url);
                    int code = object.optInt("code");
                    String message = object.optString("message");
                    String data = object.optString("data");
                    if (code == 0) {
                        // 付费成功，进行相应处理
                        // 刷新小说阅读界面
                        // 处理成功，加载小说数据
                        BookMark mark = getCurMark();
                        // Reopens the bought chapter from its start by pointing the mark at this
                        // chapter index with offset 0 (its current chapter too: scrolling leaves the
                        // mark on the chapter the book opened at, and the reopen files the text there).
                        mark.setCurChapterId(chapterIndex);
                        mark.setFetchChapterId(chapterIndex);
                        mark.setStartPoint(0L);
                        // 1218 runs on the handler thread and loads the chapter content through
                        // the online provider.
                        Message.obtain(getHandler(), 1218, mark).sendToTarget();
                    } else {
                        Log.e(TAG, "购买失败 code = " + code);
                        Message msg = Message.obtain();
                        msg.what = 1219;
                        msg.obj = message;
                        msg.arg1 = chapterIndex;
                        getHandler().sendMessage(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "购买失败 code = " + e.getMessage());
                    Message msg = Message.obtain();
                    msg.what = 1219;
                    msg.obj = e.getMessage();
                    msg.arg1 = chapterIndex;
                    getHandler().sendMessage(msg);
                }
            }
        });
        TaskHandler.getInstance().addTask(task);
    }

    private void doWholeBuy() {
        // Subscribes the whole book. Success posts 1218 with the current bookmark and marks every
        // stored chapter subscribed in the database. Failures post 1219 with arg1 left at 0, so
        // the handler reloads the current chapter.
        OpenSubscribeBookTask task = new OpenSubscribeBookTask(mBookId, new INetJsonTaskListener() {
            @Override
            public void onConnectionError(NetProtocolTask task, int errorCode, String errorMsg) {
                Log.e(TAG, "购买失败 code = " + errorCode + " msg = " + errorMsg);
                Message msg = Message.obtain();
                msg.what = 1219;
                msg.obj = errorMsg;
                getHandler().sendMessage(msg);
            }

            @Override
            public void onConnectionReceiveData(NetProtocolTask task, String url, long receivedLength) {
                try {
                    JSONObject object = new JSONObject(url);
                    int code = object.optInt("code");
                    String message = object.optString("message");
                    String data = object.optString("data");
                    if (code == 0) {
                        // 付费成功，进行相应处理
                        // 刷新小说阅读界面
                        // 处理成功，加载小说数据
                        Message.obtain(getHandler(), 1218, getCurMark()).sendToTarget();
                        // 数据库设置已经购买
                        ChapterListDBHandle.getInstance(mBookId).updateAllSubscribeStatus(1);
                    } else {
                        Message msg = Message.obtain();
                        msg.what = 1219;
                        msg.obj = message;
                        getHandler().sendMessage(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "购买失败 code = " + e.getMessage());
                    Message msg = Message.obtain();
                    msg.what = 1219;
                    msg.obj = e.getMessage();
                    getHandler().sendMessage(msg);
                }
            }
        });
        TaskHandler.getInstance().addTask(task);
    }

    /**
     * 下载封面
     */
    private void downloadBookCover() {
        // Loads the cover image for the book info. Only bitmap results are stored on the book
        // info, and the redraw is posted to the handler so it runs on that thread. Nothing happens
        // without book info.
        final OpenBookInfo bookInfo = ChapterOutlineHelper.getBookInfo(mBookId);
        if (bookInfo == null) {
            return;
        }
        String coverUrl = bookInfo.getCoverUrl();
        YWOpenImageLoader.with(this).displayImage(coverUrl, new ImageResourceCallback() {
            @Override
            public void onResourceReady(Object resource, ImageLoadTarget target) {
                if (resource instanceof BitmapResourceWrapper) {
                    final Bitmap bitmap = ((BitmapResourceWrapper) resource).state.bitmap;
                    bookInfo.setCoverBitmap(bitmap);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            refreshPage(true);
                        }
                    });
                }
            }
        });
    }

    /**
     * Opens the host's H5 charge page for mPayValue. For an online book with no preset amount, the
     * amount becomes the price of the chapter on the given pay page; the whole-book dialog presets
     * the book price, which is then kept. Code 0 with chargeRMB 0 sets mStartBuyBook and posts
     * onCheckChargeResult; any other result clears mIsCharge4Buy and shows a toast.
     */
    private void doCharge(int chapterIndex) {
        mIsCharge4Buy = true;
        if (mPayValue <= 0 && !isEpub()) {
            PayPageController controller = getPayPageController();
            if (controller == null) {
                return;
            }
            if (controller.getPayPageInfo(chapterIndex) == null) {
                return;
            }
            OpenOnlineChapter curTryChapter = controller.getPayPageInfo(chapterIndex).getOnlineChapter();
            if (curTryChapter == null) {
                return;
            }
            mPayValue = curTryChapter.getChapterPrice();
        }

        ReadEngineConfigHandle.getInstance().getHostProvider().openH5Charge(this, mPayValue, 803, new IPayResultListener() {
            /**
             * 支付结果回调，code == 0 && chargeRMB == 0 表示支付完成
             */
            @Override
            public void onPayResult(int code, int chargeRMB) {
                if (code == 0 && chargeRMB == 0) {
                    mStartBuyBook = true;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            onCheckChargeResult(chapterIndex);
                        }
                    });
                } else {
                    mIsCharge4Buy = false;
                    showToast("充值失败，请重试");
                }
            }
        });
        // Reset right after opening the charge page, so the next charge computes its amount again.
        mPayValue = 0;
    }

    private void doStop() {
        // Runs on every stop and on a finishing pause, and does nothing after destroy. It drops
        // expired limit-free records, and stores animation mode 3 back when an epub forced mode 1.
        if (mDoDestroyed) {
            return;
        }
        checkBookLimitFreeTime();
        if (mNeedChangeAnimMode) {
            Config.ReaderConfig.setAnimMode(this, 3);
            mNeedChangeAnimMode = false;
        }
    }

    /**
     * Releases reading resources once, in order. The provider and input close first. The page
     * cache is released before the switcher is destroyed, and the book core's cache and pay page
     * before the switcher is released. The parser is cancelled and its listener cleared so parsing
     * stops posting, and the download listener is removed before the service stops. An exception
     * skips the rest of the try block, but pending handler messages and callbacks are still
     * removed afterwards.
     */
    private void doDestroy() {
        if (mDoDestroyed) {
            return;
        }
        mDoDestroyed = true;
        try {
            if (mOnlineProvider != null) {
                mOnlineProvider.destroy();
            }
            if (mReaderInput != null) {
                mReaderInput.close();
            }
            if (mPageSwitcher != null) {
                if (mPageSwitcher.getPageCache() != null) {
                    mPageSwitcher.getPageCache().releaseCache();
                }
                mPageSwitcher.destroy();
                if (mPageSwitcher.getBookCore() != null) {
                    mPageSwitcher.getBookCore().resetPageCache();
                }
                if (mPageSwitcher.getBookCore() != null && mPageSwitcher.getBookCore().getPayPage() != null) {
                    mPageSwitcher.getBookCore().getPayPage().release();
                }
                mPageSwitcher.release();
            }
            ChapterParser.getInstance().setCancel(true);
            ChapterParser.getInstance().registerChapterCompleteListener(null);

            if (mDownloadProxy != null) {
                mDownloadProxy.removeStateChangeListener(TaskStateEnum.values(), taskStateChangeListener);
                mDownloadProxy.stopService();
            }

            if (mAdManager != null) {
                mAdManager.doDestroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (getHandler() != null) {
            getHandler().removeCallbacksAndMessages(null);
        }
    }


    /**
     * Status that fetchOnlineChapter passes to switchChapter, which treats 1000 as the progress
     * pay page.
     */
    private static final int SWITCH_POSITION = 1000;

    /**
     * Returns the chapter being read. In scroll mode it is the bookmark's chapter id when an
     * online provider exists, and -1 otherwise. In page mode a BufferCopyable input reports its
     * own index, and other inputs fall back to the bookmark; an exception there gives 0.
     */
    private int getCurChapterIndex() {
        if (isScrollPage()) {
            int chapterIndex = -1;
            try {
                if (null != mOnlineProvider) {
                    chapterIndex = getCurMark().getCurChapterId();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return chapterIndex;
        }
        try {
            if (mReaderInput instanceof BufferCopyable) {
                return ((BufferCopyable) mReaderInput).getCurIndex();
            }
            return getCurMark().getCurChapterId();
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    /**
     * Starts loading an online chapter. The current bookmark's start point becomes 0 when the mark
     * asks for a reset; otherwise it copies the mark's point and clears the reset flag. The pay
     * page switches to progress for the fetched chapter, then the provider loads the content and
     * answers through messages such as 1110, 1112 and 1111.
     */
    private void fetchOnlineChapter(final BookMark mark,
                                    final PageIndex clearPageIndex, final boolean fromThread) {
        if (mark.isNeedResetPoint()) {
            getCurMark().setStartPoint(0);
        } else {
            getCurMark().setStartPoint(mark.getStartPoint());
            getCurMark().setNeedResetPoint(false);
        }
        int chapterId = mark.getFetchChapterId();

        // switchChapter changes the input and the pay page. Off the main thread, the switch is
        // instead posted as message 1129 carrying the chapter position, and handleMessage calls
        // switchChapter with status 1000 there.
        if (!Thread.currentThread().equals(Looper.getMainLooper().getThread())) {
            /**
             * 通知主线程切换章节
             */

            final TextPosition qTextPosition = new TextPosition();
            qTextPosition.setStartPoint(mark.getStartPoint());
            qTextPosition.setChapterStartPoint(chapterId, mark.getStartPoint());
            final PayPagePosition payPagePosition = new PayPagePosition();
            payPagePosition.clearPageIndex = clearPageIndex;
            payPagePosition.qTextPosition = qTextPosition;


            Message message = Message.obtain();
            message.what = 1129;
            message.obj = payPagePosition;
            message.arg1 = SWITCH_POSITION;
            getHandler().sendMessage(message);
        } else {
            switchChapter(chapterId, clearPageIndex, SWITCH_POSITION, fromThread);
        }
        // Set before the load finishes, so message 21000 does not reopen the book in the meantime.
        mHasInitText = true;
        getOnlineProvider().loadChapterContent(mark);
    }

    /**
     * Handles keys while the flip container is not in state 101: the menu key is swallowed, back
     * passes on to normal handling, and any other key bounces the container back and sets
     * mShouldFlip. In state 101, or with no container, every key passes on.
     */
    private boolean flipContainerBack(int keyCode) {
        if (null == mFlipContainerLayout) {
            return false;
        }

        if (mFlipContainerLayout.getCurrentState() != 101) {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return false;
            }
            mShouldFlip = true;
            mFlipContainerLayout.flipBounce();
            return true;
        }
        return false;
    }

    /**
     * Reads the launch intent. BOOK_ID defaults to "0". A BOOK_MARK parcelable is used when
     * present; otherwise a mark is built from the numeric id. A CHAPTER_ID that is neither empty
     * nor "-1" is looked up in the outline. Any exception, such as a non-numeric id, is swallowed
     * and leaves whatever fields were already set.
     */
    private void getBookMarkFromIntent() {
        try {
            Intent intent = getIntent();
            Bundle bunde = intent.getExtras();
            if (null != bunde) {
                mBookId = bunde.getString("BOOK_ID", "0");
                if (intent.hasExtra("BOOK_MARK")) {
                    mInitMark = intent.getParcelableExtra("BOOK_MARK");
                } else {
                    long bookId = Long.parseLong(mBookId);
                    mInitMark = MarkBuilder.buildMark(Long.valueOf(bookId));
                }

                if (intent.hasExtra("CHAPTER_ID")) {
                    String chapterId = intent.getStringExtra("CHAPTER_ID");
                    if (!TextUtils.isEmpty(chapterId) && !chapterId.equals("-1")) {
                        int startIndex = ChapterOutlineHelper.searchIndexByChapterId(mBookId, chapterId);
                        // Only an index above 0 moves the mark, to that chapter at offset 0; a
                        // failed lookup keeps the saved position.
                        if (startIndex > 0) {
                            mIsJumpToPosition = true;
                            mInitMark.setCurChapterId(startIndex);
                            mInitMark.setFetchChapterId(startIndex);

                            String chapterName = intent.getStringExtra("CHAPTER_NAME");
                            if (!TextUtils.isEmpty(chapterName)) {
                                mInitMark.setChapterName(chapterName);
                            }

                            /**
                             * prevent the start point is not
                             * the same with your chapterId
                             **/
                            mInitMark.setStartPoint(0);
                            mInitMark.setRead(true);
                        }
                    }
                }

                // BPK_ONLINE_TAG_FLAG selects read format 1, otherwise 0. BOOK_FORMAT and BOOK_SP
                // are copied only when present, so the format otherwise keeps its default of 1.
                if (bunde.getBoolean("BPK_ONLINE_TAG_FLAG")) {
                    mReadFormat = 1;
                } else {
                    mReadFormat = 0;
                }

                if (intent.hasExtra("BOOK_FORMAT")) {
                    mBookFormat = bunde.getInt("BOOK_FORMAT");
                }

                if (intent.hasExtra("BOOK_SP")) {
                    mSP = bunde.getString("BOOK_SP");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private BookMark getCurMark() {
        // The auto bookmark wins once it exists; before that the launch mark is used.
        return null == mAutoBookMark ? mInitMark : mAutoBookMark;
    }

    private String getEpubChapterName(long position) {
        // Returns the description of the epub chapter that contains position. It returns an empty
        // string when no chapter marks are loaded or when the first mark carries a fixed label.
        String name = "";
        if (null != mEpubChapterMarks
                && mEpubChapterMarks.size() > 0) {
            if (!mEpubChapterMarks.get(0).getDescriptionStr().equalsIgnoreCase("首页")) {
                int id = ClazzConvert4ReaderEngine.getChapterIndexForHardCover(mEpubChapterMarks,
                        position);
                BookMark mark = mEpubChapterMarks.get(id);
                if (null != mark) {
                    name = mEpubChapterMarks.get(id).getDescriptionStr();
                }
            }
        }
        return name;
    }
    private OnlineChapterContentProvider getOnlineProvider() {
        // Created on first use with the chapter listener attached, so every caller shares one
        // provider.
        if (null == mOnlineProvider) {
            mOnlineProvider = new OnlineChapterContentProvider();
            mOnlineProvider.setOpenDownloadChapterListener(getOpenOnlineListener());
        }
        return mOnlineProvider;
    }

    private OpenDownloadChapterListener getOpenOnlineListener() {
        if (null == mOpenOnlineListener) {
            // Maps each provider callback to a message. Success is 1110 with the mark. Scroll-mode
            // success is 1114 with the chapter id, and arg2 is 1 for a catalogue jump. Refresh is
            // 1120 and failure is 1111 with the error. Pay-required results go through
            // handleOnlineNeedPayResult (1112) or its scroll variant (1113).
            mOpenOnlineListener = new OpenDownloadChapterListener() {
                @Override
                public void getChapterSuccess(BookMark mark, OpenGetChapterContentTask task) {
                    Message.obtain(ReaderPageOpenGLActivity.this.getHandler(), 1110, mark).sendToTarget();
                }

                @Override
                public void getChapterSuccessForScrollPage(int chapterId,
                                                           boolean jumpFromCatalog) {
                    Message.obtain(ReaderPageOpenGLActivity.this.getHandler(), 1114,
                            chapterId, jumpFromCatalog ? 1 : 0).sendToTarget();
                }

                @Override
                public void getBookNeedPay(BookMark mark, OpenOnlineChapter obj) {
                    handleOnlineNeedPayResult(mark, obj);
                }

                @Override
                public void reRefreshChapter() {
                    Message.obtain(ReaderPageOpenGLActivity.this.getHandler(), 1120).sendToTarget();
                }

                @Override
                public void getBookNeedPayForScrollPage(NetProtocolTask task, BookMark mark,
                                                        OpenOnlineChapter obj) {
                    handleOnlineNeedPayResultForScrollPage(task, mark, obj);
                }

                @Override
                public void getChapterFail(OpenError error, String url) {
                    Message.obtain(ReaderPageOpenGLActivity.this.getHandler(), 1111, error)
                            .sendToTarget();
                }
            };
        }
        return mOpenOnlineListener;
    }

    private String getOnlineChapterName(int index) {
        String name = "";
        // When the outline lacks the chapter, the formatted chapter-index string is used instead,
        // so index 12 still gets a label.
        OpenOnlineChapter chapter = ChapterOutlineHelper.searchChapterByIndex(mBookId, index);
        if (chapter != null) {
            name = chapter.chapterName;
        } else {
            name = ReadCommonUtil.formatStringById(R.string.chapter_index, index);
        }
        return name;
    }

    private IReaderPageContentPresenter getPageContentView() {
        return mPageSwitcher.getPageContentView();
    }

    public static void cancelDialog(AlertDialog alert, View v) {
        alert.cancel();
    }

    private PayPageController getPayPageController() {
        PayPageController payPageController = null;
        // Null until the switcher's book core exists; callers check for null.
        if (null != mPageSwitcher && null != mPageSwitcher.getBookCore()) {
            payPageController = mPageSwitcher.getBookCore().getPayPage();
        }
        return payPageController;
    }

    private PayPageOperatorView getPayPageOperatorView() {
        PayPageOperatorView payPageOperatorView = null;
        if (null != mPageSwitcher && null != mPageSwitcher.getPageContentView()) {
            payPageOperatorView = getPageContentView().getPayPageOperatorView();
        }
        return payPageOperatorView;
    }

    private ReaderMenuDialog getReaderMenuDialog() {
        // Builds the bottom menu once. Its items depend on whether the book core is ready at that
        // moment: catalogue (11), progress (2), night (16) and settings (9) when ready, otherwise
        // only back (4). That is why the retry message drops the cached menu. The listeners below
        // connect menu actions to jumps and to style, font and mode changes.
        if (mReaderMenuDialog == null) {
            mReaderMenuDialog = new ReaderMenuDialog(this, 4, mReadFormat, mBookId,
                    isEpub(), R.string.jump_text_local_percent);
            if (mPageSwitcher.getBookCore().isReady()) {
                mReaderMenuDialog.add(11, "目录",
                        R.drawable.menu_icon_catalogue, R.drawable.menu_icon_catalogue_night, false);
                mReaderMenuDialog.add(2, "进度",
                        R.drawable.menu_icon_progress, R.drawable.menu_icon_progress_night, false);
                mReaderMenuDialog.add(16, "夜间", R.drawable.menu_icon_night,
                        R.drawable.menu_icon_day, false);
                mReaderMenuDialog.add(9, "设置", R.drawable.menu_icon_setting,
                        R.drawable.menu_icon_setting_night, false);
            } else {
                mReaderMenuDialog.add(4, "返回",
                        R.drawable.qr_readpage_topbar_back, R.drawable.readpage_topbar_back_night, false);
                mReaderMenuDialog.reLayout();
            }
            //设置页面置换动画模式监听
            mReaderMenuDialog.setChangeAnimModeListener(new ReaderMenuDialog.ChangeAnimModeListener() {
                @Override
                public void changeAnimMode(int animMode) {
                    // Rebuilds the reader for a new page animation mode. The position is saved,
                    // the mode stored, layers and views removed and the mode switch disabled.
                    // After 300 ms the layers are rebuilt for the new mode, the read progress is
                    // rewrapped and the online book reopened from mInitMark; message 1128 then
                    // re-enables the switch.
                    mIsChangingAnimMode = true;
                    //自动保存当前阅读进度
                    addAutoMark();
                    Config.ReaderConfig.setAnimMode(ReaderPageOpenGLActivity.this, animMode);
                    mPageSwitcher.release();
                    mPageSwitcher.removeAllLayers();
                    mPageSwitcher.removeAllViews();
                    mReaderMenuDialog.setChangeAnimClickable(false);
                    //延迟300毫秒后重建页面
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            mPageSwitcher.initPageLayers(mBookId, mAdManager);
                            mPageSwitcher.setFactory(new ReaderViewFactory(ReaderPageOpenGLActivity.this, mBookId));
                            mPageSwitcher.setViewMode(Config.ReaderConfig.getAnimMode(ReaderPageOpenGLActivity.this));
                            mPageSwitcher.initStyle(Config.ReaderConfig.getStyle(ReaderPageOpenGLActivity.this));
                            //重置文本初始化标记
                            mHasInitText = false;
                            //重新wrap阅读进度
                            ChapterOutlineHelper.wrapReadProcess(mPageSwitcher.getBookCore(), mInitMark, mAutoBookMark, false);
                            startOpenOnlineBook(mInitMark);
                        }
                    }, 300L);
                    // Logs which mode was chosen; mode 3 and every other mode use different event
                    // ids.
                    StatisticsManager.postClickAction(new DataTrackItem.Builder().setEventId(
                            animMode == 3 ? "br_botbar_udpt" : "br_botbar_lrpt")
                            .setCbid(mBookId).setChapId(String.valueOf(getCurChapterIndex())).build());
                }
            });
            mReaderMenuDialog.setMenuListener(new ReaderMenuDialog.OnMenuListener() {
                @Override
                public boolean onMenuItemSelected(int menu) {
                    return onMenuSelected(menu);
                }
            });
            mReaderMenuDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface arg0) {
                    // Cancelling the menu also cancels the top bar, drops the forced
                    // non-fullscreen flag, and restarts the reading time counter and its
                    // three-minute upload.
                    mReaderMenuDialog.dismiss();
                    if (getReaderMenuTopBarDialog().isShowing()) {
                        getReaderMenuTopBarDialog().cancel();
                    }
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                    getWindow().closeAllPanels(); // 关闭所有的Panel
                    mReadTime.reset();
                    handler.postDelayed(readTimeUploadRunnable, 180000L);
                }
            });
            mReaderMenuDialog.setCheckBoxListener(new ReaderMenuDialog.CheckBoxListener() {
                @Override
                public void refreshCheckBox() {
                    refreshPage(true);
                }
            });
            mReaderMenuDialog.setSeekBarListener(new ReaderMenuDialog.ProgressSeekBarListener() {
                @Override
                public void onTurnSeekBar(double percent) {
                    if (mPageSwitcher.getBookCore() == null) {
                        return;
                    }
                    // Jumps only when the position computed from the seek percent differs from the
                    // current one.
                    TextPosition textPosition = mPageSwitcher.getBookCore().computeJumpPosition(percent);
                    if (!mPageSwitcher.getBookCore().getCurReadPosition().equals(textPosition)) {
                        jumpToChapterByMenu(textPosition);
                    }
                    StatisticsManager.postClickAction(new DataTrackItem.Builder()
                            .setEventId("br_botbar_progress_slide").setCbid(mBookId)
                            .setChapId(String.valueOf(getCurChapterIndex())).build());
                }

                @Override
                public Double getCurPercent() {
                    // In scroll mode the percent is computed for the chapter on screen, not for
                    // the bookmark's chapter.
                    if(isScrollPage()){
                        int curChapterIndex = ((ReaderPageScrollContentView) getPageContentView())
                                .getCurrentShowChapterIndex();
                        return mPageSwitcher.getBookCore().getCurReadPercentByScrollPage(curChapterIndex);
                    }
                    return mPageSwitcher.getBookCore().getCurReadPercent();
                }

                @Override
                public String getChapterName() {
                    // Chapter names for the seek bar: an epub looks up the chapter containing the
                    // position, and an online book names the position's chapter index.
                    if (isEpub()) {
                        long chapterIndex = mPageSwitcher.getBookCore().getCurReadPosition().startPoint;
                        return getEpubChapterName(chapterIndex);
                    } else {
                        int chapterIndex = getCurChapterIndex();
                        return getOnlineChapterName(chapterIndex);
                    }
                }

                @Override
                public String changeChapterPage(double percent) {
                    if (isEpub()) {
                        TextPosition textPosition = mPageSwitcher.getBookCore().computeJumpPosition(percent);
                        long chapterPid = textPosition.startPoint;
                        return getEpubChapterName(chapterPid);
                    } else {
                        TextPosition textPosition = mPageSwitcher.getBookCore().computeJumpPosition(percent);
                        return getOnlineChapterName(textPosition.chapterIndex);
                    }
                }

                @Override
                public void onPrevChapter() {
                    // Previous chapter in an epub. From the chapter containing the current
                    // position, it walks back from index-1 to the first mark whose percent string
                    // is "1". With index 5 and only mark 2 matching, it jumps to 2; with no match
                    // it uses index-1. Index 0 or less stops.
                    if (isEpub()) {
                        if (mEpubChapterMarks == null || mEpubChapterMarks.size() == 0) {
                            return;
                        }
                        TextPosition curPosition = mPageSwitcher.getBookCore().getCurReadPosition();
                        int curIndex = ClazzConvert4ReaderEngine.getChapterIndexForHardCover(mEpubChapterMarks,
                                curPosition.startPoint);
                        if (curIndex <= 0) {
                            return;
                        }
                        int tempCurIndex = curIndex - 1;
                        for (int i = tempCurIndex; i >= 0; i--) {
                            if (mEpubChapterMarks.get(i).getPercentStr().equals("1")) {
                                tempCurIndex = i;
                                break;
                            }
                        }
                        curIndex = tempCurIndex <= 0 ? 0 : tempCurIndex;
                        TextPosition textPosition = new TextPosition();
                        textPosition.setStartPoint(mEpubChapterMarks.get(curIndex).getStartPoint());
                        jumpToChapterByMenu(textPosition);
                        SeekBarPrevNextShow showStr = new SeekBarPrevNextShow();
                        prevOrNextForHardCover(showStr, curIndex);
                        mReaderMenuDialog.refreshChapterText(showStr.prev, showStr.next);
                        mReaderMenuDialog.refreshChapter();
                    } else {
                        // Online books stop at chapter 1; otherwise they jump to the start of the
                        // previous chapter.
                        if (getCurChapterIndex() <= 1) {
                            return;
                        }
                        TextPosition textPosition = new TextPosition();
                        textPosition.setPosition(getCurChapterIndex() - 1, 0L);
                        jumpToChapterByMenu(textPosition);
                    }
                    StatisticsManager.postClickAction(new DataTrackItem.Builder()
                            .setEventId("br_botbar_progress_pre").setCbid(mBookId)
                            .setChapId(String.valueOf(getCurChapterIndex())).build());
                }

                @Override
                public void onNextChapter() {
                    // Next chapter in an epub: searches forward from index+1 for a mark whose
                    // percent string is "1", or keeps index+1. It jumps only when that mark's
                    // percent string is "1" or its path does not end with "trial". At the last
                    // chapter there is no mark, and nothing happens.
                    if (isEpub()) {
                        if (mEpubChapterMarks == null || mEpubChapterMarks.size() == 0) {
                            return;
                        }
                        TextPosition curPosition = mPageSwitcher.getBookCore().getCurReadPosition();
                        int curIndex = ClazzConvert4ReaderEngine.getChapterIndexForHardCover(mEpubChapterMarks,
                                curPosition.startPoint);
                        int tempCurIndex = curIndex + 1;
                        BookMark mark = null;
                        if (curIndex < mEpubChapterMarks.size() - 1) {
                            for (int i = tempCurIndex; i < mEpubChapterMarks.size(); i++) {
                                if (mEpubChapterMarks.get(i).getPercentStr().equals("1")) {
                                    tempCurIndex = i;
                                    break;
                                }
                            }
                            curIndex = tempCurIndex > mEpubChapterMarks.size() ? mEpubChapterMarks.size() - 1
                                    : tempCurIndex;
                            mark = mEpubChapterMarks.get(curIndex);
                        }
                        if (mark != null && ("1".equals(mark.getPercentStr())
                                || !mark.getBookPath().endsWith("trial"))) {
                            TextPosition textPosition = new TextPosition();
                            textPosition.setStartPoint(mark.getStartPoint());
                            jumpToChapterByMenu(textPosition);
                            SeekBarPrevNextShow showStr = new SeekBarPrevNextShow();
                            prevOrNextForHardCover(showStr, curIndex);
                            mReaderMenuDialog.refreshChapterText(showStr.prev, showStr.next);
                            mReaderMenuDialog.refreshChapter();
                        } else {
                            return;
                        }
                    } else {
                        // Online books stop at the input's file count; otherwise they jump to the
                        // start of the next chapter.
                        if (getCurChapterIndex() >= ((MultiFileReaderInput) mReaderInput).getFileCount()) {
                            return;
                        }
                        TextPosition textPosition = new TextPosition();
                        textPosition.setPosition(getCurChapterIndex() + 1, 0L);
                        jumpToChapterByMenu(textPosition);
                    }
                    StatisticsManager.postClickAction(new DataTrackItem.Builder()
                            .setEventId("br_botbar_progress_next").setCbid(mBookId)
                            .setChapId(String.valueOf(getCurChapterIndex())).build());
                }
            });
            mReaderMenuDialog.setOnReaderStyleChangedListener(new ReaderMenuDialog.OnReaderStyleChangedListener() {
                @Override
                public void onStyleChanged(int style) {
                    // A style change also turns night mode off (see styleChange).
                    styleChange(style);
                    StatisticsManager.postClickAction(new DataTrackItem.Builder().setEventId("br_botbar_bg")
                            .setCbid(mBookId).setChapId(String.valueOf(getCurMark().getCurChapterId()))
                            .setDid(String.valueOf(style)).build());
                }
            });
            //有导航栏的设备上监听返回键事件
            if (ScreenModeUtil.checkDeviceHasNavigationBar(this)) {
                // On devices with a navigation bar, back while the top bar is showing cancels the
                // menu and runs back(false), which may show the add-to-shelf prompt or finish.
                mReaderMenuDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (getReaderMenuTopBarDialog().isShowing() && keyCode == KeyEvent.KEYCODE_BACK) {
                            if (mReaderMenuDialog != null && mReaderMenuDialog.isShowing()) {
                                mReaderMenuDialog.cancel();
                            }
                            back(false);
                            return true;
                        }
                        return false;
                    }
                });
            }
            //字体切换监听
            mReaderMenuDialog.setFontListener(new ReaderMenuDialog.FontListener() {
                @Override
                public void zoom(float data) {
                    // In scroll mode a text size change reopens the chapter on screen with -12, so
                    // openOnlineBook neither preloads the next chapter nor updates the bookmark.
                    // It then rebuilds scroll data for that chapter and preloads its neighbours.
                    // In page mode the switcher rescales.
                    if(isScrollPage()){
                        int curChapterIndex = ((ReaderPageScrollContentView) getPageContentView())
                                .getCurrentShowChapterIndex();
                        getCurMark().setCurChapterId(curChapterIndex);
                        getCurMark().setFetchChapterId(curChapterIndex);
                        getPageContentView().setTextSize((int) data);
                        openOnlineBook(getCurMark(), -12, false);
                        getPageContentView().updateScrollData(curChapterIndex, null, false, true);
                        refreshPage(true);
                        startPreLoadChapterByScrollPage(getCurMark());
                    }else {
                        getPageContentView().setForceUpdate(true);
                        mPageSwitcher.zoom(data);
                    }
                }
            });
            //debug监听
            mReaderMenuDialog.setDebugListener(new ReaderMenuDialog.DebugListener() {
                @Override
                public void startDebugView() {
                    // Opens DebugActivity and closes the reader.
                    Intent intent = new Intent(ReaderPageOpenGLActivity.this, DebugActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
        }
        // Applied on every call, not only when the menu is built.
        mReaderMenuDialog.setTheMinBrightness(getApplicationContext(), true);
        return mReaderMenuDialog;
    }

    private QTxtPageWrapper getTxtPageWrapper() {
        // The cast holds for online text books; epub callers do not use it.
        return (QTxtPageWrapper) mPageSwitcher.getBookCore().getPageWrapper();
    }

    private String getUserBalanceCountStr() {
        return mUserBalance == null ? "" : mUserBalance.getUserTotalBalanceMsg();
    }

    private double getUserTotalBalance() {
        return mUserBalance == null ? 0.0 : mUserBalance.getUserTotalBalance();
    }

    /**
     * 跳转批量下载（未登录时先登录）
     */
    private void goToDownload() {
        // If the user is not logged in, it logs in first. On success it sends 1120 and calls
        // itself again on the main thread (the login answers on the network queue's thread), so
        // the download resumes without a second tap. Failure shows a toast, and cancel does nothing.
        if (isLogin()) {
            closeMenu();
            // An epub with charge type 2 gets the buy-whole-book dialog instead. Otherwise the
            // batch download screen opens with the bookmark, the charge type and the current
            // chapter id, and a 20002 result for request 10002 adds the book to the shelf.
            if (mChargeType == 2 && isEpub()) {
                showFragmentDialog(1, 1002);
            } else {
                Intent intent = new Intent(this, ChapterBatchDownloadActivity.class);
                intent.putExtra("resultBookmark", getCurMark());
                intent.putExtra("charge_type", mChargeType);
                OpenOnlineChapter chapter = ChapterOutlineHelper.searchChapterByIndex(mBookId, getCurChapterIndex());
                if (chapter != null) {
                    intent.putExtra("chapter_id", chapter.chapterId);
                }
                startActivityForResult(intent, 10002);
            }
        } else {
            login(this, new ILoginCallback() {
                @Override
                public void onFailure(String errMsg) {
                    showToast("\u767b\u9646\u5931\u8d25");
                }

                @Override
                public void onSuccess(String token) {
                    Message.obtain(getHandler(), 1120).sendToTarget();
                    getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            goToDownload();
                        }
                    });
                }

                @Override
                public void onCancel() {}
            });
        }
    }

    /**
     * 跳转目录页
     */
    private void goToReaderChapter() {
        try {
            Intent intent = new Intent(this, ReaderCatalogueActivity.class);
            Bundle bundle = new Bundle();
            // For an epub, the bookmark's chapter id is set to the chapter containing the current
            // point before the mark is passed to the catalogue.
            if (isEpub()) {
                List<BookMark> chapterMarks = mEpubChapterMarks;
                if (chapterMarks != null && chapterMarks.size() > 0) {
                    TextPosition curReadPosition = mPageSwitcher.getBookCore().getCurReadPosition();
                    int chapterIndexForHardCover = ClazzConvert4ReaderEngine.getChapterIndexForHardCover(mEpubChapterMarks,
                            curReadPosition.point);
                    getCurMark().setCurChapterId(chapterIndexForHardCover);
                }
            }
            bundle.putParcelable("resultBookmark", getCurMark());
            // Only read format 0 passes the book's cover path.
            if (mReadFormat == 0) {
                bundle.putString("resultBookCover", mCurBook.getCoverPath());
            }
            intent.putExtras(bundle);
            // Result 10001 comes back to onActivityResult: 20001 finishes the reader and other
            // codes go to handleChapterListResult. From API 23 the same bundle is also passed as
            // the options argument.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                startActivityForResult(intent, 10001);
            } else {
                ActivityCompat.startActivityForResult(this, intent, 10001, bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void goToSetting() {
        getReaderMenuDialog().showSetting();
    }

    /**
     * 目录页返回后跳转到所选章节
     */
    private void handleChapterListResult(int resultCode, Intent intent) {
        // Jumps to the chapter picked in the catalogue when the result is RESULT_OK (-1). Scroll
        // mode jumps by chapter index. An epub chapter that is charged and not subscribed shows
        // the buy dialog; otherwise the epub jumps exactly to its start point. Page mode jumps to
        // the chapter offset. The menu closes after any of these.
        if (-1 == resultCode && intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                OpenOnlineChapter chapter = (OpenOnlineChapter) extras.getSerializable("resultChapter");
                if (chapter != null) {
                    if (isScrollPage()) {
                        TextPosition position = new TextPosition();
                        int chapterIndex = ChapterOutlineHelper.searchIndexByChapterId(mBookId,
                                chapter.getChapterId());
                        position.setChapterOffset(chapterIndex, chapter.getStartPoint());
                        position.fromChapter = true;
                        jumpWithPointForScrollPage(position, chapterIndex);
                    } else if (isEpub()) {
                        if (chapter.isCharge == 1 && chapter.isSubscribe == 0) {
                            showFragmentDialog(1, 1002);
                        } else {
                            long startPoint = chapter.getStartPoint();
                            TextPosition position = new TextPosition();
                            position.setStartPoint(startPoint);
                            jumpWithPoint(position, false, false, true);
                        }
                    } else {
                        TextPosition position = new TextPosition();
                        position.setChapterOffset(ChapterOutlineHelper.searchIndexByChapterId(mBookId, chapter.getChapterId()),
                                chapter.getStartPoint());
                        position.fromChapter = true;
                        jumpWithPoint(position, false, true, false);
                    }
                    closeMenu();
                }
            }
        }
    }

    /**
     * 按错误码处理错误页的点击
     */
    private void handleErrorPageMsg(int chapterIndex) {
        // Acts on a tap on the error page by error code. 5002 opens the catalogue. 6001
        // re-authenticates and 6007 logs in, each then reopening the book. 7001 runs
        // FockUtil.getEncrypt and then retries. 5001 and 6010 open the book store page and finish.
        // Every other code retries at once with 21002. Nothing happens without pay info or an
        // error.
        PayPageController payPageController = getPayPageController();
        if (payPageController != null) {
            PayPageController.PayPageInfo payPageInfo = payPageController.getPayPageInfo(chapterIndex);
            if (payPageInfo != null && payPageInfo.getError() != null) {
                int errCode = payPageInfo.getError().getErrCode();
                if (errCode != 5001) {
                    if (errCode == 5002) {
                        goToReaderChapter();
                        return;
                    }
                    if (errCode == 6001) {
                        autoAuth(new ILoginCallback() {
                            @Override
                            public void onSuccess(String token) {
                                // The reopen is posted so openBook runs on the handler's thread.
                                getHandler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        openBook();
                                    }
                                });
                            }

                            @Override
                            public void onCancel() {}

                            @Override
                            public void onFailure(String errMsg) {}
                        });
                        return;
                    }
                    if (errCode == 6007) {
                        login(this, new ILoginCallback() {
                            @Override
                            public void onSuccess(String token) {
                                getHandler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        openBook();
                                    }
                                });
                            }

                            @Override
                            public void onCancel() {}

                            @Override
                            public void onFailure(String errMsg) {}
                        });
                        return;
                    }
                    if (errCode != 6010) {
                        if (errCode != 7001) {
                            getHandler().sendEmptyMessage(21002);
                            return;
                        }
                        FockUtil.getEncrypt(this, new FockUtil.IFockCallback() {
                            @Override
                            public void onSuccess() {
                                getHandler().sendEmptyMessage(21002);
                            }
                        });
                        return;
                    }
                }
                // 5001、6010：打开书城页并关闭阅读页
                String ptag = Config.UserConfig.getPtag(this);
                String bookStoreH5Url = ServerUrls.getBookStoreH5Url(getApplicationContext(), ptag);
                if (ReadEngineConfigHandle.getInstance().getHostProvider() != null) {
                    ReadEngineConfigHandle.getInstance().getHostProvider().openH5Page(this, bookStoreH5Url);
                }
                finish();
            }
        }
    }

    private void handleOnlineNeedPayResult(BookMark mark, OpenOnlineChapter chapter) {
        // Posts 1112 with the chapter's code in arg1 and the chapter in obj. arg2 stays 0, which
        // handleOnlineVipOrPayMessage uses as fromBuyType. A null mark is ignored.
        if (mark == null) {
            return;
        }
        mark.getCurChapterId();
        mark.getFetchChapterId();
        Message message = new Message();
        message.what = 1112;
        message.arg1 = chapter.getCode();
        message.obj = chapter;
        getHandler().sendMessage(message);
    }

    private void handleOnlineNeedPayResultForScrollPage(NetProtocolTask task, BookMark mark, OpenOnlineChapter chapter) {
        // Scroll-mode variant: posts 1113 and sets arg2 to 1 when the fetch ran in the background,
        // so the handler passes false to updateScrollData and only redraws.
        if (mark != null && chapter != null) {
            mark.getCurChapterId();
            mark.getFetchChapterId();
            Message message = new Message();
            message.what = 1113;
            message.arg1 = chapter.getCode();
            message.arg2 = task.isRunInBackground() ? 1 : 0;
            message.obj = chapter;
            getHandler().sendMessage(message);
        }
    }

    /**
     * 根据登录状态和余额切换付费页状态，滚动模式下插入购买页
     */
    private void handleOnlineVipOrPayMessage(Message message) {
        // Sets the chapter's pay page from login state and balance. Not logged in gives 1005;
        // logged in with enough cash gives 1003, otherwise 1009. The button text for chapter or
        // whole-book purchase is chosen by isChapterPay. Nothing is done unless pay info for the
        // chapter already exists. In scroll mode, a full-screen buy page holding the preview text
        // is also stored in the scroll page array under the chapter index.
        OpenOnlineChapter chapter = (OpenOnlineChapter) message.obj;
        if (chapter == null) {
            return;
        }
        int chapterIndex = chapter.getChapterIndex();
        String chapterName = chapter.getChapterName();
        PayPageController payPageController = getPayPageController();
        if (payPageController != null && payPageController.getPayPageInfo(chapterIndex) != null) {
            PageIndex clearPageIndex = payPageController.getPayPageInfo(chapterIndex).getClearPageIndex();
            if (!isLogin()) {
                changePayPageStatus(1005, chapterIndex, -1,
                        getString(R.string.paypage_needlogin),
                        getString(R.string.paypage_tip_needlogin),
                        clearPageIndex, chapterName, chapter);
            } else {
                boolean cashEnough = chapter.isCashEnough();
                boolean chapterPay = chapter.isChapterPay();
                if (cashEnough) {
                    changePayPageStatus(1003, chapterIndex, message.arg2,
                            getString(chapterPay ? R.string.paypage_pay_chapter : R.string.paypage_pay_all),
                            getString(R.string.paypage_tip_needpurchase),
                            clearPageIndex, chapterName, chapter);
                } else {
                    changePayPageStatus(1009, chapterIndex, message.arg2,
                            getString(chapterPay ? R.string.paypage_charge : R.string.paypage_charge_all),
                            getString(R.string.paypage_tip_needpurchase),
                            clearPageIndex, chapterName, chapter);
                }
            }
            if (isScrollPage()) {
                QTxtPage page = new QTxtPage();
                page.setFillScreen(true);
                page.setPageEnum(ReaderPageEnum.PAGE_TYPE_BUY);
                page.setChapterIndex(chapterIndex);
                xa.PreviewText previewText = new xa.PreviewText(chapter.getPreviewStr());
                page.addLineToEnd(new TextLineInfo(null, previewText, chapterIndex));
                getTxtPageWrapper().getScrollPageArray().put(chapterIndex, page);
                boolean runInBackground = message.arg2 == 1;
                Log.e("ScrollPage", "insert vip index = " + chapterIndex);
                // A foreground result passes true to updateScrollData and preloads the
                // neighbouring chapters; a background one passes false and redraws the screen.
                if (!runInBackground) {
                    getPageContentView().updateScrollData(chapterIndex, chapter, true, true);
                    startPreLoadChapterByScrollPage(getCurMark());
                } else {
                    getPageContentView().updateScrollData(chapterIndex, chapter, false, true);
                    getPageContentView().refreshScreen();
                }
            }
        }
    }

    /**
     * 打开图书失败时展示错误页
     */
    private void handleOpenBookErrorMsg(@NonNull Message message) {
        // Shows the error page after an open, chapter list, chapter, download or DRM failure
        // (1111, 21001, 21015, 21021, 21022). The loading dialog is hidden and initAfterBookInfo
        // runs (a no-op when already done), so the switcher and pay controller exist even when
        // book info itself failed.
        cancelLoadingDialog();
        initAfterBookInfo();
        Object obj = message.obj;
        if (obj != null) {
            OpenError error = (OpenError) obj;
            PayPageController payPageController = getPayPageController();
            if (payPageController != null) {
                int curChapterIndex = getCurChapterIndex();
                // Scroll mode reports -1 when there is no provider, so the error is filed under
                // chapter 0.
                if (isScrollPage() && curChapterIndex == -1) {
                    curChapterIndex = 0;
                }
                // Only an existing pay info receives the error and status -999, with the re-get
                // button and the error text.
                if (payPageController.getPayPageInfo(curChapterIndex) != null) {
                    payPageController.setChapterIndex(curChapterIndex);
                    payPageController.getPayPageInfo(curChapterIndex).setError(error);
                    changePayPageStatus(-999, curChapterIndex, -1,
                            getString(R.string.paypage_reget),
                            error.getErrMsg(), PageIndex.current, "", null);
                }
                // Scroll mode also inserts an error page for the chapter and moves the view to its
                // top.
                if (isScrollPage()) {
                    QTxtPage page = new QTxtPage();
                    page.setPageEnum(ReaderPageEnum.PAGE_TYPE_ERROR);
                    page.setChapterIndex(curChapterIndex);
                    getTxtPageWrapper().getScrollPageArray().put(curChapterIndex, page);
                    getPageContentView().setCurrentScrollPos(curChapterIndex, 0);
                    getPageContentView().updateScrollData(curChapterIndex, null, true, true);
                }
                StatisticsManager.postImpressionAction(new DataTrackItem.Builder().setEventId("br_error_pgshow").setCbid(mBookId).build());
            }
        }
    }

    private void initAdManager() {
        TencentVideoAdManager manager = new TencentVideoAdManager();
        mAdManager = manager;
        manager.init(getApplication());
    }


    /**
     * 初始化图书信息之后的操作（如何渲染布局）
     */
    private void initAfterBookInfo() {
        // Sets up the page switcher once, from the launch bookmark; it runs after book info
        // arrives (21014) or from the error handler.
        if (!mHasInitPageSwitcher) {
            // 兼容翻页两种模式（左右翻页和上下滚动）
            if (isEpub() && isScrollPage()) {
                // Epub pages are shown in mode 1 when scroll mode was chosen; mNeedChangeAnimMode
                // makes doStop store mode 3 again.
                Config.ReaderConfig.setAnimMode(this, 1);
                mNeedChangeAnimMode = true;
            }

            // Order matters: the switcher is initialised with the mark, then gets layers, view
            // factory, view mode, style and text size. The book core then gets the book id and the
            // handler, and the pay controller gets the listener that draws its states.
            mPageSwitcher.init(mInitMark);
            mPageSwitcher.initPageLayers(mBookId, mAdManager);
            mPageSwitcher.setFactory(new ReaderViewFactory(this, mBookId));
            mPageSwitcher.setViewMode(Config.ReaderConfig.getAnimMode(this));
            mPageSwitcher.initStyle(Config.ReaderConfig.getStyle(this));
            mPageSwitcher.setTextSize(Config.ReaderConfig.getTextSize(this));
            if (mPageSwitcher.getBookCore() != null) {
                mPageSwitcher.getBookCore().setBookId(Long.parseLong(mBookId));
                mPageSwitcher.getBookCore().registerHandler(handler);
                if (getPayPageController() != null){
                    getPayPageController().setListener(payPageListener);
                }
            }
            if (getPageContentView() != null) {
                getPageContentView().setRunInBackground(false);
            }
            // The battery receiver is registered here, after the page context exists. onDestroy
            // unregisters it inside a try because this step may not have run.
            try {
                registerReceiver(mBatteryInfoReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            } catch (Exception e) {
                e.printStackTrace();
            }

            mHasInitPageSwitcher = true;
        }
    }


    /**
     * 初始化文件切章对象
     */
    private void initChapterList() {
        // For an epub, a database task loads the chapter marks for the current book path. When
        // none are stored, it registers a parser listener and starts parsing unless parsing has
        // already started; result code 300 posts 2001. Stored marks, and any non-epub book, post
        // 2001 at once; the handler only logs it.
        if (isEpub()) {
            TaskHandler.getInstance().addTask(new DBTask() {
                @Override
                public void run() {
                    mEpubChapterMarks = BookMarkDBHandle.getInstance().getEpubChapterBookmarks(mCurBook.getBookPath());
                    if (mEpubChapterMarks == null) {
                        ChapterParser.getInstance().registerChapterCompleteListener(new ChapterParser.ChapterParserListener() {
                            @Override
                            public void parserListener(int resultCode, BookMark curBookmark) {
                                if (resultCode == 300) {
                                    handler.sendEmptyMessage(2001);
                                }
                            }
                        });
                        if (!ChapterParser.getInstance().isStarted()) {
                            ChapterParser.getInstance().parse(mCurBook.getEncoding(), mCurBook.getBookPath(), mCurBook.getBookName());
                        }
                    } else {
                        handler.sendEmptyMessage(2001);
                    }
                }
            });
        } else {
            handler.sendEmptyMessage(2001);
        }
    }

    private void initDisplayCutoutMode() {
        // Hardware acceleration is enabled on the window when the system reports it; from API 28,
        // content may extend into display cutouts on the short edges.
        if (SysUtil.isHardWardAccelerated()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
    }

    private void initEpubDownloadService() {
        // Download manager of type 1001, listening to every task state; doDestroy stops it and
        // removes the listener.
        mDownloadProxy = (DownloadBookManagerDelegate) TaskModuleCenter.createTaskManagerDelegate(1001);
        mDownloadProxy.registerStateChangeListener(TaskStateEnum.values(), taskStateChangeListener);
        mDownloadProxy.startService(getApplicationContext());
    }

    private void initLineSpace() {
        // Fixed line, paragraph and footnote spacing. The status bar height becomes the top
        // padding of text and headers, so the first line sits below the status bar.
        AppContextHolder.lineSpaceScale = 1.5f;
        AppContextHolder.paragraphSpaceScale = 2.0f;
        AppContextHolder.footnoteLineSpaceScale = 2.0f;
        int taSize = SysUtil.getStatusBarHeight(this);
        PagePaintContext.setPaddingTop(taSize);
        ReaderPageBezelLessParams.setExtraPaddingTop(taSize);
        EpubPageHeaderView.setPaddingTop(taSize);
        PageHeaderView.setPaddingTop(taSize);
    }

    private void initNavigationBar() {
        mImmerseModeService = new ImmerseModeService(this);
        mIsNavigationBarShow = SysUtil.isNavigationBarShow(this);
        mImmerseModeService.setNavigationBarShow(mIsNavigationBarShow);
    }

    private void initPageBottomAdv() {
        // The ad view starts hidden and is laid out just below the screen: its top is at
        // ScreenHeight and its bottom 90 dp (in pixels) lower. It also listens for page changes.
        mPageBottomAdvLayout = (PageBottomAdvLayout) findViewById(R.id.page_bottom_ad);
        mPageBottomAdvLayout.init(getApplicationContext(), mBookId);
        mPageBottomAdvLayout.setVisibility(View.GONE);
        int y = AppConstants.UIConstants.ScreenHeight + UIUtil.dip2px(90.0F);
        mPageBottomAdvLayout.layout(0, AppConstants.UIConstants.ScreenHeight, AppConstants.UIConstants.ScreenWidth, y);
        mPageSwitcher.addPageChangeListener(mPageBottomAdvLayout);
    }

    private void initReceiver() {
        // Battery updates pass level and scale (defaulting to 0 and 100) to the scroll view or the
        // page context, once a page context exists.
        mBatteryInfoReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                    int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                    int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                    if(mPageSwitcher != null && mPageSwitcher.getPageContext() != null) {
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

        // The reload action reloads the current chapter; the download-complete action only shows a
        // toast. Registration failures are only logged.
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

    private boolean isOnlineLastPage(int pageType) {
        // Epubs never reach this. For page types 3, 4 and 5, an online book is on its last page
        // when the current chapter reaches the total count, e.g. chapter 120 of 120.
        if (isEpub()) return false;
        if (pageType == 3 || pageType == 4 || pageType == 5) {
            BookMark mark = getCurMark();
            return mark.getCurChapterId() >= mark.getTotalChapterCount();
        }
        return false;
    }

    private void initStyleFromUserConfig() {
        // Loads the persisted auto-buy setting into the static field that the pay page toggles.
        Config.ReaderConfig.isAutoBuy = Config.ReaderConfig.getAutoBuy(this);
    }

    private void initTxtDataFinishedByLocalFile() {
        // Places text read from a local chapter file, once (message 1128). A DownloadMark auto
        // bookmark skips this, and it only runs for online books that read successfully and have
        // no text yet. Scroll mode restores the saved scroll offset and preloads neighbouring
        // chapters; page mode redraws. Message 1122 then marks the stored bookmark as read. An
        // exception sets the read-failure flag, which blocks area taps.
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

    private boolean initTxtDataFinishedByOnline(BookMark mark) {
        // Shows an online chapter once it is loaded (message 1110). It acts only when pay info
        // exists for the current chapter: that pay page is closed (999) first, then the chapter is
        // read into the input. A failed read puts the re-get button (1001) on the mark's chapter;
        // success copies the chapter id and name onto the current bookmark. Returns true whenever
        // pay info existed, whether or not the read worked.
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
                        // Scroll mode rebuilds scroll data and preloads both neighbours; page mode
                        // redraws and preloads the next chapter.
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
                    // Epubs count as read here without touching the input.
                    isSuccessReaded = true;
                }
            } catch (Exception e) {
                Log.e(YWOpenBaseActivity.TAG, "readOnline failed!", e);
            }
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
        // Format 1 is an online text book, and anything else is treated as an epub. The value
        // starts from the intent (default 1) and is overwritten by book info.
        return mBookFormat != 1;
    }

    private boolean isScrollPage() {
        // Read from config on every call, so an animation mode change takes effect everywhere at
        // once.
        return Config.ReaderConfig.isScrollPage(this);
    }

    private boolean judgeShouldFinish() {
        // Keeps the screen only when an input exists and the book core is ready; otherwise it
        // finishes and returns true, which lets the loading dialog consume back.
        if (mReaderInput != null && mPageSwitcher.getBookCore().isReady()) {
            return false;
        }
        finish();
        return true;
    }

    private void jumpToChapterByMenu(TextPosition position) {
        // Menu jump. An epub needs chapter marks; it jumps, then works out prev/next from the
        // chapter at the new offset. Scroll mode jumps by chapter index. Page mode refuses while
        // the current pay page is in progress (1000). The menu's chapter labels and buttons are
        // refreshed afterwards.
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
        // The book core gives a fraction from 0 to 1, which is shown as a percentage: 0.375
        // becomes 37.5. Online books use the file count as the seek step count.
        double curProgress = mPageSwitcher.getBookCore().getCurReadPercent();
        getReaderMenuDialog().showProgress(curProgress* 100);

        SeekBarPrevNextShow show = new SeekBarPrevNextShow();
        if (!isEpub()) {
            getReaderMenuDialog().setStep(((MultiFileReaderInput) mReaderInput).getFileCount());
            prevOrNext(show);
        } else {
            TextPosition pos = mPageSwitcher.getBookCore().getCurReadPosition();
            int id = ClazzConvert4ReaderEngine.getChapterIndexForHardCover(mEpubChapterMarks, pos.offset);
            prevOrNextForHardCover(show, id);
        }

        getReaderMenuDialog().refreshChapterText(show.prev, show.next);
    }

    private void jumpWithPoint(TextPosition position, boolean keepHeadPage, boolean isChapterJump, boolean isExactJump) {
        try {
            // hard cover books and chapters the input already holds are jumped to in place
            boolean inPlace = isEpub() || (position.chapterIndex == getCurChapterIndex()
                    && ((IReaderInput) mReaderInput).checkExist(position.chapterIndex));
            if (inPlace) {
                mPageSwitcher.getBookCore().gotoPosition(position, isChapterJump, isExactJump, keepHeadPage);
                refreshCurrentPage(true);
            } else {
                // Otherwise the head page is left, the bookmark repointed, and the chapter opened
                // or fetched with the layout flag set; keepPoint stops the start point from being
                // reset.
                mPageSwitcher.getBookCore().goAwayHeadPage();
                BookMark curMark = getCurMark();
                curMark.setStartPoint(position.startPoint);
                curMark.setFetchChapterId(position.chapterIndex);
                if (position.keepPoint) {
                    curMark.setNeedResetPoint(false);
                }
                openOnlineBook(curMark, curMark.getFetchChapterId(), true);
            }
            // Both paths force a content update and jump, and the head page is left afterwards
            // unless keepHeadPage is set. Exceptions are only logged.
            getPageContentView().setForceUpdate(true);
            mPageSwitcher.jump();
            if (!keepHeadPage) {
                mPageSwitcher.getBookCore().goAwayHeadPage();
            }
        } catch (Exception e) {
            Log.e(YWOpenBaseActivity.TAG, "jumpWithPoint", e);
        }
    }

    private void jumpWithPointForScrollPage(TextPosition position, int chapterIndex) {
        // Scroll-mode jump: the bookmark is pointed at the target and marked read, and the view's
        // scroll position for the chapter is reset to 0. When openOnlineBook finds the chapter
        // locally (1), the view builds data for it or scrolls to it. A fetch (2) shows the chapter
        // later through the chapter messages.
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

    private boolean jumpWithoutNetConnect(TextPosition from, TextPosition to) {
        // Jump check without network, for online books. The page cache is reset. Returns false
        // when staying in a chapter that is not local, and true (after closing pay page 0) when
        // the target is local. Otherwise it switches to the target with the download button (1001)
        // and returns false. Epubs return false.
        int fromChapter = from.chapterIndex;
        int toChapter = to.chapterIndex;
        if (!isEpub()) {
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
        // Must run before initPageBottomAdv and openBook, which use the switcher; the handler and
        // both listeners are attached here.
        mPageSwitcher = (ReaderPageSwitcherLayout) findViewById(R.id.pageSwitcher);
        mPageSwitcher.setHandler(handler);
        mPageSwitcher.setOnAreaClickListener(areaClickListener);
        mPageSwitcher.setTurnPageListener(turnPageListener);
    }

    private void initView() {
        // Wraps the inflated reader layout in a flip container, which becomes the content view. In
        // landscape with a visible navigation bar, the right size includes the bar: a 1920 px
        // width with a 126 px bar gives 2046.
        mFlipContainerLayout = new FlipContainerLayout(this);

        final View rootView = getLayoutInflater().inflate(R.layout.reader_page_layout, null);

        int screenWidth = getResources().getDisplayMetrics().widthPixels;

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

    private void loadBookInfo() {
        // Loads the saved auto bookmark synchronously before requesting book info. A code 0 answer
        // is parsed with Gson. Its bid becomes the old bid and its cbid the book id, both copied
        // to the launch mark. Charge type, format (which decides isEpub) and subscribe state are
        // stored before 21014 continues the open. Other codes and parse errors post 21015 with an
        // OpenError, which shows the error page.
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
                        String oldBid = bookInfo.getBid();
                        if (!TextUtils.isEmpty(oldBid)) {
                            mOldBid = oldBid;
                            mInitMark.setOldBid(Long.parseLong(oldBid));
                        }

                        String bookId = bookInfo.getCbid();
                        if (!TextUtils.isEmpty(bookId)) {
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
                            // Same pay and status tags as the page-turn impression: 2 limit free,
                            // 1 charged, 0 free; status 0 when it equals the fixed label; an empty
                            // chapter tag while the chapter is not yet in the outline.
                            String bookPay = isLimitFree == 1 ? "2" : (bookInfo.getIsCharge() == 1 ? "1" : "0");
                            String bookStatus = "\u8fde\u8f7d\u4e2d".equals(bookInfo.getStatus()) ? "0" : "1";
                            OpenOnlineChapter chapter = ChapterOutlineHelper.searchChapterByIndex(mBookId, getCurChapterIndex());

                            String chapterPay = "";
                            if (chapter == null) {
                                chapterPay = "";
                            } else {
                                if (chapter.getIsCharge() == 1) {
                                    chapterPay = "1";
                                } else {
                                    chapterPay = "0";
                                }
                            }
                            StatisticsManager.postImpressionAction(new DataTrackItem.Builder().setEventId("br_pshow").setCbid(mBookId).setBookStatus(bookStatus).setBookPay(bookPay).setChapStatus(chapterPay).setChapId(String.valueOf(getCurChapterIndex())).setSp(mSP).build());
                        }
                    } else {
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

    private void initReadTime() {
        // First upload after 3*60*1000 = 180000 ms, the same period the runnable reposts with.
        // Needs mBookId, so it must run after getBookMarkFromIntent.
        handler.postDelayed(readTimeUploadRunnable, 3*60*1000);
        Application context = getApplication();
        DelegateApp.application = context;
        Context c = getApplicationContext();
        String guid = Config.UserConfig.getLoginGuid(c);
        long tempGUid = 0;
        if(!TextUtils.isEmpty(guid)) {
            try {
                tempGUid = Long.parseLong(guid);
            } catch (Exception ex) {
                // a guid that is not a number counts as no user
            }
        }
        BookDbHelper.ReadTimeParams params = new BookDbHelper.ReadTimeParams();
        params.guid = tempGUid;
        // A null book id counts as 0; the helper starts timing at once.
        params.bookId = mBookId == null ? 0L : Long.parseLong(mBookId);
        mReadTime = new BookDbHelper(params);
        mReadTime.start();
    }

    private void loadChapterListFromDB() {
        // Loads the chapter list on a database task. A stored list goes into the outline cache, is
        // wrapped into the launch mark, and posts 21000 so reading starts from the cache. An empty
        // one clears the stored rebuild sign. Either way the network list is then requested, with
        // a flag saying whether the cache was used.
        DBTask dbTask = new DBTask() {
            @Override
            public void run() {
                List<OpenOnlineChapter> dbChapterList = ChapterListDBHandle.getInstance(mBookId).getChapterListFromDB();
                if (dbChapterList.size() > 0) {
                    OpenOnlineOutline outline = ChapterListDBHandle.listToModel(dbChapterList);
                    outline.bookId = mBookId;
                    ChapterOutlineHelper.putOutline(mBookId, outline);
                    ChapterOutlineHelper.wrapChapterListInfo(mInitMark);
                    Message.obtain(getHandler(), 21000).sendToTarget();
                } else {
                    ChapterListDBHandle.getInstance(mBookId).updateChapterRebuildSign(mBookId, "");
                }

                loadChapterListFromNet(dbChapterList.size() > 0);
            }
        };
        TaskHandler.getInstance().addTask(dbTask);
    }


    /**
     * 从网络读取在线书目录
     *
     * @param hasCache 数据库中是否已有目录
     */
    private void loadChapterListFromNet(final boolean hasCache) {
        // Requests the chapter list with the stored rebuild sign. Code 0 caches the outline (empty
        // volume names get a default label), rewrites the database in the background and records
        // limit-free chapters; it posts 21000 only when the cache did not already start reading.
        // Code 6002 is an error only without a cache, and then clears the sign. Other codes and
        // parse errors post 21001, which shows the error page.
        String sign = ChapterListDBHandle.getInstance(mBookId).getChapterRebuildSign(mBookId);
        INetJsonTaskListener listener = new INetJsonTaskListener() {
            @Override
            public void onConnectionError(NetProtocolTask task, int status, String desc) {
                String errDesc = HttpConstant.getQueryErrorMsg(status, desc);
                handleError(status, errDesc);
            }

            private void handleError(int status, String desc) {
                OpenError error = new OpenError(status, desc);
                Message.obtain(getHandler(), 21001, error).sendToTarget();
            }

            @Override
            public void onConnectionReceiveData(NetProtocolTask task, String taskData, long timestamp) {
                try {
                    JSONObject obj = new JSONObject(taskData);
                    int code = obj.optInt("code");
                    String message = obj.optString("message");
                    String data = obj.optString("data");
                    if (code == 0) {
                        OpenOnlineOutline model = new Gson().fromJson(data, OpenOnlineOutline.class);
                        if (model.volumeList != null && model.volumeList.size() > 0) {
                            for (OpenBookVolume volume : model.volumeList) {
                                if (TextUtils.isEmpty(volume.volumeName)) {
                                    // 卷名为空时使用正文卷
                                    volume.volumeName = "正文卷";
                                }
                            }
                        }
                        ChapterOutlineHelper.putOutline(mBookId, model);
                        ChapterOutlineHelper.wrapChapterListInfo(mInitMark);
                        updateDownloadChapter(model);

                        addBookLimitChapterList();

                        if (!hasCache) {
                            Message.obtain(getHandler(), 21000).sendToTarget();
                        }

                    } else if (code == 6002) {
                        if (!hasCache) {
                            String errDesc = HttpConstant.getQueryErrorMsg(code, message);
                            ChapterListDBHandle.getInstance(mBookId).updateChapterRebuildSign(mBookId, "");
                            handleError(code, errDesc);
                        }

                    } else {
                        handleError(code, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    handleError(-10006, HttpConstant.getErrorMessage(-10006));
                }
            }
        };

        OpenGetChapterListTask chapterListTask = new OpenGetChapterListTask(mBookId, sign, listener);
        TaskHandler.getInstance().addTask(chapterListTask);
    }


    private void loadEpubDownloadInfo() {
        // Requests the epub file address. It asks for "trial" unless the book is subscribed or
        // limit free; then it asks for "qteb" and clears mIsEpubTrailOpenBook. Success stores the
        // address and limit-free flag on the cached book info and posts 21020; errors post 21021.
        // Nothing happens without book info.
        mInitMark.setType(3);
        OpenBookInfo bookInfo = ChapterOutlineHelper.getBookInfo(mBookId);
        if (bookInfo == null) {
            return;
        }
        String fetchBookType = "trial";
        if (bookInfo.getIsSubscribe() == 1 || bookInfo.getIsLimitFree() == 1) {
            fetchBookType = "qteb";
            mIsEpubTrailOpenBook = false;
        }

        INetJsonTaskListener listener = new INetJsonTaskListener() {
            @Override
            public void onConnectionError(NetProtocolTask task, int status, String desc) {
                String errDesc = HttpConstant.getQueryErrorMsg(status, desc);
                handleError(status, errDesc);
            }

            private void handleError(int status, String desc) {
                OpenError error = new OpenError(status, desc);
                Message.obtain(getHandler(), 21021, error).sendToTarget();
            }

            @Override
            public void onConnectionReceiveData(NetProtocolTask task, String taskData, long timestamp) {
                try {
                    JSONObject obj = new JSONObject(taskData);
                    int code = obj.optInt("code");
                    String message = obj.optString("message");
                    JSONObject jsonData = obj.optJSONObject("data");
                    if (code == 0) {
                        int price = jsonData.optInt("price");
                        int isSubscribe = jsonData.optInt("isSubscribe");
                        int isCharge = jsonData.optInt("isCharge");
                        int isLimitFree = jsonData.optInt("isLimitFree");
                        String cosFileUrl = jsonData.optString("cosFileUrl");

                        OpenBookInfo bookInfo = ChapterOutlineHelper.getBookInfo(mBookId);
                        if (bookInfo != null) {
                            bookInfo.setEpubDownloadUrl(cosFileUrl);
                            bookInfo.setIsLimitFree(isLimitFree);
                        }

                        Message.obtain(getHandler(), 21020).sendToTarget();
                    } else {
                        String errDesc = HttpConstant.getQueryErrorMsg(code, message);
                        handleError(code, errDesc);
                    }
                } catch (Exception e) {
                    handleError(-10006, HttpConstant.getErrorMessage(-10006));
                }
            }
        };

        OpenGetEpubBookFileTask epubInfoTask = new OpenGetEpubBookFileTask(mBookId, fetchBookType, listener);
        TaskHandler.getInstance().addTask(epubInfoTask);

    }

    /**
     * 获取用户账户余额
     *
     * @param alertDialog 随结果消息一并发送的对话框
     */
    private void loadUserBalance(final AlertDialog alertDialog) {
        // Fetches account balances: type 1 fills the coin fields and type 2 the ticket fields, and
        // other types are ignored. Success posts 8000011; every failure, including an empty list,
        // posts 8000012. Both carry the dialog so the handler can update it.
        INetJsonTaskListener listener = new INetJsonTaskListener() {
            @Override
            public void onConnectionError(NetProtocolTask task, int status, String desc) {
                Message.obtain(getHandler(), 8000012, alertDialog).sendToTarget();
            }

            @Override
            public void onConnectionReceiveData(NetProtocolTask task, String taskData, long timestamp) {
                try {
                    JSONObject obj = new JSONObject(taskData);
                    int code = obj.optInt("code");
                    String message = obj.optString("message");
                    String data = obj.optString("data");
                    if (code == 0) {
                        List<OpenAccount> userBalanceList = new Gson().fromJson(data, new TypeToken<List<OpenAccount>>() {
                        }.getType());
                        if (userBalanceList.size() <= 0) {
                            Message.obtain(getHandler(), 8000012, alertDialog).sendToTarget();
                            return;
                        }
                        mUserBalance = new UserBalance();
                        for (OpenAccount item : userBalanceList) {
                            if (item.getType() == 1) { //书币
                                mUserBalance.setBalance(item.getValue());
                                mUserBalance.setBalanceName(item.getTypeName());
                                mUserBalance.setBalanceActualValue(item.getActualValue());
                            } else if (item.getType() == 2) { //书券
                                mUserBalance.setTicket(item.getValue());
                                mUserBalance.setTicketName(item.getTypeName());
                                mUserBalance.setTicketActualValue(item.getActualValue());
                            }
                        }
                        Message.obtain(getHandler(), 8000011, alertDialog).sendToTarget();
                    } else {
                        Message.obtain(getHandler(), 8000012, alertDialog).sendToTarget();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Message.obtain(getHandler(), 8000012, alertDialog).sendToTarget();
                }
            }
        };

        OpenGetAccountTask task = new OpenGetAccountTask(listener);
        TaskHandler.getInstance().addTask(task);
    }


    private void onCheckChargeResult(int resultStatus) {
        // Continues after a successful charge, at most once per charge. For an online book whose
        // pay page at the given index is in 1009 (not enough cash), it switches to 1003 and posts
        // 1212 after 150 ms to buy. Without a controller, or for an epub, it posts 400008, and the
        // handler buys only while mIsCharge4Buy is set.
        if (mStartBuyBook) {
            mStartBuyBook = false;
            if (!isEpub()) {
                PayPageController payPageController = getPayPageController();
                if (payPageController != null) {
                    PayPageController.PayPageInfo info = payPageController.getPayPageInfo(resultStatus);
                    if (info != null && info.getStatus() == 1009) {
                        String payText = getString(R.string.paypage_pay_chapter);
                        String tipText = getString(R.string.paypage_tip_needpurchase);
                        changePayPageStatus(1003, info.getChapterId(),
                                info.getFromBuyType(), payText, tipText, info.getClearPageIndex(), "",
                                info.getOnlineChapter());

                        Message msg = Message.obtain();
                        msg.what = 1212;
                        msg.obj = resultStatus;
                        getHandler().sendMessageDelayed(msg, 150);
                        mIsCharge4Buy = false;
                    }
                } else {
                    if (mIsCharge4Buy) {
                        Message.obtain(getHandler(), 400008).sendToTarget();
                    }
                }
            } else {
                Message.obtain(getHandler(), 400008).sendToTarget();
            }
        }
    }

    private void onShow() {
        // A pending resume request forces full screen once; otherwise full screen follows the last
        // focus value.
        if (mIsReadyOnResume) {
            setFullScreen(true);
            mIsReadyOnResume = false;
        } else {
            setFullScreen(mHasFocus);
        }
    }

    private void openBook() {
        // Without intent extras there is nothing to open. Otherwise it shows the loading dialog
        // and requests book info, which continues through 21014. It also runs again for retries
        // and after re-authentication.
        if (getIntent().getExtras() == null) {
            finish();
            return;
        }

        showLoading(getString(R.string.readonlie_loading));
        loadBookInfo();
        GlobalPopupHelper.openGlobalPopup(this);
    }

    private void openEpubBook() {
        // Opens an epub that needs no download. The auto bookmark is built (type 2) or repointed
        // at the current file. It gets the old bid, and a book status of 50 when the status equals
        // a fixed label, else 10. The pay page shows loading with the short name, and the book
        // core opens the mark on an IO task.
        boolean trail = mInitMark == null || !mInitMark.epubNeedDownload();
        if (trail) {
            if (mAutoBookMark == null) {
                mAutoBookMark = MarkBuilder.buildMark(mCurBook.getBookNetId())
                        .setBookName(mCurBook.getBookName())
                        .setBookPath(mCurBook.getBookPath())
                        .setAuthor(mCurBook.getAuthor())
                        .setFormat(mCurBook.getReadType())
                        .setFileLength(mCurBook.getLength())
                        .setType(2);
            } else {
                mAutoBookMark.setBookPath(mCurBook.getBookPath());
            }
            mAutoBookMark.setOldBid(Long.parseLong(mOldBid));
            OpenBookInfo bookInfo = ChapterOutlineHelper.getBookInfo(mBookId);
            if (bookInfo != null) {
                String bookStatus = bookInfo.getStatus();
                if ("完本".equals(bookStatus)) {
                    mAutoBookMark.setBookStatus(50);
                } else {
                    mAutoBookMark.setBookStatus(10);
                }
            }
            // Index -1 with fromBuyType 10000 only sets the title, without looking up an online
            // chapter name.
            changePayPageStatus(1000, -1,
                    10000, ReadCommonUtil.getStringById(R.string.webpage_loading),
                    "", PageIndex.current, mAutoBookMark.getBookShortName(), null);

            IOTask openBookTask = new IOTask() {
                @Override
                public void run() {
                    mPageSwitcher.getBookCore().openBook(mAutoBookMark);
                }
            };
            TaskHandler.getInstance().addTask(openBookTask);
            mIsSuccessReaded = true;
        }
    }

    /**
     * @param bookMark   要打开的章节书签
     * @param resultCode 读取方式，-11 上一章，-10 下一章
     * @param bLayout    是否已完成排版，滚动翻页时为 true 则预加载章节
     * @return 1 成功，0 失败，2 需要从网络获取章节
     */
    private int openOnlineBook(BookMark bookMark, int resultCode, final boolean bLayout) {
        // Besides the documented codes, -12 is passed by zoom and preloads: like -10 and -11, it
        // neither updates the current bookmark nor clears bitmaps, and unlike -10 it never
        // preloads the next chapter in page mode. A non-empty local chapter file is read at once;
        // otherwise a fetch may start and 2 is returned.
        getCurMark().setReadNext(true);
        File file = MarkUtil.getChapterFile(bookMark, resultCode);
        if (file == null) {
            return 0;
        }

        if (file.exists() && file.length() > 0) {
            boolean fabricCache = false;
            if (resultCode != -11) {
                // -11 never rebuilds the cache and -10 always does. Other codes rebuild when the
                // start point is not the file length: start 0 in a 2048-byte file gives true.
                fabricCache = resultCode == -10 || bookMark.getStartPoint() != file.length();
            }

            // Reads through a clone, so the caller's mark changes only after a successful read.
            // The clone's chapter is the fetch id, and its start point is 0 when a reset is
            // requested.
            BookMark tempMark = bookMark.clone();
            tempMark.setCurChapterId(bookMark.getFetchChapterId());
            if (!bookMark.isNeedResetPoint()) {
                tempMark.setStartPoint(bookMark.getStartPoint());
            } else {
                tempMark.setStartPoint(0);
            }

            boolean success = inputOnlineBook(tempMark);

            // After a read at a kept position, both marks request a reset, so the next open starts
            // at 0.
            if (!bookMark.isNeedResetPoint()) {
                tempMark.setNeedResetPoint(true);
                bookMark.setNeedResetPoint(true);
            }
            if (success) {
                try {
                    String chapterName = getOnlineChapterName(tempMark.getCurChapterId());
                    int chapterId = tempMark.getCurChapterId();
                    bookMark.setCurChapterId(chapterId);
                    bookMark.setChapterName(chapterName);

                    if (!isScrollPage()) {
                        // Page mode preloads the next chapter from its start after a forward open;
                        // scroll mode preloads both neighbours when layout is requested.
                        if (resultCode == -10) {
                            // 自动预缓存
                            BookMark nextChapterMark = bookMark.clone();
                            nextChapterMark.setStartPoint(0); // 从头开始读取
                            getOnlineProvider().startPreLoadNextChapter(nextChapterMark);
                        }
                    } else {
                        if (bLayout) {
                            startPreLoadChapterByScrollPage(bookMark);
                        }
                    }

                    boolean shouldUpdate = false;
                    // Only explicit chapter opens update the current bookmark and clear every
                    // cached page bitmap.
                    if (resultCode != -12 && resultCode != -10 && resultCode != -11) {
                        shouldUpdate = true;
                    }

                    if (shouldUpdate) {
                        getCurMark().setCurChapterId(chapterId);
                        getCurMark().setChapterName(chapterName);
                        mPageSwitcher.resetBitmapCache();
                    }

                    mPageSwitcher.setText(mReaderInput, fabricCache, shouldUpdate, bLayout);
                    return 1;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }

            }

            return 0;
        }

        // Previous and next opens clear the matching page; every other open clears the current
        // page.
        PageIndex page = PageIndex.current;
        if (resultCode == -11) {
            page = PageIndex.previous;
        } else if (resultCode == -10) {
            page = PageIndex.next;
        }
        // With no local file, a fetch starts unless the chapter lies beyond the input's file count
        // of a finished book; 2 is returned either way.
        if (bookMark.getFetchChapterId() <= ((MultiFileReaderInput) mReaderInput).getFileCount() || !bookMark.isFinished()) {
            fetchOnlineChapter(bookMark, page, false);
        }
        return 2;
    }


    private void prevOrNext(SeekBarPrevNextShow alwaysShow) {
        // Enables prev/next only for online chapter reading with a multi-file input: prev unless
        // the current chapter is the first file, next unless it is the last.
        alwaysShow.prev = false;
        alwaysShow.next = false;

        if (QRBook.isOnlineChapterRead(mReadFormat)) {
            if (mReaderInput instanceof MultiFileReaderInput) {
                MultiFile multiFile = ((MultiFileReaderInput) mReaderInput)
                        .getMultiFile();
                if (multiFile != null && !multiFile.isFirstFile(getCurChapterIndex())) {
                    alwaysShow.prev = true;
                }
                if (multiFile != null && !multiFile.isLastFile(getCurChapterIndex())) {
                    alwaysShow.next = true;
                }
            }
        }
    }

    private void prevOrNextForHardCover(SeekBarPrevNextShow alwaysShow, int chapterIndex) {
        // Epub prev is enabled from chapter index 1 on. Next needs a following mark whose path is
        // not exactly "trial", or whose percent string is "1" on a path ending in "trial".
        alwaysShow.prev = false;
        alwaysShow.next = false;

        if (chapterIndex > 0) {
            alwaysShow.prev = true;
        }

        BookMark nextMark = null;
        if (chapterIndex < mEpubChapterMarks.size() - 1) {
            nextMark = mEpubChapterMarks.get(chapterIndex + 1);
        }
        if (nextMark != null) {
            if (!nextMark.getBookPath().equals("trial") ||
                    ("1".equals(nextMark.getPercentStr()) && nextMark.getBookPath().endsWith("trial"))) {
                alwaysShow.next = true;
            }
        }
    }

    private void refreshCurrentPage(boolean cleanCache) {
        // Clears only the current page bitmap. While a purchase state is shown, an OpenGL content
        // view also updates its next page, and then the switcher redraws.
        if (cleanCache) {
            mPageSwitcher.resetBitmapCache(PageIndex.current);
        }

        if (mIsPurchaseChapter) {
            if (getPageContentView() instanceof ReaderPageGLContentView) {
                ((ReaderPageGLContentView) getPageContentView()).updateNextPage();
            }
        }
        mPageSwitcher.invalidate();
    }

    private void refreshPage(boolean cleanCache) {
        // Always forces a content update. With cleanCache, every page bitmap is cleared and
        // redrawn now. Without it, the clear and redraw are posted only when no page-turn
        // animation is running; during an animation nothing more happens.
        getPageContentView().setForceUpdate(true);
        if (cleanCache) {
            mPageSwitcher.resetBitmapCache();
            mPageSwitcher.invalidate();
        } else if (!mPageSwitcher.getAnimationProvider().inAnimating()) {
            // 不在翻页动画中时，投递到消息队列中再刷新
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mPageSwitcher.resetBitmapCache();
                        mPageSwitcher.invalidate();
                    }
                });
            }
        }
    }

    private void reloadCurrentChapter(int currentChapterId) {
        // Redraws, points the current bookmark at the chapter, and reloads it through the online
        // provider; the result arrives as message 1110 or as a pay or error message.
        if (mPageSwitcher != null) {
            mPageSwitcher.resetBitmapCache();
            mPageSwitcher.invalidate();
        }
        // 重新加载当前章节内容
        getCurMark().setCurChapterId(currentChapterId);
        getCurMark().setFetchChapterId(currentChapterId);
        getOnlineProvider().loadChapterContent(getCurMark());
    }
    private void startDownloadEpub(DownloadBookTask task) {
        // Starts or resumes the epub download according to the check result. 0 creates a task,
        // removing it again if creation fails. 1 and 5 restart, 6 resumes, and 3 reports the
        // download is already running. 2 and 4 restart a trial but ask through dialog 1005 for a
        // full book. A missing address posts error -99990 through 21021.
        if (TextUtils.isEmpty(task.getDownloadUrl())) {
            OpenError error = new OpenError(-99990, HttpConstant.getQueryErrorMsg(-99990, "下载地址不存在"));
            Message.obtain(getHandler(), 21021, error).sendToTarget();
            return;
        }
        //获取epub的下载状态
        int result = EpubDownloadUtil.checkNeedDownload(mDownloadProxy, task.getName(), task.getVersion(), task.getBookFormat());
        boolean isTrial = task.getBookFormat().equalsIgnoreCase("trial");
        switch (result) {
            case 0:
                if (mDownloadProxy.createTask(task)) {
                    showToast("《" + task.getName() + "》" + "已开始下载");
                } else {
                    mDownloadProxy.removeTask(task);
                    showToast("下载失败，请稍后再试");
                }
                break;
            case 1:
                mDownloadProxy.restartTask(task);
                break;
            case 3:
                showToast("《" + task.getName() + "》" + "正在下载中");
                break;
            case 2:
            case 4:
                if (isTrial) {
                    mDownloadProxy.restartTask(task);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", result);
                    bundle.putSerializable("task", task);
                    showFragmentDialog(0, 1005, bundle);
                }
                break;
            case 6:
                mDownloadProxy.resumeTask(task);
                showToast("《" + task.getName() + "》" + "已开始下载");
                break;
            case 5:
                mDownloadProxy.restartTask(task);
                showToast("《" + task.getName() + "》" + "已开始下载");
                break;
            default:
                break;
        }
    }
    private void setNightMode() {
        // Pushes the current night mode into both menu dialogs, creating them if needed.
        getReaderMenuTopBarDialog().setNightMode(Config.ReaderConfig.isNightMode);
        getReaderMenuDialog().setNightMode(Config.ReaderConfig.isNightMode);
    }
    // 获取章节目录和epub是否可下载
    private void startOpenBook() {
        //如果非Epub书籍
        if (!isEpub()) {
            // Online books load the chapter list. An epub needs a login before its download
            // address is requested; otherwise login dialog 1004 is shown.
            loadChapterListFromDB();
        } else {
            if (isLogin()) {
                loadEpubDownloadInfo();
            } else {
                showFragmentDialog(1004);
            }
        }
    }

    /**
     * 收费书籍的下载和订阅
     */
    private boolean showDownload() {
        // Limit-free books never show download. Other books do, except a subscribed epub; missing
        // book info counts as not limit free.
        OpenBookInfo bookInfo = ChapterOutlineHelper.getBookInfo(mBookId);
        if (bookInfo == null || bookInfo.getIsLimitFree() != 1) {
            // 已订阅的epub不再显示下载
            if (isEpub() && mIsSubscribe == 1) {
                return false;
            }
            return true;
        }
        return false;
    }
    private void showHelperDialog() {
        // Shows the reader guide once: the config flag is cleared before showing, so a failed show
        // is not retried, and the impression is logged either way. Called when the loading dialog
        // is dismissed.
        if (Config.ReaderConfig.getReadShowHelpView(this)) {
            Config.ReaderConfig.setReadShowHelpView(this, 0);
            if (!isFinishing()) {
                try {
                    mReaderHelperDialog = new WeakReference<>(new ReaderHelperDialogFragment(
                            mBookId));
                    mReaderHelperDialog.get().show(getSupportFragmentManager(), "ReaderHelperDialogFragment");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            StatisticsManager.postImpressionAction(new DataTrackItem.Builder().setEventId("br_newguid")
                    .setCbid(mBookId).build());
        }
    }
    private void statCurrentPage() {

        // Logs chapter start on the first page and chapter end on the last page of an online
        // chapter, with the same tags as the other impressions. Middle pages and missing outline
        // data log nothing.
        if (!isEpub()) {//非Epub
            QTxtPage page = getTxtPageWrapper().getCurPage();
            OpenBookInfo bookInfo = ChapterOutlineHelper.getBookInfo(mBookId);
            if (bookInfo == null) {
                return;
            }
            OpenOnlineChapter chapter = ChapterOutlineHelper.searchChapterByIndex(mBookId, getCurChapterIndex());
            if (page != null) {
                if (page.isFirstPage()) {
                    if (chapter == null) {
                        return;
                    }
                    String bookPay;
                    if (bookInfo.getIsLimitFree() == 1) {
                        bookPay = "2";
                    } else if (bookInfo.getIsCharge() == 1) {
                        bookPay = "1";
                    } else {
                        bookPay = "0";
                    }
                    String bookStatus = ("连载中").equals(bookInfo.getStatus()) ? "0" : "1";
                    String chapStatus = chapter.getIsCharge() == 1 ? "1" : "0";
                    StatisticsManager.postImpressionAction(new DataTrackItem.Builder().setEventId("br_chap_start")
                            .setCbid(mBookId).setBookStatus(bookStatus).setBookPay(bookPay).setChapStatus(chapStatus)
                            .setChapId(String.valueOf(getCurChapterIndex())).setSp(mSP).build());
                } else if (page.isLastPage()) {
                    if (chapter == null) {
                        return;
                    }
                    String bookPay;
                    if (bookInfo.getIsLimitFree() == 1) {
                        bookPay = "2";
                    } else if (bookInfo.getIsCharge() == 1) {
                        bookPay = "1";
                    } else {
                        bookPay = "0";
                    }
                    String bookStatus = ("连载中").equals(bookInfo.getStatus()) ? "0" : "1";
                    String chapStatus = chapter.getIsCharge() == 1 ? "1" : "0";
                    StatisticsManager.postImpressionAction(new DataTrackItem.Builder().setEventId("br_chap_end")
                            .setCbid(mBookId).setBookStatus(bookStatus).setBookPay(bookPay).setChapStatus(chapStatus)
                            .setChapId(String.valueOf(getCurChapterIndex())).setSp(mSP).build());
                }
            }
        }
    }

    /**
     * 设置全屏
     */
    private void setFullScreen(boolean hasFocus) {
        // Multi-window mode never goes full screen; the immerse background is reapplied each time.
        mHasFocus = hasFocus;
        if (mImmerseModeService != null) {
            if (UIUtil.isInMulti(this)) {
                mImmerseModeService.setFullScreenAndNavigationStatus(false);
            } else {
                mImmerseModeService.setFullScreenAndNavigationStatus(hasFocus);
            }
            mImmerseModeService.setImmerseReaderBackground();
        }
    }


    private void startOpenOnlineBook(BookMark bookMark) {
        // Opens an online book at bookMark. Chapter 0 becomes 1, so chapter ids here start at 1. A
        // new QRTxtBook and a ReaderOnlineInput sized by the total chapter count replace any
        // previous input, which is closed first.
        if (bookMark.getCurChapterId() == 0) {
            bookMark.setCurChapterId(1);
        }

        mOnlineProvider = getOnlineProvider();

        QRTxtBook book = new QRTxtBook(bookMark, 4);
        mCurBook = book;
        book.setEncodingStr(Encoder.decodeAdapter(book.getEncoding()));
        mCurBook.setReadType(1);

        if (mReaderInput != null) {
            mReaderInput.close();
            mReaderInput = null;
        }

        mReaderInput = new ReaderOnlineInput(mCurBook, bookMark.getTotalChapterCount());

        mPageSwitcher.setInput(mReaderInput);
        // A non-empty local chapter file is read at once, and when the read succeeds 1128 places
        // the text. Otherwise the chapter is fetched, or for a finished book beyond the input's
        // file count, the end page (1004) is shown.
        File chapterFile = MarkUtil.getChapterFile(bookMark, -12);
        if (chapterFile.exists() && chapterFile.length() > 0) {
            mIsSuccessReaded = inputOnlineBook(bookMark);
            if (mIsSuccessReaded) {
                Message.obtain(getHandler(), 1128, mInitMark).sendToTarget();
            }
        } else {
            // 要读的章节超出已有章节文件时直接切换章节
            if (bookMark.getFetchChapterId() > ((MultiFileReaderInput) mReaderInput).getFileCount() && bookMark.isFinished()) {
                switchChapter(bookMark.getFetchChapterId(), PageIndex.current, 1004, false);
                mHasInitText = true;
            } else {
                // 同步书架的书签不重置阅读位置
                if (mAutoBookMark != null && mAutoBookMark.getSynBook()) {
                    // A synced auto bookmark keeps its start point.
                    bookMark.setNeedResetPoint(false);
                }
                fetchOnlineChapter(bookMark, PageIndex.current, false);
            }
            // The cover is requested here only when the chapter was not local; message 1128
            // requests it on the local path.
            downloadBookCover();
        }
    }

    private void startOpenEpubBook() {
        // Opens the epub or text file at the launch bookmark's path. The encryption flag comes
        // from the file_encrypt extra (default 2) or from the file's tail. Encoding -1 only probes
        // the file, 101 builds an epub input, and any other value a text input. An epub input with
        // flag 0 is then checked with Drm.
        if (mInitMark == null) {
            return;
        }
        String path = mInitMark.getBookPath();
        String name = mInitMark.getBookName();
        String auth;
        if (mInitMark.getAuthor() != null) {
            auth = mInitMark.getAuthor();
        } else {
            auth = ReadCommonUtil.getStringById(R.string.anonymity);
        }
        int encodeType = mInitMark.getEncoding();

        int encryptFlag;
        if (getIntent().hasExtra("file_encrypt")) {
            encryptFlag = getIntent().getIntExtra("file_encrypt", 2);
        } else {
            // 获取加密标志
            File file = new File(path);
            EpubFileInfo epubFileInfo = null;
            if (file.exists()) {
                // 文件尾部标记：epu0、pda0 表示加密文件
                RandomAccessFile raf = null;
                try {
                    // Tail layout, for a 10,000-byte file: seek to 9960, skip 16 bytes and then 1
                    // byte, read the 4-byte tag at 9977–9980 and the flag byte at 9981. Tag "epu0"
                    // or "pda0" (case ignored) keeps that byte, and any other tag gives 0. A
                    // missing file or a read error leaves no info, and the flag becomes 2.
                    raf = new RandomAccessFile(file, "r");

                    raf.seek(file.length() - 40);
                    byte[] bf = new byte[16];
                    raf.read(bf);
                    new String(bf, "utf-8");
                    raf.read();
                    byte[] byteArray = new byte[4];
                    raf.read(byteArray);
                    String type = new String(byteArray, "utf-8");
                    int encryptType = raf.read();

                    int book_type = 0;
                    if ("epu0".equals(type.toLowerCase())) {
                        book_type = 101;
                    } else if ("pda0".equals(type.toLowerCase())) {
                        book_type = 102;
                    }
                    if (book_type != 0) {
                        epubFileInfo = new EpubFileInfo();
                        epubFileInfo.encryptFlag = encryptType;
                    } else {
                        epubFileInfo = new EpubFileInfo();
                        epubFileInfo.encryptFlag = 0;
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (raf != null) {
                            raf.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            encryptFlag = epubFileInfo != null ? epubFileInfo.encryptFlag : 2;
        }

        if (-1 == encodeType) {
            File file = new File(path);
            InputStream is = null;
            try {
                // For a path without one of the book extensions, the first four bytes must exist;
                // otherwise an EOFException is raised and logged.
                if (!(path.toLowerCase().endsWith(".epub") || path.toLowerCase().endsWith(".qteb")
                        || path.toLowerCase().endsWith(".teb") || path.toLowerCase().endsWith(".trial"))) {
                    is = new FileInputStream(file);
                    if ((is.read() | is.read() | is.read() | is.read()) < 0) {
                        throw new EOFException();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                engineconfig.FontSettingsManager.getInstance().logger.e("checkEncodeType", "checkEncodeType failed!", false);
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        // 关闭失败时忽略
                    }
                }
            }
        } else if (101 == encodeType) {
            mCurBook = QREPubBook.createBookForFile(path, Long.parseLong(mBookId));
            if (mReaderInput != null) {
                mReaderInput.close();
            }
            mReaderInput = new ReaderEpubInput(mCurBook);
        } else {
            QRTxtBook book = new QRTxtBook(name, path, auth, encodeType, Long.parseLong(mBookId));
            mCurBook = book;
            try {
                mReaderInput = new ReaderTxtFileInput(book);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (mCurBook != null) {
            // Book fields come from the launch mark, and the input is handed to the switcher
            // before DRM is checked.
            mCurBook.setEncryptedFlag(encryptFlag);
            mCurBook.setBookLocalId(mBookId);
            mCurBook.setReadType(mInitMark.getFormat());
            mCurBook.setAuthor(mInitMark.getAuthor());
            mCurBook.setBookName(mInitMark.getBookName());
            mPageSwitcher.setInput(mReaderInput);
            if(mReaderInput != null && mReaderInput instanceof ReaderEpubInput && mReaderInput.getCurBook() != null){//EPUB类型需要鉴权
                if(mCurBook.getEncryptedFlag() == 0){
                    Drm drm = new Drm(ReaderPageOpenGLActivity.this,mCurBook.getBookPath());
                    // Local DRM result: -2 checks online (as a trial when the path ends in
                    // ".trial") and updates the loading text; -1 and 1 post error 21022; 0 opens
                    // the book; 2 asks for login. Other codes do nothing.
                    int errorCode = drm.identifyLocal();//先本地鉴权
                    switch (errorCode){
                        case -2://联网鉴权
                            if (loadingDialog != null
                                    && loadingDialog.isShowing()) {
                                loadingDialog.setMessage("联网鉴权中，请稍候...");
                            }
                            boolean mIsTrial = path.endsWith(".trial");
                            drm.identifyBook(mBookId,mIsTrial);
                            break;
                        case -1:
                            OpenError error = new OpenError(errorCode,
                                    HttpConstant.getQueryErrorMsg(errorCode, "Epub解析失败"));
                            Message.obtain(getHandler(), 21022, error).sendToTarget();
                            break;
                        case 1:
                            OpenError error2 = new OpenError(errorCode,
                                    HttpConstant.getQueryErrorMsg(errorCode, "Epub解析失败"));
                            Message.obtain(getHandler(), 21022, error2).sendToTarget();
                            break;
                        case 0:
                            openEpubBook();
                            break;
                        case 2:
                            showFragmentDialog(1004);
                            break;
                    }
                }
            }
        }
    }
    private void startPreLoadChapterByScrollPage(BookMark bookMark) {
        // Clones the mark twice so setting start point 0 does not move the caller's position, then
        // preloads the previous and next chapters.
        BookMark bookMark1 = bookMark.clone();
        bookMark1.setStartPoint(0);
        getOnlineProvider().startPreLoadPrevChapter(bookMark1);

        BookMark bookMark2 = bookMark.clone();
        bookMark2.setStartPoint(0);
        getOnlineProvider().startPreLoadNextChapter(bookMark2);
    }

    private void styleChange(int style) {
        try {
            // Any style change leaves night mode first, which is how changeNightMode turns it off;
            // the style is stored only after it was applied.
            Config.ReaderConfig.isNightMode = false;
            Config.ReaderConfig.setNightMode(this, Config.ReaderConfig.isNightMode);
            setNightMode();
            if (null != mPageSwitcher) {
                mPageSwitcher.changeStyle(style);
                refreshPage(true);
            }
            Config.ReaderConfig.setStyle(this, style);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void switchChapter(int chapterIndex, PageIndex pageIndex, int status, boolean paramBoolean) {
        String btnMsg = "";
        String pageTitle = "";
        OpenOnlineChapter localOnlineChapter = null;
        BookMark localBookMark = getCurMark();
        // Points the current bookmark and the input at chapterIndex, offset 0, and sets the pay
        // page by status: 1001 shows the get-chapter button, 1000 a progress page, 1004 the end or
        // serial page. Other statuses leave the pay page alone.
        localBookMark.setCurChapterId(chapterIndex);
        localBookMark.setFetchChapterId(chapterIndex);
        OpenOnlineChapter mChapter = ChapterOutlineHelper.searchChapterByIndex(mBookId, localBookMark.getFetchChapterId());
        if (mChapter != null) {
            localBookMark.setChapterName(mChapter.chapterName);
        }
        TextPosition localTextPosition = new TextPosition();
        localTextPosition.setPosition(chapterIndex, 0L);
        // The input switches with no file path; inputOnlineBook supplies the chapter file later.
        try {
            ((ReaderOnlineInput) this.mReaderInput).switchFile(null, localTextPosition);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (status == 1001) {
            changePayPageStatus(status, chapterIndex, 0, getString(R.string.paypage_getchapter), "", pageIndex, "", null);
        } else {
            if (status == 1000) {
                String title = pageTitle;
                Object localObject = localOnlineChapter;
                PayPageController localPayPageController = getPayPageController();
                PayPageController.PayPageInfo localPayPageInfo;
                if (localPayPageController != null) {
                    localPayPageController.setChapterIndex(chapterIndex);
                    localPayPageInfo = localPayPageController.getPayPageInfo(chapterIndex);
                    if (localPayPageInfo != null) {
                        localObject = localPayPageInfo.getOnlineChapter();
                        // Progress button text is the buying text while mClickPayBtn is set, and
                        // the loading text otherwise, with previews cleared. Loading type 1 is
                        // used for buying or when paramBoolean is set, and 0 otherwise.
                        if (mClickPayBtn) {
                            btnMsg = getString(R.string.paypage_buying);
                            title = "";
                            localPayPageInfo.setLoadingType(1);
                        } else if (paramBoolean) {
                            btnMsg = getString(R.string.paypage_loading);
                            title = "";
                            if (localObject != null) {
                                ((OpenOnlineChapter) localObject).setPreviewStr("");
                            }
                            localPayPageInfo.setLoadingType(1);
                        } else {
                            btnMsg = getString(R.string.paypage_loading);
                            title = "";
                            if (localObject != null) {
                                ((OpenOnlineChapter) localObject).setPreviewStr("");
                            }
                            localPayPageInfo.setLoadingType(0);
                        }
                    } else {
                        title = pageTitle;
                        localObject = localOnlineChapter;
                    }
                } else {
                    title = pageTitle;
                    localObject = localOnlineChapter;
                }
                // The title stays empty here, so changePayPageStatus falls back to the chapter's
                // outline name.
                changePayPageStatus(status, chapterIndex, 0, btnMsg, "", pageIndex, title,
                        (OpenOnlineChapter) localObject);
            } else {
                if (status == 1004) {
                    String savedTitle = pageTitle;
                    // A finished book gets the comment button and the end-page title; an
                    // unfinished one passes both empty.
                    if (localBookMark.isFinished()) {
                        btnMsg = getString(R.string.paypage_comment);
                        pageTitle = getResources().getString(R.string.paypage_title_endpage);
                    } else {
                        btnMsg = pageTitle;
                        pageTitle = savedTitle;
                    }
                    changePayPageStatus(1004, localBookMark.getFetchChapterId(), -1, btnMsg, "", pageIndex, pageTitle,
                            null);
                }
            }
        }
    }

    private void updateBuyWholeBookDialog(final AlertDialog mDialog) {
        if (mDialog == null) {
            return;
        }
        // Fills dialog 1002 once the balance has arrived (8000011): it hides the spinner and shows
        // the price in a coloured font with its unit, plus the balance text.
        OpenBookInfo localBookInfo1 = ChapterOutlineHelper.getBookInfo(mBookId);
        if (localBookInfo1 == null) {
            return;
        }
        Object localObject = (ProgressBar) mDialog.findViewById(R.id.pbUserBalance);
        if (localObject != null) {
            ((ProgressBar) localObject).setVisibility(View.GONE);
        }
        localObject = (TextView) mDialog.findViewById(R.id.txvNeedPayMsg);
        if (localObject != null) {
            ((TextView) localObject).setText(Html.fromHtml(new StringBuilder("<font color=\"#FF6D38\">")
                    .append(localBookInfo1.getDisplayBookPrice()).append("</font> ").append
                            (localBookInfo1.getDisplayUnit()).toString()));
        }
        localObject = (TextView) mDialog.findViewById(R.id.txvUserBalance);
        if (localObject != null) {
            ((TextView) localObject).setText(Html.fromHtml(getUserBalanceCountStr()));
        }
        localObject = (TextView) mDialog.findViewById(R.id.btnNotDiscountBuy);
        double availableCash = getUserTotalBalance();
        final int sourcePrice = localBookInfo1.getBookPrice();
        // Equal counts as enough. With price 500 and balance 320, the button offers charging and
        // presets mPayValue to 500, so doCharge keeps the book price. With enough balance, it
        // closes the dialog and buys the whole book.
        final  boolean isBalanceEnough = isCashEnough(sourcePrice, availableCash);
        if (localObject != null) {
            ((TextView) localObject).setText(isBalanceEnough ? R.string.paypage_pay_all : R.string.paypage_charge_all);
            ((TextView) localObject).setOnClickListener(new View.OnClickListener() {
                public void onClick(View paramAnonymousView) {
                    if (isBalanceEnough) {
                        mDialog.dismiss();
                        // 余额够就直接购买
                        doWholeBuy();
                    } else {
                        // 余额不足就充值
                        mPayValue = sourcePrice;
                        doCharge(getCurChapterIndex());
                    }
                }
            });
        }
    }

    private void updateDownloadChapter(final OpenOnlineOutline onlineOutline) {
        TaskHandler.getInstance().addTask(new DBTask() {
            public void run() {
                // On a database task, carries the downloaded flag of stored chapters over to the
                // new list by chapter id. It then rewrites the table: list to outline and back,
                // clear, write. The new rebuild sign is stored only when the write succeeds.
                List<OpenOnlineChapter> dbChapters = ChapterListDBHandle.getInstance(mBookId).getChapterListFromDB();
                ArrayList downloadedChapterIds = new ArrayList();
                for (OpenOnlineChapter chapter : dbChapters) {
                    if (chapter.isDownload()) {
                        downloadedChapterIds.add(chapter.chapterId);
                    }
                }
                List<OpenOnlineChapter> newChapters = ChapterListDBHandle.modelToList(onlineOutline);
                for (OpenOnlineChapter chapter : newChapters) {
                    if (downloadedChapterIds.contains(chapter.chapterId)) {
                        chapter.setDownload(true);
                    }
                }
                OpenOnlineOutline newOutline = ChapterListDBHandle.listToModel(newChapters);
                ChapterListDBHandle.getInstance(mBookId).clearChapterDB();
                newChapters = ChapterListDBHandle.modelToList(newOutline);
                if (ChapterListDBHandle.getInstance(mBookId).writeOnlineChapterDB(newChapters)) {
                    ChapterListDBHandle.getInstance(mBookId).updateChapterRebuildSign(mBookId, onlineOutline.rebuildSign);
                }
            }
        });
    }

    private void uploadReadProgress() {
        // Uploads the read position. The chapter id is looked up for online books and fixed at "1"
        // for an epub, and the start point is at least 1 (0 becomes 1). Connection errors and the
        // parsed answer are not acted on.
        TextPosition readPosition = mPageSwitcher.getBookCore().getCurReadPosition();
        if (readPosition == null) {
            return;
        }

        final String bookId = this.mBookId;

        String chapterId = ChapterOutlineHelper.searchChapterIdByIndex(bookId, readPosition.chapterIndex);
        if (isEpub())
            chapterId = "1";
        long startPoint = readPosition.startPoint;
        if (startPoint <= 0L)
            startPoint = 1L;
        INetJsonTaskListener INetJsonTaskListener = new INetJsonTaskListener() {
            public void onConnectionError(NetProtocolTask task, int status, String desc) {
            }

            public void onConnectionReceiveData(NetProtocolTask task, String taskData, long timestamp) {
                try {
                    JSONObject json = new JSONObject(taskData);
                    int code = json.optInt("code");
                    String msg = json.optString("msg");
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        OpenUploadReadProgressTask OpenUploadReadProgressTask = new OpenUploadReadProgressTask(bookId, chapterId, startPoint, INetJsonTaskListener);
        TaskHandler.getInstance().addTask(OpenUploadReadProgressTask);
    }

    private void uploadReadTime() {
        // 统计阅读时长
        Cursor cursor = null;
        // Stops the counter's timer, then reads up to 100 unreported read-time rows for the
        // logged-in user (0 without a numeric guid), highest id first. Only the first row is
        // uploaded, with the current chapter's id and the current date formatted by
        // DateTimeUtil.sdf6. No rows, a null cursor or a query error upload nothing.
        mReadTime.timer.stop(false);
        String str = Config.UserConfig.getLoginGuid(getApplicationContext());
        long userId = 0L;
        if (!TextUtils.isEmpty(str)) {
            try {
                userId = Long.parseLong(str);
            } catch (Exception e) {
            }
        }
        ArrayList records = new ArrayList();
        try {
            str = "User_id='" + userId + "' and Is_report=0";
            cursor = database.DatabaseHelper.getDatabase().query("user_book_read_time", new String[]{"Id", "Book_id",
                            "End_chapterid", "Starttime", "Endtime", "Read_time", "Book_type", "Book_name",
                            "Chapter_VIP", "Scroll_mode", "Encode_Read_time", "Unlock_Status", "Unlock_Reason", "sp",
                            "extraJson"}, str, null, null, null, "Id desc",
                    String.valueOf(100));
            if (cursor == null)
                return;
            while (cursor.moveToNext())
                records.add(new readtime.ReadTimeRecord(cursor));
        } catch (Exception e) {
            e.printStackTrace();
            records = null;
        }
        if (cursor != null) {
            cursor.close();
        }
        if ((records == null) || (records.size() == 0))
            return;
        int position = 0;
        readtime.ReadTimeRecord record = (readtime.ReadTimeRecord) records.get(position);
        position = getCurChapterIndex();
        str = ChapterOutlineHelper.searchChapterIdByIndex(mBookId, position);
        INetJsonTaskListener INetJsonTaskListener = new INetJsonTaskListener() {
            public void onConnectionError(NetProtocolTask task, int status,
                                          String desc) {
                Log.d("ReaderPageOpenGLActivity", desc);
            }

            public void onConnectionReceiveData(NetProtocolTask task, String taskData, long timestamp) {
                Log.d("ReaderPageOpenGLActivity", taskData);
            }
        };
        OpenAddReadingTimeTask OpenAddReadingTimeTask = new OpenAddReadingTimeTask(mBookId, str,
                DateTimeUtil.sdf6.format(new Date()), record.readTime, String.valueOf(record.startTime), String.valueOf(record.endTime), true, INetJsonTaskListener);
        TaskHandler.getInstance().addTask(OpenAddReadingTimeTask);
    }

    public void addAutoMark() {
        // Saves the reading position as the auto bookmark. Scroll mode takes the position from the
        // chapter on screen and its scroll distance; page mode takes it from the book core. No
        // position saves nothing. An epub stores a mark built by the book core, with its chapter
        // name. An online book rewrites the auto mark's chapter, offset, percent, description,
        // names, time, path, old bid and scroll offset. Both then upload the progress.
        if (mCurBook == null)
            return;

        TextPosition curTextPosition = null;
        if (mAutoBookMark == null) {
            // A missing auto mark adopts the current one, so the online branch always has a mark
            // to update.
            mAutoBookMark = getCurMark();
        }
        if (isScrollPage()) {
            final int i = ((ReaderPageScrollContentView) getPageContentView()).getCurrentShowChapterIndex();
            int pos = ((ReaderPageScrollContentView) getPageContentView()).getScrollYDistance();
            if (mPageSwitcher.getBookCore() != null)
                curTextPosition = mPageSwitcher.getBookCore().getCurReadPositionByScrollPage(i, pos);
        } else {
            if (mPageSwitcher.getBookCore() != null)
                curTextPosition = mPageSwitcher.getBookCore().getCurReadPosition();
        }
        if (curTextPosition == null)
            return;

        if ((mAutoBookMark != null)) {
            if (isEpub()) {// 如果是ePub格式的书籍的话需另外保存
                BookMark bookMark = mPageSwitcher.getBookCore().buildBookMark(1);
                if (bookMark != null) {
                    bookMark.setHasNewContent(false);
                    bookMark.setLastReadChapterName(getEpubChapterName(bookMark.getStartPoint()));
                    bookMark.setFormat(mAutoBookMark.getFormat());
                    bookMark.setOldBid(Long.parseLong(mOldBid));
                    BookMarkDBHandle.getInstance().addAutoBookMark(bookMark, true);
                    String percent = bookMark.getPercentStr();
                    if (!TextUtils.isEmpty(percent) && percent.contains("%"))
                        percent = percent.substring(0, percent.indexOf("%"));
                    if (!"未读".equalsIgnoreCase(percent)) {
                    }
                }
            } else {
                BookMark bookMark = mAutoBookMark;
                if (bookMark == null)
                    bookMark = mPageSwitcher.getBookCore().buildBookMark(4);
                if (bookMark != null) {
                    bookMark.setHasNewContent(false);
                    bookMark.setId(mAutoBookMark.getId());
                    bookMark.setBookId(Long.parseLong(mBookId));
                    bookMark.setCurChapterId(curTextPosition.chapterIndex);
                    bookMark.setStartPoint(curTextPosition.startPoint);
                    bookMark.setFormat(mAutoBookMark.getFormat());
                    bookMark.setRead(true);
                    bookMark.setPercentStr(ReadCommonUtil.getPercentStr(mPageSwitcher.getBookCore().
                            getCurReadPercent()));
                    bookMark.setDescriptionStr(curTextPosition.description);
                    OpenOnlineChapter chapter = ChapterOutlineHelper.searchChapterByIndex(mBookId, curTextPosition.chapterIndex);
                    if (chapter != null) {
                        bookMark.setChapterName(chapter.chapterName);
                        bookMark.setLastReadChapterName(chapter.chapterName);
                    }
                    bookMark.setOperateTime(System.currentTimeMillis());
                    bookMark.setReadNext(true);
                    bookMark.setBookPath(getCurMark().getBookPath());
                    bookMark.setOldBid(Long.parseLong(mOldBid));
                    bookMark.setScrollPos((int) curTextPosition.scrollPos);
                    if (BookMarkDBHandle.getInstance().addAutoBookMark(bookMark, true)) {
                        mAutoBookMark = bookMark;
                    }
                }
            }
            uploadReadProgress();
        }
    }


    @Override
    public View getPageBottomAdv() {
        return mPageBottomAdvLayout;
    }


    public void cancelLoadingDialog() {
        // The guide dialog is only tried when a loading dialog was actually dismissed.
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            hideLoading();
            showHelperDialog();
        }
    }

    @Override
    public Dialog createDialog(int id, Bundle args) {
        Dialog dialog = null;
        // Builds dialogs by id for showFragmentDialog: 1001 add to shelf, 1002 buy whole book,
        // 1003 open full epub, 1004 login, 1005 re-download. 1005 needs args, and null args give
        // no dialog. Unknown ids return null.
        switch (id) {
            case 1001:
                dialog = createAddBookShelfDialog();
                break;
            case 1002:
                dialog = createBuyWholeBookDialog();
                break;
            case 1003:
                dialog = createOpenWholeEpubDialog();
                break;
            case 1004:
                dialog = createLoginDialog();
                break;
            case 1005:
                if (args != null) {
                    int type = args.getInt("type");
                    DownloadBookTask task = (DownloadBookTask) args.getSerializable("task");
                    dialog = createReDownloadDialog(type, task);
                }
                break;
        }
        return dialog;
    }

    public ReaderMenuTopBarDialog getReaderMenuTopBarDialog() {
        // Built once, with the readiness, shelf and download flags of its first call. Actions:
        // 1000 closes the menu and goes back, 1004 opens batch download, and 1013 adds the book to
        // the shelf or reports it is already there.
        if (mReaderMenuTopBarDialog == null) {
            mReaderMenuTopBarDialog = new ReaderMenuTopBarDialog(this, mReadFormat, mPageSwitcher.getBookCore().isReady(), checkIfNeedOnlineToShelf(), showDownload(), mAutoBookMark);
            // The bar, shown last, takes the back key: cancelling it cancels the menu under it too.
            mReaderMenuTopBarDialog.setOnCancelListener(dialog -> getReaderMenuDialog().cancel());
            mReaderMenuTopBarDialog.setTopBarDialogListener(new ReaderMenuTopBarDialog.ReaderMenuTopBarListener() {
                @Override
                public void onActionItemDone(int action, View view) {
                    switch (action) {
                        case 1000:
                            if (mReaderMenuDialog != null) {
                                mReaderMenuDialog.cancel();
                            }
                            back(false);
                            StatisticsManager.postClickAction(new DataTrackItem.Builder().setEventId("br_topbar_close").setCbid(mBookId)
                                    .setChapId(String.valueOf(getCurChapterIndex())).build());
                            break;
                        case 1004: // 目录下载
                            onMenuSelected(10);
                            StatisticsManager.postClickAction(new DataTrackItem.Builder().setEventId("br_topbar_dlchap").setCbid(mBookId)
                                    .setChapId(String.valueOf(getCurChapterIndex())).build());
                            break;
                        case 1013:
                            if (checkIfNeedOnlineToShelf()) {
                                addBookShelf(null);
                                StatisticsManager.postClickAction(new DataTrackItem.Builder().setEventId("br_topbar_addbs")
                                        .setCbid(mBookId).setChapId(String.valueOf(getCurChapterIndex())).setSp(mSP).build());
                            } else {
                                showToast("已加入收藏");
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
        }
        return mReaderMenuTopBarDialog;
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Runs every numbered message on the handler's thread and always passes it to the parent
        // afterwards.
        switch (msg.what) {
            // Online chapter loaded: show it and end any retry.
            case 1110:
                initTxtDataFinishedByOnline((BookMark) msg.obj);
                mIsRetry = false;
                break;
            // Local chapter read: place the text, load the cover, and after an animation mode
            // change re-enable the mode switch.
            case 1128:
                initTxtDataFinishedByLocalFile();
                downloadBookCover();
                if (mIsChangingAnimMode) {
                    if (getPageContentView() != null) {
                        getPageContentView().setForceUpdate(false);
                    }
                    mReaderMenuDialog.setChangeAnimClickable(true);
                    mIsChangingAnimMode = false;
                }
                mIsRetry = false;
                break;
            // Pay required (1112 for pages, 1113 for scroll): hide the loading dialog and force a
            // redraw before setting the pay page.
            case 1112:
            case 1113:
                cancelLoadingDialog();
                getPageContentView().setForceUpdate(true);
                handleOnlineVipOrPayMessage(msg);
                break;
            case 1120:
                reloadCurrentChapter(getCurChapterIndex());
                break;
            case 1121:
                refreshPage(true);
                break;
            // Marks the stored auto bookmark as read, with the old bid, on a database task.
            case 1122:
                try {
                    TaskHandler.getInstance().addTask(new DBTask() {
                        @Override
                        public void run() {
                            BookMark autoBookMark = BookMarkDBHandle.getInstance().getAutoBookMark(mBookId, false);
                            if (autoBookMark != null) {
                                autoBookMark.setRead(true);
                                autoBookMark.setOldBid(Long.parseLong(mOldBid));
                                BookMarkDBHandle.getInstance().addAutoBookMark(autoBookMark, true);
                                getCurMark().setRead(true);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Tap on the error page; obj is the chapter index.
            case 1123: {
                Object obj = msg.obj;
                if (obj != null) {
                    handleErrorPageMsg((Integer) obj);
                }
            }
            break;
            // Closes pay page 0, loads the epub chapter marks when an auto bookmark exists, and
            // redraws.
            case 1127:
                cancelLoadingDialog();
                changePayPageStatus(999, 0, 0, "", "", PageIndex.current, "", null);
                if (mAutoBookMark != null) {
                    initChapterList();
                }
                refreshPage(true);
                break;
            // Download percent: the pay page at -1 and the loading dialog show the formatted text
            // with "%" appended, so 42 gives the formatted text followed by "%".
            case 8001:
                if (msg.obj != null && mInitMark != null) {
                    int progress = (int) msg.obj;
                    String shortName = mInitMark.getBookShortName();
                    String msgStr = String.format(getResources().getString(R.string.yw_read_downloading_with_percent), progress) + "%";
                    changePayPageStatus(1000, -1, 10000, msgStr, "", PageIndex.current, shortName, null);
                    LoadingDialog ld = this.loadingDialog;
                    if (ld != null) {
                        ld.setMessage(msgStr);
                    }
                }
                break;
            case 8003:
                // Trial installed: show 100% and open it. Full book installed: ask with dialog
                // 1003 while the trial-open flag is still set, otherwise open it directly.
                if (msg.arg1 == 1) {
                    String msgStr = String.format(getResources().getString(R.string.yw_read_downloading_with_percent), 100) + "%";
                    LoadingDialog ld = this.loadingDialog;
                    if (ld != null) {
                        ld.setMessage(msgStr);
                    }
                    String filePath = (String) msg.obj;
                    mInitMark.setBookPath(filePath);
                    startOpenEpubBook();
                } else {
                    if (mIsEpubTrailOpenBook) {
                        showFragmentDialog(1003);
                    } else {
                        String filePath = (String) msg.obj;
                        mInitMark.setBookPath(filePath);
                        startOpenEpubBook();
                    }
                }
                break;
            // Purchase failure: show the message, then reload the chapter in arg1, or the current
            // chapter when arg1 is 0.
            case 1219: {
                if (msg.obj instanceof String) {
                    showToast((String) msg.obj);
                }
                int index = msg.arg1;
                reloadCurrentChapter(index == 0 ? getCurChapterIndex() : index);
            }
            break;
            // Every open and load failure shows the error page.
            case 1111:
            case 21001:
            case 21015:
            case 21021:
            case 21022:
                handleOpenBookErrorMsg(msg);
                break;
            // Added to shelf: hide the icon and set result 100 for the caller.
            case 21016: {
                getReaderMenuTopBarDialog().hideAddBookIcon();
                ReaderPageOpenGLActivity.this.setResult(100);
                showToast("加入收藏成功");
            }
            break;
            case 21017:
                showToast("加入收藏失败");
                break;
            case 8000011:
                if (msg.obj != null && msg.obj instanceof AlertDialog) {
                    updateBuyWholeBookDialog((AlertDialog) msg.obj);
                }
                break;
            case 8000012:
                showToast("获取余额失败");
                break;
            // Book info ready: set up the switcher, then load chapters or the epub.
            case 21014:
                initAfterBookInfo();
                startOpenBook();
                break;
            case 21018:
                statCurrentPage();
                break;
            case 21019:
                downloadBookCover();
                break;
            // Builds the download task, as "trial" unless the book is subscribed or limit free,
            // and stores its file path on the launch mark before deciding whether to download or
            // open.
            case 21020: {
                OpenBookInfo bookInfo = ChapterOutlineHelper.getBookInfo(mBookId);
                if (bookInfo != null) {
                    String downloadType = bookInfo.getIsSubscribe() != 1 && bookInfo.getIsLimitFree() != 1 ? "trial" : "qteb";
                    DownloadBookTask task = new DownloadBookTask(Long.parseLong(mBookId), bookInfo.getBookName(),
                            bookInfo.getAuthorName(), bookInfo.getEpubDownloadUrl(), bookInfo.getCoverUrl(), 0,
                            downloadType, 1, -1L);
                    task.setFormat(bookInfo.getFormat());
                    String filePath = task.getFilePath();
                    mInitMark.setBookPath(filePath);
                    if (mInitMark.epubNeedDownload()) {
                        startDownloadEpub(task);
                    } else {
                        startOpenEpubBook();
                    }
                }
            }
            break;
            // 预加载章节
            case 1114:
            // Scroll preloads (1114, 21023, 21024): the index is in arg1, and only indexes above 0
            // are handled. A background clone of the mark opens it with -12; only a local hit
            // updates scroll data, and arg2 is passed on as updateScrollData's third argument.
            case 21023:
            case 21024: {
                int index = msg.arg1;
                if (index > 0) {
                    OpenOnlineChapter chapter = ChapterOutlineHelper.searchChapterByIndex(mBookId, index);
                    if (chapter != null) {
                        Log.e("ScrollPage", "预加载章节 chapterName = " + chapter.getChapterName());
                    }
                    boolean b = msg.arg2 == 1;
                    if (getCurMark() != null) {
                        BookMark item = getCurMark().clone();
                        item.setCurChapterId(index);
                        item.setFetchChapterId(index);
                        item.setRunBackground(true);
                        int openOnlineBook = openOnlineBook(item, -12, false);
                        if (openOnlineBook == 1) {
                            getPageContentView().updateScrollData(index, null, b, true);
                        }
                    }
                }
            }
            break;
            // Purchase succeeded: an epub is opened again from book info, and an online book loads
            // the chapter in the given mark.
            case 1218: {
                Object obj = msg.obj;
                if (obj != null && obj instanceof BookMark) {
                    showToast("购买成功");
                    if (isEpub()) {
                        openBook();
                    } else {
                        BookMark bookMark1 = (BookMark) msg.obj;
                        getOnlineProvider().loadChapterContent(bookMark1);
                    }
                }
            }
            break;
            case 1212: {
                Object obj = msg.obj;
                if (obj != null) {
                    doBuy((Integer) obj);
                }
            }
            break;
            // Chapter list ready: skipped when text is already shown, unless this is a retry;
            // otherwise the progress is wrapped and the book opens at the launch mark.
            case 21000:
                if (mHasInitText && !mIsRetry) {
                    break;
                }
                ChapterOutlineHelper.wrapReadProcess(mPageSwitcher.getBookCore(), mInitMark, mAutoBookMark, mIsJumpToPosition);
                startOpenOnlineBook(mInitMark);
                break;
            // Retry: the menu is dropped so its items match the reopened book.
            case 21002:
                mIsRetry = true;
                mReaderMenuDialog = null;
                openBook();
                StatisticsManager.postClickAction(new DataTrackItem.Builder().setEventId("br_error_refresh").setCbid(mBookId).build());
                break;
            case 2001:
                Log.d(YWOpenBaseActivity.TAG, "解析目录完成");
                break;
            case 1294: {
                PageBottomAdvLayout adLayout = mPageBottomAdvLayout;
                if (adLayout != null) {
                    adLayout.refreshBottomAd();
                }
            }
            break;
            case 1293:
                StatisticsManager.postImpressionAction(new DataTrackItem.Builder().setEventId("br_before_pshow").setSp(mSP).setCbid(mBookId).setSp(mSP).build());
                break;
            // Chapter switch posted from a worker thread by fetchOnlineChapter; arg1 carries the
            // status.
            case 1129: {
                PayPagePosition pos = (PayPagePosition) msg.obj;
                PageIndex clearPageIndex = pos.clearPageIndex;
                switchChapter(pos.qTextPosition.chapterIndex, clearPageIndex, msg.arg1, false);
            }
            break;
            // Trial download failed: show the re-get button at -1.
            case 8018:
                changePayPageStatus(1001, -1, 10000, this.getString(R.string.paypage_reget), "",
                        PageIndex.current, "", null);
                break;
            // After a charge: for an epub, refresh the balance in an open dialog 1002; then buy at
            // the current chapter once.
            case 400008:
                if (mIsCharge4Buy) {
                    if (isEpub()) {
                        DialogFragment f = getFragmentDialog(1002);
                        if (f != null && f.getDialog() != null && f.getShowsDialog()) {
                            loadUserBalance((AlertDialog) f.getDialog());
                        }
                    }
                    doBuy(getCurChapterIndex());
                    mIsCharge4Buy = false;
                }
                break;
            // Logs a buy click, with the did string from obj and the chapter index from arg1.
            case 21003: {
                String did = (String) msg.obj;
                int index3 = msg.arg1;
                PayPageController controller = mPageSwitcher.getBookCore().getPayPage();
                if (controller != null) {
                    OpenOnlineChapter onlineChapter = controller.getPayPageInfo(index3).getOnlineChapter();
                    if (onlineChapter != null) {
                        String bookId = onlineChapter.getBookId();
                        String chapterId = onlineChapter.getChapterId();
                        StatisticsManager.postClickAction(new DataTrackItem.Builder().setEventId("br_pay_buy")
                                .setCbid(bookId).setDid(did).setSp(mSP).setChapId(chapterId).build());
                    }
                }
            }
            break;
            default:
                break;
        }
        return super.handleMessage(msg);
    }

    public void goChangeNightMode() {
        // Needs a page context. Restyles the switcher, dims the key light in night mode, recolours
        // pay views, and notifies the page context and the bottom ad.
        if (mPageSwitcher == null || mPageSwitcher.getPageContext() == null) {
            return;
        }
        mPageSwitcher.initStyle(Config.ReaderConfig.getStyle(this));
        SysUtil.setButtonLight(this, !Config.ReaderConfig.isNightMode); // 设置按键，背光变暗
        if (getPayPageOperatorView() != null) {
            getPayPageOperatorView().updateColor();
        }
        // update current page contents
        mPageSwitcher.getPageContext().onNightModeChange();
        if (mPageBottomAdvLayout != null) {
            mPageBottomAdvLayout.onNightModeChange();
        }
    }

	public boolean inputOnlineBook(BookMark bookMark) {
		// Reads the mark's chapter into the online input. The chapter file is unzipped to a path
		// when it exists (otherwise the path is empty), and the input is switched to the chapter's
		// start. Success closes the chapter's pay page; any exception returns false.
		if (bookMark == null) {
			return false;
		}
		try {
			File chapterFile = MarkUtil.findBookChapterFile(bookMark);
			String filePath = "";
			if (chapterFile != null && chapterFile.exists()) {
				filePath = OnlineFileParser.unzipQCTFile(this, bookMark);
			}
			TextPosition position = new TextPosition();
			position.description = bookMark.getDescriptionStr();
			position.setPosition(bookMark.getCurChapterId(), 0L);
			((ReaderOnlineInput) mReaderInput).switchFile(filePath, position);
			boolean isSuccess = false;
			// Reading forward from a point inside the file reads from that point, keeping it
			// unless a reset is requested. Otherwise reading starts from the end: start 4096 in a
			// 3000-byte file, or a mark whose isReadNext was cleared as lastPage does.
			if(bookMark.isReadNext() && chapterFile.length() > bookMark.getStartPoint()){
				TextPosition startPosition = new TextPosition();
				startPosition.description = bookMark.getDescriptionStr();
				startPosition.setPosition(bookMark.getCurChapterId(), bookMark.getStartPoint());
				if(!bookMark.isNeedResetPoint()){
					isSuccess = ((IReaderInput) mReaderInput).readBuffWithPoint(startPosition, true);
				}else{
					isSuccess = ((IReaderInput) mReaderInput).readBuffWithPoint(startPosition, false);
				}
			}else{
				isSuccess = ((IReaderInput) mReaderInput).readFromEnd();
			}
			if (isSuccess) {
				changePayPageStatus(999, bookMark.getCurChapterId(), 0, "", "", PageIndex.current, "", null);
				return true;
			} else {
				Log.e(YWOpenBaseActivity.TAG, "read failed! file not open!");
				return false;
			}
		} catch (FileNotFoundException e) {
			Log.e(YWOpenBaseActivity.TAG, "read failed!", e);
			e.printStackTrace();
		} catch (Exception e) {
			Log.e(YWOpenBaseActivity.TAG, "read failed!", e);
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Synchronized so two page turns on this activity never run at the same time.
	 */
	public synchronized void lastPage() {
		mPageSwitcher.lastPage();
	}

	public synchronized void nextPage() {
		mPageSwitcher.nextPage();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 10002 is batch download, where 20002 adds the book to the shelf. 10001 is the catalogue,
		// where 20001 finishes and other codes jump.
		switch (requestCode) {
		case 10002:
			if (resultCode == 20002) {
				addBookShelf(null);
			}
			break;
		case 10001:
			if (resultCode == 20001) {
				finish();
			} else {
				handleChapterListResult(resultCode, data);
			}
			break;
		default:
			break;
		}
	}

    @Override
    public View getPageFooter() {
        return null;
    }

    @Override
    public boolean isShowHelpView() {
        return false;
    }

    @Override
    public void rebuildViewPage(RelativeLayout.LayoutParams params) {
    }

	private void loadBottomAd() {
	}

	@Override
	public void onConfigurationChanged(@NonNull Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		setDeviceSize();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Order matters: the intent is read before the services that need the book id (download,
		// read time), the view exists before the switcher is looked up, and the switcher exists
		// before the bottom ad registers on it. openBook then starts the network flow, before the
		// login check.
		initDisplayCutoutMode();
		initNavigationBar();
		getBookMarkFromIntent();
		initEpubDownloadService();
		initAdManager();
		initReadTime();
		initView();
		initPageSwitcher();
		initStyleFromUserConfig();
		initLineSpace();
		initPageBottomAdv();
		loadBottomAd();
		initReceiver();
		openBook();
		checkLoginAuth();
	}


	@Override
    public void onDestroy() {
        // doDestroy may already have run from onPause; its flag makes this call a no-op. The
        // battery receiver is unregistered inside a try because it is only registered after book
        // info arrived.
        doDestroy();
        super.onDestroy();
		try {
			unregisterReceiver(mBatteryInfoReceiver);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
		unregisterReceiver(mReloadBroadcastReceiver);
		unregisterReceiver(mDownloadBroadcastReceiver);
        getHandler().removeCallbacks(readTimeUploadRunnable);
        ActivityLeakSolution.fixInputMethodManagerLeak(this);
		ActivityLeakSolution.unbindDrawables(this);
		System.gc();
    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Keys go to the flip container first, then to the pay page controller, then to the
		// reader. Back may ask to add the book to the shelf. Volume and media keys turn pages only
		// when the setting allows it and page mode is active.
		if (flipContainerBack(keyCode)) {
			return true;
		}
		PayPageController controller = getPayPageController();
		if (controller != null && controller.onKeyDown(getCurChapterIndex(), keyCode, event)) {
			return true;
		}
		boolean popHelpView = checkHelpView();
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			back(popHelpView);
			return true;
		case KeyEvent.KEYCODE_MENU:
			break;
		//音量键换页
		case KeyEvent.KEYCODE_VOLUME_DOWN:
		case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
			if(Config.ReaderConfig.getVolumeKeyTurnPage(this) && !isScrollPage()){
				onVolKeyDown();
				return true;
			}
			break;
		case KeyEvent.KEYCODE_VOLUME_UP:
		case KeyEvent.KEYCODE_MEDIA_NEXT:
			if(Config.ReaderConfig.getVolumeKeyTurnPage(this) && !isScrollPage()){
				onVolKeyUp();
				return true;
			}
			break;
		default:
			break;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Volume key releases are always consumed, even when the press went to the system.
		switch (keyCode) {
		case KeyEvent.KEYCODE_VOLUME_DOWN:
		case KeyEvent.KEYCODE_VOLUME_UP:
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	private void back(boolean popHelpView, boolean useAnim) {
		// Page type models 1 and 2 are reset instead of leaving. Otherwise, while reading online
		// chapters, a book that is not on the shelf shows add-to-shelf prompt 1001 and logs an
		// impression. In any other case the screen finishes when useAnim is set.
		if (ReaderPageContentView.PageTypeModel == 1) {
			ReaderPageContentView.reSetModel();
		} else if (ReaderPageContentView.PageTypeModel == 2) {
			ReaderPageContentView.reSetModel();
		} else if (QRBook.isOnlineChapterRead(mReadFormat)) {
			if (checkIfNeedOnlineToShelf()) {
				showFragmentDialog(1001);
				DataTrackItem trackItem = new DataTrackItem.Builder()
						.setEventId("br_popwin_addshelf")
						.setCbid(mBookId)
						.setSp(mSP)
						.build();
				StatisticsManager.postImpressionAction(trackItem);
			} else if (useAnim) {
				finish();
			}
		} else if (useAnim) {
			finish();
		}
	}

	public void onVolKeyDown() {
		mPageSwitcher.onKeyDown();
		// After the switcher handles the key, the container flips left when it was not bounced
		// back.
		if (!mShouldFlip) {
			mFlipContainerLayout.flipLeft();
		}
	}

	public void onVolKeyUp() {
		mPageSwitcher.onKeyUp();
	}

    public boolean onMenuSelected(int itemId) {
		// Menu ids: 0 and 11 open the catalogue, 2 shows progress, 16 toggles night mode, 9 opens
		// settings, 10 starts download (and returns false), and 4 and 8 finish.
		switch (itemId) {
		case 0:
		case 11:
			mReaderMenuDialog.dismiss();
			goToReaderChapter();
			DataTrackItem trackItemChapter = new DataTrackItem.Builder()
					.setEventId("br_botbar_chapmenu")
					.setCbid(mBookId)
					.setChapId(String.valueOf(getCurChapterIndex()))
					.build();
			StatisticsManager.postClickAction(trackItemChapter);
			return true;
		case 2:
			jumpToProgress();
			DataTrackItem trackItemProgress = new DataTrackItem.Builder()
					.setEventId("br_botbar_progress")
					.setCbid(mBookId)
					.setChapId(String.valueOf(getCurChapterIndex()))
					.build();
			StatisticsManager.postClickAction(trackItemProgress);
			return true;
		case 16:
			changeNightMode();
			DataTrackItem trackItemNightMode = new DataTrackItem.Builder()
					.setEventId("br_botbar_snbtn")
					.setCbid(mBookId)
					.setChapId(String.valueOf(getCurChapterIndex()))
					.build();
			StatisticsManager.postClickAction(trackItemNightMode);
			return true;
		case 9:
			goToSetting();
			DataTrackItem trackItemSetting = new DataTrackItem.Builder()
					.setEventId("br_botbar_setting")
					.setCbid(mBookId)
					.setChapId(String.valueOf(getCurChapterIndex()))
					.build();
			StatisticsManager.postClickAction(trackItemSetting);
			return true;
		case 10:
			goToDownload();
			break;
		case 4:
		case 8:
			finish();
			return true;
		default:
			break;
		}
		return false;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Saves the position on every pause. A finishing pause also runs doStop and doDestroy
		// here, and the reading time is uploaded last.
		addAutoMark();
		if (isFinishing()) {
			doStop();
			doDestroy();
		}
		uploadReadTime();
	}

	@Override
	public void onResume() {
		super.onResume();
		onShow();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
		doStop();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		setFullScreen(hasFocus);
		// Enables showMenu after the first focus change.
		mIsReady2Show = true;
	}

	public void showMenu() {
		// Needs a focus change first and an activity that is not finishing. Clears the switcher's
		// touch state, shows both menus in the current mode, and logs the impression.
		if (!mIsReady2Show) {
			return;
		}
		if (isFinishing()) {
			return;
		}
		if (null != mPageSwitcher) {
			mPageSwitcher.reSetTouchState();
		}
		getReaderMenuDialog().show(Config.ReaderConfig.isNightMode);
		getReaderMenuTopBarDialog().show(Config.ReaderConfig.isNightMode);
		LessDeviceUtil.setStatusBar(this, getWindow(), true, true);
		DataTrackItem trackItem = new DataTrackItem.Builder()
                .setEventId("br_menu_show")
                .setCbid(mBookId)
                .setChapId(String.valueOf(getCurChapterIndex()))
                .build();
        StatisticsManager.postImpressionAction(trackItem);
	}

	@Override
	public void showLoading(String title) {
		super.showLoading(title);
		// While loading, volume keys are consumed, and back closes the screen only when no book is
		// ready; otherwise back goes on to the dialog.
		loadingDialog.setOnKeyListener(new Dialog.OnKeyListener() {
			
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				switch (keyCode) {
				case KeyEvent.KEYCODE_VOLUME_UP:
				case KeyEvent.KEYCODE_VOLUME_DOWN:
					return true;
				case KeyEvent.KEYCODE_BACK:
					return judgeShouldFinish();
				default:
					break;
				}
				return false;
			}
		});
	}

	/**
	 * Without a login, it logs in first and retries through addBookShelf(dialog) on success. Code
	 * 0 marks the book as on the shelf and saves the current bookmark. A saved mark closes the
	 * dialog and posts 21016. A failed save, another code or a parse error goes through
	 * onConnectionError with code 0 and posts 21017.
	 */
	private void addBookShelf(final AlertDialog dialog, final boolean refreshLoginStatus) {
		//没有登录时，先登录
		if(!isLogin()){
			login(this, new ILoginCallback() {
				@Override
				public void onSuccess(String jsonString) {
					addBookShelf(dialog);
				}

				@Override
				public void onCancel() {

				}

				@Override
				public void onFailure(String message) {

				}
			});
			return;
		}
		TaskHandler.getInstance().addTask(new OpenAddBookShelfTask(new String[]{mBookId}, new INetJsonTaskListener() {
			@Override
			public void onConnectionReceiveData(NetProtocolTask task, String data, long dataVersion) {
				try{
					JSONObject jsonObject1 = new JSONObject(data);
					int code = jsonObject1.optInt("code");
					jsonObject1.optString("message");
					jsonObject1.optString("data");
					if(code == 0){
						mIsOnBookShelf = true;
						boolean isSuc = BookMarkDBHandle.getInstance().addBookMark(getCurMark());
						if(isSuc){
							//添加成功，关闭窗口
							if(dialog != null){
								dialog.cancel();
							}
							Message.obtain(getHandler(), 21016).sendToTarget();
						}else{
							onConnectionError(task, 0, null);
						}
					}else{
						onConnectionError(task, 0, null);
					}
				}catch (Exception e){
					e.printStackTrace();
					onConnectionError(task, 0, null);
				}
			}

			@Override
			public void onConnectionError(NetProtocolTask task, int error_code, String reason) {
				// Error 6001 with refreshLoginStatus set runs a third-party auto authorisation
				// and, on success, retries once with the flag false, so a second 6001 fails
				// normally. A failed authorisation is only logged.
				if(error_code == 6001 && refreshLoginStatus){
					//自动续期，成功后再加书架一次，失败走正常流程
					YWLoginHelper.thirdAutoAuth(ReaderPageOpenGLActivity.this, new ThirdLoginCallback() {
						@Override
						public void onSuccess() {
							//自动续期成功，再次尝试加书架
							addBookShelf(dialog, false);
						}

						@Override
						public void onFailure(int errorCode, String message) {
							Log.e(TAG, "加书架尝试自动续期失败");
						}
					});
					return;
				}
				//取消窗口
				if(dialog != null){
					dialog.cancel();
				}
				Message.obtain(getHandler(), 21017).sendToTarget();
			}
		}));
	}

	private void cancelAddShelfDialog(AlertDialog dialog, View v) {
		// Cancel action for the add-to-shelf prompt: it logs the refusal and then finishes.
		dialog.cancel();
		DataTrackItem trackItem = new DataTrackItem.Builder()
				.setEventId("br_popwin_addshelf_no")
				.setSp(mSP)
				.build();
		StatisticsManager.postClickAction(trackItem);
		finish();
	}

	private boolean isCashEnough(double price, double balance) {
		// Equal amounts count as enough: 500 against 500 gives true.
		return balance >= price;
	}
}
