/*
 * Wraps the inflated PageFooterLayout in a frame at full width and a fixed 40dp height. It
 * forwards book setup, chapter refresh, battery updates and release to that layout, and checks for
 * a missing layout before each call.
 */
package com.ixlefen.opensdk.business.component.read.ui.view.scroll.footer;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlefen.opensdk.business.component.read.R;
import com.ixlefen.opensdk.common.core.utils.UIUtil;

import n8.ReadBookCore;

public class ReaderPageScrollFooterView extends FrameLayout {

    public PageFooterLayout pageFooterLayout;

    public ReaderPageScrollFooterView(@NonNull Context context) {
        super(context);
        init();
    }

    public ReaderPageScrollFooterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReaderPageScrollFooterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The layout is inflated without a parent, so its layout params come from the addView call
        // below.
        pageFooterLayout = (PageFooterLayout) LayoutInflater.from(getContext()).inflate(R.layout.reader_page_scroll_footer_layout, null);
        addView(pageFooterLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtil.dip2px(40.0F)));
    }

    public void refreshFooter(int chapterIndex) {
        if (null != pageFooterLayout) {
            pageFooterLayout.refreshFooter(chapterIndex);
        }
    }

    public void setBookInfo(ReadBookCore readBookCore, Handler handler) {
        if (null != pageFooterLayout) {
            // The handler is set before init because init starts the ticker, and the ticker's
            // first run needs the handler to schedule itself again.
            pageFooterLayout.setHandler(handler);
            pageFooterLayout.init(readBookCore);
        }
    }

    public void batterChanged(int level, int scale) {
        if (null != pageFooterLayout) {
            pageFooterLayout.batterChanged(level, scale);
        }
    }

    /**
     * Stops the minute ticker so that no more ticks are posted to the handler.
     */
    public void release() {
        if (null != pageFooterLayout) {
            pageFooterLayout.timerStop();
        }
    }
}
