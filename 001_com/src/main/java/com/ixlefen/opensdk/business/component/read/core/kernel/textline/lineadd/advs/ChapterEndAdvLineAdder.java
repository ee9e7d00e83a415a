/*
 * Appends one chapter-end ad line after the buffer's last line when the ad config enables it.
 * addLineComponent returns a single chunk, which stays empty if the buffer already holds a line
 * under the _107 key. Otherwise addPageTailAdvLines fills the chunk and registers the ad under
 * that key so later calls skip it. It also marks the layout for re-paging from the old last line.
 */
package com.ixlefen.opensdk.business.component.read.core.kernel.textline.lineadd.advs;

import android.text.TextPaint;

import com.ixlefen.opensdk.business.component.read.core.config.ReadEngineConfigHandle;
import com.ixlefen.opensdk.business.component.read.core.fileparse.IBookBuff;
import com.ixlefen.opensdk.business.component.read.core.kernel.textline.QTextAdvLine;
import com.ixlefen.opensdk.business.component.read.core.kernel.textline.lineadd.LineChunk;
import com.ixlefen.opensdk.business.component.read.core.kernel.textline.lineadd.LineRelayoutPageParams;
import com.ixlefen.opensdk.business.component.read.core.utils.ReadCommonUtil;
import com.ixlefen.opensdk.common.constant.CommonConstants;

import java.util.ArrayList;
import java.util.List;

public class ChapterEndAdvLineAdder extends AbsAdvLineAdder
{

    @Override
    public List<LineChunk> addLineComponent(IBookBuff buff, TextPaint textPaint, int visualWidth, int visualHeight,
                                            int pageIndex, LineRelayoutPageParams outParams)
    {
        LineChunk lineChunk = new LineChunk();
        List<LineChunk> result = new ArrayList<>();
        result.add(lineChunk);
        // Once added, the ad is not appended again for this buffer, and the caller still gets one
        // empty chunk.
        if (hasAdded(buff))
        {
            return result;
        }
        addPageTailAdvLines(buff, textPaint, visualWidth, visualHeight, pageIndex, outParams, lineChunk);

        return result;
    }

    public void addPageTailAdvLines(IBookBuff buff, TextPaint textPaint, int visualWidth, int visualHeight,
                                    int pageIndex, LineRelayoutPageParams outParams, LineChunk chunk)
    {
        boolean isShowPageEndAd;
        boolean isPortrait = ReadCommonUtil.isScreenOrientationVer();
        isShowPageEndAd = ReadEngineConfigHandle.getInstance().getAdConfigProvider().isShowChapterEndAd();
        // Read before the append so it still points at the last text line; it is used for position
        // info and as the relayout start.
        int lastLineIndex = buff.getSize() - 1;
        if (isShowPageEndAd)
        {
            QTextAdvLine advline = new QTextAdvLine("");
            advline.setLineType(107);
            if (isPortrait)
            {
                // The height is a fixed constant per orientation rather than measured from the
                // page or text.
                advline.setLineH(CommonConstants.ADV_MAX_HEIGHT_CHAPTER_VER);
            }
            else
            {
                advline.setLineH(CommonConstants.ADV_MAX_HEIGHT_CHAPTER_HOR);
            }
            advline.setAdvPosition(-1); // 广告的位置 -1 或者0
            // The ad takes its position data from the last text line before it is appended.
            advline.copyPreviousLinePositionInfo(buff.getLine(lastLineIndex));
            buff.addSpecialLine(getSpecialLineKey(), advline);

            buff.addLine(advline);
            chunk.addLine(advline);
            // getSize() is read after the append. With 50 lines, the ad lands at index 50 and the
            // insert index becomes 50.
            chunk.setInsertLineIndex(buff.getSize() - 1);
            // Relayout starts at the old last line, so the page holding it is recomputed along
            // with the new ad.
            outParams.setMinRelayoutStartLineIndex(lastLineIndex);
            outParams.setNeedReAdjustPage(true);
        }
    }

    @Override
    public String getSpecialLineKey()
    {
        return QTextAdvLine.class.getName() + "_107";
    }
}
