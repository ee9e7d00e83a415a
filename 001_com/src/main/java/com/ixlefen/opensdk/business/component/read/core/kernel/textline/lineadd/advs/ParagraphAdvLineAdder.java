/*
 * Inserts one ad line after a paragraph-ending line. It searches pages from a configured page
 * interval onward and counts paragraph ends until the configured paragraph interval is reached.
 * Only a line whose ad still fits within the visual height is chosen. addLineComponent skips the
 * search when a line already sits under the _104 key. Otherwise the found line's index and height
 * set the ad's size, its buffer position and the relayout params. When no line qualifies, an error
 * is logged and the chunk stays empty.
 */
package com.ixlefen.opensdk.business.component.read.core.kernel.textline.lineadd.advs;

import android.text.TextPaint;
import android.util.Log;

import com.ixlefen.opensdk.business.component.read.core.config.ReadEngineConfigHandle;
import com.ixlefen.opensdk.business.component.read.core.fileparse.IBookBuff;
import com.ixlefen.opensdk.business.component.read.core.kernel.textline.QTextAdvLine;
import com.ixlefen.opensdk.business.component.read.core.kernel.textline.lineadd.LineChunk;
import com.ixlefen.opensdk.business.component.read.core.kernel.textline.lineadd.LineRelayoutPageParams;
import com.ixlefen.opensdk.business.component.read.core.utils.ReadCommonUtil;
import com.ixlefen.opensdk.common.core.utils.UIUtil;

import layout.PageModel;

import java.util.ArrayList;
import java.util.List;

import xa.PageInfo;
import xa.PreviewText;

public class ParagraphAdvLineAdder extends AbsAdvLineAdder
{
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

        addParagraphAdvLines(buff, textPaint, visualWidth, visualHeight, pageIndex, outParams, lineChunk);
        return result;
    }

    public void addParagraphAdvLines(IBookBuff buff, TextPaint textPaint, int visualWidth, int visualHeight,
                                     int pageIndex, LineRelayoutPageParams outParams, LineChunk chunk)
    {
        boolean isShowParagraphAd = ReadEngineConfigHandle.getInstance().getAdConfigProvider().isShowParagraphAd();
        boolean screenOrientationVer = ReadCommonUtil.isScreenOrientationVer();
        int adPageInterval = ReadEngineConfigHandle.getInstance().getAdConfigProvider().getParagraphAdPageInterval();
        int adInterval = ReadEngineConfigHandle.getInstance().getAdConfigProvider().getParagraphAdInterval();

        // A page interval of -1 turns paragraph ads off even when the flag is on.
        if (isShowParagraphAd && adPageInterval != -1)
        {
            PageModel pageModel = buff.getLayoutResult();
            ArrayList<PreviewText> mLines = pageModel.lines;
            ArrayList<PageInfo> mPages = pageModel.pages;

            PreviewText sumPre = null;
            PageInfo sumPg = null;
            int sumLline = 0;
            int sumPageIndex = 0;
            int sumphgDelta = 0;
            float sumadH = 0.0F;

            int height = ReadCommonUtil.getDefaultHeight(UIUtil.dip2px(20.0F), UIUtil.dip2px(20.0F));

            boolean isFindPara = false;
            // Space reserved for the ad in portrait is 26dp plus the default height computed from
            // two 20dp values; landscape uses a flat 204dp instead.
            float advSizeTopH = UIUtil.dip2px(26) + height;

            if (!screenOrientationVer)
            {
                advSizeTopH = UIUtil.dip2px(204);
            }

            int step = 1;
            // When the first page continues earlier content (continuation not -1), the search
            // starts one page sooner.
            if (mPages.size() > 0 && mPages.get(0).continuation != -1)
            {
                adPageInterval--;
            }

            PageInfo pe;
            int startIndex;
            int endIndex;
            // The bound is size - 1, so the last page is never searched.
            for (int numPage = adPageInterval; numPage < mPages.size() - 1; numPage += step)
            {
                pe = mPages.get(numPage);
                startIndex = pe.startLine;
                endIndex = pe.endLine;

                for (int numLine = startIndex; numLine <= endIndex; numLine++)
                {
                    PreviewText line = mLines.get(numLine);
                    if (buff.chapterIndex != 0)
                    {
                        boolean isEndBuffer = buff.mDataInput.isEndBuffer(buff, 0);
                        if (isEndBuffer)
                        {
                            if (endIndex < 0)
                            {
                                return;
                            }
                        }
                    }

                    // The paragraph counter is not reset between pages, so it counts every
                    // non-title paragraph end from the start page; once it reaches adInterval,
                    // each later paragraph end is tested for fit.
                    if (line.isParaghEndLine() && !line.isTitle())
                    {
                        sumphgDelta++;
                        if (sumphgDelta < adInterval)
                        {
                            continue;
                        }

                        float linTop = line.getPosY() + advSizeTopH;
                        float linBtm = linTop + line.getLineH();

                        // the ad must fit below this line within the visual height
                        boolean isOk = linBtm + line.getMaringTop() < visualHeight;
                        // Example: posY 900, advSizeTopH 300 and lineH 60 give a bottom of 1260;
                        // adding margin 20 gives 1280, which is below 1400, so the line is
                        // accepted.
                        if (isOk)
                        {
                            // sumadH keeps the bottom of the chosen line and is used later for the
                            // landscape ad height.
                            sumadH = line.getPosY() + line.getLineH();
                            sumLline = numLine;
                            sumPageIndex = numPage;
                            sumPre = line;
                            sumPg = pe;
                            isFindPara = true;
                            break;
                        }
                    }
                }

                //找到了区间
                if (isFindPara)
                {
                    break;
                }
            }

            if (sumPg != null && sumLline != 0 && sumPageIndex != 0)
            {
                QTextAdvLine advline1 = new QTextAdvLine("");
                advline1.setLineType(104);
                advline1.setAdvPosition(0); // 广告的位置 -1 或者0
                advline1.copyPreviousLinePositionInfo(sumPre);
                advline1.setMarginTop(0.0F);
                if (screenOrientationVer)
                {
                    advline1.setLineH(advSizeTopH);
                }
                else
                {
                    // Landscape ads fill the rest of the page below the paragraph line; with
                    // visualHeight 1400 and a line ending at 960, the ad height is 440.
                    advline1.setLineH(visualHeight - sumadH);
                }

                chunk.addLine(advline1);
                // The chunk records the paragraph line's index while the ad itself is placed one
                // line after it, and relayout starts from the paragraph line.
                chunk.setInsertLineIndex(sumLline);
                buff.addSpecialLine(getSpecialLineKey(), advline1);
                buff.addLine(sumLline + 1, advline1);
                outParams.setMinRelayoutStartLineIndex(sumLline);
                outParams.setNeedReAdjustPage(true);
            }
            else
            {
                Log.e("ParagraphAdvLineAdder", "没有找到能插入的行");
            }
        }
    }

    @Override
    public String getSpecialLineKey()
    {
        return QTextAdvLine.class.getName() + "_104";
    }
}
