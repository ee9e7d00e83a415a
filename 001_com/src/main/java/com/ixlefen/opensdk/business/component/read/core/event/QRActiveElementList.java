/*
 * Keeps the active elements of one page and routes drawing and touches to them. The first event of
 * a gesture goes to the first element whose rectangle holds the point and which accepts it. That
 * element becomes the current target and receives later events of the gesture directly until it
 * declines one or the gesture ends. The add, remove and clear calls change which elements take
 * part in the next hit test.
 */
package com.ixlefen.opensdk.business.component.read.core.event;

import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public class QRActiveElementList {
    public List<QRActiveElement> mElementsList = new ArrayList<QRActiveElement>();
    /**
     * Null whenever no gesture is being tracked; set only when an element accepts an event during
     * hit-testing.
     */
    public QRActiveElement mCurrentTouchElement = null;// 当前接收触摸事件的元素

    public void add(QRActiveElement e) {
        mElementsList.add(e);
    }

    public void clear() {
        mElementsList.clear();
    }

    public boolean contains(int x, int y) {
        for (QRActiveElement action : mElementsList) {
            if (null != action && action.contains(x, y)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Draws in list order, so later elements paint over earlier ones where they overlap.
     */
    public void drawAll(Canvas canvas) {
        for (QRActiveElement action : mElementsList) {
            action.draw(canvas);
        }
    }

    public boolean onTouchEvent(MotionEvent ev) {
        if (null == mCurrentTouchElement) {
            // The hit test uses the event coordinates truncated to int. When rectangles overlap,
            // the earliest element in the list that accepts wins; one that is hit but declines is
            // passed over.
            for (QRActiveElement action : mElementsList) {
                if (action != null && action.contains((int) ev.getX(), (int) ev.getY())) {
                    if (action.onTouchEvent(ev)) {
                        mCurrentTouchElement = action;
                        return true;
                    }
                }
            }
        } else {
            if (mCurrentTouchElement.onTouchEvent(ev)) {
                if (ev.getAction() == MotionEvent.ACTION_UP
                        || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                    // An accepted up or cancel ends the gesture, so the next down is hit-tested
                    // again.
                    mCurrentTouchElement = null;
                    return true;
                }
            } else {
                // If the target declines an event, it is dropped and the event is reported as not
                // handled.
                mCurrentTouchElement = null;
                return false;
            }
        }
        mCurrentTouchElement = null;
        return false;
    }

    /**
     * Removing the current touch target does not clear mCurrentTouchElement; it still gets events
     * until its gesture ends.
     */
    public void remove(QRActiveElement action) {
        mElementsList.remove(action);
    }
}
