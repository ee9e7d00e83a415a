/*
 * Hosts the battery footer view and drives its clock. init binds the child battery view to the
 * book, colours it, picks a 12- or 24-hour pattern from the system setting and starts a ticker.
 * Each tick formats the current time, pushes the time and percent text into the child, then
 * reposts itself on the supplied Handler for the next whole minute. The Handler must be set before
 * init, or else the first tick runs but is never rescheduled. timerStop halts the loop and clears
 * the calendar, which init recreates.
 */
package com.ixlefen.opensdk.business.component.read.ui.view.scroll.footer;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.business.component.read.core.utils.ReadCommonUtil;

import java.util.Calendar;

import n8.ReadBookCore;

public class PageFooterLayout extends RelativeLayout {

    public static final String m24 = "k:mm";
    public static final String m12 = "h:mm aa";

    /**
     * One minute in milliseconds.
     */
    public static final int timeUnit = 60000;

    public static final int PAGE_FOOTER_ONLY_PERCENT = 1;
    public static final int PAGE_FOOTER_ALL = 2;
    public static final int PAGE_FOOTER_ONLY_PAGE = 3;

    public Handler mHandler;
    public Calendar mCalendar;
    public String mFormat;
    public Runnable mTicker;
    public boolean mTickerStopped;
    public Calendar mTempCalendar;
    public PageFooterBatterView mPageFooterBatterView;
    public Double mPercent = 0.0;
    public String mFootInfo = "";

    public PageFooterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PageFooterLayout(Context context) {
        super(context);
    }

    private boolean get24HourMode() {
        return android.text.format.DateFormat.is24HourFormat(getContext());
    }

    /**
     * Converts the next wall-clock minute boundary into the uptime base that postAtTime uses. For
     * example, at 10:15:42.300 the calendar gives 10:16:00.000, which is 17,700 ms away, so the
     * result is now + 17,700. If the calculation throws or gives no future time, it falls back to
     * now + one minute.
     */
    private long getNext(long now) {
        long next = now + timeUnit;
        try {
            long snow = System.currentTimeMillis();
            mTempCalendar.setTimeInMillis(snow + timeUnit);
            mTempCalendar.set(Calendar.SECOND, 0);
            mTempCalendar.set(Calendar.MILLISECOND, 0);
            long nextSnow = mTempCalendar.getTimeInMillis();
            if (nextSnow > snow) {
                next = nextSnow - snow + now;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return next;
    }

    public void batterChanged(int level, int scale) {
        // Turns level/scale into a percent with integer division, e.g. 45 of 50 gives 90; a scale
        // of 0 throws ArithmeticException.
        mPageFooterBatterView.setValue((level * 100) / scale);
    }

    public void formatShowText() {
        long now = System.currentTimeMillis();
        mCalendar.setTimeInMillis(now);
        refresh();
    }

    private void setAllColor(int color) {
        if (mPageFooterBatterView != null) {
            mPageFooterBatterView.setColor(color);
            mPageFooterBatterView.postInvalidate();
        }
    }

    public void init(ReadBookCore bookCore) {
        mPageFooterBatterView = findViewById(R.id.batter_view);
        mPageFooterBatterView.init(bookCore);
        // setColor here creates the child's paints, which its onDraw needs.
        setAllColor(getResources().getColor(R.color.color_neutral_400));

        if (mCalendar == null) {
            mCalendar = Calendar.getInstance();
        }
        if (mTempCalendar == null) {
            mTempCalendar = Calendar.getInstance();
        }
        setFormat();
        // The first tick runs at once, so mCalendar and mFormat must be set before this.
        timerStart();
    }

    private void setFormat() {
        if (get24HourMode()) {
            mFormat = m24;
        } else {
            mFormat = m12;
        }
    }

    public void refresh() {
        try {
            CharSequence charSequence = android.text.format.DateFormat.format(mFormat, mCalendar);
            mPageFooterBatterView.setTime(charSequence);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // mFootInfo defaults to empty, so the text starts with a space.
        mPageFooterBatterView.setPercent(mFootInfo + " " + ReadCommonUtil.getPercentStr(mPercent));
        mPageFooterBatterView.postInvalidate();
    }

    public void timerStart() {
        mTickerStopped = false;
        mTicker = new Runnable() {
            @Override
            public void run() {
                // A tick that was already queued before timerStop returns here without posting
                // itself again.
                if (mTickerStopped) {
                    return;
                }
                formatShowText();
                invalidate();
                if (mHandler != null) {
                    mHandler.postAtTime(mTicker, getNext(SystemClock.uptimeMillis()));
                }
            }
        };
        mTicker.run();
    }

    public void timerStop() {
        mTickerStopped = true;
        if (mHandler != null && mTicker != null) {
            mHandler.removeCallbacks(mTicker);
            // This removes every callback and message on the shared handler, not only the ticker.
            mHandler.removeCallbacksAndMessages(null);
        }
        // init recreates the calendar because of its null check.
        mCalendar = null;
        mTicker = null;
    }

    public void refreshFooter(int chapterIndex) {
        mPageFooterBatterView.refreshRealPage(chapterIndex);
        refresh();
    }

    public void setType(int type) {
        mPageFooterBatterView.setType(type);
    }

    public void setHandler(Handler handler) {
        mHandler = handler;
    }

    public void setPercent(Double curPercent) {
        mPercent = curPercent;
    }
}
