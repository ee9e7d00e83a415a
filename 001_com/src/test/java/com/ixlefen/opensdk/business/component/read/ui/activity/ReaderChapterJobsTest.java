package com.ixlefen.opensdk.business.component.read.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.jz.jzdj.mine.AccountJobsTestKt.assertTextsApart;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.ui.adapter.CatalogueListAdapter;
import com.ixlefen.opensdk.business.component.read.ui.adapter.ChapterBatchDownloadAdapter;
import com.ixlefen.opensdk.business.component.read.ui.view.menu.ReaderMenuDialog;
import com.ixlefen.opensdk.business.component.read.ui.view.pay.PayPageInfoView;
import com.ixlefen.opensdk.business.component.read.ui.view.scroll.ReaderPageScrollContentView;
import com.ixlefen.opensdk.business.component.read.ui.view.scroll.page.ReaderChapterContentPageView;
import com.ixlefen.opensdk.business.component.read.ui.view.scroll.page.ReaderPayPageView;
import com.ixlefen.opensdk.business.component.read.core.render.PagePaintContextForText;
import com.ixlefen.opensdk.business.component.read.core.utils.BookDownloadHelper;
import com.ixlefen.opensdk.common.ServerUrls;
import com.ixlefen.opensdk.common.account.IReaderHostCallback;
import com.ixlefen.opensdk.common.account.YWReaderHandler;
import com.ixlefen.opensdk.common.core.crypto.EasyEncrypt;
import com.ixlefen.opensdk.common.entity.mark.BookMark;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineChapter;
import com.ixlefen.opensdk.common.utils.YWTokenUtil;
import com.ixlefen.opensdk.ui.base.activity.H5Activity;
import com.ixlefen.opensdk.ui.base.web.js.AndroidJsInterface;
import com.jz.jzdj.app.reader.ReaderHost;
import com.warkiz.widget.IndicatorSeekBar;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import xydj.server.StandInRunner;
import xydj.server.StandInAppKt;
import xydj.host.Host;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import n8.ReadBookCore;
import xydj.server.ReaderStandIn;

/** From an open book of the backend stand-in, a tap on the reader's menu opens the catalogue, the back key closes the menu and asks to shelve the book, a drag of its progress bar jumps, a locked chapter is bought with coins, and turning pages into one ends on its buy button; leaving a book off the shelf asks to shelve it; the bookstore page's bridge opens the batch download (each on its own book: the reader's chapter store lasts the whole run). */
@RunWith(StandInRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderChapterJobsTest {
    private ReaderPageOpenGLActivity reader;
    private ActivityController<ReaderPageOpenGLActivity> controller;
    private Activity screen;

    @Before
    public void startServer() throws Exception {
        ReaderStandIn.host();
    }

    /** A content page's chapter index, given when it is built, is the one its getter reads. */
    @Test
    public void contentPageKeepsTheChapterIndexItIsBuiltWith() {
        assertEquals(3, new ReaderChapterContentPageView(RuntimeEnvironment.getApplication(), null, 100, 3).getChapterIndex());
    }

    /** Opens a book of the stand-in as the bookstore's bridge call does, and shows the reader's menu. */
    private void openBook(String bookId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ReaderHost.init(app);
        Intent intent = new Intent(app, ReaderPageOpenGLActivity.class)
                .putExtra("BPK_ONLINE_TAG_FLAG", true).putExtra("BOOK_ID", bookId).putExtra("BOOK_FORMAT", 1);
        controller = Robolectric.buildActivity(ReaderPageOpenGLActivity.class, intent).setup();
        reader = controller.get();
        screen = reader;
        waitFor("the book core", () -> reader.mPageSwitcher.getBookCore() != null);
        ReadBookCore core = reader.mPageSwitcher.getBookCore();
        waitFor("the first chapter", () -> core.isReady() && core.hasContent());
        reader.onWindowFocusChanged(true);
        reader.showMenu();
    }

    /** Idles the main looper and draws the screen (the reader's pages are laid out as it is drawn) until done. */
    private void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View shown = screen.getWindow().getDecorView();
            if (shown.getWidth() > 0) shown.draw(new Canvas(Bitmap.createBitmap(shown.getWidth(), shown.getHeight(), Bitmap.Config.ARGB_8888)));
            Thread.sleep(20);
        }
    }

    /** Waits for the screen the reader starts for a result (its login may come first). */
    private ShadowActivity.IntentForResult started(Class<? extends Activity> screen) throws InterruptedException {
        waitFor(screen.getSimpleName(), () -> shadowOf(reader).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(reader).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        return started;
    }

    @Test
    public void theCatalogueListsTheChaptersAndOpensTheChosenOne() throws Exception {
        openBook("2001");
        chooseInCatalogue("200103");
        ReadBookCore core = reader.mPageSwitcher.getBookCore();
        waitFor("the chosen chapter", () -> core.getCurReadPosition().chapterIndex == 3 && core.hasContent());
    }

    /** The reading guide, shown at the first book's open, comes back when the phone recreates the reader (a rotation). */
    @Test
    public void readerRecreatedWhileShowingTheGuideComesBackWithIt() throws Exception {
        openBook("2001");
        waitFor("the guide", () -> reader.getSupportFragmentManager().findFragmentByTag("ReaderHelperDialogFragment") != null);
        controller.recreate();
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("ReaderHelperDialogFragment").isAdded());
    }

    /** The menu's "目录" opens the catalogue, whose row of the chapter, once listed, opens it in the reader. */
    private void chooseInCatalogue(String chapterId) throws Exception {
        GridView menu = reader.mReaderMenuDialog.mMenuGrid;
        waitFor("the reader's menu", () -> menu.getChildCount() > 0);
        tap(menuItem(menu, "目录"));
        ShadowActivity.IntentForResult toCatalogue = started(ReaderCatalogueActivity.class);
        ReaderCatalogueActivity catalogue = Robolectric.buildActivity(ReaderCatalogueActivity.class, toCatalogue.intent).setup().get();
        CatalogueListAdapter chapters = catalogue.catalogueAdapter;
        waitFor("the catalogue", () -> positionOf(chapters, chapterId) >= 0);

        ListView list = catalogue.catalogueListView;
        View row = chapters.getView(positionOf(chapters, chapterId), null, list);
        ((CatalogueListAdapter.ChapterViewHolder) row.getTag()).rlChapter.performClick();
        assertTrue(catalogue.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(catalogue).getResultCode());
        shadowOf(reader).receiveResult(toCatalogue.intent, Activity.RESULT_OK, shadowOf(catalogue).getResultIntent());
    }

    /** Chapter 4 costs 10 coins: its page asks the guest to log in; logged in, its buy button lies where the page draws
     *  it, under the price and balance lines, from the first frame that draws them; they show its price and the
     *  account's coins; a new reader account's opening coins (reader_books.json) buy it, the balance drops by its price
     *  and the chapter reads. */
    @Test
    public void aNewReaderLogsInThenBuysTheLockedChapterWithItsOpeningCoins() throws Exception {
        openBook("2001");
        chooseInCatalogue("200104");
        TextView buy = reader.findViewById(R.id.btnBuy);
        waitFor("the log-in offer", () -> buy.isShown() && "登录后继续阅读".contentEquals(buy.getText()));
        long now = SystemClock.uptimeMillis();
        buy.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        buy.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        // the login's answer arrives with no frame drawn meanwhile (this wait only idles), then one frame is drawn
        StandInAppKt.waitFor(Duration.ofMillis(100), () -> "购买本章".contentEquals(buy.getText()));
        View shown = reader.getWindow().getDecorView();
        shown.draw(new Canvas(Bitmap.createBitmap(shown.getWidth(), shown.getHeight(), Bitmap.Config.ARGB_8888)));
        PayPageInfoView page = ((PagePaintContextForText) reader.mPageSwitcher.getPageContext()).getPayPageInfoView();
        assertEquals(page.getBuyButtonPosY(), buy.getTop());
        int opening = balance();
        List<String> texts = new ArrayList<>();
        page.drawPayPage(new Canvas(Bitmap.createBitmap(shown.getWidth(), shown.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        }, 4);
        assertEquals("10", texts.get(texts.indexOf(PayPageInfoView.PRICE_PREFIX) + 1));
        assertEquals(String.valueOf(opening), texts.get(texts.indexOf(PayPageInfoView.BALANCE_PREFIX) + 1));
        tap(buy);
        ReadBookCore core = reader.mPageSwitcher.getBookCore();
        waitFor("the bought chapter", () -> core.getPayPage().getStatus(4) == 999 && core.getCurReadPosition().chapterIndex == 4 && core.hasContent());
        assertEquals(opening - 10, balance());
    }

    /** The reader account's coins on the stand-in, as the reader's account request reads them. */
    private static int balance() throws Exception {
        URLConnection account = new URL(ReaderStandIn.host() + "api/v1/personal/getaccount").openConnection();
        account.setRequestProperty("token", YWTokenUtil.TOKEN);
        try (InputStream in = account.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("data").getJSONObject(0).getInt("actualValue");
        }
    }

    /** The reader account's shelf on the stand-in, as the reader's shelf request reads it. */
    private static String shelf() {
        try {
            URLConnection list = new URL(ReaderStandIn.host() + "bookshelf/getbookshelflist").openConnection();
            list.setRequestProperty("token", YWTokenUtil.TOKEN);
            try (InputStream in = list.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A finger turns a book's pages on into its second chapter, which is priced: the turn ends on that chapter's page,
     *  whose button (log in, or buy) shows. */
    @Test
    public void turningPagesIntoALockedChapterEndsOnItsBuyButton() throws Exception {
        openBook("2003");
        for (int turns = 0; reader.mPageSwitcher.getPageContentView().getCurrentChapterIndex() < 2 && turns < 5; turns++)
            drag(reader.mPageSwitcher, 0.8f, 0.2f);
        TextView buy = reader.findViewById(R.id.btnBuy);
        waitFor("the chapter's button", buy::isShown);
    }

    /** Leaving a book not on the shelf by the top bar's back asks first; "加入书架" shelves it on the stand-in and the
     *  reader stays open. */
    @Test
    public void aBookLeftOffTheShelfIsShelvedFromTheDialogThatAsks() throws Exception {
        openBook("2003");   // 2002 is shelved by its batch download
        Dialog ask = askedToShelve();
        assertTextsApart(ask.getWindow().getDecorView());
        tap(ask.findViewById(R.id.txvSubmit));
        waitFor("the shelved book", () -> shelf().contains("\"2003\""));
        assertFalse(ask.isShowing());
        assertFalse(reader.isFinishing());
    }

    /** The dialog's "退出" leaves the reader, the book left off the shelf. */
    @Test
    public void theShelfDialogsExitLeavesTheReader() throws Exception {
        openBook("2001");
        tap(askedToShelve().findViewById(R.id.txvCancel));
        assertTrue(reader.isFinishing());
    }

    /** The top bar's back (the menu shows the bar): the reader's dialog that asks to shelve the book. */
    private Dialog askedToShelve() throws Exception {
        View back = reader.getReaderMenuTopBarDialog().backView;
        waitFor("the top bar", () -> back.getWidth() > 0);
        tap(back);
        waitFor("the shelf dialog", () -> reader.getFragmentDialog(1001) != null && reader.getFragmentDialog(1001).getDialog() != null
                && reader.getFragmentDialog(1001).getDialog().isShowing());
        return reader.getFragmentDialog(1001).getDialog();
    }

    /** The menu's "进度" shows the progress bar; a finger drags it to three fifths of the book: the popup names the chapter
     *  there and the reader jumps to it, the third of the book's four. */
    @Test
    public void draggingTheProgressBarJumpsToThatChapter() throws Exception {
        openBook("2001");
        ReaderMenuDialog dialog = reader.mReaderMenuDialog;
        waitFor("the reader's menu", () -> dialog.mMenuGrid.getChildCount() > 0);
        tap(menuItem(dialog.mMenuGrid, "进度"));
        IndicatorSeekBar bar = dialog.progress;
        waitFor("the progress bar", () -> bar.isShown() && bar.getWidth() > 0);
        drag(bar, 0, 0.6f);
        assertEquals("Chapter 3 The Visitor", dialog.mChapterView.getText().toString());
        assertTextsApart(bar.getRootView());
        ReadBookCore core = reader.mPageSwitcher.getBookCore();
        waitFor("the third chapter", () -> core.getCurReadPosition().chapterIndex == 3 && core.hasContent());
    }

    /** The settings' "上下滚动" turns the reader to scroll mode: the first chapter's text shows and a finger scrolls on through
     *  it to book 2003's priced second chapter, whose buy view shows its texts and button apart; the button logs a guest
     *  in, then (scrolled to again) buys the chapter: the balance drops by its price and its text takes the view's place. */
    @Test
    public void scrollModeReadsOnIntoAPricedChapterThatItsBuyViewBuys() throws Exception {
        openBook("2003");
        ReaderMenuDialog dialog = reader.mReaderMenuDialog;
        waitFor("the reader's menu", () -> dialog.mMenuGrid.getChildCount() > 0);
        tap(menuItem(dialog.mMenuGrid, "设置"));
        tap(dialog.layoutPageModeScroll);
        waitFor("the first chapter's text", () -> shownPage(1) instanceof ReaderChapterContentPageView);
        ReaderPayPageView pay = scrolledToBuyView(null);
        assertTextsApart(pay);
        if ("登录后继续阅读".contentEquals(pay.btnBuy.getText())) {   // a guest (the first reader test of the run)
            tap(pay.btnBuy);
            pay = scrolledToBuyView("购买本章");
        }
        assertTextsApart(pay);
        assertEquals("10 书币", pay.txvPrice.getText().toString());
        int opening = balance();
        tap(pay.btnBuy);
        waitFor("the bought chapter's text", () -> shownPage(2) instanceof ReaderChapterContentPageView
                && scrollView().scrollWrapLayoutManager.findFirstVisibleItemPosition() == 2);
        assertEquals(opening - 10, balance());
    }

    private ReaderPageScrollContentView scrollView() {
        return (ReaderPageScrollContentView) reader.mPageSwitcher.getPageContentView();
    }

    /** The page view that the scroll list shows for the chapter, or null when it shows none of it. */
    private View shownPage(int chapter) {
        if (!(reader.mPageSwitcher.getPageContentView() instanceof ReaderPageScrollContentView)) return null;
        View item = scrollView().scrollWrapLayoutManager.findViewByPosition(chapter);
        return item == null ? null : ((ViewGroup) item.findViewById(R.id.container)).getChildAt(0);
    }

    /** A finger scrolls the book on until the second chapter's buy view shows its button (with that word, if given) whole
     *  on the screen. */
    private ReaderPayPageView scrolledToBuyView(String button) throws InterruptedException {
        View list = scrollView().scrollRecycleView;
        for (int drags = 0; drags < 8; drags++) {
            if (shownPage(2) instanceof ReaderPayPageView) {
                Button buy = ((ReaderPayPageView) shownPage(2)).btnBuy;
                int[] at = new int[2];
                buy.getLocationInWindow(at);
                if (at[1] >= 0 && at[1] + buy.getHeight() <= list.getHeight() && (button == null || button.contentEquals(buy.getText()))) return (ReaderPayPageView) shownPage(2);
            }
            long now = SystemClock.uptimeMillis();
            float x = list.getWidth() / 2f;
            list.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, list.getHeight() * 0.7f, 0));
            for (int i = 1; i <= 5; i++)
                list.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * i, MotionEvent.ACTION_MOVE, x, list.getHeight() * (0.7f - 0.1f * i), 0));
            // held still before the lift, so the list stops where the finger does
            list.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 300, MotionEvent.ACTION_UP, x, list.getHeight() * 0.2f, 0));
            long settled = System.currentTimeMillis() + 500;
            waitFor("the scroll's end", () -> System.currentTimeMillis() > settled);
        }
        throw new AssertionError("no buy view showing " + button);
    }

    /** The phone's back key, taken by the menu's top bar (shown last), closes the reader's whole menu, then on a book not
     *  on the shelf asks to shelve it (the reader's onKeyDown: its dialog 1001) instead of leaving. */
    @Test
    public void theBackKeyClosesTheMenuThenAsksToShelveTheBook() throws Exception {
        openBook("2001");
        ReaderMenuDialog menu = reader.mReaderMenuDialog;
        waitFor("the reader's menu", () -> menu.mMenuGrid.getChildCount() > 0);
        Host.pressBack(reader.getReaderMenuTopBarDialog().getDialog().getWindow().getDecorView());
        waitFor("the menu to close", () -> !menu.isShowing() && !reader.getReaderMenuTopBarDialog().isShowing());
        Host.pressBack(reader.getWindow().getDecorView());
        waitFor("the shelf question", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.txvSubmit) != null);
        assertFalse(reader.isFinishing());
    }

    /** A finger's drag along the view, from one fraction of its width to the other, through its window. */
    private void drag(View v, float from, float to) throws InterruptedException {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float y = at[1] + v.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + v.getWidth() * from, y, 0));
        for (int i = 1; i <= 5; i++)
            v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * i, MotionEvent.ACTION_MOVE, at[0] + v.getWidth() * (from + (to - from) * i / 5), y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_UP, at[0] + v.getWidth() * to, y, 0));
        long settled = System.currentTimeMillis() + 500;
        waitFor("the drag's answer", () -> System.currentTimeMillis() > settled);
    }

    /** The reader's menu item of that name, as the menu's grid shows it. */
    private static TextView menuItem(GridView menu, String name) {
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView item = menu.getChildAt(i).findViewById(R.id.menu_name);
            if (name.contentEquals(item.getText())) return item;
        }
        throw new AssertionError("no menu item " + name);
    }

    private static int positionOf(CatalogueListAdapter adapter, String chapterId) {
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof OpenOnlineChapter && chapterId.equals(((OpenOnlineChapter) item).getChapterId())) return i;
        }
        return -1;
    }

    /** A logged-in reader's bookstore page asks the bridge for the login and gets it; a page of another host gets none. */
    @Test
    public void theBridgeHandsTheLoginToTheBookstorePageOnly() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ReaderHost.init(app);
        YWReaderHandler.getInstance().setHostCallback((IReaderHostCallback) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IReaderHostCallback.class}, (proxy, method, args) -> method.getName().equals("isLogin") ? true : null));
        try {
            for (String url : new String[]{ServerUrls.getBookStoreH5Url(app, null), "https://example.com/index"}) {
                H5Activity page = Robolectric.buildActivity(H5Activity.class, new Intent(app, H5Activity.class).putExtra("url", url)).setup().get();
                page.androidJsInterface.getLoginInfo("{\"callbackId\":\"c1\"}");
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(url, url.startsWith(ServerUrls.OPEN_SERVER_H5_DOMAIN),
                        String.valueOf(shadowOf(page.mWebView).getLastEvaluatedJavascript()).contains("\"login\":1"));
            }
        } finally {
            YWReaderHandler.getInstance().setHostCallback(null);
        }
    }

    /** The bookstore page's download link calls the bridge (openBookDownloadNative): the batch download opens; a user opens
     *  the chapter group and ticks chapters 1 and 3 by taps; the download saves what the stand-in serves of them. */
    @Test
    public void theBookstoresDownloadLinkSavesTheChaptersTickedByTaps() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ReaderHost.init(app);
        String store = ServerUrls.getBookStoreH5Url(app, null);
        assertTrue(read(store).contains("openBookDownloadNative(JSON.stringify({bid:\"2002\"}))"));
        H5Activity page = Robolectric.buildActivity(H5Activity.class, new Intent(app, H5Activity.class).putExtra("url", store)).setup().get();
        screen = page;
        ((AndroidJsInterface) shadowOf(page.mWebView).getJavascriptInterface("androidJS")).openBookDownloadNative("{\"bid\":\"2002\"}");
        Intent toDownload = shadowOf(page).getNextStartedActivity();
        assertEquals(ChapterBatchDownloadActivity.class.getName(), app.getPackageManager().resolveActivity(toDownload, 0).activityInfo.name);
        ChapterBatchDownloadActivity download = Robolectric.buildActivity(ChapterBatchDownloadActivity.class,
                new Intent(toDownload).setClass(app, ChapterBatchDownloadActivity.class)).setup().get();
        screen = download;
        ExpandableListView list = download.mExpandableListView;
        waitFor("the chapter group", () -> list.getChildCount() > 0 && download.loadingView.getVisibility() == View.GONE);
        tap(list.getChildAt(0).findViewById(R.id.tvGroup));
        waitFor("the group's chapters", () -> list.getChildCount() == 4);

        BookMark mark = toDownload.getParcelableExtra(ChapterBatchDownloadActivity.RESULT_BOOKMARK);
        Map<File, String> ticked = new LinkedHashMap<>();
        for (int i = 1; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            long at = list.getExpandableListPosition(list.getFirstVisiblePosition() + i);
            OpenOnlineChapter chapter = ((ChapterBatchDownloadAdapter.Child) download.mChapterBatchDownloadAdapter
                    .getChild(ExpandableListView.getPackedPositionGroup(at), ExpandableListView.getPackedPositionChild(at))).getOnlineChapter();
            assertEquals(chapter.getChapterName(), ((TextView) row.findViewById(R.id.tvChild_chaptername)).getText().toString());
            if (chapter.getChapterIndex() == 2) continue;
            File file = new File(mark.getReadFileName(chapter.getChapterIndex()));
            ticked.put(file, chapter.getChapterName() + "\n" + new JSONObject(read(ReaderStandIn.host()
                    + "api/v1/chapter/getchaptercontent?cbid=2002&ccid=" + chapter.getChapterId())).getJSONObject("data").getString("content"));
            tap(row.findViewById(R.id.chbChild));
        }
        assertEquals(2, ticked.size());
        assertEquals("已选：2章", download.textView12.getText().toString());
        assertTextsApart(download.getWindow().getDecorView());

        tap(download.btnBuyConfirm);
        assertTrue(download.isFinishing());
        waitFor("the download's end", () -> shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> ChapterBatchDownloadActivity.ACTION_CHAPTER_DOWNLOAD_COMPLETE.equals(i.getAction())));
        for (Map.Entry<File, String> saved : ticked.entrySet())
            assertEquals(saved.getValue(), new String(EasyEncrypt.Decrypt(Files.readAllBytes(saved.getKey().toPath())), StandardCharsets.UTF_8));
        assertFalse("the chapter not ticked", new File(mark.getReadFileName(2)).exists());
    }

    /** A batch download of which the backend lacks one chapter still ends: its end is broadcast and a next batch may start. */
    @Test
    public void aBatchDownloadLackingAChapterStillEnds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ReaderHost.init(app);
        screen = Robolectric.buildActivity(Activity.class).setup().get();
        List<OpenOnlineChapter> batch = new ArrayList<>();
        for (String id : new String[]{"200201", "200299"}) {
            OpenOnlineChapter chapter = new OpenOnlineChapter();
            chapter.setChapterId(id);
            chapter.setChapterIndex(batch.isEmpty() ? 1 : 99);
            batch.add(chapter);
        }
        BookDownloadHelper.getInstance().doDownload("200201", new BookMark().setBookId(2002), batch);
        waitFor("the download's end", () -> shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> ChapterBatchDownloadActivity.ACTION_CHAPTER_DOWNLOAD_COMPLETE.equals(i.getAction())));
        assertFalse(BookDownloadHelper.getInstance().isDownloading());
    }

    /** A finger's tap at the view's centre, down then up, through its window. */
    private void tap(View v) throws InterruptedException {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        long settled = System.currentTimeMillis() + 500;
        waitFor("the tap's answer", () -> System.currentTimeMillis() > settled);
    }

    private static String read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Leaving the reader before the book's info has come closes it (its battery receiver was never registered). */
    @Test
    public void leavingBeforeTheBookHasLoadedClosesTheReader() {
        Application app = RuntimeEnvironment.getApplication();
        ReaderHost.init(app);
        Intent intent = new Intent(app, ReaderPageOpenGLActivity.class)
                .putExtra("BPK_ONLINE_TAG_FLAG", true).putExtra("BOOK_ID", "2001").putExtra("BOOK_FORMAT", 1);
        reader = Robolectric.buildActivity(ReaderPageOpenGLActivity.class, intent).create().start().resume()
                .pause().stop().destroy().get();
        assertTrue(reader.isDestroyed());
    }
}
