package com.ixlefen.opensdk.business.component.read.core.turnpage.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;

import com.ixlefen.opensdk.business.component.read.core.render.PageCache;
import com.qq.reader.readengine.kernel.PageIndex;

import n8.ReadBookCore;

/**
 * Animates a page turn over the page cache's bitmaps: a drag from aniStartPos, then an automatic
 * run to the end, after which the book core turns to the page in mToIndex. The listener hears when
 * a drag or run begins and ends.
 */
public abstract class AnimationProvider {

    /** How a run goes on after the finger lifts. */
    public enum Mode {
        NoScrolling, ManualScrolling, AutoScrollingForward, AutoScrollingBackward, ForceScrolling, CLAMP, REPEAT
    }

    public enum AnimState {
        READY, DRAGGING, ANIMATING, ANIMATE_END
    }

    public enum Direction {
        leftToRight, rightToLeft, up, down
    }

    /** Where on the page a drag began. */
    public enum TouchArea {
        None, leftTop, leftCenter, leftBottom, rightTop, rightCenter, rightBottom
    }

    public interface AnimationListener {
        void autoAnimBegin();

        void autoAnimEnd();

        void dragBegin();
    }

    public final PageCache mPageCache;
    public final Context mContext;
    public final AnimationListener mListener;
    /** The page's background colour behind a curl, shared by all providers; taken from the background picture while it holds the default. */
    public static int bgColor = -15584170;

    public Point aniStartPos = new Point();
    public Point aniStopPos = new Point();
    public int aniX;
    public int aniY;
    public int contentWidth;
    public int contentHeight;
    public PageIndex mToIndex;
    public AnimState mState = AnimState.READY;
    public Mode mMode = Mode.NoScrolling;
    public Direction mDirection = Direction.rightToLeft;

    public AnimationProvider(PageCache pageCache, Context context, AnimationListener listener) {
        mPageCache = pageCache;
        mContext = context;
        mListener = listener;
    }

    /** The width at the right (left) edge of the page that the turn leaves out, e.g. a side bar's. */
    public int getRightEdgeWidth() {
        return 0;
    }

    public int getLeftEdgeWidth() {
        return 0;
    }

    public void setSize(int width, int height) {
        contentWidth = width;
        contentHeight = height;
    }

    /** The page's background colour, drawn behind a page in motion. */
    public void setColor(int color) {
        bgColor = color;
    }

    public void setToIndex(PageIndex index) {
        mToIndex = index;
    }

    /** A run is going on by itself, after the finger lifted. */
    public boolean inProgress() {
        return mState == AnimState.ANIMATING;
    }

    /** Ends the run: the pages stand still again. */
    public void terminate() {
        mMode = Mode.NoScrolling;
        mState = AnimState.READY;
    }

    /** Advances the run one frame; false once it has ended. */
    public abstract boolean doStep();

    public abstract boolean inAnimating();

    public abstract boolean inDraging();

    public abstract PageIndex getPageToScrollTo(float x, float y);

    public abstract int lastPage(ReadBookCore readBookCore);

    public abstract int nextPage(ReadBookCore readBookCore);

    public abstract boolean draw(Canvas canvas);

    public abstract boolean scrollTo(int x, int y);

    public abstract void setArea(float x, float y);

    public abstract void startAutoScrolling(int endX, int endY, int distanceConsumedBeforeBreak, int velocity,
            Mode newMode, int duration);
}
