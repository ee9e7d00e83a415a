/*
 * Inserts full-page ad pages between a chapter's pages every N pages, where N is the configured
 * middle-page interval, raised to at least 1. A static page counter and chapter index persist
 * across calls, so when chapters are processed in order the count runs on from one chapter into
 * the next. addMiddlePageAdvLines first collects ad lines keyed by the page position each should
 * take. It then inserts each as its own visual page and registers it under the _109 key. One chunk
 * per ad goes into the caller's list, after the initial empty chunk.
 */
package com.ixlefen.opensdk.business.component.read.core.kernel.textline.lineadd.advs;

import android.text.TextPaint;

import com.ixlefen.opensdk.business.component.read.core.config.ReadEngineConfigHandle;
import com.ixlefen.opensdk.business.component.read.core.fileparse.IBookBuff;
import com.ixlefen.opensdk.business.component.read.core.kernel.textline.QTextAdvLine;
import com.ixlefen.opensdk.business.component.read.core.kernel.textline.lineadd.LineChunk;
import com.ixlefen.opensdk.business.component.read.core.kernel.textline.lineadd.LineRelayoutPageParams;

import layout.PageModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xa.PageInfo;
import xa.PreviewText;

public class MiddlePageAdvLineAdder extends AbsAdvLineAdder
{

    /**
     * Pages seen since the last ad. Shared by all instances, it resets to 0 when an ad is placed
     * or when a non-consecutive chapter starts while ads are enabled.
     */
    public static int gPageIndexNoAd;
    public static int gChapterIndex;

    @Override
    public List<LineChunk> addLineComponent(IBookBuff buff, TextPaint textPaint, int visualWidth, int visualHeight,
                                            int pageIndex, LineRelayoutPageParams outParams)
    {
        LineChunk lineChunk = new LineChunk();
        List<LineChunk> result = new ArrayList<>();
        result.add(lineChunk);
        if (hasAdded(buff))
        {
            return result;
        }
        addMiddlePageAdvLines(buff, textPaint, visualWidth, visualHeight, pageIndex, outParams, result);
        return result;
    }

    public void addMiddlePageAdvLines(IBookBuff buff, TextPaint textPaint, int visualWidth, int visualHeight,
                                      int pageIndex, LineRelayoutPageParams outParams, List<LineChunk> list)
    {
        boolean isShowPageEndAd = ReadEngineConfigHandle.getInstance().getAdConfigProvider().isShowMiddlePageAd();
        int adpageinterval = ReadEngineConfigHandle.getInstance().getAdConfigProvider().getMiddlePageAdInterval();
        adpageinterval = adpageinterval < 1 ? 1 : adpageinterval;
        PageModel pageModel = buff.getLayoutResult();
        ArrayList<PreviewText> lineList = pageModel.lines;
        ArrayList<PageInfo> pageList = pageModel.pages;
        LinkedHashMap<Integer, PreviewText> linedList = new LinkedHashMap<>();
        int addAdPageCount = 0;
        if (isShowPageEndAd)
        {
            // The count carries over only when the previously processed chapter was exactly
            // chapterIndex - 1; a jump or a repeat restarts it at 0.
            if (buff.chapterIndex - 1 != gChapterIndex)
            {
                gPageIndexNoAd = 0;
            }
            gChapterIndex = buff.chapterIndex;
        }

        // on the last two pages, stop once a line of type 105 is found
        boolean isTail = false;
        for (int i = 0; i < pageList.size(); i++)
        {
            gPageIndexNoAd++;
            PageInfo pageInfo = pageList.get(i);
            int lastIndex = pageInfo.endLine;
            int firstIndex = pageInfo.startLine;
            // True only for the last two pages (i > size - 3); if any line there has type 105,
            // that page gets no ad and the loop ends after it.
            if(i>pageList.size() - 1 - 2)
            {
                for (int j = lastIndex; j >= firstIndex; j--)
                {
                    PreviewText text = lineList.get(j);
                    if(text.getLineType()== 105)
                    {
                        isTail = true;
                        break;
                    }
                }
            }
            PreviewText line = lineList.get(lastIndex);
            // Example: interval 3 in a fresh chapter, where the counter reaches 1, 2, 3 on pages
            // 0, 1, 2; an ad is keyed to position 3 (after page 2) and the counter resets.
            if (isShowPageEndAd && gPageIndexNoAd >= adpageinterval && !isTail)
            {
                QTextAdvLine advline = new QTextAdvLine("");
                advline.setLineType(109);
                advline.setAdvPosition(0); // 广告的位置 -1 或者0
                advline.setLineH(visualHeight);
                advline.copyPreviousLinePositionInfo(line);
                linedList.put(i + 1, advline);
                gPageIndexNoAd = 0;
            }

            if (isTail)
            {
                break;
            }
        }

        if (!linedList.isEmpty())
        {
            Set<Map.Entry<Integer, PreviewText>> set = linedList.entrySet();
            ArrayList<PreviewText> ldlist = null;
            LineChunk chunk;
            for (Map.Entry<Integer, PreviewText> entry : set)
            {
                ldlist = new ArrayList<>();
                ldlist.add(entry.getValue());
                chunk = new LineChunk();
                chunk.addLine(ldlist);
                // Each earlier insertion shifts later pages by one, so addAdPageCount offsets the
                // key; ads keyed 3 and 6 go to positions 3 and 7.
                buff.dynamicAddVisualPage(entry.getKey().intValue() + addAdPageCount, ldlist);
                buff.addSpecialLine(getSpecialLineKey(), entry.getValue());
                chunk.setInsertLineIndex(buff.getLines().indexOf(entry.getValue()));
                addAdPageCount++;
                list.add(chunk);
            }
        }
    }

    @Override
    public String getSpecialLineKey()
    {
        return QTextAdvLine.class.getName() + "_109";
    }
}
