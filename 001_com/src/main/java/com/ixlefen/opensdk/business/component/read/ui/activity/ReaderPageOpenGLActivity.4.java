package com.ixlefen.opensdk.business.component.read.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import com.qq.reader.readengine.kernel.PageIndex;
import com.ixlefen.opensdk.business.api.read.task.OpenDownloadChapterListener;
import com.ixlefen.opensdk.business.api.read.task.OpenGetChapterContentTask;
import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.decoupling.ClazzConvert4ReaderEngine;
import com.ixlefen.opensdk.business.component.read.core.model.open.PayPagePosition;
import com.ixlefen.opensdk.business.component.read.core.online.OnlineChapterContentProvider;
import com.ixlefen.opensdk.business.component.read.core.utils.ChapterOutlineHelper;
import com.ixlefen.opensdk.business.component.read.core.utils.ReadCommonUtil;
import com.ixlefen.opensdk.business.component.read.ui.controller.PayPageController;
import com.ixlefen.opensdk.business.component.read.ui.view.IReaderPageContentPresenter;
import com.ixlefen.opensdk.business.component.read.ui.view.ReaderPageSwitcherLayout;
import com.ixlefen.opensdk.business.component.read.ui.view.pay.PayPageOperatorView;
import com.ixlefen.opensdk.common.entity.mark.BookMark;
import com.ixlefen.opensdk.common.entity.open.OpenError;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineChapter;
import com.ixlefen.opensdk.common.network.task.NetProtocolTask;
import com.ixlefen.opensdk.common.utils.MarkBuilder;
import com.ixlefen.opensdk.ui.base.widget.FlipContainerLayout;
import java.util.List;

import buffer.BufferCopyable;
import input.ReaderInput;
import text.TextPosition;

public class ReaderPageOpenGLActivity extends ReaderPageBaseActivity {

    private static final int SWITCH_POSITION = 1000;

    public int mReadFormat = 0;
    public int mBookFormat = 1;

    public ReaderPageSwitcherLayout mPageSwitcher;

    /**
     * input obj
     */
    public volatile ReaderInput mReaderInput;


    public String mBookId;

    public BookMark mInitMark;
    public BookMark mAutoBookMark;

    public OpenDownloadChapterListener mOpenOnlineListener;

    public boolean mIsJumpToPosition;
    public boolean mHasInitText;

    public OnlineChapterContentProvider mOnlineProvider;

    public String mSP;
    public List<BookMark> mEpubChapterMarks;

    public FlipContainerLayout mFlipContainerLayout;
    public boolean mShouldFlip = true;

    /**
     * Scroll mode returns -1 when there is no online provider or the lookup throws. Page mode
     * returns 0 on failure, and an input that is a BufferCopyable takes priority over the mark.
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

    private void fetchOnlineChapter(final BookMark mark,
                                    final PageIndex clearPageIndex, final boolean fromThread) {
        // The start point is written to the current mark, which may be mAutoBookMark rather than
        // the mark passed in. The need-reset flag is cleared only when the point is copied.
        if (mark.isNeedResetPoint()) {
            getCurMark().setStartPoint(0);
        } else {
            getCurMark().setStartPoint(mark.getStartPoint());
            getCurMark().setNeedResetPoint(false);
        }
        int chapterId = mark.getFetchChapterId();

        // Off the main thread the chapter switch is posted to the handler with a PayPagePosition
        // instead of being run here. Either way the mark is flagged as having text and its content
        // load starts at once, without waiting for the switch.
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
        mHasInitText = true;
        getOnlineProvider().loadChapterContent(mark);
    }

    /**
     * Returns true when the key is consumed. Only when the layout exists and is not in state 101
     * does this act: menu is swallowed, back is passed on, and any other key bounces the container
     * back.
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
     * If BOOK_ID is absent it defaults to "0". A non-numeric id makes parseLong throw, which
     * leaves mInitMark unset and skips every extra read after it.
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
                    // An empty chapter id or "-1" means no jump. A found index must be above 0, so
                    // a result of 0 or below leaves the initial mark unchanged.
                    if (!TextUtils.isEmpty(chapterId) && !chapterId.equals("-1")) {
                        int startIndex = ChapterOutlineHelper.searchIndexByChapterId(mBookId, chapterId);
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

                // mReadFormat is always reassigned here, so a missing flag gives 0.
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

    /**
     * Once an auto bookmark exists it takes priority over the mark from the intent.
     */
    private BookMark getCurMark() {
        return null == mAutoBookMark ? mInitMark : mAutoBookMark;
    }

    /**
     * Returns an empty name when there are no chapter marks, or when the first mark's description
     * is "首页".
     */
    private String getEpubChapterName(long position) {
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
    /**
     * Created lazily and only once, so the listener is attached a single time.
     */
    private OnlineChapterContentProvider getOnlineProvider() {
        if (null == mOnlineProvider) {
            mOnlineProvider = new OnlineChapterContentProvider();
            mOnlineProvider.setOpenDownloadChapterListener(getOpenOnlineListener());
        }
        return mOnlineProvider;
    }

    /**
     * Content results are forwarded as handler messages so they are handled on the handler's
     * thread. The pay callbacks instead run directly on the calling thread.
     */
    private OpenDownloadChapterListener getOpenOnlineListener() {
        if (null == mOpenOnlineListener) {
            mOpenOnlineListener = new OpenDownloadChapterListener() {
                @Override
                public void getChapterSuccess(BookMark mark, OpenGetChapterContentTask task) {
                    Message.obtain(ReaderPageOpenGLActivity.this.getHandler(), 1110, mark).sendToTarget();
                }

                @Override
                public void getChapterSuccessForScrollPage(int chapterId,
                                                           boolean jumpFromCatalog) {
                    // jumpFromCatalog travels as arg2, with 1 for true and 0 for false.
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
        OpenOnlineChapter chapter = ChapterOutlineHelper.searchChapterByIndex(mBookId, index);
        if (chapter != null) {
            name = chapter.chapterName;
        } else {
            // When the outline has no chapter at this index, a name is formatted from the index
            // itself.
            name = ReadCommonUtil.formatStringById(R.string.chapter_index, index);
        }
        return name;
    }

    /**
     * Assumes mPageSwitcher is already set. Unlike the pay getters below, it does no null check.
     */
    private IReaderPageContentPresenter getPageContentView() {
        return mPageSwitcher.getPageContentView();
    }

    public static void cancelDialog(AlertDialog alert, View v) {
        alert.cancel();
    }

    /**
     * Returns null until the switcher and its book core exist.
     */
    private PayPageController getPayPageController() {
        PayPageController payPageController = null;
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

}
