/*
 * Builds the page view for ReaderPageSwitcherLayout, choosing its class from the animation mode in
 * the reader config each time makeView runs. Modes 1 and 2 get padded content views, mode 3 a
 * scroll view that also receives the book id, and any other mode yields null.
 */
package com.ixlefen.opensdk.business.component.read.ui.view;

import android.content.Context;
import android.view.View;

import com.ixlefen.opensdk.business.component.read.ui.view.opengl.ReaderPageGLContentView;
import com.ixlefen.opensdk.business.component.read.ui.view.scroll.ReaderPageScrollContentView;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.core.AppConstants;

public class ReaderViewFactory implements ReaderPageSwitcherLayout.ViewFactory {
    public Context mContext;
    public String bookId;

    /**
     * Base inset that is added to FootAd to form the left, top and right padding in modes 1 and 2.
     */
    public static final int PADDING_BOND = 14;

    public ReaderViewFactory(Context context, String bookId) {
        this.mContext = context;
        this.bookId = bookId;
    }

    @Override
    public View makeView(ReaderPageSwitcherLayout switcherLayout) {
        ReaderPageContentView contentView = null;
        // With FootAd at 10, for instance, the inset is 24 on three sides, while the bottom uses
        // FootBottom alone.
        final int padding = PADDING_BOND + AppConstants.UIConstants.FootAd;
        switch (Config.ReaderConfig.getAnimMode(mContext)) {
            case 1:
                contentView = new ReaderPageContentView(mContext, switcherLayout);
                contentView.setPadding(padding, padding, padding, AppConstants.UIConstants.FootBottom);
                return contentView;
            case 2:
                ReaderPageGLContentView mView = new ReaderPageGLContentView(mContext, switcherLayout);
                mView.setPadding(padding, padding, padding, AppConstants.UIConstants.FootBottom);
                return mView;
            case 3:
                ReaderPageScrollContentView scrollContentView = new ReaderPageScrollContentView(mContext, bookId, switcherLayout);
                // The scroll view gets no padding on any side.
                scrollContentView.setPadding(0, 0, 0, 0);
                return scrollContentView;
            // Callers must cope with a null view when the mode is not 1, 2 or 3.
            default:
                return null;
        }
    }
}
