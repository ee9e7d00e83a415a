/*
 * Process-wide static extra paddings for the reader page on notched and full-screen devices. The
 * setImmerseBackground* methods in ImmerseModeService write these values, and the most recent
 * write wins for every reader. All four start at 0 until those methods run.
 */
package com.ixlefen.opensdk.business.component.read.ui.immerse;

/**
 * 无边框参数
 */

public class ReaderPageBezelLessParams {

    public static int extraPaddingLeft = 0;
    public static int extraPaddingRight = 0;
    public static int extraPaddingTop = 0;
    public static int extraPaddingBottom = 0;

    public static int getExtraPaddingBottom() {
        return extraPaddingBottom;
    }

    public static int getExtraPaddingLeft() {
        return extraPaddingLeft;
    }

    public static int getExtraPaddingRight() {
        return extraPaddingRight;
    }

    public static int getExtraPaddingTop() {
        return extraPaddingTop;
    }

    public static void setExtraPaddingBottom(int extraPaddingBottom) {
        ReaderPageBezelLessParams.extraPaddingBottom = extraPaddingBottom;
    }

    public static void setExtraPaddingLeft(int extraPaddingLeft) {
        ReaderPageBezelLessParams.extraPaddingLeft = extraPaddingLeft;
    }

    public static void setExtraPaddingRight(int extraPaddingRight) {
        ReaderPageBezelLessParams.extraPaddingRight = extraPaddingRight;
    }

    public static void setExtraPaddingTop(int extraPaddingTop) {
        ReaderPageBezelLessParams.extraPaddingTop = extraPaddingTop;
    }
}
