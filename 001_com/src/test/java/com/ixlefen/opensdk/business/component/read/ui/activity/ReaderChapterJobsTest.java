package com.ixlefen.opensdk.business.component.read.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.ui.adapter.CatalogueListAdapter;
import com.ixlefen.opensdk.business.component.read.ui.adapter.ChapterBatchDownloadAdapter;
import com.ixlefen.opensdk.common.entity.mark.BookMark;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineChapter;
import com.jz.jzdj.app.reader.ReaderHost;
import com.lib.base_module.api.AppHosts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import xydj.server.StandInRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import n8.ReadBookCore;
import xydj.server.ReaderStandIn;

/** From an open book of the backend stand-in, the reader's menu opens the catalogue and the batch download (each on its own book: the reader's chapter store lasts the whole run). */
@RunWith(StandInRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderChapterJobsTest {
    private ReaderPageOpenGLActivity reader;

    @Before
    public void startServer() throws Exception {
        ReaderStandIn.host();
    }

    /** Opens a book of the stand-in as the bookstore's bridge call does, and shows the reader's menu. */
    private void openBook(String bookId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ReaderHost.init(app);
        Intent intent = new Intent(app, ReaderPageOpenGLActivity.class)
                .putExtra("BPK_ONLINE_TAG_FLAG", true).putExtra("BOOK_ID", bookId).putExtra("BOOK_FORMAT", 1);
        reader = Robolectric.buildActivity(ReaderPageOpenGLActivity.class, intent).setup().get();
        waitFor("the book core", () -> reader.mPageSwitcher.getBookCore() != null);
        ReadBookCore core = reader.mPageSwitcher.getBookCore();
        waitFor("the first chapter", () -> core.isReady() && core.hasContent());
        reader.onWindowFocusChanged(true);
        reader.showMenu();
    }

    /** Idles the main looper and draws the reader (its pages are laid out as it is drawn) until done. */
    private void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View screen = reader.getWindow().getDecorView();
            if (screen.getWidth() > 0) screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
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
        reader.onMenuSelected(11);
        ShadowActivity.IntentForResult toCatalogue = started(ReaderCatalogueActivity.class);
        ReaderCatalogueActivity catalogue = Robolectric.buildActivity(ReaderCatalogueActivity.class, toCatalogue.intent).setup().get();
        CatalogueListAdapter chapters = catalogue.catalogueAdapter;
        waitFor("the catalogue", () -> positionOf(chapters, "200103") >= 0 && positionOf(chapters, "200104") >= 0);

        int third = positionOf(chapters, "200103");
        ListView list = catalogue.catalogueListView;
        View row = chapters.getView(third, null, list);
        ((CatalogueListAdapter.ChapterViewHolder) row.getTag()).rlChapter.performClick();
        assertTrue(catalogue.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(catalogue).getResultCode());

        shadowOf(reader).receiveResult(toCatalogue.intent, Activity.RESULT_OK, shadowOf(catalogue).getResultIntent());
        ReadBookCore core = reader.mPageSwitcher.getBookCore();
        waitFor("the chosen chapter", () -> core.getCurReadPosition().chapterIndex == 3 && core.hasContent());
    }

    private static int positionOf(CatalogueListAdapter adapter, String chapterId) {
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof OpenOnlineChapter && chapterId.equals(((OpenOnlineChapter) item).getChapterId())) return i;
        }
        return -1;
    }

    @Test
    public void theBatchDownloadSavesTheTickedFreeChapters() throws Exception {
        openBook("2002");
        reader.onMenuSelected(10);
        ShadowActivity.IntentForResult toDownload = started(ChapterBatchDownloadActivity.class);
        ChapterBatchDownloadActivity download = Robolectric.buildActivity(ChapterBatchDownloadActivity.class, toDownload.intent).setup().get();
        ChapterBatchDownloadAdapter chapters = download.mChapterBatchDownloadAdapter;
        waitFor("the chapters with their prices", () -> chapters.getGroupCount() > 0 && download.loadingView.getVisibility() == View.GONE);

        BookMark mark = toDownload.intent.getParcelableExtra(ChapterBatchDownloadActivity.RESULT_BOOKMARK);
        List<File> ticked = new ArrayList<>();
        for (int g = 0; g < chapters.getGroupCount(); g++) {
            for (int c = 0; c < chapters.getChildrenCount(g); c++) {
                ChapterBatchDownloadAdapter.Child child = (ChapterBatchDownloadAdapter.Child) chapters.getChild(g, c);
                if (!child.isFree() || child.isDownload()) continue;
                File file = new File(mark.getReadFileName(child.getOnlineChapter().getChapterIndex()));
                if (file.exists()) assertTrue(file.delete());
                ticked.add(file);
                chapters.getChildView(g, c, false, null, download.mExpandableListView).findViewById(R.id.chbChild).performClick();
            }
        }
        assertFalse("free chapters that are not on the device yet", ticked.isEmpty());
        assertEquals(ticked.size(), download.checkedChapterList.size());
        assertEquals(0, download.totalPrice);

        download.rlBuyConfirm.performClick();
        assertTrue(download.isFinishing());
        waitFor("the chapter files", () -> ticked.stream().allMatch(File::exists));
        waitFor("the download's end", () -> shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> ChapterBatchDownloadActivity.ACTION_CHAPTER_DOWNLOAD_COMPLETE.equals(i.getAction())));
    }
}
