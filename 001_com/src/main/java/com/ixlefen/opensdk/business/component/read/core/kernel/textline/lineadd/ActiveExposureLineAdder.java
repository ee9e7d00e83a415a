/*
 * Line adder for the active-exposure slot. Its addLineComponent returns a list holding one empty
 * chunk on every path and adds no line to the buffer, so BaseLineAdderCollection drops that chunk
 * because it has no lines.
 */
package com.ixlefen.opensdk.business.component.read.core.kernel.textline.lineadd;

import android.text.TextPaint;

import com.ixlefen.opensdk.business.component.read.core.fileparse.IBookBuff;
import com.ixlefen.opensdk.business.component.read.core.kernel.textline.QTextActiveExposureLine;
import com.ixlefen.opensdk.business.component.read.core.kernel.textline.QTextChapterCommentLine;

import java.util.ArrayList;
import java.util.List;

import xa.PreviewText;

public class ActiveExposureLineAdder extends OnlineLineAdder {
    @Override
    public List<LineChunk> addLineComponent(IBookBuff bookBuff, TextPaint textPaint, int randomForScorll1, int pageHeight, int fontSize, LineRelayoutPageParams lineRelayoutPageParams) {
        LineChunk lineChunk = new LineChunk();
        ArrayList<LineChunk> arrayList = new ArrayList<>();
        arrayList.add(lineChunk);
        // A non-null registry entry for the exposure class, even an empty one, ends the call
        // early.
        List<PreviewText> specialLines = bookBuff.getSpecialLines(QTextActiveExposureLine.class.getName());
        if (specialLines != null) {
            return arrayList;
        }
        List<PreviewText> commentTopSpecialLines = bookBuff.getSpecialLines(QTextChapterCommentLine.class.getName());
        if (commentTopSpecialLines != null) {
            commentTopSpecialLines.size();
        }
        return arrayList;
    }
}
