/*
 * Inserts one ad line right after a chapter's leading run of title lines (line type 1), sized to
 * fill the visual height left below them. addLineComponent skips the work when a line is already
 * stored under the _108 key. Otherwise addChapterAheadAdvLines measures the titles and inserts the
 * ad. It then records the ad in the chunk and relayout params and registers it under that key.
 */
package com.ixlefen.opensdk.business.component.read.core.kernel.textline.lineadd.advs;

import android.text.TextPaint;

import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.fileparse.IBookBuff;
import com.ixlefen.opensdk.business.component.read.core.kernel.textline.QTextAdvLine;
import com.ixlefen.opensdk.business.component.read.core.kernel.textline.lineadd.LineChunk;
import com.ixlefen.opensdk.business.component.read.core.kernel.textline.lineadd.LineRelayoutPageParams;
import com.ixlefen.opensdk.business.component.read.core.utils.ReadCommonUtil;
import com.ixlefen.opensdk.common.core.YWOpenBaseApplication;

import java.util.ArrayList;
import java.util.List;

import xa.PreviewText;

public class ChapterFirstAdvLineAdder extends AbsAdvLineAdder
{

    public void addChapterAheadAdvLines(IBookBuff buff, TextPaint textPaint, int visualWidth, int visualHeight,
                                        int pageIndex, LineRelayoutPageParams outParams, LineChunk chunk)
    {
        ReadCommonUtil.isScreenOrientationVer();
        List<PreviewText> lineList = buff.getLayoutResult().lines;
        PreviewText line;
        float titleH = 0.0F;
        int TitleLastLineIndex = 0;
        // sum up the height of the leading title lines
        for (int i = 0; i < lineList.size(); i++)
        {
            line = lineList.get(i);
            if (line.getLineType() == 1)
            {
                titleH += (line.getMaringTop() + line.getLineH());
            }
            // The first non-title line ends the scan, and the index before it is taken as the last
            // title line; if no non-title line is found, the index keeps its initial 0.
            if (line.getLineType() != 1)
            {
                TitleLastLineIndex = i - 1;
                break;
            }
        }
        QTextAdvLine advline = new QTextAdvLine("");
        advline.setLineType(108);
        advline.setAdvPosition(-1); // 广告的位置 -1 或者0, 根据实际情况而定

        // Example: visualHeight 1600 and two titles, each with margin 20 and height 60, give
        // titleH 160; after subtracting the dimension's pixel margin (say 40), the ad height is
        // 1400.
        advline.setLineH(visualHeight - titleH - YWOpenBaseApplication.getInstance().getResources()
                .getDimension(R.dimen.readerpage_chapter_adv_line_margintop));
        advline.copyPreviousLinePositionInfo(buff.getLine(TitleLastLineIndex));

        // Unlike the chapter-end append, this inserts in the middle of the buffer, so every later
        // line shifts down by one; that is why relayout starts from the last title line.
        int insertIndex = TitleLastLineIndex + 1;
        buff.addLine(insertIndex, advline);
        chunk.addLine(advline);
        chunk.setInsertLineIndex(insertIndex);

        outParams.setMinRelayoutStartLineIndex(TitleLastLineIndex);
        outParams.setNeedReAdjustPage(true);
        buff.addSpecialLine(getSpecialLineKey(), advline);
    }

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
        addChapterAheadAdvLines(buff, textPaint, visualWidth, visualHeight, pageIndex, outParams, lineChunk);
        return result;

    }

    @Override
    public String getSpecialLineKey()
    {
        return QTextAdvLine.class.getName() + "_108";
    }
}
