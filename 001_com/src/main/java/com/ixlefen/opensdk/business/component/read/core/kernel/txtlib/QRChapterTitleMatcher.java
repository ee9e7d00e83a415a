/*
 * Decides whether a text line is a chapter heading. It searches the line for a numbered chapter
 * marker with one shared compiled pattern, then accepts the match only by where it sits in the
 * line and what separates it from the rest of the text.
 */
package com.ixlefen.opensdk.business.component.read.core.kernel.txtlib;

import layout.ChapterTitleMatcher;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QRChapterTitleMatcher implements ChapterTitleMatcher {
    /**
     * Shared by all instances and compiled by the first constructor that finds it null.
     */
    public static Pattern myPattern;
    /**
     * Matches a numeral of one to nine characters between a leading marker and a trailing unit
     * character, with up to six whitespace characters on each side.
     */
    public static final String regularExpressions = "第\\s{0,6}([一二三四五六七八九十零百千万壹两贰叁肆伍陆柒捌拾0-9１２３４５６７８９０]{1,9})\\s{0,6}[章节回卷篇]";

    public QRChapterTitleMatcher() {
        if (myPattern == null) {
            myPattern = Pattern.compile(regularExpressions);
        }
    }

    @Override
    public boolean isChapterTitle(String line) {
        boolean more_than_one_line = false;
        // Full-width spaces are removed before matching, so they never count as separators below.
        String line2 = line.replace("　", "");
        Matcher matcher = myPattern.matcher(line2);
        if (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            int title_len = line2.length();
            if (start == 0 && end == title_len) {
                return true;
            }
            // A match not covering the whole line must be separated by spaces or tabs
            if (start == 0 && end < title_len) {
                boolean body_oneline_judge;
                char c = line2.charAt(end);
                if (c == ' ' || c == '\t') {
                    body_oneline_judge = true;
                } else {
                    body_oneline_judge = false;
                }
                // A match at the start followed directly by text still counts when its last
                // character is '章'; any other unit there is rejected.
                if (!body_oneline_judge) {
                    if (line2.charAt(end - 1) == '章') {
                        more_than_one_line = true;
                    }
                    return more_than_one_line;
                }
                return body_oneline_judge;
            } else if (end == title_len) {
                char c = line2.charAt(start - 1);
                if (c == ' ' || c == '\t') {
                    return true;
                }
            } else if (end < title_len) {
                char c = line2.charAt(end);
                char head_c = line2.charAt(start - 1);
                if ((c == ' ' || c == '\t') && (head_c == ' ' || head_c == '\t')) {
                    return true;
                }
            }
        }
        return false;
    }
}
