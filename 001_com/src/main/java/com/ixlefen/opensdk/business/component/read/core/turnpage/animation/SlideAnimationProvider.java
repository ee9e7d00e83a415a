/*
 * Turns pages by sliding one page bitmap over another, driven by a Scroller. A touch starts with
 * setArea, which resets the offsets and the drag flag. Repeated scrollTo calls then move the page
 * with the finger in DRAGGING state. startAutoScrolling launches a scroll from the current offset
 * to fully shown or fully hidden, and doStep copies each scroller position into aniX and aniY
 * until terminate returns the state to READY. draw uses mToIndex and those offsets to layer the
 * two bitmaps and a shadow.
 */
package com.ixlefen.opensdk.business.component.read.core.turnpage.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import com.qq.reader.readengine.kernel.PageIndex;
import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.render.PageCache;
import com.ixlefen.opensdk.common.core.utils.UIUtil;

import n8.ReadBookCore;

public class SlideAnimationProvider extends AnimationProvider {

    public Scroller mScroller;
    /**
     * Extra gap of 8dp in pixels, added beyond the content width when a previous page starts
     * hidden at the left during a drag.
     */
    public int mOffset;
    public Drawable mShadow;
    /**
     * Set by the first scrollTo of a touch so later calls keep the same start x; setArea and
     * terminate clear it.
     */
    public boolean isDraged = false;

    public Paint mPaint;

    public SlideAnimationProvider(PageCache pageCache, Context context, AnimationListener listener) {
        super(pageCache, context, listener);
        mScroller = new Scroller(context, new LinearInterpolator());
        mShadow = context.getResources().getDrawable(R.drawable.pageshadow);
        mPaint = new Paint();
        pageCache.getReaderPageContext().setBackgroundType(0);
        mOffset = UIUtil.dip2px(8f);
    }

    @Override
    public boolean doStep() {
        // Returns true while the scroller still moves, after copying its position; once it stops,
        // terminate resets the state. False is also returned outside ANIMATING.
        if (mState == AnimState.ANIMATING) {
            if (mScroller.computeScrollOffset()) {
                aniX = mScroller.getCurrX();
                aniY = mScroller.getCurrY();
                return true;
            }
            terminate();
        }
        return false;
    }

    @Override
    public boolean inAnimating() {
        return mState == AnimState.ANIMATING;
    }

    @Override
    public boolean inDraging() {
        return mState == AnimState.DRAGGING;
    }

    @Override
    public PageIndex getPageToScrollTo(float x, float y) {
        if (x > aniStartPos.x) {
            this.setToIndex(PageIndex.previous);
        } else if (x < aniStartPos.x) {
            this.setToIndex(PageIndex.next);
        }
        return mToIndex;
    }

    @Override
    public int lastPage(ReadBookCore readBookCore) {
        mToIndex = PageIndex.previous;
        return readBookCore.lastPage();
    }

    @Override
    public int nextPage(ReadBookCore readBookCore) {
        mToIndex = PageIndex.next;
        return readBookCore.nextPage();
    }

    @Override
    public boolean draw(Canvas canvas) {
        if (inAnimating() || inDraging()) {
            // For previous, the current page stays still and the previous page slides over it from
            // the left; for next, the next page lies beneath while the current page slides off to
            // the left.
            if (mToIndex == PageIndex.previous) {
                canvas.drawBitmap(mPageCache.getBitmap(PageIndex.current, 1), 0, 0, mPaint);
                canvas.drawBitmap(mPageCache.getBitmap(PageIndex.previous), aniX, aniY, mPaint);
            } else if (mToIndex == PageIndex.next) {
                canvas.drawBitmap(mPageCache.getBitmap(PageIndex.next), 0, 0, mPaint);
                canvas.drawBitmap(mPageCache.getBitmap(PageIndex.current, 1), aniX, aniY, mPaint);
            }
            // A 40-pixel shadow follows the right edge of the moving page, starting at aniX plus
            // contentWidth.
            mShadow.setBounds((int) aniX + contentWidth, (int) aniY, (int) aniX + contentWidth + 40, contentHeight);
            mShadow.draw(canvas);
        } else
            canvas.drawBitmap(mPageCache.getBitmap(PageIndex.current), 0, 0, mPaint);
        return true;
    }

    @Override
    public boolean scrollTo(int x, int y) {

        // The first drag event becomes the start x, so the page moves by the finger's distance
        // from there rather than from the touch-down point.
        if (!isDraged) {
            aniStartPos.x = x;
        }

        // With contentWidth 1080 and mOffset 24, a previous drag from 200 to 500 gives aniX 300 -
        // 1104 = -804; a next drag from 500 to 200 gives -300. Any other target leaves aniX
        // unchanged.
        if (mToIndex == PageIndex.previous) {
            aniX = x - aniStartPos.x + (-contentWidth - mOffset);
        } else if (mToIndex == PageIndex.next) {
            aniX = x - aniStartPos.x;
        }
        aniY = 0;

        mState = AnimState.DRAGGING;
        isDraged = true;
        if (mListener != null) {
            mListener.dragBegin();
        }
        return true;
    }

    @Override
    public void setArea(float x, float y) {
        aniStartPos.set((int) x, (int) y);
        // Offsets go to -1 and the drag flag is cleared for the new touch.
        aniY = aniX = -1;
        isDraged = false;
    }

    @Override
    public void startAutoScrolling(int endX, int endY, int distanceConsumedBeforeBreak, int velocity, Mode newMode, int duration) {

        // The time base is duration minus 300 ms, but at least 300: a duration of 500 gives 300,
        // and 1000 gives 700.
        int realDist = Math.max(duration - 300, 300);
        // A running animation is ended first, which fires autoAnimEnd before the new
        // autoAnimBegin.
        if (mState == AnimState.ANIMATING) {
            terminate();
        }
        mState = AnimState.ANIMATING;
        mMode = newMode;
        int dx = 0;

        if (mToIndex == PageIndex.previous) {
            int sx = 0;
            if (isDraged) {
                sx = (int) aniX;
                // After a drag, backward sends the previous page back to -contentWidth and forward
                // brings it to 0; without a drag it slides the full width in from -contentWidth.
                if (mMode == Mode.AutoScrollingBackward) {
                    dx = -contentWidth - sx;
                } else {
                    dx = (int) (0 - aniX);
                }
            } else {
                sx = -contentWidth;
                dx = contentWidth;
            }

            // Time scales with the distance moved: realDist 700, contentWidth 1080 and dx -540
            // give 350 ms.
            mScroller.startScroll(sx, 0, dx, 0, (int) Math.abs((float) realDist / contentWidth * dx));
        } else if (mToIndex == PageIndex.next) {
            int sx = 0;
            if (isDraged) {
                sx = (int) aniX;
                // After a drag, backward returns the current page to 0 and forward moves it to
                // -contentWidth; without a drag it slides from 0 across the whole width.
                if (mMode == Mode.AutoScrollingBackward) {
                    dx = -sx;
                } else {
                    dx = (int) (-contentWidth - aniX);
                }
            } else {
                dx = -contentWidth;
            }

            mScroller.startScroll(sx, 0, dx, 0, (int) Math.abs((float) realDist / contentWidth * dx));
        }

        if (null != mListener) {
            mListener.autoAnimBegin();
        }
    }

    @Override
    public void terminate() {
        super.terminate();
        mState = AnimState.READY;
        aniY = aniX = -1;

        // abortAnimation stops the scroller; forceFinished runs as well if the scroller still
        // reports itself unfinished.
        mScroller.abortAnimation();
        if (!mScroller.isFinished()) {
            mScroller.forceFinished(true);
        }
        isDraged = false;
        if (null != mListener) {
            mListener.autoAnimEnd();
        }
    }

}
