package com.ixlefen.opensdk.business.component.read.ui.activity;

import android.app.AlertDialog;
import android.os.Message;
import android.support.v4.media.a_2;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import com.qq.reader.readengine.kernel.PageIndex;
import com.ixlefen.opensdk.business.api.book.db.BookMarkDBHandle;
import com.ixlefen.opensdk.business.api.book.download.DownloadBookTask;
import com.ixlefen.opensdk.business.api.statistics.StatisticsManager;
import com.ixlefen.opensdk.business.api.statistics.bean.DataTrackItem;
import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.model.open.OpenBookInfo;
import com.ixlefen.opensdk.business.component.read.core.model.open.PayPagePosition;
import com.ixlefen.opensdk.business.component.read.core.utils.ChapterOutlineHelper;
import com.ixlefen.opensdk.business.component.read.ui.controller.PayPageController;
import com.ixlefen.opensdk.business.component.read.ui.view.ReaderPageSwitcherLayout;
import com.ixlefen.opensdk.business.component.read.ui.view.ad.PageBottomAdvLayout;
import com.ixlefen.opensdk.business.component.read.ui.view.menu.ReaderMenuDialog;
import com.ixlefen.opensdk.business.component.read.ui.view.menu.ReaderMenuTopBarDialog;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.core.utils.SysUtil;
import com.ixlefen.opensdk.common.entity.mark.BookMark;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineChapter;
import com.ixlefen.opensdk.common.network.task.DBTask;
import com.ixlefen.opensdk.common.network.task.TaskHandler;
import com.ixlefen.opensdk.ui.base.activity.YWOpenBaseActivity;
import com.ixlefen.opensdk.ui.base.dialog.LoadingDialog;

public class ReaderPageOpenGLActivity extends ReaderPageBaseActivity {

    public String mOldBid = "0";
    public int mReadFormat = 0;

    public ReaderMenuDialog mReaderMenuDialog;

    public ReaderPageSwitcherLayout mPageSwitcher;

    public PageBottomAdvLayout mPageBottomAdvLayout;

    public BookMark mInitMark;

    public String mBookId;

    public boolean mHasInitText;
    public boolean mIsJumpToPosition;
    public boolean mIsCharge4Buy;
    public boolean mIsChangingAnimMode;
    public boolean mIsRetry;

    public BookMark mAutoBookMark;

    /**
     * While true, a failed EPUB download (8003) shows dialog 1003 instead of opening the file.
     */
    public boolean mIsEpubTrailOpenBook = true;

    public String mSP;

    // 阅读器菜单头部Dialog
    public ReaderMenuTopBarDialog mReaderMenuTopBarDialog;

    public ReaderMenuTopBarDialog getReaderMenuTopBarDialog() {
        // The top bar dialog is built once, on first use, from the state at that moment. Later
        // changes reach it only through calls such as hideAddBookIcon. mPageSwitcher must be set
        // before the first call.
        if (mReaderMenuTopBarDialog == null) {
            mReaderMenuTopBarDialog = new ReaderMenuTopBarDialog(this, mReadFormat, mPageSwitcher.getBookCore().isReady(), checkIfNeedOnlineToShelf(), showDownload(), mAutoBookMark);
            mReaderMenuTopBarDialog.setTopBarDialogListener(new ReaderMenuTopBarDialog.ReaderMenuTopBarListener() {
                @Override
                public void onActionItemDone(int action, View view) {
                    switch (action) {
                        case 1000:
                            // The menu dialog is cancelled before leaving so it does not stay over
                            // the closing page.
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
                            // Adds the book only when the shelf check passes; otherwise just tells
                            // the user it is already collected.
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
        switch (msg.what) {
            case 1110:
                initTxtDataFinishedByOnline((BookMark) msg.obj);
                mIsRetry = false;
                break;
            case 1128:
                initTxtDataFinishedByLocalFile();
                downloadBookCover();
                // Re-enables the anim-mode button only after the local text reload finishes.
                // Clearing the flag keeps later 1128 messages from touching the menu dialog.
                if (mIsChangingAnimMode) {
                    if (getPageContentView() != null) {
                        getPageContentView().setForceUpdate(false);
                    }
                    mReaderMenuDialog.setChangeAnimClickable(true);
                    mIsChangingAnimMode = false;
                }
                mIsRetry = false;
                break;
            case 1112:
            case 1113:
                cancelLoadingDialog();
                // Force update is turned on for VIP or pay pages; 1128 turns it off again after an
                // anim-mode change.
                getPageContentView().setForceUpdate(true);
                handleOnlineVipOrPayMessage(msg);
                break;
            case 1120:
                reloadCurrentChapter(getCurChapterIndex());
                break;
            case 1121:
                refreshPage(true);
                break;
            case 1122:
                try {
                    // The bookmark read and write run inside a queued DBTask, not on this handler.
                    // The try only covers queuing the task; failures inside run() are not caught
                    // here.
                    TaskHandler.getInstance().addTask(new DBTask() {
                        @Override
                        public void run() {
                            BookMark autoBookMark = BookMarkDBHandle.getInstance().getAutoBookMark(mBookId, false);
                            if (autoBookMark != null) {
                                autoBookMark.setRead(true);
                                // mOldBid must hold a decimal long here. The default "0" parses to
                                // 0.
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
            case 1123: {
                Object obj = msg.obj;
                // A null obj is ignored; otherwise obj must be an Integer.
                if (obj != null) {
                    handleErrorPageMsg((Integer) obj);
                }
            }
            break;
            case 1127:
                cancelLoadingDialog();
                changePayPageStatus(999, 0, 0, "", "", PageIndex.current, "", null);
                // The chapter list is set up again only when an auto bookmark exists.
                if (mAutoBookMark != null) {
                    initChapterList();
                }
                refreshPage(true);
                break;
            case 8001:
                // Progress updates are ignored when there is no value or no initial mark.
                if (msg.obj != null && mInitMark != null) {
                    int progress = (int) msg.obj;
                    String shortName = mInitMark.getBookShortName();
                    // The percent sign is appended after formatting. For example, progress 42
                    // becomes the formatted string plus "%".
                    String msgStr = String.format(getResources().getString(R.string.yw_read_downloading_with_percent), progress) + "%";
                    changePayPageStatus(1000, -1, 10000, msgStr, "", PageIndex.current, shortName, null);
                    LoadingDialog ld = this.loadingDialog;
                    if (ld != null) {
                        ld.setMessage(msgStr);
                    }
                }
                break;
            case 8003:
                // arg1 == 1 means the EPUB download completed and obj holds the file path.
                // Otherwise a trial open shows dialog 1003, and a non-trial open still opens the
                // file in obj.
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
            case 1219: {
                if (msg.obj instanceof String) {
                    showToast((String) msg.obj);
                }
                int index = msg.arg1;
                // arg1 of 0 means reload the current chapter; any other value names the chapter to
                // reload.
                reloadCurrentChapter(index == 0 ? getCurChapterIndex() : index);
            }
            break;
            case 1111:
            case 21001:
            case 21015:
            case 21021:
            case 21022:
                handleOpenBookErrorMsg(msg);
                break;
            case 21016: {
                // After a successful add, the add icon is hidden and result 100 is set for the
                // caller.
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
            case 21020: {
                OpenBookInfo bookInfo = ChapterOutlineHelper.getBookInfo(mBookId);
                if (bookInfo != null) {
                    // The download type is "trial" only when the book is neither subscribed nor
                    // limited-free. For example, isSubscribe=0 and isLimitFree=1 gives "qteb".
                    String downloadType = bookInfo.getIsSubscribe() != 1 && bookInfo.getIsLimitFree() != 1 ? "trial" : "qteb";
                    DownloadBookTask task = new DownloadBookTask(Long.parseLong(mBookId), bookInfo.getBookName(),
                            bookInfo.getAuthorName(), bookInfo.getEpubDownloadUrl(), bookInfo.getCoverUrl(), 0,
                            downloadType, 1, -1L);
                    task.setFormat(bookInfo.getFormat());
                    String filePath = task.getFilePath();
                    // The task's file path is stored on the mark before the check, so both the
                    // download branch and the direct-open branch work with that path.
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
            case 21023:
            case 21024: {
                int index = msg.arg1;
                // Only positive chapter indexes are preloaded; 0 or a negative arg1 does nothing.
                if (index > 0) {
                    OpenOnlineChapter chapter = ChapterOutlineHelper.searchChapterByIndex(mBookId, index);
                    if (chapter != null) {
                        Log.e("ScrollPage", "预加载章节 chapterName = " + chapter.getChapterName());
                    }
                    // arg2 == 1 sets the flag passed to updateScrollData.
                    boolean b = msg.arg2 == 1;
                    if (getCurMark() != null) {
                        BookMark item = getCurMark().clone();
                        item.setCurChapterId(index);
                        item.setFetchChapterId(index);
                        item.setRunBackground(true);
                        int openOnlineBook = openOnlineBook(item, -12, false);
                        // Scroll data is updated only when openOnlineBook returns 1.
                        if (openOnlineBook == 1) {
                            getPageContentView().updateScrollData(index, null, b, true);
                        }
                    }
                }
            }
            break;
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
            case 21000:
                // Reopening is skipped once text has been set up, unless a retry is running. 21002
                // sets mIsRetry, and 1110 and 1128 clear it after a load finishes.
                if (mHasInitText && !mIsRetry) {
                    break;
                }
                ChapterOutlineHelper.wrapReadProcess(mPageSwitcher.getBookCore(), mInitMark, mAutoBookMark, mIsJumpToPosition);
                startOpenOnlineBook(mInitMark);
                break;
            case 21002:
                mIsRetry = true;
                // The menu dialog reference is dropped before the book is reopened on retry.
                mReaderMenuDialog = null;
                openBook();
                StatisticsManager.postClickAction(a_2.d("br_error_refresh").setCbid(mBookId).build());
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
                StatisticsManager.postImpressionAction(a_2.d("br_before_pshow").setSp(mSP).setCbid(mBookId).setSp(mSP).build());
                break;
            case 1129: {
                PayPagePosition pos = (PayPagePosition) msg.obj;
                PageIndex clearPageIndex = pos.clearPageIndex;
                switchChapter(pos.qTextPosition.chapterIndex, clearPageIndex, msg.arg1, false);
            }
            break;
            case 8018:
                changePayPageStatus(1001, -1, 10000, this.getString(R.string.paypage_reget), "",
                        PageIndex.current, "", null);
                break;
            case 400008:
                // Runs only if a recharge was started for buying. The flag is cleared afterwards,
                // so later 400008 messages do nothing.
                if (mIsCharge4Buy) {
                    if (isEpub()) {
                        // For EPUB, the balance is reloaded into dialog 1002 only while that
                        // dialog is showing.
                        DialogFragment f = getFragmentDialog(1002);
                        if (f != null && f.getDialog() != null && f.getShowsDialog()) {
                            loadUserBalance((AlertDialog) f.getDialog());
                        }
                    }
                    doBuy(getCurChapterIndex());
                    mIsCharge4Buy = false;
                }
                break;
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
        // Every message, handled here or not, is passed on to the base class handler as well. Its
        // return value is what this method returns.
        return super.handleMessage(msg);
    }

    public void goChangeNightMode() {
        // Nothing changes without a page switcher and its page context.
        if (mPageSwitcher == null || mPageSwitcher.getPageContext() == null) {
            return;
        }
        // The style is applied before the page context is told about the night mode change, so the
        // redraw uses the new style.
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
}
