package com.ixlefen.opensdk.ui.base.web;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 书城网页：可让网页自己处理横向滑动
 */
public class DWebView extends FixedWebView {

    public boolean mScrollHorizontalCompat;

    public DWebView(Context context) {
        super(context);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** true: the parent (a pager) does not take horizontal drags away from the page. */
    public void setScrollHorizontalCompat(boolean compat) {
        mScrollHorizontalCompat = compat;
    }

    /** Runs a script in the page on the UI thread, ignoring its result. */
    public void evaluateJavascript(final String script) {
        post(() -> evaluateJavascript(script, null));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mScrollHorizontalCompat && ev.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(ev);
    }
}
