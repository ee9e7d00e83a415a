package com.ixlefen.opensdk.business.component.read.ui.activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.WindowManager;
import com.ixlefen.opensdk.business.api.ad.manager.AbsAdManager;
import com.ixlefen.opensdk.business.api.statistics.StatisticsManager;
import com.ixlefen.opensdk.business.api.statistics.bean.DataTrackItem;
import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.decoupling.ClazzConvert4ReaderEngine;
import com.ixlefen.opensdk.business.component.read.core.kernel.txtlib.QTxtPageWrapper;
import com.ixlefen.opensdk.business.component.read.core.utils.ChapterOutlineHelper;
import com.ixlefen.opensdk.business.component.read.ui.view.ReaderPageSwitcherLayout;
import com.ixlefen.opensdk.business.component.read.ui.view.ReaderViewFactory;
import com.ixlefen.opensdk.business.component.read.ui.view.menu.ReaderMenuDialog;
import com.ixlefen.opensdk.business.component.read.ui.view.menu.SeekBarPrevNextShow;
import com.ixlefen.opensdk.business.component.read.ui.view.scroll.ReaderPageScrollContentView;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.core.utils.ScreenModeUtil;
import com.ixlefen.opensdk.common.entity.account.UserBalance;
import com.ixlefen.opensdk.common.entity.mark.BookMark;

import db.BookDbHelper;
import java.util.List;

import input.MultiFileReaderInput;
import input.ReaderInput;
import position.TextPosition;

public class ReaderPageOpenGLActivity extends ReaderPageBaseActivity {

    public int mReadFormat = 0;
    public BookDbHelper mReadTime;
    public ReaderPageSwitcherLayout mPageSwitcher;
    public ReaderMenuDialog mReaderMenuDialog;
    public volatile ReaderInput mReaderInput;
    public boolean mIsChangingAnimMode;
    public String mBookId;
    public BookMark mInitMark;
    public BookMark mAutoBookMark;
    public boolean mHasInitText;

    public List<BookMark> mEpubChapterMarks;

    public UserBalance mUserBalance;

    public AbsAdManager mAdManager;

    /**
     * Builds the menu dialog once and caches it, so the items and listeners below are attached
     * only on the first call. The brightness call at the end runs on every call.
     */
    private ReaderMenuDialog getReaderMenuDialog() {
        if (mReaderMenuDialog == null) {
            mReaderMenuDialog = new ReaderMenuDialog(this, 4, mReadFormat, mBookId,
                    isEpub(), R.string.jump_text_local_percent);
            // The item set depends on whether the book core is ready when the dialog is first
            // built. If it is not ready, only the back item is added, and this method does not
            // rebuild the dialog later.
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
                    // Set before the page switcher is torn down, so other code can tell the
                    // teardown comes from a mode change.
                    mIsChangingAnimMode = true;
                    //自动保存当前阅读进度
                    addAutoMark();
                    // The mode must be persisted here because the delayed rebuild reads it back
                    // from Config rather than from animMode.
                    Config.ReaderConfig.setAnimMode(ReaderPageOpenGLActivity.this, animMode);
                    mPageSwitcher.release();
                    mPageSwitcher.removeAllLayers();
                    mPageSwitcher.removeAllViews();
                    // Blocks further mode switches while the rebuild is pending. Nothing in this
                    // method turns it back on.
                    mReaderMenuDialog.setChangeAnimClickable(false);
                    //延迟300毫秒后重建页面
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            // Runs 300 ms after the teardown. Layers come first, then factory,
                            // view mode and style, and only then is the book reopened.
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
                    // Mode 3 is logged as br_botbar_udpt and every other mode as br_botbar_lrpt.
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
                    mReaderMenuDialog.hiddenMenu();
                    if (getReaderMenuTopBarDialog().isShowing()) {
                        getReaderMenuTopBarDialog().cancel();
                    }
                    // Dismissing the menu returns to full screen and restarts the read-time
                    // window. The timer is reset, and the first upload comes 180000 ms (3 minutes)
                    // later.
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
                    // The other seek-bar callbacks call getBookCore() without this check.
                    if (mPageSwitcher.getBookCore() == null) {
                        return;
                    }
                    TextPosition textPosition = mPageSwitcher.getBookCore().computeJumpPosition(percent);
                    // Dragging back to the current position does not trigger a jump, but the slide
                    // event is still logged.
                    if (!mPageSwitcher.getBookCore().getCurReadPosition().equals(textPosition)) {
                        jumpToChapterByMenu(textPosition);
                    }
                    StatisticsManager.postClickAction(new DataTrackItem.Builder()
                            .setEventId("br_botbar_progress_slide").setCbid(mBookId)
                            .setChapId(String.valueOf(getCurChapterIndex())).build());
                }

                @Override
                public Double getCurPercent() {
                    // In scroll mode the percent is taken from the chapter on screen, which may
                    // differ from the stored read position.
                    if(isScrollPage()){
                        int curChapterIndex = ((ReaderPageScrollContentView) getPageContentView())
                                .getCurrentShowChapterIndex();
                        return mPageSwitcher.getBookCore().getCurReadPercentByScrollPage(curChapterIndex);
                    }
                    return mPageSwitcher.getBookCore().getCurReadPercent();
                }

                @Override
                public String getChapterName() {
                    // EPUB chapters are looked up by the position's startPoint. Other books are
                    // looked up by chapter index.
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
                    if (isEpub()) {
                        // With no chapter marks there is nothing to step through. This early
                        // return, like the others below, also skips the statistics event.
                        if (mEpubChapterMarks == null || mEpubChapterMarks.size() == 0) {
                            return;
                        }
                        TextPosition curPosition = mPageSwitcher.getBookCore().getCurReadPosition();
                        int curIndex = ClazzConvert4ReaderEngine.getChapterIndexForHardCover(mEpubChapterMarks,
                                curPosition.startPoint);
                        // Already at the first mark, so there is no previous chapter.
                        if (curIndex <= 0) {
                            return;
                        }
                        int tempCurIndex = curIndex - 1;
                        // Walks back to the nearest mark whose percentStr is "1". If none matches,
                        // tempCurIndex stays at curIndex - 1.
                        for (int i = tempCurIndex; i >= 0; i--) {
                            if (mEpubChapterMarks.get(i).getPercentStr().equals("1")) {
                                tempCurIndex = i;
                                break;
                            }
                        }
                        // Since curIndex >= 1 here, tempCurIndex is at least 0. The clamp keeps
                        // get() in range.
                        curIndex = tempCurIndex <= 0 ? 0 : tempCurIndex;
                        TextPosition textPosition = new TextPosition();
                        textPosition.setStartPoint(mEpubChapterMarks.get(curIndex).getStartPoint());
                        jumpToChapterByMenu(textPosition);
                        SeekBarPrevNextShow showStr = new SeekBarPrevNextShow();
                        prevOrNextForHardCover(showStr, curIndex);
                        mReaderMenuDialog.refreshChapterText(showStr.prev, showStr.next);
                        mReaderMenuDialog.refreshChapter();
                    } else {
                        // Chapter indices here start at 1, so index 1 has no previous chapter.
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
                    if (isEpub()) {
                        if (mEpubChapterMarks == null || mEpubChapterMarks.size() == 0) {
                            return;
                        }
                        TextPosition curPosition = mPageSwitcher.getBookCore().getCurReadPosition();
                        int curIndex = ClazzConvert4ReaderEngine.getChapterIndexForHardCover(mEpubChapterMarks,
                                curPosition.startPoint);
                        int tempCurIndex = curIndex + 1;
                        BookMark mark = null;
                        // On the last mark, mark stays null and the jump below is skipped.
                        if (curIndex < mEpubChapterMarks.size() - 1) {
                            // Walks forward to the first mark whose percentStr is "1". If none
                            // matches, tempCurIndex stays at curIndex + 1, which is still a valid
                            // index.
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
                        // A jump happens only to a mark with percentStr "1", or to one whose book
                        // path does not end in "trial". Otherwise nothing happens and no event is
                        // logged.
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
                        // Assumes non-EPUB input is a MultiFileReaderInput. The file count is the
                        // last valid chapter index.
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
                    styleChange(style);
                    // The chapter logged here comes from getCurMark(), not from
                    // getCurChapterIndex() as in the other events.
                    StatisticsManager.postClickAction(new DataTrackItem.Builder().setEventId("br_botbar_bg")
                            .setCbid(mBookId).setChapId(String.valueOf(getCurMark().getCurChapterId()))
                            .setDid(String.valueOf(style)).build());
                }
            });
            //有导航栏的设备上监听返回键事件
            if (ScreenModeUtil.checkDeviceHasNavigationBar(this)) {
                mReaderMenuDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Back is consumed only while the top bar is showing. It then closes the
                        // menu and leaves the reader through back(false).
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
                    // In scroll mode the mark is moved to the chapter on screen before the text
                    // size changes. The chapter is then reopened, the scroll data rebuilt and the
                    // next chapters preloaded, so the reflow starts from what the user sees.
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
                        // Forces the content view to redraw with the new size, not reuse cached
                        // pages, before the switcher zooms.
                        getPageContentView().setForceUpdate(true);
                        mPageSwitcher.zoom(data);
                    }
                }
            });
            //debug监听
            mReaderMenuDialog.setDebugListener(new ReaderMenuDialog.DebugListener() {
                @Override
                public void startDebugView() {
                    Intent intent = new Intent(ReaderPageOpenGLActivity.this, DebugActivity.class);
                    startActivity(intent);
                    // The reader closes once the debug screen is started.
                    finish();
                }
            });
        }
        mReaderMenuDialog.setTheMinBrightness(getApplicationContext(), true);
        return mReaderMenuDialog;
    }

    private QTxtPageWrapper getTxtPageWrapper() {
        // Assumes the book core's page wrapper is a QTxtPageWrapper. Any other wrapper throws
        // ClassCastException.
        return (QTxtPageWrapper) mPageSwitcher.getBookCore().getPageWrapper();
    }

    private String getUserBalanceCountStr() {
        // With no balance loaded this returns an empty string.
        return mUserBalance == null ? "" : mUserBalance.getUserTotalBalanceMsg();
    }

    private double getUserTotalBalance() {
        // With no balance loaded this returns 0.0.
        return mUserBalance == null ? 0.0 : mUserBalance.getUserTotalBalance();
    }


    /**
     * Uploads the read time, resets the counter so the next window starts at zero, and reposts
     * itself every 180000 ms (3 minutes).
     */
    public Runnable readTimeUploadRunnable = new Runnable() {
        @Override
        public void run() {
            uploadReadTime();
            mReadTime.reset();
            // 再次开始计时
            handler.postDelayed(this, 180000L);
        }
    };

}
