/*
 * Ad overlay for lines of type 107, positioned by a top padding derived from the ad line. A line
 * at position 0 is centred vertically on the screen; any other line is placed at its own Y plus
 * the page top padding, with the page's side paddings and no bottom padding.
 */
package com.ixlefen.opensdk.business.component.read.ui.layer.ad;

import android.content.Context;
import android.widget.LinearLayout;

import com.ixlefen.opensdk.business.component.read.core.kernel.textline.QTextAdvLine;
import com.ixlefen.opensdk.business.component.read.core.render.PagePaintContext;
import com.ixlefen.opensdk.common.core.AppConstants;
import com.ixlefen.opensdk.common.core.utils.UIUtil;

/**
 * 章末广告层
 */
public class ReaderPageChapterEndAdLayer extends ReaderPageAdLayer {

    public ReaderPageChapterEndAdLayer(Context context, String bookId) {
        super(context, bookId);
    }

    @Override
    public boolean isSupportLineType(int type) {
        return type == 107;
    }

    @Override
    public void setExternalAdStyle(LinearLayout advLinearLayout) {
        super.setExternalAdStyle(advLinearLayout);
    }

    /**
     * 根据广告行位置设置顶部padding,位置为0时在屏幕中居中
     *
     * @param qTextLine
     */
    @Override
    public void addLayerViewPadding(QTextAdvLine qTextLine) {
        if (layerView != null) {
            int posY = (int) qTextLine.getPosY();
            float topPadding = 0;
            float lineH = qTextLine.getLineH();
            // Example: a 1920 px screen, a 600 px line and dip2px(54f) returning 162 give (1920 -
            // 600 - 162) / 2 = 579 px; posY 300 with a page top padding of 60 gives 360 px.
            if (posY == 0) {
                topPadding = (AppConstants.UIConstants.ScreenHeight - lineH - UIUtil.dip2px(54f)) / 2;
            } else {
                topPadding = posY + PagePaintContext.getPaddingTop();

            }
            layerView.setPadding(PagePaintContext.getPaddingLeft(),(int) topPadding, PagePaintContext.getPaddingRight(), 0);
        }
    }

    private void loadAd(LinearLayout container) {
        container.removeAllViews();
        adManager.loadChapterEndAd(context, container,
                "947560193", 0, 0);
    }
}
