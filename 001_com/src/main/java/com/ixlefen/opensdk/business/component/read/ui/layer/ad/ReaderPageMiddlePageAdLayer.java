/*
 * Ad overlay for lines of type 109 whose view is as tall as the screen. The overlay keeps only
 * side paddings, and each restyle centres the ad container in portrait or pins it to the top
 * otherwise, through rules on its RelativeLayout parameters.
 */
package com.ixlefen.opensdk.business.component.read.ui.layer.ad;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixlefen.opensdk.business.component.read.core.kernel.textline.QTextAdvLine;
import com.ixlefen.opensdk.business.component.read.core.render.PagePaintContext;
import com.ixlefen.opensdk.common.core.utils.UIUtil;

/**
 * 中间页广告层
 */

public class ReaderPageMiddlePageAdLayer extends ReaderPageAdLayer {

    public ReaderPageMiddlePageAdLayer(Context context, String bookId) {
        super(context, bookId);
    }

    @Override
    public boolean isSupportLineType(int type) {
        return type == 109;
    }

    @Override
    public void addLayerViewPadding(QTextAdvLine qTextLine) {
        layerView.setPadding(PagePaintContext.getPaddingLeft(), 0, PagePaintContext.getPaddingRight(), 0);
    }

    @Override
    public void setExternalAdStyle(LinearLayout advLinearLayout) {
        super.setExternalAdStyle(advLinearLayout);
        // The cast requires the container's layout params to be RelativeLayout.LayoutParams;
        // addRule edits those params in place.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            ((RelativeLayout.LayoutParams) advLinearLayout.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);
        } else {
            ((RelativeLayout.LayoutParams) advLinearLayout.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_TOP);
        }
    }

    @Override
    public void initLayoutParams() {
        // Runs from the base constructor, before this class's constructor body, and the cast
        // requires the context to be an Activity.
        int visibleHeight = UIUtil.getRealScreenHeight((Activity) context);
        if (layerView != null) {
            RelativeLayout.LayoutParams headerViewLayParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    visibleHeight);
            layerView.setLayoutParams(headerViewLayParams);
        }
    }

    private void loadAd(LinearLayout container) {
        container.removeAllViews();
        adManager.loadMiddlePageAd(context, container, "947560121", 0, 0);
    }
}
