package com.ixlefen.opensdk.business.component.read.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.qq.reader.readengine.kernel.PageIndex;
import com.ixlefen.opensdk.business.api.book.db.BookMarkDBHandle;
import com.ixlefen.opensdk.business.api.book.db.ChapterListDBHandle;
import com.ixlefen.opensdk.business.api.book.download.DownloadBookTask;
import com.ixlefen.opensdk.business.api.read.task.OpenAddReadingTimeTask;
import com.ixlefen.opensdk.business.api.read.task.OpenUploadReadProgressTask;
import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.fileparse.ReaderOnlineInput;
import com.ixlefen.opensdk.business.component.read.core.model.QRBook;
import com.ixlefen.opensdk.business.component.read.core.model.open.OpenBookInfo;
import com.ixlefen.opensdk.business.component.read.core.utils.ChapterOutlineHelper;
import com.ixlefen.opensdk.business.component.read.core.utils.ReadCommonUtil;
import com.ixlefen.opensdk.business.component.read.ui.controller.PayPageController;
import com.ixlefen.opensdk.business.component.read.ui.view.ReaderPageSwitcherLayout;
import com.ixlefen.opensdk.business.component.read.ui.view.ad.PageBottomAdvLayout;
import com.ixlefen.opensdk.business.component.read.ui.view.scroll.ReaderPageScrollContentView;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.core.utils.DateTimeUtil;
import com.ixlefen.opensdk.common.entity.mark.BookMark;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineChapter;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineOutline;
import com.ixlefen.opensdk.common.network.listener.INetJsonTaskListener;
import com.ixlefen.opensdk.common.network.task.DBTask;
import com.ixlefen.opensdk.common.network.task.NetProtocolTask;
import com.ixlefen.opensdk.common.network.task.TaskHandler;

import db.BookDbHelper;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kernel.TextPosition;

import org.json.JSONException;
import org.json.JSONObject;

public class ReaderPageOpenGLActivity extends ReaderPageBaseActivity {
    public BookDbHelper mReadTime;
    public String mBookId;
    public volatile engine.ReaderInput mReaderInput;
    public ReaderPageSwitcherLayout mPageSwitcher;

    public QRBook mCurBook;

    public String mOldBid = "0";
    public PageBottomAdvLayout mPageBottomAdvLayout;

    public BookMark mAutoBookMark;
    public boolean mClickPayBtn;
    public int mPayValue;

    private void styleChange(int paramInt) {
        try {
            // Night mode is switched off and saved before the style is applied, so choosing a
            // style always leaves night mode off.
            Config.ReaderConfig.isNightMode = false;
            Config.ReaderConfig.setNightMode(this, Config.ReaderConfig.isNightMode);
            setNightMode();
            if (null != mPageSwitcher) {
                mPageSwitcher.changeStyle(paramInt);
                refreshPage(true);
            }
            // The style is saved even when there is no page switcher to redraw.
            Config.ReaderConfig.setStyle(this, paramInt);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    private void switchChapter(int paramInt1, PageIndex paramPageIndex, int paramInt2, boolean paramBoolean) {
        String str1 = "";
        String str2 = "";
        OpenOnlineChapter localOnlineChapter = null;
        BookMark localBookMark = getCurMark();
        // Both the current and the fetch chapter are set to the target index, so the outline
        // lookup below uses the new chapter.
        localBookMark.setCurChapterId(paramInt1);
        localBookMark.setFetchChapterId(paramInt1);
        OpenOnlineChapter mChapter = ChapterOutlineHelper.searchChapterByIndex(mBookId, localBookMark.getFetchChapterId());
        if (mChapter != null) {
            localBookMark.setChapterName(mChapter.chapterName);
        }
        TextPosition localTextPosition = new TextPosition();
        // Reading restarts at offset 0 of the target chapter.
        localTextPosition.setPosition(paramInt1, 0L);
        try {
            ((ReaderOnlineInput) this.mReaderInput).switchFile(null, localTextPosition);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (paramInt2 == 1001) {
            changePayPageStatus(paramInt2, paramInt1, 0, getString(R.string.paypage_getchapter), "", paramPageIndex, "", null);
        } else {
            if (paramInt2 == 1000) {
                String title = str2;
                Object localObject = localOnlineChapter;
                PayPageController localPayPageController = getPayPageController();
                PayPageController.PayPageInfo localPayPageInfo;
                if (localPayPageController != null) {
                    localPayPageController.setChapterIndex(paramInt1);
                    localPayPageInfo = localPayPageController.getPayPageInfo(paramInt1);
                    if (localPayPageInfo != null) {
                        localObject = localPayPageInfo.getOnlineChapter();
                        // A pending pay click wins over paramBoolean. In that case the buying text
                        // is shown and the preview text is kept.
                        if (mClickPayBtn) {
                            str1 = getString(R.string.paypage_buying);
                            title = "";
                            localPayPageInfo.setLoadingType(1);
                        } else if (paramBoolean) {
                            str1 = getString(R.string.paypage_loading);
                            title = "";
                            if (localObject != null) {
                                ((OpenOnlineChapter) localObject).setPreviewStr("");
                            }
                            localPayPageInfo.setLoadingType(1);
                        } else {
                            str1 = getString(R.string.paypage_loading);
                            title = "";
                            if (localObject != null) {
                                ((OpenOnlineChapter) localObject).setPreviewStr("");
                            }
                            localPayPageInfo.setLoadingType(0);
                        }
                    } else {
                        title = str2;
                        localObject = localOnlineChapter;
                    }
                } else {
                    title = str2;
                    localObject = localOnlineChapter;
                }
                changePayPageStatus(paramInt2, paramInt1, 0, str1, "", paramPageIndex, title,
                        (OpenOnlineChapter) localObject);
            } else {
                // Status values other than 1001, 1000 and 1004 leave the pay page unchanged.
                if (paramInt2 == 1004) {
                    String s2 = str2;
                    // Only a finished book gets the comment text and the end-page title. An
                    // unfinished book gets both empty.
                    if (localBookMark.isFinished()) {
                        str1 = getString(R.string.paypage_comment);
                        str2 = getResources().getString(R.string.paypage_title_endpage);
                    } else {
                        str1 = str2;
                        str2 = s2;
                    }
                    changePayPageStatus(1004, localBookMark.getFetchChapterId(), -1, str1, "", paramPageIndex, str2,
                            null);
                }
            }
        }
    }

    private void updateBuyWholeBookDialog(final AlertDialog mDialog) {
        if (mDialog == null) {
            return;
        }
        OpenBookInfo localBookInfo1 = ChapterOutlineHelper.getBookInfo(mBookId);
        // With no cached book info, the dialog keeps whatever text it already shows.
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
        // The balance check runs once, when the dialog is filled in. The click listener keeps that
        // result, so after a recharge this method must run again to switch the button from charge
        // to pay.
        final  boolean isBalanceEnough = isCashEnough(sourcePrice, availableCash);
        if (localObject != null) {
            ((TextView) localObject).setText(isBalanceEnough ? R.string.paypage_pay_all : R.string.paypage_charge_all);
            ((TextView) localObject).setOnClickListener(new View.OnClickListener() {
                public void onClick(View paramAnonymousView) {
                    if (isBalanceEnough) {
                        // The dialog is dismissed before buying, so the buy flow starts with no
                        // dialog on screen.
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

    private void updateDownloadChapter(final OpenOnlineOutline paramOnlineOutline1) {
        TaskHandler.getInstance().addTask(new DBTask() {
            public void run() {
                // Download flags are read from the current table first, so that they survive
                // replacing the chapter list with the new outline.
                List<OpenOnlineChapter> localList = ChapterListDBHandle.getInstance(mBookId).getChapterListFromDB();
                ArrayList localArrayList = new ArrayList();
                for (OpenOnlineChapter localOpenOnlineChapter : localList) {
                    if (localOpenOnlineChapter.isDownload()) {
                        localArrayList.add(localOpenOnlineChapter.chapterId);
                    }
                }
                List<OpenOnlineChapter> localList2 = ChapterListDBHandle.modelToList(paramOnlineOutline1);
                for (OpenOnlineChapter localOpenOnlineChapter : localList2) {
                    // Chapters are matched on chapterId only, not on list position, so a reordered
                    // outline still keeps its flags.
                    if (localArrayList.contains(localOpenOnlineChapter.chapterId)) {
                        localOpenOnlineChapter.setDownload(true);
                    }
                }
                OpenOnlineOutline localOutline = ChapterListDBHandle.listToModel(localList2);
                // The table is emptied before the rewrite, so chapters missing from the new
                // outline lose their download flag along with their rows.
                ChapterListDBHandle.getInstance(mBookId).clearChapterDB();
                localList2 = ChapterListDBHandle.modelToList(localOutline);
                // The rebuild sign is stored only when the write succeeds. A failed write leaves
                // the table cleared but the previous sign in place.
                if (ChapterListDBHandle.getInstance(mBookId).writeOnlineChapterDB(localList2)) {
                    ChapterListDBHandle.getInstance(mBookId).updateChapterRebuildSign(mBookId, paramOnlineOutline1.rebuildSign);
                }
            }
        });
    }

    private void uploadReadProgress() {
        TextPosition localTextPosition = mPageSwitcher.getBookCore().getCurReadPosition();
        if (localTextPosition == null) {
            return;
        }

        final String bookId = this.mBookId;

        String str = ChapterOutlineHelper.searchChapterIdByIndex(bookId, localTextPosition.chapterIndex);
        // EPUB progress is always reported against chapter id "1", whatever the chapter index is.
        if (isEpub())
            str = "1";
        long l = localTextPosition.startPoint;
        // A start point of zero or less is sent as 1. For example, a position of 0 at the top of a
        // chapter is uploaded as 1.
        if (l <= 0L)
            l = 1L;
        INetJsonTaskListener INetJsonTaskListener = new INetJsonTaskListener() {
            public void onConnectionError(NetProtocolTask task, int paramAnonymousInt, String paramAnonymousString) {
            }

            public void onConnectionReceiveData(NetProtocolTask task, String paramAnonymousString, long paramAnonymousLong) {
                try {
                    JSONObject localJSONObject = new JSONObject(paramAnonymousString);
                    int i = localJSONObject.optInt("code");
                    String str = localJSONObject.optString("msg");
                    return;
                } catch (JSONException localJSONException) {
                    localJSONException.printStackTrace();
                }
            }
        };
        OpenUploadReadProgressTask OpenUploadReadProgressTask = new OpenUploadReadProgressTask(bookId, str, l, INetJsonTaskListener);
        TaskHandler.getInstance().addTask(OpenUploadReadProgressTask);
    }

    private void uploadReadTime() {
        // 统计阅读时长
        Cursor localObject1 = null;
        // The timer is stopped before the table is read.
        mReadTime.timer.stop(false);
        String str = Config.UserConfig.getLoginGuid(getApplicationContext());
        long l = 0L;
        if (!TextUtils.isEmpty(str)) {
            try {
                l = Long.parseLong(str);
            } catch (Exception localObject) {
            }
        }
        ArrayList localArrayList = new ArrayList();
        try {
            // User id 0 is used when the login guid is empty or not numeric, so those rows are
            // queried under 0.
            str = "User_id='" + l + "' and Is_report=0";
            // The query takes unreported rows for this user, newest first, capped at 100 rows.
            localObject1 = database.DatabaseHelper.getDatabase().query("user_book_read_time", new String[]{"Id", "Book_id",
                            "End_chapterid", "Starttime", "Endtime", "Read_time", "Book_type", "Book_name",
                            "Chapter_VIP", "Scroll_mode", "Encode_Read_time", "Unlock_Status", "Unlock_Reason", "sp",
                            "extraJson"}, str, null, null, null, "Id desc",
                    String.valueOf(100));
            // A null cursor ends the upload with nothing to close.
            if (localObject1 == null)
                return;
            while (localObject1.moveToNext())
                localArrayList.add(new readtime.ReadTimeRecord(localObject1));
        } catch (Exception localObject) {
            localObject.printStackTrace();
            // On a query failure the list is dropped and nothing is uploaded, but the cursor is
            // still closed below.
            localArrayList = null;
        }
        if (localObject1 != null) {
            localObject1.close();
        }
        if ((localArrayList == null) || (localArrayList.size() == 0))
            return;
        int position = 0;
        // Only the newest unreported record is sent, even though up to 100 rows are read.
        readtime.ReadTimeRecord record = (readtime.ReadTimeRecord) localArrayList.get(position);
        position = getCurChapterIndex();
        // The chapter id comes from the chapter open now, not from the record's End_chapterid
        // column.
        str = ChapterOutlineHelper.searchChapterIdByIndex(mBookId, position);
        INetJsonTaskListener INetJsonTaskListener = new INetJsonTaskListener() {
            public void onConnectionError(NetProtocolTask paramAnonymousAbstractTask, int paramAnonymousInt,
                                          String paramAnonymousString) {
                Log.d(ReaderPageOpenGLActivity.access$8400(), paramAnonymousString);
            }

            public void onConnectionReceiveData(NetProtocolTask paramAnonymousAbstractTask, String paramAnonymousString, long paramAnonymousLong) {
                Log.d(ReaderPageOpenGLActivity.access$8300(), paramAnonymousString);
            }
        };
        OpenAddReadingTimeTask OpenAddReadingTimeTask = new OpenAddReadingTimeTask(mBookId, str,
                DateTimeUtil.sdf6.format(new Date()), record.readTime, String.valueOf(record.startTime), String.valueOf(record.endTime), true, INetJsonTaskListener);
        TaskHandler.getInstance().addTask(OpenAddReadingTimeTask);
    }

    public void addAutoMark() {
        if (mCurBook == null)
            return;

        TextPosition curTextPosition = null;
        // The auto mark is created lazily from the current mark on first use.
        if (mAutoBookMark == null) {
            mAutoBookMark = getCurMark();
        }
        // In scroll mode the position comes from the chapter on screen plus the scroll offset.
        // Paging mode asks the core directly.
        if (isScrollPage()) {
            final int i = ((ReaderPageScrollContentView) getPageContentView()).getCurrentShowChapterIndex();
            int pos = ((ReaderPageScrollContentView) getPageContentView()).getScrollYDistance();
            if (mPageSwitcher.getBookCore() != null)
                curTextPosition = mPageSwitcher.getBookCore().getCurReadPositionByScrollPage(i, pos);
        } else {
            if (mPageSwitcher.getBookCore() != null)
                curTextPosition = mPageSwitcher.getBookCore().getCurReadPosition();
        }
        // Without a position nothing is saved and no progress is uploaded.
        if (curTextPosition == null)
            return;

        if ((mAutoBookMark != null)) {
            if (isEpub()) {// 如果是ePub格式的书籍的话需另外保存
                BookMark bookMark = mPageSwitcher.getBookCore().buildBookMark(1);
                if (bookMark != null) {
                    bookMark.setHasNewContent(false);
                    bookMark.setLastReadChapterName(getEpubChapterName(bookMark.getStartPoint()));
                    bookMark.setFormat(mAutoBookMark.getFormat());
                    // mOldBid must stay a numeric string, or this parse throws. Its default "0"
                    // gives 0.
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
                    // The row id is kept from the auto mark, so the save updates the same auto
                    // bookmark.
                    bookMark.setId(mAutoBookMark.getId());
                    // mBookId must be numeric here, or parsing throws.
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
                    // The scroll position is narrowed to int.
                    bookMark.setScrollPos((int) curTextPosition.scrollPos);
                    // mAutoBookMark is replaced only when the database write reports success.
                    if (BookMarkDBHandle.getInstance().addAutoBookMark(bookMark, true)) {
                        mAutoBookMark = bookMark;
                    }
                }
            }
            // Progress is uploaded whether or not the bookmark was saved.
            uploadReadProgress();
        }
    }


    @Override
    public View getPageBottomAdv() {
        return mPageBottomAdvLayout;
    }


    public void cancelLoadingDialog() {
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            // The helper dialog is shown only when a visible loading dialog was actually
            // dismissed.
            hideLoading();
            showHelperDialog();
        }
    }

    @Override
    public Dialog createDialog(int id, Bundle args) {
        Dialog dialog = null;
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
                // Id 1005 needs args carrying "type" and "task". Without args, and for unknown
                // ids, null is returned.
                if (args != null) {
                    int type = args.getInt("type");
                    DownloadBookTask task = (DownloadBookTask) args.getSerializable("task");
                    dialog = createReDownloadDialog(type, task);
                }
                break;
        }
        return dialog;
    }
}
