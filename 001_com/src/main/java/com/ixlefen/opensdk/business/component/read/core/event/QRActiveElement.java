/*
 * Base for an interactive region drawn on a reader page. Each element keeps a rectangle that
 * serves as its hit area for contains. prepareDraw sets it up from its paragraph's text element
 * areas, draw paints it on a canvas, and onTouchEvent lets it claim touches. A list type routes
 * events to these elements by that rectangle.
 */
package com.ixlefen.opensdk.business.component.read.core.event;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;

import format.epub.view.ZLTextElementAreaArrayList;

import m8.ReaderInput;

public abstract class QRActiveElement {
    public Rect mDrawRect;

    public QRActiveElement(Rect rect) {
        this.mDrawRect = rect;
    }

    /**
     * Placeholder element: prepareDraw and onTouchEvent report false and draw paints nothing, so
     * it only carries a rectangle. Because it never accepts a touch, the element list never makes
     * it the current touch target.
     */
    public static final class TempAuthorHeader extends QRActiveElement {

        public TempAuthorHeader(Rect rect) {
            super(rect);
        }

        @Override
        public boolean prepareDraw(int paraIndex, ZLTextElementAreaArrayList areas, ReaderInput ri,
                                   float scale) {
            return false;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return false;
        }

        @Override
        public void draw(Canvas canvas) {
        }
    }

    /**
     * A null rectangle counts as no hit. Otherwise Rect.contains applies: the left and top edges
     * are inside, the right and bottom edges are outside, and an empty rectangle contains nothing.
     */
    public boolean contains(int x, int y) {
        if (mDrawRect != null) {
            return mDrawRect.contains(x, y);
        } else {
            return false;
        }
    }

    /**
     * Replaces the hit area; passing null makes contains always false.
     */
    public void setRect(Rect rect) {
        mDrawRect = rect;
    }

    /**
     * 根据所在的段落索引 和  在此段落内的像素区域 初始化（用于接收用户点击拦截操作）
     *
     * @param paraIndex 此对象所在的段落
     * @param areas     同一段落内的 ZLTextElementAreaArray
     * @param ri        paintContext
     * @param scale     缩放值
     * @return 初始化是否成功
     */
    public abstract boolean prepareDraw(int paraIndex, ZLTextElementAreaArrayList areas,
                                        ReaderInput ri, float scale);

    /**
     * 处理自身接收到的触摸事件
     *
     * @param ev 触摸事件
     * @return 是否拦截
     */
    public abstract boolean onTouchEvent(MotionEvent ev);

    public abstract void draw(Canvas canvas);

}
