/*
 * A ViewPager whose touch interception is delegated to an optional ShouldIntercept callback. With
 * no callback it behaves as a plain ViewPager. With one, it asks the callback on every intercept
 * check and reports each finished or cancelled gesture through onTouchUp.
 */
package com.ixlefen.opensdk.ui.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class WebAdViewPager extends ViewPager {
    public ShouldIntercept mShouldIntercept;

    public WebAdViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebAdViewPager(Context ctx) {
        super(ctx);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(mShouldIntercept == null) {
            return super.onInterceptTouchEvent(ev);
        }
        // The callback is queried before onTouchUp, so the decision for an up event reflects the
        // state before that notification.
        boolean intercept = mShouldIntercept.shouldIntercept();
        int action = ev.getAction();
        // Masking strips the pointer-index bits so the action can be compared with the plain
        // constants.
        action = action & MotionEvent.ACTION_MASK;
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            mShouldIntercept.onTouchUp();
        }
        if (!intercept) {
            return false;
        }
        // Exceptions from ViewPager's own intercept logic are printed and treated as no
        // interception.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void setShouldIntercept(ShouldIntercept shouldIntercept) {
        mShouldIntercept = shouldIntercept;
    }

    public interface ShouldIntercept {
        boolean shouldIntercept();

        void onTouchUp();
    }

}
