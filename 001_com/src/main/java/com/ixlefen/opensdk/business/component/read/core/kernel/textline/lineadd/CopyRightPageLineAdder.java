package com.ixlefen.opensdk.business.component.read.core.kernel.textline.lineadd;

import android.text.TextPaint;

import com.ixlefen.opensdk.business.component.read.core.fileparse.IBookBuff;
import com.ixlefen.opensdk.business.component.read.core.kernel.textline.QTextCopyRightPageLine;

import java.util.ArrayList;
import java.util.List;

import xa.PreviewText;

public class CopyRightPageLineAdder implements LineAdder {
    @Override
    public List<LineChunk> addLineComponent(IBookBuff bookBuff, TextPaint textPaint, int fromLineIndex, int pageHeight, int fontSize, LineRelayoutPageParams lineRelayoutPageParams) {
        LineChunk lineChunk = new LineChunk();
        ArrayList<LineChunk> arrayList = new ArrayList<>();
        arrayList.add(lineChunk);
        // Without a data input and a current book, nothing is added and the returned chunk stays
        // empty.
        if (bookBuff.mDataInput != null && bookBuff.mDataInput.getCurBook() != null) {
            List<PreviewText> specialLines = bookBuff.getSpecialLines(QTextCopyRightPageLine.class.getName());
            // Unlike the other adders here, an empty registered list does not block insertion;
            // only a non-empty list does.
            if (specialLines != null && specialLines.size() > 0) {
                return arrayList;
            }
            PreviewText previewText = new QTextCopyRightPageLine("");
            previewText.copyPreviousLinePositionInfo(null);
            ArrayList<PreviewText> arrayList2 = new ArrayList<>();
            arrayList2.add(previewText);
            bookBuff.dynamicAddVisualPage(0, arrayList2);
            bookBuff.addSpecialLine(QTextCopyRightPageLine.class.getName(), previewText);
            lineChunk.addLine(previewText);
            // Insert index 0 matches the position given to dynamicAddVisualPage.
            lineChunk.setInsertLineIndex(0);
        }
        return arrayList;
    }

    @Override
    public boolean needAdd(IBookBuff bookBuff) {
        if (bookBuff.chapterIndex == 1) {
            return true;
        }
        if (bookBuff.chapterIndex == 0 && bookBuff.isFirstBuff()) {
            return true;
        }
        return false;
    }
}
