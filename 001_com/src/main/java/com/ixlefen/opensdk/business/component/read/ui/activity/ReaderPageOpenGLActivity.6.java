package com.ixlefen.opensdk.business.component.read.ui.activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.media.a_2;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import com.qq.reader.readengine.kernel.PageIndex;
import com.ixlefen.opensdk.business.api.ad.manager.AbsAdManager;
import com.ixlefen.opensdk.business.api.ad.manager.tencent.TencentVideoAdManager;
import com.ixlefen.opensdk.business.api.book.db.BookMarkDBHandle;
import com.ixlefen.opensdk.business.api.book.download.DownloadBookManagerDelegate;
import com.ixlefen.opensdk.business.api.book.download.TaskModuleCenter;
import com.ixlefen.opensdk.business.api.read.util.FockUtil;
import com.ixlefen.opensdk.business.api.statistics.StatisticsManager;
import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.config.ReadEngineConfigHandle;
import com.ixlefen.opensdk.business.component.read.core.decoupling.ClazzConvert4ReaderEngine;
import com.ixlefen.opensdk.business.component.read.core.kernel.txtlib.QTxtPage;
import com.ixlefen.opensdk.business.component.read.core.kernel.txtlib.TextLineInfo;
import com.ixlefen.opensdk.business.component.read.core.model.QRBook;
import com.ixlefen.opensdk.business.component.read.core.online.ChapterParser;
import com.ixlefen.opensdk.business.component.read.core.render.PagePaintContext;
import com.ixlefen.opensdk.business.component.read.core.utils.ChapterOutlineHelper;
import com.ixlefen.opensdk.business.component.read.ui.controller.PayPageController;
import com.ixlefen.opensdk.business.component.read.ui.immerse.ImmerseModeService;
import com.ixlefen.opensdk.business.component.read.ui.immerse.ReaderPageBezelLessParams;
import com.ixlefen.opensdk.business.component.read.ui.view.ReaderPageSwitcherLayout;
import com.ixlefen.opensdk.business.component.read.ui.view.ReaderViewFactory;
import com.ixlefen.opensdk.business.component.read.ui.view.ad.PageBottomAdvLayout;
import com.ixlefen.opensdk.business.component.read.ui.view.header.EpubPageHeaderView;
import com.ixlefen.opensdk.business.component.read.ui.view.header.PageHeaderView;
import com.ixlefen.opensdk.business.component.read.ui.view.scroll.page.ReaderPageEnum;
import com.ixlefen.opensdk.common.ServerUrls;
import com.ixlefen.opensdk.common.account.ILoginCallback;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.core.AppConstants;
import com.ixlefen.opensdk.common.core.task.core.TaskStateEnum;
import com.ixlefen.opensdk.common.core.utils.SysUtil;
import com.ixlefen.opensdk.common.core.utils.UIUtil;
import com.ixlefen.opensdk.common.entity.mark.BookMark;
import com.ixlefen.opensdk.common.entity.open.OpenError;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineChapter;
import com.ixlefen.opensdk.common.network.task.DBTask;
import com.ixlefen.opensdk.common.network.task.NetProtocolTask;
import com.ixlefen.opensdk.common.network.task.TaskHandler;

import java.util.List;

import readerconfig.AppContextHolder;

/**
 * Reader activity that opens a book in its page switcher and routes pay, error, catalogue and
 * download actions. Most state lives in public fields set up by the init methods below.
 */
public class ReaderPageOpenGLActivity extends ReaderPageBaseActivity {
    public AbsAdManager mAdManager;
    public BroadcastReceiver mBatteryInfoReceiver;
    public String mBookId;
    public int mChargeType;
    public QRBook mCurBook;
    public DownloadBookManagerDelegate mDownloadProxy;
    public List<BookMark> mEpubChapterMarks;
    public boolean mHasInitPageSwitcher;
    public ImmerseModeService mImmerseModeService;
    public BookMark mInitMark;
    public boolean mIsNavigationBarShow;
    public boolean mNeedChangeAnimMode;
    public PageBottomAdvLayout mPageBottomAdvLayout;
    public ReaderPageSwitcherLayout mPageSwitcher;
    public int mReadFormat = 0;

    /**
     * 跳转批量下载（未登录时先登录）
     */
    private void goToDownload() {
        // If the user is not logged in, it logs in first. On success it sends 1120 and calls
        // itself again, so the download resumes without a second tap. Failure shows a toast, and
        // cancel does nothing.
        if (isLogin()) {
            closeMenu();
            // For an EPUB with charge type 2, dialog 1 with code 1002 is shown instead of the
            // batch download screen.
            if (mChargeType == 2 && isEpub()) {
                showFragmentDialog(1, 1002);
            } else {
                Intent intent = new Intent(this, ChapterBatchDownloadActivity.class);
                intent.putExtra("resultBookmark", getCurMark());
                intent.putExtra("charge_type", mChargeType);
                // chapter_id is added only when the outline lookup finds the current chapter, so
                // the download screen must cope without it.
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
                    goToDownload();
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
        // Any exception while building or starting the catalogue intent is printed and swallowed,
        // so the catalogue simply does not open.
        try {
            Intent intent = new Intent(this, ReaderCatalogueActivity.class);
            Bundle bundle = new Bundle();
            if (isEpub()) {
                List<BookMark> chapterMarks = mEpubChapterMarks;
                // For an EPUB with parsed chapter marks, the mark's chapter id is recomputed from
                // the engine's read position before it is passed on. If the marks are null or
                // empty, the mark goes out unchanged.
                if (chapterMarks != null && chapterMarks.size() > 0) {
                    readcore.TextPosition curReadPosition = mPageSwitcher.getBookCore().getCurReadPosition();
                    int chapterIndexForHardCover = ClazzConvert4ReaderEngine.getChapterIndexForHardCover(mEpubChapterMarks,
                            curReadPosition.position);
                    getCurMark().setCurChapterId(chapterIndexForHardCover);
                }
            }
            bundle.putParcelable("resultBookmark", getCurMark());
            // The cover path is sent only for read format 0.
            if (mReadFormat == 0) {
                bundle.putString("resultBookCover", mCurBook.getCoverPath());
            }
            intent.putExtras(bundle);
            // Both branches use request code 10001. From API 23 on, the same bundle is also passed
            // as the start options.
            if (Build.VERSION.SDK_INT < 23) {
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
        // -1 is Activity.RESULT_OK. Cancelled results and results without extras or a chapter are
        // ignored.
        if (-1 == resultCode && intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                OpenOnlineChapter chapter = (OpenOnlineChapter) extras.getSerializable("resultChapter");
                if (chapter != null) {
                    // Scroll mode jumps by chapter index plus in-chapter start point. EPUB jumps
                    // by the absolute start point. Other formats use chapter index positions.
                    if (isScrollPage()) {
                        readcore.TextPosition position = new readcore.TextPosition();
                        int chapterIndex = ChapterOutlineHelper.searchIndexByChapterId(mBookId,
                                chapter.getChapterId());
                        position.setChapterPosition(chapterIndex, chapter.getStartPoint());
                        position.fromChapter = true;
                        jumpWithPointForScrollPage(position, chapterIndex);
                    } else if (isEpub()) {
                        // An EPUB chapter that is charged and not subscribed opens the pay dialog
                        // instead of jumping. The menu is still closed.
                        if (chapter.isCharge == 1 && chapter.isSubscribe == 0) {
                            showFragmentDialog(1, 1002);
                        } else {
                            long startPoint = chapter.getStartPoint();
                            readcore.TextPosition position = new readcore.TextPosition();
                            position.setPosition(startPoint);
                            jumpWithPoint(position, false, false, true);
                        }
                    } else {
                        readcore.TextPosition position = new readcore.TextPosition();
                        position.setChapterPosition(ChapterOutlineHelper.searchIndexByChapterId(mBookId, chapter.getChapterId()),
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
        // Acts only when the pay page for this chapter carries an error. Codes 5001 and 6010 fall
        // through to the book store and finish. 5002 opens the catalogue. 6001 and 6007 reopen the
        // book after auth or login. 7001 sends 21002 after FockUtil.getEncrypt succeeds. Every
        // other code sends 21002 at once.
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
                                getHandler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        openBook();
                                    }
                                });
                            }

                            // On cancel or failure of either auth path, the error page stays as it
                            // is.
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
                // Without a host provider no store page opens, but the activity still finishes.
                if (ReadEngineConfigHandle.getInstance().getHostProvider() != null) {
                    ReadEngineConfigHandle.getInstance().getHostProvider().openH5Page(this, bookStoreH5Url);
                }
                finish();
            }
        }
    }

    /**
     * chapter must be non-null, since its code is read. Sends 1112 with the chapter code in arg1
     * and the chapter in obj.
     */
    private void handleOnlineNeedPayResult(BookMark mark, OpenOnlineChapter chapter) {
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
        if (mark != null && chapter != null) {
            mark.getCurChapterId();
            mark.getFetchChapterId();
            Message message = new Message();
            message.what = 1113;
            message.arg1 = chapter.getCode();
            // arg2 carries 1 when the task ran in the background. handleOnlineVipOrPayMessage
            // reads it to decide between scrolling and a plain refresh.
            message.arg2 = task.isRunInBackground() ? 1 : 0;
            message.obj = chapter;
            getHandler().sendMessage(message);
        }
    }

    /**
     * 根据登录状态和余额切换付费页状态，滚动模式下插入购买页
     */
    private void handleOnlineVipOrPayMessage(Message message) {
        OpenOnlineChapter chapter = (OpenOnlineChapter) message.obj;
        if (chapter == null) {
            return;
        }
        int chapterIndex = chapter.getChapterIndex();
        String chapterName = chapter.getChapterName();
        PayPageController payPageController = getPayPageController();
        // Does nothing unless a pay page exists for the chapter index.
        if (payPageController != null && payPageController.getPayPageInfo(chapterIndex) != null) {
            PageIndex clearPageIndex = payPageController.getPayPageInfo(chapterIndex).getClearPageIndex();
            // Status 1005 asks for login. Otherwise 1003 asks for purchase when the balance covers
            // it, and 1009 asks for a top-up. The button text depends on per-chapter or whole-book
            // pricing.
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
            // In scroll mode a full-screen buy page holding the preview text is stored under the
            // chapter index in the scroll page array.
            if (isScrollPage()) {
                QTxtPage page = new QTxtPage();
                page.setFillScreen(true);
                page.setPageEnum(ReaderPageEnum.PAGE_TYPE_BUY);
                page.setChapterIndex(chapterIndex);
                readcore.LineText previewText = new readcore.LineText(chapter.getPreviewStr());
                page.addLineToEnd(new TextLineInfo(null, previewText, chapterIndex));
                getTxtPageWrapper().getScrollPageArray().put(chapterIndex, page);
                boolean runInBackground = message.arg2 == 1;
                Log.e("ScrollPage", "insert vip index = " + chapterIndex);
                // A foreground request updates the scroll data and starts preloading from the
                // current mark. A background one only updates and redraws.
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
        cancelLoadingDialog();
        // Called even on failure so the page switcher exists to show the error page. Repeat calls
        // are harmless because of mHasInitPageSwitcher.
        initAfterBookInfo();
        Object obj = message.obj;
        // With no OpenError in obj, only the loading dialog is dismissed and the layout
        // initialised.
        if (obj != null) {
            OpenError error = (OpenError) obj;
            PayPageController payPageController = getPayPageController();
            if (payPageController != null) {
                int curChapterIndex = getCurChapterIndex();
                // In scroll mode an unknown current chapter (-1) becomes 0, so the error page has
                // a valid slot.
                if (isScrollPage() && curChapterIndex == -1) {
                    curChapterIndex = 0;
                }
                if (payPageController.getPayPageInfo(curChapterIndex) != null) {
                    payPageController.setChapterIndex(curChapterIndex);
                    payPageController.getPayPageInfo(curChapterIndex).setError(error);
                    // Status -999 shows a retry button with the server's error message. The stored
                    // error is what handleErrorPageMsg later dispatches on.
                    changePayPageStatus(-999, curChapterIndex, -1,
                            getString(R.string.paypage_reget),
                            error.getErrMsg(), PageIndex.current, "", null);
                }
                if (isScrollPage()) {
                    QTxtPage page = new QTxtPage();
                    page.setPageEnum(ReaderPageEnum.PAGE_TYPE_ERROR);
                    page.setChapterIndex(curChapterIndex);
                    getTxtPageWrapper().getScrollPageArray().put(curChapterIndex, page);
                    getPageContentView().setCurrentScrollPos(curChapterIndex, 0);
                    getPageContentView().updateScrollData(curChapterIndex, null, true, true);
                }
                // The error impression is reported only when a pay page controller exists.
                StatisticsManager.postImpressionAction(a_2.d("br_error_pgshow").setCbid(mBookId).build());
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
        // Runs once per activity. The flag is set only after every step below has run.
        if (!mHasInitPageSwitcher) {
            // 兼容翻页两种模式（左右翻页和上下滚动）
            if (isEpub() && isScrollPage()) {
                Config.ReaderConfig.setAnimMode(this, 1);
                mNeedChangeAnimMode = true;
            }

            mPageSwitcher.init(mInitMark);
            mPageSwitcher.initPageLayers(mBookId, mAdManager);
            mPageSwitcher.setFactory(new ReaderViewFactory(this, mBookId));
            mPageSwitcher.setViewMode(Config.ReaderConfig.getAnimMode(this));
            mPageSwitcher.initStyle(Config.ReaderConfig.getStyle(this));
            mPageSwitcher.setTextSize(Config.ReaderConfig.getTextSize(this));
            if (mPageSwitcher.getBookCore() != null) {
                // mBookId must be a decimal number; a null or non-numeric id throws
                // NumberFormatException here.
                mPageSwitcher.getBookCore().setBookId(Long.parseLong(mBookId));
                mPageSwitcher.getBookCore().registerHandler(handler);
                if (getPayPageController() != null){
                    getPayPageController().setListener(payPageListener);
                }
            }
            if (getPageContentView() != null) {
                getPageContentView().setRunInBackground(false);
            }
            try {
                // A failed receiver registration is printed and ignored. Initialisation still
                // completes and is not retried.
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
        // EPUB chapter marks are loaded on a DBTask. If none are stored, 2001 is sent only after
        // the parser reports result 300. parse starts only if it has not already started. Non-EPUB
        // books send 2001 at once.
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
        if (SysUtil.isHardWardAccelerated()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
        // layoutInDisplayCutoutMode exists only from API 28.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
    }

    private void initEpubDownloadService() {
        mDownloadProxy = (DownloadBookManagerDelegate) TaskModuleCenter.createTaskManagerDelegate(1001);
        mDownloadProxy.registerStateChangeListener(TaskStateEnum.values(), taskStateChangeListener);
        mDownloadProxy.startService(getApplicationContext());
    }

    private void initLineSpace() {
        // These are static values shared by the whole engine, so they affect every reader page,
        // not just this activity.
        AppContextHolder.lineSpaceScale = 1.5f;
        AppContextHolder.paragraphSpaceScale = 2.0f;
        AppContextHolder.footnoteLineSpaceScale = 2.0f;
        // The status bar height becomes the top padding for paint context, bezel-less params and
        // both header views, so text starts below the bar.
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
        mPageBottomAdvLayout = (PageBottomAdvLayout) findViewById(R.id.page_bottom_ad);
        mPageBottomAdvLayout.init(getApplicationContext(), mBookId);
        mPageBottomAdvLayout.setVisibility(View.GONE);
        // The ad is laid out just below the visible screen, from ScreenHeight to ScreenHeight +
        // 90dp. For example, with height 2340 and density 3 it spans 2340 to 2610.
        int y = AppConstants.UIConstants.ScreenHeight + UIUtil.dip2px(90.0F);
        mPageBottomAdvLayout.layout(0, AppConstants.UIConstants.ScreenHeight, AppConstants.UIConstants.ScreenWidth, y);
        // The ad layout listens to page changes, so the switcher must be created before this runs.
        mPageSwitcher.addPageChangeListener(mPageBottomAdvLayout);
    }
}
