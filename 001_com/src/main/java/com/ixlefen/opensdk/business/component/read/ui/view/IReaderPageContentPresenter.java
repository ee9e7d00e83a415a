/*
 * Declares what a reader page content view must offer its callers: text size and bitmap-cache
 * control, screen refresh, chapter scrolling and scroll position, touch and single-tap handling,
 * background and forced-update flags, size queries, the pay-page operator view, and release.
 */
package com.ixlefen.opensdk.business.component.read.ui.view;

import android.view.MotionEvent;

import com.ixlefen.opensdk.business.component.read.ui.view.pay.PayPageOperatorView;
import com.ixlefen.opensdk.common.entity.open.OpenOnlineChapter;

public interface IReaderPageContentPresenter {
    void setTextSize(int position);

    void resetBitmapCache();

    void refreshScreen();

    void updateScrollData(int position, OpenOnlineChapter scrollChapter, boolean scrollUp, boolean showMenu);

    void scrollToChapter(int position, int offset);

    void release();

    int getCurrentChapterIndex();

    void setCurrentScrollPos(int chapterIndex, int offsetPage);

    boolean onTouchImageEvent(MotionEvent event);

    void setRunInBackground(boolean runInBackground);

    void setForceUpdate(boolean forceUpdate);

    int getWidth();

    int getHeight();

    PayPageOperatorView getPayPageOperatorView();

    boolean onFingerSingleTap(int x, int y);

}
