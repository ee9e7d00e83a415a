/*
 * Lets the reader pick chapters of one book, prices the selection against the user's balance, buys
 * it per chapter or as a whole book, and starts a batch download. onCreate reads the bookmark and
 * charge type from the intent. initData then either fetches book info first (web entry) or goes
 * straight to loadData, which reads the cached chapter list from the local database and then the
 * priced list from the network. Background tasks hand results to the main thread through handler
 * messages; handleMessage merges the network outline with local download flags, groups chapters
 * into packages of twenty for the adapter and rewrites the cache. The adapter reports each
 * selection change through updateSelectedChapter, which recomputes prices, and updateBuyView turns
 * balance, price and download state into the confirm button's text and clickability.
 */
package com.ixlefen.opensdk.business.component.read.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixlefen.opensdk.business.api.book.db.ChapterListDBHandle;
import com.ixlefen.opensdk.business.api.bookshelf.task.OpenAddBookShelfTask;
import com.ixlefen.opensdk.business.api.read.task.OpenGetAccountTask;
import com.ixlefen.opensdk.business.api.read.task.OpenGetBookInfoTask;
import com.ixlefen.opensdk.business.api.read.task.OpenGetChapterListWithPriceTask;
import com.ixlefen.opensdk.business.api.read.task.OpenSubscribeBookTask;
import com.ixlefen.opensdk.business.api.read.task.OpenSubscribeChapterTask;
import com.ixlefen.opensdk.business.api.statistics.StatisticsManager;
import com.ixlefen.opensdk.business.api.statistics.bean.DataTrackItem;
import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.config.ReadEngineConfigHandle;
import com.ixlefen.opensdk.business.component.read.core.model.open.OpenBookInfo;
import com.ixlefen.opensdk.business.component.read.core.model.open.OpenOnlinePackage;
import com.ixlefen.opensdk.business.component.read.core.utils.BookDownloadHelper;
import com.ixlefen.opensdk.business.component.read.core.utils.ChapterOutlineHelper;
import com.ixlefen.opensdk.business.component.read.ui.adapter.ChapterBatchDownloadAdapter;
import com.ixlefen.opensdk.common.charge.IPayResultListener;
import com.ixlefen.opensdk.common.entity.mark.BookMark;
import com.ixlefen.opensdk.common.entity.open.OpenAccount;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineChapter;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineOutline;
import com.ixlefen.opensdk.common.network.listener.INetJsonTaskListener;
import com.ixlefen.opensdk.common.network.task.DBTask;
import com.ixlefen.opensdk.common.network.task.NetProtocolTask;
import com.ixlefen.opensdk.common.network.task.ShortTask;
import com.ixlefen.opensdk.common.network.task.TaskHandler;
import com.ixlefen.opensdk.ui.base.view.ReaderLoadingView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the adapter's selection listener so checkbox changes flow back into the price and
 * button fields below; mMark must come in the launching intent because onCreate and most loaders
 * dereference it.
 */
@SuppressWarnings("unchecked")
public class ChapterBatchDownloadActivity extends ReaderPageBaseActivity implements ChapterBatchDownloadAdapter.BatchDownloadUIListener {

    /**
     * Intent extra keys and broadcast actions shared with callers: the bookmark, charge type,
     * chapter id and web flag are read in onCreate, the reload action is sent after a recharge,
     * and the download-complete action is listened for by the receiver from initReceiver.
     */
    public static final String ACTION_RELOAD_CURRENT_CHAPTER = "reload.current.chapter";
    public static final String RESULT_BOOKMARK = "resultBookmark";
    public static final String CHARGE_TYPE = "charge_type";
    public static final String CHAPTER_ID = "chapter_id";
    public static final String READER_DOWNLOAD_FROM_WEB = "readerDownloadFromWeb";
    public static final String ACTION_CHAPTER_DOWNLOAD_COMPLETE = "chapter.download.complete";
    /**
     * what codes for handler messages; the two negative failure codes, like any unknown code,
     * reach the default branch of handleMessage, which only returns true.
     */
    public static final int MESSAGE_REQUEST_ACCOUNT_FAIL = -2;
    public static final int MESSAGE_REQUEST_CHAPTER_FAIL = -1;
    public static final int MESSAGE_NETWORK_REQUEST_CHAPTER_SUCCESS = 1;
    public static final int MESSAGE_DB_REQUEST_CHAPTER_SUCCESS = 2;
    public static final int MESSAGE_REQUEST_ACCOUNT_SUCCESS = 3;
    public static final int MESSAGE_MERGE_DB_AND_NET = 4;
    public static final int MESSAGE_REQUEST_SUBSCRIBE_SUCCESS = 5;
    public static final int MESSAGE_REQUEST_SUBSCRIBE_FAIL = 6;
    /**
     * Bookmark passed in; its book id keys the chapter database, the network tasks and statistics,
     * and loadBookInfo may replace that id with the cbid from the server.
     */
    public BookMark mMark;
    public ExpandableListView mExpandableListView;
    public ChapterBatchDownloadAdapter mChapterBatchDownloadAdapter;
    public boolean isFromWeb;
    public TextView mTitleTextView;
    public TextView mRightTextView;
    public TextView tvWholeBuy;
    public TextView btnBuyConfirm;
    public TextView textView12;
    public TextView textView13;
    public TextView textView14;
    public RelativeLayout rlBuyConfirm;
    public ImageView backView;
    /**
     * Chapters currently ticked in the adapter, replaced wholesale on each updateSelectedChapter
     * call; an empty list makes the confirm button unclickable, and this list is what the download
     * helper receives.
     */
    public List<OpenOnlineChapter> checkedChapterList = new ArrayList<>();
    /**
     * Spendable balance in the same raw units as chapter prices: the main account plus gift
     * credit, set by the account-success message and compared against totalPrice or
     * bookTotalPrice.
     */
    public int account;
    /**
     * Whole-book price from the network outline; used instead of totalPrice whenever chargeType is
     * not 1.
     */
    public int bookTotalPrice;
    /**
     * Sum of prices of the selected chapters that are charged and not yet subscribed; 0 means
     * everything chosen is free or already bought.
     */
    public int totalPrice;
    public List<String> ccidList = new ArrayList<>(); // 选中的待购买章节
    /**
     * Filled from ccidList just before a per-chapter subscription, then reused after success to
     * mark exactly those chapters subscribed in the database.
     */
    public String[] ccids;// 批量订阅接口接收参数
    /**
     * 1 means per-chapter charging and every other value is handled as whole-book; starts as the
     * intent extra (-1 if absent) and is overwritten by book info and by the network outline.
     */
    public int chargeType;
    /**
     * Chapter id from the intent, passed only to BookDownloadHelper.doDownload.
     */
    public String cid;
    public ReaderLoadingView loadingView;
    public BroadcastReceiver mDownloadBroadcastReceiver;
    /**
     * Divisor and unit label for showing prices; comparisons use raw prices and only the labels
     * divide, so a raw total of 250 with rate 100 shows as 2.5 followed by the unit.
     */
    public int displayRate;
    public String displayUnit = "";
    /**
     * Decides whether a purchase or a free whole-book download also adds the book to the shelf;
     * taken from the bookmark, or from book info on web entry.
     */
    public boolean isOnBookShelf;
    public String filePath;

    /**
     * Runs on the main thread for every message background tasks post through handler, so adapter
     * and view updates happen here; each branch returns true, unknown codes included.
     */
    @Override
    public boolean handleMessage(@NonNull Message msg) {
        switch (msg.what) {
            case MESSAGE_REQUEST_ACCOUNT_SUCCESS:
                // The list is never empty here, because the account callback returns early on a
                // null or empty list.
                List<OpenAccount> list = (List<OpenAccount>) msg.obj;
                int balance = 0;
                int giftCredits = 0; // 赠币余额
                final StringBuffer buffer = new StringBuffer();
                // Type 1 is treated as the main balance and any other type as gift credit; the
                // label shows the main value first and appends each nonzero gift value after a
                // plus sign.
                for (OpenAccount account : list) {
                    if (account.getType() == 1) {
                        buffer.append(account.getValue()).append(account.getTypeName());
                        balance = account.getActualValue();
                    } else {
                        int giftBalance = account.getActualValue();
                        if (giftBalance != 0) {
                            buffer.append("+").append(account.getValue()).append(account.getTypeName());
                        }
                        // Overwritten on each non-main entry, so only the last such entry's value
                        // counts toward the sum.
                        giftCredits = giftBalance;
                    }
                }
                // Example: main actualValue 500 and gift actualValue 200 give account 700, which
                // updateBuyView then compares with the current price.
                this.account = balance + giftCredits;
                textView14.setText(String.format("余额：%s", buffer.toString()));
                updateBuyView();
                return true;
            case MESSAGE_NETWORK_REQUEST_CHAPTER_SUCCESS:
                // The network outline is not shown directly; a DB task first merges it with local
                // download flags and posts MESSAGE_MERGE_DB_AND_NET back.
                OpenOnlineOutline modelFromNet = (OpenOnlineOutline) msg.obj;
                updateDownChapterModel(modelFromNet); // 合并数据库和网络
                return true;
            case MESSAGE_REQUEST_SUBSCRIBE_SUCCESS:
                // Only per-chapter purchases mark rows subscribed locally, using the ids captured
                // in ccids when the subscription was sent.
                if (chargeType == 1) {
                    ChapterListDBHandle.getInstance(String.valueOf(mMark.getBookId())).updateSubscribeStatus(ccids, 1); // 购买成功更新数据库
                }
                showToast("购买成功，开始下载");
                // Shelf add, download start and finish run in this order; the download runs on its
                // own thread over checkedChapterList, so finish does not wait for it.
                checkAddBookShelf();
                doDownload();
                finish();
                return true;
            case MESSAGE_REQUEST_SUBSCRIBE_FAIL:
                showToast("购买失败，请重新购买");
                finish();
                return true;
            case MESSAGE_MERGE_DB_AND_NET:
                final OpenOnlineOutline outlineFromDBAndNet = (OpenOnlineOutline) msg.obj;
                // The merged outline is flattened to a list, shown in packages of 20 and cached
                // for the download, then the database copy is replaced off the main thread.
                final List<OpenOnlineChapter> chapters = ChapterListDBHandle.modelToList(outlineFromDBAndNet);
                packageChapters(chapters, 20);
                // The download writes each chapter under its name from the cached outline, as the catalogue caches it.
                ChapterOutlineHelper.putOutline(String.valueOf(mMark.getBookId()), outlineFromDBAndNet);
                TaskHandler.getInstance().addTask(new DBTask() {
                    @Override
                    public void run() {
                        // The table is cleared before writing so the stored list matches the
                        // merged outline; the rebuild sign is saved only when the write reports
                        // success.
                        ChapterListDBHandle.getInstance(String.valueOf(mMark.getBookId())).clearChapterDB();
                        if (ChapterListDBHandle.getInstance(String.valueOf(mMark.getBookId())).writeOnlineChapterDB(chapters)) {
                            ChapterListDBHandle.getInstance(String.valueOf(mMark.getBookId())).updateChapterRebuildSign(String.valueOf(mMark.getBookId()), outlineFromDBAndNet.rebuildSign);
                        }
                    }
                });
                return true;
            case MESSAGE_DB_REQUEST_CHAPTER_SUCCESS:
                // The cached list is shown at once so the screen has content before the network
                // reply; an empty list leaves the adapter untouched.
                List<OpenOnlineChapter> list2 = (List<OpenOnlineChapter>) msg.obj;
                if (list2.size() != 0) {
                    packageChapters(list2, 20);
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Splits the flat chapter list into consecutive groups of 20 with indexes 0, 1, 2 and so on,
     * hands them to the adapter with the display unit and rate, and for charge type 2 locks the
     * list to all chapters selected. Example: 45 chapters give groups 0 and 1 of 20 each and group
     * 2 of 5.
     */
    private void packageChapters(List<OpenOnlineChapter> list, int packageSize) {
        //先把章节进行分组
        ArrayList<OpenOnlinePackage> packageList = new ArrayList<>();
        // A list of 20 or fewer, an empty one included, yields one group, so the adapter always
        // gets at least one group.
        if (list.size() <= 20) { //如果不超过20章，直接一组
            OpenOnlinePackage chapterPackage = new OpenOnlinePackage(0, 20);
            for (int i = 0; i < list.size(); i++) {
                OpenOnlineChapter chapter = list.get(i);
                chapterPackage.insertChapters(chapter);
            }
            packageList.add(chapterPackage);
        } else {
            OpenOnlinePackage chapterPackage = new OpenOnlinePackage(0, packageSize);
            int count = 0;
            int index = 0;
            for (int i = 0; i < list.size(); i++) {
                OpenOnlineChapter chapter = list.get(i);
                // count tracks how many chapters the current group holds; the 21st chapter closes
                // the group, opens the next index and resets count to 1 because that chapter is
                // already in the new group.
                if (count < 20) {
                    chapterPackage.insertChapters(chapter);
                    count++;
                } else {
                    if (chapterPackage.getSize() != 0) {
                        packageList.add(chapterPackage);
                        chapterPackage = new OpenOnlinePackage(++index, 20);
                    }
                    chapterPackage.insertChapters(chapter);
                    count = 1;
                }
            }
            // The last, possibly partial group is added only if it holds chapters.
            if (chapterPackage.getSize() != 0) {
                packageList.add(chapterPackage);
            }
        }
        mChapterBatchDownloadAdapter.initData(packageList, displayUnit, displayRate);
        // Type 2 cannot be bought in parts: everything is selected, per-item checks and prices are
        // disabled, the toggle is disabled and the whole-book label is shown.
        if (chargeType == 2) {
            mRightTextView.setText("取消");
            mRightTextView.setEnabled(false);
            mChapterBatchDownloadAdapter.setAllcheck(true);
            mChapterBatchDownloadAdapter.setAllEnabled(false);
            mChapterBatchDownloadAdapter.setAllShowPrice(false);
            tvWholeBuy.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies the downloaded flag from the cached database rows onto the fresh network outline,
     * matched by chapterId, so chapters already on disk stay marked after the refresh. Example:
     * the cache holds A downloaded and B not, the network returns A, B and C; only A comes back
     * flagged. With an empty cache the network outline passes through unchanged.
     */
    private void updateDownChapterModel(final OpenOnlineOutline outlineFromNet) {
        //合并
        TaskHandler.getInstance().addTask(new DBTask() {
            @Override
            public void run() {
                List<OpenOnlineChapter> chapterListFromDB = ChapterListDBHandle.getInstance(String.valueOf(mMark.getBookId())).getChapterListFromDB();
                OpenOnlineOutline newOutline = outlineFromNet;
                if (chapterListFromDB.size() > 0) {
                    ArrayList<String> chapterId = new ArrayList<>();
                    for (OpenOnlineChapter c : chapterListFromDB) {
                        if (c.isDownload()) {
                            chapterId.add(c.chapterId);
                        }
                    }

                    List<OpenOnlineChapter> chapterList = ChapterListDBHandle.modelToList(newOutline);

                    for (OpenOnlineChapter chapter : chapterList) {
                        if (chapterId.contains(chapter.chapterId)) {
                            chapter.setDownload(true);
                            // Chapters marked downloaded also get the current display unit and
                            // rate, which the network callback set before posting this outline.
                            chapter.setDisplayUnit(displayUnit);
                            chapter.setDisplayRate(displayRate);
                        }
                    }
                    // Rebuilding the outline from the list drops the rebuild sign, so it is copied
                    // back from the network outline.
                    newOutline = ChapterListDBHandle.listToModel(chapterList);
                    newOutline.rebuildSign = outlineFromNet.rebuildSign;
                }
                Message message = Message.obtain();
                message.what = MESSAGE_MERGE_DB_AND_NET;
                message.obj = newOutline;
                // The result goes back through the handler because the adapter and views must be
                // touched on the main thread.
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Requesting no title has to come before super.onCreate and setContentView, since window
     * features must be set before content is added.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter_batch_download);

        if (getIntent() != null) {
            mMark = getIntent().getParcelableExtra(RESULT_BOOKMARK);
            isFromWeb = getIntent().getBooleanExtra(READER_DOWNLOAD_FROM_WEB, false);
        }
        chargeType = getIntent().getIntExtra(CHARGE_TYPE, -1);
        cid = getIntent().getStringExtra(CHAPTER_ID);
        mExpandableListView = (ExpandableListView) findViewById(R.id.chapter_choose_list);
        // mMark is dereferenced here, so the launching intent must carry RESULT_BOOKMARK.
        mChapterBatchDownloadAdapter = new ChapterBatchDownloadAdapter(this, mMark.getBookId(), this);
        mExpandableListView.setAdapter(mChapterBatchDownloadAdapter);
        mTitleTextView = findViewById(R.id.profile_header_title);
        mTitleTextView.setText("批量下载");
        mRightTextView = findViewById(R.id.profile_header_right_button);
        mRightTextView.setText("全选");
        tvWholeBuy = findViewById(R.id.tv_whole_buy);
        // The right header button toggles between 全选 and 取消 by its own current text; the adapter
        // change runs as a ShortTask and the list refresh is posted back to the handler.
        mRightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("全选".equals(mRightTextView.getText().toString())) {
                    mRightTextView.setText("取消");
                    ShortTask task = new ShortTask() {
                        @Override
                        public void run() {
                            super.run();
                            mChapterBatchDownloadAdapter.setAllcheck(true);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mChapterBatchDownloadAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    };
                    TaskHandler.getInstance().addTask(task);
                    StatisticsManager.postClickAction(new DataTrackItem.Builder().setEventId("bdl_allselect_cancel").setCbid(String.valueOf(mMark.getBookId())).build());
                } else if ("取消".equals(mRightTextView.getText().toString())) {
                    mRightTextView.setText("全选");
                    ShortTask task = new ShortTask() {
                        @Override
                        public void run() {
                            super.run();
                            mChapterBatchDownloadAdapter.setAllcheck(false);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mChapterBatchDownloadAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    };
                    TaskHandler.getInstance().addTask(task);
                    StatisticsManager.postClickAction(new DataTrackItem.Builder().setEventId("bdl_allselect").setCbid(String.valueOf(mMark.getBookId())).build());
                }
            }
        });

        loadingView = findViewById(R.id.loadingView);
        backView = findViewById(R.id.profile_header_left_back);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        textView12 = findViewById(R.id.textView12);
        textView13 = findViewById(R.id.textView13);
        textView14 = findViewById(R.id.textView14);

        rlBuyConfirm = findViewById(R.id.rl_buy_confirm);
        // Confirm branches on charge type, then on a zero price, then on balance: free selections
        // download at once, a short balance opens the hosted recharge page, and enough balance
        // sends a subscription whose result comes back as a subscribe success or fail message.
        rlBuyConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 注意 免费和付费走的不同逻辑
                if (chargeType == 1) {//1:按章付费;
                    // Per-chapter with totalPrice 0 means every selected chapter is free or
                    // already subscribed, so nothing is bought.
                    if (totalPrice == 0) {//免费

                        StatisticsManager.postClickAction(new DataTrackItem.Builder().setEventId("bdl_confirm").setCbid(String.valueOf(mMark.getBookId())).build());
                        doDownload();
                        showToast("开始下载");
                        finish();
                    } else {//收费
                        // Example: totalPrice 300 against account 200 opens recharge; when the
                        // listener reports success the balance is reloaded and the button
                        // re-evaluated, and the user taps again to buy.
                        if (totalPrice > account) {//去充值
                            // 余额不足请充值
                            ReadEngineConfigHandle.getInstance().getHostProvider().openH5Charge(ChapterBatchDownloadActivity.this, totalPrice, 803, new IPayResultListener() {
                                @Override
                                public void onPayResult(int code, int chargeRMB) {
                                    if (code == 0 && chargeRMB == 0) {
                                        notifyReloadChapter();
                                        loadAccount();
                                    } else {
                                        showToast("充值失败，请重试");
                                    }
                                }
                            });
                        } else {//直接购买
                            // Captured here so the success handler can mark exactly these chapters
                            // subscribed.
                            ccids = ccidList.toArray(new String[]{});
                            OpenSubscribeChapterTask subscribeTask = new OpenSubscribeChapterTask(String.valueOf(mMark.getBookId()), ccids, new INetJsonTaskListener() {
                                @Override
                                public void onConnectionError(NetProtocolTask task, int page, String message) {
                                    // A connection error only logs and posts no message.
                                    Log.d(TAG, message);
                                }

                                @Override
                                public void onConnectionReceiveData(NetProtocolTask task, String data, long dateline) {
                                    try {
                                        JSONObject object = new JSONObject(data);
                                        int code = object.optInt("code");
                                        String message = object.optString("message");
                                        String data1 = object.optString("data");
                                        // Only code 0 posts the success message; any other code
                                        // posts the fail message, which closes the screen, while a
                                        // parse exception only prints its stack trace.
                                        if (code == 0) { //订阅成功
                                            Message message1 = Message.obtain();
                                            message1.what = MESSAGE_REQUEST_SUBSCRIBE_SUCCESS;
                                            handler.sendMessage(message1);
                                        } else {
                                            Message message1 = Message.obtain();
                                            message1.what = MESSAGE_REQUEST_SUBSCRIBE_FAIL;
                                            handler.sendMessage(message1);
                                            Log.d(TAG, "购买失败 code = " + code);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            TaskHandler.getInstance().addTask(subscribeTask);
                        }
                    }
                } else {//整本付费
                    // Whole-book with bookTotalPrice 0 downloads the selection straight away and
                    // adds the book to the shelf if it is not there yet.
                    if (bookTotalPrice == 0) {//免费
                        checkAddBookShelf();
                        doDownload();
                        StatisticsManager.postClickAction(new DataTrackItem.Builder().setEventId("bdl_confirm").setCbid(String.valueOf(mMark.getBookId())).build());
                        showToast("开始下载");
                        finish();
                    } else { //收费
                        if (bookTotalPrice > account) {//去充值
                            ReadEngineConfigHandle.getInstance().getHostProvider().openH5Charge(ChapterBatchDownloadActivity.this, totalPrice, 803, new IPayResultListener() {
                                @Override
                                public void onPayResult(int code, int chargeRMB) {
                                    if (code == 0 && chargeRMB == 0) {
                                        notifyReloadChapter();
                                        loadAccount();
                                    } else {
                                        showToast("充值失败，请重试");
                                    }
                                }
                            });
                        } else {//直接购买
                            // The whole-book subscription takes only the book id, so the selection
                            // does not change what is bought.
                            OpenSubscribeBookTask subscribeBookTask = new OpenSubscribeBookTask(String.valueOf(mMark.getBookId()), new INetJsonTaskListener() {
                                @Override
                                public void onConnectionError(NetProtocolTask task, int page, String message) {
                                    Log.e(TAG, "购买失败 code = " + page + " msg = " + message);
                                }

                                @Override
                                public void onConnectionReceiveData(NetProtocolTask task, String data, long dateline) {
                                    try {
                                        JSONObject object = new JSONObject(data);
                                        int code = object.optInt("code");
                                        String message = object.optString("message");
                                        String data1 = object.optString("data");
                                        if (code == 0) {
                                            Message message1 = Message.obtain();
                                            message1.what = MESSAGE_REQUEST_SUBSCRIBE_SUCCESS;
                                            handler.sendMessage(message1);
                                        } else {
                                            Message message1 = Message.obtain();
                                            message1.what = MESSAGE_REQUEST_SUBSCRIBE_FAIL;
                                            handler.sendMessage(message1);
                                            Log.d(TAG, "购买失败 code = " + code);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Log.e(TAG, "购买失败 code = " + e.getMessage());
                                    }
                                }
                            });
                            TaskHandler.getInstance().addTask(subscribeBookTask);
                        }
                    }
                }
            }
        });

        btnBuyConfirm = findViewById(R.id.btn_buy_confirm);

        // Loading starts only after all views are bound, because the callbacks post into
        // handleMessage, which uses them; the receiver registered here is released in onDestroy.
        initData();
        initReceiver();
        StatisticsManager.postImpressionAction(new DataTrackItem.Builder().setEventId("bdl_pgshow").setCbid(String.valueOf(mMark.getBookId())).build());

    }

    /**
     * Hooks from the reader base page: this screen shows no help view, does nothing on page
     * rebuild and has no bottom ad or footer.
     */
    @Override
    public boolean isShowHelpView() {
        return false;
    }

    @Override
    public void rebuildViewPage(RelativeLayout.LayoutParams contentViewLayoutParams) {

    }

    @Override
    public View getPageBottomAdv() {
        return null;
    }

    @Override
    public View getPageFooter() {
        return null;
    }

    /**
     * Broadcast restricted to this app's package so its receivers reload the current chapter after
     * a recharge.
     */
    private void notifyReloadChapter() {
        Intent intent = new Intent();
        intent.setPackage(getPackageName());
        intent.setAction(ACTION_RELOAD_CURRENT_CHAPTER);
        sendBroadcast(intent);
    }

    /**
     * Web entry resolves book info first because that can change the book id and charge type;
     * other entries read shelf status from the bookmark and load at once. The loading view stays
     * shown until updateSelectedChapter hides it.
     */
    private void initData() {
        if (isFromWeb) {
            loadBookInfo();
        } else {
            if (mMark != null) {
                isOnBookShelf = mMark.isInShelf() == 1;
            }
            loadData();
        }
        loadingView.setVisibility(View.VISIBLE);
    }

    private void initReceiver() {
        // Each download-complete broadcast shows a toast and re-evaluates the button against the
        // helper's downloading state.
        mDownloadBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (ACTION_CHAPTER_DOWNLOAD_COMPLETE.equals(intent.getAction())) {//下载完成
                    showToast("下载完成");
                    updateBuyView();
                }
            }
        };
        registerReceiver(mDownloadBroadcastReceiver, new IntentFilter(ACTION_CHAPTER_DOWNLOAD_COMPLETE));
    }

    /**
     * Sets the bookmark's old bid and book id from the server's bid and cbid, takes charge type
     * and shelf state from the reply, then calls loadData; on a nonzero code, a null body or a
     * parse error nothing further loads.
     */
    private void loadBookInfo() {
        OpenGetBookInfoTask bookInfoTask = new OpenGetBookInfoTask(String.valueOf(mMark.getBookId()), new INetJsonTaskListener() {
            @Override
            public void onConnectionReceiveData(NetProtocolTask task, String data, long dateline) {
                try {
                    JSONObject object = new JSONObject(data);
                    int code = object.optInt("code");
                    String message = object.optString("message");
                    String data1 = object.optString("data");
                    if (code == 0) {
                        OpenBookInfo bookInfo = new Gson().fromJson(data1, OpenBookInfo.class);
                        if (bookInfo != null) {
                            String bid = bookInfo.getBid();
                            if (!TextUtils.isEmpty(bid)) {
                                // Long.parseLong throws on a non-numeric id, and the catch below
                                // turns that into a call to the empty onConnectionError.
                                mMark.setOldBid(Long.parseLong(bid));
                            }
                            String cbid = bookInfo.getCbid();
                            if (!TextUtils.isEmpty(cbid)) {
                                mMark.setBookId(Long.parseLong(cbid));
                            }
                            chargeType = bookInfo.getChargeType();
                            isOnBookShelf = bookInfo.getIsInShelf() == 1;
                            ChapterOutlineHelper.wrapBookInfo(mMark);
                            loadData();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onConnectionError(task, 0, e.getMessage());
                }
            }

            @Override
            public void onConnectionError(NetProtocolTask task, int page, String message) {
            }
        });
        TaskHandler.getInstance().addTask(bookInfoTask);
    }

    /**
     * Queues the chapter load and the balance request back to back; each reports through its own
     * handler message.
     */
    private void loadData() {
        loadChapterDB(); // 先读数据库，再请求网络
        loadAccount(); // 网络访问接口
    }

    //加载数据
    private void loadChapterDB() {
        // The network request is queued from inside the DB task after the cached list has been
        // posted, so the cache shows first and the merged list replaces it later.
        TaskHandler.getInstance().addTask(new DBTask() {
            @Override
            public void run() {
                List<OpenOnlineChapter> list = ChapterListDBHandle.getInstance(String.valueOf(mMark.getBookId())).getChapterListFromDB();
                if (list.size() > 0) {
                    Message message = Message.obtain();
                    message.what = MESSAGE_DB_REQUEST_CHAPTER_SUCCESS;
                    message.obj = list;
                    handler.sendMessage(message);
                } else {
                    // With no cached chapters the stored rebuild sign is reset before the full
                    // list is fetched from the network.
                    ChapterListDBHandle.getInstance(String.valueOf(mMark.getBookId())).updateChapterRebuildSign(String.valueOf(mMark.getBookId()), "");
                }
                loadChapterFromNetwork();
            }
        });
    }

    private void loadChapterFromNetwork() {
        OpenGetChapterListWithPriceTask chapterListWithPriceTask = new OpenGetChapterListWithPriceTask(String.valueOf(mMark.getBookId()), null, new INetJsonTaskListener() {
            @Override
            public void onConnectionReceiveData(NetProtocolTask task, String data, long dateline) {
                try {
                    JSONObject object = new JSONObject(data);
                    int code = object.optInt("code");
                    String message = object.optString("msg");
                    String data1 = object.optString("data");
                    if (code == 0) {
                        OpenOnlineOutline outline = new Gson().fromJson(data1, OpenOnlineOutline.class);
                        // Charge type, whole-book price and display settings are written in this
                        // callback before the outline is posted, so handleMessage and the merge
                        // see them.
                        chargeType = outline.chargeType;
                        bookTotalPrice = outline.price;
                        displayRate = outline.displayRate;
                        displayUnit = outline.displayUnit;
                        Message message1 = Message.obtain();
                        message1.what = MESSAGE_NETWORK_REQUEST_CHAPTER_SUCCESS;
                        message1.obj = outline;
                        handler.sendMessage(message1);
                    } else if (code != 6002) {
                        Message message1 = Message.obtain();
                        message1.what = MESSAGE_REQUEST_CHAPTER_FAIL;
                        message1.obj = message;
                        handler.sendMessage(message1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onConnectionError(NetProtocolTask task, int page, String message) {
            }
        });
        TaskHandler.getInstance().addTask(chapterListWithPriceTask);
    }


    /**
     * Also called after a successful recharge; a null or empty list posts nothing, so account
     * keeps its previous value and the balance label is unchanged.
     */
    private void loadAccount() {
        OpenGetAccountTask accountTask = new OpenGetAccountTask(new INetJsonTaskListener() {
            @Override
            public void onConnectionReceiveData(NetProtocolTask task, String data, long dateline) {
                try {
                    JSONObject object = new JSONObject(data);
                    int code = object.optInt("code");
                    String message = object.optString("msg");
                    String data1 = object.optString("data");
                    if (code == 0) {
                        List<OpenAccount> list = new Gson().fromJson(data1, new TypeToken<List<OpenAccount>>() {
                        }.getType());
                        if (list == null || list.size() == 0) {
                            return;
                        }
                        Message message1 = Message.obtain();
                        message1.what = MESSAGE_REQUEST_ACCOUNT_SUCCESS;
                        message1.obj = list;
                        handler.sendMessage(message1);
                    } else {
                        Message message1 = Message.obtain();
                        message1.what = MESSAGE_REQUEST_ACCOUNT_FAIL;
                        message1.obj = message;
                        handler.sendMessage(message1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onConnectionError(NetProtocolTask task, int page, String message) {

            }
        });
        TaskHandler.getInstance().addTask(accountTask);
    }

    /**
     * Derives the confirm button's background, clickability and text from three checks in priority
     * order: an active download, an empty selection, then price against balance. Per-chapter type
     * compares totalPrice and other types compare bookTotalPrice; a zero price reads as download
     * only.
     */
    private void updateBuyView() {
        if (BookDownloadHelper.getInstance().isDownloading()) {// 正在下载，不能再次下载
            rlBuyConfirm.setBackgroundResource(R.drawable.buy_right_now_bg);
            rlBuyConfirm.setClickable(false);
            btnBuyConfirm.setText("正在下载...");
        } else {
            if (checkedChapterList.size() == 0) {
                rlBuyConfirm.setBackgroundResource(R.drawable.buy_right_now_bg);
                rlBuyConfirm.setClickable(false);
                btnBuyConfirm.setText("立即下载");
            } else {
                rlBuyConfirm.setBackgroundResource(R.drawable.buy_confirm_bg);
                rlBuyConfirm.setClickable(true);
                if (chargeType == 1) {
                    if (totalPrice == 0) {
                        btnBuyConfirm.setText("立即下载");//已购及免费
                    } else {
                        if (totalPrice > account) {
                            btnBuyConfirm.setText("余额不足请充值");
                        } else {
                            btnBuyConfirm.setText("立即购买并下载");
                        }
                    }
                } else {
                    if (bookTotalPrice == 0) {
                        btnBuyConfirm.setText("立即下载");//已购及免费
                    } else {
                        if (bookTotalPrice > account) {
                            btnBuyConfirm.setText("余额不足请充值");
                        } else {
                            btnBuyConfirm.setText("立即购买并下载");
                        }
                    }
                }
            }
        }
    }

    /**
     * Unregisters the receiver registered in onCreate through initReceiver, so it does not outlive
     * the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mDownloadBroadcastReceiver);
    }

    /**
     * Called by the adapter with the full current selection; rebuilds checkedChapterList, the ids
     * to buy and totalPrice from scratch, updates the count and price labels, hides the loading
     * view and refreshes the button.
     */
    @Override
    public void updateSelectedChapter(List<OpenOnlineChapter> model) {
        checkedChapterList.clear();
        checkedChapterList.addAll(model);
        ccidList.clear();
        textView12.setText(String.format("已选：%d章", checkedChapterList.size()));
        totalPrice = 0;

        for (OpenOnlineChapter chapter : model) {
            // Only charged chapters not yet subscribed add to the price and the purchase list.
            // Example: selected chapters priced 100, 150 and 80, the 80 one subscribed, give
            // totalPrice 250 and two ids.
            if (chapter.isCharge == 1 && chapter.isSubscribe == 0) {
                totalPrice += chapter.getChapterPrice();
                ccidList.add(chapter.chapterId);
            }
        }
        // Whole-book types show bookTotalPrice whatever is selected; without a non-null unit and a
        // positive rate only type 2 gets a price label, showing 0.
        if (displayUnit != null && displayRate > 0) {
            if (chargeType == 1) {//1：按章付费
                float showPrice = (float) totalPrice / displayRate;
                textView13.setText(String.format("价格：%s%s", showPrice, displayUnit));
            } else {
                float showPrice = (float) bookTotalPrice / displayRate;
                textView13.setText(String.format("价格：%s%s", showPrice, displayUnit));
            }
        } else {
            if (chargeType == 2) {
                textView13.setText(String.format("价格：%s%s", 0, displayUnit));
            }
        }
        loadingView.setVisibility(View.GONE);
        updateBuyView();
    }

    /**
     * Starts the batch download on a new thread so the caller can finish right after; the
     * statistics event is posted at once, not on completion.
     */
    private void doDownload() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                downloadSelectedChapters(ChapterBatchDownloadActivity.this);
            }
        }).start();
        StatisticsManager.postClickAction(new DataTrackItem.Builder().setEventId("bdl_start").setCbid(String.valueOf(mMark.getBookId())).build());
    }


    /**
     * The book is added only when isOnBookShelf is false and, inside addBookShelf, only for a
     * logged-in user.
     */
    private void checkAddBookShelf() {
        if (!isOnBookShelf) {
            addBookShelf(String.valueOf(mMark.getBookId()));
        }
    }


    private void addBookShelf(String cbid) {
        if (isLogin()) {
            if (isFromWeb) {
                // Web entry adds through a network task with no listener; other entries set result
                // 20002 for the calling screen to handle.
                TaskHandler.getInstance().addTask(new OpenAddBookShelfTask(new String[]{cbid}, null));
            } else {
                setResult(20002);
            }
        }
    }

    /**
     * Hands the intent's chapter id, the bookmark and the current selection to the shared download
     * helper.
     */
    private void doBatchDownload() {
        BookDownloadHelper.getInstance().doDownload(cid, mMark, checkedChapterList);
    }

    /**
     * Static entry used by the thread in doDownload; it forwards to doBatchDownload on the given
     * activity.
     */
    public static void downloadSelectedChapters(ChapterBatchDownloadActivity activity) {
        activity.doBatchDownload();
    }
}
