package com.ixlefen.opensdk.business.component.read.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.jz.jzdj.app.reader.ReaderHost;
import com.lib.base_module.api.AppHosts;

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

/** A reader opens a book of the backend stand-in by its bridge call's intent, turns pages, and its progress is saved there. */
@RunWith(StandInRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderTurnPageTest {
    private String host;

    @Before
    public void startServer() throws Exception {
        host = ReaderStandIn.host();
    }

    private ReaderPageOpenGLActivity reader;

    /** Idles the main looper and draws the screen (the page turn runs as it is drawn) until done. */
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

    @Test
    public void opensABookTurnsPagesIntoTheNextChapterAndSavesProgress() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ReaderHost.init(app);
        // what AndroidJsInterface.openReadNative starts
        Intent intent = new Intent(app, ReaderPageOpenGLActivity.class)
                .putExtra("BPK_ONLINE_TAG_FLAG", true).putExtra("BOOK_ID", "2001").putExtra("BOOK_FORMAT", 1);
        ActivityController<ReaderPageOpenGLActivity> controller = Robolectric.buildActivity(ReaderPageOpenGLActivity.class, intent).setup();
        reader = controller.get();
        waitFor("the book core", () -> reader.mPageSwitcher.getBookCore() != null);
        ReadBookCore core = reader.mPageSwitcher.getBookCore();
        waitFor("the first chapter's pages", () -> core.isReady() && core.hasContent());
        TextPosition start = core.getCurReadPosition();
        assertEquals(1, start.chapterIndex);

        long furthest = 0;
        int turns = 0;
        while (core.getCurReadPosition().chapterIndex == 1 && turns++ < 12) {
            reader.nextPage();
            waitFor("a turned page", () -> !reader.mPageSwitcher.getAnimationProvider().inProgress());
            furthest = Math.max(furthest, core.getCurReadPosition().startPoint);
        }
        assertTrue("pages inside the chapter move the reading position on", furthest > 0);
        assertEquals("turning past the chapter's last page opens the next chapter", 2, core.getCurReadPosition().chapterIndex);

        controller.pause();
        waitFor("the progress on the stand-in", () -> progress().optString("ccid").equals("200102"));
    }

    private JSONObject progress() {
        try (InputStream in = new URL(host + "api/v1/reading/getreadingprocess?cbid=2001").openStream()) {
            JSONObject data = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).optJSONObject("data");
            return data == null ? new JSONObject() : data;
        } catch (Exception e) {
            return new JSONObject();
        }
    }
}
