/*
 * Adds an open-month line near the end of a chapter buffer once a chapter comment line is
 * registered and the global show flag is on. The line's position depends on whether it fits on the
 * page below the last line. The adder registers the line so later calls return early and requests
 * relayout from just before the affected position.
 */
package com.ixlefen.opensdk.business.component.read.core.kernel.textline.lineadd;

import android.text.TextPaint;

import com.ixlefen.opensdk.business.component.read.core.fileparse.IBookBuff;
import com.ixlefen.opensdk.business.component.read.core.kernel.textline.QTextChapterCommentLine;
import com.ixlefen.opensdk.business.component.read.core.kernel.textline.QTextOpenMonthLine;
import com.ixlefen.opensdk.common.constant.CommonConstants;

import java.util.ArrayList;
import java.util.List;

import xa.PreviewText;

public class OpenMonthLineAdder extends OnlineLineAdder {
    @Override
    public List<LineChunk> addLineComponent(IBookBuff bookBuff, TextPaint textPaint, int randomForScorll1, int pageHeight, int fontSize, LineRelayoutPageParams lineRelayoutPageParams) {
        LineChunk lineChunk = new LineChunk();
        ArrayList<LineChunk> arrayList = new ArrayList<>();
        arrayList.add(lineChunk);
        // A non-null registry entry, even an empty one, means the line was already added.
        List<PreviewText> specialLines = bookBuff.getSpecialLines(QTextOpenMonthLine.class.getName());
        if (specialLines != null) {
            return arrayList;
        }
        List<PreviewText> commentTopSpecialLines = bookBuff.getSpecialLines(QTextChapterCommentLine.class.getName());
        if (commentTopSpecialLines != null && commentTopSpecialLines.size() > 0 && CommonConstants.isShowOpenVipView) {
            List<PreviewText> lines = bookBuff.getLines();
            int lineCount = lines.size();
            // Expects a non-empty line list and a data input with a current book. Otherwise the
            // get or the book lookup throws, and the collection logs the exception.
            PreviewText lastLine = lines.get(lineCount - 1);
            QTextOpenMonthLine qTextOpenMonthLine = new QTextOpenMonthLine("");
            qTextOpenMonthLine.setOpenVipDesc("这是测试的开包月");
            qTextOpenMonthLine.setBookId(bookBuff.mDataInput.getCurBook().getBookNetId());
            qTextOpenMonthLine.setChapterId(bookBuff.chapterIndex);
            qTextOpenMonthLine.setLineRangePos(lastLine.getLineRangePos());
            float lineYEnd = lastLine.getPosY() + qTextOpenMonthLine.getMaringTop();
            // For example, a last line at Y 1800 with a top margin of 48 and a height of 240 gives
            // 2088, which is past a 2000px page.
            boolean isOutPage = (lineYEnd + qTextOpenMonthLine.getLineH()) > pageHeight;
            // if the line would overflow the page, insert it before the last line instead of appending
            if (isOutPage) {
                lineChunk.setInsertLineIndex(lineCount - 1);
                bookBuff.addLine(lineCount - 1, qTextOpenMonthLine);
                // The relayout start is one line above the insert point: 10 lines give insert
                // index 9 and start 8.
                lineRelayoutPageParams.setMinRelayoutStartLineIndex(lineCount - 1 - 1);
            } else {
                lineChunk.setInsertLineIndex(lineCount);
                bookBuff.addLine(qTextOpenMonthLine);
                // The line is appended at index lineCount, and relayout starts at the previous
                // last line: 10 lines give start 9.
                lineRelayoutPageParams.setMinRelayoutStartLineIndex(lineCount - 1);
            }
            lineChunk.addLine(qTextOpenMonthLine);
            bookBuff.addSpecialLine(QTextOpenMonthLine.class.getName(), qTextOpenMonthLine);
            lineRelayoutPageParams.setNeedReAdjustPage(true);
        }

        return arrayList;
    }
}
