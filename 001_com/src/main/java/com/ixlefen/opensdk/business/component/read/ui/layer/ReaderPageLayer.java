/*
 * Base class for an overlay view drawn over reader pages, deciding from each rebuilt page whether
 * that view should show. A rebuild scans the page lines for the first one whose type the subclass
 * supports, lets the subclass bind to it, and applies visibility unless a page-turn animation is
 * running. Visibility combines three flags: should-visible must be set, while special mode or
 * scroll mode each force it hidden. Animation begin hides the view, and animation end reapplies
 * visibility and sends a refresh deferred meanwhile. View changes requested off the main thread
 * are posted through the out handler.
 */
package com.ixlefen.opensdk.business.component.read.ui.layer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.ixlefen.opensdk.business.component.read.ui.view.ReaderPageSwitcherLayout;

import pagecallback.PageCallback;

import pagemodel.LineInfo;
import pagemodel.PageModel;
import xa.PreviewText;

/**
 * 页面绘制层
 */
public abstract class ReaderPageLayer implements ReaderPageAnimationObservers.ReaderPageLayerObserver, PageCallback,
        IReaderPageSettingCallback {

    /**
     * Overlay view, created by subclasses; each method here skips its view work while this is
     * null.
     */
    public View layerView;

    /**
     * 是否需要更新
     */
    public volatile boolean needInvalidate;
    /**
     * 是否处于翻页动画中
     */
    public volatile boolean mInAnimation;

    /**
     * 是否处于特殊模式
     */
    public boolean layerViewInSpecialMode;
    /**
     * 本页面是否应该显示
     */
    public boolean layerViewShouldVisible;

    /**
     * 本layer是否处于滚动状态
     */
    public boolean layerViewInScrollMode;

    public Context context;
    /**
     * Posts view changes made off the main thread and receives refresh message 1249, so it must be
     * set before either happens.
     */
    public Handler sendMsgToOutHandler;

    public ReaderPageLayer(Context context) {
        this.context = context;
    }

    /**
     * 是否支持该划线类型
     */
    public abstract boolean isSupportLineType(int lineType);

    /**
     * 有数据且可见的情况下,需要设置可见
     */
    public void shouldViewVisible() {
        if (layerView == null) {
            return;
        }
        // Shown only when the page has a supported line and neither special nor scroll mode is
        // active; INVISIBLE keeps the view's layout space, unlike GONE.
        if (layerViewShouldVisible && !layerViewInSpecialMode && !layerViewInScrollMode) {
            layerView.setVisibility(View.VISIBLE);
        } else {
            layerView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 将layerView绘制到canvas上
     *
     * @param canvas
     * @param previewText
     */
    public boolean drawInCanvas(Canvas canvas, PreviewText previewText) {
        if (layerView == null) {
            return false;
        }
        // 如果支持该线类型 就进行绘制
        if (isSupportLineType(previewText.getLineType())) {
            // Only layers that support the preview's line type paint; previewText must not be
            // null.
            layerView.draw(canvas);
        }
        // True whenever a view exists, whether or not it was drawn; false only when there is no
        // view.
        return true;
    }

    /**
     * 页面重绘之后,触发的回调事件
     *
     * @param lineInfo
     */
    public abstract void onPageHasRebuild(LineInfo lineInfo);

    public View getLayerView() {
        return layerView;
    }


    /**
     * 设置layer刷新的out handler
     *
     * @param handler
     */
    public void setOutHandler(Handler handler) {
        this.sendMsgToOutHandler = handler;
    }

    public Handler getOutHandler() {
        return sendMsgToOutHandler;
    }

    /**
     * 监听翻页, 做layerView view的显示与隐藏
     *
     * @param mainLayout
     */
    public abstract void setMoveListener(ReaderPageSwitcherLayout mainLayout);

    /**
     * 通过out handler发送刷新消息
     */
    public void refreshLayer() {
        Handler handler = getOutHandler();
        if (handler != null) {
            // Removing any pending 1249 first means repeated calls before the queue runs leave a
            // single refresh message.
            handler.removeMessages(1249);
            handler.sendEmptyMessageDelayed(1249, 0);
        }

    }

    /**
     * @param pageModel
     * @param lineInfo
     */
    public abstract void findLayerWithTextLine(PageModel pageModel, LineInfo lineInfo);

    @Override
    public void pageHasLast(PageModel pageModel) {
    }

    @Override
    public void pageHasNext(PageModel pageModel) {
    }

    /**
     * 进入滚动模式时隐藏layerView,退出时重新判断是否显示
     *
     * @param scrollMode
     */
    public void setScrollMode(boolean scrollMode) {
        layerViewInScrollMode = scrollMode;
        if (layerViewInScrollMode) {
            if (layerView != null) {
                // Views may only be changed on the main thread, so other threads post the change
                // through the out handler.
                if (Looper.getMainLooper().getThread().equals(Thread.currentThread())) {
                    layerView.setVisibility(View.INVISIBLE);
                } else {
                    sendMsgToOutHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            layerView.setVisibility(View.INVISIBLE);
                        }
                    });
                }
            }
        } else {
            // Leaving scroll mode re-evaluates all flags rather than forcing visible, so a layer
            // still in special mode or without a supported line stays hidden.
            if (Looper.getMainLooper().getThread().equals(Thread.currentThread())) {
                shouldViewVisible();
            } else {
                sendMsgToOutHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        shouldViewVisible();
                    }
                });
            }
        }

    }

    @Override
    public void pageHasRebuid(PageModel pageModel) {
        layerViewShouldVisible = false;
        LineInfo lineInfo = null;
        if (pageModel != null) {
            // Stops at the first supported line, which is bound and passed on. Example: lines of
            // an unsupported type, a supported type and an unsupported type bind the second line
            // and never look at the third. With no match, lineInfo ends as the last line scanned;
            // it stays null for a null or empty page.
            for (int i = 0; i < pageModel.getLineCount(); i++) {
                lineInfo = pageModel.getLineInfo(i);
                //仅支持几个类型的线
                if (isSupportLineType(lineInfo.getQTextLine().getLineType())) {
                    layerViewShouldVisible = true;
                    findLayerWithTextLine(pageModel, lineInfo);
                    break;
                } else {
                    layerViewShouldVisible = false;
                }
            }
            // During an animation the view is left as it is; animationEnd applies the new
            // visibility later.
            if (!mInAnimation) {
                //非动画状态,进行View显隐性设置
                shouldViewVisible();
            }
        }
        // Called even for a null page, so subclasses always see the outcome of the scan.
        onPageHasRebuild(lineInfo);
    }

    @Override
    public void setBackgroundColor(int color) {
    }

    @Override
    public void setPageHeaderColor(int color) {
    }

    @Override
    public void setTextColor(int color) {
    }

    @Override
    public void setTitleColor(int color) {
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
    }

    @Override
    public void onNightMode(boolean selected) {
    }

    /**
     * 处理由ReaderPageLayers转发来的消息
     * 可参考{@link ReaderPageLayers#handleMessage(Message)}
     *
     * @param msg
     */
    public boolean handleMessage(Message msg) {
        // Base returns false; subclasses handle forwarded messages and fall back to this result.
        return false;
    }


    /**
     * 进入特殊模式时隐藏layerView
     */
    public void setSpecialMode(boolean specialMode) {
        // Entering special mode hides the view at once, but leaving it shows nothing; the view
        // waits for the next shouldViewVisible from a rebuild, a scroll-mode exit or an animation
        // end.
        layerViewInSpecialMode = specialMode;
        if (layerViewInSpecialMode && layerView != null) {
            if (Looper.getMainLooper().getThread().equals(Thread.currentThread())) {
                layerView.setVisibility(View.INVISIBLE);
            } else {
                sendMsgToOutHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        layerView.setVisibility(View.INVISIBLE);
                    }
                });
            }
        }
    }


    @Override
    public void animationBegin() {
        // Hidden first, then flagged, so rebuilds arriving during the turn keep it hidden.
        if (layerView != null) {
            layerView.setVisibility(View.INVISIBLE);
        }
        mInAnimation = true;
    }


    @Override
    public void animationEnd() {
        // Visibility is reapplied before the flag clears; a refresh deferred during the animation
        // through needInvalidate is then sent once.
        shouldViewVisible();
        this.mInAnimation = false;
        if (needInvalidate) {
            needInvalidate = false;
            refreshLayer();
        }
    }
}
