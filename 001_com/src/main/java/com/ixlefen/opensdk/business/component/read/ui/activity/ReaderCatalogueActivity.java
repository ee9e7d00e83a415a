/*
 * Shows a book's table of contents in a bottom panel that fills 85% of the screen height, and lets
 * the user pick a chapter. onCreate reads the bookmark, cover URL and web flag from the intent,
 * builds the views, then starts loading. Web launches first fetch book info and call
 * loadChapterList once it is in place; other launches call loadChapterList at once.
 * loadChapterList either builds epub chapters from stored bookmarks, or shows the cached chapter
 * database and then requests the online outline. Tasks and callbacks report back through Message
 * codes that handleMessage dispatches, rendering through updateCatalogueView and writing merged
 * results back to the database. dataList and reverseDataList hold the two orders, and order picks
 * which one clicks index into.
 */
package com.ixlefen.opensdk.business.component.read.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.ixlefen.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ixlefen.bumptech.glide.manager.SupportRequestManagerFragment;
import com.ixlefen.jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.ixlefen.opensdk.business.api.book.db.BookMarkDBHandle;
import com.ixlefen.opensdk.business.api.book.db.ChapterListDBHandle;
import com.ixlefen.opensdk.business.api.read.task.OpenGetBookInfoTask;
import com.ixlefen.opensdk.business.api.read.task.OpenGetChapterListTask;
import com.ixlefen.opensdk.business.api.statistics.StatisticsManager;
import com.ixlefen.opensdk.business.api.statistics.bean.DataTrackItem;
import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.model.open.OpenBookInfo;
import com.ixlefen.opensdk.business.component.read.core.utils.ChapterOutlineHelper;
import com.ixlefen.opensdk.business.component.read.ui.adapter.CatalogueListAdapter;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.core.http.constant.HttpConstant;
import com.ixlefen.opensdk.common.entity.mark.BookMark;
import com.ixlefen.opensdk.common.entity.open.OpenBookVolume;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineChapter;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineOutline;
import com.ixlefen.opensdk.common.network.listener.INetJsonTaskListener;
import com.ixlefen.opensdk.common.network.task.DBTask;
import com.ixlefen.opensdk.common.network.task.IOTask;
import com.ixlefen.opensdk.common.network.task.NetProtocolTask;
import com.ixlefen.opensdk.common.network.task.TaskHandler;
import com.ixlefen.opensdk.common.utils.BookCoverUtil;
import com.ixlefen.opensdk.ui.base.activity.YWOpenBaseActivity;
import com.ixlefen.opensdk.ui.base.view.ReaderLoadingView;

import imageloader.ImageRequestRetriever;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import imagerequest.ImageRequestManager;
import imagerequest.PageModel;

import org.json.JSONObject;

/**
 * Panel activity that is also the click listener for the close button and the order toggle.
 * Messages sent to handler by the loader tasks and callbacks arrive in handleMessage, which is
 * where list results are rendered.
 */
public class ReaderCatalogueActivity extends YWOpenBaseActivity implements View.OnClickListener {

    /**
     * Key of a boolean intent extra that onCreate reads into isFromWeb; it defaults to false when
     * the extra is absent.
     */
    public static final String READER_CATALOGUE_FROM_WEB = "readerCatalogueFromWeb";

    public ListView catalogueListView;

    /**
     * Message what codes passed from the loaders to handleMessage. SUCCESS carries an
     * OpenOnlineOutline from the network or built from epub bookmarks, and FAIL carries a String
     * to show in a toast.
     */
    public static final int MESSAGE_REQUEST_CATALOGUE_SUCCESS = 1;
    public static final int MESSAGE_REQUEST_CATALOGUE_FAIL = -1;
    /**
     * Carries the List of OpenOnlineChapter read from the chapter database, which is shown while
     * the online outline is still being requested.
     */
    public static final int MESSAGE_DB_REQUEST_CHAPTER_SUCCESS = 2;
    /**
     * Carries the network outline after download flags from the database have been copied onto it;
     * handling it renders the list and rewrites the database.
     */
    public static final int MESSAGE_MERGE_DB_AND_NET = 3;
    /**
     * Used as the key of the input extra that holds the Parcelable bookmark, read in onCreate.
     */
    public static final String RESULT_BOOKMARK = "resultBookmark";
    /**
     * Result extra key; onDialogChapterItemClick stores the chosen OpenOnlineChapter under it as a
     * Serializable when it returns RESULT_OK.
     */
    public static final String RESULT_CHAPTER = "resultChapter";
    /**
     * Key of an input extra holding a cover URL; initView uses that URL only when it is non-empty
     * and the bookmark format is 1.
     */
    public static final String RESULT_BOOK_COVER = "resultBookCover";

    /**
     * Bookmark from the intent. Its book id keys every database, network and statistics call, and
     * loadBookInfo can overwrite its id and format with the server's values.
     */
    public BookMark mMark;
    public List<Object> dataList;  //存放卷名以及章节目录的列表
    public List<Object> reverseDataList; //存放倒序的卷名以及章节目录的列表
    public int order;  // 0表示正序，1表示倒排
    public boolean isFromWeb;  // 是的话点击章节直接打开阅读页
    public String mBookCover;

    public TextView tvBookName;
    public TextView tvBookAuthor;
    public TextView tvChapterNum;
    public ImageView ivBookPic;
    public ImageView ivClose;
    public TextView tvOrder;
    public ImageView ivOrder;
    public LinearLayout llOrder;
    public LinearLayout llBookState;
    public TextView tvBookState;
    /**
     * One adapter serves both orders: addChildren swaps in dataList or reverseDataList together
     * with the order flag, and setEpub is refreshed each time the book format becomes known.
     */
    public CatalogueListAdapter catalogueAdapter;
    public TextView tvCatalogue;

    public View divider1;
    public View divider2;
    public View divider3;
    public RelativeLayout rlReaderChapter;
    /**
     * Made visible by initData and hidden again by updateCatalogueView or by a FAIL message.
     */
    public ReaderLoadingView loadingView;
    public LinearLayout layoutBookInfo;

    /**
     * From the web, book info is loaded first, and it then starts the chapter list itself. The
     * loading view stays visible until updateCatalogueView or a failed request hides it.
     */
    private void initData() {
        // Both branches write to catalogueAdapter and the header views, so initView has to have
        // run before this.
        if (isFromWeb) {
            loadBookInfo();
        } else {
            loadChapterList();
        }
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * 加载完整的书籍信息：书名、作者、状态
     */
    private void loadBookInfo() {
        // Looks up the stored bookmark for this book id; a local hit fills the header without any
        // network request.
        BookMark bookMarkById = BookMarkDBHandle.getInstance().getMarkByIdDB(String.valueOf(
                mMark.getBookId()));
        if (null != bookMarkById) {
            String bookName = bookMarkById.getBookName();
            String authorName = bookMarkById.getAuthor();
            int totalChapterCount = bookMarkById.getTotalChapterCount();
            tvBookName.setText(bookName);
            tvBookAuthor.setText(authorName);
            tvChapterNum.setText(String.format("共%d章", totalChapterCount));
            // The stored format is copied first, so setEpub and the following loadChapterList take
            // the same epub or online path through mMark.isEpub.
            mMark.setFormat(bookMarkById.getFormat());
            catalogueAdapter.setEpub(mMark.isEpub());

            // A stored status of 50 selects the 完本 label; any other value shows 连载中.
            if (bookMarkById.getBookStatus() == 50) {
                //完本
                tvBookState.setText("完本");
            } else {
                //连载中
                tvBookState.setText("连载中");
            }
            // Chapter loading starts only after the header data is in place, here and in the
            // network callback alike.
            loadChapterList();
        } else {
            // With no stored bookmark the book info comes from the network; the listener either
            // posts UI work to handler or reports through onError.
            OpenGetBookInfoTask getBookInfoTask = new OpenGetBookInfoTask(
                    String.valueOf(mMark.getBookId()), new INetJsonTaskListener() {
                @Override
                public void onConnectionReceiveData(NetProtocolTask protocolTask,
                        String jsonString, long receivedTime) {
                    try {
                        JSONObject jsonObject = new JSONObject(jsonString);
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("message");
                        String data = jsonObject.optString("data");

                        // Only code 0 parses data; any other code becomes a FAIL message built
                        // from the code and the server message.
                        if (code == 0) {
                            OpenBookInfo bookInfoModel = new Gson()
                                    .fromJson(data, OpenBookInfo.class);
                            if (bookInfoModel != null) {
                                // The server's cbid replaces the bookmark's id, so the chapter
                                // requests that follow use it; a cbid that is not a number throws
                                // NumberFormatException and ends in the catch below.
                                mMark.setBookId(Long.parseLong(bookInfoModel.getCbid()));
                                String bookName = bookInfoModel.getBookName();
                                String authorName = bookInfoModel.getAuthorName();
                                mMark.setFormat(bookInfoModel.getFormat());
                                String coverUrl = bookInfoModel.getCoverUrl();

                                // The view updates and the chapter load are posted to handler as a
                                // Runnable instead of running inside the network callback.
                                handler.post(() -> {
                                    tvBookName.setText(bookName);
                                    tvBookAuthor.setText(authorName);
                                    // Here the status text is the server's value as given, not the
                                    // result of the 50 check used for stored bookmarks.
                                    tvBookState.setText(bookInfoModel.getStatus());
                                    PageModel request = ImageRequestRetriever.instance
                                            .get(getApplicationContext()).load(coverUrl);
                                    // The chained assignment uses the same placeholder drawable
                                    // while loading and when the load fails.
                                    request.errorId = request.placeholderId = R.drawable.ic_opensdk_placehoder;
                                    request.diskCacheStrategy = DiskCacheStrategy.ALL;
                                    request.applyOptions();
                                    request.transform(new RoundedCornersTransformation(
                                            getApplicationContext(),
                                            RoundedCornersTransformation.CornerType.ALL));
                                    request.into(ivBookPic);
                                    catalogueAdapter.setEpub(mMark.isEpub());
                                    loadChapterList();
                                });
                            } else {
                                // -10007 is passed when the parsed model is null, and -10006 below
                                // when parsing throws; both go through onConnectionError and so
                                // reach the same toast as transport errors.
                                onConnectionError(protocolTask, -10007, null);
                            }
                        } else {
                            onError(HttpConstant.getQueryErrorMsg(code, message));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onConnectionError(protocolTask, -10006, e.getMessage());
                    }
                }

                @Override
                public void onConnectionError(NetProtocolTask protocolTask, int errorCode,
                        String errorMessage) {
                    // Every transport error becomes a FAIL message through onError, which hides
                    // the loading view and shows a toast.
                    onError(HttpConstant.getErrorMessage(errorCode));
                }
            });
            TaskHandler.getInstance().addTask(getBookInfoTask);
        }
    }

    /**
     * Finds the views, starts the cover load and builds the adapter. setNightMode runs last
     * because it styles nearly every view found here and reads the bookmark status.
     */
    private void initView() {
        rlReaderChapter = findViewById(R.id.rl_reader_chapter);
        divider1 = findViewById(R.id.divider_1);
        divider2 = findViewById(R.id.divider_2);
        divider3 = findViewById(R.id.divider_3);

        ivClose = (ImageView) findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);
        loadingView = findViewById(R.id.loadingView);
        tvCatalogue = findViewById(R.id.tv_catalogue);
        layoutBookInfo = findViewById(R.id.layoutBookInfo);
        // Setting a listener, even an empty one, makes the header clickable, so taps on it are
        // consumed there.
        layoutBookInfo.setOnClickListener(v -> {
        });
        ivBookPic = (ImageView) findViewById(R.id.iv_book_pic);
        // The cover URL from the intent is used only for format 1 books; in every other case the
        // URL is derived from the book id by BookCoverUtil.
        if (!TextUtils.isEmpty(mBookCover) && mMark.getFormat() == 1) {
            ImageRequestRetriever retriever = ImageRequestRetriever.instance;
            ImageRequestManager requestManager;
            // 非主线程时使用应用上下文，否则绑定到当前页面
            if (Looper.myLooper() != Looper.getMainLooper()) {
                requestManager = retriever.get(getApplicationContext());
            } else {
                // On the main thread a load cannot start for a destroyed activity, so this throws
                // instead.
                if (isDestroyed()) {
                    throw new IllegalArgumentException("You cannot start a load for a destroyed activity");
                }
                // The request manager is kept on the support fragment: the one already stored
                // there is reused, and on first use a new one is created and stored, so later
                // loads from this activity share it.
                SupportRequestManagerFragment fragment = retriever.getSupportFragment(getSupportFragmentManager());
                requestManager = fragment.c;
                if (requestManager == null) {
                    requestManager = new ImageRequestManager(this, fragment.d);
                    fragment.c = requestManager;
                }
            }
            PageModel request = requestManager.load(mBookCover);
            request.errorId = request.placeholderId = R.drawable.ic_opensdk_placehoder;
            request.diskCacheStrategy = DiskCacheStrategy.ALL;
            request.applyOptions();
            request.transform(
                    new RoundedCornersTransformation(this, RoundedCornersTransformation.CornerType.ALL));
            request.into(ivBookPic);
        } else {
            // Same request setup as the branch above, but with the cover URL built from the book
            // id.
            String bookCoverUrlById = BookCoverUtil.getBookCoverUrlById(mMark.getBookId());
            ImageRequestRetriever retriever = ImageRequestRetriever.instance;
            ImageRequestManager requestManager;
            // 非主线程时使用应用上下文，否则绑定到当前页面
            if (Looper.myLooper() != Looper.getMainLooper()) {
                requestManager = retriever.get(getApplicationContext());
            } else {
                if (isDestroyed()) {
                    throw new IllegalArgumentException("You cannot start a load for a destroyed activity");
                }
                SupportRequestManagerFragment fragment = retriever.getSupportFragment(getSupportFragmentManager());
                requestManager = fragment.c;
                if (requestManager == null) {
                    requestManager = new ImageRequestManager(this, fragment.d);
                    fragment.c = requestManager;
                }
            }
            PageModel request = requestManager.load(bookCoverUrlById);
            request.errorId = request.placeholderId = R.drawable.ic_opensdk_placehoder;
            request.diskCacheStrategy = DiskCacheStrategy.ALL;
            request.applyOptions();
            request.transform(new RoundedCornersTransformation(this, RoundedCornersTransformation.CornerType.ALL));
            request.into(ivBookPic);
        }

        catalogueListView = (ListView) findViewById(R.id.catalogue_listview);
        tvBookAuthor = (TextView) findViewById(R.id.tv_book_author);
        tvChapterNum = (TextView) findViewById(R.id.tv_chapter_num);
        tvBookName = (TextView) findViewById(R.id.tv_book_name);
        // Fills the header from the intent bookmark right away; loadBookInfo or the chapter
        // database result can overwrite the count and text later.
        if (null != mMark) {
            tvBookAuthor.setText(mMark.getAuthor());
            tvChapterNum.setText(String.format("共%d章", mMark.getTotalChapterCount()));
            tvBookName.setText(mMark.getBookShortName());
        }
        llBookState = (LinearLayout) findViewById(R.id.ll_book_state);
        tvBookState = (TextView) findViewById(R.id.tv_book_state);
        llOrder = (LinearLayout) findViewById(R.id.ll_order);
        llOrder.setOnClickListener(this);
        tvOrder = (TextView) findViewById(R.id.tv_order);
        ivOrder = (ImageView) findViewById(R.id.iv_order);

        catalogueAdapter = new CatalogueListAdapter(getApplicationContext());
        // Chapter taps arrive with the adapter position, which indexes whichever list the adapter
        // currently shows.
        catalogueAdapter.setOnItemClickListener(this::handleChapterItemClick);
        if (mMark != null) {
            catalogueAdapter.setEpub(mMark.isEpub());
        }
        catalogueListView.setAdapter(catalogueAdapter);

        setNightMode(Config.ReaderConfig.isNightMode);
    }

    /**
     * Picks the chapter, then posts bmenu_selectchap with the bookmark's current chapter id;
     * onDialogChapterItemClick posts its own bmenu_selectchap with the chosen chapter's index, so
     * one tap records both.
     */
    private void handleChapterItemClick(View view, int position) {
        onDialogChapterItemClick(position);
        StatisticsManager.postClickAction(new DataTrackItem.Builder()
                                                  .setEventId("bmenu_selectchap")
                                                  .setCbid(String.valueOf(mMark.getBookId()))
                                                  .setChapId(String.valueOf(mMark.getCurChapterId()))
                                                  .build());
    }


    /**
     * Format 1 counts as an online book and any other format as epub, while a null bookmark counts
     * as not epub. handleMessage and updateCatalogueView branch on this, whereas loadChapterList
     * uses the bookmark's own isEpub.
     */
    private boolean isEpub() {
        return mMark != null && mMark.getFormat() != 1;
    }


    /**
     * 加载epub的数据
     */
    private void loadEpubData() {
        // Builds the outline from the chapter bookmarks stored for the book path and sends it as a
        // SUCCESS message; nothing is sent when the book info or the bookmark array is null.
        TaskHandler.getInstance().addTask(new IOTask() {
            @Override
            public void run() {
                String[] params = new String[1];
                params[0] = mMark.getBookPath();
                OpenBookInfo bookInfo = ChapterOutlineHelper.getBookInfo(
                        String.valueOf(mMark.getBookId()));
                if (bookInfo == null) {
                    return;
                }
                BookMarkDBHandle dbHandle = BookMarkDBHandle.getInstance();
                BookMark[] responseBookMarks = dbHandle.getChapterBookmarks(params[0]);
                if (responseBookMarks != null) {
                    List<OpenOnlineChapter> chapterList = new ArrayList<>();
                    for (BookMark bookMark : responseBookMarks) {
                        OpenOnlineChapter chapterModel = new OpenOnlineChapter();
                        chapterModel.setChapterId(String.valueOf(bookMark.getCurChapterId()));
                        chapterModel.setChapterName(bookMark.getDescriptionStr());
                        chapterModel.setStartPoint(bookMark.getStartPoint());
                        chapterModel.setIsLimitFree(bookInfo.getIsLimitFree());
                        // Limited-free books mark every chapter as not charged and not subscribed.
                        // Otherwise a chapter whose percent string is "-1" is charged and takes
                        // the book's subscribe flag, so isSubscribe 0 gives charge 1 and subscribe
                        // 0, while an uncharged chapter always gets subscribe 1.
                        boolean isLimitFree = bookInfo.getIsLimitFree() == 1;
                        boolean isCharge = bookMark.getPercentStr().equals("-1");
                        boolean isSubscribe = bookInfo.getIsSubscribe() == 1;
                        chapterModel.setIsCharge(isCharge ? 1 : 0);
                        if (isLimitFree) {
                            chapterModel.setIsCharge(0);
                            chapterModel.setIsSubscribe(0);
                        } else {
                            if (isCharge) {
                                int canSubscribe = isSubscribe ? 1 : 0;
                                chapterModel.setIsSubscribe(canSubscribe);
                            } else {
                                chapterModel.setIsSubscribe(1);
                            }
                        }
                        chapterList.add(chapterModel);
                    }
                    List<OpenBookVolume> volumeList = new ArrayList<>();
                    // All chapters go into one volume, and chapterCount is the number of chapter
                    // bookmarks.
                    OpenBookVolume openBookVolume = new OpenBookVolume();
                    openBookVolume.chapterList = chapterList;
                    volumeList.add(openBookVolume);
                    OpenOnlineOutline outlineModel = new OpenOnlineOutline();
                    outlineModel.chapterCount = chapterList.size();
                    outlineModel.volumeList = volumeList;
                    Message message = Message.obtain();
                    message.what = MESSAGE_REQUEST_CATALOGUE_SUCCESS;
                    message.obj = outlineModel;
                    handler.sendMessage(message);
                }
            }
        });
    }


    /**
     * 加载大纲
     */
    private void loadOnlineData() {
        // The stored rebuild sign is sent with the request; loadChapterDB sets it to an empty
        // string when the database holds no chapters.
        String rebuildSign = ChapterListDBHandle.getInstance(String.valueOf(mMark.getBookId()))
                .getChapterRebuildSign(String.valueOf(mMark.getBookId()));
        OpenGetChapterListTask getChapterListTask = new OpenGetChapterListTask(
                String.valueOf(mMark.getBookId()), rebuildSign,
                new INetJsonTaskListener() {
                    @Override
                    public void onConnectionError(NetProtocolTask protocolTask, int errorCode,
                            String errorMessage) {
                        onError(HttpConstant.getErrorMessage(errorCode));
                    }

                    @Override
                    public void onConnectionReceiveData(NetProtocolTask protocolTask, String jsonString,
                            long receivedTime) {
                        try {
                            JSONObject jsonObject = new JSONObject(jsonString);
                            int code = jsonObject.optInt("code");
                            String msg = jsonObject.optString("msg");
                            String data = jsonObject.optString("data");

                            // Code 0 with data sends SUCCESS, and code 0 with empty data sends
                            // FAIL. Code 6002 sends no message, so the list already shown from the
                            // database stays as it is. Any other code sends FAIL with the server
                            // message.
                            if (code == 0) {
                                if (!TextUtils.isEmpty(data)) {
                                    OpenOnlineOutline onlineOutline = new Gson().fromJson(
                                            data, OpenOnlineOutline.class);
                                    if (onlineOutline.volumeList != null
                                            && onlineOutline.volumeList.size() > 0) {
                                        for (OpenBookVolume openBookVolume : onlineOutline.volumeList) {
                                            if (TextUtils.isEmpty(openBookVolume.volumeName)) {
                                                // 网络返回目录有些卷名为空，替换一下
                                                openBookVolume.volumeName = "正文卷";
                                            }
                                        }
                                    }

                                    Message message = Message.obtain();
                                    message.what = MESSAGE_REQUEST_CATALOGUE_SUCCESS;
                                    message.obj = onlineOutline;
                                    handler.sendMessage(message);
                                } else {
                                    Message message = Message.obtain();
                                    message.what = MESSAGE_REQUEST_CATALOGUE_FAIL;
                                    message.obj = HttpConstant.getErrorMessage(-10007);
                                    handler.sendMessage(message);
                                }
                            } else if (code != 6002) {
                                Message message = Message.obtain();
                                message.what = MESSAGE_REQUEST_CATALOGUE_FAIL;
                                message.obj = HttpConstant.getQueryErrorMsg(code, msg);
                                handler.sendMessage(message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Parse failures, including Gson errors, become a FAIL message through
                            // onError.
                            onError(HttpConstant.getErrorMessage(-10006));
                        }
                    }
                });
        TaskHandler.getInstance().addTask(getChapterListTask);
    }


    /**
     * Epub books and a null bookmark take the local bookmark path; online books read the database
     * first and then ask the network.
     */
    final void loadChapterList() {
        if (mMark == null || mMark.isEpub()) {
            loadEpubData();
        } else {
            loadChapterDB();
        }
    }

    /**
     * 加载大纲数据库
     */
    private void loadChapterDB() {
        // The cached chapter list, if any, is sent for display first, and the network request is
        // made afterwards from the same task.
        TaskHandler.getInstance().addTask(new DBTask() {
            @Override
            public void run() {
                List<OpenOnlineChapter> chapterList = ChapterListDBHandle
                        .getInstance(String.valueOf(mMark.getBookId())).getChapterListFromDB();
                if (chapterList.size() > 0) {
                    Message message = Message.obtain();
                    message.what = MESSAGE_DB_REQUEST_CHAPTER_SUCCESS;
                    message.obj = chapterList;
                    handler.sendMessage(message);
                } else {
                    // An empty database resets the rebuild sign before loadOnlineData reads it, so
                    // the request does not carry a sign for a list that is no longer stored.
                    ChapterListDBHandle.getInstance(String.valueOf(mMark.getBookId()))
                            .updateChapterRebuildSign(String.valueOf(mMark.getBookId()), "");
                }
                // Called inside the task in both branches, after any sign reset, so the request
                // always reads the current sign.
                loadOnlineData();
            }
        });
    }

    /**
     * Flattens the outline into one list of volume headers and chapters, and finds the list index
     * of the current chapter. Example: V1 has 2 chapters, V2 has 3, and the current chapter is 4.
     * Then dataList is [V1,c1,c2,V2,c3,c4,c5], chapterCount reaches 4 at listPosition 6, and
     * newPosition is 5, which is c4's index.
     */
    private void updateCatalogueView(OpenOnlineOutline outlineModel) {
        dataList = new ArrayList<>();
        // Web launches select chapter 1; otherwise the bookmark's current chapter id is used as a
        // 1-based chapter count.
        int position = isFromWeb ? 1 : mMark.getCurChapterId();
        int newPosition = 0; // 设置新位置
        int chapterCount = 0;
        int listPosition = 0; //当前遍历到的集合下标
        for (OpenBookVolume volume : outlineModel.volumeList) {
            // A volume with a null name adds no header row, so its chapters follow the previous
            // entry directly and do not shift later indexes.
            if (volume.volumeName != null) {
                dataList.add(volume);
                listPosition++;
            }
            for (OpenOnlineChapter chapter : volume.chapterList) {
                listPosition++;
                chapterCount++;
                if (chapterCount == position) {
                    newPosition = listPosition - 1;
                }
                // Each chapter object in the passed outline gets its volume name and the book id
                // written onto it.
                chapter.setVolumeName(volume.volumeName);
                chapter.setBookId(String.valueOf(mMark.getBookId()));
                dataList.add(chapter);
            }

        }

        //倒序排列dataList
        if (dataList.size() > 0) {
            // With an empty outline, reverseDataList keeps whatever value it held before.
            reverseDataList = reverseDataList(dataList);
        }
        if (isEpub()) {
            // For epub the chapter id is used as the list index directly, with no header offset:
            // current chapter 3 selects row 3.
            newPosition = position;
        }
        // The highlight and the scroll position are both set from the index in the forward order.
        catalogueAdapter.initPosition(newPosition);
        catalogueListView.setSelection(newPosition);
        // dataList is passed together with the current order value; onClick swaps in
        // reverseDataList when the order is flipped.
        catalogueAdapter.addChildren(dataList, order);
        catalogueAdapter.notifyDataSetChanged();
        loadingView.setVisibility(View.GONE);
    }

    /**
     * 对章节进行配对
     */
    private void updateDownChapterModel(OpenOnlineOutline outlineFromNet) {
        // Copies download state from the database onto the network outline. Ids of downloaded
        // chapters are collected, the network outline is flattened, and chapters with matching ids
        // are flagged; if chapters "a" and "b" are downloaded locally, "a" and "b" in the new
        // outline come back flagged. The result is sent as MERGE.
        TaskHandler.getInstance().addTask(new DBTask() {
            @Override
            public void run() {
                List<OpenOnlineChapter> chapterList = ChapterListDBHandle
                        .getInstance(String.valueOf(mMark.getBookId())).getChapterListFromDB();
                OpenOnlineOutline outlineModel;
                if (chapterList.size() > 0) {
                    List<String> downChapterList = new ArrayList<>();
                    for (OpenOnlineChapter chapter : chapterList) {
                        if (chapter.isDownload()) {
                            downChapterList.add(chapter.chapterId);
                        }
                    }
                    List<OpenOnlineChapter> onlineChapters = ChapterListDBHandle
                            .modelToList(outlineFromNet);
                    for (OpenOnlineChapter o : onlineChapters) {
                        // List.contains scans the list, so this loop costs the number of network
                        // chapters times the number of downloaded chapters.
                        if (downChapterList.contains(o.chapterId)) {
                            o.setDownload(true);
                        }
                    }
                    outlineModel = ChapterListDBHandle.listToModel(onlineChapters);
                    // The rebuild sign is copied from the network outline onto the model rebuilt
                    // by listToModel.
                    outlineModel.rebuildSign = outlineFromNet.rebuildSign;
                } else {
                    // With nothing stored locally, the network outline is passed on unchanged.
                    outlineModel = outlineFromNet;
                }
                Message message = Message.obtain();
                message.what = MESSAGE_MERGE_DB_AND_NET;
                message.obj = outlineModel;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * 大纲列表倒序
     */
    private List<Object> reverseDataList(List<Object> list) {
        // Reverses the chapters while keeping each volume header above its own chapters. Without
        // volumes the list is simply reversed. With volumes, each header is moved to after its
        // chapters and the whole list is then reversed: [V1,c1,c2,V2,c3] becomes [c1,c2,V1,c3,V2]
        // and then [V2,c3,V1,c2,c1].
        boolean hasVolume = false;
        for (Object ob : list) {
            if (ob instanceof OpenBookVolume) {
                hasVolume = true;
                break;
            }
        }
        List<Object> objectsReversed = new ArrayList<>();
        if (!hasVolume) {
            //处理纯章节
            objectsReversed.addAll(list);
            Collections.reverse(objectsReversed);
        } else {
            int startVolumeIndex = 0;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) instanceof OpenBookVolume) {
                    if (i != 0) {
                        // 第一个卷不需要处理
                        Object obj = list.get(startVolumeIndex);
                        objectsReversed.add(obj);
                    }
                    // Remembers the header just seen; it is appended only when the next header or
                    // the end of the list is reached.
                    startVolumeIndex = i;
                } else {
                    objectsReversed.add(list.get(i));
                }
            }
            //插入最后一个卷
            objectsReversed.add(list.get(startVolumeIndex));
            Collections.reverse(objectsReversed);
        }
        return objectsReversed;

    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            StatisticsManager.postClickAction(new DataTrackItem.Builder().
                    setEventId("bmenu_close").
                    setCbid(String.valueOf(
                            mMark.getBookId())).build());
            finish();
        } else if (view.getId() == R.id.ll_order) {
            if (order == 0) {
                // 正序转倒序
                order = 1;
                tvOrder.setText("倒序");
                if (Config.ReaderConfig.isNightMode) {
                    tvOrder.setTextColor(getResources().getColor(R.color.color_neutral_100));
                    ivOrder.setBackground(getResources().getDrawable(
                            R.drawable.reader_chapter_negative_night));
                } else {
                    tvOrder.setTextColor(getResources().getColor(R.color.color_neutral_900));
                    ivOrder.setBackground(getResources().getDrawable(
                            R.drawable.reader_chapter_negative));
                }
                // reverseDataList is built in updateCatalogueView, and only when dataList is
                // non-empty.
                catalogueAdapter.addChildren(reverseDataList, order);
            } else {
                order = 0;
                tvOrder.setText("正序");
                ivOrder.setBackground(getResources().getDrawable(R.drawable.reader_chapter_positive));
                if (Config.ReaderConfig.isNightMode) {
                    tvOrder.setTextColor(getResources().getColor(R.color.color_neutral_100));
                    ivOrder.setBackground(getResources().getDrawable(
                            R.drawable.reader_chapter_positive_night));
                } else {
                    tvOrder.setTextColor(getResources().getColor(R.color.color_neutral_900));
                    ivOrder.setBackground(getResources().getDrawable(
                            R.drawable.reader_chapter_positive));
                }
                catalogueAdapter.addChildren(dataList, order);
            }
            catalogueAdapter.notifyDataSetChanged();
            StatisticsManager.postClickAction(new DataTrackItem.Builder()
                                                      .setEventId("bmenu_changeindex")
                                                      .setCbid(String.valueOf(mMark.getBookId()))
                                                      .build());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so that the window and the
        // inflated layout use the night or day style.
        if (Config.ReaderConfig.isNightMode) {
            setTheme(R.style.catalogue_activity_night_bg_style);
        } else {
            setTheme(R.style.catalogue_activity_bg_style);
        }
        super.onCreate(savedInstanceState);
        // Zero animations here and in finish make the panel appear and close without a transition.
        overridePendingTransition(0, 0);
        if (getIntent() != null) {
            mMark = getIntent().getParcelableExtra(RESULT_BOOKMARK);
            mBookCover = getIntent().getStringExtra(RESULT_BOOK_COVER);
            isFromWeb = getIntent().getBooleanExtra(READER_CATALOGUE_FROM_WEB, false);
        }

        Window win = this.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        //设置宽度
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        //设置高度
        int heightPixels = (int) (dm.heightPixels * 0.85);
        // A 2000-pixel-high display gives a 1700-pixel panel, full width and anchored to the
        // bottom.
        params.height = heightPixels;
        params.gravity = Gravity.BOTTOM;
        //将属性设置给窗体
        win.setAttributes(params);

        setContentView(R.layout.activity_reader_catalogue);
        // initView must come before initData because loading writes to the adapter and views that
        // initView creates.
        initView();
        initData();

        // 埋点 底部的目录面板
        StatisticsManager.postImpressionAction(new DataTrackItem.Builder()
                                                       .setEventId("bmenu_pgshow")
                                                       .setCbid(String.valueOf(mMark.getBookId()))
                                                       .build());
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Turns an error string into a FAIL message, so that even from a network callback the loading
     * view is hidden and the toast is shown through handleMessage.
     */
    private void onError(String message) {
        Message message1 = Message.obtain();
        message1.what = MESSAGE_REQUEST_CATALOGUE_FAIL;
        message1.obj = message;
        handler.sendMessage(message1);
    }

    @Override
    public void onDestroy() {
        // Drops every pending message and Runnable on handler, so results already queued are not
        // delivered after destruction; tasks that are still running can send new ones.
        handler.removeCallbacksAndMessages(null);

        super.onDestroy();
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // The cached database list is shown at once, with its size as the chapter count, and
        // cached in ChapterOutlineHelper while the network request from loadChapterDB is still
        // pending.
        if (msg.what == MESSAGE_DB_REQUEST_CHAPTER_SUCCESS) {
            List<OpenOnlineChapter> chapterList = (List<OpenOnlineChapter>) msg.obj;
            tvChapterNum.setText(String.format("共%d章", chapterList.size()));
            OpenOnlineOutline outlineModel = ChapterListDBHandle.listToModel(chapterList);
            updateCatalogueView(outlineModel);
            ChapterOutlineHelper.putOutline(String.valueOf(mMark.getBookId()), outlineModel);
        } else if (msg.what == MESSAGE_REQUEST_CATALOGUE_SUCCESS) {
            // Online books go through the download-flag merge first; epub outlines are rendered
            // directly and their rebuild sign is stored.
            if (!isEpub()) {
                updateDownChapterModel((OpenOnlineOutline) msg.obj);
            } else {
                OpenOnlineOutline outlineModel = (OpenOnlineOutline) msg.obj;
                updateCatalogueView(outlineModel);
                ChapterListDBHandle.getInstance(String.valueOf(mMark.getBookId()))
                        .updateChapterRebuildSign(String.valueOf(mMark.getBookId()), outlineModel.rebuildSign);
                tvChapterNum.setText(String.format("共%d章",
                        outlineModel.chapterCount));
            }

        } else if (msg.what == MESSAGE_MERGE_DB_AND_NET) {
            final OpenOnlineOutline outlineFromDBAndNet = (OpenOnlineOutline) msg.obj;
            updateCatalogueView(outlineFromDBAndNet);
            // The database is cleared and rewritten from the merged outline in a queued task; the
            // new rebuild sign is stored only if the write succeeds, so after a failed write the
            // next request still sends the old sign.
            TaskHandler.getInstance().addTask(new DBTask() {
                @Override
                public void run() {
                    ChapterListDBHandle.getInstance(String.valueOf(mMark.getBookId())).clearChapterDB();
                    List<OpenOnlineChapter> list = ChapterListDBHandle.modelToList(outlineFromDBAndNet);
                    boolean writeState = ChapterListDBHandle.getInstance(String.valueOf(mMark.getBookId()))
                            .writeOnlineChapterDB(list);
                    if (writeState) {
                        ChapterListDBHandle.getInstance(String.valueOf(mMark.getBookId())).updateChapterRebuildSign(String.valueOf(mMark.getBookId()), outlineFromDBAndNet.rebuildSign);
                    }
                }
            });
            // The outline is cached before the count is read back from ChapterOutlineHelper, so
            // the count shown matches the merged outline.
            ChapterOutlineHelper.putOutline(String.valueOf(mMark.getBookId()), outlineFromDBAndNet);
            tvChapterNum.setText(String.format("共%d章",
                    ChapterOutlineHelper.getTotalChapterCount(String.valueOf(mMark.getBookId()))));

        } else if (msg.what == MESSAGE_REQUEST_CATALOGUE_FAIL) {
            // Failures from every source end here: the loading view is hidden and msg.obj is shown
            // as a String toast.
            loadingView.setVisibility(View.GONE);
            Toast.makeText(this, (String) msg.obj, Toast.LENGTH_SHORT).show();
        }
        // Returning true marks every message as handled here.
        return true;
    }

    /**
     * The adapter position indexes dataList in order 0 and reverseDataList in order 1. Web
     * launches open ReaderPageOpenGLActivity at the chapter, by id and name, and close the panel;
     * other launches return the chapter to the caller as a RESULT_OK result under RESULT_CHAPTER.
     */
    private void onDialogChapterItemClick(int position) {
        OpenOnlineChapter onlineChapterModel = null;
        if (order == 0) {
            onlineChapterModel = (OpenOnlineChapter) dataList.get(position);
        } else {
            onlineChapterModel = (OpenOnlineChapter) reverseDataList.get(position);
        }

        if (onlineChapterModel != null) {
            if (isFromWeb) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("BPK_ONLINE_TAG_FLAG", true);
                bundle.putString("BOOK_ID", String.valueOf(mMark.getBookId()));
                bundle.putString("CHAPTER_ID", onlineChapterModel.getChapterId());
                bundle.putString("CHAPTER_NAME", onlineChapterModel.getChapterName());
                Intent intent = new Intent(this, ReaderPageOpenGLActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            } else {
                Intent resultIntent = new Intent();
                Bundle bundleResult = new Bundle();
                bundleResult.putSerializable(ReaderCatalogueActivity.RESULT_CHAPTER, onlineChapterModel);
                resultIntent.putExtras(bundleResult);
                setResult(RESULT_OK, resultIntent);
                finish();
            }

            // This still runs after finish(), which only schedules the close; the event carries
            // the chosen chapter's index.
            StatisticsManager.postClickAction(new DataTrackItem.Builder()
                                                      .setEventId("bmenu_selectchap")
                                                      .setCbid(String.valueOf(mMark.getBookId()))
                                                      .setChapId(String.valueOf(onlineChapterModel.chapterIndex))
                                                      .build());
        }
    }

    /**
     * Applies night or day colors and drawables to the header views and rewrites the status label
     * from the bookmark: status 50 shows 完本 and any other value shows 连载中. The order label and
     * icon follow the current order, and only the night branch sets the navigation bar color.
     */
    public void setNightMode(boolean isNightMode) {
        if (isNightMode) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.color_neutral_900));
            rlReaderChapter.setBackgroundResource(R.drawable.reader_chapter_dialog_night_bg);
            tvCatalogue.setTextColor(getResources().getColor(R.color.color_neutral_100));
            tvBookName.setTextColor(getResources().getColor(R.color.color_neutral_100));
            ivClose.setBackgroundResource(R.drawable.reader_chapter_list_dialog_close_night);
            tvBookAuthor.setTextColor(getResources().getColor(R.color.color_neutral_600));
            if (mMark.getBookStatus() == 50) {
                llBookState.setBackground(getResources().getDrawable(R.drawable.end_state_bg_night));
                tvBookState.setText("完本");
                tvBookState.setTextColor(getResources().getColor(R.color.color_neutral_400));
            } else {
                llBookState.setBackground(getResources().getDrawable(R.drawable.serial_state_bg_night));
                tvBookState.setText("连载中");
                tvBookState.setTextColor(getResources().getColor(R.color.color_tertiary));
            }
            tvChapterNum.setTextColor(getResources().getColor(R.color.color_neutral_100));
            tvOrder.setTextColor(getResources().getColor(R.color.color_neutral_100));
            if (order == 0) {
                tvOrder.setText("正序");
                ivOrder.setBackground(getResources().getDrawable(R.drawable.reader_chapter_positive_night));
            } else {
                tvOrder.setText("倒序");
                ivOrder.setBackground(getResources().getDrawable(R.drawable.reader_chapter_negative_night));
            }
            divider1.setBackgroundResource(R.color.color_neutral_800);
            divider2.setBackgroundResource(R.color.color_neutral_800);
            divider3.setBackgroundResource(R.color.color_neutral_800);
        } else {
            rlReaderChapter.setBackgroundResource(R.drawable.reader_chapter_dialog_bg);
            tvCatalogue.setTextColor(getResources().getColor(R.color.color_neutral_900));
            tvBookName.setTextColor(getResources().getColor(R.color.color_neutral_900));
            ivClose.setBackgroundResource(R.drawable.reader_chapter_list_dialog_close);
            tvBookAuthor.setTextColor(getResources().getColor(R.color.color_neutral_400));
            if (mMark.getBookStatus() == 50) {
                llBookState.setBackground(getResources().getDrawable(R.drawable.end_state_bg));
                tvBookState.setText("完本");
                tvBookState.setTextColor(getResources().getColor(R.color.color_neutral_600));
            } else {
                llBookState.setBackground(getResources().getDrawable(R.drawable.serial_state_bg));
                tvBookState.setText("连载中");
                tvBookState.setTextColor(getResources().getColor(R.color.color_primary));
            }
            tvChapterNum.setTextColor(getResources().getColor(R.color.color_neutral_900));
            tvOrder.setTextColor(getResources().getColor(R.color.color_neutral_900));
            if (order == 0) {
                tvOrder.setText("正序");
                ivOrder.setBackground(getResources().getDrawable(R.drawable.reader_chapter_positive));
            } else {
                tvOrder.setText("倒序");
                ivOrder.setBackground(getResources().getDrawable(R.drawable.reader_chapter_negative));
            }
            divider1.setBackgroundResource(R.color.color_neutral_100);
            divider2.setBackgroundResource(R.color.color_neutral_100);
            divider3.setBackgroundResource(R.color.color_neutral_100);
        }
    }

}
