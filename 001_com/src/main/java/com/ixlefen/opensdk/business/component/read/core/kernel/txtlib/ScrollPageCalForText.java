package com.ixlefen.opensdk.business.component.read.core.kernel.txtlib;

import android.text.TextPaint;

import appcontext.AppContextHolder;

import txtlayout.LayoutConfig;
import txtlayout.ScrollPageList;

import java.util.ArrayList;

import textmodel.PageInfo;
import textmodel.PreviewText;

public class ScrollPageCalForText {
    /**
     * Gives every line a Y position in one continuous column, then replaces all pages with one
     * page. Nothing changes if the list, its pages or its lines are null.
     */
    public static void adjustScrollPageList(ScrollPageList mPageList, LayoutConfig layoutConfig, TextPaint textPaint) {
        if (mPageList != null && mPageList.pageInfos != null && mPageList.lines != null) {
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
            // This is the advance used for a title's paragraph end: (descent − ascent) ×
            // lineSpacingScale, measured at the layout text size. The paint's own size is restored
            // afterwards. For example, descent 6 and ascent −24 with scale 1.2 give 36.
            float textFontH = (textPaint.descent() - textPaint.ascent()) * AppContextHolder.lineSpacingScale;
            textPaint.setTextSize(oldTextSize);
            int textLinesC = mPageList.lines.size();
            float startY = 0.0f;
            ArrayList<PreviewText> lineList = mPageList.lines;
            // Lay all lines out one after another; a paragraph end advances by its own height
            for (int i = 0; i < textLinesC; i++) {
                PreviewText line = (PreviewText) lineList.get(i);
                if (line != null) {
                    line.setPosY(startY);
                    // A title paragraph end advances by the font height, any other paragraph end
                    // by paragraphSpacing, and every other line by lineHeight. For example, with
                    // lineHeight 40 and spacing 20, lines sit at 0, 40 and 80, and if the third
                    // ends a paragraph the next sits at 100. A null line gets no position and adds
                    // no height.
                    if (line.isTitle()) {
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
            int pageCount = mPageList.pageInfos.size();
            // pageInfos must hold at least one page. The merged page takes its byteLength from the
            // last one.
            int byteLength = ((PageInfo) mPageList.pageInfos.get(pageCount - 1)).byteLength;
            mPageList.pageInfos.clear();
            PageInfo pageInfo = new PageInfo();
            pageInfo.startIndex = 0;
            pageInfo.endIndex = lineList.size() - 1;
            pageInfo.byteLength = byteLength;
            mPageList.pageInfos.add(pageInfo);
        }
    }
}
