/*
 * Ad overlay for lines of type 108, with its top padding set to the ad line's Y plus the page top
 * padding and side paddings taken from the page context.
 */
package com.ixlefen.opensdk.business.component.read.ui.layer.ad;

import android.content.Context;
import android.widget.LinearLayout;

import com.ixlefen.opensdk.business.component.read.core.kernel.textline.QTextAdvLine;
import com.ixlefen.opensdk.business.component.read.core.render.PagePaintContext;

public class ReaderPageChapterFirstAdLayer extends ReaderPageAdLayer {

    public ReaderPageChapterFirstAdLayer(Context context, String bookId) {
        super(context, bookId);
    }

    @Override
    public boolean isSupportLineType(int type) {
        return type == 108;
    }

    @Override
    public void setExternalAdStyle(LinearLayout advLinearLayout) {
        super.setExternalAdStyle(advLinearLayout);
    }

    @Override
    public void addLayerViewPadding(QTextAdvLine qTextLine) {
        int posY = (int) qTextLine.getPosY();
        // Example: posY 250 with a page top padding of 60 gives 310; position 0 is not centred
        // here.
        float topPadding = posY + PagePaintContext.getPaddingTop();
        layerView.setPadding(PagePaintContext.getPaddingLeft(), (int) topPadding, PagePaintContext.getPaddingRight(), 0);
    }

}
