package com.ixlefen.opensdk.business.component.read.ui.activity;

import android.app.AlertDialog;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qq.reader.readengine.fileparse.MultiFile;
import com.qq.reader.readengine.kernel.PageIndex;
import com.ixlefen.opensdk.business.api.book.db.ChapterListDBHandle;
import com.ixlefen.opensdk.business.api.read.task.OpenGetAccountTask;
import com.ixlefen.opensdk.business.api.read.task.OpenGetChapterListTask;
import com.ixlefen.opensdk.business.api.read.task.epub.OpenGetEpubBookFileTask;
import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.model.QRBook;
import com.ixlefen.opensdk.business.component.read.core.model.open.OpenBookInfo;
import com.ixlefen.opensdk.business.component.read.core.utils.ChapterOutlineHelper;
import com.ixlefen.opensdk.business.component.read.core.utils.GlobalPopupHelper;
import com.ixlefen.opensdk.business.component.read.core.utils.ReadCommonUtil;
import com.ixlefen.opensdk.business.component.read.ui.controller.PayPageController;
import com.ixlefen.opensdk.business.component.read.ui.view.ReaderPageSwitcherLayout;
import com.ixlefen.opensdk.business.component.read.ui.view.menu.SeekBarPrevNextShow;
import com.ixlefen.opensdk.business.component.read.ui.view.opengl.ReaderPageGLContentView;
import com.ixlefen.opensdk.common.core.http.constant.HttpConstant;
import com.ixlefen.opensdk.common.entity.account.UserBalance;
import com.ixlefen.opensdk.common.entity.mark.BookMark;
import com.ixlefen.opensdk.common.entity.open.OpenAccount;
import com.ixlefen.opensdk.common.entity.open.OpenBookVolume;
import com.ixlefen.opensdk.common.entity.open.OpenError;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineChapter;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineOutline;
import com.ixlefen.opensdk.common.network.listener.INetJsonTaskListener;
import com.ixlefen.opensdk.common.network.task.DBTask;
import com.ixlefen.opensdk.common.network.task.IOTask;
import com.ixlefen.opensdk.common.network.task.NetProtocolTask;
import com.ixlefen.opensdk.common.network.task.TaskHandler;
import com.ixlefen.opensdk.common.utils.MarkBuilder;
import com.ixlefen.opensdk.common.utils.MarkUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.List;
import readinput.MultiFileReaderInput;
import readinput.ReaderInput;
import org.json.JSONObject;

public class ReaderPageOpenGLActivity extends ReaderPageBaseActivity {

    //在线书ID
    public String mBookId;
    public String mOldBid = "0";
    public int mReadFormat = 0;

    public BookMark mAutoBookMark;
    public BookMark mInitMark;

    public List<BookMark> mEpubChapterMarks;

    // 书信息
    public QRBook mCurBook;
    /**
     * Volatile because it is read and replaced from the tasks run by TaskHandler as well as from
     * the UI side.
     */
    public volatile ReaderInput mReaderInput;
    public UserBalance mUserBalance;

    // 购买
    public boolean mIsCharge4Buy;
    public boolean mIsPurchaseChapter;

    public ReaderPageSwitcherLayout mPageSwitcher;

    public boolean mIsSuccessReaded = true;
    public boolean mIsReadyOnResume;
    public boolean mHasFocus = true;
    public boolean mStartBuyBook;

    /**
     * Stays true unless loadEpubDownloadInfo finds the book subscribed or limit-free.
     */
    public boolean mIsEpubTrailOpenBook = true;

    /**
     * Runs on a DB task. A cached list is shown first with 21000, then the network copy is always
     * requested. hasCache tells the network listener not to post 21000 a second time and not to
     * report 6002 over a list already on screen.
     */
    private void loadChapterListFromDB() {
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
                    // With no cached chapters, the stored rebuild sign is cleared, so the request
                    // below is sent with an empty sign instead of one left from a list that is no
                    // longer stored.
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
        // The sign is sent with the request. The server can answer 6002 for it, and that case is
        // handled below.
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
                        // A null model, for example when "data" is missing, throws here. The catch
                        // then turns it into error -10006 on 21001.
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
                        // The outline is stored and wrapped before 21000 is posted, so the handler
                        // always finds it in ChapterOutlineHelper.
                        updateDownloadChapter(model);

                        addBookLimitChapterList();

                        if (!hasCache) {
                            Message.obtain(getHandler(), 21000).sendToTarget();
                        }

                    } else if (code == 6002) {
                        // When a cached list exists, 6002 is ignored and the cached outline stays
                        // in use. Only without a cache is the sign cleared and the error reported.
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
        // Set before the null check, so the mark is type 3 even when no request is made.
        mInitMark.setType(3);
        OpenBookInfo bookInfo = ChapterOutlineHelper.getBookInfo(mBookId);
        if (bookInfo == null) {
            return;
        }
        String fetchBookType = "trial";
        // Subscribed or limit-free books fetch "qteb" instead of "trial", and are no longer
        // treated as trial opens.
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
                        // With code 0 and no "data" object, jsonData is null. The exception is
                        // caught and reported as -10006 on 21021.
                        int price = jsonData.optInt("price");
                        int isSubscribe = jsonData.optInt("isSubscribe");
                        int isCharge = jsonData.optInt("isCharge");
                        int isLimitFree = jsonData.optInt("isLimitFree");
                        String cosFileUrl = jsonData.optString("cosFileUrl");

                        OpenBookInfo bookInfo = ChapterOutlineHelper.getBookInfo(mBookId);
                        // The URL and limit-free flag are written into the cached book info before
                        // 21020 is posted, so the handler can read them from there.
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
        INetJsonTaskListener listener = new INetJsonTaskListener() {
            @Override
            public void onConnectionError(NetProtocolTask task, int status, String desc) {
                // The dialog travels with both the success and the failure message, so the handler
                // can act on the same dialog.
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
                            return;
                        }
                        mUserBalance = new UserBalance();
                        // Only type 1 and type 2 entries are copied. Other types are skipped, and
                        // a missing type leaves its fields at their defaults.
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
        // mStartBuyBook is consumed here, so each started purchase is handled at most once.
        if (mStartBuyBook) {
            mStartBuyBook = false;
            if (!isEpub()) {
                PayPageController payPageController = getPayPageController();
                if (payPageController != null) {
                    PayPageController.PayPageInfo info = payPageController.getPayPageInfo(resultStatus);
                    if (info != null && info.getStatus() == 1009) {
                        String payText = getString(R.string.paypage_pay_chapter);
                        String tipText = getString(R.string.paypage_tip_needpurchase);
                        // A pay page in status 1009 is switched to 1003 with the purchase texts
                        // before the follow-up message is queued.
                        changePayPageStatus(1003, info.getChapterId(),
                                info.getFromBuyType(), payText, tipText, info.getClearPageIndex(), "",
                                info.getOnlineChapter());

                        Message msg = Message.obtain();
                        msg.what = 1212;
                        msg.obj = resultStatus;
                        // Message 1212 carries the charge result and is delayed 150 ms, so it is
                        // handled after the status change above.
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
        // The first show after resume is always full screen. After that, full screen follows
        // window focus.
        if (mIsReadyOnResume) {
            setFullScreen(true);
            mIsReadyOnResume = false;
        } else {
            setFullScreen(mHasFocus);
        }
    }

    private void openBook() {
        // Without intent extras there is nothing to open, so the activity closes.
        if (getIntent().getExtras() == null) {
            finish();
            return;
        }

        showLoading(getString(R.string.readonlie_loading));
        loadBookInfo();
        GlobalPopupHelper.openGlobalPopup(this);
    }

    private void openEpubBook() {
        // The book is opened as a trial when there is no initial mark or the mark needs no
        // download.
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
                // A book whose status is "完本" gets status 50, and any other status gets 10.
                // Without book info, the mark keeps its status.
                if ("完本".equals(bookStatus)) {
                    mAutoBookMark.setBookStatus(50);
                } else {
                    mAutoBookMark.setBookStatus(10);
                }
            }
            changePayPageStatus(1000, -1,
                    10000, ReadCommonUtil.getStringById(R.string.webpage_loading),
                    "", PageIndex.current, mAutoBookMark.getBookShortName(), null);

            IOTask openBookTask = new IOTask() {
                @Override
                public void run() {
                    // The open itself runs on an IO task. mIsSuccessReaded is set as soon as the
                    // task is queued, not when the open finishes.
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
        getCurMark().setReadNext(true);
        File file = MarkUtil.getChapterFile(bookMark, resultCode);
        if (file == null) {
            return 0;
        }

        // A missing or empty chapter file falls through to the network fetch below and returns 2.
        if (file.exists() && file.length() > 0) {
            boolean fabricCache = false;
            // fabricCache is false for the previous chapter and true for the next one. Otherwise
            // it is true unless the start point equals the file length. For example, a start of
            // 5000 in a 5000-byte file gives false.
            if (resultCode != -11) {
                fabricCache = resultCode == -10 || bookMark.getStartPoint() != file.length();
            }

            // The clone is opened with the fetch chapter id, so bookMark's chapter only changes
            // once the input has opened.
            BookMark tempMark = bookMark.clone();
            tempMark.setCurChapterId(bookMark.getFetchChapterId());
            if (!bookMark.isNeedResetPoint()) {
                tempMark.setStartPoint(bookMark.getStartPoint());
            } else {
                tempMark.setStartPoint(0);
            }

            boolean success = inputOnlineBook(tempMark);

            // The saved start point applies to one open only. After this, later opens of the mark
            // begin at 0.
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

                    // Page mode pre-caches only when moving to the next chapter. Scroll mode
                    // pre-caches only once layout is done.
                    if (!isScrollPage()) {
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
                    // Moves to the previous (-11) or next (-10) chapter and code -12 leave the
                    // current mark and bitmap cache alone. Every other code moves the current mark
                    // to this chapter.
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
                } catch (UnsupportedEncodingException e) {
                }

            }

            return 0;
        }

        PageIndex page = PageIndex.current;
        if (resultCode == -11) {
            page = PageIndex.previous;
        } else if (resultCode == -10) {
            page = PageIndex.next;
        }
        // This cast requires mReaderInput to be a MultiFileReaderInput here. The chapter is
        // fetched when its id is within the file count or the book is not finished. 2 is returned
        // either way.
        if (bookMark.getFetchChapterId() <= ((MultiFileReaderInput) mReaderInput).getFileCount() || !bookMark.isFinished()) {
            fetchOnlineChapter(bookMark, page, false);
        }
        return 2;
    }


    private void prevOrNext(SeekBarPrevNextShow alwaysShow) {
        // Both flags start false, so they stay hidden unless the input is a multi-file online
        // chapter read.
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
        alwaysShow.prev = false;
        alwaysShow.next = false;

        if (chapterIndex > 0) {
            alwaysShow.prev = true;
        }

        BookMark nextMark = null;
        // The last chapter never shows next. mEpubChapterMarks must be set before this is called.
        if (chapterIndex < mEpubChapterMarks.size() - 1) {
            nextMark = mEpubChapterMarks.get(chapterIndex + 1);
        }
        if (nextMark != null) {
            // Next is shown unless the next chapter's path is exactly "trial". A path ending in
            // "trial" still shows next when its percent string is "1".
            if (!nextMark.getBookPath().equals("trial") ||
                    ("1".equals(nextMark.getPercentStr()) && nextMark.getBookPath().endsWith("trial"))) {
                alwaysShow.next = true;
            }
        }
    }

    private void refreshCurrentPage(boolean cleanCache) {
        if (cleanCache) {
            // Only the current page's bitmap is dropped. The neighbouring pages keep their cache.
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
        if (mPageSwitcher != null) {
            // The cached bitmaps are dropped first, so the old chapter's pages are not drawn while
            // the content reloads.
            mPageSwitcher.resetBitmapCache();
            mPageSwitcher.invalidate();
        }
        // 重新加载当前章节内容
        getCurMark().setCurChapterId(currentChapterId);
        // Both ids are set, so the provider fetches the same chapter that the mark shows as
        // current.
        getCurMark().setFetchChapterId(currentChapterId);
        getOnlineProvider().loadChapterContent(getCurMark());
    }
}
