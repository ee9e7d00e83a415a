/*
 * Draws one drawable as a bar along the bottom edge of the view and slides it between tabs as the
 * pager scrolls. The navigator hands over the tabs' positions through onPositionDataProvide, which
 * stores them and places the bar under tab 0. Each onPageScrolled then moves left and right
 * between the current tab and the next one, using leftOf and widthOf for the chosen mode, and
 * onDraw only reads those two fields. No setter recomputes left or right, so the mode and
 * drawableWidth should be set before positions arrive.
 */
package com.jz.jzdj.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * The tabs' indicator: draws indicatorDrawable at the bottom under the selected tab and slides it
 * with the pager. mode 0 spans the tab, 1 its text, 2 (the tabs here) drawableWidth centred on the tab.
 */
public class CommonPagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    /**
     * One of the three MODE_ constants; leftOf and widthOf treat any other value like
     * MODE_MATCH_EDGE.
     */
    private int mode = MODE_MATCH_EDGE;
    private Drawable indicatorDrawable;
    /**
     * Zero or less makes onDraw give the bar the view's full height.
     */
    private float drawableHeight;
    /**
     * Read only in MODE_EXACTLY.
     */
    private float drawableWidth;
    private List<PositionData> positionDataList;
    /**
     * The bar's horizontal bounds in view pixels; onPageScrolled writes them and onDraw reads
     * them.
     */
    private float left;
    private float right;

    public CommonPagerIndicator(Context context) {
        super(context);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicatorDrawable == null || positionDataList == null || positionDataList.isEmpty()) {
            return;
        }
        // Both indices are clamped to the last tab, so on the last page next equals current and
        // the bar stays put: with 5 tabs, position 4 gives tab 4 for both.
        PositionData current = positionDataList.get(Math.min(position, positionDataList.size() - 1));
        PositionData next = positionDataList.get(Math.min(position + 1, positionDataList.size() - 1));
        float currentLeft = leftOf(current);
        float nextLeft = leftOf(next);
        // Linear interpolation: a current left of 0, a next left of 100 and an offset of 0.25 give
        // a left of 25. The width moves the same way, so the bar grows or shrinks between tabs of
        // different widths.
        left = currentLeft + (nextLeft - currentLeft) * positionOffset;
        right = left + widthOf(current) + (widthOf(next) - widthOf(current)) * positionOffset;
        invalidate();
    }

    private float leftOf(PositionData data) {
        if (mode == MODE_WRAP_CONTENT) return data.mContentLeft;
        // Centres the fixed width on the tab: a tab from 100 to 200 with a drawableWidth of 40
        // gives a left of 130.
        if (mode == MODE_EXACTLY) return data.mLeft + (data.width() - drawableWidth) / 2;
        return data.mLeft;
    }

    private float widthOf(PositionData data) {
        if (mode == MODE_WRAP_CONTENT) return data.contentWidth();
        if (mode == MODE_EXACTLY) return drawableWidth;
        return data.width();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positionDataList = dataList;
        // Places the bar under the first tab at once, before any scroll event.
        onPageScrolled(0, 0f, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indicatorDrawable == null) return;
        float height = drawableHeight > 0 ? drawableHeight : getHeight();
        // Bounds are cut to whole pixels and sit flush with the bottom edge.
        indicatorDrawable.setBounds((int) left, (int) (getHeight() - height), (int) right, getHeight());
        indicatorDrawable.draw(canvas);
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public Drawable getIndicatorDrawable() {
        return indicatorDrawable;
    }

    public void setIndicatorDrawable(Drawable indicatorDrawable) {
        this.indicatorDrawable = indicatorDrawable;
        invalidate();
    }

    public float getDrawableHeight() {
        return drawableHeight;
    }

    public void setDrawableHeight(float drawableHeight) {
        this.drawableHeight = drawableHeight;
    }

    public void setDrawableHeight(int drawableHeight) {
        this.drawableHeight = drawableHeight;
    }

    public float getDrawableWidth() {
        return drawableWidth;
    }

    public void setDrawableWidth(float drawableWidth) {
        this.drawableWidth = drawableWidth;
    }

    public void setDrawableWidth(int drawableWidth) {
        this.drawableWidth = drawableWidth;
    }
}
