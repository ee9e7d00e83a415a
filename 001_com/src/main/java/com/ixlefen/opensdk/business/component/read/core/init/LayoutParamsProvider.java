/*
 * Supplies page size and padding to the reading engine. Screen size comes from app constants. Base
 * paddings are copied from PagePaintContext into static fields when an instance is built. Each
 * side then adds the extra padding from ReaderPageBezelLessParams. When mOldTextSize holds a text
 * width, the next left or right padding call works out a centring offset. getOffset resets
 * mOldTextSize to -1, so only that first call recomputes, and mPaddingAdd keeps the offset for
 * every later call on both sides.
 */
package com.ixlefen.opensdk.business.component.read.core.init;

import com.ixlefen.opensdk.business.component.read.core.render.PagePaintContext;
import com.ixlefen.opensdk.business.component.read.ui.immerse.ReaderPageBezelLessParams;
import com.ixlefen.opensdk.common.core.AppConstants;

import engineprovider.PageLayoutParams;

public class LayoutParamsProvider implements PageLayoutParams {
    /**
     * -1 means no pending recompute; any other value is read once by getOffset as the width of one
     * character.
     */
    public float mOldTextSize = -1;
    /**
     * 调整后的左padding和右padding
     */
    public int mPaddingAdd;
    /**
     * 默认的左padding
     */
    public static int PADDING_LEFT_MIN_SIZE;
    /**
     * 默认的右padding
     */
    public static int PADDING_RIGHT_MIN_SIZE;
    public static int PADDING_TOP;
    public static int PADDING_BOTTOM;

    public LayoutParamsProvider() {
        // These fields are static, so building any instance overwrites the base paddings seen by
        // all instances.
        PADDING_LEFT_MIN_SIZE = PagePaintContext.getPaddingLeft();
        PADDING_RIGHT_MIN_SIZE = PagePaintContext.getPaddingRight();
        PADDING_TOP = PagePaintContext.getPaddingTop();
        PADDING_BOTTOM = PagePaintContext.getPaddingBottom();
    }

    @Override
    public int getScreenWidth() {
        return AppConstants.UIConstants.ScreenWidth;
    }

    @Override
    public int getScreenHeight() {
        return AppConstants.UIConstants.ScreenHeight;
    }

    @Override
    public int getPaddingLeft() {
        if(-1 != mOldTextSize){
            mPaddingAdd = getOffset();
        }
        return PADDING_LEFT_MIN_SIZE + ReaderPageBezelLessParams.getExtraPaddingLeft() + mPaddingAdd;
    }

    @Override
    public int getPaddingRight() {
        if(-1 != mOldTextSize){
            mPaddingAdd = getOffset();
        }
        return PADDING_RIGHT_MIN_SIZE + ReaderPageBezelLessParams.getExtraPaddingRight() + mPaddingAdd;
    }

    @Override
    public int getPaddingTop() {
        return PADDING_TOP + ReaderPageBezelLessParams.getExtraPaddingTop();
    }

    @Override
    public int getPaddingBottom() {
        return PADDING_BOTTOM + ReaderPageBezelLessParams.getExtraPaddingBottom();
    }

    /**
     * 获得padding的偏移量，屏幕宽度固定的字号设置正确
     */
    private int getOffset() {
        float availableWidth = getScreenWidth() - PADDING_RIGHT_MIN_SIZE - PADDING_LEFT_MIN_SIZE;
        float wordWidth = mOldTextSize;
        mOldTextSize = -1;
        // Counts how many whole characters fit and splits the leftover width between the two
        // sides, e.g. width 1000 and size 48 give 20 characters, 40 left over, offset 20.
        int hasedWord = (int) (availableWidth / wordWidth);
        return (int) (availableWidth - hasedWord * wordWidth) / 2;
    }
}
