/*
 * A chapter of Chinese text is written to a temporary UTF-8 file, read as chapter 1 and laid out
 * on a 600 by 900 box; its pages must follow each other line by line, stay inside the box and
 * start at byte offsets holding their first lines.
 */
package com.ixlefen.opensdk.business.component.read.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.TextPaint;

import com.ixlefen.opensdk.business.component.read.core.fileparse.IBookBuff;
import com.ixlefen.opensdk.business.component.read.core.fileparse.ReaderTxtFileInput;
import com.ixlefen.opensdk.business.component.read.core.init.LayoutParamsProvider;
import com.ixlefen.opensdk.business.component.read.core.kernel.txtlib.QRChapterTitleMatcher;
import com.ixlefen.opensdk.business.component.read.core.model.QRTxtBook;
import com.ixlefen.opensdk.business.component.read.core.utils.ChapterOutlineHelper;
import com.ixlefen.opensdk.common.core.AppConstants;
import com.ixlefen.opensdk.common.entity.open.OpenBookVolume;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineChapter;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineOutline;

import org.junit.Test;
import org.junit.runner.RunWith;
import xydj.server.StandInRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import layout.LayoutBuilder;
import layout.LayoutConfig;
import xa.PageInfo;
import xa.PreviewText;
import xa.TextPosition;

/** A downloaded chapter is read and broken into pages the way the page wrapper's breakPage does it. */
@RunWith(StandInRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChapterPaginationTest {

    @Test
    public void chapterTextFillsPagesInOrderAndPagesPointAtTheirBytes() throws Exception {
        // The outline has one chapter, named like the text's first line, and is stored under key
        // 7, the QRTxtBook's last argument below.
        OpenOnlineChapter chapter = new OpenOnlineChapter();
        chapter.setChapterId("101");
        chapter.setChapterName("第一章 雨夜");
        OpenBookVolume volume = new OpenBookVolume();
        volume.chapterList = new ArrayList<>();
        volume.chapterList.add(chapter);
        OpenOnlineOutline outline = new OpenOnlineOutline();
        outline.volumeList = new ArrayList<>();
        outline.volumeList.add(volume);
        ChapterOutlineHelper.putOutline("7", outline);

        // A title line and 30 numbered paragraphs, each opened by two full-width spaces and ended
        // by a newline.
        StringBuilder text = new StringBuilder("第一章 雨夜\n");
        for (int i = 0; i < 30; i++) {
            text.append("　　第").append(i).append("段，雨一直下到天亮，街上的灯一盏一盏地灭了，他还站在桥头等人。\n");
        }
        File file = File.createTempFile("chapter", ".txt");
        // Chinese characters take three bytes each in UTF-8, so these bytes are the reference for
        // the page offsets.
        byte[] bytes = text.toString().getBytes(StandardCharsets.UTF_8);
        Files.write(file.toPath(), bytes);

        ReaderTxtFileInput input = new ReaderTxtFileInput(new QRTxtBook("雨夜", file.getPath(), "作者", 4, 7));
        // Both the index and the start name chapter 1.
        input.setCurIndex(1);
        TextPosition start = new TextPosition();
        start.setChapterOffset(1, 0);
        assertTrue(input.readAllFromFile(start));
        IBookBuff buff = input.getCurBuff();

        TextPaint paint = new TextPaint();
        paint.setTextSize(40);
        int width = 600;
        int height = 900;
        Map<Integer, LayoutConfig> configs = new HashMap<>();
        configs.put(LayoutBuilder.KEY_TEXT, new LayoutConfig(paint, width, height));
        // Only the KEY_TEXT config is given; the layout result is copied back into the buffer.
        buff.copyLayoutResult(LayoutBuilder.build(buff.buildLayoutContentHolder(), configs, new QRChapterTitleMatcher()));
        buff.setLinePos2("UTF-8");

        assertTrue(buff.getLine(0).isTitle());
        assertTrue(buff.getPageCount() > 3);
        int nextLine = 0;
        for (int p = 0; p < buff.getPageCount(); p++) {
            PageInfo page = buff.getVisualPage(p);
            // Each page starts right after the previous page's last line, so no line is skipped or
            // repeated.
            assertEquals(nextLine, page.startLine);
            float bottom = 0;
            for (int l = page.startLine; l <= page.endLine; l++) {
                PreviewText line = buff.getLine(l);
                bottom = Math.max(bottom, line.getPosY() + line.getLineH());
                float[] xy = line.getLineWordsDrawXY();
                // Draw positions come as x,y pairs, so length minus 2 is the last character's x:
                // index 28 of 30.
                assertTrue(xy[xy.length - 2] < width);
            }
            assertTrue("page " + p + " overflows", bottom <= height);
            // Decoding from the page's offset must begin with its first line; an offset inside a
            // character or elsewhere fails.
            String fromFile = new String(bytes, (int) page.startBytePos, bytes.length - (int) page.startBytePos,
                    StandardCharsets.UTF_8);
            assertTrue(fromFile.startsWith(buff.getLine(page.startLine).getLineText()));
            nextLine = page.endLine + 1;
        }
        // The last page must end on the buffer's last line.
        assertEquals(buff.getSize(), nextLine);
    }

    /** A text size set on the layout params spreads the width left over by whole characters onto the side paddings. */
    @Test
    public void textSizeGivesTheSidePaddingsTheLeftOverWidth() {
        int screenWidth = AppConstants.UIConstants.ScreenWidth;
        // ScreenWidth is a shared static, so finally puts it back.
        AppConstants.UIConstants.ScreenWidth = 1080;
        try {
            LayoutParamsProvider params = new LayoutParamsProvider();
            int available = 1080 - LayoutParamsProvider.PADDING_LEFT_MIN_SIZE - LayoutParamsProvider.PADDING_RIGHT_MIN_SIZE;
            params.mOldTextSize = 50;
            params.getPaddingLeft();
            // If 1030 pixels were available, 1030 % 50 leaves 30, giving each side 15.
            assertEquals(available % 50 / 2, params.mPaddingAdd);
        } finally {
            AppConstants.UIConstants.ScreenWidth = screenWidth;
        }
    }
}
