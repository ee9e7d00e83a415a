package com.ixlefen.opensdk.business.component.read.ui.activity;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.media.a_2;
import android.text.TextUtils;
import com.qq.reader.readengine.kernel.PageIndex;
import com.ixlefen.opensdk.business.api.book.download.DownloadBookManagerDelegate;
import com.ixlefen.opensdk.business.api.book.download.DownloadBookTask;
import com.ixlefen.opensdk.business.api.book.drm.Drm;
import com.ixlefen.opensdk.business.api.statistics.StatisticsManager;
import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.fileparse.ReaderOnlineInput;
import com.ixlefen.opensdk.business.component.read.core.fileparse.ReaderTxtFileInput;
import com.ixlefen.opensdk.business.component.read.core.kernel.txtlib.QTxtPage;
import com.ixlefen.opensdk.business.component.read.core.model.QRBook;
import com.ixlefen.opensdk.business.component.read.core.model.QREPubBook;
import com.ixlefen.opensdk.business.component.read.core.model.QRTxtBook;
import com.ixlefen.opensdk.business.component.read.core.model.open.OpenBookInfo;
import com.ixlefen.opensdk.business.component.read.core.online.OnlineChapterContentProvider;
import com.ixlefen.opensdk.business.component.read.core.utils.ChapterOutlineHelper;
import com.ixlefen.opensdk.business.component.read.core.utils.EpubDownloadUtil;
import com.ixlefen.opensdk.business.component.read.core.utils.ReadCommonUtil;
import com.ixlefen.opensdk.business.component.read.ui.dialog.ReaderHelperDialogFragment;
import com.ixlefen.opensdk.business.component.read.ui.immerse.ImmerseModeService;
import com.ixlefen.opensdk.business.component.read.ui.view.ReaderPageSwitcherLayout;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.core.encode.Encoder;
import com.ixlefen.opensdk.common.core.http.constant.HttpConstant;
import com.ixlefen.opensdk.common.core.utils.UIUtil;
import com.ixlefen.opensdk.common.entity.mark.BookMark;
import com.ixlefen.opensdk.common.entity.open.OpenError;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineChapter;
import com.ixlefen.opensdk.common.utils.MarkUtil;

import epub.EpubFileInfo;
import epubreader.ReaderEpubInput;
import input.MultiFileReaderInput;
import input.ReaderInput;
import logging.LogManager;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;

public class ReaderPageOpenGLActivity extends ReaderPageBaseActivity {
    public WeakReference<ReaderHelperDialogFragment> mReaderHelperDialog;

    // 下载代理
    public DownloadBookManagerDelegate mDownloadProxy;
    // online章节内容
    public OnlineChapterContentProvider mOnlineProvider;

    public int mIsSubscribe;

    public String mBookId;
    public QRBook mCurBook;
    // 当前的输入
    public volatile ReaderInput mReaderInput;
    // 当前的Mark
    public BookMark mInitMark;
    public BookMark mAutoBookMark;

    public String mSP;
    public boolean mHasFocus = true;

    public ImmerseModeService mImmerseModeService;
    public boolean mIsSuccessReaded = true;
    public boolean mHasInitText;
    public ReaderPageSwitcherLayout mPageSwitcher;//显示内容显示区域
    private void startDownloadEpub(DownloadBookTask task) {
        // An empty URL posts an error and returns before any download state is checked.
        if (TextUtils.isEmpty(task.getDownloadUrl())) {
            OpenError error = new OpenError(-99990, HttpConstant.getQueryErrorMsg(-99990, "下载地址不存在"));
            Message.obtain(getHandler(), 21021, error).sendToTarget();
            return;
        }
        //获取epub的下载状态
        int result = EpubDownloadUtil.checkNeedDownload(mDownloadProxy, task.getName(), task.getVersion(), task.getBookFormat());
        // Format "trial" is matched case-insensitively. For results 2 and 4, trial books restart
        // silently, while others get dialog 1005 with the result type and the task.
        boolean isTrial = task.getBookFormat().equalsIgnoreCase("trial");
        // Result 3 only toasts. Codes not listed are ignored.
        switch (result) {
            case 0:
                // If creating the task fails, the task is removed again.
                if (mDownloadProxy.createTask(task)) {
                    showToast("《" + task.getName() + "》" + "已开始下载");
                } else {
                    mDownloadProxy.removeTask(task);
                    showToast("下载失败，请稍后再试");
                }
                break;
            case 1:
                mDownloadProxy.restartTask(task);
                break;
            case 3:
                showToast("《" + task.getName() + "》" + "正在下载中");
                break;
            case 2:
            case 4:
                if (isTrial) {
                    mDownloadProxy.restartTask(task);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", result);
                    bundle.putSerializable("task", task);
                    showFragmentDialog(0, 1005, bundle);
                }
                break;
            case 6:
                mDownloadProxy.resumeTask(task);
                showToast("《" + task.getName() + "》" + "已开始下载");
                break;
            case 5:
                mDownloadProxy.restartTask(task);
                showToast("《" + task.getName() + "》" + "已开始下载");
                break;
            default:
                break;
        }
    }
    private void setNightMode() {
        getReaderMenuTopBarDialog().setNightMode(Config.ReaderConfig.isNightMode);
        getReaderMenuDialog().setNightMode(Config.ReaderConfig.isNightMode);
    }
    // 获取章节目录和epub是否可下载
    private void startOpenBook() {
        //如果非Epub书籍
        if (!isEpub()) {
            loadChapterListFromDB();
        } else {
            if (isLogin()) {
                loadEpubDownloadInfo();
            } else {
                showFragmentDialog(1004);
            }
        }
    }

    /**
     * 收费书籍的下载和订阅
     */
    private boolean showDownload() {
        OpenBookInfo bookInfo = ChapterOutlineHelper.getBookInfo(mBookId);
        // A null book info counts as not limited-free. Download is hidden only for limited-free
        // books or for EPUBs already subscribed.
        if (bookInfo == null || bookInfo.getIsLimitFree() != 1) {
            // 已订阅的epub不再显示下载
            if (isEpub() && mIsSubscribe == 1) {
                return false;
            }
            return true;
        }
        return false;
    }
    private void showHelperDialog() {
        // The flag is cleared before showing, so the guide appears at most once even if showing
        // throws. The impression is posted even when the activity is finishing.
        if (Config.ReaderConfig.getReadShowHelpView(this)) {
            Config.ReaderConfig.setReadShowHelpView(this, 0);
            if (!isFinishing()) {
                try {
                    mReaderHelperDialog = new WeakReference<>(new ReaderHelperDialogFragment(
                            mBookId));
                    mReaderHelperDialog.get().show(getSupportFragmentManager(), "ReaderHelperDialogFragment");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            StatisticsManager.postImpressionAction(a_2.d("br_newguid")
                    .setCbid(mBookId).build());
        }
    }
    private void statCurrentPage() {

        // Only non-EPUB books are reported. Missing book info or chapter sends nothing.
        if (!isEpub()) {//非Epub
            QTxtPage page = getTxtPageWrapper().getCurPage();
            OpenBookInfo bookInfo = ChapterOutlineHelper.getBookInfo(mBookId);
            if (bookInfo == null) {
                return;
            }
            OpenOnlineChapter chapter = ChapterOutlineHelper.searchChapterByIndex(mBookId, getCurChapterIndex());
            if (page != null) {
                // A page that is both first and last reports only the chapter start.
                if (page.isFirstPage()) {
                    if (chapter == null) {
                        return;
                    }
                    // Limited-free ("2") outranks charged ("1"). Otherwise the book is free ("0").
                    String bookPay;
                    if (bookInfo.getIsLimitFree() == 1) {
                        bookPay = "2";
                    } else if (bookInfo.getIsCharge() == 1) {
                        bookPay = "1";
                    } else {
                        bookPay = "0";
                    }
                    // Only the status "连载中" maps to "0". Every other value, including null, maps
                    // to "1".
                    String bookStatus = ("连载中").equals(bookInfo.getStatus()) ? "0" : "1";
                    String chapStatus = chapter.getIsCharge() == 1 ? "1" : "0";
                    StatisticsManager.postImpressionAction(a_2.d("br_chap_start")
                            .setCbid(mBookId).setBookStatus(bookStatus).setBookPay(bookPay).setChapStatus(chapStatus)
                            .setChapId(String.valueOf(getCurChapterIndex())).setSp(mSP).build());
                } else if (page.isLastPage()) {
                    if (chapter == null) {
                        return;
                    }
                    String bookPay;
                    if (bookInfo.getIsLimitFree() == 1) {
                        bookPay = "2";
                    } else if (bookInfo.getIsCharge() == 1) {
                        bookPay = "1";
                    } else {
                        bookPay = "0";
                    }
                    String bookStatus = ("连载中").equals(bookInfo.getStatus()) ? "0" : "1";
                    String chapStatus = chapter.getIsCharge() == 1 ? "1" : "0";
                    StatisticsManager.postImpressionAction(a_2.d("br_chap_end")
                            .setCbid(mBookId).setBookStatus(bookStatus).setBookPay(bookPay).setChapStatus(chapStatus)
                            .setChapId(String.valueOf(getCurChapterIndex())).setSp(mSP).build());
                }
            }
        }
    }

    /**
     * 设置全屏
     */
    private void setFullScreen(boolean hasFocus) {
        mHasFocus = hasFocus;
        if (mImmerseModeService != null) {
            // In multi-window mode full screen stays off whatever the focus. mHasFocus still
            // records the real focus.
            if (UIUtil.isInMulti(this)) {
                mImmerseModeService.setFullScreenAndNavigationStatus(false);
            } else {
                mImmerseModeService.setFullScreenAndNavigationStatus(hasFocus);
            }
            mImmerseModeService.setImmerseReaderBackground();
        }
    }


    private void startOpenOnlineBook(BookMark bookMark) {
        // Chapter id 0 is treated as chapter 1.
        if (bookMark.getCurChapterId() == 0) {
            bookMark.setCurChapterId(1);
        }

        mOnlineProvider = getOnlineProvider();

        QRTxtBook book = new QRTxtBook(bookMark, 4);
        mCurBook = book;
        book.setEncodingStr(Encoder.decodeAdapter(book.getEncoding()));
        mCurBook.setReadType(1);

        // The old input is closed and cleared before the new one is assigned, because mReaderInput
        // is volatile and read from other threads.
        if (mReaderInput != null) {
            mReaderInput.close();
            mReaderInput = null;
        }

        mReaderInput = new ReaderOnlineInput(mCurBook, bookMark.getTotalChapterCount());

        mPageSwitcher.setInput(mReaderInput);
        File chapterFile = MarkUtil.getChapterFile(bookMark, -12);
        // A non-empty cached chapter file is read locally. Otherwise the chapter is switched or
        // fetched, and the cover is downloaded.
        if (chapterFile.exists() && chapterFile.length() > 0) {
            mIsSuccessReaded = inputOnlineBook(bookMark);
            if (mIsSuccessReaded) {
                Message.obtain(getHandler(), 1128, mInitMark).sendToTarget();
            }
        } else {
            // 要读的章节超出已有章节文件时直接切换章节
            if (bookMark.getFetchChapterId() > ((MultiFileReaderInput) mReaderInput).getFileCount() && bookMark.isFinished()) {
                switchChapter(bookMark.getFetchChapterId(), PageIndex.current, 1004, false);
                mHasInitText = true;
            } else {
                // 同步书架的书签不重置阅读位置
                if (mAutoBookMark != null && mAutoBookMark.getSynBook()) {
                    bookMark.setNeedResetPoint(false);
                }
                fetchOnlineChapter(bookMark, PageIndex.current, false);
            }
            downloadBookCover();
        }
    }

    private void startOpenEpubBook() {
        if (mInitMark == null) {
            return;
        }
        String path = mInitMark.getBookPath();
        String name = mInitMark.getBookName();
        String auth;
        if (mInitMark.getAuthor() != null) {
            auth = mInitMark.getAuthor();
        } else {
            auth = ReadCommonUtil.getStringById(R.string.anonymity);
        }
        int encodeType = mInitMark.getEncoding();

        int encryptFlag;
        // An explicit intent extra takes priority over probing the file trailer.
        if (getIntent().hasExtra("file_encrypt")) {
            encryptFlag = getIntent().getIntExtra("file_encrypt", 2);
        } else {
            // 获取加密标志
            File file = new File(path);
            EpubFileInfo epubFileInfo = null;
            if (file.exists()) {
                // 文件尾部标记：epu0、pda0 表示加密文件
                RandomAccessFile raf = null;
                try {
                    raf = new RandomAccessFile(file, "r");

                    // Reads the trailer 40 bytes from the end: 16 bytes and one byte are skipped,
                    // then a 4-byte type tag and one encryption byte follow. For a 1000-byte file
                    // the tag is at offsets 977–980 and the flag byte at 981. A file shorter than
                    // 40 bytes makes the seek throw, so epubFileInfo stays null.
                    raf.seek(file.length() - 40);
                    byte[] bf = new byte[16];
                    raf.read(bf);
                    new String(bf, "utf-8");
                    raf.read();
                    byte[] byteArray = new byte[4];
                    raf.read(byteArray);
                    String type = new String(byteArray, "utf-8");
                    int encryptType = raf.read();

                    int book_type = 0;
                    // The tag is compared case-insensitively. Only epu0 or pda0 takes the
                    // trailer's encryption byte; any other tag means flag 0.
                    if ("epu0".equals(type.toLowerCase())) {
                        book_type = 101;
                    } else if ("pda0".equals(type.toLowerCase())) {
                        book_type = 102;
                    }
                    if (book_type != 0) {
                        epubFileInfo = new EpubFileInfo();
                        epubFileInfo.encryptFlag = encryptType;
                    } else {
                        epubFileInfo = new EpubFileInfo();
                        epubFileInfo.encryptFlag = 0;
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (raf != null) {
                            raf.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // A missing or unreadable file falls back to 2, the same default used for the intent
            // extra.
            encryptFlag = epubFileInfo != null ? epubFileInfo.encryptFlag : 2;
        }

        // This branch only checks that files outside the EPUB-family extensions have four readable
        // bytes. Failures are logged and not rethrown.
        if (-1 == encodeType) {
            File file = new File(path);
            InputStream is = null;
            try {
                if (!(path.toLowerCase().endsWith(".epub") || path.toLowerCase().endsWith(".qteb")
                        || path.toLowerCase().endsWith(".teb") || path.toLowerCase().endsWith(".trial"))) {
                    is = new FileInputStream(file);
                    // OR-ing the four reads is negative if any read returned -1, so a file with
                    // fewer than four bytes ends up in the EOFException.
                    if ((is.read() | is.read() | is.read() | is.read()) < 0) {
                        throw new EOFException();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogManager.getInstance().logger.e("checkEncodeType", "checkEncodeType failed!", false);
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        // 关闭失败时忽略
                    }
                }
            }
        } else if (101 == encodeType) {
            // mBookId must parse as a long here and in the TXT branch, or NumberFormatException
            // escapes.
            mCurBook = QREPubBook.createBookForFile(path, Long.parseLong(mBookId));
            // The previous input is closed before it is replaced.
            if (mReaderInput != null) {
                mReaderInput.close();
            }
            mReaderInput = new ReaderEpubInput(mCurBook);
        } else {
            QRTxtBook book = new QRTxtBook(name, path, auth, encodeType, Long.parseLong(mBookId));
            mCurBook = book;
            try {
                mReaderInput = new ReaderTxtFileInput(book);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (mCurBook != null) {
            mCurBook.setEncryptedFlag(encryptFlag);
            mCurBook.setBookLocalId(mBookId);
            mCurBook.setReadType(mInitMark.getFormat());
            mCurBook.setAuthor(mInitMark.getAuthor());
            mCurBook.setBookName(mInitMark.getBookName());
            mPageSwitcher.setInput(mReaderInput);
            // DRM is checked only for an EPUB input that has a book and whose encrypted flag is 0.
            if(mReaderInput != null && mReaderInput instanceof ReaderEpubInput && mReaderInput.getCurBook() != null){//EPUB类型需要鉴权
                if(mCurBook.getEncryptedFlag() == 0){
                    Drm drm = new Drm(ReaderPageOpenGLActivity.this,mCurBook.getBookPath());
                    // Local check first. -2 goes online, with the trial flag taken from a ".trial"
                    // path suffix. -1 and 1 both post the same parse error. 0 opens the book. 2
                    // shows dialog 1004, the one startOpenBook shows when not logged in. Any other
                    // code does nothing.
                    int errorCode = drm.identifyLocal();//先本地鉴权
                    switch (errorCode){
                        case -2://联网鉴权
                            if (loadingDialog != null
                                    && loadingDialog.isShowing()) {
                                loadingDialog.setMessage("联网鉴权中，请稍候...");
                            }
                            boolean mIsTrial = path.endsWith(".trial");
                            drm.identifyBook(mBookId,mIsTrial);
                            break;
                        case -1:
                            OpenError error = new OpenError(errorCode,
                                    HttpConstant.getQueryErrorMsg(errorCode, "Epub解析失败"));
                            Message.obtain(getHandler(), 21022, error).sendToTarget();
                            break;
                        case 1:
                            OpenError error2 = new OpenError(errorCode,
                                    HttpConstant.getQueryErrorMsg(errorCode, "Epub解析失败"));
                            Message.obtain(getHandler(), 21022, error2).sendToTarget();
                            break;
                        case 0:
                            openEpubBook();
                            break;
                        case 2:
                            showFragmentDialog(1004);
                            break;
                    }
                }
            }
        }
    }
    private void startPreLoadChapterByScrollPage(BookMark bookMark) {
        // Each neighbouring chapter is preloaded from its own clone with start point 0.
        BookMark bookMark1 = bookMark.clone();
        bookMark1.setStartPoint(0);
        getOnlineProvider().startPreLoadPrevChapter(bookMark1);

        BookMark bookMark2 = bookMark.clone();
        bookMark2.setStartPoint(0);
        getOnlineProvider().startPreLoadNextChapter(bookMark2);
    }
}
