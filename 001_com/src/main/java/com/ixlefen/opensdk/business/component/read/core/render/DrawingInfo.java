/*
 * Mutable holder for a horizontal drawing offset that a renderer fills in while drawing a page.
 */
package com.ixlefen.opensdk.business.component.read.core.render;

/**
 * 用于存放绘制过程中需要返回的信息。
 *
 */
public class DrawingInfo {

    public int mOffsetX;

    public int getOffsetX() {
        return mOffsetX;
    }

    public void setOffsetX(int offsetX) {
        mOffsetX = offsetX;
    }
}
