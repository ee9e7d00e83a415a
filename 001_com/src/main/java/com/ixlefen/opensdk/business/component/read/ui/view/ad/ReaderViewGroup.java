/*
 * RelativeLayout in the reader that holds a reference to the page switcher, a stored ad y position
 * and a click distance of 3dp converted to pixels. Touch interception and handling both defer to
 * RelativeLayout.
 */
package com.ixlefen.opensdk.business.component.read.ui.view.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.ixlefen.opensdk.business.component.read.ui.view.ReaderPageSwitcherLayout;
import com.ixlefen.opensdk.common.core.utils.UIUtil;

public class ReaderViewGroup extends RelativeLayout {
    public static final String TAG = "ReaderViewGroup";
    public ReaderPageSwitcherLayout readerPageSwitcher;
    public float downXDispatch, downYDispatch;
    public int clickDistance;
    /**
     * Stays -1 until setY is called.
     */
    public int y = -1;

    public int getAdY() {
        return y;
    }

    /**
     * This overload takes an int, so it does not override View.setY(float); it only stores the
     * value that getAdY returns and leaves the view's position alone.
     */
    public void setY(int y) {
        this.y = y;
    }

    public ReaderViewGroup(Context context) {
        super(context);
        init();
    }

    public ReaderViewGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReaderViewGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Converted from dp once, at construction, so the distance scales with screen density.
        clickDistance = UIUtil.dip2px(3);
    }

    public void setSwitcherListener(ReaderPageSwitcherLayout readerPageSwitcher) {
        this.readerPageSwitcher = readerPageSwitcher;
    }

    private boolean hackHuaWeiVideoAdNetworkTips(MotionEvent ev) {

        return false;

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        hackHuaWeiVideoAdNetworkTips(ev);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }
}
