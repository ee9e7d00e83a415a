/*
 * Measures characters, wraps text to a width, and sums a view's offsets up to an ancestor. Any
 * char above 255, except the curly quotes and the ellipsis, is treated as one wide glyph measured
 * from a sample ideograph. getWidthChar caches that width in a static field, and resetCharWidth
 * clears the cache; textWarp uses the uncached variant.
 */
package com.ixlefen.opensdk.common.core.utils;

import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ViewUtil {

    /**
     * A value of 0 or below means the width has not been measured yet. A different paint keeps
     * using the old width until the cache is reset.
     */
    public static float chineseCharWidth;

    /**
     * Adds each level's left and top while climbing the parents. When the next parent equals
     * parent, pos[0..1] receive the sum and the walk stops. If parent is non-null but never
     * reached, pos[0..1] are not written. With four or more slots, pos[2..3] hold the measured
     * size of the last view visited. An array shorter than 2 is ignored.
     */
    public static void getChildPos(View view, View parent, int[] pos) {
        if (pos == null || pos.length < 2) {
            return;
        }
        int posX = 0;
        int posY = 0;
        while (view.getParent() != null) {
            posX += view.getLeft();
            posY += view.getTop();
            try {
                if (view.getParent() == parent) {
                    pos[0] = posX;
                    pos[1] = posY;
                    if (pos.length >= 4) {
                        pos[2] = view.getMeasuredWidth();
                        pos[3] = view.getMeasuredHeight();
                    }
                    break;
                }
                view = ((View) view.getParent());
                if (pos.length >= 4) {
                    pos[2] = view.getMeasuredWidth();
                    pos[3] = view.getMeasuredHeight();
                }
            } catch (ClassCastException e) {
                e.printStackTrace();
                break;
            }
        }
        if (parent == null) {
            pos[0] = posX;
            pos[1] = posY;
        }
    }

    public static float getWidthChar(char c, TextPaint textPaint) {
        if (c > 255 && c != '“' && c != '”' && c != '‘' && c != '’' && c != '…') {
            if (chineseCharWidth <= 0) {
                chineseCharWidth = textPaint.measureText("中");
            }
            return chineseCharWidth;
        }
        return textPaint.measureText(new char[]{c}, 0, 1);
    }

    /**
     * Classifies chars like getWidthChar but measures the sample glyph on each call and leaves the
     * cache untouched.
     */
    public static float getWidthCharWithoutBufferedValue(char c, TextPaint textPaint) {
        if (c > 255 && c != '“' && c != '”' && c != '‘' && c != '’' && c != '…') {
            return textPaint.measureText("中");
        }
        return textPaint.measureText(new char[]{c}, 0, 1);
    }

    public static void resetCharWidth() {
        chineseCharWidth = -1.0f;
    }

    /**
     * Each '\n' ends a line and is dropped. If a printable ASCII char overflows the width, the
     * scan steps back over the ASCII run to break after the last space or non-ASCII char. If the
     * run reaches back to the line start, the break falls at the overflowing char. Null or empty
     * text gives an empty list.
     */
    public static List<char[]> textWarp(String text, TextPaint textPaint, float width) {
        List<char[]> list = new ArrayList<>(5);
        if (TextUtils.isEmpty(text)) {
            return list;
        }
        char[] chars = text.toCharArray();
        int length = chars.length;
        int cur = 0;
        int start = 0;
        float tempWidth = 0.0f;
        while (cur < length) {
            if (chars[cur] == '\n') {
                char[] temp = new char[cur - start];
                System.arraycopy(chars, start, temp, 0, temp.length);
                list.add(temp);
                tempWidth = 0;
                start = cur + 1;
                cur++;
                continue;
            } else {
                tempWidth += ViewUtil.getWidthCharWithoutBufferedValue(chars[cur], textPaint);
                if (tempWidth > width) {
                    char c = chars[cur];
                    if (c > ' ' && c < 127) {
                        //英文，数字，回退查找空格，英文或数字
                        int end = cur - 1;
                        while (end > start) {
                            if (chars[end] > ' ' && chars[end] < 127) {
                                end--;
                            } else {
                                cur = end + 1;
                                break;
                            }
                        }
                    }
                }
                // Start takes cur, and cur-- cancels the cur++ below. The next line's first char
                // is therefore measured again from a width of zero.
                if (tempWidth > width && cur < length - 1 && cur > start) {
                    char[] temp = new char[cur - start];
                    System.arraycopy(chars, start, temp, 0, temp.length);
                    list.add(temp);
                    tempWidth = 0;
                    start = cur--;
                } else {
                    if (cur == length - 1) {
                        char[] temp = new char[cur - start + 1];
                        System.arraycopy(chars, start, temp, 0, temp.length);
                        list.add(temp);
                        tempWidth = 0;
                        start = ++cur;
                    }
                }
                cur++;
            }
        }
        return list;
    }
}
