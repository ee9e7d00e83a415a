/*
 * Robolectric tests that follow a book from the app's bookstore into the reader and check where
 * its reading progress is saved. The first test opens MainActivity on the find tab, finds the
 * bookstore's H5Fragment, and fires its bridge call by hand. It then builds the reader activity
 * from the intent that call started, turns pages until the chapter changes, and polls the backend
 * over HTTP for the saved progress. The shared reader field tells waitFor which window to draw, so
 * it is set before each wait. The second test uses only the local bookmark store.
 */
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixlefen.opensdk.business.api.book.db.BookMarkDBHandle;
import com.ixlefen.opensdk.common.entity.mark.BookMark;
import com.ixlefen.opensdk.ui.base.activity.H5Fragment;
import com.jz.jzdj.findtab.view.FindFragment;
import com.jz.jzdj.ui.activity.MainActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import xydj.server.StandInRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import n8.ReadBookCore;
import xa.TextPosition;
import xydj.server.ReaderStandIn;

/** A reader opens a book of the backend stand-in from the book tab's bookstore, turns pages, and its progress is saved there. */
@RunWith(StandInRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderTurnPageTest {
    /**
     * Base URL of the backend; paths such as h5/index and api/v1/... are appended to it directly.
     */
    private String host;

    @Before
    public void startServer() throws Exception {
        host = ReaderStandIn.host();
    }

    private Activity reader;

    /** Idles the main looper and draws the screen (the page turn runs as it is drawn) until done. */
    private void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        // A condition that is already true returns at once, without idling or drawing.
        long deadline = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
            // Advances the main looper by 100 ms of simulated time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View screen = reader.getWindow().getDecorView();
            // Drawing is skipped until the window is laid out, because createBitmap rejects a zero
            // width or height.
            if (screen.getWidth() > 0) screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
            // A real pause that lets background threads such as network loads make progress.
            Thread.sleep(20);
        }
    }

    /** The find tab's "Books" tab (where the collect page sends a user for books) shows the stand-in's bookstore page,
     *  whose book link calls the bridge: the reader opens that book. */
    @Test
    public void opensABookOfTheBookTabTurnsPagesIntoTheNextChapterAndSavesProgress() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The tab_type extra "find" selects the find tab, and setup runs the activity through
        // create, start and resume.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("tab_type", "find")).setup().get();
        reader = main;
        // get() throws if no FindFragment is attached.
        FindFragment find = (FindFragment) main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof FindFragment).findFirst().get();
        waitFor("the find tab's tabs", () -> find.getFindTabs().size() == 4);
        // Tab index 3 is the last of the four tabs.
        find.getBinding().tabLayout.getTabAt(3).view.performClick();
        waitFor("the bookstore page", () -> bookstore(main.getSupportFragmentManager()) != null);
        H5Fragment store = bookstore(main.getSupportFragmentManager());
        String page = shadowOf(store.mWebView).getLastLoadedUrl();
        // The page's HTML is fetched separately and must contain the bridge call for book 2001; on
        // failure the message shows the URL.
        assertTrue(page, page.startsWith(host + "h5/index?") && read(page).contains("openReadNative(JSON.stringify({bid:\"2001\"}))"));
        // The page's script is not run, so the same JSON is passed to the bridge method directly.
        store.androidJsInterface.openReadNative("{\"bid\":\"2001\"}");

        // The bridge starts the reader for a result, and the shadow gives back the intent it used.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        ActivityController<ReaderPageOpenGLActivity> controller = Robolectric.buildActivity(ReaderPageOpenGLActivity.class, intent).setup();
        ReaderPageOpenGLActivity reader = controller.get();
        // From here on, waitFor draws the reader's window instead of the main one.
        this.reader = reader;
        waitFor("the book core", () -> reader.mPageSwitcher.getBookCore() != null);
        ReadBookCore core = reader.mPageSwitcher.getBookCore();
        waitFor("the first chapter's pages", () -> core.isReady() && core.hasContent());
        TextPosition start = core.getCurReadPosition();
        assertEquals(1, start.chapterIndex);

        long furthest = 0;
        int turns = 0;
        // Turns at most 12 pages; if chapter 1 has more pages than that, the assertion on chapter
        // 2 below fails.
        while (core.getCurReadPosition().chapterIndex == 1 && turns++ < 12) {
            Bitmap before = drawn(reader.mPageSwitcher);
            reader.nextPage();
            waitFor("a turned page", () -> !reader.mPageSwitcher.getAnimationProvider().inProgress());
            assertFalse("the turned page is shown", before.sameAs(drawn(reader.mPageSwitcher)));
            // The maximum is kept because the turn into chapter 2 gives a new start point in that
            // chapter.
            furthest = Math.max(furthest, core.getCurReadPosition().startPoint);
        }
        assertTrue("pages inside the chapter move the reading position on", furthest > 0);
        assertEquals("turning past the chapter's last page opens the next chapter", 2, core.getCurReadPosition().chapterIndex);

        // Pausing the reader is what triggers the save; the backend is then polled until its ccid
        // matches.
        controller.pause();
        waitFor("the progress on the stand-in", () -> progress().optString("ccid").equals("200102"));
    }

    private static Bitmap drawn(View view) {
        // The view must already be laid out, since a zero size makes createBitmap throw.
        Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shown));
        return shown;
    }

    /**
     * Depth-first search of the fragment tree that returns the first H5Fragment whose WebView
     * exists, or null if there is none.
     */
    private static H5Fragment bookstore(FragmentManager fragments) {
        for (Fragment f : fragments.getFragments()) {
            if (f instanceof H5Fragment && ((H5Fragment) f).mWebView != null) return (H5Fragment) f;
            // Only added fragments are searched, because getChildFragmentManager needs an attached
            // fragment.
            H5Fragment inside = f.isAdded() ? bookstore(f.getChildFragmentManager()) : null;
            if (inside != null) return inside;
        }
        return null;
    }

    private JSONObject progress() {
        try {
            JSONObject data = new JSONObject(read(host + "api/v1/reading/getreadingprocess?cbid=2001")).optJSONObject("data");
            // A missing data field gives an empty object, so optString yields "" and the wait
            // keeps polling.
            return data == null ? new JSONObject() : data;
        } catch (Exception e) {
            // Network and parse failures are treated as not yet saved, in the same way.
            return new JSONObject();
        }
    }

    private static String read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A book's reading progress kept on the phone is found again by the book's id, a later save replacing the earlier one. */
    @Test
    public void theProgressSavedOnThePhoneIsFoundByTheBookIdAndTheLaterSaveReplacesIt() {
        BookMarkDBHandle marks = BookMarkDBHandle.getInstance();
        assertTrue(marks.addAutoBookMark(new BookMark().setBookId(2001L).setCurChapterId(1), true));
        assertTrue(marks.addAutoBookMark(new BookMark().setBookId(2001L).setCurChapterId(2), true));
        // The mark is saved under the numeric id 2001 and looked up by the string "2001".
        BookMark saved = marks.getAutoBookMark("2001", false);
        assertTrue("the progress of book 2001 is found", saved != null);
        // Chapter 2 comes from the second save, which shows that it replaced the first.
        assertEquals(2, saved.getCurChapterId());
    }
}
