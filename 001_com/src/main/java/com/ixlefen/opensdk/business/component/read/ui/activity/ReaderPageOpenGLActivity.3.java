package com.ixlefen.opensdk.business.component.read.ui.activity;

import imageresource.BitmapResourceWrapper;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.jz.ad.core.utils.DialogCancelClickListener;
import com.qq.reader.readengine.kernel.PageIndex;
import com.ixlefen.opensdk.business.api.ad.manager.AbsAdManager;
import com.ixlefen.opensdk.business.api.book.db.ChapterListDBHandle;
import com.ixlefen.opensdk.business.api.book.download.DownloadBookManagerDelegate;
import com.ixlefen.opensdk.business.api.book.download.DownloadBookTask;
import com.ixlefen.opensdk.business.api.read.task.OpenSubscribeBookTask;
import com.ixlefen.opensdk.business.api.read.task.OpenSubscribeChapterTask;
import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.config.ReadEngineConfigHandle;
import com.ixlefen.opensdk.business.component.read.core.model.open.OpenBookInfo;
import com.ixlefen.opensdk.business.component.read.core.online.ChapterParser;
import com.ixlefen.opensdk.business.component.read.core.online.OnlineChapterContentProvider;
import com.ixlefen.opensdk.business.component.read.core.utils.ChapterOutlineHelper;
import com.ixlefen.opensdk.business.component.read.ui.controller.PayPageController;
import com.ixlefen.opensdk.business.component.read.ui.view.ReaderPageSwitcherLayout;
import com.ixlefen.opensdk.common.account.ILoginCallback;
import com.ixlefen.opensdk.common.charge.IPayResultListener;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.core.task.core.TaskStateEnum;
import com.ixlefen.opensdk.common.entity.mark.BookMark;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineChapter;
import com.ixlefen.opensdk.common.imageloader.YWOpenImageLoader;
import com.ixlefen.opensdk.common.network.listener.INetJsonTaskListener;
import com.ixlefen.opensdk.common.network.task.NetProtocolTask;
import com.ixlefen.opensdk.common.network.task.TaskHandler;

import imagecallback.ImageResourceCallback;
import org.json.JSONObject;

import apputil.AppUtilHelper;

import imagetarget.ImageLoadTarget;

import readinput.ReaderInput;

import readerdialog.DialogActionClickListener;

import readerdialog.LoginSubmitClickListener;

public class ReaderPageOpenGLActivity extends ReaderPageBaseActivity {

    /**
     * Volatile because it is read outside the thread that sets it; closed in doDestroy.
     */
    public volatile ReaderInput mReaderInput;


    public OnlineChapterContentProvider mOnlineProvider;

    public String mBookId;
    public ReaderPageSwitcherLayout mPageSwitcher;


    public DownloadBookManagerDelegate mDownloadProxy;


    public boolean mIsCharge4Buy;

    public boolean mStartBuyBook;
    /**
     * Amount for the next charge; a value of 0 or less makes doCharge use the chapter price
     * instead.
     */
    public int mPayValue;

    public boolean mClickPayBtn;

    public boolean mNeedChangeAnimMode;

    public AbsAdManager mAdManager;

    /**
     * Set once by doDestroy; doStop and doDestroy both return at once when it is set.
     */
    public boolean mDoDestroyed;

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
        // The book name is left empty when there is no current mark.
        if (getCurMark() != null) {
            mTxvBookName.setText(getCurMark().getBookShortName());
        }
        TextView mTxvNeedPayMsg = view.findViewById(R.id.txvNeedPayMsg);
        TextView mTxvUserBalance = view.findViewById(R.id.txvUserBalance);
        ProgressBar mPbUserBalance = view.findViewById(R.id.pbUserBalance);
        // The progress bar is shown up front; the balance text is set from an HTML string, and
        // loadUserBalance is given the dialog to fill in later.
        mPbUserBalance.setVisibility(View.VISIBLE);
        mTxvUserBalance.setText((Html.fromHtml(getUserBalanceCountStr())));
        // Night mode swaps the title background and sets every text to the light neutral color;
        // day mode uses the dark neutral color on white.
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

    private AlertDialog createLoginDialog() {
        View view;
        if (Config.ReaderConfig.isNightMode) {
            view = LayoutInflater.from(this).inflate(R.layout.reader_login_dialog_night_layout, null);
        } else {
            view = LayoutInflater.from(this).inflate(R.layout.reader_login_dialog_layout, null);
        }
        final AlertDialog loginDialog = new AlertDialog.Builder(this, R.style.TransparentDialog).setView(view).create();
        view.findViewById(R.id.txvCancel).setOnClickListener(new DialogActionClickListener(this, loginDialog, 1));
        view.findViewById(R.id.txvSubmit).setOnClickListener(new LoginSubmitClickListener(this, loginDialog, 1));
        return loginDialog;
    }


    private AlertDialog createOpenWholeEpubDialog() {
        View view;
        if (Config.ReaderConfig.isNightMode) {
            view = LayoutInflater.from(this).inflate(R.layout.reader_open_whole_book_dialog_night_layout, null);
        } else {
            view = LayoutInflater.from(this).inflate(R.layout.reader_open_whole_book_dialog_layout, null);
        }
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.TransparentDialog).setView(view).create();
        view.findViewById(R.id.txvCancel).setOnClickListener(new AppUtilHelper(3, this, dialog));
        view.findViewById(R.id.txvSubmit).setOnClickListener(new DialogActionClickListener(this, dialog, 0));
        return dialog;
    }

    private AlertDialog createReDownloadDialog(int chapterIndex, DownloadBookTask task) {
        View view;
        if (Config.ReaderConfig.isNightMode) {
            view = LayoutInflater.from(this).inflate(R.layout.reader_redownload_book_dialog_night_layout, null);
        } else {
            view = LayoutInflater.from(this).inflate(R.layout.reader_redownload_book_dialog_layout, null);
        }
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.TransparentDialog).setView(view).create();
        view.findViewById(R.id.txvCancel).setOnClickListener(new DialogCancelClickListener(11, dialog));
        // The chapter index and download task passed in are handed to confirmDownloadTask when the
        // user confirms.
        view.findViewById(R.id.txvSubmit).setOnClickListener(v -> confirmDownloadTask(dialog, chapterIndex, task, v));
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

    private void loginThenOpenBook(AlertDialog dialog, View view) {
        // The dialog is closed before login starts. A cancelled login does nothing and leaves the
        // reader open; a failed one shows a toast and closes the activity.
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


    private void doBuy(final int chapterIndex) {
        PayPageController controller = getPayPageController();
        if (controller == null) {
            return;
        }
        // Does nothing when there is no controller, no pay info for this chapter index, or no
        // online chapter on it.
        PayPageController.PayPageInfo curPayPageInfo = controller.getPayPageInfo(chapterIndex);
        if (curPayPageInfo == null || curPayPageInfo.getOnlineChapter() == null) {
            return;
        }
        OpenOnlineChapter curTryChapter = curPayPageInfo.getOnlineChapter();
        boolean chapterPay = curPayPageInfo.isChapterPay();
        if (chapterPay) {
            mClickPayBtn = true;
            final String chapterId = curTryChapter.getChapterId();
            String btnMsg = getResources().getString(R.string.paypage_buying);
            String chapterName = curTryChapter.getChapterName();
            // The button text switches to the buying message before the request is queued; status
            // 1001 is used for a single chapter and 1000 for the whole book.
            curPayPageInfo.setBtnMsg(btnMsg);
            changePayPageStatus(1001, chapterIndex, 0, btnMsg, "", PageIndex.current, chapterName, curTryChapter);
            doChapterBuy(chapterId, chapterIndex);
            // The flag covers only the synchronous part; the purchase itself finishes later in the
            // task callback.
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
        OpenSubscribeChapterTask task = new OpenSubscribeChapterTask(mBookId, new String[]{chapterId}, new INetJsonTaskListener() {
            @Override
            public void onConnectionError(NetProtocolTask task, int errorCode, String errorMsg) {
                Log.e(TAG, "购买失败 code = " + errorCode + " msg = " + errorMsg);
                Message msg = Message.obtain();
                msg.what = 1219;
                msg.obj = errorMsg;
                // Every failure path posts 1219 with the chapter index in arg1 and the error text
                // in obj, so the handler knows which pay page to reset.
                msg.arg1 = chapterIndex;
                getHandler().sendMessage(msg);
            }

            @Override
            public void onConnectionReceiveData(NetProtocolTask task, String url, long receivedLength) {
                try {
                    // The second argument is parsed as the JSON response body; a code of 0 means
                    // the purchase went through.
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
                        // chapter index with offset 0.
                        mark.setFetchChapterId(chapterIndex);
                        mark.setStartPoint(0L);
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
        OpenSubscribeBookTask task = new OpenSubscribeBookTask(mBookId, new INetJsonTaskListener() {
            @Override
            public void onConnectionError(NetProtocolTask task, int errorCode, String errorMsg) {
                Log.e(TAG, "购买失败 code = " + errorCode + " msg = " + errorMsg);
                Message msg = Message.obtain();
                msg.what = 1219;
                msg.obj = errorMsg;
                // Unlike the chapter purchase, failures here leave arg1 at 0, since the whole book
                // is bought at once.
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
                }
            }
        });
        TaskHandler.getInstance().addTask(task);
    }

    /**
     * 下载封面
     */
    private void downloadBookCover() {
        final OpenBookInfo bookInfo = ChapterOutlineHelper.getBookInfo(mBookId);
        // Without cached book info no cover is requested.
        if (bookInfo == null) {
            return;
        }
        String coverUrl = bookInfo.getCoverUrl();
        YWOpenImageLoader.with(this).displayImage(coverUrl, new ImageResourceCallback() {
            @Override
            public void onResourceReady(Object resource, ImageLoadTarget target) {
                // Only bitmap results are stored on the book info; any other resource type is
                // ignored and the page is not redrawn.
                if (resource instanceof BitmapResourceWrapper) {
                    final Bitmap bitmap = ((BitmapResourceWrapper) resource).state.bitmap;
                    bookInfo.setCoverBitmap(bitmap);
                    // The redraw is posted to handler so it runs on that handler's thread after
                    // the cover is stored.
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

    private void doCharge(int chapterIndex) {
        mIsCharge4Buy = true;
        // A non-positive amount is replaced by the price of the chapter on the pay page, except
        // for epub books, which keep the current value. Returns without charging when no pay page
        // info or chapter is found.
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
             * 支付结果回调，i == 0 && i1 == 0 表示支付完成
             */
            @Override
            public void onPayResult(int i, int i1) {
                if (i == 0 && i1 == 0) {
                    mStartBuyBook = true;
                    // Posted through handler so the charge result is checked on that handler's
                    // thread rather than on the thread of the pay callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            onCheckChargeResult(chapterIndex);
                        }
                    });
                } else {
                    // Only a failed charge clears the buy-after-charge flag here; the success path
                    // leaves it set.
                    mIsCharge4Buy = false;
                    showToast("充值失败，请重试");
                }
            }
        });
        // Cleared right after the charge is opened, so the next charge recomputes from the chapter
        // price unless a value is set first. For example, 0 with a chapter price of 30 charges 30,
        // then drops back to 0.
        mPayValue = 0;
    }

    private void doStop() {
        if (mDoDestroyed) {
            return;
        }
        checkBookLimitFreeTime();
        // Sets the anim mode back to 3 once, then clears the flag so later stops leave it alone.
        if (mNeedChangeAnimMode) {
            Config.ReaderConfig.setAnimMode(this, 3);
            mNeedChangeAnimMode = false;
        }
    }

    /**
     * Teardown runs at most once: the flag is set before any release, so a repeated call, and any
     * later doStop, returns at once.
     */
    private void doDestroy() {
        if (mDoDestroyed) {
            return;
        }
        mDoDestroyed = true;
        // Each resource is null-checked on its own, but an exception stops the remaining steps
        // inside this block; it is only printed.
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

        // Kept outside the try so queued messages and posted runnables are dropped even when one
        // of the release steps above throws.
        if (getHandler() != null) {
            getHandler().removeCallbacksAndMessages(null);
        }
    }

}
