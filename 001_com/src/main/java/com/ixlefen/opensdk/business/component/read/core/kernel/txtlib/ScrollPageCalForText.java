/*
 * Prepares a page list for continuous scrolling. Each line gets a y position built from the
 * layout's line height, its paragraph spacing and a font-derived title height. All pages are then
 * replaced by one page that covers every line and keeps the last page's chapter index and byte
 * length. A null list, page list or line list leaves everything untouched.
 */
package com.ixlefen.opensdk.business.component.read.core.kernel.txtlib;

import android.text.TextPaint;

import d0.AppContextHolder;

import layout.LayoutConfig;
import layout.PageModel;

import java.util.ArrayList;

import xa.PageInfo;
import xa.PreviewText;

public class ScrollPageCalForText {
    public static void adjustScrollPageList(PageModel mPageList, LayoutConfig layoutConfig, TextPaint textPaint) {
        if (mPageList != null && mPageList.pages != null && mPageList.lines != null) {
            float fonpx = layoutConfig.lineHeight;
            float extParagraphSpacing = layoutConfig.paragraphSpacing;
            float extTextSize = layoutConfig.textSize;
            float oldTextSize = textPaint.getTextSize();
            textPaint.setTextSize(extTextSize);
            textPaint.descent();
            textPaint.ascent();
            textPaint.setTextSize(oldTextSize);
            oldTextSize = textPaint.getTextSize();
            textPaint.setTextSize(extTextSize);
            // The title paragraph-end height is descent minus ascent at the layout text size,
            // scaled by AppContextHolder.lineSpaceScale; the paint's own size is restored
            // afterwards.
            float textFontH = (textPaint.descent() - textPaint.ascent()) * AppContextHolder.lineSpaceScale;
            textPaint.setTextSize(oldTextSize);
            int textLinesC = mPageList.lines.size();
            float startY = 0.0f;
            ArrayList<PreviewText> lineList = mPageList.lines;
            // Lay all lines out one after another; a paragraph end advances by its own height
            for (int i = 0; i < textLinesC; i++) {
                PreviewText line = (PreviewText) lineList.get(i);
                if (line != null) {
                    // Each line's y is the sum of the advances of the lines before it; a null line
                    // gets no position and adds nothing.
                    line.setPosY(startY);
                    if (line.isTitle()) {
                        // A paragraph-end line advances by textFontH for a title and by paragraph
                        // spacing otherwise, and every other line by lineHeight; with lineHeight
                        // 40 and spacing 20, a body line, a paragraph-end line and a next line sit
                        // at 0, 40 and 60.
                        if (line.isParaghEndLine()) {
                            startY += textFontH;
                            continue;
                        }
                    } else if (line.isParaghEndLine()) {
                        startY += extParagraphSpacing;
                        continue;
                    }
                    startY += fonpx;
                }
            }
            // Collapse all pages into a single page spanning every line
            int pageCount = mPageList.pages.size();
            // pages must hold at least one page. The merged page takes its byteLength from the
            // last one.
            int byteLength = ((PageInfo) mPageList.pages.get(pageCount - 1)).byteLength;
            int chapterIndex = ((PageInfo) mPageList.pages.get(pageCount - 1)).chapterIndex;
            // The chapter index also comes from the last page, read before the list is cleared.
            mPageList.pages.clear();
            PageInfo pageInfo = new PageInfo();
            pageInfo.chapterIndex = chapterIndex;
            pageInfo.startLine = 0;
            // endLine is -1 when there are no lines.
            pageInfo.endLine = lineList.size() - 1;
            pageInfo.byteLength = byteLength;
            mPageList.pages.add(pageInfo);
        }
    }
}
