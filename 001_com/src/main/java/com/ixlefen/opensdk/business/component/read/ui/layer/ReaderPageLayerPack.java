package com.ixlefen.opensdk.business.component.read.ui.layer;

import android.content.Context;

import com.ixlefen.opensdk.business.api.ad.manager.AbsAdManager;
import com.ixlefen.opensdk.business.component.read.ui.layer.ad.ReaderPageAdLayer;
import com.ixlefen.opensdk.business.component.read.ui.layer.ad.ReaderPageChapterEndAdLayer;
import com.ixlefen.opensdk.business.component.read.ui.layer.ad.ReaderPageChapterFirstAdLayer;
import com.ixlefen.opensdk.business.component.read.ui.layer.ad.ReaderPageMiddlePageAdLayer;
import com.ixlefen.opensdk.business.component.read.ui.layer.copyright.ReaderCopyrightPageLayer;
import com.ixlefen.opensdk.business.component.read.ui.view.ReaderPageSwitcherLayout;

/** Builds the layers of a book's pages: its copyright page and the ads of a chapter's first, middle and end pages. */
public class ReaderPageLayerPack {

    public static void packReaderPageLayers(Context context, ReaderPageLayers layers, String bookId,
            ReaderPageSwitcherLayout switcher, AbsAdManager adManager) {
        layers.layerList.clear();
        layers.addReaderPageLayer(new ReaderCopyrightPageLayer(context));
        ReaderPageAdLayer[] ads = {new ReaderPageChapterFirstAdLayer(context, bookId),
                new ReaderPageMiddlePageAdLayer(context, bookId), new ReaderPageChapterEndAdLayer(context, bookId)};
        for (ReaderPageAdLayer ad : ads) {
            // The manager is set before the layer joins the list, so a layer is never in the list
            // without one.
            ad.setAdManager(adManager);
            layers.addReaderPageLayer(ad);
        }
        for (ReaderPageLayer layer : layers.getReaderPageLayerList()) {
            layer.setMoveListener(switcher);
        }
    }
}
