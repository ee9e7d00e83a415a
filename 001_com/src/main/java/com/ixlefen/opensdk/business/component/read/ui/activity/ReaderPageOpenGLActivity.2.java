package com.ixlefen.opensdk.business.component.read.ui.activity;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import com.qq.reader.readengine.kernel.PageIndex;
import com.ixlefen.opensdk.business.api.book.db.BookLimitFreeHandle;
import com.ixlefen.opensdk.business.api.book.download.DownloadBookManagerDelegate;
import com.ixlefen.opensdk.business.api.book.download.DownloadBookTask;
import com.ixlefen.opensdk.business.api.statistics.StatisticsManager;
import com.ixlefen.opensdk.business.api.statistics.bean.DataTrackItem;
import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.model.open.OpenBookInfo;
import com.ixlefen.opensdk.business.component.read.core.online.OnlineChapterContentProvider;
import com.ixlefen.opensdk.business.component.read.core.utils.ChapterOutlineHelper;
import com.ixlefen.opensdk.business.component.read.ui.controller.PayPageController;
import com.ixlefen.opensdk.business.component.read.ui.dialog.ReaderHelperDialogFragment;
import com.ixlefen.opensdk.business.component.read.ui.view.ReaderPageSwitcherLayout;
import com.ixlefen.opensdk.common.account.ILoginCallback;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.core.utils.NetUtil;
import com.ixlefen.opensdk.common.core.utils.ScreenModeUtil;
import com.ixlefen.opensdk.common.entity.mark.BookMark;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineChapter;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineOutline;

import db.BookDbHelper;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ReaderPageOpenGLActivity extends ReaderPageBaseActivity {
    public ReaderPageSwitcherLayout mPageSwitcher;
    public DownloadBookManagerDelegate mDownloadProxy;


    public BookDbHelper mReadTime;
    public BookMark mAutoBookMark;
    public OnlineChapterContentProvider mOnlineProvider;
    public String mBookId;


    public boolean mIsOnBookShelf;
    public String mSP;

    public boolean mIsPurchaseChapter;

    public WeakReference<ReaderHelperDialogFragment> mReaderHelperDialog;


    public PayPageController.PayPageListener payPageListener = new PayPageController.PayPageListener() {
        @Override
        public void payPageStatusChanged(int pageIndx) {
            // The flag is cleared on every status change, so it stays set only while the latest
            // status is 1003, 1009 or 1005 and an operator view existed. A missing controller or
            // info also leaves it false.
            mIsPurchaseChapter = false;
            PayPageController payPage = getPayPageController();
            // Returning here also skips the page refresh at the end.
            if(payPage == null || payPage.getPayPageInfo(pageIndx) == null){
                return;
            }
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
                        // For example, ext1 is "1" only when the chapter object exists and reports
                        // enough cash. A null chapter sends "0".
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
            // The page is redrawn for every status, including unrecognized ones that change no
            // view.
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
            // Code 1000 toggles auto-buy. The event is logged from the old value, so it names the
            // action being taken: turning auto-buy off logs "br_pay_autobuy_cancel".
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
                // The in-memory flag is flipped before it is persisted, so the refresh below
                // already sees the new value.
                boolean flag = Config.ReaderConfig.isAutoBuy = !isAutoBuy;
                Config.ReaderConfig.setAutoBuy(getApplicationContext(), flag);
                refreshPage(true);

            }

        }

        @Override
        public void downloadChapter(int pageIndx) {
            if (!NetUtil.isNetworkAvailable(ReaderPageOpenGLActivity.this)) {
                showToast(R.string.download_faile);
                return;
            }
            if (isEpub()) {
                // mBookId must parse as a long here. Only a task already stored in the database is
                // resumed, and none is created.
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
                // Paid chapters go through the purchase path. Free ones are fetched again from the
                // current bookmark.
                if(onlineChapter.isChapterPay()){
                    purchaseChapter(pageIndx);
                }else{
                    int chapterId = payPageInfo.getChapterId();
                    if (mOnlineProvider == null) {
                        return;
                    }
                    BookMark bookMark = getCurMark();
                    // Without a current bookmark, nothing is fetched.
                    if(bookMark != null){
                        bookMark.setFetchChapterId(chapterId);
                        openOnlineBook(bookMark, chapterId, false);
                    }
                }
            }
        }

        @Override
        public void purchaseChapter(int chapterId) {
                // The purchase is posted to the handler as message 1212 instead of running inside
                // this callback.
                getHandler().obtainMessage(1212, Integer.valueOf(chapterId))
                        .sendToTarget();
        }

        @Override
        public boolean loadingCancelled() {
            if(!isEpub()){
                // For non-epub books, the current chapter's pay page is reset to status 1001 with
                // a "get chapter" button, and the cancel is reported as handled.
                changePayPageStatus(1001, getCurMark().getCurChapterId(),
                        -1, getResources().getString(R.string.paypage_getchapter), "", PageIndex.current, "", null);
                return true;
            }
            // For epub books, the cancel counts as handled unless the auto bookmark says the epub
            // still needs downloading.
            return mAutoBookMark == null || !mAutoBookMark.epubNeedDownload();

        }

        @Override
        public void onLogin() {
            login(ReaderPageOpenGLActivity.this, new ILoginCallback() {
                @Override
                public void onSuccess(String account) {
                    getHandler().sendEmptyMessage(1120);
                }

                @Override
                public void onFailure(String message) {
                    // A failed login may close the reader. A cancelled login leaves it as it is.
                    judgeShouldFinish();
                }

                @Override
                public void onCancel() {

                }
            });
        }

        @Override
        public void onError() {
            getHandler().sendEmptyMessage(21002);
        }
    };

    /**
     * Uploads the read time every three minutes.
     */
    public Runnable readTimeUploadRunnable = new Runnable() {

        @Override
        public void run() {
            // Upload comes before reset, so each upload carries only the time since the previous
            // one.
            uploadReadTime();
            mReadTime.reset();
            // The runnable re-posts itself every 180,000 ms (3 × 60 × 1000). It keeps running
            // until it is removed from the handler.
            handler.postDelayed(this, 3 * 60 * 1000L);
        }
    };

    private void onDownloadSubmitClick(AlertDialog dialog, int downloadStatus, DownloadBookTask task, View view) {
        dialog.cancel();
        // Status 2 restarts the existing task. Any other status creates a new one.
        if (downloadStatus == 2) {
            mDownloadProxy.restartTask(task);
        } else if (mDownloadProxy.createTask(task)) {
            showToast(new StringBuilder("\u300a").append(task.getName())
                    .append("\u300b\u5df2\u5f00\u59cb\u4e0b\u8f7d\u5b8c\u6574\u7248").toString());
        } else {
            // A task that failed to create is removed so it does not linger as a stale entry.
            mDownloadProxy.removeTask(task);
            showToast("\u4e0b\u8f7d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
        }
    }

    private void addBookLimit() {
        OpenBookInfo bookInfo = ChapterOutlineHelper.getBookInfo(mBookId);
        if(bookInfo == null){
            return;
        }
        if (bookInfo.getIsLimitFree() == 1) {
            // This local shadows the field. The record is keyed by the book info's cbid.
            String mBookId = bookInfo.getCbid();
            // The end time is written only on the first add, so a book already recorded keeps its
            // original end time.
            if (!BookLimitFreeHandle.getInstance().isBookLimitFree(bookInfo.getCbid())) {
                long timeEnd = bookInfo.getLimitFreeTime();
                BookLimitFreeHandle.getInstance().addLimitFreeBook(mBookId, timeEnd);
            }
        }
    }


    private void addBookLimitChapterList() {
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
            // Chapters are recorded only for a book already marked limit-free, so the book record
            // must be added first.
            if (BookLimitFreeHandle.getInstance().isBookLimitFree(mBookId)) {
                ArrayList<Integer> chapterIndexList = new ArrayList<Integer>();
                // Every chapter index of every volume is collected in outline order.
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
        addBookShelf(dialog, true);
    }

    private void addShelfAndDismiss(AlertDialog dialog, View view) {
        addBookShelf(dialog);
        dialog.cancel();
        StatisticsManager.postClickAction(
                new DataTrackItem.Builder()
                        .setEventId("br_popwin_addshelf_yes")
                        .setSp(mSP)
                        .build());
    }

    private void back(boolean force) {
        back(force, true);
    }

    private void cancelAndFinish(AlertDialog dialog, View view) {
        // The dialog is dismissed before finishing so its window does not outlive the activity.
        dialog.cancel();
        finish();
    }

    private void changeNightMode() {
        // Already in night mode, the saved style is applied through styleChange. Otherwise night
        // mode is switched on and persisted before the redraw.
        if (Config.ReaderConfig.isNightMode) {
            styleChange(Config.ReaderConfig.getStyle(getApplicationContext()));
        } else {
            Config.ReaderConfig.isNightMode = true;
            Config.ReaderConfig.setNightMode(getApplicationContext(), Config.ReaderConfig.isNightMode);
            goChangeNightMode();
            refreshPage(true);
            ScreenModeUtil.statusBarDarkMode(this, 0);
        }
        // This runs in both branches.
        setNightMode();
    }

    /**
     * payPageIndex serves both as the pay page key and as the chapter id. Its info must exist,
     * because it is not null-checked.
     */
    private void changePayPageStatus(int status, int payPageIndex, int fromBuyType, String btnMsg, String tipMsg,
            PageIndex index, String title, OpenOnlineChapter chapter) {
        PayPageController payPageController = getPayPageController();
        if (payPageController == null) {
            return;
        }
        PayPageController.PayPageInfo payPageInfo = payPageController.getPayPageInfo(payPageIndex);
        // Tip, button and chapter are overwritten before the switch, even for statuses that then
        // change nothing else.
        payPageInfo.setTipMsg(tipMsg);
        payPageInfo.setBtnMsg(btnMsg);
        payPageInfo.setOnlineChapter(chapter);
        switch (status) {
            case -999:
                payPageInfo.setClearPageIndex(index);
                payPageController.setStatus(status, payPageIndex);
                return;
            case 999:
                // The status is set before the info is cleared.
                payPageController.setStatus(status, payPageIndex);
                payPageController.clearPayPageInfo(payPageIndex);
                return;
            case 1000:
            case 1001:
                // Buy type 10000 keeps the stored chapter id and title unless a non-empty title is
                // given.
                if (fromBuyType == 10000) {
                    payPageInfo.setClearPageIndex(index);
                    if (title != null && title.length() > 0) {
                        payPageInfo.setTitle(title);
                    }
                } else {
                    payPageInfo.setClearPageIndex(index);
                    // A zero index leaves the stored chapter id unchanged.
                    if (payPageIndex != 0) {
                        payPageInfo.setChapterId(payPageIndex);
                    }
                    if (title != null && title.length() > 0) {
                        payPageInfo.setTitle(title);
                    } else {
                        // With no title given, the online chapter name is used.
                        payPageInfo.setTitle(getOnlineChapterName(payPageIndex));
                    }
                }
                payPageController.setStatus(status, payPageIndex);
                return;
            case 1003:
            case 1009:
                payPageInfo.setFromBuyType(fromBuyType);
                if (title != null && title.length() > 0) {
                    payPageInfo.setTitle(title);
                }
                payPageController.setStatus(status, payPageIndex);
                return;
            case 1004:
                // The status is packed before the info is rewritten for status 1004.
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
        // Records are dropped only when the book is recorded and its end time is already earlier
        // than now.
        if (BookLimitFreeHandle.getInstance().isBookLimitFree(mBookId)
                && BookLimitFreeHandle.getInstance().getLimitFreeTime(mBookId) < System.currentTimeMillis()) {
            if (isEpub()) {
                // Epub records are keyed by book path, so without a current bookmark nothing is
                // removed.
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
        // The fragment is held weakly, so it may already be collected. Only a visible dialog
        // counts.
        return helperDialog != null && helperDialog.get() != null
                && helperDialog.get().isVisible();
    }

    private boolean checkIfNeedOnlineToShelf() {
        if (mIsOnBookShelf) {
            return false;
        }
        if (mPageSwitcher != null && mPageSwitcher.getBookCore() != null) {
            PayPageController payPage = mPageSwitcher.getBookCore().getPayPage();
            // Error 6010 on the current chapter suppresses the shelf prompt.
            if (payPage != null && payPage.getPayPageInfo(getCurChapterIndex()) != null
                    && payPage.getPayPageInfo(getCurChapterIndex()).getError() != null
                    && payPage.getPayPageInfo(getCurChapterIndex()).getError().getErrCode() == 6010) {
                return false;
            }
        }
        OpenBookInfo bookInfo = ChapterOutlineHelper.getBookInfo(mBookId);
        // Missing book info also means no prompt.
        return bookInfo != null && bookInfo.getIsInShelf() != 1;
    }

    private void closeMenu() {
        getReaderMenuDialog().dismiss();
        getReaderMenuTopBarDialog().dismiss();
    }

    private AlertDialog createAddBookShelfDialog() {
        View view;
        // The layout is chosen once, from night mode at creation.
        if (Config.ReaderConfig.isNightMode) {
            view = LayoutInflater.from(this).inflate(R.layout.reader_add_shelf_dialog_night_layout, null);
        } else {
            view = LayoutInflater.from(this).inflate(R.layout.reader_add_shelf_dialog_layout, null);
        }
        // The listeners capture this final dialog so they can dismiss it.
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.TransparentDialog).setView(view).create();
        view.findViewById(R.id.txvCancel).setOnClickListener(v -> cancelAndFinish(dialog, v));
        view.findViewById(R.id.txvSubmit).setOnClickListener(v -> addShelfAndDismiss(dialog, v));
        return dialog;
    }

}
