/*
 * Inserts an author vote line after a chapter's discussion line when the text after the author's
 * words carries a vote marker. getNotTextLineFlagAppear maps that marker to a vote line type.
 * addLineComponent then places a QTextAuthorVoteLine of that type after the first registered
 * QTextChapterCommentLine, registers it so later calls return early, and requests relayout from
 * one line above the comment line.
 */
package com.ixlefen.opensdk.business.component.read.core.kernel.textline.lineadd;

import android.text.TextPaint;

import com.ixlefen.opensdk.business.component.read.core.fileparse.IBookBuff;
import com.ixlefen.opensdk.business.component.read.core.kernel.textline.QTextAuthorVoteLine;
import com.ixlefen.opensdk.business.component.read.core.kernel.textline.QTextChapterCommentLine;
import com.ixlefen.opensdk.business.component.read.core.kernel.textline.QTextLineType;
import com.ixlefen.opensdk.business.component.read.core.kernel.textline.QTextOpenMonthLine;

import java.util.ArrayList;
import java.util.List;

import xa.PreviewText;

public class AuthorVoteLineAdder extends OnlineLineAdder {
    /**
     * Returns the first vote type found from startIndex onward, or 0 if none is found. The loop
     * stops once startNum is nonzero, and each i tests the three characters after it rather than
     * the character at i.
     */
    public static int getNotTextLineFlagAppear(StringBuilder sb, int startIndex) {
        int length = sb.length();
        int startNum = 0;
        for (int i = startIndex; i < length && startNum == 0; i++) {
            // This is true while i + 3 is inside the text, which keeps the three look-ahead reads
            // in bounds.
            boolean outOfPageSize = i + 3 < length;
            if (outOfPageSize) {
                char currChar = sb.charAt(i + 1);
                char nextChar = sb.charAt(i + 2);
                char nextNextChar = sb.charAt(i + 3);
                // three paragraph separators followed by ideographic spaces; the space count gives the line type
                if (currChar == '\u2029' && nextChar == '\u2029' && nextNextChar == '\u2029') {

                    // Counts the unbroken run of U+3000 characters that starts at i + 4.
                    int blankCharCount = 0;
                    for (int j = i + 3; j + 1 < sb.length(); j++) {
                        char currLineChar1 = sb.charAt(j + 1);
                        boolean isBlankChar = (currLineChar1 == '\u3000');
                        if (isBlankChar) {
                            blankCharCount++;
                            continue;
                        }
                        break;
                    }

                    // With no spaces, startNum stays 0 and scanning goes on. Otherwise two spaces
                    // give 100, three give 103, and one or four or more give 101.
                    if (blankCharCount != 0) {
                        // 推荐票
                        if (blankCharCount == 2) {
                            startNum = QTextLineType.TL_AUTHOR_VOTE_RECOMMEND;
                            continue;
                        } else if (blankCharCount == 3) {
                            startNum = QTextLineType.TL_AUTHOR_VOTE;
                            continue;
                        }
                        startNum = QTextLineType.TL_AUTHOR_VOTE_MONEY;
                    }
                }
            }
        }
        return startNum;
    }

    @Override
    public List<LineChunk> addLineComponent(IBookBuff bookBuff, TextPaint textPaint, int randomForScorll1, int pageHeight, int fontSize, LineRelayoutPageParams lineRelayoutPageParams) {
        List<LineChunk> lineChunkList = new ArrayList<>();
        LineChunk lineChunk = new LineChunk();
        lineChunkList.add(lineChunk);

        // Any registered vote-line list, even an empty one, ends the call with just the empty
        // chunk.
        List<PreviewText> specialLines = bookBuff.getSpecialLines(QTextAuthorVoteLine.class.getName());
        if (specialLines != null) {
            return lineChunkList;
        }

        List<PreviewText> allLines = bookBuff.getLines();
        allLines.size();
        List<PreviewText> commentTopSpecialLines = bookBuff.getSpecialLines(QTextChapterCommentLine.class.getName());

        QTextAuthorVoteLine tl_author_vote_line = null;
        int tlAuthorType = 0;
        // When the author's words are not available, tlAuthorType stays 0 and nothing is inserted.
        if (bookBuff.getAuthorWords().isAvailable()) {
            PreviewText endPreviewText = bookBuff.getAuthorWords().getEndLine();
            StringBuilder stringBuilder = new StringBuilder(bookBuff.mText);
            float[] endAunthoreWordRangePos = endPreviewText.getLineRangePos();
            // The first range-position value of the end line, truncated to int, becomes the scan
            // start in mText.
            int endAuntheordWordEndIndex = (int) endAunthoreWordRangePos[0];
            tlAuthorType = getNotTextLineFlagAppear(stringBuilder, endAuntheordWordEndIndex);
        }

        if (commentTopSpecialLines != null && commentTopSpecialLines.size() > 0) {
            PreviewText lastLine = commentTopSpecialLines.get(0);
            // If the anchor is missing from getLines(), indexOf gives -1, so the insert lands at 0
            // and the relayout start becomes -2. That value, and the -1 from an anchor at index 0,
            // are below the zero that BaseLineAdderCollection needs before it adjusts pages.
            int index = bookBuff.getLines().indexOf(commentTopSpecialLines.get(0));
            if (tlAuthorType != 0) {
                tl_author_vote_line = new QTextAuthorVoteLine("");
                tl_author_vote_line.setLineType(tlAuthorType);
                tl_author_vote_line.setLineRangePos(lastLine.getLineRangePos());
                // For example, a comment line at 40 gives a relayout start of 39, and the vote
                // line goes to 41 in both the buffer and the chunk.
                lineRelayoutPageParams.setMinRelayoutStartLineIndex(index - 1);
                lineRelayoutPageParams.setNeedReAdjustPage(true);
                bookBuff.addLine(index + 1, tl_author_vote_line);
                bookBuff.addSpecialLine(QTextAuthorVoteLine.class.getName(), tl_author_vote_line);
                int insertIndex = index + 1;
                lineChunk.setInsertLineIndex(insertIndex);
                lineChunk.addLine(tl_author_vote_line);
            }
        } else {
            List<PreviewText> openMonthTopSpecialLines = bookBuff.getSpecialLines(QTextOpenMonthLine.class.getName());
            if (openMonthTopSpecialLines != null && openMonthTopSpecialLines.size() > 0) {
                allLines.indexOf(openMonthTopSpecialLines.get(0));
            }
        }
        return lineChunkList;
    }

}
