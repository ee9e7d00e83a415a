/*
 * Turns pages with no motion: draw puts the current page bitmap at aniX and aniY, and this class
 * only ever sets those to zero. setArea records the touch start and clears the target page.
 * getPageToScrollTo then picks the target from the horizontal direction, or startAutoScrolling
 * picks it from the touch area if it is still unset. startAutoScrolling ends at once through
 * terminate.
 */
package com.ixlefen.opensdk.business.component.read.core.turnpage.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.qq.reader.readengine.kernel.PageIndex;
import com.ixlefen.opensdk.business.component.read.core.event.TouchAreaUtil;
import com.ixlefen.opensdk.business.component.read.core.render.PageCache;

import n8.ReadBookCore;

public class NoneAnimationProvider extends AnimationProvider {

	public Paint mPaint;

	public NoneAnimationProvider(PageCache pageCache, Context context, AnimationListener listener) {
        super(pageCache, context, listener);
        mPaint = new Paint();
        pageCache.getReaderPageContext().setBackgroundType(0);
		aniX = aniY = 0;
	}

	@Override
	public boolean doStep() {
		aniX = aniY = 0;
		return true;
	}

	@Override
	public boolean inAnimating() {
		return false;
	}

	@Override
	public boolean inDraging() {
		return false;
	}

	@Override
	public PageIndex getPageToScrollTo(float x, float y) {
		// Compares x with the start from setArea: with start 100, x 150 gives previous, x 50 gives
		// next, and x 100 stays current.
		mToIndex = PageIndex.current;
		if (x > aniStartPos.x) {
			mToIndex = PageIndex.previous;
		} else if (x < aniStartPos.x) {
			mToIndex = PageIndex.next;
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
		canvas.drawBitmap(mPageCache.getBitmap(PageIndex.current), aniX, aniY,
				mPaint);
		return true;
	}

	@Override
	public boolean scrollTo(int x, int y) {
		aniX = 0;
		aniY = 0;

		return true;
	}

	@Override
	public void setArea(float x, float y) {
		aniStartPos.set((int) x, (int) y);
		aniX = aniY = 0;
		// A null target makes startAutoScrolling choose the page from the touch area instead.
		mToIndex = null;

	}

	@Override
	public void startAutoScrolling(int endX, int endY,
			int distanceConsumedBeforeBreak, int velocity, Mode newMode, int duration) {
		if (mListener != null) {
			mListener.autoAnimBegin();
		}

		if (null == mToIndex) {
			// Area 0 maps to next and area 1 maps to previous.
			int touchArea = TouchAreaUtil.inWhichArea(aniStartPos.x,	aniStartPos.y, contentWidth, contentHeight);
			switch (touchArea) {
			case 0:
				mToIndex = PageIndex.next;
				break;
			case 1:
				mToIndex = PageIndex.previous;
				break;
			}
		}

		switch (mToIndex) {
		case previous:
			mPageCache.getBitmap(PageIndex.previous);
			break;
		case next:
			mPageCache.getBitmap(PageIndex.next);
			break;
		}

		// No animation runs, so autoAnimEnd fires right after autoAnimBegin.
		terminate();

		// In ForceScrolling mode both neighbouring pages are cleared from the cache after the
		// turn.
		if (newMode == Mode.ForceScrolling) {
			mPageCache.clear(PageIndex.previous);
			mPageCache.clear(PageIndex.next);
		}
	}

	@Override
	public void terminate() {
		super.terminate();
		if (mListener != null) {
			mListener.autoAnimEnd();
		}
	}
}
